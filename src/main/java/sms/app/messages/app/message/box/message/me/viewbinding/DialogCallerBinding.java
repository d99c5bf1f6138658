/*
 * Inflates a dialog layout and checks that its four text views exist before wrapping them in a
 * binding. inflate resolves each required child in turn, and the first one not found ends the
 * chain with a NullPointerException that names its resource. Only when all four are found is the
 * inflated root cast to LinearLayout and returned.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

public final class DialogCallerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    public final TextView descriptionText;
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final TextView titleText;

    public DialogCallerBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.descriptionText = textView;
        this.negativeButton = textView2;
        this.positiveButton = textView3;
        this.titleText = textView4;
    }

    @NonNull
    public static DialogCallerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent with attachToRoot false yields a detached view, so the caller must
        // attach it to a dialog or window. Layout params declared on the root element are not
        // applied when there is no parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_layout_caller, null, false);
        // i always holds the ID of the view currently being looked up, so a failed lookup reports
        // exactly that view. For example, if the negative button is missing, i equals
        // R.id.negativeButton when the throw runs.
        int i = R.id.descriptionTextView;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.descriptionTextView, inflate);
        if (textView != null) {
            i = R.id.negativeButton;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.negativeButton, inflate);
            if (textView2 != null) {
                i = R.id.positiveButton;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.positiveButton, inflate);
                if (textView3 != null) {
                    i = R.id.titleTextView;
                    TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.titleTextView, inflate);
                    if (textView4 != null) {
                        // The cast assumes the layout's root element is a LinearLayout; any other
                        // root type would throw ClassCastException here.
                        return new DialogCallerBinding((LinearLayout) inflate, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @NonNull
    public final LinearLayout getRootView() {
        return this.rootView;
    }

    @Override // sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
