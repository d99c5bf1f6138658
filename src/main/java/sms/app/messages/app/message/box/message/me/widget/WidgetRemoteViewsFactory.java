package sms.app.messages.app.message.box.message.me.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.WidgetModel;
import androidx.core.text.HtmlCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.billing2.DeferredAction;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.display.AdLoader2;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

/**
 * Supplies the rows of the conversation list widget, one per WidgetModel in conversations. The
 * list starts empty, so getCount is 0 until it is replaced.
 */
public final class WidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    Context context;
    MessageRepo convRepo;
    private sms.app.messages.app.message.box.message.me.ads4.DateFormatter dateFormatter;
    private AppPreferences appPreference;
    private final sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent notificationManager;
    private final boolean smallWidget;
    ArrayList<WidgetModel> conversations;

    public WidgetRemoteViewsFactory(Context context, Intent intent, MessageRepo messageRepo,
                                    sms.app.messages.app.message.box.message.me.ads4.DateFormatter dateFormatter,
                                    AppPreferences appPreferences, sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent notificationComponent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.context = context;
        this.convRepo = messageRepo;
        this.dateFormatter = dateFormatter;
        this.appPreference = appPreferences;
        this.notificationManager = notificationComponent;
        // The "small_widget" extra hides the avatar on every row. It defaults to false when the
        // extra is absent.
        this.smallWidget = intent.getBooleanExtra("small_widget", false);
        this.conversations = new ArrayList<>();
    }

    /**
     * When bl is true, returns text wrapped in one bold span covering all of it, since the builder
     * starts empty. When bl is false, returns text unchanged.
     */
    public static CharSequence boldIfUnread(String text, boolean bl) {
        if (bl) {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            int length = sb.length();
            sb.append(text);
            sb.setSpan(styleSpan, length, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return sb;
        }
        return (CharSequence) text;
    }

    /**
     * Replaces the list reference rather than its contents. getCount and getViewAt read the new
     * list from their next call.
     */
    public static final void setConversations(WidgetRemoteViewsFactory widgetRemoteViewsFactory, ArrayList arrayList) {
        widgetRemoteViewsFactory.conversations = arrayList;
    }

    public static final Context getContext(WidgetRemoteViewsFactory widgetRemoteViewsFactory) {
        return widgetRemoteViewsFactory.context;
    }

    public static final MessageRepo getConvRepo(WidgetRemoteViewsFactory widgetRemoteViewsFactory) {
        return widgetRemoteViewsFactory.convRepo;
    }

    public static final ArrayList getConversations(WidgetRemoteViewsFactory widgetRemoteViewsFactory) {
        return widgetRemoteViewsFactory.conversations;
    }

    @Override
    public final int getCount() {
        return this.conversations.size();
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position, so a conversation's id changes whenever its place in the list
        // changes.
        return i;
    }

    @Override
    public final RemoteViews getLoadingView() {
        // Null leaves the loading view to the platform default.
        return null;
    }

    @Override
    public final RemoteViews getViewAt(int i) {
        RemoteViews remoteViews = null;
        // A position outside the current list yields null. In that case, unless the
        // "firstTimeSetAsDefault" preference is true, the widgets are also asked to update.
        if (i >= 0 && i < this.conversations.size()) {
            remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.widget_list_item);
            // 8 is View.GONE and 0 is View.VISIBLE.
            remoteViews.setViewVisibility(R.id.avatar, this.smallWidget ? 8 : 0);
            WidgetModel conversation = this.conversations.get(i);
            Intrinsics.checkNotNullExpressionValue(conversation, "get(...)");
            WidgetModel model = conversation;

            remoteViews.setInt(R.id.avatarMask, "setColorFilter", sms.app.messages.app.message.box.message.me.theme.ExpiryStore.getColorOrDefault(R.color.whiteOnlyColor, this.context));
            remoteViews.setTextColor(R.id.name, sms.app.messages.app.message.box.message.me.theme.ExpiryStore.getColorOrDefault(R.color.black, this.context));
            remoteViews.setTextColor(R.id.date, model.getUnread() ? sms.app.messages.app.message.box.message.me.theme.ExpiryStore.getColorOrDefault(R.color.black, this.context) : sms.app.messages.app.message.box.message.me.theme.ExpiryStore.getColorOrDefault(R.color.text_drawer, this.context));
            remoteViews.setTextColor(R.id.snippet, model.getUnread() ? sms.app.messages.app.message.box.message.me.theme.ExpiryStore.getColorOrDefault(R.color.black, this.context) : sms.app.messages.app.message.box.message.me.theme.ExpiryStore.getColorOrDefault(R.color.text_drawer, this.context));
            remoteViews.setInt(R.id.avatar, "setBackgroundColor", sms.app.messages.app.message.box.message.me.theme.ExpiryStore.getColorOrDefault(R.color.color_app_theme, this.context));
            remoteViews.setTextColor(R.id.initial, sms.app.messages.app.message.box.message.me.theme.ExpiryStore.getColorOrDefault(R.color.whiteOnlyColor, this.context));
            remoteViews.setInt(R.id.icon, "setColorFilter", sms.app.messages.app.message.box.message.me.theme.ExpiryStore.getColorOrDefault(R.color.whiteOnlyColor, this.context));
            String initial = model.getInitial();
            // A null or empty initial shows the fallback icon instead of a letter.
            if ((initial != null ? initial : "").length() > 0) {
                remoteViews.setTextViewText(R.id.initial, model.getInitial());
                remoteViews.setViewVisibility(R.id.icon, 8);
            } else {
                remoteViews.setTextViewText(R.id.initial, null);
                remoteViews.setViewVisibility(R.id.icon, 0);
            }
            // Clears any photo already set before the image load below.
            remoteViews.setImageViewBitmap(R.id.photo, null);

            RequestBuilder<Bitmap> requestBuilder = Glide.with(this.context).asBitmap().load(model.getPhotoUri());
            // Both sides of the photo target come from the same 48 value, so the target is square.
            int dpToPx1 = AdLoader2.dpToPx(48, this.context);
            int dpToPx2 = AdLoader2.dpToPx(48, this.context);
            FutureTarget<Bitmap> imageViewTarget2 = requestBuilder.submit(dpToPx1, dpToPx2);

            Dispatchers.runSafely(false, new DeferredAction(13, remoteViews, imageViewTarget2));
            String title = model.getTitle();
            boolean unread = model.getUnread();
            remoteViews.setTextViewText(R.id.name, (CharSequence) boldIfUnread(title, unread));
            Number timestamp = model.getTimestamp();
            // Timestamps of zero or below count as missing and get no formatted date.
            if (timestamp.longValue() <= 0) {
                timestamp = null;
            }
            String dateFormatted = timestamp != null ? dateFormatter.format(timestamp.longValue()) : null;
            boolean unread2 = model.getUnread();
            remoteViews.setTextViewText(R.id.date, (CharSequence) boldIfUnread(dateFormatted, unread2));
            Spanned spanned;
            // A non-empty draft takes precedence over the snippet and is shown through the
            // main_draft string.
            if (model.getDraft().length() > 0) {
                String draftMessage = this.context.getString(R.string.main_draft, model.getDraft());
                // API 24 and up use the flags form of fromHtml; older releases use the
                // one-argument Html.fromHtml.
                spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? HtmlCompat.fromHtml(draftMessage, 0) : Html.fromHtml(draftMessage);
            } else {
                String snippet = String.valueOf(model.getSnippet());
                spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? HtmlCompat.fromHtml(snippet, 0) : Html.fromHtml(snippet);
            }
            Intrinsics.checkNotNull(spanned);
            // toString drops any spans from the HTML and keeps entity-decoded plain text, so "a
            // &amp; b" shows as "a & b". Only the bold span from boldIfUnread styles the snippet.
            String snippetText = spanned.toString();
            boolean unread3 = model.getUnread();
            remoteViews.setTextViewText(R.id.snippet, (CharSequence) boldIfUnread(snippetText, unread3));
            Intent intent = new Intent();
            // Carries the conversation id under EXTRA_ITEM. OpenConversationCoroutine reads that
            // same key as the thread id.
            intent.putExtra("sms.app.messages.app.message.box.message.me.EXTRA_ITEM", model.getId());
            remoteViews.setOnClickFillInIntent(R.id.conversation, intent);
        } else if (!appPreference.getBoolean2("firstTimeSetAsDefault")) {
            ((sms.app.messages.app.message.box.message.me.notification.NotificationHelper) notificationManager).updateWidgets(this.context);
        }
        return remoteViews;
    }

    @Override
    public final int getViewTypeCount() {
        // Every row uses the single widget_list_item layout.
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final void onCreate() {
        // Loading is handed to a launched coroutine, and conversations stays empty until that
        // coroutine replaces it.
        WidgetLoadJobs.launchLoad(new LoadWidgetsLogged(this));
    }

    @Override
    public final void onDataSetChanged() {
        WidgetLoadJobs.launchLoad(new LoadWidgets(this));
    }

    @Override
    public final void onDestroy() {
        // Empties the current list in place.
        this.conversations.clear();
    }
}
