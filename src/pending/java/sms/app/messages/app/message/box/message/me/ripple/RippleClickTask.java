/*
 * Delivers a deferred click for a MaterialRippleLayout as a Runnable. run() stops at once when
 * BsUTWEAMAI is true for the layout. Otherwise it tries an AdapterView that is the direct parent,
 * then the AdapterView returned by OooO0o0 when Wja3o2vx62 holds. Only when neither applies does
 * it click the view returned by HISPj7KHQ7.
 */
package sms.app.messages.app.message.box.message.me.ripple;

import android.widget.AdapterView;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Performs the click for a {@link MaterialRippleLayout}: an item click when it sits in an
 * {@link AdapterView}, otherwise a click on its child view.
 */
public final class RippleClickTask implements Runnable {
    public final MaterialRippleLayout layout;

    public RippleClickTask(MaterialRippleLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        MaterialRippleLayout l = layout;
        if (MaterialRippleLayout.BsUTWEAMAI(l)) {
            return;
        }

        if (l.getParent() instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) l.getParent();
            int position = adapterView.getPositionForView(l);
            // With no adapter the id falls back to 0, and performItemClick gets that 0.
            long id = adapterView.getAdapter() == null ? 0 : adapterView.getAdapter().getItemId(position);

            // A view that maps to no row yields INVALID_POSITION, and then no click is made at
            // all.
            if (position != AdapterView.INVALID_POSITION) {
                adapterView.performItemClick(l, position, id);
            }
        } else if (MaterialRippleLayout.Wja3o2vx62(l)) {
            // The cast relies on OooO0o0 returning an AdapterView whenever Wja3o2vx62 is true.
            AdapterView<?> adapterView = (AdapterView<?>) l.OooO0o0();
            
            int position = adapterView.getPositionForView(l);
            long id = adapterView.getAdapter() == null ? 0 : adapterView.getAdapter().getItemId(position);

            if (position != AdapterView.INVALID_POSITION) {
                adapterView.performItemClick(l, position, id);
            }
        } else {
            MaterialRippleLayout.HISPj7KHQ7(l).performClick();
        }
    }
}
