package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Holds the views of one layout; every field is set once in the constructor and never reassigned.
 */
public final class ConversationItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final CardView cardView;

    /**
     * This is a nested binding, not a view, so its views are reached through its own fields.
     */
    @NonNull
    public final CardGridBinding cardGrid;

    @NonNull
    public final MessagesTextView captionText;

    @NonNull
    public final AppCompatImageView checkImage;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final View footerView;

    @NonNull
    public final MessagesTextView footnoteText;

    @NonNull
    public final Group groupView;

    @NonNull
    public final MessagesTextView hintText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatImageView imageViewTop;

    @NonNull
    public final MessagesEditText inputText;

    @NonNull
    public final MessagesTextView labelText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final AppCompatImageView pinImage;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final ImageView rightImage;

    /**
     * The root is private and exposed only through getRootLayout and getRoot, which return the
     * same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final Group secondaryGroup;

    @NonNull
    public final RecyclerView secondaryList;

    /**
     * This is a nested binding; reach its views through the binding, not through findViewById on
     * this root.
     */
    @NonNull
    public final SecureConversationBinding secureBinding;

    @NonNull
    public final MessagesTextView subtitleText;

    @NonNull
    public final Group tertiaryGroup;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final MessagesTextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final MessagesTextView valueText;

    @NonNull
    public final View shadowView;

    @NonNull
    public final FrameLayout overlayFrame;
    /** The unblock alert card (cardView), under the name the compose screen uses. */
    @NonNull
    public final CardView cvUnblockAlert;
    /** The message input (inputText), under the name the compose screen uses. */
    @NonNull
    public final MessagesEditText message;
    /** The send-as-group row (tertiaryGroup), under the name the compose screen uses. */
    @NonNull
    public final Group sendAsGroup;
    /** The message list (thirdList), under the name the compose screen uses. */
    @NonNull
    public final RecyclerView rvMessageList;
    /** The scroll-to-latest arrow (arrowImage), under the name the compose screen uses. */
    @NonNull
    public final AppCompatImageView ivScrollDown;

    /**
     * Parameter order differs from field order; callers must pass views in constructor order,
     * because many parameters share a type and a swap would still compile.
     */
    public ConversationItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameContainer,
                                   @NonNull AppCompatImageView imageViewTop, @NonNull View dividerView,
                                   @NonNull RecyclerView listView, @NonNull CardGridBinding cardGrid,
                                   @NonNull AppCompatImageView closeButton, @NonNull AppCompatButton actionButton,
                                   @NonNull RecyclerView secondaryList, @NonNull ConstraintLayout panelLayout,
                                   @NonNull Group groupView, @NonNull MessagesTextView titleText,
                                   @NonNull CardView cardView, @NonNull AppCompatImageView iconImage,
                                   @NonNull FrameLayout overlayFrame, @NonNull ImageView leftImage,
                                   @NonNull ImageView rightImage, @NonNull AppCompatImageView arrowImage,
                                   @NonNull AppCompatImageView badgeImage, @NonNull MessagesEditText inputText,
                                   @NonNull View separatorView, @NonNull MessagesTextView subtitleText,
                                   @NonNull RelativeLayout relativeContainer, @NonNull RecyclerView thirdList,
                                   @NonNull AppCompatImageView checkImage, @NonNull Group secondaryGroup,
                                   @NonNull View footerView, @NonNull MessagesTextView hintText,
                                   @NonNull Group tertiaryGroup, @NonNull View shadowView, @NonNull SwitchCompat toggleSwitch,
                                   @NonNull SecureConversationBinding secureBinding, @NonNull AppCompatImageView pinImage,
                                   @NonNull MessagesTextView captionText, @NonNull Toolbar toolbar,
                                   @NonNull MessagesTextView labelText, @NonNull MessagesTextView valueText,
                                   @NonNull MessagesTextView footnoteText, @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.imageViewTop = imageViewTop;
        this.dividerView = dividerView;
        this.listView = listView;
        this.cardGrid = cardGrid;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.secondaryList = secondaryList;
        this.panelLayout = panelLayout;
        this.groupView = groupView;
        this.titleText = titleText;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.overlayFrame = overlayFrame;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.arrowImage = arrowImage;
        this.badgeImage = badgeImage;
        this.inputText = inputText;
        this.separatorView = separatorView;
        this.subtitleText = subtitleText;
        this.relativeContainer = relativeContainer;
        this.thirdList = thirdList;
        this.checkImage = checkImage;
        this.secondaryGroup = secondaryGroup;
        this.footerView = footerView;
        this.hintText = hintText;
        this.tertiaryGroup = tertiaryGroup;
        this.shadowView = shadowView;
        this.toggleSwitch = toggleSwitch;
        this.secureBinding = secureBinding;
        this.pinImage = pinImage;
        this.captionText = captionText;
        this.toolbar = toolbar;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footnoteText = footnoteText;
        this.bottomDivider = bottomDivider;
        this.cvUnblockAlert = cardView;
        this.message = inputText;
        this.sendAsGroup = tertiaryGroup;
        this.ivScrollDown = arrowImage;
        this.rvMessageList = thirdList;
    }

    /**
     * Returns the root with its ConstraintLayout type, whereas getRoot returns it as a plain View
     * to satisfy ViewBinding.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
