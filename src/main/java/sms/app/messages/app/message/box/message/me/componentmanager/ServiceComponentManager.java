/*
 * Lazily builds and caches a dependency component for one Service. The first get asks the
 * service's Application for its Holder entry point, casts it to SingletonComponentImpl, takes a
 * service component builder from it, binds the service and builds. Later calls return the cached
 * object. get has no locking, so two threads making the first call at once could each build a
 * component.
 */
package sms.app.messages.app.message.box.message.me.componentmanager;

import android.app.Application;
import android.app.Service;

import sms.app.messages.app.message.box.message.me.di.ServiceComponentBuilder;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.entrypoint.EntryPointAccessors;
import sms.app.messages.app.message.box.message.me.suppliers.Supplier;

public final class ServiceComponentManager implements Supplier {
    private Object component;
    private final Service service;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public final Object get() {
        if (component == null) {
            Application application = service.getApplication();
            // The Application must also be a Supplier; otherwise get throws IllegalStateException
            // and nothing is cached, so every later call throws again.
            boolean z = application instanceof Supplier;
            Object[] objArr = {application.getClass()};
            if (z) {
                ServiceComponentBuilder serviceComponentBuilder =
                        ((SingletonComponentImpl) (Holder) EntryPointAccessors.getEntryPoint(Holder.class, application))
                                .serviceComponentBuilder();
                // The service is bound before build so the built component can supply it to
                // whatever it creates.
                serviceComponentBuilder.service(service);
                this.component = serviceComponentBuilder.build();
            } else {
                throw new IllegalStateException(String.format("Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", objArr));
            }
        }
        return this.component;
    }
}
