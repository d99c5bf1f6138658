/*
 * Classifies one SMS into a numeric category and hands a single CategoryItem to the callback. The
 * language picks three regex strings (code, transaction and amount): "pt" gets the Portuguese set,
 * and every other value, "en" included, gets the English one. The body is flattened and trimmed,
 * and all three patterns are tested with find(). The results are checked in a fixed order:
 * transaction plus amount, then code, then sender format, with 0 as the fallback.
 */
package sms.app.messages.app.message.box.message.me.backup;

import com.facebook.appevents.OooOO0O;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Triple;
import sms.app.messages.app.message.box.message.me.model.CategoryItem;

public final class MessageClassifier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Called exactly once per run. It gets the category number plus the extracted code for
     * category 2; every other branch passes an empty string.
     */
    public final Function1<CategoryItem, Unit> $callback;
    public final String $language;
    public final String $messageBody;
    public final String $sender;

    public MessageClassifier(String language, String messageBody, Function1 callback, String sender, Continuation completion) {
        super(2, completion);
        this.$language = language;
        this.$messageBody = messageBody;
        this.$callback = callback;
        this.$sender = sender;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MessageClassifier(this.$language, this.$messageBody, this.$callback, this.$sender, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessageClassifier) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Portuguese messages get their own code, transaction and amount patterns
        Triple patternSet = Intrinsics.areEqual(this.$language, "pt") ? new Triple("\\b(?:(c\u00f3digo|C\u00f3digo)\\s*(?:de\\s*)?(?:verifica\u00e7\u00e3o|seguran\u00e7a|acesso |autentica\u00e7\u00e3o)|Usar c\u00f3digo|c\u00f3digo de transfer\u00eancia on-line|C\u00f3digo de seguran\u00e7a da transa\u00e7\u00e3o|C\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo de verifica\u00e7\u00e3o de pagamento|OTP|C\u00f3digo de Autentica\u00e7\u00e3o|utilize o c\u00f3digo|c\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo para confirma\u00e7\u00e3o|c\u00f3digo de verifica\u00e7\u00e3o|c\u00f3digo de seguran\u00e7a|Utilize o c\u00f3digo)\\b", "\\b(Cr\u00e9dito|D\u00e9bito|Transfer\u00eancia|Pagamento|Dep\u00f3sito|Saque de|Saque|Saldo|Retirada de|Retira|dep\u00f3sito|debitados)\\b", "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b") : new Triple("(((?i)OTP)|((?i)One Time Password)|((?i)PIN)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))", "^((?!.*(?i)Prize)(?!.*(?i)Bonus)(?!.*(?i)applying)(?!.*(?i)free credit)(?!.*(?i)eligible)(?!.*(?i)Insurance)(?!.*(?i)Pre-Qualified)(?!.*(?i)verification)(?!.*(?i)easier)(?!.*(?i)instant)(?!.*(?i)Pre-approved)(?!.*(?i)Hurry)(?!.*(?i)Business)(?!.*(?i)Sale)(?!.*(?i)Redeem)(?!.*(?i)inconvenience)(?!.*(?i)REWARD)(?!.*(?i)benefit)(?!.*(?i)insufficient)(?!.*(?i)pay later)(?!.*(?i)Mutual Fund)(?!.*(?i)requested)(?!.*(?i)benefits)(?!.*(?i)save upto)(?!.*(?i)rummy)).*((((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)).*(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred))|(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred)).*(((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)))", "(?i)(?:(?:RS|INR|MRP|USD|\\$|£|€|₹)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)");
        String codePattern = (String) patternSet.component1();
        String transactionPattern = (String) patternSet.component2();
        String amountPattern = (String) patternSet.component3();
        // Newlines become spaces because '.' does not match line terminators by default. Without
        // this, a keyword on one line and its number on the next could never meet in one ".*"
        // match.
        String normalizedBody = StringUtils.trim(StringUtils.replace(this.$messageBody, "\n", " ")).toString();
        // Only the transaction pattern gets CASE_INSENSITIVE. The English patterns carry inline
        // (?i), and the Portuguese code pattern spells out some case variants itself.
        Pattern transactionRegex = Pattern.compile(transactionPattern, Pattern.CASE_INSENSITIVE);
        boolean transactionFound = transactionRegex.matcher(normalizedBody).find();
        // Example: "Rs. 1,500.00" matches the English pattern through "Rs.", then 1, ",500" and
        // ".00". The Portuguese pattern needs a literal "R$", as in "R$ 1.234,56".
        Pattern amountRegex = Pattern.compile(amountPattern);
        boolean amountFound = amountRegex.matcher(normalizedBody).find();
        Pattern codeRegex = Pattern.compile(codePattern);
        boolean codeFound = codeRegex.matcher(normalizedBody).find();
        Function1<CategoryItem, Unit> callback = this.$callback;
        // Category 1: transaction with an amount, 2: verification code, 3: sender id like "AB-123456", 0: anything else
        if (transactionFound && amountFound && this.$messageBody.length() <= 800) {
            callback.invoke(new CategoryItem(new Integer(1), ""));
        } else if (codeFound && this.$messageBody.length() <= 800) {
            // The code comes from OooOO0O.OooOoO0 for "pt", and from OooOO0O.OooOo for "en" and
            // every other language.
            String extractedCode = Intrinsics.areEqual(this.$language, "en") ? OooOO0O.OooOo(this.$messageBody) : Intrinsics.areEqual(this.$language, "pt") ? OooOO0O.OooOoO0(this.$messageBody) : OooOO0O.OooOo(this.$messageBody);
            callback.invoke(new CategoryItem(new Integer(2), extractedCode));
        } else {
            // Reached by every message not caught above, including any body longer than 800
            // characters. find() lets the two-dash-six form sit anywhere in the sender, so
            // "XY-ABC123" gives 3 and a sender with no hyphen gives 0.
            Pattern senderPattern = Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}");
            String sender = this.$sender;
            Matcher matcher = senderPattern.matcher(sender);
            if (matcher.find()) {
                callback.invoke(new CategoryItem(new Integer(3), ""));
            } else {
                callback.invoke(new CategoryItem(new Integer(0), ""));
            }
        }
        return Unit.INSTANCE;
    }
}
