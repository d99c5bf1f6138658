/*
 * Gives the view-model layer a map from fully qualified view-model class names to the providers
 * that build them, all of them fetched from the singleton component. getHiltViewModelMap builds a
 * new immutable map with 11 entries on every call. The activity-retained component is stored but
 * not used for any entry.
 */
package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.componentmanager.ViewModelFactoriesEntryPoint;
import sms.app.messages.app.message.box.message.me.suppliers.GeneratedComponent;
import sms.app.messages.app.message.box.message.me.checks.ArgChecks;

public final class ViewModelFactoryImpl implements ViewModelFactoriesEntryPoint, GeneratedComponent {
   private final ViewModelFactoryImpl viewModelCImpl = this;
   private final SingletonComponentImpl singletonCImpl;
   private final ActivityRetainedComponentImpl activityRetainedCImpl;

   public ViewModelFactoryImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
   }

   public final ImmutableMap getHiltViewModelMap() {
      // Both 11s equal the number of put calls below and size the builder up front; when an entry
      // is added or removed, keep them equal to that count.
      ArgChecks.checkNonnegative(11, "expectedSize");
      ImmutableMapBuilder builder = new ImmutableMapBuilder(11);
      // Keys are plain strings spelling each view model's fully qualified class name, so they do
      // not follow a class rename or move on their own.
      builder.put("sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel.BackupMessagesViewModel", SingletonComponentImpl.getBackupMessagesViewModelProvider(this.singletonCImpl));
      builder.put("sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel", SingletonComponentImpl.getBlockViewModelProvider(this.singletonCImpl));
      builder.put("sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel", SingletonComponentImpl.getComposeViewModelProvider(this.singletonCImpl));
      builder.put("sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel", SingletonComponentImpl.getContactViewModelProvider(this.singletonCImpl));
      builder.put("sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel", SingletonComponentImpl.getConversationInfoViewModelProvider(this.singletonCImpl));
      builder.put("sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel", SingletonComponentImpl.getGalleryViewModelProvider(this.singletonCImpl));
      builder.put("sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel", SingletonComponentImpl.getHomeViewModelProvider(this.singletonCImpl));
      builder.put("sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel", SingletonComponentImpl.getScheduleMessagesViewModelProvider(this.singletonCImpl));
      builder.put("sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel", SingletonComponentImpl.getSearchViewModelProvider(this.singletonCImpl));
      builder.put("sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel", SingletonComponentImpl.getSettingViewModelProvider(this.singletonCImpl));
      builder.put("sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel", SingletonComponentImpl.getStarredMessagesViewModelProvider(this.singletonCImpl));
      // Values are the providers themselves, so building this map does not call get on any of
      // them.
      return builder.build();
   }
}
