/*
 * Wraps a reflective InvocationHandler in a proxy for the WebMessagePortBoundaryInterface, so
 * calls on the port are routed through that handler.
 */
package sms.app.messages.app.message.box.message.me.webview;

import android.webkit.WebMessagePort;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import sms.app.messages.app.message.box.message.me.CursorExtKt.WebMessagePortBase;
import sms.app.messages.app.message.box.message.me.reflection.AdPreferences;

/** Implement WebMessagePort using the WebMessagePortBoundaryInterface. */
public final class WebMessagePortAdapter extends WebMessagePortBase {

    private WebMessagePort mFrameworksImpl;

    private WebMessagePortBoundaryInterface mBoundaryInterface;
    
    public WebMessagePortAdapter(InvocationHandler invocationHandler) {
        // The proxy implements the boundary interface and forwards each call to the given handler.
        mBoundaryInterface = (WebMessagePortBoundaryInterface)
                AdPreferences.createProxy(WebMessagePortBoundaryInterface.class,
                        invocationHandler);
    }    
}
