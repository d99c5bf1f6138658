/*
 * Draws an initial on a filled circle. setRecipient takes the letter from the contact name and the
 * colour from the address. setRecipients shows only the first recipient. The constructor calls
 * setRecipient(null), so a fresh view shows "#" on the first colour.
 */
package sms.app.messages.app.message.box.message.me.common.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.me.views.InjectedFrameLayout;

/**
 * Round avatar of a conversation or recipient: the initial of the contact's name on a coloured
 * circle, or "#" for a bare number; for a group the first recipient is shown.
 */
public final class AvatarView extends InjectedFrameLayout {
    /**
     * Seven fill colours; the address hash picks one, so a number keeps its colour whatever its
     * contact name is.
     */
    private static final int[] COLORS = {
            0xFF1A73E8, 0xFF188038, 0xFFD93025, 0xFFE37400, 0xFF9334E6, 0xFF007B83, 0xFFC5221F
    };

    /** Theme settings injected by the view component. */
    public AppSettings themeColors;

    private final TextView initial;
    private final GradientDrawable circle = new GradientDrawable();

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circle.setShape(GradientDrawable.OVAL);
        setBackground(circle);
        initial = new TextView(context);
        initial.setGravity(Gravity.CENTER);
        initial.setTextColor(Color.WHITE);
        addView(initial, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setRecipient(null);
    }

    public final void setRecipients(List<Recipient> recipients) {
        setRecipient(recipients == null || recipients.isEmpty() ? null : recipients.get(0));
    }

    public final void setRecipient(Recipient recipient) {
        // A null recipient gives an empty key, which hashes to 0 and picks the first colour.
        String key = recipient == null ? "" : recipient.getAddress();
        Contact contact = recipient == null ? null : recipient.getContact();
        String name = contact == null ? "" : contact.getName();
        // Any first character is shown, letter or not; only an empty name gives "#".
        initial.setText(name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase());
        // For example, address "12" hashes to 49 * 31 + 50 = 1569, and 1569 % 7 = 1 picks
        // COLORS[1].
        circle.setColor(COLORS[Math.abs(key.hashCode()) % COLORS.length]);
    }
}
