/*
 * Exposes a raw Map from a view model component, so callers must cast its keys and values.
 */
package sms.app.messages.app.message.box.message.me.componentmanager;

import java.util.Map;

/**
 * Entry point of a view model component: the map from view model class name to its provider.
 */
public interface ViewModelFactoriesEntryPoint {
    Map getHiltViewModelMap();
}
