/*
 * Wraps the same activity_compose layout as ComposeScreenBinding, but exposes a different, larger
 * set of its views, some under other names. inflate creates the tree and passes its root to bind,
 * which requires every listed id. bind then assembles a CardGridBinding from the card views it
 * found and a SecureConversationBinding from the secure-conversation view before calling the
 * constructor. Five fields are second names for views held under another field. The two classes
 * look up different id lists, so each binds only if the layout carries every id in its own list.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ConversationItemBinding implements ViewBinding {

    /**
     * Unless its own comment or another note says otherwise, each view field is filled from the
     * layout id of the same name.
     */
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final View bottomDivider;

    /**
     * Filled from R.id.cvUnblockAlert, the same object later stored as cvUnblockAlert.
     */
    @NonNull
    public final CardView cardView;

    /**
     * Assembled in bind from views found under this root: the LinearLayout at R.id.cardGrid, four
     * cards, a row and an icon. None of those views has its own field here.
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

    /**
     * Filled from R.id.message, the same object later stored as message.
     */
    @NonNull
    public final MessagesEditText inputText;

    /**
     * Filled from R.id.toolbarSubtitle.
     */
    @NonNull
    public final MessagesTextView labelText;

    /**
     * Filled from R.id.listView, a different RecyclerView from thirdList and secondaryList.
     */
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
     * The root passed to bind, cast to ConstraintLayout; a layout with another root type makes
     * bind throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final Group secondaryGroup;

    /**
     * Filled from R.id.chips.
     */
    @NonNull
    public final RecyclerView secondaryList;

    /**
     * Built by SecureConversationBinding.bind from the view at R.id.secureConversation.
     */
    @NonNull
    public final SecureConversationBinding secureBinding;

    @NonNull
    public final MessagesTextView subtitleText;

    /**
     * Filled from R.id.sendAsGroup, the same object later stored as sendAsGroup.
     */
    @NonNull
    public final Group tertiaryGroup;

    /**
     * Filled from R.id.messageList, the same object later stored as rvMessageList.
     */
    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final MessagesTextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SwitchCompat toggleSwitch;

    /**
     * Filled from R.id.toolbarTitle.
     */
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
     * Parameters are positional, and many share a type, such as three RecyclerViews, three Groups
     * and seven MessagesTextViews. Reordering them compiles but wires the wrong view into a field.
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
        // Alias fields reuse the same constructor arguments as their main fields, so each pair
        // always refers to one view.
        this.cvUnblockAlert = cardView;
        this.message = inputText;
        this.sendAsGroup = tertiaryGroup;
        this.ivScrollDown = arrowImage;
        this.rvMessageList = thirdList;
    }

    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no layout params for the root from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root by hand when asked; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds activity_compose; the card grid and the secure-conversation notice are nested.
     */
    @NonNull
    public static ConversationItemBinding bind(@NonNull View root) {
        // The card grid's children are listed too, because findViewById searches the whole subtree
        // and they are needed to build the nested card grid binding below.
        int[] ids = {
                R.id.frameContainer, R.id.imageViewTop, R.id.dividerView, R.id.listView, R.id.closeButton, R.id.actionButton, R.id.chips, R.id.panelLayout, R.id.groupView, R.id.titleText, R.id.cvUnblockAlert, R.id.iconImage, R.id.overlayFrame, R.id.leftImage, R.id.rightImage, R.id.ivScrollDown, R.id.badgeImage, R.id.message, R.id.separatorView, R.id.subtitleText, R.id.relativeContainer, R.id.messageList, R.id.checkImage, R.id.secondaryGroup, R.id.footerView, R.id.hintText, R.id.sendAsGroup, R.id.shadowView, R.id.toggleSwitch, R.id.pinImage, R.id.captionText, R.id.toolbar, R.id.toolbarSubtitle, R.id.toolbarTitle, R.id.footnoteText, R.id.bottomDivider, R.id.cardFirst, R.id.cardSecond, R.id.cardThird, R.id.cardFourth, R.id.cardGridRow, R.id.cardGridIcon, R.id.cardGrid, R.id.secureConversation
        };
        java.util.Map<Integer, View> views = new java.util.HashMap<>();
        for (int id : ids) {
            View view = root.findViewById(id);
            // The first missing id ends the lookup with a NullPointerException that names the
            // resource, and no binding is returned.
            if (view == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
            views.put(id, view);
        }
        // Builds the card grid binding by hand, in this order: R.id.cardGrid as its LinearLayout
        // root, the four cards from first to fourth, then the row and the icon. The four cards
        // share a type, so their order here decides which card each position receives.
        CardGridBinding cardGrid = new CardGridBinding((LinearLayout) views.get(R.id.cardGrid),
                (CardView) views.get(R.id.cardFirst), (CardView) views.get(R.id.cardSecond), (CardView) views.get(R.id.cardThird), (CardView) views.get(R.id.cardFourth), (LinearLayout) views.get(R.id.cardGridRow), (AppCompatImageView) views.get(R.id.cardGridIcon));
        // The secure-conversation view found above is handed to SecureConversationBinding.bind,
        // and the result becomes secureBinding.
        SecureConversationBinding secure = SecureConversationBinding.bind(views.get(R.id.secureConversation));
        // labelText and valueText are both MessagesTextView and come from R.id.toolbarSubtitle and
        // R.id.toolbarTitle in that order, so swapping those two lines would compile yet exchange
        // the fields.
        return new ConversationItemBinding((ConstraintLayout) root,
                (FrameLayout) views.get(R.id.frameContainer),
                (AppCompatImageView) views.get(R.id.imageViewTop),
                (View) views.get(R.id.dividerView),
                (RecyclerView) views.get(R.id.listView),
                cardGrid,
                (AppCompatImageView) views.get(R.id.closeButton),
                (AppCompatButton) views.get(R.id.actionButton),
                (RecyclerView) views.get(R.id.chips),
                (ConstraintLayout) views.get(R.id.panelLayout),
                (Group) views.get(R.id.groupView),
                (MessagesTextView) views.get(R.id.titleText),
                (CardView) views.get(R.id.cvUnblockAlert),
                (AppCompatImageView) views.get(R.id.iconImage),
                (FrameLayout) views.get(R.id.overlayFrame),
                (ImageView) views.get(R.id.leftImage),
                (ImageView) views.get(R.id.rightImage),
                (AppCompatImageView) views.get(R.id.ivScrollDown),
                (AppCompatImageView) views.get(R.id.badgeImage),
                (MessagesEditText) views.get(R.id.message),
                (View) views.get(R.id.separatorView),
                (MessagesTextView) views.get(R.id.subtitleText),
                (RelativeLayout) views.get(R.id.relativeContainer),
                (RecyclerView) views.get(R.id.messageList),
                (AppCompatImageView) views.get(R.id.checkImage),
                (Group) views.get(R.id.secondaryGroup),
                (View) views.get(R.id.footerView),
                (MessagesTextView) views.get(R.id.hintText),
                (Group) views.get(R.id.sendAsGroup),
                (View) views.get(R.id.shadowView),
                (SwitchCompat) views.get(R.id.toggleSwitch),
                secure,
                (AppCompatImageView) views.get(R.id.pinImage),
                (MessagesTextView) views.get(R.id.captionText),
                (Toolbar) views.get(R.id.toolbar),
                (MessagesTextView) views.get(R.id.toolbarSubtitle),
                (MessagesTextView) views.get(R.id.toolbarTitle),
                (MessagesTextView) views.get(R.id.footnoteText),
                (View) views.get(R.id.bottomDivider));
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
