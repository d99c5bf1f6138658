/*
 * Inflates the compose screen's custom menu and wraps its CardView root with two dividers and the
 * forward, share and view-details rows. inflate finds each required child by id in a fixed order
 * and builds the binding only once every lookup has succeeded. The first missing child ends the
 * search with a NullPointerException that names that resource.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewlookup.ViewFinder;

public final class CustomMenuBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final LinearLayout forwardItem;

    @NonNull
    public final LinearLayout shareItem;

    @NonNull
    public final LinearLayout viewDetailsItem;

    /**
     * The arguments are views that have already been located; the two dividers share a type, as do
     * the three LinearLayout rows, so only their position keeps them apart.
     */
    public CustomMenuBinding(@NonNull CardView rootView, @NonNull View divider1,
            @NonNull View divider2, @NonNull LinearLayout forwardItem,
            @NonNull LinearLayout shareItem, @NonNull LinearLayout viewDetailsItem) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.forwardItem = forwardItem;
        this.shareItem = shareItem;
        this.viewDetailsItem = viewDetailsItem;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, and
        // layout params from the XML root are not applied against any parent.
        View root = inflater.inflate(R.layout.compose_screen_custom_menu, null, false);
        // id is updated before every lookup, so after a break it holds exactly the id that was not
        // found.
        int id = R.id.dvd1;
        // Any required view that is absent breaks out to the error below.
        missingId: {
            View divider1 = ViewFinder.findChildViewById(id, root);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.dvd2;
            View divider2 = ViewFinder.findChildViewById(id, root);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.menu_forward;
            // The casts assume the layout declares these ids with matching widget types; a
            // different type fails with ClassCastException rather than with the missing-view
            // message.
            LinearLayout forwardItem = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (forwardItem == null) {
                break missingId;
            }

            id = R.id.menu_share;
            LinearLayout shareItem = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (shareItem == null) {
                break missingId;
            }

            id = R.id.menu_view_details;
            LinearLayout viewDetailsItem = (LinearLayout) ViewFinder.findChildViewById(id, root);
            if (viewDetailsItem == null) {
                break missingId;
            }

            // These three text views are required as well; if any of them is absent, inflation
            // fails just as it does for a missing menu row.
            id = R.id.tvArchivedMenu;
            MessagesTextView tvArchivedMenu = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (tvArchivedMenu == null) {
                break missingId;
            }

            id = R.id.tvGameMenu;
            MessagesTextView tvGameMenu = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (tvGameMenu == null) {
                break missingId;
            }

            id = R.id.tvMarkAllAsRead;
            MessagesTextView tvMarkAllAsRead = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (tvMarkAllAsRead == null) {
                break missingId;
            }

            // The root is cast to CardView, so the layout's top element must be a CardView.
            return new CustomMenuBinding((CardView) root, divider1, divider2, forwardItem, shareItem,
                    viewDetailsItem);
        }
        // Example: if menu_share is missing, id equals R.id.menu_share at the break,
        // getResourceName returns its full resource name, and the message is the prefix followed
        // by that name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
