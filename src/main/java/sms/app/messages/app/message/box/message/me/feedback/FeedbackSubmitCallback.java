/*
 * Wraps a feedback submission as a one-argument Kotlin function. The constructor captures the view
 * model, the activity, three text values, an attachment list, a file and two callbacks. When
 * invoked with a token string, it first reports that token through onTokenChange and then submits
 * all the captured data with it. The same onTokenChange callback is also handed to submitFeedback,
 * so the view model can report later token changes through it.
 */
package sms.app.messages.app.message.box.message.me.feedback;

import android.app.Activity;

import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedbackSubmitCallback implements Function1 {
   public final FeedbackViewModel viewModel;
   public final Activity activity;
   public final String firstText;
   public final String secondText;
   public final String thirdText;
   public final ArrayList attachments;
   public final File file;
   public final Function2 onResult;
   public final Function1 onTokenChange;

   /**
    * onTokenChange comes first in the parameter list but is assigned last, and no argument is
    * null-checked here.
    */
   public FeedbackSubmitCallback(Function1 onTokenChange, FeedbackViewModel viewModel, Activity activity, String firstText, String secondText, String thirdText, ArrayList attachments, File file, Function2 onResult) {
      this.viewModel = viewModel;
      this.activity = activity;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.attachments = attachments;
      this.file = file;
      this.onResult = onResult;
      this.onTokenChange = onTokenChange;
   }

   // Passes the new token on, then submits the feedback with it.
   @Override
   public Object invoke(Object token) {
      FeedbackViewModel model = this.viewModel;
      Activity currentActivity = this.activity;
      String first = this.firstText;
      String second = this.secondText;
      String third = this.thirdText;
      ArrayList items = this.attachments;
      File attachedFile = this.file;
      Function2 resultCallback = this.onResult;
      // A non-String argument fails this cast with ClassCastException, while null passes through
      // unchanged.
      String newToken = (String)token;
      Function1 tokenCallback = this.onTokenChange;
      // The notification runs before submission, so the caller sees the token even if
      // submitFeedback throws.
      tokenCallback.invoke(newToken);
      model.submitFeedback(currentActivity, newToken, first, second, third, items, attachedFile, resultCallback, tokenCallback);
      return Unit.INSTANCE;
   }
}
