/*
 * Wraps a token-driven request as a one-argument Kotlin function whose behaviour depends on which
 * constructor built it. Both paths cast the argument to String and call requestWithToken with the
 * captured activity, the token and onTokenChange, which lets the view model report later token
 * changes.
 */
package sms.app.messages.app.message.box.message.me.feedback;

import android.app.Activity;

import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackTokenHandler implements Function1 {
   // 0: checks its arguments only; 1: notifies onTokenChange before the request.
   public final int kind;
   public final FeedbackViewModel viewModel;
   public final Activity activity;
   public final Function1 onTokenChange;

   public FeedbackTokenHandler(FeedbackViewModel viewModel, Activity activity, Function1 onTokenChange) {
      this.kind = 0;
      this.viewModel = viewModel;
      this.activity = activity;
      this.onTokenChange = onTokenChange;
   }

   @Override
   public Object invoke(Object token) {
      int currentKind = this.kind;
      Activity currentActivity = this.activity;
      FeedbackViewModel model = this.viewModel;
      Function1 tokenCallback = this.onTokenChange;
      String newToken;
      // Any kind other than 0 takes the default branch, and the constructors only ever set 0 or 1.
      switch(currentKind) {
      case 0:
         newToken = (String)token;
         // Each check throws, naming its label, when the value is null, so a null token stops here
         // before any request is made.
         Intrinsics.checkNotNullParameter(model, "this$0");
         Intrinsics.checkNotNullParameter(currentActivity, "$activity");
         Intrinsics.checkNotNullParameter(tokenCallback, "$onTokenChange");
         Intrinsics.checkNotNullParameter(newToken, "newToken");
         model.requestWithToken(currentActivity, newToken, tokenCallback);
         return Unit.INSTANCE;
      default:
         newToken = (String)token;
         // This branch has no null checks, so a null token reaches both the callback and the
         // request.
         tokenCallback.invoke(newToken);
         model.requestWithToken(currentActivity, newToken, tokenCallback);
         return Unit.INSTANCE;
      }
   }

   /**
    * This constructor differs from the other one only in parameter order, and that order is what
    * selects the notifying branch.
    */
   public FeedbackTokenHandler(Function1 onTokenChange, FeedbackViewModel viewModel, Activity activity) {
      this.kind = 1;
      this.onTokenChange = onTokenChange;
      this.viewModel = viewModel;
      this.activity = activity;
   }
}
