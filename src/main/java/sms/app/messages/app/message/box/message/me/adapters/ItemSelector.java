/*
 * Lists saved reminders as cards, each showing a title, a time of day, a date and a color band.
 * Card and text colors follow the caller theme setting. Rows are read from the differ that is set
 * up with the shared ReminderDiffCallback. deleteReminder removes one reminder in three steps: it
 * cancels its alarm through AlarmScheduler by title, deletes it through ReminderViewModel, and
 * submits a copy of the list without that row. Each row's delete icon gets an ActionClickListener
 * built with the holder and this adapter.
 */
package sms.app.messages.app.message.box.message.me.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.example.demoapp.caller.database.reminder.Reminder;
import com.example.demoapp.caller.database.reminder.ReminderViewModel;

import sms.app.messages.app.message.box.message.me.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.listeners2.ActionClickListener;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.scroll.BaseListAdapter;
import sms.app.messages.app.message.box.message.me.util.AlarmScheduler;
import sms.app.messages.app.message.box.message.me.utils2.ViewInflater;
import sms.app.messages.app.message.box.message.me.viewbinding.CardItemBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

public final class ItemSelector extends BaseListAdapter {

   private final Activity activity;
   private final ReminderViewModel reminderViewModel;
   /**
    * Built from the activity. cancelAlarm is given the reminder's title, so the title is what
    * links a row to its alarm here.
    */
   private final AlarmScheduler alarmHandler;
   private AppPreferences callerPreference;

   public ItemSelector(FragmentActivity activity, ReminderViewModel reminderViewModel) {
      super(ReminderDiffHolder.getDiffCallback());
      this.activity = activity;
      this.reminderViewModel = reminderViewModel;
      this.alarmHandler = new AlarmScheduler(activity);
      this.callerPreference = new AppPreferences(activity);
   }

   /**
    * The position is read from the holder when the method runs, not at bind time, so it reflects
    * rows removed earlier. A value of -1 means the holder no longer has a position, and nothing is
    * deleted.
    */
   public static void deleteReminder(ItemHolder holder, ItemSelector adapter) {
      Intrinsics.checkNotNullParameter(holder, "$holder");
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      int position = holder.getAdapterPosition();
      if(position != -1) {
         Reminder reminder = (Reminder) adapter.differ.getCurrentList().get(position);
         // The alarm is cancelled before the database delete, using the title that the reminder
         // object still holds.
         adapter.alarmHandler.cancelAlarm(reminder.getTitle());
         adapter.reminderViewModel.deleteReminder(reminder);
         // A new list is built from the current one rather than changed in place. Submitting it
         // gives the differ a separate old and new list to compare for the single removal.
         ArrayList updated = new ArrayList(adapter.differ.getCurrentList());
         updated.remove(position);
         adapter.differ.submitList(updated);
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ItemHolder holder = (ItemHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Reminder reminder = (Reminder) this.differ.getCurrentList().get(position);
      // A stored 1 picks the light card and text colors, and 2 the dark ones. Anything else
      // follows the system night setting.
      int callerThemeMode = this.callerPreference.getInt2(0, "callerThemeMode");
      int color;
      if(callerThemeMode == 1) {
         holder.getBinding().innerCard.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.callercad_white_special_light));
         holder.getBinding().valueText.setTextColor(ContextCompat.getColor(this.activity, R.color.callercad_black_light));
      } else if(callerThemeMode == 2) {
         holder.getBinding().innerCard.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.callercad_white_special_dark));
         holder.getBinding().valueText.setTextColor(ContextCompat.getColor(this.activity, R.color.callercad_black_dark));
      } else {
         Context context = this.activity;
         Intrinsics.checkNotNullParameter(context, "context");
         // After masking uiMode with 48, only 32 (night on) selects dark, while 16, 0 or any other
         // value selects light. For example, a uiMode of 0x11 masks to 16 and keeps the light
         // colors.
         int nightModeFlags = context.getResources().getConfiguration().uiMode & 48;
         if(nightModeFlags != 16 && nightModeFlags == 32) {
            color = 2;
         } else {
            color = 1;
         }

         if(color == 1) {
            holder.getBinding().innerCard.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.callercad_white_special_light));
            holder.getBinding().valueText.setTextColor(ContextCompat.getColor(this.activity, R.color.callercad_black_light));
         } else if(color == 2) {
            holder.getBinding().innerCard.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.callercad_white_special_dark));
            holder.getBinding().valueText.setTextColor(ContextCompat.getColor(this.activity, R.color.callercad_black_dark));
         } else {
            holder.getBinding().innerCard.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.callercad_white_special_light));
            holder.getBinding().valueText.setTextColor(ContextCompat.getColor(this.activity, R.color.callercad_black_light));
         }
      }

      holder.getBinding().valueText.setText(reminder.getTitle());
      // Hours and minutes are each zero-padded to two digits, so 9 and 5 become 09:05.
      String time = ViewInflater.formatAndLog(new Object[]{reminder.getHours(), reminder.getMin()}, 2, "%02d:%02d", "format(...)");
      holder.getBinding().labelText.setText(time);
      holder.getBinding().nameText.setText(reminder.getDate());
      // The reminder's color is a color resource id, resolved against the activity.
      holder.getBinding().outerCard.setCardBackgroundColor(ContextCompat.getColor(this.activity, reminder.getColor()));
      // The holder is passed rather than a fixed position, so the row can be located when the
      // click happens.
      holder.getBinding().iconImage.setOnClickListener(new ActionClickListener(1, holder, this));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The layout is inflated without attaching it. The parent only supplies layout params.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_caller, parent, false);
      // missingId follows each lookup so the exception names the first missing view.
      // calendar_icon, clock_icon and linearLayout5 are only checked for presence and are not kept
      // in the binding.
      int missingId = R.id.calendar_icon;
      if(((ImageView)ViewFinder.findChildViewById(R.id.calendar_icon, view)) != null) {
         missingId = R.id.cardView;
         CardView cardView = (CardView)ViewFinder.findChildViewById(R.id.cardView, view);
         if(cardView != null) {
            missingId = R.id.clock_icon;
            if(((ImageView)ViewFinder.findChildViewById(R.id.clock_icon, view)) != null) {
               missingId = R.id.date;
               TextView dateText = (TextView)ViewFinder.findChildViewById(R.id.date, view);
               if(dateText != null) {
                  // The inflated root is itself a CardView, and it fills two slots of the binding.
                  CardView rootCard = (CardView)view;
                  missingId = R.id.linearLayout5;
                  if(((LinearLayout)ViewFinder.findChildViewById(R.id.linearLayout5, view)) != null) {
                     missingId = R.id.recentItemDel;
                     ImageView deleteIcon = (ImageView)ViewFinder.findChildViewById(R.id.recentItemDel, view);
                     if(deleteIcon != null) {
                        missingId = R.id.time;
                        TextView timeText = (TextView)ViewFinder.findChildViewById(R.id.time, view);
                        if(timeText != null) {
                           missingId = R.id.title;
                           TextView titleText = (TextView)ViewFinder.findChildViewById(R.id.title, view);
                           if(titleText != null) {
                              CardItemBinding binding = new CardItemBinding(rootCard, cardView, dateText, rootCard, deleteIcon, timeText, titleText);
                              return new ItemHolder(binding);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
