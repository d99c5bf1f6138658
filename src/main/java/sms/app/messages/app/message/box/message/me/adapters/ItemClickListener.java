/*
 * Routes a row click to one handler, chosen by a kind code fixed at construction, together with
 * the row position captured when the listener was made. Kind 0 goes to ColorListAdapter, 1 to
 * CategoryAdapter, 2 to EmojiGridAdapter, 3 to a plain Function1, 4 to NavMenuAdapter, 5 to
 * MonthsAdapter, 6 to YearsAdapter, and any other value to CountryAdapter. Each branch casts the
 * target directly, so the target has to be the type that its kind expects.
 */
package sms.app.messages.app.message.box.message.me.adapters;

import android.view.View;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import sms.app.messages.app.message.box.message.me.callbacks3.CategoryAdapter;
import sms.app.messages.app.message.box.message.me.callbacks3.FeedbackCategoryViewHolder;
import sms.app.messages.app.message.box.message.me.countryselection.CountryAdapter;
import sms.app.messages.app.message.box.message.me.countryselection.CountryViewHolder;
import sms.app.messages.app.message.box.message.me.datepicker.MonthsAdapter;
import sms.app.messages.app.message.box.message.me.datepicker.YearsAdapter;
import sms.app.messages.app.message.box.message.me.emojigrid.EmojiGridAdapter;
import sms.app.messages.app.message.box.message.me.emojipicker.EmojiSelectionListener;
import sms.app.messages.app.message.box.message.me.handlers.MultiCallback;
import sms.app.messages.app.message.box.message.me.homeads.FilterCategoryViewHolder;
import sms.app.messages.app.message.box.message.me.homeads.NavMenuAdapter;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener for several lists; kind selects which target handles the click.
public final class ItemClickListener implements View.OnClickListener {
   /**
    * Values outside 0 to 6 all fall into the country branch.
    */
   public final int kind;
   /**
    * For most kinds this is an adapter. For kind 3 it is a Function1 that is called with the
    * position.
    */
   public final Object target;
   /**
    * Row index fixed when the listener is created. It is not looked up again when the click
    * happens.
    */
   public final int position;

   public ItemClickListener(int position, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int action = this.kind;
      boolean changed = true;
      int clickedPosition = this.position;
      Object receiver = this.target;
      switch (action) {
         case 0:
            ColorListAdapter.selectPosition((ColorListAdapter)receiver, clickedPosition);
            return;
         case 1:
            CategoryAdapter categoryAdapter = (CategoryAdapter)receiver;
            int categoryViewType = FeedbackCategoryViewHolder.viewType;
            Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
            // The old selection is read before it is overwritten, so the listener can be told
            // whether anything changed. Clicking row 3 while row 3 is selected passes false, and
            // clicking row 5 instead passes true.
            int previousSelection = categoryAdapter.getSelectFeedback();
            categoryAdapter.setSelectFeedback(clickedPosition);
            categoryAdapter.getOnSelectListener().invoke(previousSelection == clickedPosition ? false : changed);
            // Both the old and the new rows are refreshed so their selected looks swap.
            categoryAdapter.notifyItemChanged(previousSelection);
            categoryAdapter.notifyItemChanged(categoryAdapter.getSelectFeedback());
            return;
         case 2:
            EmojiGridAdapter emojiAdapter = (EmojiGridAdapter)receiver;
            EmojiSelectionListener repository = emojiAdapter.repository;
            EmojiIcon emoji = (EmojiIcon)emojiAdapter.getItem(clickedPosition);
            ((MultiCallback)repository).onEmojiSelected(emoji);
            return;
         case 3:
            Function1 itemCallback = (Function1)receiver;
            int filterType = FilterCategoryViewHolder.DEFAULT_TYPE;
            Intrinsics.checkNotNullParameter(itemCallback, "$itemCallback");
            itemCallback.invoke(clickedPosition);
            return;
         case 4:
            NavMenuAdapter menuAdapter = (NavMenuAdapter)receiver;
            Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
            menuAdapter.selectItem(clickedPosition, true);
            return;
         case 5:
            MonthsAdapter monthAdapter = (MonthsAdapter)receiver;
            Intrinsics.checkNotNullParameter(monthAdapter, "this$0");
            monthAdapter.setSelectedPosition(clickedPosition);
            // Every month click rebinds the whole list and notifies the callback, even when the
            // same month is clicked again, unlike the year branch.
            monthAdapter.notifyDataSetChanged();
            Function1 onDateSelected = MonthsAdapter.getOnDateSelected(monthAdapter);
            if (onDateSelected != null) {
               // The callback receives the selection read back from the adapter after it was
               // stored.
               onDateSelected.invoke(monthAdapter.getSelectedPosition());
            }

            return;
         case 6:
            YearsAdapter yearAdapter = (YearsAdapter)receiver;
            Intrinsics.checkNotNullParameter(yearAdapter, "this$0");
            // Clicking the year that is already selected does nothing: there is no rebind and no
            // callback.
            if (yearAdapter.getSelectedPosition() != clickedPosition) {
               YearsAdapter.updateSelectedPosition(yearAdapter, clickedPosition);
               yearAdapter.notifyDataSetChanged();
               Function1 onYearSelected = YearsAdapter.getOnYearSelected(yearAdapter);
               if (onYearSelected != null) {
                  onYearSelected.invoke(clickedPosition);
               }
            }

            return;
         default:
            CountryAdapter countryAdapter = (CountryAdapter)receiver;
            int countryViewType = CountryViewHolder.DEFAULT_VIEW_TYPE;
            Intrinsics.checkNotNullParameter(countryAdapter, "this$0");
            countryAdapter.getOnClick().invoke(clickedPosition);
            return;
      }
   }
}
