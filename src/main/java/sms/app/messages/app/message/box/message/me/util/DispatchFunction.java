/*
 * Bundles many unrelated single-argument callbacks into one class, with the caseIndex fixed at
 * construction choosing which behaviour runs, plus a three-argument callback that submits a
 * rating. Function1 invoke casts its argument to the type the chosen case expects. It then either
 * returns a mapped value (a Boolean, an activity class, a display name, a narrowed record) or
 * performs a side effect and returns Unit. The three-argument constructor supplies the JSON body
 * and activity that only the Function3 path reads. All fields are final, so an instance never
 * changes after construction.
 */
package sms.app.messages.app.message.box.message.me.util;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.selrabex.common.utilities.feedback.custom.compress.Compressor;
import com.selrabex.common.utilities.feedback.custom.compress.constraint.Compression;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;



import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.data_module.receiver.HeadlessSmsSendService;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.backup.BackupManager;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActionLambda;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.info.RecordInfo;
import sms.app.messages.app.message.box.message.me.record.BaseRecord;
import kotlin.jvm.internal.Reflection;
import sms.app.messages.app.message.box.message.me.snapshot.BoxSnapshot;
import sms.app.messages.app.message.box.message.me.snapshot.TypedSlot;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import sms.app.messages.app.message.box.message.me.remoteconfig.RemoteConfig;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public final class DispatchFunction implements Function1, kotlin.jvm.functions.Function3,
        sms.app.messages.app.message.box.message.me.webview.WebUrlCallback {
    /**
     * Values 0 to 28 each have their own case in the one-argument invoke, and any other value,
     * negatives included, takes the default branch.
     */
    public final int caseIndex;
    /**
     * Read only by the three-argument invoke, which adds the rating and review to it; the same
     * object is mutated on every call.
     */
    private final com.google.gson.JsonObject jsonObject;
    private final DeepLinkRedirectActivity deepLinkActivity;

    /**
     * Instances built here leave jsonObject and deepLinkActivity null, so they must only be used
     * through the one-argument invoke.
     */
    public DispatchFunction(int i) {
        this.caseIndex = i;
        this.jsonObject = null;
        this.deepLinkActivity = null;
    }

    /** Rating submit from the deep-link rate-us dialog (case 3): review, rating and dialog. */
    public DispatchFunction(int i, com.google.gson.JsonObject jsonObject, DeepLinkRedirectActivity activity) {
        this.caseIndex = i;
        this.jsonObject = jsonObject;
        this.deepLinkActivity = activity;
    }

    /**
     * Adds the rating and review to the shared JSON body, then registers the device; the returned
     * token submits the review through DeepLinkHandler kind 0.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object review, Object rating, Object dialog) {
        // Rating is added before review, and both casts require Strings. Repeating a submit
        // overwrites the earlier values under the same keys instead of adding new ones.
        this.jsonObject.addProperty("rating", (String) rating);
        this.jsonObject.addProperty("review", (String) review);
        this.deepLinkActivity.sendDeviceInfo(new sms.app.messages.app.message.box.message.me.notification.DeepLinkHandler(
                this.deepLinkActivity, this.jsonObject, (android.app.Dialog) dialog, 0));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // z stays false and obj stays null; they serve as the negative results for cases 3 and 4
        // and the no-match result for cases 7 and 8.
        boolean z = false;
        Object obj = null;
        // Each case first casts p to its expected type, so an argument of another type throws
        // ClassCastException and a null throws NullPointerException wherever it is unboxed or
        // dereferenced.
        switch (this.caseIndex) {
            case 0:
                Intent flagIntent = (Intent) p;
                return Unit.INSTANCE;
            case 1:
                Compression compression = (Compression) p;
                return Compressor.compress(compression);
            case 2:
                // Registers a Koin factory for FeedbackViewModel in the module passed in, so each
                // lookup creates a new instance from ActionLambda(2).
                Module module = (Module) p;
                ActionLambda definition = new ActionLambda(2);
                Qualifier kSerializerS = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind changeSetupFactory = Kind.Factory;
                // The arguments are the root scope qualifier, FeedbackViewModel as the primary
                // type, no named qualifier, the definition lambda, the Factory kind and an empty
                // list of secondary types.
                BeanDefinition changeSetup = new BeanDefinition(kSerializerS, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), null, definition, changeSetupFactory, java.util.Collections.emptyList());
                FactoryInstanceFactory observerFactory = new FactoryInstanceFactory(changeSetup);
                // Indexing under the primary type is what lets the FeedbackViewModel class be
                // resolved from this module.
                module.indexPrimaryType(observerFactory);
                new KoinDefinition(module, observerFactory);
                return Unit.INSTANCE;
            case 3:
                String it = (String) p;
                // Tests for an empty string: "" gives true and "abc" gives false.
                return it.length() == 0 ? true : z;
            case 4:
                String text = (String) p;
                // Same emptiness test as case 3: "" gives true and any longer text gives false.
                return text.length() == 0 ? true : z;
            case 5:
                String value = (String) p;
                return Unit.INSTANCE;
            case 6:
                View view = (View) p;
                int nativeAd = PayWallActivity.iapConnector;
                return Unit.INSTANCE;
            case 7:
                BaseRecord record = (BaseRecord) p;
                // Narrows a record to BoxSnapshot, or returns null for any other record type, so
                // the result can serve as a filtering map step.
                return record instanceof BoxSnapshot ? (BoxSnapshot) record : obj;
            case 8:
                BaseRecord typedRecord = (BaseRecord) p;
                // Same narrowing as case 7, but for TypedSlot.
                return typedRecord instanceof TypedSlot ? (TypedSlot) typedRecord : obj;
            case 9:
                // Identity mapping that returns its argument unchanged.
                return p;
            case 10:
                RecordInfo recordInfo = (RecordInfo) p;
                // Converts the record info through MessageBaseActivity and returns that result as
                // is.
                return MessageBaseActivity.convertRecord(recordInfo);
            case 11:
                ((Boolean) p).booleanValue();
                return Unit.INSTANCE;
            case 12:
                String token = (String) p;
                // The token is appended after the fixed label, and a null token makes concat throw
                // NullPointerException.
                Logger.debug("TAG", "onCreate: getFirebaseInAppMessagingToken------------".concat(token));
                return Unit.INSTANCE;
            case 13:
                // Cases 13 to 17 each map a Recipient, or a message key in case 15, to a name or
                // info value through the matching model class's static helper.
                Recipient displayRecipient = (Recipient) p;
                return Conversation.toDisplayName(displayRecipient);
            case 14:
                Recipient contactRecipient = (Recipient) p;
                return Conversation.toContactName(contactRecipient);
            case 15:
                String messageKey = (String) p;
                return Message.getClassInfo(messageKey);
            case 16:
                Recipient scheduledRecipient = (Recipient) p;
                return ScheduledMessage.displayNameOf(scheduledRecipient);
            case 17:
                Recipient starredRecipient = (Recipient) p;
                return Starred.getRecipientDisplayName(starredRecipient);
            case 18:
                // Deletes every object of every concrete (non-asymmetric) class in the schema.
                ((io.realm.kotlin.MutableRealm) p).deleteAll();
                return Unit.INSTANCE;
            case 19:
                Cursor cursor = (Cursor) p;
                return Unit.INSTANCE;
            case 20:
                ((Long) p).longValue();
                int saveImage = HeadlessSmsSendService.successCount;
                return Unit.INSTANCE;
            case 21:
                List backups = (List) p;
                return Unit.INSTANCE;
            case 22:
                Conversation conversation = (Conversation) p;
                return Unit.INSTANCE;
            case 23:
                Conversation otherConversation = (Conversation) p;
                return Unit.INSTANCE;
            case 24:
                ((Long) p).longValue();
                return Unit.INSTANCE;
            case 25:
                ((Long) p).longValue();
                return Unit.INSTANCE;
            case 26:
                String flagKey = (String) p;
                int defaultFlag = RemoteConfig.boolFlagDefaultTrue;
                return Unit.INSTANCE;
            case 27:
                String screenName = (String) p;
                int screenNameCount = MessagesApplication.currentRunningActivityClass;
                try {
                    // Matching is done by hash first and then confirmed with equals, so a
                    // different string that shares one of these hashes still fails equals and
                    // reaches the HomeActivity fallback.
                    switch (screenName.hashCode()) {
                        case -1454603150:
                            if (screenName.equals("SettingsActivity")) {
                                return SettingsActivity.class;
                            }
                            break;
                        case -1433370719:
                            if (screenName.equals("PayWallActivity")) {
                                // PayWallActivity, FeedBackActivity, ExternalURL and
                                // BubbleActivity all resolve to FirebaseNotificationActivity, not
                                // to a screen of their own.
                                return FirebaseNotificationActivity.class;
                            }
                            break;
                        case -930813059:
                            if (screenName.equals("NotificationSettingsActivity")) {
                                return NotificationSettingsActivity.class;
                            }
                            break;
                        case -594849490:
                            // This branch returns nothing, so HomeActivity is reached through the
                            // final return, just like an unknown name.
                            screenName.equals("HomeActivity");
                            break;
                        case -507607564:
                            if (screenName.equals("FeedBackActivity")) {
                                return FirebaseNotificationActivity.class;
                            }
                            break;
                        case -496552280:
                            if (screenName.equals("AppLanguageActivity")) {
                                return AppLanguageActivity.class;
                            }
                            break;
                        case 514782596:
                            if (screenName.equals("ExternalURL")) {
                                return FirebaseNotificationActivity.class;
                            }
                            break;
                        case 1572834267:
                            if (screenName.equals("BubbleActivity")) {
                                return FirebaseNotificationActivity.class;
                            }
                            break;
                        case 1577741980:
                            if (screenName.equals("BlockActivity")) {
                                return BlockingActivity.class;
                            }
                            break;
                    }
                } catch (Exception e2) {
                }
                // Fallback for any unmatched name, so for example "Unknown" resolves to
                // HomeActivity.
                return HomeActivity.class;
            case 28:
                Intent guideIntent = (Intent) p;
                // Puts guide_type 2 into the given intent, replacing any value already stored
                // under that key.
                guideIntent.putExtra("guide_type", 2);
                return Unit.INSTANCE;
            default:
                Intent nextIntent = (Intent) p;
                int cardList = DeepLinkRedirectActivity.nativeAddForm;
                // Marks the intent with from set to 4; this branch runs for any caseIndex outside
                // 0 to 28, such as 29 or -1.
                nextIntent.putExtra("from", 4);
                return Unit.INSTANCE;
        }
    }
}
