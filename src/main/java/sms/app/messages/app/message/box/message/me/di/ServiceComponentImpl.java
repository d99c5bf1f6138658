/*
 * Fills the injected fields of four app services from the shared SingletonComponentImpl. Each
 * inject method receives a service that already exists and writes to its fields directly. Each
 * value comes either from a provider's get(), cast to the field's type, or from a create method on
 * the singleton component. Apart from the singleton reference and a reference to itself, the
 * component keeps no state.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.content.Context;

import sms.app.messages.app.message.box.message.data_module.receiver.HeadlessSmsSendService;
import sms.app.messages.app.message.box.message.me.receivers.HeadlessSmsSendComponent;
import sms.app.messages.app.message.box.message.me.members.ServiceMembersInjector;
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;
import sms.app.messages.app.message.box.message.me.suppliers.GeneratedComponent;
import sms.app.messages.app.message.box.message.me.service.RestoreBackupComponent;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;
import sms.app.messages.app.message.box.message.me.presenter.setting.autodelete.AutoDeleteService;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetService;
import sms.app.messages.app.message.box.message.me.backup.ProgressObserver;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.settings.ServiceInjector;
import sms.app.messages.app.message.box.message.me.autodelete.SettingsStorage;
public final class ServiceComponentImpl implements GeneratedComponent, HeadlessSmsSendComponent, RestoreBackupComponent, ServiceInjector, ServiceMembersInjector, sms.app.messages.app.message.box.message.me.widget.WidgetServiceComponent, sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteComponent {
    private final ServiceComponentImpl serviceCImpl;
    private final SingletonComponentImpl singletonCImpl;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.serviceCImpl = this;
        this.singletonCImpl = singletonComponentImpl;
    }

    /**
     * settingsStorage comes from the provider named getDeleteOldMessagesProvider, cast to
     * SettingsStorage; the cast throws ClassCastException if that provider yields another type.
     */
    public final void injectAutoDeleteService(AutoDeleteService autoDeleteService) {
        autoDeleteService.settingsStorage = (SettingsStorage) SingletonComponentImpl.getDeleteOldMessagesProvider(this.singletonCImpl).get();
    }

    /**
     * sendDependency is taken from createLoadingDialog on the singleton component rather than from
     * a provider.
     */
    public final void injectHeadlessSmsSendService(HeadlessSmsSendService headlessSmsSendService) {
        headlessSmsSendService.sendDependency = this.singletonCImpl.createLoadingDialog();
    }

    /**
     * Sets four fields in this order: context, backupRepo, appPrefs and backupService. backupRepo
     * is the backup repository provider's value cast to ProgressObserver, and backupService is the
     * notifications manager cast to NotificationComponent.
     */
    public final void injectRestoreBackupService(RestoreBackupService restoreBackupService) {
        restoreBackupService.context = (Context) SingletonComponentImpl.getContextProvider(this.singletonCImpl).get();
        restoreBackupService.backupRepo = (ProgressObserver) SingletonComponentImpl.getBackupRepositoryProvider(this.singletonCImpl).get();
        restoreBackupService.appPrefs = this.singletonCImpl.createAppPreferences();
        PermissionManager permissionManager = (PermissionManager) SingletonComponentImpl.getPermissionsManagerProvider(this.singletonCImpl).get();
        restoreBackupService.backupService = (NotificationComponent) SingletonComponentImpl.getNotificationsManagerProvider(this.singletonCImpl).get();
    }

    /**
     * Gives the widget service the SMS repository as its MessageRepo and a date formatter and app
     * preferences from create methods. It also reads the notifications manager from the same
     * provider that injectRestoreBackupService uses.
     */
    public final void injectWidgetService(WidgetService widgetService) {
        widgetService.messageRepo = (MessageRepo) SingletonComponentImpl.getSmsRepositoryProvider(this.singletonCImpl).get();
        widgetService.dateFormatter = this.singletonCImpl.createDateFormatter();
        widgetService.appPreferences = this.singletonCImpl.createAppPreferences();
        widgetService.notificationComponent = (NotificationComponent) SingletonComponentImpl.getNotificationsManagerProvider(this.singletonCImpl).get();
    }
}
