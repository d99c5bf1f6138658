/*
 * Turns a captured object and an int selector into a single one-argument callback that performs
 * one of about two dozen unrelated UI, database, analytics and background actions. Each instance
 * fixes its `kind` and `target` at construction. On every `invoke`, the code casts `target` and
 * the argument to the types that kind expects and runs that action. Depending on the kind, the
 * action toggles view visibility, updates a progress bar or loading layout, deletes a Realm
 * object, logs analytics, registers a Koin factory, or launches a coroutine through
 * `CoroutineLauncher`. The result is usually `Unit.INSTANCE`, but some kinds return whatever their
 * delegate returns and kind 15 returns a Boolean. Callers must pair each kind with the matching
 * target and argument types, or the casts throw `ClassCastException`.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelKt;

import com.example.demoapp.caller.activity.CallEndActivity;
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import sms.app.messages.app.message.box.message.me.caller.ReminderFragment;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import kotlin.jvm.internal.Reflection;
import sms.app.messages.app.message.box.message.me.core.RealmCoreUtils;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.dispatch.DispatcherHolder;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.AppScopes;
import sms.app.messages.app.message.box.message.me.backup.IndeterminateProgress;
import sms.app.messages.app.message.box.message.me.backup.MaxCountProgress;
import sms.app.messages.app.message.box.message.me.backup.ProgressState;
import sms.app.messages.app.message.box.message.me.backup.BackupManager;
import sms.app.messages.app.message.box.message.me.backup.IdleState;
import sms.app.messages.app.message.box.message.me.backup.ActiveState;
import sms.app.messages.app.message.box.message.me.snippetsync.ConversationSyncer;
import sms.app.messages.app.message.box.message.me.snippetsync.ConversationUnreadMarker;
import sms.app.messages.app.message.box.message.me.messageactions.WidgetRefreshHandler;
import sms.app.messages.app.message.box.message.me.binding.MessageDetailBinding;
import sms.app.messages.app.message.box.message.me.holder.IntBox;
import sms.app.messages.app.message.box.message.me.blocklist2.LoadBlockedListCoroutine;
import sms.app.messages.app.message.box.message.me.observer2.MessageChangeObserver;
import sms.app.messages.app.message.box.message.me.observer2.RecipientConversationSync;
import sms.app.messages.app.message.box.message.me.listads.ListAdsHolder;
import sms.app.messages.app.message.box.message.me.scheduletasks.LoadRecipientsCoroutine;
import sms.app.messages.app.message.box.message.me.bannerads.BannerAdHolder;
import sms.app.messages.app.message.box.message.me.starred.coroutines.ResolveRecipientsSuspend;
import sms.app.messages.app.message.box.message.me.homeads.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.blocklist.ConversationAdViewHolder;
import sms.app.messages.app.message.box.message.me.di.AppInitCoroutine;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.runtime.RuntimeChecks;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;

/**
 * Implements Kotlin's `Function1` so one class can be handed to any Kotlin API that takes a
 * one-argument lambda; the captured state lives in the two fields below.
 */
public final class ActionDispatcher implements Function1<Object, Object> {
    /**
     * Selects the branch in `invoke`. Values 0 through 23 have their own case, and any other
     * value, including negatives, falls to the default starred-messages branch.
     */
    public final int kind;

    /**
     * The captured receiver for the chosen kind, such as an activity, view model, binding, holder
     * or function. Its required runtime type differs per kind, and nothing is checked until
     * `invoke` casts it.
     */
    public final Object target;

