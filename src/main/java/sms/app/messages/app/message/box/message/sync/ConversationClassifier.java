/*
 * Classifies one conversation from the text of its snippet and stores the result. A language code
 * picks Portuguese patterns for "pt" and English ones for any other value. The snippet is
 * flattened to one line and tested for a transaction, a money amount and a one-time code, and the
 * title is tested for a sender-id shape. The first rule that holds sets the category, and an OTP
 * hit also stores an extracted code. The category is then written through the repository's
 * MessageRepo by conversation id, with no suspension point along the way.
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
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConversationClassifier extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String $language;
   public final Conversation $conversation;
   public final SmsSyncRepository this$0;

   public ConversationClassifier(String language, Conversation conversation, SmsSyncRepository repository, Continuation completion) {
      super(2, completion);
      this.$language = language;
      this.$conversation = conversation;
      this.this$0 = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ConversationClassifier(this.$language, this.$conversation, this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ConversationClassifier)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure; otherwise the resumed value is not
      // used.
      ResultKt.throwOnFailure(value);
      // one-time code, transaction and amount patterns for the language
      Triple patterns;
      if (Intrinsics.areEqual(this.$language, "pt")) {
         patterns = new Triple("\\b(?:(código|Código)\\s*(?:de\\s*)?(?:verificação|segurança|acesso |autenticação)|Usar código|código de transferência on-line|Código de segurança da transação|Código de confirmação|Código de verificação de pagamento|OTP|Código de Autenticação|utilize o código|código de confirmação|Código para confirmação|código de verificação|código de segurança|Utilize o código)\\b",
               "\\b(Crédito|Débito|Transferência|Pagamento|Depósito|Saque de|Saque|Saldo|Retirada de|Retira|depósito|debitados)\\b",
               "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b");
      } else {
         patterns = new Triple("(((?i)OTP)|((?i)One Time Password)|((?i)PIN)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))",
               "^((?!.*(?i)Prize)(?!.*(?i)Bonus)(?!.*(?i)applying)(?!.*(?i)free credit)(?!.*(?i)eligible)(?!.*(?i)Insurance)(?!.*(?i)Pre-Qualified)(?!.*(?i)verification)(?!.*(?i)easier)(?!.*(?i)instant)(?!.*(?i)Pre-approved)(?!.*(?i)Hurry)(?!.*(?i)Business)(?!.*(?i)Sale)(?!.*(?i)Redeem)(?!.*(?i)inconvenience)(?!.*(?i)REWARD)(?!.*(?i)benefit)(?!.*(?i)insufficient)(?!.*(?i)pay later)(?!.*(?i)Mutual Fund)(?!.*(?i)requested)(?!.*(?i)benefits)(?!.*(?i)save upto)(?!.*(?i)rummy)).*((((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)).*(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred))|(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred)).*(((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)))",
               "(?i)(?:(?:RS|INR|MRP|USD|\\$|£|€|₹)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)");
      }

      String otpRegex = (String)patterns.getFirst();
      String transactionRegex = (String)patterns.getSecond();
      String amountRegex = (String)patterns.getThird();
      // Newlines become spaces because `.` in the English patterns does not cross line breaks, so
      // "OTP\n1234" would otherwise miss. Only this trimmed copy is matched; the 800-character
      // limits below use the raw snippet.
      String snippet = StringsKt.trim(StringsKt.replace(this.$conversation.getSnippet(), "\n", " ", false)).toString();
      // Example: "Rs 500 debited from your A/c" matches the English transaction rule (debited
      // before A/c, none of the excluded words present) and the amount rule through "Rs 500", so
      // it becomes category 1.
      boolean hasTransaction = Pattern.compile(transactionRegex, Pattern.CASE_INSENSITIVE).matcher(snippet).find();
      boolean hasAmount = Pattern.compile(amountRegex).matcher(snippet).find();
      // The Portuguese code pattern has no case-insensitive flag, so only the spellings it lists
      // match, while the English pattern embeds (?i) on each keyword.
      boolean hasOtp = Pattern.compile(otpRegex).matcher(snippet).find();
      // 1: transaction, 2: one-time code, 3: sender id title, 0: other
      int categoryType;
      // Transaction is tested first, so a bank message that also contains a one-time code becomes
      // category 1 and gets no code stored. Snippets over 800 characters skip both text categories
      // and can only become 3 or 0.
      if (hasTransaction && hasAmount && this.$conversation.getSnippet().length() <= 800) {
         categoryType = 1;
      } else if (hasOtp && this.$conversation.getSnippet().length() <= 800) {
         // The code is extracted from the raw snippet, not the flattened copy; "pt" uses OooOoO0
         // and every other language uses OooOo.
         if (Intrinsics.areEqual(this.$language, "en")) {
            this.$conversation.setOtpCode(OooOO0O.OooOo(this.$conversation.getSnippet()));
         } else if (Intrinsics.areEqual(this.$language, "pt")) {
            this.$conversation.setOtpCode(OooOO0O.OooOoO0(this.$conversation.getSnippet()));
         } else {
            this.$conversation.setOtpCode(OooOO0O.OooOo(this.$conversation.getSnippet()));
         }

         categoryType = 2;
      } else if (Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher(this.$conversation.getTitle()).find()) {
         categoryType = 3;
      } else {
         categoryType = 0;
      }

      // Set on the object first and read back for the update, so the in-memory conversation and
      // the stored row carry the same value.
      this.$conversation.setMessageCatType(categoryType);
      MessageRepo repository = SmsSyncRepository.getConversationRepository(this.this$0);
      long id = this.$conversation.getId();
      repository.updateMessageCatType(this.$conversation.getMessageCatType(), id);
      return Unit.INSTANCE;
   }
}
