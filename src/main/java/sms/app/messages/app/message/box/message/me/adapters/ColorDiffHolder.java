/*
 * Keeps one shared ColorDiffCallback instance that every caller of getDiffCallback receives.
 */
package sms.app.messages.app.message.box.message.me.adapters;

public abstract class ColorDiffHolder {

   private static final ColorDiffCallback diffCallback = new ColorDiffCallback();

   public static final ColorDiffCallback getDiffCallback() {
      return diffCallback;
   }
}
