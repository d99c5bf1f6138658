/*
 * Adds to the same-named marker interface a getter for the holder that builds view model
 * factories.
 */
package sms.app.messages.app.message.box.message.me.viewmodels;

/**
 * Entry point of an activity component that builds the activity's view model factory.
 */
public interface ViewModelComponentFactory extends sms.app.messages.app.message.box.message.me.viewmodelfactory.ViewModelComponentFactory {
    ViewModelFactoryHolder getViewModelFactory();
}
