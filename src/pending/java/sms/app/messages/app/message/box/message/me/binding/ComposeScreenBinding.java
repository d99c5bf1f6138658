package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Holds the views of one layout; every field is final and assigned only in the constructor.
 */
public final class ComposeScreenBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView attachIcon;

    @NonNull
    public final RecyclerView attachmentList;

    @NonNull
    public final CardView bubbleCard;

    @NonNull
    public final FrameLayout bubbleFrame;

    @NonNull
    public final View bubbleTail;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final View bottomSpacer;

    @NonNull
    public final ConstraintLayout composerLayout;

    @NonNull
    public final Toolbar composerToolbar;

    @NonNull
    public final MessagesTextView counterText;

    @NonNull
    public final MessagesTextView draftText;

    @NonNull
    public final AppCompatImageView deleteIcon;

    @NonNull
    public final MessagesTextView errorText;

    @NonNull
    public final Group mediaGroup;

    @NonNull
    public final AppCompatImageView mediaIcon;

    @NonNull
    public final AppCompatImageView micIcon;

    @NonNull
    public final MessagesEditText messageInput;

    @NonNull
    public final MessagesTextView nameText;

    /**
     * This is a nested binding, not a view; it has the same type as the nested bindings in the
     * other screen bindings.
     */
    @NonNull
    public final SecureConversationBinding actionPanel;

    @NonNull
    public final View progressView;

    @NonNull
    public final View highlightView;

    @NonNull
    public final Group replyGroup;

    @NonNull
    public final RecyclerView reactionList;

    @NonNull
    public final MessagesTextView senderText;

    @NonNull
    public final AppCompatButton sendButton;

    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final MessagesTextView timestampText;

    @NonNull
    public final AppCompatImageView thumbnailImage;

    @NonNull
    public final RelativeLayout quoteLayout;

    /**
     * The root stays private; use getRootLayout or getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The parameter list repeats types many times, with image views, text views, groups and plain
     * views, so arguments out of order still compile and bind the wrong widgets. Keep this order
     * in step with every caller.
     */
    public ComposeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView avatarImage,
                                @NonNull View separator, @NonNull RecyclerView attachmentList,
                                @NonNull AppCompatImageView attachIcon, @NonNull AppCompatButton sendButton,
                                @NonNull ConstraintLayout composerLayout, @NonNull ConstraintLayout bodyLayout,
                                @NonNull Group replyGroup, @NonNull MessagesTextView senderText,
                                @NonNull CardView bubbleCard, @NonNull AppCompatImageView statusIcon,
                                @NonNull FrameLayout bubbleFrame, @NonNull AppCompatImageView thumbnailImage,
                                @NonNull MessagesEditText messageInput, @NonNull View highlightView,
                                @NonNull MessagesTextView timestampText, @NonNull RelativeLayout quoteLayout,
                                @NonNull RecyclerView reactionList, @NonNull AppCompatImageView deleteIcon,
                                @NonNull Group mediaGroup, @NonNull View bubbleTail, @NonNull MessagesTextView nameText,
                                @NonNull AppCompatImageView mediaIcon, @NonNull View progressView,
                                @NonNull SecureConversationBinding actionPanel, @NonNull AppCompatImageView micIcon,
                                @NonNull MessagesTextView counterText, @NonNull Toolbar composerToolbar,
                                @NonNull MessagesTextView draftText, @NonNull MessagesTextView errorText,
                                @NonNull View bottomSpacer) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.separator = separator;
        this.attachmentList = attachmentList;
        this.attachIcon = attachIcon;
        this.sendButton = sendButton;
        this.composerLayout = composerLayout;
        this.bodyLayout = bodyLayout;
        this.replyGroup = replyGroup;
        this.senderText = senderText;
        this.bubbleCard = bubbleCard;
        this.statusIcon = statusIcon;
        this.bubbleFrame = bubbleFrame;
        this.thumbnailImage = thumbnailImage;
        this.messageInput = messageInput;
        this.highlightView = highlightView;
        this.timestampText = timestampText;
        this.quoteLayout = quoteLayout;
        this.reactionList = reactionList;
        this.deleteIcon = deleteIcon;
        this.mediaGroup = mediaGroup;
        this.bubbleTail = bubbleTail;
        this.nameText = nameText;
        this.mediaIcon = mediaIcon;
        this.progressView = progressView;
        this.actionPanel = actionPanel;
        this.micIcon = micIcon;
        this.counterText = counterText;
        this.composerToolbar = composerToolbar;
        this.draftText = draftText;
        this.errorText = errorText;
        this.bottomSpacer = bottomSpacer;
    }

    /**
     * The same instance as getRoot, without the cast to View.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
