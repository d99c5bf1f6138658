/*
 * Immutable wrapper that carries one Context from the factory to ManagerBuilder.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

import android.content.Context;

public final class ContextHolder {

  private final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }

  public final Context getContext() {
    return context;
  }
}