    /**
     * Stores both values as given, so a wrong pairing of target and kind only fails later, at the
     * first `invoke`.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }



    /**
     * Dispatches on `kind`, casting `arg0` per branch; a null or mistyped `arg0` fails at the
     * cast, unboxing or not-null check for that branch.
     */
    @Override
    public final Object invoke(Object arg0) {
        int i = this.kind;

        // Only the MaxCountProgress branch of kind 11 assigns this; every other branch returns
        // directly.
        Object result = null;

        switch (i) {
            // Passes the Boolean straight to the activity's static helper; unboxing throws if
            // `arg0` is null.
            case 0:
                CallEndActivity.setDividerVisible((CallEndActivity) this.target, (Boolean) arg0);
                return Unit.INSTANCE;
            case 1:
                return ReminderFragment.onColorSelected((ReminderFragment) this.target, (IntBox) arg0);
            // Runs as a Koin module builder: `arg0` is the module receiver and the captured view
            // model is bound into it.
            case 2:
                final FeedbackViewModel feedbackViewModel = (FeedbackViewModel) target;
                Module $this$module = (Module) arg0;
                RuntimeChecks.checkNotNullParameter(feedbackViewModel, "$viewModel");
                RuntimeChecks.checkNotNullParameter($this$module, "$this$module");
                // This callback becomes the bean definition that Koin runs to produce the instance
                // when `FeedbackViewModel` is requested.
                CallActionFunction definition = new CallActionFunction(feedbackViewModel, 2);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // Factory kind means Koin runs the definition on each request rather than caching
                // one instance.
                Kind factoryKind = Kind.Factory;
                FactoryInstanceFactory factory = new FactoryInstanceFactory(
                        new BeanDefinition(qualifier,
                                Reflection.getOrCreateKotlinClass(FeedbackViewModel.class),
                                null,
                                definition,
                                factoryKind,
                                java.util.Collections.emptyList()));
                // Indexes the factory under its primary type, `FeedbackViewModel`, so lookups by
                // that class find it; without this the definition is never reachable.
                $this$module.indexPrimaryType(factory);
                // The wrapper object is created and discarded; the registration itself happened on
                // the line above.
                new KoinDefinition($this$module, factory);
                return Unit.INSTANCE;
            case 3:
                MessageBaseActivity.setLanguageDetection((LanguageIdentifier) target, (Boolean) arg0);
                return Unit.INSTANCE;
            // Runs as the body of a blocking Realm write, with `arg0` as the mutable realm; a null
            // captured message makes the whole branch a no-op.
            case 4:
                ScheduledMessage message = (ScheduledMessage) target;
                io.realm.kotlin.MutableRealm $this$writeBlocking = (io.realm.kotlin.MutableRealm) arg0;
                RuntimeChecks.checkNotNullParameter($this$writeBlocking, "$this$writeBlocking");
                if (message != null) {
                    // Resolve the live copy of the message inside this write transaction before deleting it.
                    // If the object no longer exists in this transaction's view, findLatest gives
                    // null and nothing is deleted, so a message removed earlier is skipped.
                    ScheduledMessage managed = $this$writeBlocking.findLatest(message);
                    if (managed != null) {
                        $this$writeBlocking.delete(managed);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Activity activity = (Activity) target;
                Activity resumed = (Activity) arg0;
                // Returns whatever the analytics helper returns for the pair of activities rather
                // than `Unit`.
                return Analytics.logScreen(activity, resumed);
            case 6:
                return BackupManager.processConversation((BackupManager) target, (Conversation) arg0);
            case 7:
                // The holder's flag is set as soon as the query callback fires with a cursor,
                // whatever that cursor holds, so it records only that a callback arrived.
                RealmCoreUtils $exists = (RealmCoreUtils) target;
                Cursor it = (Cursor) arg0;
                int initialIndex = BackupManager.INITIAL_INDEX;
                RuntimeChecks.checkNotNullParameter($exists, "$exists");
                RuntimeChecks.checkNotNullParameter(it, "it");
                // This is the only state change here; the cursor is not read or closed.
                $exists.exists = true;
                return Unit.INSTANCE;
            case 8:
                ConversationSyncer syncer = (ConversationSyncer) target;
                Conversation unreadConversation = (Conversation) arg0;
                ((WidgetRefreshHandler) ConversationSyncer.getUpdateBadge(syncer)).refreshWidgets();
                // Launched in the background scope with a null dispatcher argument, so the
                // launcher picks the context; the caller does not wait for it.
                CoroutineLauncher.launch(AppScopes.getBackgroundScope(), null,
                        new ConversationUnreadMarker(unreadConversation, null), (int) 3);
                return Unit.INSTANCE;
            case 9:
                MessagesApplication application = (MessagesApplication) target;
                ((Boolean) arg0).booleanValue();
                int version = MessagesApplication.VERSION;
                RuntimeChecks.checkNotNullParameter(application, "this$0");
                // Uses the main scope, so the init coroutine outlives any single screen and is not
                // tied to a view model.
                CoroutineLauncher.launch(AppScopes.getMainScope(), null,
                        new AppInitCoroutine(application, null), (int) 3);
                return Unit.INSTANCE;
            case 10:
                DeepLinkRedirectActivity deepLinkActivity = (DeepLinkRedirectActivity) target;
                float $dstr$star = ((Float) arg0).floatValue();
                int requestCode = DeepLinkRedirectActivity.requestCode;
                RuntimeChecks.checkNotNullParameter(deepLinkActivity, "this$0");
                // Reads the secure Android ID setting from the activity's content resolver; the
                // following check throws if the platform returns null.
                String str = Settings.Secure.getString(deepLinkActivity.getContentResolver(), "android_id");
                RuntimeChecks.checkNotNullExpressionValue(str, "getString(...)");
                // The event carries two values: the submitted rating under "star" and the device
                // id under "device_id". For example, a 4.0 rating logs star=4.0 with the device's
                // id.
                Bundle bundle = new Bundle();
                bundle.putFloat("star", $dstr$star);
                bundle.putString("device_id", str);
                Analytics.logEvent(bundle, "rateus_dialog_submit");
                return Unit.INSTANCE;
            case 11:
                // Kind 11 maps a backup progress state onto the binding. Count-based progress
                // drives the progress bar, and every other state toggles only the loading layout.
                MessageDetailBinding binding = (MessageDetailBinding) target;
                ProgressState state = (ProgressState) arg0;
                int resultCode = BackupActivity.resultCode;
                RuntimeChecks.checkNotNullParameter(binding, "$this_apply");
                if (state instanceof MaxCountProgress) {
                    if (state instanceof MaxCountProgress) {
                        // Inside this branch `result` is always the same object as `state`, so the
                        // null fallbacks below never apply here.
                        result = (MaxCountProgress) state;
                    } else {
                        result = null;
                    }

                    MessageDetailBinding messageDetailBinding = binding;
                    ProgressBar progressBar = messageDetailBinding.progressBar;
                    RuntimeChecks.checkNotNullExpressionValue(progressBar, "progressBar");
                    // The bar is shown if it is indeterminate or has a positive max. For example,
                    // max 10 and count 4 give a visible bar at 4 of 10, while max 0 and not
                    // indeterminate hide it.
                    progressBar.setVisibility(
                            ((MaxCountProgress) state).isIndeterminate() || result != null && ((MaxCountProgress) result).getMax() > 0 ? View.VISIBLE : View.GONE);
                    // Indeterminate mode is set from the state as well as the visibility, so a
                    // spinning bar ignores the max and progress values written next.
                    progressBar.setIndeterminate(((MaxCountProgress) state).isIndeterminate());
                    progressBar.setMax(result != null ? ((MaxCountProgress) result).getMax() : 0);
                    progressBar.setProgress(result != null ? ((MaxCountProgress) result).getCount() : 0);
                } else {
                    MessageDetailBinding messageDetailBinding2 = binding;
                    View pbLoadmore = messageDetailBinding2.loadingLayout;
                    // Both IndeterminateProgress and ActiveState show the loading layout, and
                    // IdleState and any other state hide it. A null state also reaches this branch
                    // and hides it, because `instanceof` is false for null.
                    if (state instanceof IndeterminateProgress) {
                        RuntimeChecks.checkNotNullExpressionValue(pbLoadmore, "progress");
                        pbLoadmore.setVisibility(View.VISIBLE);
                    } else if (state instanceof ActiveState) {
                        RuntimeChecks.checkNotNullExpressionValue(pbLoadmore, "progress");
                        pbLoadmore.setVisibility(View.VISIBLE);
                    } else if (state instanceof IdleState) {
                        RuntimeChecks.checkNotNullExpressionValue(pbLoadmore, "progress");
                        pbLoadmore.setVisibility(View.GONE);
                    } else {
                        RuntimeChecks.checkNotNullExpressionValue(pbLoadmore, "progress");
                        pbLoadmore.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                // Shows or hides the ad container and its divider together, so the list never
                // shows a divider without an ad or an ad without a divider.
                ConversationAdViewHolder holder = (ConversationAdViewHolder) target;
                boolean visible = ((Boolean) arg0).booleanValue();
                RuntimeChecks.checkNotNullParameter(holder, "$this_showRecyclerviewNativeAd");
                if (visible) {
                    View frameLayout = holder.getBinding().flListAds;
                    RuntimeChecks.checkNotNullExpressionValue(frameLayout, "flListAds");
                    frameLayout.setVisibility(View.VISIBLE);
                    View viewDivider = holder.getBinding().viewDivider;
                    RuntimeChecks.checkNotNullExpressionValue(viewDivider, "viewDivider");
                    viewDivider.setVisibility(View.VISIBLE);
                } else {
                    View frameLayout2 = holder.getBinding().flListAds;
                    RuntimeChecks.checkNotNullExpressionValue(frameLayout2, "flListAds");
                    frameLayout2.setVisibility(View.GONE);
                    View viewDivider2 = holder.getBinding().viewDivider;
                    RuntimeChecks.checkNotNullExpressionValue(viewDivider2, "viewDivider");
                    viewDivider2.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 13:
                BlockViewModel blockViewModel = (BlockViewModel) target;
                List $dstr$blockedList = (List) arg0;
                RuntimeChecks.checkNotNullParameter(blockViewModel, "this$0");
                // Loading the blocked list runs in the main scope on the shared dispatcher. The
                // launch returns at once and the list is handed over as received, not copied.
                CoroutineScope coroutine$iv = AppScopes.getMainScope();
                CoroutineLauncher.launch(coroutine$iv, DispatcherHolder.dispatcher,
                        new LoadBlockedListCoroutine(blockViewModel, $dstr$blockedList, null), (int) 2);
                return Unit.INSTANCE;
            case 14:
                ContactViewModel contactViewModel = (ContactViewModel) target;
                List contacts = (List) arg0;
                // The result of the view model's refresh helper is passed back to the caller
                // unchanged.
                return ContactViewModel.refreshContacts(contactViewModel, contacts);
            case 15:
                // Acts as a predicate matching any conversation whose id equals the captured one,
                // for example to find or filter it within a list.
                Conversation conversation = (Conversation) target;
                Conversation other = (Conversation) arg0;
                RuntimeChecks.checkNotNullParameter(conversation, "$conversation");
                RuntimeChecks.checkNotNullParameter(other, "it");
                // Returns a boxed Boolean rather than `Unit`, so callers must expect a Boolean
                // result.
                return (boolean) (other.getId() == conversation.getId());
            case 16:
                ConversationListAdapter adapter = (ConversationListAdapter) target;
                int position = ((Integer) arg0).intValue();
                RuntimeChecks.checkNotNullParameter(adapter, "this$0");
                // Passing a payload makes RecyclerView deliver it to the payload-aware bind
                // method, so only the ad part of the row can be rebound instead of a full rebind.
                adapter.notifyItemChanged(position, "ad_payload");
                return Unit.INSTANCE;
            case 17:
                final MessageChangeObserver observer = (MessageChangeObserver) target;
                List $dstr$recipientsList = (List) arg0;
                // This constant is read but not used in this branch.
                int defaultValue = MessageChangeObserver.DEFAULT_VALUE;
                RuntimeChecks.checkNotNullParameter(observer, "this$0");
                RuntimeChecks.checkNotNullParameter($dstr$recipientsList, "recipientsList");
                // Recipient sync writes the database, so it runs on the shared dispatcher inside the
                // main scope (as the blocked list does) and receives the list as given.
                CoroutineLauncher.launch(AppScopes.getMainScope(), DispatcherHolder.dispatcher,
                        new RecipientConversationSync(observer, $dstr$recipientsList, null), (int) 2);
                return Unit.INSTANCE;
            case 18:
                AppLanguageActivity languageActivity = (AppLanguageActivity) target;
                // The Integer is passed as-is, so a null argument reaches the activity helper
                // rather than failing here.
                return AppLanguageActivity.handleLanguageSelection(languageActivity, (Integer) arg0);
            case 19:
                // The captured target here is a no-argument Kotlin function, not a view model or
                // view.
                Function0 function = (Function0) this.target;
                // The list itself is not used; only the callback runs.
                ArrayList list = (ArrayList) arg0;
                // The callback's own return value is discarded and `Unit` is returned instead.
                function.invoke();
                return Unit.INSTANCE;
            case 20:
                // Same ad-visibility toggle as kind 12, for a different holder type; the container
                // and divider always switch together.
                ListAdsHolder listAdsHolder = (ListAdsHolder) target;
                boolean showAds = ((Boolean) arg0).booleanValue();
                RuntimeChecks.checkNotNullParameter(listAdsHolder, "$this_showRecyclerviewNativeAd");
                if (showAds) {
                    View flListAds = listAdsHolder.getBinding().flListAds;
                    RuntimeChecks.checkNotNullExpressionValue(flListAds, "flListAds");
                    flListAds.setVisibility(View.VISIBLE);
                    View divider = listAdsHolder.getBinding().viewDivider;
                    RuntimeChecks.checkNotNullExpressionValue(divider, "viewDivider");
                    divider.setVisibility(View.VISIBLE);
                } else {
                    View flListAds2 = listAdsHolder.getBinding().flListAds;
                    RuntimeChecks.checkNotNullExpressionValue(flListAds2, "flListAds");
                    flListAds2.setVisibility(View.GONE);
                    View divider2 = listAdsHolder.getBinding().viewDivider;
                    RuntimeChecks.checkNotNullExpressionValue(divider2, "viewDivider");
                    divider2.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 21:
                ScheduleMessagesViewModel scheduleViewModel = (ScheduleMessagesViewModel) target;
                List scheduledList = (List) arg0;
                RuntimeChecks.checkNotNullParameter(scheduleViewModel, "this$0");
                // The view model's own scope is used, so the recipient load is cancelled when the
                // view model is cleared, unlike the main-scope launches above.
                CoroutineScope coroutine$iv2 = ViewModelKt.getViewModelScope(scheduleViewModel);
                CoroutineLauncher.launch(coroutine$iv2, DispatcherHolder.dispatcher,
                        new LoadRecipientsCoroutine(scheduledList, null, scheduleViewModel), (int) 2);
                return Unit.INSTANCE;
            case 22:
                NotificationSettingsActivity settingsActivity = (NotificationSettingsActivity) target;
                // The argument comes first and the activity second in this helper's signature, the
                // reverse of the order used by the other delegates.
                return NotificationSettingsActivity.updateNotificationSetting((Integer) arg0, settingsActivity);
            case 23:
                // Third copy of the ad-visibility toggle, for banner holders; the container and
                // divider stay in step.
                BannerAdHolder bannerHolder = (BannerAdHolder) target;
                boolean showBanner = ((Boolean) arg0).booleanValue();
                RuntimeChecks.checkNotNullParameter(bannerHolder, "$this_showRecyclerviewNativeAd");
                if (showBanner) {
                    View frameLayout3 = bannerHolder.getBinding().flListAds;
                    RuntimeChecks.checkNotNullExpressionValue(frameLayout3, "flListAds");
                    frameLayout3.setVisibility(View.VISIBLE);
                    View viewDivider3 = bannerHolder.getBinding().viewDivider;
                    RuntimeChecks.checkNotNullExpressionValue(viewDivider3, "viewDivider");
                    viewDivider3.setVisibility(View.VISIBLE);
                } else {
                    View flListAds3 = bannerHolder.getBinding().flListAds;
                    RuntimeChecks.checkNotNullExpressionValue(flListAds3, "flListAds");
                    flListAds3.setVisibility(View.GONE);
                    View viewDivider4 = bannerHolder.getBinding().viewDivider;
                    RuntimeChecks.checkNotNullExpressionValue(viewDivider4, "viewDivider");
                    viewDivider4.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            // Catches every kind not handled above, not just one value, so a mistyped kind reaches
            // the starred-messages cast here.
            default:
                StarredMessagesViewModel starredViewModel = (StarredMessagesViewModel) target;
                List starredList = (List) arg0;
                RuntimeChecks.checkNotNullParameter(starredViewModel, "this$0");
                // Recipient resolution for starred messages is tied to this view model's lifetime
                // and runs on the shared dispatcher, the same as scheduled messages in kind 21.
                CoroutineScope coroutine$iv3 = ViewModelKt.getViewModelScope(starredViewModel);
                CoroutineLauncher.launch(coroutine$iv3, DispatcherHolder.dispatcher,
                        new ResolveRecipientsSuspend(starredList, starredViewModel, null), (int) 2);
                return Unit.INSTANCE;
        }

    }
}
