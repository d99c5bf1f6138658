/*
 * Inflates the caller-settings screen and holds typed references to its back button, title,
 * settings rows with their switches, and the theme controls. inflate looks each view up by ID into
 * locals, checks them all, and only then calls the private constructor, which just stores them;
 * the id variable tracks an ID that was tried so the thrown error can name a view. getRoot returns
 * the inflated root, which the caller attaches.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import sms.app.messages.app.message.box.message.me.R;

/**
 * Binding for the activity_caller_setting layout: the caller-ID switches (missed, completed,
 * no-answer, unknown calls, reminder notifications) and the theme choice of the caller screens.
 */
public final class ActivityCallerSettingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the narrower LinearLayout type
     * rather than View.
     */
    @NonNull
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final LinearLayout rowMissCall;
    public final SwitchMaterial switchMissCall;
    public final LinearLayout rowCompletedCall;
    public final SwitchMaterial switchCompletedCall;
    public final LinearLayout rowNoAnswerCall;
    public final SwitchMaterial switchNoAnswerCall;
    public final LinearLayout rowUnknownCall;
    public final SwitchMaterial switchUnknownCall;
    public final LinearLayout rowReminder;
    public final SwitchMaterial switchReminder;
    /**
     * System theme is exposed as a RadioButton and dark theme as a SwitchMaterial; both are
     * compound buttons carrying a checked state.
     */
    public final LinearLayout rowSystemTheme;
    public final RadioButton rbSystemTheme;
    public final LinearLayout rowDarkTheme;
    public final SwitchMaterial switchDarkTheme;

    /**
     * Plain field assignment with no checks; inflate makes sure every argument is non-null before
     * calling.
     */
    private ActivityCallerSettingBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle,
            LinearLayout rowMissCall, SwitchMaterial switchMissCall, LinearLayout rowCompletedCall,
            SwitchMaterial switchCompletedCall, LinearLayout rowNoAnswerCall, SwitchMaterial switchNoAnswerCall,
            LinearLayout rowUnknownCall, SwitchMaterial switchUnknownCall, LinearLayout rowReminder,
            SwitchMaterial switchReminder, LinearLayout rowSystemTheme, RadioButton rbSystemTheme,
            LinearLayout rowDarkTheme, SwitchMaterial switchDarkTheme) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rowMissCall = rowMissCall;
        this.switchMissCall = switchMissCall;
        this.rowCompletedCall = rowCompletedCall;
        this.switchCompletedCall = switchCompletedCall;
        this.rowNoAnswerCall = rowNoAnswerCall;
        this.switchNoAnswerCall = switchNoAnswerCall;
        this.rowUnknownCall = rowUnknownCall;
        this.switchUnknownCall = switchUnknownCall;
        this.rowReminder = rowReminder;
        this.switchReminder = switchReminder;
        this.rowSystemTheme = rowSystemTheme;
        this.rbSystemTheme = rbSystemTheme;
        this.rowDarkTheme = rowDarkTheme;
        this.switchDarkTheme = switchDarkTheme;
    }

    /**
     * Never returns null: either every view is found and the binding is built, or a
     * NullPointerException is thrown.
     */
    @NonNull
    public static ActivityCallerSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false: the tree is returned detached, and the caller adds
        // getRoot() to its container.
        View root = inflater.inflate(R.layout.activity_caller_setting, null, false);
        // id is set before each lookup and is read only by the final throw.
        int id = R.id.iv_back;
        ImageView ivBack = ViewFinder.findChildViewById(id, root);
        // ivBack is tested on its own; if it is null the whole block is skipped and id still holds
        // R.id.iv_back for the message.
        if (ivBack != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewFinder.findChildViewById(id, root);
            id = R.id.row_miss_call;
            LinearLayout rowMissCall = ViewFinder.findChildViewById(id, root);
            id = R.id.switch_miss_call;
            SwitchMaterial switchMissCall = ViewFinder.findChildViewById(id, root);
            id = R.id.row_completed_call;
            LinearLayout rowCompletedCall = ViewFinder.findChildViewById(id, root);
            id = R.id.switch_completed_call;
            SwitchMaterial switchCompletedCall = ViewFinder.findChildViewById(id, root);
            id = R.id.row_no_answer_call;
            LinearLayout rowNoAnswerCall = ViewFinder.findChildViewById(id, root);
            id = R.id.switch_no_answer_call;
            SwitchMaterial switchNoAnswerCall = ViewFinder.findChildViewById(id, root);
            id = R.id.row_unknown_call;
            LinearLayout rowUnknownCall = ViewFinder.findChildViewById(id, root);
            id = R.id.switch_unknown_call;
            SwitchMaterial switchUnknownCall = ViewFinder.findChildViewById(id, root);
            id = R.id.row_reminder;
            LinearLayout rowReminder = ViewFinder.findChildViewById(id, root);
            id = R.id.switch_reminder;
            SwitchMaterial switchReminder = ViewFinder.findChildViewById(id, root);
            id = R.id.row_system_theme;
            LinearLayout rowSystemTheme = ViewFinder.findChildViewById(id, root);
            id = R.id.rb_system_theme;
            RadioButton rbSystemTheme = ViewFinder.findChildViewById(id, root);
            id = R.id.row_dark_theme;
            LinearLayout rowDarkTheme = ViewFinder.findChildViewById(id, root);
            id = R.id.switch_dark_theme;
            SwitchMaterial switchDarkTheme = ViewFinder.findChildViewById(id, root);
            // The remaining views are tested in one condition, and the constructor runs only if
            // every one of them is present.
            if (tvTitle != null && rowMissCall != null && switchMissCall != null && rowCompletedCall != null
                    && switchCompletedCall != null && rowNoAnswerCall != null && switchNoAnswerCall != null
                    && rowUnknownCall != null && switchUnknownCall != null && rowReminder != null
                    && switchReminder != null && rowSystemTheme != null && rbSystemTheme != null
                    && rowDarkTheme != null && switchDarkTheme != null) {
                // The root cast assumes the layout's root element is a LinearLayout; a different
                // root type throws ClassCastException here.
                return new ActivityCallerSettingBinding((LinearLayout) root, ivBack, tvTitle, rowMissCall,
                        switchMissCall, rowCompletedCall, switchCompletedCall, rowNoAnswerCall,
                        switchNoAnswerCall, rowUnknownCall, switchUnknownCall, rowReminder, switchReminder,
                        rowSystemTheme, rbSystemTheme, rowDarkTheme, switchDarkTheme);
            }
        }
        // Reached when ivBack or any of the later views is null; getResourceName converts id into
        // its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that inflate produced, so changes made through it show on
        // screen once attached.
        return this.rootView;
    }
}
