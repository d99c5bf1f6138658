/*
 * Sorts one conversation into a message category from its latest snippet and stores that category.
 * This is a coroutine body. create copies the captured language code, conversation and repository
 * into a new instance, and invoke starts it. invokeSuspend picks a set of three regexes by
 * language and tests them against the flattened snippet. It may set an OTP code on the
 * conversation, then records the category on the conversation object and writes it through the
 * repository's conversation store by id. Nothing here suspends, so the whole body runs in one
 * step.
 */
package sms.app.messages.app.message.box.message.sync;

import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import com.facebook.appevents.OooOO0O;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;

public final class OtpCodeClassifier extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Picks the pattern set. Only "pt" gets the Portuguese patterns; every other value, including
     * null, gets the English set, because Intrinsics.areEqual is null-safe.
     */
    public final String languageCode;

    public final Conversation conversation;

    public final SmsSyncRepository repository;

    public OtpCodeClassifier(String str, Conversation conversation, SmsSyncRepository smsSyncRepository, Continuation continuation2) {
        super(2, continuation2);
        this.languageCode = str;
        this.conversation = conversation;
        this.repository = smsSyncRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each coroutine start gets a new instance with the same captured values; the scope
        // argument is not used.
        return new OtpCodeClassifier(this.languageCode, this.conversation, this.repository, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpCodeClassifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value this coroutine resumed with is a failure; otherwise that value is
        // ignored.
        ResultKt.throwOnFailure(obj);
        String languageCode = this.languageCode;
        // Patterns in order: OTP, transaction, amount
        Triple patterns;
        if (Intrinsics.areEqual(languageCode, "pt")) {
            patterns = new Triple("\\b(?:(c\u00f3digo|C\u00f3digo)\\s*(?:de\\s*)?(?:verifica\u00e7\u00e3o|seguran\u00e7a|acesso |autentica\u00e7\u00e3o)|Usar c\u00f3digo|c\u00f3digo de transfer\u00eancia on-line|C\u00f3digo de seguran\u00e7a da transa\u00e7\u00e3o|C\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo de verifica\u00e7\u00e3o de pagamento|OTP|C\u00f3digo de Autentica\u00e7\u00e3o|utilize o c\u00f3digo|c\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo para confirma\u00e7\u00e3o|c\u00f3digo de verifica\u00e7\u00e3o|c\u00f3digo de seguran\u00e7a|Utilize o c\u00f3digo)\\b",
                    "\\b(Cr\u00e9dito|D\u00e9bito|Transfer\u00eancia|Pagamento|Dep\u00f3sito|Saque de|Saque|Saldo|Retirada de|Retira|dep\u00f3sito|debitados)\\b",
                    "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b");
        } else {
            // In the English OTP pattern, one of the listed keywords must sit on either side of a
            // 4-, 5- or 6-digit group, or a "123-456" or "123 456" group. The transaction pattern
            // first uses lookaheads to reject text that contains any listed promotional word
            // anywhere. It then needs an account word and a money-movement word, in either order.
            // The amount pattern needs a currency prefix before the digits.
            patterns = new Triple("(((?i)OTP)|((?i)One Time Password)|((?i)PIN)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))",
                    "^((?!.*(?i)Prize)(?!.*(?i)Bonus)(?!.*(?i)applying)(?!.*(?i)free credit)(?!.*(?i)eligible)(?!.*(?i)Insurance)(?!.*(?i)Pre-Qualified)(?!.*(?i)verification)(?!.*(?i)easier)(?!.*(?i)instant)(?!.*(?i)Pre-approved)(?!.*(?i)Hurry)(?!.*(?i)Business)(?!.*(?i)Sale)(?!.*(?i)Redeem)(?!.*(?i)inconvenience)(?!.*(?i)REWARD)(?!.*(?i)benefit)(?!.*(?i)insufficient)(?!.*(?i)pay later)(?!.*(?i)Mutual Fund)(?!.*(?i)requested)(?!.*(?i)benefits)(?!.*(?i)save upto)(?!.*(?i)rummy)).*((((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)).*(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred))|(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred)).*(((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)))",
                    "(?i)(?:(?:RS|INR|MRP|USD|\\$|\u00a3|\u20ac|\u20b9)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)");
        }
        String otpPattern = (String) patterns.getFirst();
        String transactionPattern = (String) patterns.getSecond();
        String amountPattern = (String) patterns.getThird();
        Conversation conversation = this.conversation;
        // Newlines become spaces and the ends are trimmed. Without this, the ".*" and "^" in the
        // patterns would stop at line breaks, and a keyword on one line would fail to pair with a
        // code on the next.
        String normalizedSnippet = StringsKt.trim(StringsKt.replace(conversation.getSnippet(), "\n", " ", false)).toString();
        // 1: transaction with amount, 2: OTP, 3: title in the "XX-XXXXXX" form, 0: anything else
        int messageCatType = 2;
        // Flag 2 is Pattern.CASE_INSENSITIVE, and only the transaction pattern gets it. The OTP
        // and amount patterns use default flags, so they ignore case only where they contain an
        // inline (?i); the Portuguese versions have none.
        boolean hasTransaction = Pattern.compile(transactionPattern, 2).matcher(normalizedSnippet).find();
        boolean hasAmount = Pattern.compile(amountPattern).matcher(normalizedSnippet).find();
        boolean hasOtp = Pattern.compile(otpPattern).matcher(normalizedSnippet).find();
        // Transaction beats OTP: a snippet matching all three patterns becomes category 1. The
        // 800-character limit is checked on the raw snippet, not the normalized one. For example,
        // a 900-character bank message skips both branches and falls through to the title check.
        if (hasTransaction && hasAmount && conversation.getSnippet().length() <= 800) {
            messageCatType = 1;
        } else if (hasOtp && conversation.getSnippet().length() <= 800) {
            // The extraction helper is chosen by language; "en" and every non-"pt" code call the
            // same helper. The category stays 2 whatever the helper returns.
            if (Intrinsics.areEqual(languageCode, "en")) {
                conversation.setOtpCode(OooOO0O.OooOo(conversation.getSnippet()));
            } else if (Intrinsics.areEqual(languageCode, "pt")) {
                conversation.setOtpCode(OooOO0O.OooOoO0(conversation.getSnippet()));
            } else {
                conversation.setOtpCode(OooOO0O.OooOo(conversation.getSnippet()));
            }
        } else {
            // The fallback tests the title, not the snippet, with find, so the pattern may appear
            // anywhere in it. For example, "AX-BANKIN" and "VM-123456" give 3, while "AB-12345"
            // (only five characters after the hyphen) gives 0.
            messageCatType = Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher(conversation.getTitle()).find() ? 3 : 0;
        }
        // The category is set on the in-memory object first, then the persisted row is updated by
        // conversation id, so both agree.
        conversation.setMessageCatType(messageCatType);
        MessageRepo conversationRepository = SmsSyncRepository.getConversationRepository(this.repository);
        long id = conversation.getId();
        conversationRepository.updateMessageCatType(conversation.getMessageCatType(), id);
        return Unit.INSTANCE;
    }
}
