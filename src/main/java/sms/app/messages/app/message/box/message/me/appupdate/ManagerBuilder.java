/*
 * Collects a ContextHolder through setWrapper and turns it into an AppUpdateBuilder, so setWrapper
 * must be called before build.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

public final class ManagerBuilder {

  private ContextHolder frameHolder;

  public final AppUpdateBuilder build() {
    ContextHolder contextHolder = frameHolder;
    // A missing holder fails fast with the holder class's canonical name followed by " must be
    // set".
    if (contextHolder == null) {
      String canonicalName = ContextHolder.class.getCanonicalName();
      throw new IllegalStateException(
          String.valueOf(canonicalName).concat(" must be set"));
    }
    return new AppUpdateBuilder(contextHolder);
  }

  public final void setWrapper(ContextHolder frameHolder2) {
    frameHolder = frameHolder2;
  }
}
