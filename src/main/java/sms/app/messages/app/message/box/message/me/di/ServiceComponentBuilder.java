/*
 * Builds a ServiceComponentImpl over the shared SingletonComponentImpl. build() passes the stored
 * Service, which stays null until service() runs, to Preconditions.checkBuilderRequirement and
 * never hands it to the component.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.app.Service;


public final class ServiceComponentBuilder {
    private Service service;
    private final SingletonComponentImpl singletonCImpl;

    public ServiceComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
        this.singletonCImpl = singletonComponentImpl;
    }

    public final ServiceComponentImpl build() {
        Preconditions.checkBuilderRequirement(this.service, Service.class);
        return new ServiceComponentImpl(this.singletonCImpl);
    }

    public final ServiceComponentBuilder service(Service service) {
        // getClass() dereferences the argument, so a null Service throws NullPointerException
        // here.
        service.getClass();
        this.service = service;
        return this;
    }
}
