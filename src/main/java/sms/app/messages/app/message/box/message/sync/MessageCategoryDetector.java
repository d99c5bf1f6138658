/*
 * Assigns a message category to a conversation from its snippet and title, then stores it; the
 * work runs as a coroutine body. Portuguese ("pt") uses its own patterns for one-time codes,
 * transaction keywords and R$ amounts, and every other language uses the English set. A
 * transaction needs both a keyword match and an amount match. For a one-time code, the code is
 * also extracted into the conversation. The category is set on the in-memory conversation, then
 * written to the conversation repository by id.
 */
package sms.app.messages.app.message.box.message.sync;

import kotlin.Triple;
import kotlin.ResultKt;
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
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MessageCategoryDetector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String language;

    public final Conversation conversation;

    public final SmsSyncRepository repository;

    public MessageCategoryDetector(String language, Conversation conversation, SmsSyncRepository repository, Continuation completion) {
        super(2, completion);
        this.language = language;
        this.conversation = conversation;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Builds a fresh instance bound to the given completion; the scope argument is not kept.
        return new MessageCategoryDetector(this.language, this.conversation, this.repository, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Creates a bound copy and runs its body directly with Unit. The body has no suspension
        // points, so the result is always Unit.
        return ((MessageCategoryDetector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        boolean isPortuguese = Intrinsics.areEqual(this.language, "pt");
        // One-time code, transaction keyword and amount patterns for the language
        Triple patternSet;
        if (isPortuguese) {
            patternSet = new Triple("\\b(?:(c\u00f3digo|C\u00f3digo)\\s*(?:de\\s*)?(?:verifica\u00e7\u00e3o|seguran\u00e7a|acesso |autentica\u00e7\u00e3o)|Usar c\u00f3digo|c\u00f3digo de transfer\u00eancia on-line|C\u00f3digo de seguran\u00e7a da transa\u00e7\u00e3o|C\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo de verifica\u00e7\u00e3o de pagamento|OTP|C\u00f3digo de Autentica\u00e7\u00e3o|utilize o c\u00f3digo|c\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo para confirma\u00e7\u00e3o|c\u00f3digo de verifica\u00e7\u00e3o|c\u00f3digo de seguran\u00e7a|Utilize o c\u00f3digo)\\b",
                    "\\b(Cr\u00e9dito|D\u00e9bito|Transfer\u00eancia|Pagamento|Dep\u00f3sito|Saque de|Saque|Saldo|Retirada de|Retira|dep\u00f3sito|debitados)\\b",
                    "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b");
        } else {
            patternSet = new Triple("(((?i)OTP)|((?i)One Time Password)|((?i)PIN)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))",
                    "^((?!.*(?i)Prize)(?!.*(?i)Bonus)(?!.*(?i)applying)(?!.*(?i)free credit)(?!.*(?i)eligible)(?!.*(?i)Insurance)(?!.*(?i)Pre-Qualified)(?!.*(?i)verification)(?!.*(?i)easier)(?!.*(?i)instant)(?!.*(?i)Pre-approved)(?!.*(?i)Hurry)(?!.*(?i)Business)(?!.*(?i)Sale)(?!.*(?i)Redeem)(?!.*(?i)inconvenience)(?!.*(?i)REWARD)(?!.*(?i)benefit)(?!.*(?i)insufficient)(?!.*(?i)pay later)(?!.*(?i)Mutual Fund)(?!.*(?i)requested)(?!.*(?i)benefits)(?!.*(?i)save upto)(?!.*(?i)rummy)).*((((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)).*(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred))|(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred)).*(((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)))",
                    "(?i)(?:(?:RS|INR|MRP|USD|\\$|\u00a3|\u20ac|\u20b9)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)");
        }
        String otpRegex = (String) patternSet.component1();
        String transactionRegex = (String) patternSet.component2();
        String amountRegex = (String) patternSet.component3();
        Conversation conversation = this.conversation;
        // Newlines become spaces so that .* in the patterns can span what were separate lines. The
        // length limits below still measure the raw snippet.
        String text = StringsKt.trim(StringsKt.replace(conversation.getSnippet(), "\n", " ", false)).toString();
        // Flag 2 is Pattern.CASE_INSENSITIVE, so keyword matching ignores case even for the
        // Portuguese list. The amount and code patterns use default flags and rely on inline (?i)
        // where present.
        boolean hasTransactionWord = Pattern.compile(transactionRegex, 2).matcher(text).find();
        boolean hasAmount = Pattern.compile(amountRegex).matcher(text).find();
        boolean hasOtp = Pattern.compile(otpRegex).matcher(text).find();
        // Category: 1 transaction, 2 one-time code, 3 title of the form XX-XXXXXX, otherwise 0
        if (hasTransactionWord && hasAmount && conversation.getSnippet().length() <= 800) {
            conversation.setMessageCatType(1);
        } else if (hasOtp && conversation.getSnippet().length() <= 800) {
            conversation.setMessageCatType(2);
            // "en" and every language other than "pt" pass the snippet to OooOO0O.OooOo;
            // Portuguese uses OooOO0O.OooOoO0.
            if (Intrinsics.areEqual(this.language, "en")) {
                conversation.setOtpCode(OooOO0O.OooOo(conversation.getSnippet()));
            } else {
                if (isPortuguese) {
                    conversation.setOtpCode(OooOO0O.OooOoO0(conversation.getSnippet()));
                } else {
                    conversation.setOtpCode(OooOO0O.OooOo(conversation.getSnippet()));
                }
            }
        } else if (Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher(conversation.getTitle()).find()) {
            conversation.setMessageCatType(3);
        } else {
            conversation.setMessageCatType(0);
        }
        // Writes the category stored on the conversation to the repository, keyed by the
        // conversation id.
        SmsSyncRepository.getConversationRepository(this.repository).updateMessageCatType(conversation.getMessageCatType(), conversation.getId());
        return Unit.INSTANCE;
    }
}
