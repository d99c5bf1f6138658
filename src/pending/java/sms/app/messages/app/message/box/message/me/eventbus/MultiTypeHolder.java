/*
 * Holds two untyped slots and an int tag, and implements many unrelated callback interfaces so one
 * small object can act as listener, supplier, predicate or task. Each interface method casts first
 * and second to the types that callback needs, so the constructor used must match the interface
 * the holder is passed as, or a ClassCastException follows. Among the interface methods only
 * decode reads the tag. The two bound-check methods reuse the BoundFlags object in second as
 * scratch space, overwriting its fields on every call.
 */
package sms.app.messages.app.message.box.message.me.eventbus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

import sms.app.messages.app.message.box.message.me.NativeAdRenderer.EdgeInsets;
import sms.app.messages.app.message.box.message.me.insets.InsetsListener;
import sms.app.messages.app.message.box.message.me.insets.WindowInsetsCompat;
import sms.app.messages.app.message.box.message.me.engine.SourceLoader;
import sms.app.messages.app.message.box.message.me.imageheader.HeaderParser;
import sms.app.messages.app.message.box.message.me.imageheader.HeaderReader;
import sms.app.messages.app.message.box.message.me.fetch.FetchCallback;
import sms.app.messages.app.message.box.message.me.load.LoadCallback;
import sms.app.messages.app.message.box.message.me.model.LoadRequest;
import sms.app.messages.app.message.box.message.me.pool.BufferPool;
import sms.app.messages.app.message.box.message.me.util.BufferUtils;
import sms.app.messages.app.message.box.message.me.util.ValueSupplier;
import sms.app.messages.app.message.box.message.me.range.RangeEndpoint;
import sms.app.messages.app.message.box.message.me.fab.ButtonSize;
import sms.app.messages.app.message.box.message.me.scroll.BoundFlags;
import sms.app.messages.app.message.box.message.me.scroll.CloseableUtils;
import sms.app.messages.app.message.box.message.me.scroll.InitialPadding;
import sms.app.messages.app.message.box.message.me.tasks.MessageListener;
import sms.app.messages.app.message.box.message.me.tasks.MessageSource;
import sms.app.messages.app.message.box.message.me.tasks.TaskMessage;
import sms.app.messages.app.message.box.message.me.handler.MessageHandler;
import sms.app.messages.app.message.box.message.me.views.ViewFinder;
import sms.app.messages.app.message.box.message.me.filter.Condition;
import sms.app.messages.app.message.box.message.me.work.ResultTask;
import sms.app.messages.app.message.box.message.me.upload.ReviewApi;
import sms.app.messages.app.message.box.message.me.upload.UploadSession;
import sms.app.messages.app.message.box.message.me.dbtask.SheetInsetsHandler;

