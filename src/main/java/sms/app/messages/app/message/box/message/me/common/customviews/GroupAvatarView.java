/*
 * Shows one initial on a fixed-colour circle. setAvatar takes it from a contact, and setRecipients
 * takes it from the first recipient's display name, adding "+" when there are more. initialOf
 * picks the character, and getInitials returns exactly what is on screen.
 */
package sms.app.messages.app.message.box.message.me.common.customviews;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;

/**
 * Round avatar of a conversation: the initial of the single contact, or of the first recipient
 * with a count badge-like "+" for groups.
 */
public class GroupAvatarView extends FrameLayout {
    private final TextView initials;

    public GroupAvatarView(Context context) {
        this(context, null);
    }

    public GroupAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFF5C6BC0);
        setBackground(circle);
        initials = new TextView(context);
        initials.setTextColor(0xFFFFFFFF);
        initials.setGravity(Gravity.CENTER);
        addView(initials, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the initial of a contact's name. */
    public void setAvatar(Contact contact) {
        initials.setText(initialOf(contact == null ? "" : contact.getName()));
    }

    /** Shows the first recipient's initial; a group gets "+" after it. */
    public void setRecipients(List<Recipient> recipients) {
        if (recipients == null || recipients.isEmpty()) {
            // With no recipients the text is cleared, where AvatarView would show "#".
            initials.setText("");
            return;
        }
        String first = initialOf(recipients.get(0).getDisplayName());
        // For example, recipients Bob and Ann give "B+", and Bob alone gives "B".
        initials.setText(recipients.size() > 1 ? first + "+" : first);
    }

    /** The text shown in the avatar. */
    public CharSequence getInitials() {
        return initials.getText();
    }

    private static String initialOf(String name) {
        // A null or blank name gives an empty text, not "#".
        if (name == null) {
            return "";
        }
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return "";
        }
        // Reads a whole code point, so letters outside the basic plane are not split. A non-letter
        // such as "+" or a digit gives "#", and " émile" gives "É" after trimming.
        int cp = trimmed.codePointAt(0);
        return Character.isLetter(cp) ? new String(Character.toChars(Character.toUpperCase(cp))) : "#";
    }
}
