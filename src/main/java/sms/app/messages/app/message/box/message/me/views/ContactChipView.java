/*
 * A chip that shows one recipient, inflated from contact_chip_detailed into this RelativeLayout.
 * The constructor binds the avatar, delete, info and name children and starts the chip hidden.
 * Callers fill it with setRecipient, attach a delete handler with setOnDeleteListener and hide it
 * again with hideWithAnimation.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.binding.AvatarRowBinding2;
import sms.app.messages.app.message.box.message.me.click.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class ContactChipView extends RelativeLayout {
    public static final int $stable = 0;
    private AvatarRowBinding2 binding;

    public ContactChipView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is false, so the inflated layout is added explicitly by addView on the next
        // line.
        View viewInflater = LayoutInflater.from(context).inflate(R.layout.contact_chip_detailed, this, false);
        addView(viewInflater);
        // i always holds the id being looked up, so when a child is missing the exception names
        // that id's resource.
        int i = R.id.avatar;
        AvatarView avatarView = ViewBindings.findChildViewById(viewInflater, R.id.avatar);
        if (avatarView != null) {
            i = R.id.delete;
            ImageView imageView = ViewBindings.findChildViewById(viewInflater, R.id.delete);
            if (imageView != null) {
                i = R.id.info;
                MessagesTextView messagesTextView = ViewBindings.findChildViewById(viewInflater, R.id.info);
                if (messagesTextView != null) {
                    i = R.id.name;
                    MessagesTextView messagesTextView2 = ViewBindings.findChildViewById(viewInflater, R.id.name);
                    if (messagesTextView2 != null) {
                        // Reached only when all four children exist; any null drops through to the
                        // exception below.
                        this.binding = new AvatarRowBinding2((ConstraintLayout) viewInflater, avatarView, imageView, messagesTextView, messagesTextView2);
                        setOnClickListener(new ClickHandler(this, 8));
                        // Starts GONE and focusable in touch mode, so it takes no space until
                        // shown and can take focus once it is shown.
                        setVisibility(View.GONE);
                        setFocusable(true);
                        setFocusableInTouchMode(true);
                        return;
                    }
                }
            }
        }
        String resourceName = viewInflater.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void hideWithAnimation() {
        // Fades alpha from 1 to 0 over 200 ms, then marks the chip GONE, drops its focus and stops
        // it taking clicks.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200L);
        startAnimation(alphaAnimation);
        setVisibility(View.GONE);
        clearFocus();
        setClickable(false);
    }

    public final void setOnDeleteListener(final Function1<? super View, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        // Only clicks on the binding's icon view reach the listener; the chip's own click listener
        // from the constructor stays in place.
        this.binding.icon.setOnClickListener(new ClickHandler(function1, 9));
    }

    public final void setRecipient(Recipient recipient) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        this.binding.avatar.setRecipient(recipient);
        TextView textView = this.binding.subtitle;
        Contact contact = recipient.getContact();
        // Example: a contact named "  " is blank, so the address appears in both text views; a
        // missing contact gives the same result.
        String name = contact != null ? contact.getName() : null;
        // Fall back to the address when the contact has no usable name.
        if (name == null || (name = StringsKt.isBlank(name) ? null : name) == null) {
            name = recipient.getAddress();
        }
        textView.setText(name);
        // The title always shows the raw address, whatever the subtitle shows.
        this.binding.title.setText(recipient.getAddress());
    }
}
