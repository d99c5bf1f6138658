/*
 * Declares the one call that fills a SplashActivity's injected members; a dependency component
 * implements it.
 */
package sms.app.messages.app.message.box.message.me.splash;

import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

/**
 * Injects the splash screen's members.
 */
public interface SplashInjector {
    void injectSplashActivity(SplashActivity activity);
}