public final class MultiTypeHolder
	implements HeaderReader, FetchCallback, LoadCallback, ValueSupplier, ButtonSize, InsetsListener, MessageListener,
		Condition, ResultTask {
	/**
	 * Slots whose meaning depends on the constructor used; type distinguishes some of those
	 * layouts.
	 */
	public Object first;
    public Object second;
	public int type;

	public MultiTypeHolder() {
		type = 16;
	}

	public MultiTypeHolder(int type, Object first, Object second) {
		this.type = type;
		this.first = first;
		this.second = second;
	}

	/**
	 * Copies two parallel lists into an int array in first and a float array in second; colors
	 * needs at least as many entries as times, with Integer and Float elements, or get or the
	 * casts throw.
	 */
	public MultiTypeHolder(ArrayList times, ArrayList colors) {
		type = 1;
		int n = times.size();
		first = new int[n];
		second = new float[n];
		for (int i = 0; i < n; i++) {
			((int[]) first)[i] = (Integer) times.get(i);
			((float[]) second)[i] = (Float) colors.get(i);

		}
	}

	/**
	 * Two stops, placing the start and end colors at positions 0 and 1.
	 */
	public MultiTypeHolder(int startColor, int endColor) {
		type = 1;
		first = new int[] { startColor, endColor };
		second = new float[] { 0.0f, 1.0f };
	}

	/**
	 * Three stops, with the center color at position 0.5.
	 */
	public MultiTypeHolder(int startColor, int centerColor, int endColor) {
		type = 1;
		first = new int[] { startColor, centerColor, endColor };
		second = new float[] { 0.0f, 0.5f, 1.0f };
	}

	/**
	 * Delegates to the (int, Object, Object) constructor, so str goes into first and map into
	 * second.
	 */
	public MultiTypeHolder (String str, Map map) {
        this(10, str, map);
		type = 10;
	}

    /**
     * Parameter order is reversed compared with the other three-argument constructor: the first
     * parameter fills second.
     */
    public MultiTypeHolder(Object second, Object first, int type) {
        this.first = first;
        this.second = second;
		this.type = type;
        }

	/**
	 * A null start or end throws NullPointerException before either slot is filled.
	 */
	public MultiTypeHolder(RangeEndpoint start, RangeEndpoint end) {
		type = 12;
		if (start == null) {
			throw null;
		}
		if (end == null) {
			throw null;
		}
		if (!(0.0f <= 0.0f)) {
			throw new IllegalArgumentException();
		}
		first = start;
		second = end;
	}

	/**
	 * Pairs the layout helper with a fresh BoundFlags whose flags start at 0; both bound-check
	 * methods need this layout.
	 */
	public MultiTypeHolder(CloseableUtils layoutHelper) {
		type = 3;
		first = layoutHelper;
		second = new BoundFlags();
		((BoundFlags) second).flags = 0;
	}

	// Checks the child's bounds against the parent's using the fixed flag set 24579.
	public final boolean isViewWithinBounds(View view) {
		// Parent start and end come from layout manager accessors chosen by orientation, 0 versus
		// any other value; the child's range comes from the helper.
		BoundFlags boundFlags = (BoundFlags) second;
		CloseableUtils callback = (CloseableUtils) first;
		int parentStart;
		switch (callback.orientation) {
			case 0:
				parentStart = callback.layoutManager.OooOooo();
				break;
			default:
				parentStart = callback.layoutManager.Oooo00O();
				break;
		}
		int parentEnd;
		switch (callback.orientation) {
			case 0:
				parentEnd = callback.layoutManager.Oooo0o0() - callback.layoutManager.Oooo000();
				break;
			default:
				parentEnd = callback.layoutManager.OooOoO() - callback.layoutManager.OooOooO();
				break;
		}
		int childStart = callback.getChildStart(view);
		int childEnd = callback.getChildEnd(view);
		// All four range fields are rewritten before boundsMatch, so values left by an earlier
		// call do not carry over.
		boundFlags.parentStart = parentStart;
		boundFlags.parentEnd = parentEnd;
		boundFlags.childStart = childStart;
		boundFlags.childEnd = childEnd;
		boundFlags.flags = 24579;
		return boundFlags.boundsMatch();
	}

	// Walks the children from fromIndex towards toIndex; returns the first one matching the
	// preferred flags, otherwise the last one matching the acceptable flags.
	public final View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
		CloseableUtils callback = (CloseableUtils) first;
		int parentStart;
		switch (callback.orientation) {
			case 0:
				parentStart = callback.layoutManager.OooOooo();
				break;
			default:
				parentStart = callback.layoutManager.Oooo00O();
				break;
		}
		int parentEnd;
		switch (callback.orientation) {
			case 0:
				parentEnd = callback.layoutManager.Oooo0o0() - callback.layoutManager.Oooo000();
				break;
			default:
				parentEnd = callback.layoutManager.OooOoO() - callback.layoutManager.OooOooO();
				break;
		}
		// toIndex is exclusive: 0 to 3 visits 0, 1, 2, and 3 to 0 visits 3, 2, 1; equal indexes
		// visit nothing and return null.
		int step = toIndex > fromIndex ? 1 : -1;
		View acceptableMatch = null;
		for (; fromIndex != toIndex; fromIndex += step) {
			View child;
			switch (callback.orientation) {
				case 0:
					child = callback.layoutManager.OooOOO(fromIndex);
					break;
				default:
					child = callback.layoutManager.OooOOO(fromIndex);
					break;
			}
			int childStart = callback.getChildStart(child);
			int childEnd = callback.getChildEnd(child);
			BoundFlags boundFlags = (BoundFlags) second;
			boundFlags.parentStart = parentStart;
			boundFlags.parentEnd = parentEnd;
			boundFlags.childStart = childStart;
			boundFlags.childEnd = childEnd;
			// A flag value of 0 skips that test entirely.
			if (preferredFlags != 0) {
				boundFlags.flags = preferredFlags;
				if (boundFlags.boundsMatch()) {
					return child;
				}
			}
			if (acceptableFlags != 0) {
				boundFlags.flags = acceptableFlags;
				if (boundFlags.boundsMatch()) {
					// Overwritten on each later match, so the result is the last acceptable child
					// seen, or null if there was none.
					acceptableMatch = child;
				}
			}
		}
		return acceptableMatch;
	}

	@Override
	public int decode(HeaderParser params) throws IOException {
		// Tag 4 reads from a ByteBuffer in first; any other tag treats first as an InputStream. In
		// both cases second is the buffer pool.
		switch (type) {
			case 4:
				try {
					return params.getOrientationFromBuffer((ByteBuffer) first, ((BufferPool) second));
				} finally {
					// The finally block restores the source position even when parsing throws, so
					// the next reader starts from the same place.
					BufferUtils.rewind((ByteBuffer) first);
				}
			default:
				try {
					return params.getOrientationFromStream((InputStream) first, ((BufferPool) second));
				} finally {
					((InputStream) first).reset();
				}
		}		
	}

	@Override
	public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
		// first is the sheet handler and second the padding captured before insets were applied,
		// so padding is recomputed from those initial values on each call instead of adding insets
		// on top of earlier results.
		SheetInsetsHandler handler = (SheetInsetsHandler) first;
		InitialPadding padding = (InitialPadding) second;
		int paddingStart = padding.start;
		int paddingEnd = padding.end;
		int initialBottom = padding.bottom;
		handler.getClass();
		EdgeInsets systemBarInsets = insets.getInsets(7);
		EdgeInsets gestureInsets = insets.getInsets(32);
		BottomSheetBehavior<View> bottomSheetBehavior = (BottomSheetBehavior) handler.behavior;
		BottomSheetBehavior.OooOo0O(bottomSheetBehavior, systemBarInsets.top);
		boolean isRtl = ViewFinder.isLayoutRtl(view);
		int paddingBottom = view.getPaddingBottom();
		int paddingLeft = view.getPaddingLeft();
		int paddingRight = view.getPaddingRight();
		if (BottomSheetBehavior.OooOo0o(bottomSheetBehavior)) {
			BottomSheetBehavior.OooOoO0(bottomSheetBehavior, insets.getSystemWindowInsetBottom());
			paddingBottom = initialBottom + BottomSheetBehavior.OooOo(bottomSheetBehavior);
		}
		if (BottomSheetBehavior.OooOoO(bottomSheetBehavior)) {
			// Start and end padding map to left and right by layout direction: in RTL, left
			// padding is the initial end padding plus the system-bar left inset.
			paddingLeft = (isRtl ? paddingEnd : paddingStart) + systemBarInsets.left;
		}
		if (BottomSheetBehavior.OooOoOO(bottomSheetBehavior)) {
			paddingRight = (!isRtl ? paddingEnd : paddingStart) + systemBarInsets.right;
		}
		boolean marginsChanged = false;
		ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		// Starts true so that a top margin change alone still triggers setLayoutParams; otherwise
		// it takes the value of marginsChanged.
		boolean layoutChanged = true;
		if (BottomSheetBehavior.OooOoo0(bottomSheetBehavior) && (marginLayoutParams.leftMargin != systemBarInsets.left)) {
			marginLayoutParams.leftMargin = systemBarInsets.left;
			marginsChanged = true;
		}
		if (BottomSheetBehavior.OooOoo(bottomSheetBehavior) && marginLayoutParams.rightMargin != systemBarInsets.right) {
			marginLayoutParams.rightMargin = systemBarInsets.right;
			marginsChanged = true;
		}
		if (!BottomSheetBehavior.OooOOO(bottomSheetBehavior) || marginLayoutParams.topMargin == systemBarInsets.top) {
			layoutChanged = marginsChanged;
		} else {
			marginLayoutParams.topMargin = systemBarInsets.top;
		}
		// Layout params are set again only when a margin actually changed, which avoids a needless
		// layout request.
		if (layoutChanged) {
			view.setLayoutParams(marginLayoutParams);
		}
		view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
		boolean handleGestures = handler.shouldHandleGestureInsets;
		if (handleGestures) {
			BottomSheetBehavior.OooOOOO(bottomSheetBehavior, gestureInsets.bottom);
		}
		// The behavior is refreshed when bottom padding was adjusted or gesture insets were
		// applied.
		if (BottomSheetBehavior.OooOo0o(bottomSheetBehavior) || handleGestures) {
			bottomSheetBehavior.OoooOoO();
		}
		return insets;
	}

	@Override
	public void dispatch(Object param) {
		// The result is forwarded only while the request in first is still the loader's current
		// one; results for a superseded request are dropped.
		if (((SourceLoader) second).isCurrentRequest((LoadRequest) first)) {
			((SourceLoader) second).onDataReadyInternal((LoadRequest) first, param);
		}
	}

	@Override
	public void onMessage(TaskMessage message) {
		// Forwards the message to the handler in second, together with the source held in first.
		MessageSource source = (MessageSource) this.first;
		MessageHandler.deliver((MessageHandler) this.second, source, message);
	}

	@Override
	public void onError(Exception err) {
		// Same staleness check as dispatch, so a failure from an old request is ignored.
		if (((SourceLoader) second).isCurrentRequest((LoadRequest) first)) {
			((SourceLoader) second).onLoadFailedInternal((LoadRequest) first, err);
		}		
	}

	@Override
	public Object get() {
		// Looks up the connectivity service from the Context held in first.
		return (ConnectivityManager) ((Context) first).getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	// Size value -1 follows the parent, 0 and -2 fall back to the wrapped size.
	@Override
	public int getHeight() {
		ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) second;
		if (ExtendedFloatingActionButton.SJowARcXwM(button) == -1) {
			// With no View parent, or a parent that wraps its own height, there is no fixed height
			// to follow, so the wrapped size from first is used.
			if (!(button.getParent() instanceof View)) {
				return ((ButtonSize) first).getHeight();
			}
			View parent = (View) button.getParent();
			ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
			if (parentParams != null && parentParams.height == -2) {
				return ((ButtonSize) first).getHeight();
			}
			// Parent height minus the button's vertical margins and the parent's vertical padding,
			// e.g. 800 - (8 + 8) - (16 + 16) = 752.
			int parentPadding = parent.getPaddingTop() + parent.getPaddingBottom();
			int margins = 0;
			if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
				ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
				if (marginParams != null) {
					margins = marginParams.topMargin + marginParams.bottomMargin;
				}
			}
			return parent.getHeight() - margins - parentPadding;
		}
		// Any other size value is returned as the height itself.
		if (ExtendedFloatingActionButton.SJowARcXwM(button) != 0
				&& ExtendedFloatingActionButton.SJowARcXwM(button) != -2) {
			return ExtendedFloatingActionButton.SJowARcXwM(button);
		}
		return ((ButtonSize) first).getHeight();
	}

	@Override
	public ViewGroup.LayoutParams getLayoutParams() {
		ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) second;
		// Width always matches the parent (-1); a stored size of 0 becomes wrap content (-2), and
		// any other value passes through unchanged.
		return new ViewGroup.LayoutParams(-1,
				ExtendedFloatingActionButton.SJowARcXwM(button) == 0 ? -2
				: ExtendedFloatingActionButton.SJowARcXwM(button));
	}

	@Override
	public int getPaddingEnd() {
		return ExtendedFloatingActionButton.cWbN6pumKk((ExtendedFloatingActionButton) second);
	}

	@Override
	public int getPaddingStart() {
		return ExtendedFloatingActionButton.R7N8DF4OVS((ExtendedFloatingActionButton) second);
	}

	@Override
	public int getWidth() {
		// Unlike getHeight, there is no stored-size check: width follows any View parent that does
		// not wrap its width, e.g. 1080 - (16 + 16) - (24 + 24) = 1000.
		ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) second;
		if (!(button.getParent() instanceof View)) {
			return ((ButtonSize) first).getWidth();
		}
		View parent = (View) button.getParent();
		ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
		if (parentParams != null && parentParams.width == -2) {
			return ((ButtonSize) first).getWidth();
		}
		int parentPadding = parent.getPaddingLeft() + parent.getPaddingRight();
		int margins = 0;
		if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
			if (marginParams != null) {
				margins = marginParams.leftMargin + marginParams.rightMargin;
			}
		}
		return parent.getWidth() - margins - parentPadding;
	}

	@Override
	public Object run() {
		// Builds a review request for the session's client from the string in first and the
		// session's scope, tag and key options; the other arguments are fixed.
		UploadSession session = (UploadSession) second;
		return ReviewApi.buildRequest(session.client, -1L, (String) first, null, 2, session.options.getScope(),
				session.options.getTag(), session.options.getKey());
	}

	@Override
	public boolean test(Object object) {
		// Matches by string equality with first; a non-String argument throws ClassCastException,
		// and a null first throws NullPointerException.
		String str = (String) object;
		return ((String) first).equals(str);
	}

};
