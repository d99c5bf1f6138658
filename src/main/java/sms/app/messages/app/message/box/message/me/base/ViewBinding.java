package sms.app.messages.app.message.box.message.me.base;

/**
 * Layout binding (see the viewbinding package); kept under this name for the bindings that
 * declare it.
 */
public interface ViewBinding extends sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding {
}
