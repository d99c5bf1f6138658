/*
 * Holds one eagerly created shared instance of itself, with no state.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

public final class SingletonHolder {

  public static final SingletonHolder instance = new SingletonHolder();

}
