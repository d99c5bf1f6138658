/*
 * Holds typed references to the child views of the home screen popup menu layout so callers can
 * reach them without their own lookups. The static inflate method builds the view tree from the
 * layout resource and looks up each required child by its resource ID. It passes the found views
 * to the constructor. If any lookup comes back null, inflate throws and no binding is created, so
 * a binding in hand came with all views it checked present. getRoot exposes the inflated CardView,
 * which a caller attaches or shows wherever the menu is displayed.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.views.ViewFinder;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Implements the project's ViewBinding interface, whose contract here is getRoot; the class is
 * final and has no mutable state after construction, so each instance is a fixed snapshot of one
 * inflated view tree.
 */
public final class HomeScreenPopupMenuBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object inflate created, cast to
   * CardView, so the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is final and set once in the constructor, so a reference taken from it
   * stays valid as long as the binding's view tree is in use.
   */
  @NonNull
  public final LinearLayout addMenu;

  @NonNull
  public final LinearLayout blockMenu;

  /**
   * Plain View references are kept for the divider entries because inflate does no cast on them,
   * so the layout may declare them as any View subclass.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * Image fields are cast to AppCompatImageView in inflate, so changing the element type in the
   * layout to something else will throw ClassCastException at inflation time.
   */
  @NonNull
  public final AppCompatImageView icAddToContact;

  @NonNull
  public final AppCompatImageView icAllRead;

  @NonNull
  public final AppCompatImageView icArchive;

  @NonNull
  public final AppCompatImageView icBackup;

  @NonNull
  public final AppCompatImageView icBlock;

  @NonNull
  public final AppCompatImageView icLanguage;

  @NonNull
  public final AppCompatImageView icMarkRead;

  @NonNull
  public final AppCompatImageView icMessage;

  @NonNull
  public final AppCompatImageView icScheduled;

  @NonNull
  public final AppCompatImageView icUnArchive;

  @NonNull
  public final AppCompatImageView icUnread;

  @NonNull
  public final AppCompatImageView ivBackupProIcon;

  @NonNull
  public final AppCompatImageView ivScheduleProIcon;

  /**
   * Looked up under the layout ID lnr_popUpWindow; the field name differs from the ID, so search
   * the layout by the ID when changing it.
   */
  @NonNull
  public final LinearLayout lnrPopUpWindow;

  @NonNull
  public final LinearLayout menuArchived;

  @NonNull
  public final LinearLayout menuBackup;

  @NonNull
  public final LinearLayout menuGame;

  @NonNull
  public final LinearLayout menuInbox;

  @NonNull
  public final LinearLayout menuLanguages;

  @NonNull
  public final LinearLayout menuMarkAllAsRead;

  @NonNull
  public final LinearLayout menuScheduled;

  @NonNull
  public final LinearLayout read;

  @NonNull
  public final LinearLayout selectAll;

  /**
   * Text fields are cast to the project's MessagesTextView, so the layout must use that custom
   * view class for each of these IDs, not a plain TextView.
   */
  @NonNull
  public final MessagesTextView tvAddMenu;

  @NonNull
  public final MessagesTextView tvArchivedMenu;

  @NonNull
  public final MessagesTextView tvBackupRestoreMenu;

  @NonNull
  public final MessagesTextView tvBlockMenu;

  @NonNull
  public final MessagesTextView tvGameMenu;

  @NonNull
  public final MessagesTextView tvInboxMenu;

  @NonNull
  public final MessagesTextView tvLanguageMenu;

  @NonNull
  public final MessagesTextView tvMarkAllAsRead;

  @NonNull
  public final MessagesTextView tvReadMenu;

  @NonNull
  public final MessagesTextView tvScheduleMenu;

  @NonNull
  public final MessagesTextView tvUnarchiveMenu;

  @NonNull
  public final MessagesTextView tvUnreadMenu;

  @NonNull
  public final LinearLayout unarchive;

  @NonNull
  public final LinearLayout unread;

  public HomeScreenPopupMenuBinding(@NonNull CardView rootView, @NonNull LinearLayout addMenu,
      @NonNull LinearLayout blockMenu, @NonNull View divider10, @NonNull View divider11,
      @NonNull View divider12, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull View divider8, @NonNull View divider9, @NonNull AppCompatImageView icAddToContact,
      @NonNull AppCompatImageView icAllRead, @NonNull AppCompatImageView icArchive,
      @NonNull AppCompatImageView icBackup, @NonNull AppCompatImageView icBlock,
      @NonNull AppCompatImageView icLanguage, @NonNull AppCompatImageView icMarkRead,
      @NonNull AppCompatImageView icMessage, @NonNull AppCompatImageView icScheduled,
      @NonNull AppCompatImageView icUnArchive, @NonNull AppCompatImageView icUnread,
      @NonNull AppCompatImageView ivBackupProIcon, @NonNull AppCompatImageView ivScheduleProIcon,
      @NonNull LinearLayout lnrPopUpWindow, @NonNull LinearLayout menuArchived,
      @NonNull LinearLayout menuBackup, @NonNull LinearLayout menuGame,
      @NonNull LinearLayout menuInbox, @NonNull LinearLayout menuLanguages,
      @NonNull LinearLayout menuMarkAllAsRead, @NonNull LinearLayout menuScheduled,
      @NonNull LinearLayout read, @NonNull LinearLayout selectAll,
      @NonNull MessagesTextView tvAddMenu, @NonNull MessagesTextView tvArchivedMenu,
      @NonNull MessagesTextView tvBackupRestoreMenu, @NonNull MessagesTextView tvBlockMenu,
      @NonNull MessagesTextView tvGameMenu, @NonNull MessagesTextView tvInboxMenu,
      @NonNull MessagesTextView tvLanguageMenu, @NonNull MessagesTextView tvMarkAllAsRead,
      @NonNull MessagesTextView tvReadMenu, @NonNull MessagesTextView tvScheduleMenu,
      @NonNull MessagesTextView tvUnarchiveMenu, @NonNull MessagesTextView tvUnreadMenu,
      @NonNull LinearLayout unarchive, @NonNull LinearLayout unread) {
    // Assignments are one-to-one from parameter to field of the same name; keep the parameter
    // order in line with the call in inflate, since many parameters share a type and a swap would
    // still compile.
    this.rootView = rootView;
    this.addMenu = addMenu;
    this.blockMenu = blockMenu;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.icAddToContact = icAddToContact;
    this.icAllRead = icAllRead;
    this.icArchive = icArchive;
    this.icBackup = icBackup;
    this.icBlock = icBlock;
    this.icLanguage = icLanguage;
    this.icMarkRead = icMarkRead;
    this.icMessage = icMessage;
    this.icScheduled = icScheduled;
    this.icUnArchive = icUnArchive;
    this.icUnread = icUnread;
    this.ivBackupProIcon = ivBackupProIcon;
    this.ivScheduleProIcon = ivScheduleProIcon;
    this.lnrPopUpWindow = lnrPopUpWindow;
    this.menuArchived = menuArchived;
    this.menuBackup = menuBackup;
    this.menuGame = menuGame;
    this.menuInbox = menuInbox;
    this.menuLanguages = menuLanguages;
    this.menuMarkAllAsRead = menuMarkAllAsRead;
    this.menuScheduled = menuScheduled;
    this.read = read;
    this.selectAll = selectAll;
    this.tvAddMenu = tvAddMenu;
    this.tvArchivedMenu = tvArchivedMenu;
    this.tvBackupRestoreMenu = tvBackupRestoreMenu;
    this.tvBlockMenu = tvBlockMenu;
    this.tvGameMenu = tvGameMenu;
    this.tvInboxMenu = tvInboxMenu;
    this.tvLanguageMenu = tvLanguageMenu;
    this.tvMarkAllAsRead = tvMarkAllAsRead;
    this.tvReadMenu = tvReadMenu;
    this.tvScheduleMenu = tvScheduleMenu;
    this.tvUnarchiveMenu = tvUnarchiveMenu;
    this.tvUnreadMenu = tvUnreadMenu;
    this.unarchive = unarchive;
    this.unread = unread;
  }

  /**
   * Returns the CardView root so the ViewBinding contract is met with the concrete type, letting
   * callers use CardView methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Builds a binding for a fresh view tree on each call; the caller supplies the inflater,
   * typically from an Activity or Context, and receives a detached root it must attach or place in
   * a popup itself.
   */
  @NonNull
  public static HomeScreenPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false means the root is not added to any container,
    // and per LayoutInflater its layout_ attributes from XML are not turned into LayoutParams;
    // whoever shows the view supplies its sizing.
    View rootView = inflater.inflate(R.layout.home_screen_popup_menu, null, false);
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which is the value used to build the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with one break,
    // skipping all later lookups and the constructor call; only a full pass reaches the return
    // inside.
    missingId: {
      // Each step sets id first and then looks it up, keeping id in sync with the current lookup;
      // reordering these two lines would make a failure report the previous ID instead.
      id = R.id.add;
      // ViewFinder.findChildView is called with the ID and the root; a null result is taken as the
      // view being absent, and the cast happens before the null check, which is fine because
      // casting null succeeds in Java.
      LinearLayout addMenu = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (addMenu == null) {
        break missingId;
      }

      id = R.id.block;
      LinearLayout blockMenu = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (blockMenu == null) {
        break missingId;
      }

      // Example of the failure path: if the layout lacked dvd10, the lookups for add and block
      // succeed, id is set to R.id.dvd10, the lookup yields null, the break fires, and the
      // exception names dvd10 while no later ID is checked.
      id = R.id.dvd10;
      View divider10 = ViewFinder.findChildView(id, rootView);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.dvd11;
      View divider11 = ViewFinder.findChildView(id, rootView);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.dvd12;
      View divider12 = ViewFinder.findChildView(id, rootView);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.dvd2;
      View divider2 = ViewFinder.findChildView(id, rootView);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dvd3;
      View divider3 = ViewFinder.findChildView(id, rootView);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.dvd4;
      View divider4 = ViewFinder.findChildView(id, rootView);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.dvd5;
      View divider5 = ViewFinder.findChildView(id, rootView);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.dvd6;
      View divider6 = ViewFinder.findChildView(id, rootView);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.dvd7;
      View divider7 = ViewFinder.findChildView(id, rootView);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.dvd8;
      View divider8 = ViewFinder.findChildView(id, rootView);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.dvd9;
      View divider9 = ViewFinder.findChildView(id, rootView);
      if (divider9 == null) {
        break missingId;
      }

      // From here the lookups differ only in ID and cast target; lookups run in the order written,
      // so when several IDs are missing the first one in this order is the one reported.
      id = R.id.icAddToContact;
      AppCompatImageView icAddToContact = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (icAddToContact == null) {
        break missingId;
      }

      id = R.id.icAllRead;
      AppCompatImageView icAllRead = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (icAllRead == null) {
        break missingId;
      }

      id = R.id.icArchive;
      AppCompatImageView icArchive = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (icArchive == null) {
        break missingId;
      }

      id = R.id.icBackup;
      AppCompatImageView icBackup = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (icBackup == null) {
        break missingId;
      }

      id = R.id.icBlock;
      AppCompatImageView icBlock = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (icBlock == null) {
        break missingId;
      }

      id = R.id.icLanguage;
      AppCompatImageView icLanguage = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (icLanguage == null) {
        break missingId;
      }

      id = R.id.icMarkRead;
      AppCompatImageView icMarkRead = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (icMarkRead == null) {
        break missingId;
      }

      id = R.id.icMessage;
      AppCompatImageView icMessage = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (icMessage == null) {
        break missingId;
      }

      id = R.id.icScheduled;
      AppCompatImageView icScheduled = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (icScheduled == null) {
        break missingId;
      }

      id = R.id.icUnArchive;
      AppCompatImageView icUnArchive = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (icUnArchive == null) {
        break missingId;
      }

      id = R.id.icUnread;
      AppCompatImageView icUnread = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (icUnread == null) {
        break missingId;
      }

      id = R.id.ivBackupProIcon;
      AppCompatImageView ivBackupProIcon = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (ivBackupProIcon == null) {
        break missingId;
      }

      id = R.id.ivScheduleProIcon;
      AppCompatImageView ivScheduleProIcon = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (ivScheduleProIcon == null) {
        break missingId;
      }

      // The ID uses an underscore form while the Java variable and field use camel case; the
      // resource name in any error message will show the underscore form.
      id = R.id.lnr_popUpWindow;
      LinearLayout lnrPopUpWindow = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (lnrPopUpWindow == null) {
        break missingId;
      }

      id = R.id.menu_archived;
      LinearLayout menuArchived = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (menuArchived == null) {
        break missingId;
      }

      id = R.id.menu_backup;
      LinearLayout menuBackup = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (menuBackup == null) {
        break missingId;
      }

      id = R.id.menu_game;
      LinearLayout menuGame = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (menuGame == null) {
        break missingId;
      }

      id = R.id.menu_inbox;
      LinearLayout menuInbox = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (menuInbox == null) {
        break missingId;
      }

      id = R.id.menu_languages;
      LinearLayout menuLanguages = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (menuLanguages == null) {
        break missingId;
      }

      id = R.id.menu_mark_all_as_read;
      LinearLayout menuMarkAllAsRead = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (menuMarkAllAsRead == null) {
        break missingId;
      }

      id = R.id.menu_scheduled;
      LinearLayout menuScheduled = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (menuScheduled == null) {
        break missingId;
      }

      id = R.id.read;
      LinearLayout read = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (read == null) {
        break missingId;
      }

      id = R.id.selectAll;
      LinearLayout selectAll = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.tvAddMenu;
      MessagesTextView tvAddMenu = (MessagesTextView) ViewFinder.findChildView(id, rootView);
      if (tvAddMenu == null) {
        break missingId;
      }

      id = R.id.tvArchivedMenu;
      MessagesTextView tvArchivedMenu = (MessagesTextView) ViewFinder.findChildView(id, rootView);
      if (tvArchivedMenu == null) {
        break missingId;
      }

      id = R.id.tvBackupRestoreMenu;
      MessagesTextView tvBackupRestoreMenu = (MessagesTextView) ViewFinder.findChildView(id, rootView);
      if (tvBackupRestoreMenu == null) {
        break missingId;
      }

      id = R.id.tvBlockMenu;
      MessagesTextView tvBlockMenu = (MessagesTextView) ViewFinder.findChildView(id, rootView);
      if (tvBlockMenu == null) {
        break missingId;
      }

      id = R.id.tvGameMenu;
      MessagesTextView tvGameMenu = (MessagesTextView) ViewFinder.findChildView(id, rootView);
      if (tvGameMenu == null) {
        break missingId;
      }

      id = R.id.tvInboxMenu;
      MessagesTextView tvInboxMenu = (MessagesTextView) ViewFinder.findChildView(id, rootView);
      if (tvInboxMenu == null) {
        break missingId;
      }

      id = R.id.tvLanguageMenu;
      MessagesTextView tvLanguageMenu = (MessagesTextView) ViewFinder.findChildView(id, rootView);
      if (tvLanguageMenu == null) {
        break missingId;
      }

      id = R.id.tvMarkAllAsRead;
      MessagesTextView tvMarkAllAsRead = (MessagesTextView) ViewFinder.findChildView(id, rootView);
      if (tvMarkAllAsRead == null) {
        break missingId;
      }

      id = R.id.tvReadMenu;
      MessagesTextView tvReadMenu = (MessagesTextView) ViewFinder.findChildView(id, rootView);
      if (tvReadMenu == null) {
        break missingId;
      }

      id = R.id.tvScheduleMenu;
      MessagesTextView tvScheduleMenu = (MessagesTextView) ViewFinder.findChildView(id, rootView);
      if (tvScheduleMenu == null) {
        break missingId;
      }

      // This ID and watch_animation further down are also checked, so their absence from the
      // layout makes inflation fail just like the others.
      id = R.id.tvSelectAll;
      MessagesTextView tvSelectAll = (MessagesTextView) ViewFinder.findChildView(id, rootView);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvUnarchiveMenu;
      MessagesTextView tvUnarchiveMenu = (MessagesTextView) ViewFinder.findChildView(id, rootView);
      if (tvUnarchiveMenu == null) {
        break missingId;
      }

      id = R.id.tvUnreadMenu;
      MessagesTextView tvUnreadMenu = (MessagesTextView) ViewFinder.findChildView(id, rootView);
      if (tvUnreadMenu == null) {
        break missingId;
      }

      id = R.id.unarchive;
      LinearLayout unarchive = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (unarchive == null) {
        break missingId;
      }

      id = R.id.unread;
      LinearLayout unread = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (unread == null) {
        break missingId;
      }

      // The LottieAnimationView cast requires the Lottie library's view class at this ID in the
      // layout; a different element type would throw ClassCastException here.
      id = R.id.watch_animation;
      LottieAnimationView watchAnimation = (LottieAnimationView) ViewFinder.findChildView(id, rootView);
      if (watchAnimation == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast to CardView throws
      // ClassCastException if the layout's top element is another type, since that cast is not
      // guarded.
      return new HomeScreenPopupMenuBinding((CardView) rootView, addMenu, blockMenu, divider10,
          divider11, divider12, divider2, divider3, divider4, divider5, divider6, divider7,
          divider8, divider9, icAddToContact, icAllRead, icArchive, icBackup, icBlock, icLanguage,
          icMarkRead, icMessage, icScheduled, icUnArchive, icUnread, ivBackupProIcon,
          ivScheduleProIcon, lnrPopUpWindow, menuArchived, menuBackup, menuGame, menuInbox,
          menuLanguages, menuMarkAllAsRead, menuScheduled, read, selectAll, tvAddMenu,
          tvArchivedMenu, tvBackupRestoreMenu, tvBlockMenu, tvGameMenu, tvInboxMenu, tvLanguageMenu,
          tvMarkAllAsRead, tvReadMenu, tvScheduleMenu, tvUnarchiveMenu, tvUnreadMenu, unarchive,
          unread);
    }
    // Converts the numeric ID left by the failed step into its resource name, in the
    // package:type/entry form that Resources.getResourceName returns, so the message points at the
    // layout ID to add. The local variable shares the label's name, which Java allows because
    // labels and variables are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended; callers see inflate fail
    // outright instead of getting a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
