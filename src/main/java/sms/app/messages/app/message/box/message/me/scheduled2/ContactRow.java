/*
 * Fills a RecyclerView with a short menu of scheduled-message actions whose titles come from the
 * scheduled_options string array. The constructor starts with an empty list, so no rows show until
 * loadMenuItems replaces it with one MenuItem per array entry, numbered by position.
 * onCreateViewHolder inflates schedule_menu_list_item and checks for its divider, ivOptionView and
 * title views. onBindViewHolder then sets the title, an icon and the divider by row position. Each
 * row's root gets an ActionClickListener built with that row's MenuItem, and notifyMenuItemClick
 * passes a MenuItem on to the callback given at construction.
 */
package sms.app.messages.app.message.box.message.me.scheduled2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ContactRowBinding3;
import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.listeners2.ActionClickListener;
import sms.app.messages.app.message.box.message.me.menu.MenuItem;
import sms.app.messages.app.message.box.message.me.utils2.ViewInflater;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class ContactRow extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    /**
     * Replaced as a whole by loadMenuItems rather than edited in place; its size is the row count.
     */
    private ArrayList<MenuItem> menuItemList;
    /**
     * Receives the MenuItem of a tapped row through notifyMenuItemClick.
     */
    private final Function1<MenuItem, Unit> menuItemClick;

    public ContactRow(Activity activity2, SwitchedLambda switchedLambda) {
        Intrinsics.checkNotNullParameter(activity2, "activity");
        this.activity = activity2;
        this.menuItemClick = switchedLambda;
        this.menuItemList = new ArrayList<>();
    }

    /**
     * Both arguments are null-checked first, so a null item ends in an exception here instead of
     * reaching the callback.
     */
    public static void notifyMenuItemClick(
            ContactRow contactRow, MenuItem MenuItem) {
        Intrinsics.checkNotNullParameter(contactRow, "this$0");
        Intrinsics.checkNotNullParameter(MenuItem, "$menuItem");
        contactRow.menuItemClick.invoke(MenuItem);
    }

    /**
     * Builds a fresh list sized to the string array and swaps it in without notifying the adapter,
     * so a caller must signal a data change afterwards for rows to appear. Example: a three-entry
     * array yields items paired with 0, 1 and 2.
     */
    public static void loadMenuItems(ContactRow contactRow) {
        String[] stringArray = contactRow.activity.getResources().getStringArray(R.array.scheduled_options);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        ArrayList<MenuItem> list = new ArrayList<>(stringArray.length);
        int i = 0;
        for (String str : stringArray) {
            Intrinsics.checkNotNull(str);
            list.add(new MenuItem(str, i));
            i++;
        }
        contactRow.menuItemList = list;
    }

    @Override
    public final int getItemCount() {
        return this.menuItemList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        Intrinsics.checkNotNullParameter(messageViewHolder, "holder");
        Object obj = this.menuItemList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        MenuItem MenuItem = (MenuItem) obj;
        messageViewHolder.getBinding().title.setText(MenuItem.getTitle());
        // Icon and divider follow the row position, not the MenuItem: rows 0 and 1 show the
        // divider with the send and copy icons, and row 2 hides it and shows the delete icon. The
        // string array order must therefore match these icons.
        if (i == 0) {
            View view = messageViewHolder.getBinding().divider;
            Intrinsics.checkNotNullExpressionValue(view, "divider");
            view.setVisibility(View.VISIBLE);
            messageViewHolder.getBinding().icon.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_schedule_send));
        }
        if (i == 1) {
            View view2 = messageViewHolder.getBinding().divider;
            Intrinsics.checkNotNullExpressionValue(view2, "divider");
            view2.setVisibility(View.VISIBLE);
            messageViewHolder.getBinding().icon.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_schedule_copy));
        }
        if (i == 2) {
            View view3 = messageViewHolder.getBinding().divider;
            Intrinsics.checkNotNullExpressionValue(view3, "divider");
            // INVISIBLE, unlike GONE, keeps the divider's space in the layout.
            view3.setVisibility(View.INVISIBLE);
            messageViewHolder.getBinding().icon.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_schedule_delete));
        }
        messageViewHolder.getBinding().getRootView().setOnClickListener(new ActionClickListener(10, this, MenuItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // i2 tracks the id being looked up, so the exception below names the first required view
        // the layout lacks. The root is cast to LinearLayout, so the layout's root must be one.
        View inflate = ViewInflater.inflate(viewGroup, R.layout.schedule_menu_list_item, viewGroup, false);
        int i2 = R.id.divider;
        View findChildViewById = ViewFinder.findChildViewById(R.id.divider, inflate);
        if (findChildViewById != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            i2 = R.id.ivOptionView;
            AppCompatImageView appCompatImageView =
                    (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivOptionView, inflate);
            if (appCompatImageView != null) {
                i2 = R.id.title;
                MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findChildViewById(R.id.title, inflate);
                if (messagesTextView != null) {
                    ContactRowBinding3 textView =
                            new ContactRowBinding3(linearLayout, findChildViewById, appCompatImageView, messagesTextView);
                    return new MessageViewHolder(textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
