/*
 * Carries references for a contact detail screen: an avatar, a header card, phone, email and
 * address cards each with an icon, a row and a text, a share row, name, note and company texts,
 * and two dividers. Everything is passed in and stored by the constructor, so the object is only
 * as complete as the views its creator found. It offers only getRoot, typed as View, and no
 * accessor typed as LinearLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ContactDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final AppCompatImageView addressIcon;

    public final LinearLayout addressRow;

    public final CardView addressCard;

    /**
     * AvatarView is the app's own view class, kept at that type so its methods are reachable
     * without a cast.
     */
    public final AvatarView avatar;

    public final MessagesTextView addressText;

    public final MessagesTextView companyText;

    public final AppCompatImageView emailIcon;

    public final LinearLayout emailRow;

    public final CardView emailCard;

    public final MessagesTextView emailText;

    public final CardView headerCard;

    public final AppCompatImageView callIcon;

    public final AppCompatImageView shareIcon;

    public final MessagesTextView nameText;

    public final MessagesTextView noteText;

    public final AppCompatImageView phoneIcon;

    public final LinearLayout phoneRow;

    public final CardView phoneCard;

    public final MessagesTextView phoneText;

    public final LinearLayout shareRow;

    public final View bottomDivider;

    public final View topDivider;

    /**
     * The twenty-two child arguments are grouped by type (cards, dividers, icons, rows, texts)
     * rather than by section. Many neighbours share a type, so a call with phoneRow and emailRow
     * swapped still compiles and binds each field to the wrong row.
     */
    public ContactDetailBinding(@NonNull LinearLayout rootView, AvatarView avatar,
                                CardView headerCard, CardView phoneCard, CardView emailCard,
                                CardView addressCard, View topDivider, View bottomDivider,
                                AppCompatImageView phoneIcon, AppCompatImageView emailIcon,
                                AppCompatImageView addressIcon, AppCompatImageView callIcon,
                                AppCompatImageView shareIcon, LinearLayout phoneRow,
                                LinearLayout emailRow, LinearLayout addressRow,
                                LinearLayout shareRow, MessagesTextView nameText,
                                MessagesTextView phoneText, MessagesTextView emailText,
                                MessagesTextView addressText, MessagesTextView noteText,
                                MessagesTextView companyText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.headerCard = headerCard;
        this.phoneCard = phoneCard;
        this.emailCard = emailCard;
        this.addressCard = addressCard;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.phoneIcon = phoneIcon;
        this.emailIcon = emailIcon;
        this.addressIcon = addressIcon;
        this.callIcon = callIcon;
        this.shareIcon = shareIcon;
        this.phoneRow = phoneRow;
        this.emailRow = emailRow;
        this.addressRow = addressRow;
        this.shareRow = shareRow;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.noteText = noteText;
        this.companyText = companyText;
    }

    /**
     * Callers that need LinearLayout methods on the root must cast this result, because no typed
     * getter is declared.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
