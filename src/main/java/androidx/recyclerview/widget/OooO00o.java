package androidx.recyclerview.widget;

import android.view.View;

/**
 * Base row holder of the app's lists: a RecyclerView.ViewHolder over one inflated row view.
 */
public abstract class OooO00o extends RecyclerView.ViewHolder {

    public OooO00o(View itemView) {
        super(itemView);
    }
}
