package sms.app.messages.app.message.box.message.me.homeads;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker;
import sms.app.messages.app.message.box.message.me.binding.MessageActionsBinding;
import sms.app.messages.app.message.box.message.me.binding.TextItemBinding2;
import sms.app.messages.app.message.box.message.me.callbacks4.HomeActivityBiAction;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.inflater.ViewInflater;
import sms.app.messages.app.message.box.message.me.listener.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;
import sms.app.messages.app.message.box.message.me.ads.AdPreferences;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.presenter.home.model.NavigationItemModel;

public final class NavMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<NavigationItemModel> items;

    private final Function2<Boolean, Integer, Unit> onItemClick;

    private int selectedItemPosition;
    private int messageSize;
    private int archiveMessageSize;

    private final Context context;
    private final AppPreferences appPreference;

    private static final int VIEW_TYPE_MENU = 0;
    private static final int VIEW_TYPE_TITLE = 1;

    public NavMenuAdapter(Context context, ArrayList<NavigationItemModel> items, int messageSize, int archiveMessageSize, AppPreferences appPreference, HomeActivityBiAction onItemClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        this.items = items;
        this.messageSize = messageSize;
        this.archiveMessageSize = archiveMessageSize;
        this.appPreference = appPreference;
        this.onItemClick = onItemClick;
    }

    /**
     * A full rebind is used because the row showing the archive count is not tracked by position.
     */
    public final void setArchiveMessageSize(int messageSize) {
        this.archiveMessageSize = messageSize;
        notifyDataSetChanged();
    }

    /** Same as setMessageSize. */
    public final void updateUnreadCount(int messageSize) {
        setMessageSize(messageSize);
    }

    /** Same as setArchiveMessageSize. */
    public final void updateArchiveCount(int messageSize) {
        setArchiveMessageSize(messageSize);
    }

    public final void setMessageSize(int messageSize) {
        this.messageSize = messageSize;
        notifyDataSetChanged();
    }

    /** Checks or unchecks the row's highlight without firing its click. */
    public final void setItemChecked(int position, boolean checked) {
        int oldPosition = selectedItemPosition;
        if (checked) {
            selectedItemPosition = position;
        } else if (selectedItemPosition == position) {
            selectedItemPosition = -1;
        }
        if (oldPosition >= 0 && oldPosition != position) {
            notifyItemChanged(oldPosition);
        }
        notifyItemChanged(position);
    }

    public final void selectItem(int position, boolean isMessageScreen) {
        onItemClick.invoke(isMessageScreen, position);
        // Only positions 0 and 1 move the highlight; any other position still fires onItemClick
        // but leaves selectedItemPosition unchanged.
        if (position == 0 || position == 1) {
            int oldPosition = selectedItemPosition;
            selectedItemPosition = position;
            // The old and new rows are both refreshed so the previous row loses its highlight;
            // when they are equal the same row is notified twice.
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedItemPosition);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        NavigationItemModel data = (NavigationItemModel) obj;
        // Type 1 maps to the title layout; every other type, including 0 and any unknown value,
        // uses the menu layout.
        return data.getType() != 1 ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        if (viewType == VIEW_TYPE_MENU) {
            View view = ViewInflater.inflate(parent, R.layout.nav_drawer_menu, parent, false);
            // missingId is advanced before each lookup so that, when a child is absent, the
            // exception names the first view that was not found.
            int missingId = R.id.divider_end;
            View dividerEnd = ViewFinder.findChildViewById(R.id.divider_end, view);
            if (dividerEnd != null) {
                missingId = R.id.divider_start;
                View dividerStart = ViewFinder.findChildViewById(R.id.divider_start, view);
                if (dividerStart != null) {
                    missingId = R.id.iv_nav_menu_arrow;
                    AppCompatImageView ivNavMenuArrow = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_nav_menu_arrow, view);
                    if (ivNavMenuArrow != null) {
                        missingId = R.id.iv_nav_menu_icon;
                        AppCompatImageView ivNavMenuIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_nav_menu_icon, view);
                        if (ivNavMenuIcon != null) {
                            missingId = R.id.iv_nav_menu_item_free;
                            AppCompatImageView ivNavMenuItemFree = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_nav_menu_item_free, view);
                            if (ivNavMenuItemFree != null) {
                                missingId = R.id.iv_nav_menu_item_pro;
                                AppCompatImageView ivNavMenuItemPro = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_nav_menu_item_pro, view);
                                if (ivNavMenuItemPro != null) {
                                    // The inflated root must be a ConstraintLayout; any other root
                                    // type fails here with a ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    missingId = R.id.tv_nav_menu_messages_count;
                                    MessagesTextView tvNavMenuMessagesCount = (MessagesTextView) ViewFinder.findChildViewById(R.id.tv_nav_menu_messages_count, view);
                                    if (tvNavMenuMessagesCount != null) {
                                        missingId = R.id.tv_nav_menu_title;
                                        MessagesTextView tvNavMenuTitle = (MessagesTextView) ViewFinder.findChildViewById(R.id.tv_nav_menu_title, view);
                                        if (tvNavMenuTitle != null) {
                                            MessageActionsBinding binding = new MessageActionsBinding(root, dividerEnd, dividerStart, ivNavMenuArrow, ivNavMenuIcon, ivNavMenuItemFree, ivNavMenuItemPro, tvNavMenuMessagesCount, tvNavMenuTitle);
                                            return new CategoryBindingHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Only the two declared view types are handled; any other value throws, which
        // getItemViewType never produces.
        if (viewType != VIEW_TYPE_TITLE) {
            // sneakyThrow lets the checked Exception leave a method that declares none; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(new Exception("Not Supported layout"));
        }
        View view = ViewInflater.inflate(parent, R.layout.nav_drawer_other_title, parent, false);
        ConstraintLayout root = (ConstraintLayout) view;
        MessagesTextView titleText = (MessagesTextView) ViewFinder.findChildViewById(R.id.tv_nav_other_menu_title, view);
        if (titleText == null) {
            String resourceName = view.getResources().getResourceName(R.id.tv_nav_other_menu_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextItemBinding2 binding = new TextItemBinding2(root, root, titleText);
        return new SimpleBindingHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        NavigationItemModel item = (NavigationItemModel) obj;
        // Type 1 rows are always created as SimpleBindingHolder and all others as
        // CategoryBindingHolder, so these casts hold as long as getItemViewType and this check
        // agree.
        if (item.getType() == 1) {
            TextItemBinding2 ui = ((SimpleBindingHolder) holder).getBinding();
            // A stored themeMode of 1 or 2 forces light or dark; 0 (the default) or any other
            // value falls back to the system theme, and an unknown system mode is treated as
            // light.
            switch (appPreference.getInt2(0, "themeMode")) {
                case 1:
                    View cnlOther = ui.cnlOther;
                    Intrinsics.checkNotNullExpressionValue(cnlOther, "cnlOther");
                    com.facebook.appevents.OooOO0O.OooOoo(R.color.app_background_light, cnlOther);
                    break;
                case 2:
                    View cnlOther2 = ui.cnlOther;
                    Intrinsics.checkNotNullExpressionValue(cnlOther2, "cnlOther");
                    com.facebook.appevents.OooOO0O.OooOoo(R.color.app_background_dark, cnlOther2);
                    break;
                default:
                    switch (ToastUtils.getSystemThemeMode(context)) {
                        case 1:
                            View cnlOther3 = ui.cnlOther;
                            Intrinsics.checkNotNullExpressionValue(cnlOther3, "cnlOther");
                            com.facebook.appevents.OooOO0O.OooOoo(R.color.app_background_light, cnlOther3);
                            break;
                        case 2:
                            View cnlOther4 = ui.cnlOther;
                            Intrinsics.checkNotNullExpressionValue(cnlOther4, "cnlOther");
                            com.facebook.appevents.OooOO0O.OooOoo(R.color.app_background_dark, cnlOther4);
                            break;
                        default:
                            View cnlOther5 = ui.cnlOther;
                            Intrinsics.checkNotNullExpressionValue(cnlOther5, "cnlOther");
                            com.facebook.appevents.OooOO0O.OooOoo(R.color.app_background_light, cnlOther5);
                            break;
                    }
                    break;
            }
            MessagesTextView messagesTextView4 = ui.titleText;

            messagesTextView4.setText(messagesTextView4.getContext().getString(R.string.more_option));

            AdsPolicyChecker toast = new AdsPolicyChecker(context);
            Typeface typeface = toast.getTypeface();
            MessagesTextView messagesTextView2 = ui.titleText;
            messagesTextView2.setTypeface(typeface, messagesTextView2.getTypeface().getStyle());
            com.facebook.appevents.OooOO0O.Oooo00o(messagesTextView2, R.color.drawer_title);
        } else {
            AdsPolicyChecker toast = new AdsPolicyChecker(context);
            Typeface typeface = toast.getTypeface();
            MessageActionsBinding ui = ((CategoryBindingHolder) holder).getBinding();
            // Only type 0 rows show the end divider; other menu types keep its space with
            // INVISIBLE so layout does not shift.
            if (item.getType() == 0) {
                View view = ui.dividerEnd;
                Intrinsics.checkNotNullExpressionValue(view, "dividerEnd");
                view.setVisibility(View.VISIBLE);
            } else {
                View view = ui.dividerEnd;
                Intrinsics.checkNotNullExpressionValue(view, "dividerEnd");
                view.setVisibility(View.INVISIBLE);
            }
            // The selected row gets the highlight tint and bold title regardless of theme; the
            // theme colours below apply only to unselected rows.
            if (selectedItemPosition == position) {
                ImageView ivNavMenuIcon = ui.ivNavMenuIcon;
                Intrinsics.checkNotNullExpressionValue(ivNavMenuIcon, "ivNavMenuIcon");

                ivNavMenuIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.btn_copy_bg)));

                AppCompatTextView tvNavMenuTitle3 = ui.tvNavMenuTitle;
                Intrinsics.checkNotNullExpressionValue(tvNavMenuTitle3, "tvNavMenuTitle");
                com.facebook.appevents.OooOO0O.Oooo00o(tvNavMenuTitle3, R.color.btn_copy_bg);
                // The bold style set here is replaced later by setTypeface(typeface, 0), so the
                // selected title ends up normal weight in the shared typeface.
                tvNavMenuTitle3.setTypeface(null, Typeface.BOLD);
                ConstraintLayout root2 = ui.getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                com.facebook.appevents.OooOO0O.OooOoo(R.color.drawer_select_back, root2);
            } else {
                switch (appPreference.getInt2(0, "themeMode")) {
                    case 1:
                        ImageView ivNavMenuIcon2 = ui.ivNavMenuIcon;
                        Intrinsics.checkNotNullExpressionValue(ivNavMenuIcon2, "ivNavMenuIcon");

                        ivNavMenuIcon2.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_color_light)));

                        MessagesTextView tvNavMenuTitle2 = ui.tvNavMenuTitle;
                        Intrinsics.checkNotNullExpressionValue(tvNavMenuTitle2, "tvNavMenuTitle");
                        com.facebook.appevents.OooOO0O.Oooo00o(tvNavMenuTitle2, R.color.black_color_light);
                        ConstraintLayout root = ui.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        com.facebook.appevents.OooOO0O.OooOoo(R.color.app_background_light, root);
                        break;
                    case 2:
                        ImageView ivNavMenuIcon3 = ui.ivNavMenuIcon;
                        Intrinsics.checkNotNullExpressionValue(ivNavMenuIcon3, "ivNavMenuIcon");

                        ivNavMenuIcon3.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_color_dark)));

                        MessagesTextView tvNavMenuTitle4 = ui.tvNavMenuTitle;
                        Intrinsics.checkNotNullExpressionValue(tvNavMenuTitle4, "tvNavMenuTitle");
                        com.facebook.appevents.OooOO0O.Oooo00o(tvNavMenuTitle4, R.color.black_color_dark);
                        ConstraintLayout root4 = ui.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root4, "getRoot(...)");
                        com.facebook.appevents.OooOO0O.OooOoo(R.color.app_background_dark, root4);
                        break;
                    default:
                        switch (ToastUtils.getSystemThemeMode(context)) {
                            case 1:
                                ImageView ivNavMenuIcon5 = ui.ivNavMenuIcon;
                                Intrinsics.checkNotNullExpressionValue(ivNavMenuIcon5, "ivNavMenuIcon");

                                ivNavMenuIcon5.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_color_light)));

                                MessagesTextView tvNavMenuTitle5 = ui.tvNavMenuTitle;
                                Intrinsics.checkNotNullExpressionValue(tvNavMenuTitle5, "tvNavMenuTitle");
                                com.facebook.appevents.OooOO0O.Oooo00o(tvNavMenuTitle5, R.color.black_color_light);
                                ConstraintLayout root5 = ui.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root5, "getRoot(...)");
                                com.facebook.appevents.OooOO0O.OooOoo(R.color.app_background_light, root5);
                                break;
                            case 2:
                                ImageView ivNavMenuIcon6 = ui.ivNavMenuIcon;
                                Intrinsics.checkNotNullExpressionValue(ivNavMenuIcon6, "ivNavMenuIcon");

                                ivNavMenuIcon6.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_color_dark)));

                                MessagesTextView tvNavMenuTitle6 = ui.tvNavMenuTitle;
                                Intrinsics.checkNotNullExpressionValue(tvNavMenuTitle6, "tvNavMenuTitle");
                                com.facebook.appevents.OooOO0O.Oooo00o(tvNavMenuTitle6, R.color.black_color_dark);
                                ConstraintLayout root6 = ui.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root6, "getRoot(...)");
                                com.facebook.appevents.OooOO0O.OooOoo(R.color.app_background_dark, root6);
                                break;
                            default:
                                ImageView ivNavMenuIcon26 = ui.ivNavMenuIcon;
                                Intrinsics.checkNotNullExpressionValue(ivNavMenuIcon26, "ivNavMenuIcon");

                                ivNavMenuIcon26.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_color_light)));

                                MessagesTextView tvNavMenuTitle22 = ui.tvNavMenuTitle;
                                Intrinsics.checkNotNullExpressionValue(tvNavMenuTitle22, "tvNavMenuTitle");
                                com.facebook.appevents.OooOO0O.Oooo00o(tvNavMenuTitle22, R.color.black_color_light);
                                ConstraintLayout root22 = ui.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root22, "getRoot(...)");
                                com.facebook.appevents.OooOO0O.OooOoo(R.color.app_background_light, root22);
                                break;
                        }
                        break;
                }
            }
            AppCompatTextView tvNavMenuTitle222 = ui.tvNavMenuTitle;
            tvNavMenuTitle222.setText(item.getTitle());
            tvNavMenuTitle222.setTypeface(typeface, 0);
            ui.ivNavMenuIcon.setImageResource(item.getMenuIcon());
            // isVip() is an int: 2 shows the free badge and 1 is the candidate for the pro badge;
            // other values show neither.
            if (item.isVip() == 2) {
                View ivNavMenuItemFree = ui.ivNavMenuItemFree;
                Intrinsics.checkNotNullExpressionValue(ivNavMenuItemFree, "ivNavMenuItemFree");
                ivNavMenuItemFree.setVisibility(View.VISIBLE);
            } else {
                View ivNavMenuItemFree2 = ui.ivNavMenuItemFree;
                Intrinsics.checkNotNullExpressionValue(ivNavMenuItemFree2, "ivNavMenuItemFree");
                ivNavMenuItemFree2.setVisibility(View.GONE);
            }

            // The pro badge depends on which flag matches the current policy check result
            if (item.isVip() == 1) {
                if (AdPreferences.showProWhenChecked() && new AdsPolicyChecker(context).check()) {
                    AppCompatImageView ivNavMenuItemPro = ui.ivNavMenuItemPro;
                    Intrinsics.checkNotNullExpressionValue(ivNavMenuItemPro, "ivNavMenuItemPro");
                    ivNavMenuItemPro.setVisibility(View.VISIBLE);
                } else if (AdPreferences.showProWhenUnchecked() && !new AdsPolicyChecker(context).check()) {
                    AppCompatImageView ivNavMenuItemPro = ui.ivNavMenuItemPro;
                    Intrinsics.checkNotNullExpressionValue(ivNavMenuItemPro, "ivNavMenuItemPro");
                    ivNavMenuItemPro.setVisibility(View.VISIBLE);
                } else {
                    AppCompatImageView ivNavMenuItemPro = ui.ivNavMenuItemPro;
                    Intrinsics.checkNotNullExpressionValue(ivNavMenuItemPro, "ivNavMenuItemPro");
                    ivNavMenuItemPro.setVisibility(View.GONE);
                }
            } else {
                AppCompatImageView ivNavMenuItemPro = ui.ivNavMenuItemPro;
                Intrinsics.checkNotNullExpressionValue(ivNavMenuItemPro, "ivNavMenuItemPro");
                ivNavMenuItemPro.setVisibility(View.GONE);
            }

            // The pro image is loaded even when the badge was just hidden, so the drawable is
            // ready if the view is recycled for a pro row.
            AppCompatImageView ivNavMenuPro = ui.ivNavMenuItemPro;
            Intrinsics.checkNotNullExpressionValue(ivNavMenuPro, "ivNavMenuItemPro");
            AppUtilsKt.loadProImage(context, ivNavMenuPro);

            MessagesTextView tvNavMenuMessagesCount = ui.tvNavMenuMessagesCount;
            AppCompatImageView ivNavMenuArrow = ui.ivNavMenuArrow;
            // With arrow type 0 the row shows a count instead of an arrow; message type 1 uses
            // archiveMessageSize and every other type uses messageSize. A count of zero or less
            // hides both the count and the arrow.
            switch (item.isArrowType()) {
                case 0:
                    switch (item.isMessageType()) {
                        case 1:
                            if (archiveMessageSize > 0) {
                                Intrinsics.checkNotNullExpressionValue(tvNavMenuMessagesCount, "tvNavMenuMessagesCount");
                                tvNavMenuMessagesCount.setVisibility(View.VISIBLE);
                                Intrinsics.checkNotNullExpressionValue(ivNavMenuArrow, "ivNavMenuArrow");
                                ivNavMenuArrow.setVisibility(View.GONE);
                                tvNavMenuMessagesCount.setText(String.valueOf(archiveMessageSize));
                            } else {
                                Intrinsics.checkNotNullExpressionValue(tvNavMenuMessagesCount, "tvNavMenuMessagesCount");
                                tvNavMenuMessagesCount.setVisibility(View.GONE);
                                Intrinsics.checkNotNullExpressionValue(ivNavMenuArrow, "ivNavMenuArrow");
                                ivNavMenuArrow.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            if (messageSize > 0) {
                                Intrinsics.checkNotNullExpressionValue(tvNavMenuMessagesCount, "tvNavMenuMessagesCount");
                                tvNavMenuMessagesCount.setVisibility(View.VISIBLE);
                                Intrinsics.checkNotNullExpressionValue(ivNavMenuArrow, "ivNavMenuArrow");
                                ivNavMenuArrow.setVisibility(View.GONE);
                                tvNavMenuMessagesCount.setText(String.valueOf(messageSize));
                            } else {
                                Intrinsics.checkNotNullExpressionValue(tvNavMenuMessagesCount, "tvNavMenuMessagesCount");
                                tvNavMenuMessagesCount.setVisibility(View.GONE);
                                Intrinsics.checkNotNullExpressionValue(ivNavMenuArrow, "ivNavMenuArrow");
                                ivNavMenuArrow.setVisibility(View.GONE);
                            }
                            break;
                    }
                    break;
                case 1:
                    Intrinsics.checkNotNullExpressionValue(tvNavMenuMessagesCount, "tvNavMenuMessagesCount");
                    tvNavMenuMessagesCount.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(ivNavMenuArrow, "ivNavMenuArrow");
                    ivNavMenuArrow.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    Intrinsics.checkNotNullExpressionValue(tvNavMenuMessagesCount, "tvNavMenuMessagesCount");
                    tvNavMenuMessagesCount.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(ivNavMenuArrow, "ivNavMenuArrow");
                    ivNavMenuArrow.setVisibility(View.GONE);
                    break;
                // Unknown arrow types behave like type 1 and show the arrow.
                default:
                    Intrinsics.checkNotNullExpressionValue(tvNavMenuMessagesCount, "tvNavMenuMessagesCount");
                    tvNavMenuMessagesCount.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(ivNavMenuArrow, "ivNavMenuArrow");
                    ivNavMenuArrow.setVisibility(View.VISIBLE);
                    break;
            }
            // Unlike the blocks above, this theme switch does not consult the system theme: any
            // themeMode other than 2 gets the light styling.
            switch (appPreference.getInt2(0, "themeMode")) {
                case 1:
                    Intrinsics.checkNotNullExpressionValue(tvNavMenuMessagesCount, "tvNavMenuMessagesCount");
                    com.facebook.appevents.OooOO0O.OooOoOO(R.drawable.nav_menu_item_bg_round, tvNavMenuMessagesCount);
                    com.facebook.appevents.OooOO0O.Oooo00o(tvNavMenuMessagesCount, R.color.text_theme_color);
                    tvNavMenuMessagesCount.setTypeface(typeface, tvNavMenuMessagesCount.getTypeface().getStyle());
                    View view7 = ui.dividerEnd;
                    Intrinsics.checkNotNullExpressionValue(view7, "dividerEnd");
                    com.facebook.appevents.OooOO0O.OooOoo(R.color.drawer_divider_back, view7);
                    Intrinsics.checkNotNullExpressionValue(ivNavMenuArrow, "ivNavMenuArrow");

                    ivNavMenuArrow.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_color)));

                    break;
                case 2:
                    Intrinsics.checkNotNullExpressionValue(tvNavMenuMessagesCount, "tvNavMenuMessagesCount");
                    com.facebook.appevents.OooOO0O.OooOoo0(ContextCompat.getColor(context, R.color.drawer_message_back_dark), tvNavMenuMessagesCount);
                    com.facebook.appevents.OooOO0O.Oooo00o(tvNavMenuMessagesCount, R.color.black_color_dark);
                    tvNavMenuMessagesCount.setTypeface(typeface, tvNavMenuMessagesCount.getTypeface().getStyle());
                    View view8 = ui.dividerEnd;
                    Intrinsics.checkNotNullExpressionValue(view8, "dividerEnd");
                    com.facebook.appevents.OooOO0O.OooOoo(R.color.drawer_divider_back_dark, view8);
                    Intrinsics.checkNotNullExpressionValue(ivNavMenuArrow, "ivNavMenuArrow");

                    ivNavMenuArrow.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_color_dark)));

                    break;
                default:
                    Intrinsics.checkNotNullExpressionValue(tvNavMenuMessagesCount, "tvNavMenuMessagesCount");
                    com.facebook.appevents.OooOO0O.OooOoOO(R.drawable.nav_menu_item_bg_round, tvNavMenuMessagesCount);
                    com.facebook.appevents.OooOO0O.Oooo00o(tvNavMenuMessagesCount, R.color.text_theme_color);
                    tvNavMenuMessagesCount.setTypeface(typeface, tvNavMenuMessagesCount.getTypeface().getStyle());
                    View view9 = ui.dividerEnd;
                    Intrinsics.checkNotNullExpressionValue(view9, "dividerEnd");
                    com.facebook.appevents.OooOO0O.OooOoo(R.color.drawer_divider_back, view9);
                    Intrinsics.checkNotNullExpressionValue(ivNavMenuArrow, "ivNavMenuArrow");

                    ivNavMenuArrow.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_color)));

                    break;
            }
            // The listener captures the position at bind time, so rows must be rebound after items
            // move; setMessageSize and setArchiveMessageSize rebind everything via
            // notifyDataSetChanged.
            ui.getRoot().setOnClickListener(new ItemClickListener(position, 4, this));

        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
