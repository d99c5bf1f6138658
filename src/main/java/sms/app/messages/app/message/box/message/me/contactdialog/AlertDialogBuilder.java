/*
 * Builds the dialog for picking a contact's phone number. The constructor inflates a layout
 * holding a list, two buttons, a subtitle and a title, binds them and sets the root as the dialog
 * view. Each setter stores its value and updates the matching view, hiding it when the value is
 * null or blank. Button clicks go through DialogButtonClickListener to onPositiveClick or
 * onNegativeClick, which run the registered listener or, when none is set, just dismiss. The
 * selected contact is kept here so listeners can read it back.
 */
package sms.app.messages.app.message.box.message.me.contactdialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;
import sms.app.messages.app.message.box.message.me.alertdialog.Dialog2;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.util.DialogCancelHandler;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.views.ViewFinder;
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import sms.app.messages.app.message.box.message.me.binding.SimListBinding;
import sms.app.messages.app.message.box.message.me.adapter.PhoneNumberPickerAdapter;
import sms.app.messages.app.message.box.message.me.callbacks5.ContactActionFunction0;
import sms.app.messages.app.message.box.message.me.callbacks5.ContactDialogFunction0;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class AlertDialogBuilder extends Dialog2 {

    public static final int DEFAULT_THEME = 0;
    /**
     * Phone-number list adapter, set through setAdapter, which also makes the list visible.
     */
    private PhoneNumberPickerAdapter adapter;
    private final SimListBinding binding;
    private Function0<Unit> cancelListener;
    private ContactItem contact;

    private final Activity context;
    private Integer negativeButton;
    private Function0<Unit> negativeButtonListener;
    private Integer positiveButton;
    private Function0<Unit> positiveButtonListener;
    private String subtitle;
    private String title;
    private Integer titleRes;

    public AlertDialogBuilder(ContactActivity context) {
        super(context, 0);
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog, null, false);
        // Look up each required child view; the id of the first missing one is reported below
        int id = R.id.list;
        RecyclerView listView = (RecyclerView) ViewFinder.findView(R.id.list, root);
        if (listView != null) {
            id = R.id.negativeButton;
            MessagesTextView negativeView = (MessagesTextView) ViewFinder.findView(R.id.negativeButton, root);
            if (negativeView != null) {
                id = R.id.positiveButton;
                MessagesTextView positiveView = (MessagesTextView) ViewFinder.findView(R.id.positiveButton, root);
                if (positiveView != null) {
                    id = R.id.subtitle;
                    MessagesTextView subtitleView = (MessagesTextView) ViewFinder.findView(R.id.subtitle, root);
                    if (subtitleView != null) {
                        id = R.id.title;
                        MessagesTextView titleView = (MessagesTextView) ViewFinder.findView(R.id.title, root);
                        if (titleView != null) {
                            // Binding field names differ from the layout ids: the negative button
                            // is held as headerText, the positive button as subheaderText and the
                            // subtitle as footerText.
                            this.binding = new SimListBinding((ConstraintLayout) root, listView, negativeView, positiveView, subtitleView, titleView);
                            ConstraintLayout layout = this.binding.getRootView();
                            setView(layout);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The id still holds the last id tried, so a
        // missing subtitle view leaves R.id.subtitle here for the error message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * When a listener is set, the dialog is not dismissed automatically; the listener must dismiss
     * it if needed.
     */
    public static void onPositiveClick(AlertDialogBuilder this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0<Unit> listener = this$0.positiveButtonListener;
        if (listener != null) {
            listener.invoke();
        } else {
            this$0.dismiss();
        }
    }

    /**
     * Mirrors onPositiveClick for the negative button: the listener runs if one is set, otherwise
     * the dialog is dismissed.
     */
    public static void onNegativeClick(AlertDialogBuilder this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0<Unit> listener = this$0.negativeButtonListener;
        if (listener != null) {
            listener.invoke();
        } else {
            this$0.dismiss();
        }
    }

    public final void setCancelListener(ContactActionFunction0 listener) {
        this.cancelListener = listener;
        // Wraps the listener so it also runs when the dialog is cancelled rather than closed by a
        // button.
        setOnCancelListener(new DialogCancelHandler(listener, 4));
    }

    public final ContactItem getContact() {
        return this.contact;
    }

    public final void setAdapter(PhoneNumberPickerAdapter contactSyncService) {
        this.adapter = contactSyncService;
        RecyclerView list = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        list.setVisibility(View.VISIBLE);
        this.binding.recyclerView.setAdapter(contactSyncService);
    }

    public final void setContact(ContactItem contactItem) {
        this.contact = contactItem;
    }

    /**
     * A null id hides the button; otherwise the string resource becomes its text. The theme colour
     * and click handler are set either way, and action 1 routes clicks to onNegativeClick.
     */
    public final void setNegativeButton(Integer negativeButton) {
        this.negativeButton = negativeButton;
        if (negativeButton != null) {
            this.binding.headerText.setText(negativeButton.intValue());
        }
        this.binding.headerText.setTextColor(ContextCompat.getColor(this.context, R.color.color_app_theme));
        MessagesTextView negativeView = this.binding.headerText;
        Intrinsics.checkNotNullExpressionValue(negativeView, "negativeButton");
        negativeView.setVisibility(negativeButton != null ? View.VISIBLE : View.GONE);
        this.binding.headerText.setOnClickListener(new DialogButtonClickListener(this, 1));
    }

    public final void setNegativeButtonListener(ContactDialogFunction0 listener) {
        this.negativeButtonListener = listener;
    }

    public final void setPositiveButtonListener(ContactDialogFunction0 listener) {
        this.positiveButtonListener = listener;
    }

    /**
     * Works the same as setNegativeButton, except that action 0 routes clicks to onPositiveClick.
     */
    public final void setPositiveButton(Integer positiveButton) {
        this.positiveButton = positiveButton;
        if (positiveButton != null) {
            this.binding.subheaderText.setText(positiveButton.intValue());
        }
        this.binding.subheaderText.setTextColor(ContextCompat.getColor(this.context, R.color.color_app_theme));
        MessagesTextView positiveView = this.binding.subheaderText;
        Intrinsics.checkNotNullExpressionValue(positiveView, "positiveButton");
        positiveView.setVisibility(positiveButton != null ? View.VISIBLE : View.GONE);
        this.binding.subheaderText.setOnClickListener(new DialogButtonClickListener(this, 0));
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        this.binding.footerText.setText(subtitle);
        MessagesTextView subtitleView = this.binding.footerText;
        Intrinsics.checkNotNullExpressionValue(subtitleView, "subtitle");
        boolean blank = true;
        // Null, empty or whitespace-only text hides the subtitle. For example, a value of two
        // spaces leaves blank true, and blank ^ true, its negation, then selects View.GONE.
        if (subtitle != null && !StringUtils.isBlank(subtitle)) {
            blank = false;
        }
        subtitleView.setVisibility(blank ^ true ? View.VISIBLE : View.GONE);
    }

    public final void setTitleRes(Integer titleRes) {
        this.titleRes = titleRes;
        Activity activity = this.context;
        // The resolved string is also cached in title. A null id clears both the text and the
        // cached title, and hides the view.
        String string = titleRes != null ? activity.getString(titleRes.intValue()) : null;
        this.title = string;
        this.binding.titleText.setText(string);
        MessagesTextView titleView = this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(titleView, "title");
        boolean blank = true;
        if (string != null && !StringUtils.isBlank(string)) {
            blank = false;
        }
        titleView.setVisibility(blank ^ true ? View.VISIBLE : View.GONE);
    }
}
