/*
 * Implements several one-argument callbacks in one class: caseIndex picks the branch invoke runs,
 * and the three capture fields hold the values that branch needs, their types fixed per branch by
 * casts. Branch 0 classifies a message text with language-specific patterns and records its
 * category, OTP code and language. Branch 1 starts a classification coroutine, and branch 2 hands
 * a cursor to the sync repository. Branches 3 to 5 open or switch conversations from a thread id,
 * and every other index handles an outgoing-message click. If caseIndex and the captured types
 * don't match, invoke fails with a ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import kotlin.jvm.internal.Ref.ObjectRef;
import sms.app.messages.app.message.box.message.me.mapping.CursorWrapper;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.database.Cursor;
import android.view.View;

import com.facebook.appevents.OooOO0O;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.attachments.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.backup.BackupManager;
import sms.app.messages.app.message.box.message.me.backup.MessageClassifier;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.binding.OutgoingMessageItemBinding;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.state.ThreadSelection;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;

public final class SwitchLambda implements Function1 {

    /**
     * Selects the branch in invoke: 0 to 5 each have their own branch, and any other value falls
     * to the default.
     */
    public final int caseIndex;

    public final Object capture2;
    public final Object capture3;
    public final Object capture1;


    /**
     * Stores the String as capture1 and the first argument as capture2, whereas the other
     * constructor stores its first argument as capture1.
     */
    public SwitchLambda(Object obj, String str, int i, Object obj2) {
        this.caseIndex = i;
        this.capture1 = str;
        this.capture2 = obj;
        this.capture3 = obj2;
    }

    /**
     * Keeps the object arguments in order, first to capture1 and then capture2 and capture3; the
     * int only selects the branch.
     */
    public SwitchLambda(Object obj, int i, Object obj2, Object obj3) {
        this.caseIndex = i;
        this.capture1 = obj;
        this.capture2 = obj2;
        this.capture3 = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                String regex;
                String str = (String) this.capture1;
                ObjectRef addressRef = (ObjectRef) this.capture2;
                Message message = (Message) this.capture3;
                // The argument is a language code. Any value other than "pt", including "en",
                // "und" and null, selects the English patterns, because each test reduces to not
                // equal to "pt".
                String languageCode = (String) obj;

                if (Intrinsics.areEqual(languageCode, "en") || !Intrinsics.areEqual(languageCode, "pt")) {
                    // English OTP pattern: a keyword such as OTP or verification code, before or
                    // after a standalone code of 4, 5 or 6 digits or two groups of 3 digits split
                    // by a hyphen or space. For example, "Your OTP is 123456" matches.
                    regex = "(((?i)OTP)|((?i)One Time Password)|((?i)PIN)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))";
                } else {
                    regex = "\\b(?:(código|Código)\\s*(?:de\\s*)?(?:verificação|segurança|acesso |autenticação)|Usar código|código de transferência on-line|Código de segurança da transação|Código de confirmação|Código de verificação de pagamento|OTP|Código de Autenticação|utilize o código|código de confirmação|Código para confirmação|código de verificação|código de segurança|Utilize o código)\\b";
                }
                String amount;
                if (Intrinsics.areEqual(languageCode, "en") || !Intrinsics.areEqual(languageCode, "pt")) {
                    // Amount pattern: a currency marker such as USD, $ or ₹, with an optional dot
                    // and space, followed by digits with optional comma groups and up to two
                    // decimals, as in "INR 1,250.50".
                    amount = "(?i)(?:(?:RS|INR|MRP|USD|\\$|£|€|₹)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)";
                } else {
                    amount = "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b";
                }


                String credit;
                if (Intrinsics.areEqual(languageCode, "en") || !Intrinsics.areEqual(languageCode, "pt")) {
                    // The leading lookaheads reject the whole text if any listed promotional word
                    // appears anywhere in it. Otherwise the text needs an account word and a
                    // movement word such as credited or debited, in either order.
                    credit = "^((?!.*(?i)Prize)(?!.*(?i)Bonus)(?!.*(?i)applying)(?!.*(?i)free credit)(?!.*(?i)eligible)(?!.*(?i)Insurance)(?!.*(?i)Pre-Qualified)(?!.*(?i)verification)(?!.*(?i)easier)(?!.*(?i)instant)(?!.*(?i)Pre-approved)(?!.*(?i)Hurry)(?!.*(?i)Business)(?!.*(?i)Sale)(?!.*(?i)Redeem)(?!.*(?i)inconvenience)(?!.*(?i)REWARD)(?!.*(?i)benefit)(?!.*(?i)insufficient)(?!.*(?i)pay later)(?!.*(?i)Mutual Fund)(?!.*(?i)requested)(?!.*(?i)benefits)(?!.*(?i)save upto)(?!.*(?i)rummy)).*((((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)).*(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred))|(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred)).*(((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)))";
                } else {
                    credit = "\\b(Crédito|Débito|Transferência|Pagamento|Depósito|Saque de|Saque|Saldo|Retirada de|Retira|depósito|debitados)\\b";
                }

                // All patterns are evaluated before the category is chosen
                boolean isOtp = Pattern.compile(regex).matcher(StringsKt.trim(StringsKt.replace(str, "\n", " ", false)).toString()).find();
                // The find is unanchored, so any address containing two letters or digits, a
                // hyphen, then six letters or digits, such as "AB-123456", matches.
                boolean senderMatches = Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher((CharSequence) addressRef.element).find();
                // Flag 2 is Pattern.CASE_INSENSITIVE, so the Portuguese transaction words match in
                // any case; the English pattern already carries inline (?i).
                boolean isTransaction = Pattern.compile(credit, 2).matcher(StringsKt.trim(StringsKt.replace(str, "\n", " ", false)).toString()).find();
                boolean hasAmount = Pattern.compile(amount).matcher(StringsKt.trim(StringsKt.replace(str, "\n", " ", false)).toString()).find();

                // The order sets priority: an OTP match wins over a transaction match. Both
                // require the raw text, newlines included, to be at most 800 characters, so an
                // 801-character OTP text falls through to the later checks.
                if (isOtp && str.length() <= 800) {
                    message.setMessageCatType(2);
                    String otpCode = OooOO0O.OooOo(str);
                    message.setOtpCode(otpCode);
                } else if (isTransaction && hasAmount && str.length() <= 800) {
                    message.setMessageCatType(1);
                } else {
                    // Reached only when neither earlier category applies. If the sender also fails
                    // this check, the message's category stays as it was.
                    if (senderMatches) {
                        message.setMessageCatType(3);
                    }
                }
                // The code "und" is stored as "en" only after classification, which has already
                // used the English patterns for it.
                if (Intrinsics.areEqual(languageCode, "und")) {
                    languageCode = "en";
                }
                message.setMessageLanguage(languageCode);
                Unit unit = Unit.INSTANCE;
                return unit;

            case 1:

                String str2 = (String) this.capture1;
                Function1 getMessageCatType = (Function1) this.capture2;
                String str3 = (String) this.capture3;
                String languageCode2 = (String) obj;

                // Reads the static field; the value itself is unused
                int initialIndex = BackupManager.INITIAL_INDEX;

                // Classification runs asynchronously in the app scope, so this returns Unit before
                // MessageClassifier finishes. The captured callback and strings are passed along
                // with the language code.
                CoroutineLauncher.launch(AppDispatchers.getScope(), null, new MessageClassifier(languageCode2, str2, getMessageCatType, str3, null), 3);
                return Unit.INSTANCE;

            case 2:

                SmsSyncRepository this$0 = (SmsSyncRepository) this.capture1;
                CursorWrapper rawMessageCursor = (CursorWrapper) this.capture2;
                Map messageCache = (Map) this.capture3;
                Cursor cursor = (Cursor) obj;
                // Returns whatever accumulateConversation yields for this cursor, shared cache and
                // wrapper, instead of Unit.
                return SmsSyncRepository.accumulateConversation(cursor, messageCache, rawMessageCursor, this$0);


            case 3:
                ConversationInfoActivity this$02 = (ConversationInfoActivity) this.capture2;
                Recipient recipient = (Recipient) this.capture3;
                String address = (String) this.capture1;
                // The argument is a thread id. A value of 0 takes the branch that builds a contact
                // map instead of opening an existing thread.
                Long l = (Long) obj;
                ConversationInfoCompanion companion = ConversationInfoActivity.Companion;

                if (l==0) {
                    Contact contact = recipient.getContact();
                    HashMap e = new HashMap();
                    Contact saveContact = null;
                    // When there is no stored contact, a temporary one is built whose single phone
                    // number holds the raw address.
                    if (contact == null) {
                        saveContact = new Contact(
                                null,
                                CoroutineLauncher.arrayListOf(new PhoneNumber[]{new PhoneNumber(0L, null, address, null, false, false, 59, null)}),
                                address,
                                null,
                                false,
                                0L,
                                57,
                                null);
                    }
                    if (contact != null){
                        // The address is the default number's address, else the first number's; if
                        // that is empty, the recipient's own address is used.
                        String address4 = contact.getDefaultNumber() != null ? contact.getDefaultNumber().getContactAddress() : null;
                        if (address4==null){
                            address4 = contact.getNumbers().get(0).getContactAddress();
                        }
                        if (address4.length() == 0) {
                            address4 = recipient.getAddress();
                        }
                        String LookupKey = contact.getLookupKey();
                        String name = contact.getName();
                        // The map keys the chosen address to the contact's lookup key and name,
                        // and it goes to openConversation with thread id 0.
                        e.put(address4, new Pair(LookupKey, name));
                    }

                    else {
                        String address2 = null;
                        if (saveContact != null && saveContact.getDefaultNumber() != null) {
                            address2 = saveContact.getDefaultNumber().getContactAddress();
                        }
                        if (address2 == null && saveContact != null) {
                            List<PhoneNumber> numbers = saveContact.getNumbers();
                            PhoneNumber number = numbers != null ? numbers.get(0) : null;
                            address2 = number != null ? number.getContactAddress() : null;
                        }


                        // Same fallback order as for a stored contact, except that both a missing
                        // and an empty address fall back to the recipient's address.
                        if (address2==null || address2.length() == 0) {
                            address2 = recipient.getAddress();
                        }
                        String lookupKey = saveContact != null ? saveContact.getLookupKey() : null;
                        Intrinsics.checkNotNull(lookupKey);
                        String name2 = saveContact.getName();
                        e.put(address2, new Pair(lookupKey, name2));

                    }


                    // Opened as a new conversation from the contact; this call leaves the
                    // current activity open.
                    ActivityNavigator.openConversation(this$02, 0L, null, 0L, false, null, true, false, false, "", new ArrayList<>(), e, false);
                } else {
                    // An existing thread is opened directly with an empty contact map, and this
                    // activity is then closed.
                    ActivityNavigator.openConversation(this$02, l.longValue(), null, 0L, false, null, false, false, false, "", new ArrayList<>(), new HashMap<>(), false);
                    this$02.finish();
                }
                return Unit.INSTANCE;

            case 4:

                String str6 = (String) this.capture1;
                ThreadSelection threadSelection = (ThreadSelection) this.capture2;
                HomeActivity homeActivity = (HomeActivity) this.capture3;
                // Records the chosen thread id in the shared selection before navigating, so later
                // readers of threadSelection see it.
                threadSelection.threadId = (Long) obj;

                // Passes the captured string as the tenth argument, where the other navigation
                // calls in this class pass an empty string.
                ActivityNavigator.openConversation(homeActivity, (Long) obj, null, 0L, false, null, false, false, true, str6, new ArrayList<>(), new HashMap<>(), false);
                return Unit.INSTANCE;

            case 5:

                Function0 function0 = (Function0) this.capture1;
                ComposeActivity this$03 = (ComposeActivity) this.capture2;
                List list = (List) this.capture3;
                Long l2 = (Long) obj;
                int i = ComposeActivity.INITIAL_INDEX;
                // The callback runs before the thread switch. The activity closes only when the
                // list holds more than one entry; with a single entry it stays open on the new
                // thread.
                function0.invoke();
                this$03.switchToThread(l2.longValue());
                if (list.size() > 1) {
                    this$03.finish();
                }
                return Unit.INSTANCE;
            default:
                // Any caseIndex other than 0 to 5 reaches here. It expects an adapter, a binding
                // and a message in the captures and a View as the argument.
                return MessageListAdapter.onOutgoingMessageClick((MessageListAdapter) this.capture1, (OutgoingMessageItemBinding) this.capture2, (Message) this.capture3, (View) obj);
        }
    }
}
