/*
 * Makes any component owner usable as a Supplier by routing get to generatedComponent, so code
 * that only knows Supplier can reach the component.
 */
package sms.app.messages.app.message.box.message.me.suppliers;

/**
 * An object that owns a generated dependency component (the application, a service, a view) and
 * hands it out; as a Supplier it gives the same component from get().
 */
public interface GeneratedComponentManager extends Supplier {

    /** The component this object owns, built on first use. */
    Object generatedComponent();

    @Override
    default Object get() {
        return generatedComponent();
    }
}
