/*
 * Inflates dialog_exit_dialog and resolves three children by walking the IDS array, storing them
 * in a View array that the private constructor unpacks by index. The first id that cannot be found
 * aborts with an exception naming it.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

/**
 * Binding for the dialog_exit_dialog layout: the native-ad container, the pulsing games button and
 * the exit row.
 */
public final class DialogExitDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final FrameLayout admobNativeTemplate;
    public final LinearLayout gameBtnLay;
    public final ConstraintLayout clExit;

    /**
     * Order matters: indexes 0, 1 and 2 are cast in the constructor to FrameLayout, LinearLayout
     * and ConstraintLayout, so reordering this array without changing the constructor breaks the
     * casts.
     */
    private static final int[] IDS = {R.id.admobNativeTemplate, R.id.gameBtnLay, R.id.clExit};

    private DialogExitDialogBinding(LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.admobNativeTemplate = (FrameLayout) views[0];
        this.gameBtnLay = (LinearLayout) views[1];
        this.clExit = (ConstraintLayout) views[2];
    }

    @NonNull
    public static DialogExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and never attached, so the caller must place the returned root
        // itself.
        View root = inflater.inflate(R.layout.dialog_exit_dialog, null, false);
        View[] views = new View[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            views[i] = ViewFinder.findChildViewById(IDS[i], root);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(IDS[i]));
            }
        }
        // The root must be a LinearLayout for this cast to succeed.
        return new DialogExitDialogBinding((LinearLayout) root, views);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
