/*
 * Classifies one message as an OTP, a money transaction or a message with a short dashed code,
 * using regular expressions chosen by the message language. It then stores the result and reloads
 * the thread. create copies the captured language, message and activity into a fresh instance, and
 * invoke runs that instance's body straight through with no suspension point. The body sets fields
 * on the message, hands the code, language, category and content id to the activity's conversation
 * repository, and asks the activity to refresh.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import com.facebook.appevents.OooOO0O;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.text.StringUtils;

public final class ClassifyMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Language tag of the message: "pt" selects the Portuguese patterns, any other value uses the
     * English ones, and "und" is stored as "en".
     */
    public final /* synthetic */ String language;
    /**
     * Message being classified; its category, OTP code and language are set in place on this
     * object.
     */
    public final /* synthetic */ Message $it;
    public final /* synthetic */ ComposeActivity this$0;

    public ClassifyMessageCoroutine(String language, Message message, ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.language = language;
        this.$it = message;
        this.this$0 = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Message message = this.$it;
        ComposeActivity composeActivity = this.this$0;
        return new ClassifyMessageCoroutine(language, message, composeActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body at once with Unit
        // as the resumed value.
        return ((ClassifyMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        String str = language;
        // Portuguese messages use the Portuguese patterns, everything else the English ones
        Pattern compile = Pattern.compile(!Intrinsics.areEqual(str, "en") && Intrinsics.areEqual(str, "pt") ? "\\b(?:(c\u00f3digo|C\u00f3digo)\\s*(?:de\\s*)?(?:verifica\u00e7\u00e3o|seguran\u00e7a|acesso |autentica\u00e7\u00e3o)|Usar c\u00f3digo|c\u00f3digo de transfer\u00eancia on-line|C\u00f3digo de seguran\u00e7a da transa\u00e7\u00e3o|C\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo de verifica\u00e7\u00e3o de pagamento|OTP|C\u00f3digo de Autentica\u00e7\u00e3o|utilize o c\u00f3digo|c\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo para confirma\u00e7\u00e3o|c\u00f3digo de verifica\u00e7\u00e3o|c\u00f3digo de seguran\u00e7a|Utilize o c\u00f3digo)\\b" : "(((?i)OTP)|((?i)One Time Password)|((?i)PIN)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))");
        Message message = this.$it;
        // Newlines become spaces before matching because the English pattern's .* does not cross
        // line breaks; for example "Your code is\n482913" becomes "Your code is 482913" and
        // matches.
        boolean find = compile.matcher(StringUtils.trim(StringUtils.replace(message.getBody(), "\n", " ")).toString()).find();
        // Runs on the raw body: two letters or digits, a dash, then six letters or digits, such as
        // "AB-123456".
        boolean find2 = Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher(message.getBody()).find();
        // Flag 2 is Pattern.CASE_INSENSITIVE. The English pattern fails if any listed promotional
        // word appears anywhere, and otherwise needs an account word and a credit or debit word in
        // either order.
        Pattern compile2 = Pattern.compile(!Intrinsics.areEqual(str, "en") && Intrinsics.areEqual(str, "pt") ? "\\b(Cr\u00e9dito|D\u00e9bito|Transfer\u00eancia|Pagamento|Dep\u00f3sito|Saque de|Saque|Saldo|Retirada de|Retira|dep\u00f3sito|debitados)\\b" : "^((?!.*(?i)Prize)(?!.*(?i)Bonus)(?!.*(?i)applying)(?!.*(?i)free credit)(?!.*(?i)eligible)(?!.*(?i)Insurance)(?!.*(?i)Pre-Qualified)(?!.*(?i)verification)(?!.*(?i)easier)(?!.*(?i)instant)(?!.*(?i)Pre-approved)(?!.*(?i)Hurry)(?!.*(?i)Business)(?!.*(?i)Sale)(?!.*(?i)Redeem)(?!.*(?i)inconvenience)(?!.*(?i)REWARD)(?!.*(?i)benefit)(?!.*(?i)insufficient)(?!.*(?i)pay later)(?!.*(?i)Mutual Fund)(?!.*(?i)requested)(?!.*(?i)benefits)(?!.*(?i)save upto)(?!.*(?i)rummy)).*((((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)).*(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred))|(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred)).*(((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)))", 2);
        boolean find3 = compile2.matcher(StringUtils.trim(StringUtils.replace(message.getBody(), "\n", " ")).toString()).find();
        // Otherwise this matches a currency code or symbol, an optional dot and an optional space,
        // then digits, as in "INR 1,250.50" or "Rs.500".
        String str2 = !Intrinsics.areEqual(str, "en") && Intrinsics.areEqual(str, "pt") ? "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b" : "(?i)(?:(?:RS|INR|MRP|USD|\\$|\u00a3|\u20ac|\u20b9)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)";
        // For Portuguese this is the same R$ pattern; otherwise a symbol must be directly followed
        // by digits, as in "$1,250.50".
        String str3 = (Intrinsics.areEqual(str, "en") || !Intrinsics.areEqual(str, "pt")) ? "((?:\u20b9|\\$|\u00a3|\u20ac)(\\d{1,}(?:,\\d{3})*(?:\\.\\d{1,2})?))" : "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b";
        Pattern compile3 = Pattern.compile(str2);
        CharSequence trimmedBody = StringUtils.trim(StringUtils.replace(message.getBody(), "\n", " "));
        String valueOf = trimmedBody.toString();
        Pattern compile4 = Pattern.compile(str3);
        CharSequence trimmedBody2 = StringUtils.trim(StringUtils.replace(message.getBody(), "\n", " "));
        String valueOf2 = trimmedBody2.toString();
        boolean find4 = compile3.matcher(valueOf).find();
        boolean find5 = compile4.matcher(valueOf2).find();
        // Stays empty unless the message is an OTP, and is submitted either way.
        String string = "";
        // Branches are tried in order, so an OTP match wins over a transaction match. A body over
        // 800 characters can only get category 3, and with no match the category keeps its earlier
        // value.
        if (find && message.getBody().length() <= 800) {
            message.setMessageCatType(2);
            // Only "pt" uses the Portuguese extractor; "en", "und" and any other tag use the
            // English one.
            if (Intrinsics.areEqual(str, "en")) {
                string = OooOO0O.OooOo(message.getBody());
            } else {
                if (Intrinsics.areEqual(str, "pt")) {
                    string = OooOO0O.OooOoO0(message.getBody());
                } else {
                    string = OooOO0O.OooOo(message.getBody());
                }
            }
            message.setOtpCode(string);
            string = message.getOtpCode();
        } else if (find3 && ((find4 || find5) && message.getBody().length() <= 800)) {
            message.setMessageCatType(1);
        } else if (find2) {
            message.setMessageCatType(3);
        }
        // The mapping runs after classification, so it only changes the language that is submitted
        // and stored.
        if (Intrinsics.areEqual(str, "und")) {
            str = "en";
        }
        this.this$0.getConversationRepo().submitOtpCode(string, str, message.getMessageCatType(), message.getContentId());
        message.setMessageLanguage(str);
        // The open thread is read again, so the message shows in its stored category.
        this.this$0.refreshMessages();
        return Unit.INSTANCE;
    }
}
