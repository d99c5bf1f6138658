/*
 * Wraps the activity_compose layout, whose root must be a ConstraintLayout, exposing its views as
 * typed fields. inflate builds the view tree and hands the root to bind, which finds every
 * required id, casts each view and passes them by position to the constructor. The
 * secure-conversation area becomes its own SecureConversationBinding. Three fields are second
 * names for views already held, so both names reach the same object and anything set through one
 * shows through the other.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ComposeScreenBinding implements ViewBinding {

    /**
     * Filled from R.id.closeButton; most field names here differ from the layout ids, so the
     * argument position in bind decides which view each field gets.
     */
    @NonNull
    public final AppCompatImageView attachIcon;

    /**
     * Filled from R.id.listView.
     */
    @NonNull
    public final RecyclerView attachmentList;

    /**
     * Filled from R.id.cvUnblockAlert.
     */
    @NonNull
    public final CardView bubbleCard;

    /**
     * Filled from R.id.overlayFrame.
     */
    @NonNull
    public final FrameLayout bubbleFrame;

    /**
     * Filled from R.id.footerView.
     */
    @NonNull
    public final View bubbleTail;

    /**
     * Filled from R.id.imageViewTop.
     */
    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final View bottomSpacer;

    /**
     * Filled from R.id.panelLayout.
     */
    @NonNull
    public final ConstraintLayout composerLayout;

    /**
     * Filled from R.id.toolbar.
     */
    @NonNull
    public final Toolbar composerToolbar;

    /**
     * Filled from R.id.captionText.
     */
    @NonNull
    public final MessagesTextView counterText;

    /**
     * Filled from R.id.toolbarTitle.
     */
    @NonNull
    public final MessagesTextView draftText;

    /**
     * Filled from R.id.checkImage.
     */
    @NonNull
    public final AppCompatImageView deleteIcon;

    /**
     * Filled from R.id.footnoteText.
     */
    @NonNull
    public final MessagesTextView errorText;

    /**
     * Filled from R.id.secondaryGroup.
     */
    @NonNull
    public final Group mediaGroup;

    @NonNull
    public final AppCompatImageView mediaIcon;

    /**
     * Filled from R.id.pinImage.
     */
    @NonNull
    public final AppCompatImageView micIcon;

    @NonNull
    public final MessagesEditText messageInput;

    /**
     * Filled from R.id.hintText.
     */
    @NonNull
    public final MessagesTextView nameText;

    /**
     * Built by SecureConversationBinding.bind from the view at R.id.secureConversation.
     */
    @NonNull
    public final SecureConversationBinding actionPanel;

    /**
     * Filled from R.id.shadowView.
     */
    @NonNull
    public final View progressView;

    /**
     * Filled from R.id.separatorView.
     */
    @NonNull
    public final View highlightView;

    /**
     * Filled from R.id.groupView.
     */
    @NonNull
    public final Group replyGroup;

    /**
     * Filled from R.id.messageList.
     */
    @NonNull
    public final RecyclerView reactionList;

    /**
     * Filled from R.id.titleText.
     */
    @NonNull
    public final MessagesTextView senderText;

    /**
     * Filled from R.id.actionButton.
     */
    @NonNull
    public final AppCompatButton sendButton;

    /**
     * Filled from R.id.dividerView.
     */
    @NonNull
    public final View separator;

    /**
     * Filled from R.id.iconImage.
     */
    @NonNull
    public final AppCompatImageView statusIcon;

    /**
     * Filled from R.id.subtitleText.
     */
    @NonNull
    public final MessagesTextView timestampText;

    /**
     * Filled from R.id.ivScrollDown, the same object later stored as ivScrollDown.
     */
    @NonNull
    public final AppCompatImageView thumbnailImage;

    /**
     * Filled from R.id.relativeContainer, the same object later stored as rlEmojiView.
     */
    @NonNull
    public final RelativeLayout quoteLayout;

    /** The message input (messageInput), under the name the bubble screen code uses. */
    @NonNull
    public final MessagesEditText message;

    /** The scroll-to-latest arrow (thumbnailImage), under the name the bubble screen code uses. */
    @NonNull
    public final AppCompatImageView ivScrollDown;

    /** The emoji panel (quoteLayout), under the name the bubble screen code uses. */
    @NonNull
    public final RelativeLayout rlEmojiView;

    /**
     * The root passed to bind, cast to ConstraintLayout; a layout with another root type makes
     * bind throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Many parameters share a type, such as eight AppCompatImageViews and six MessagesTextViews,
     * so a swapped argument compiles but wires the wrong view into a field.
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
        // The alias fields are set from the same parameters as their main fields, so each pair
        // stays identical for the life of the binding.
        this.message = messageInput;
        this.ivScrollDown = thumbnailImage;
        this.rlEmojiView = quoteLayout;
    }

    @NonNull
    public static ComposeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no layout params for the root from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComposeScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then adds the root by hand when asked; passing parent still
        // lets the inflater build layout params for the root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds activity_compose, the layout the compose screen shares; the secure-conversation notice is nested.
     */
    @NonNull
    public static ComposeScreenBinding bind(@NonNull View root) {
        // Every id listed must exist somewhere under root, because findViewById searches the whole
        // subtree; the views are kept in a map keyed by id and read back by id for the constructor
        // call.
        int[] ids = {
                R.id.imageViewTop, R.id.dividerView, R.id.listView, R.id.closeButton, R.id.actionButton, R.id.panelLayout, R.id.bodyLayout, R.id.groupView, R.id.titleText, R.id.cvUnblockAlert, R.id.iconImage, R.id.overlayFrame, R.id.ivScrollDown, R.id.message, R.id.separatorView, R.id.subtitleText, R.id.relativeContainer, R.id.messageList, R.id.checkImage, R.id.secondaryGroup, R.id.footerView, R.id.hintText, R.id.mediaIcon, R.id.shadowView, R.id.secureConversation, R.id.pinImage, R.id.captionText, R.id.toolbar, R.id.toolbarTitle, R.id.footnoteText, R.id.bottomDivider
        };
        java.util.Map<Integer, View> views = new java.util.HashMap<>();
        for (int id : ids) {
            View view = root.findViewById(id);
            // Stops at the first missing id and throws NullPointerException naming its resource,
            // so a layout lacking R.id.pinImage fails here before any cast and no binding is
            // returned.
            if (view == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
            views.put(id, view);
        }
        // Each cast throws ClassCastException if the layout places a different view type at that
        // id; the nested SecureConversationBinding is created inside this call before the
        // constructor runs.
        return new ComposeScreenBinding((ConstraintLayout) root,
                (AppCompatImageView) views.get(R.id.imageViewTop), views.get(R.id.dividerView),
                (RecyclerView) views.get(R.id.listView), (AppCompatImageView) views.get(R.id.closeButton),
                (AppCompatButton) views.get(R.id.actionButton), (ConstraintLayout) views.get(R.id.panelLayout),
                (ConstraintLayout) views.get(R.id.bodyLayout), (Group) views.get(R.id.groupView),
                (MessagesTextView) views.get(R.id.titleText), (CardView) views.get(R.id.cvUnblockAlert),
                (AppCompatImageView) views.get(R.id.iconImage), (FrameLayout) views.get(R.id.overlayFrame),
                (AppCompatImageView) views.get(R.id.ivScrollDown), (MessagesEditText) views.get(R.id.message),
                views.get(R.id.separatorView), (MessagesTextView) views.get(R.id.subtitleText),
                (RelativeLayout) views.get(R.id.relativeContainer), (RecyclerView) views.get(R.id.messageList),
                (AppCompatImageView) views.get(R.id.checkImage), (Group) views.get(R.id.secondaryGroup),
                views.get(R.id.footerView), (MessagesTextView) views.get(R.id.hintText),
                (AppCompatImageView) views.get(R.id.mediaIcon), views.get(R.id.shadowView),
                SecureConversationBinding.bind(views.get(R.id.secureConversation)),
                (AppCompatImageView) views.get(R.id.pinImage), (MessagesTextView) views.get(R.id.captionText),
                (Toolbar) views.get(R.id.toolbar), (MessagesTextView) views.get(R.id.toolbarTitle),
                (MessagesTextView) views.get(R.id.footnoteText), views.get(R.id.bottomDivider));
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
