/*
 * Shows a list of IntBox colors as cards and tracks a single selected row. Each IntBox value is
 * used as a color resource for its card. The selected row shows a border image picked for the
 * light or dark caller theme. A row click goes through ItemClickListener kind 0 to selectPosition,
 * which moves the selection, refreshes the old and new rows and passes the chosen item to the
 * listener given at construction. Rows are read from the differ that is set up with the shared
 * ColorDiffCallback.
 */
package sms.app.messages.app.message.box.message.me.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.holder.IntBox;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.scroll.BaseListAdapter;
import sms.app.messages.app.message.box.message.me.viewbinding.ConstraintCardBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

public final class ColorListAdapter extends BaseListAdapter {

   private final Activity activity;
   private final Function1<IntBox, Unit> onItemClickListener;
   /**
    * Index of the selected row, or -1 until something is picked. Only that row shows its border
    * image.
    */
   private int selectedPosition;
   private AppPreferences callerPreference;

   public ColorListAdapter(FragmentActivity activity, Function1<IntBox, Unit> onItemClickListener) {
      super(ColorDiffHolder.getDiffCallback());
      this.activity = activity;
      this.onItemClickListener = onItemClickListener;
      this.selectedPosition = -1;
      this.callerPreference = new AppPreferences(activity);
   }

   /**
    * selectedPosition is updated before notifying, so both rebinds see the new selection: the old
    * row hides its mark and the new row shows it. The item given to the listener is read from the
    * differ's current list at the clicked position.
    */
   public static void selectPosition(ColorListAdapter adapter, int position) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      int oldSelectedPosition = adapter.selectedPosition;
      adapter.selectedPosition = position;
      adapter.notifyItemChanged(oldSelectedPosition);
      adapter.notifyItemChanged(adapter.selectedPosition);
      Function1 listener = adapter.onItemClickListener;
      Object item = adapter.differ.getCurrentList().get(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
      listener.invoke(item);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ColorViewHolder holder = (ColorViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      IntBox data = (IntBox) this.differ.getCurrentList().get(position);
      AppPreferences preferences = this.callerPreference;
      if(preferences != null) {
         // A stored 1 forces the light border and 2 the dark one. Any other value falls back to
         // the system night setting below.
         int themeResource = preferences.getInt2(0, "callerThemeMode");
         if(themeResource == 1) {
            holder.getBinding().imageView.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.caller_color_border_light));
         } else if(themeResource == 2) {
            holder.getBinding().imageView.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.caller_color_border_dark));
         } else {
            Context context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            // Masking uiMode with 48 keeps only the night bits. Only 32 (night on) selects dark,
            // while 16, 0 or anything else selects light. For example, a uiMode of 0x21 masks to
            // 32 and gives the dark border.
            int well = context.getResources().getConfiguration().uiMode & 48;
            int resource = 0;
            if(well != 16 && well == 32) {
               resource = 2;
            } else {
               resource = 1;
            }

            if(resource == 1) {
               holder.getBinding().imageView.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.caller_color_border_light));
            } else if(resource == 2) {
               holder.getBinding().imageView.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.caller_color_border_dark));
            } else {
               holder.getBinding().imageView.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.caller_color_border_light));
            }
         }

         View selectionMark = holder.getBinding().imageView;
         Intrinsics.checkNotNullExpressionValue(selectionMark, "mIVColor");
         boolean selected;
         if(position == this.selectedPosition) {
            selected = true;
         } else {
            selected = false;
         }

         // Only the row at selectedPosition keeps its border image visible. Every other row hides
         // it with GONE.
         selectionMark.setVisibility(selected?View.VISIBLE:View.GONE);
         // data.value is resolved as a color resource id, so it must name a color entry in the
         // app's resources.
         holder.getBinding().cardView.setCardBackgroundColor(ContextCompat.getColor(this.activity, data.value));
         // The position captured at bind time is the one that selectPosition receives when this
         // row is clicked.
         holder.itemView.setOnClickListener(new ItemClickListener(position, 0, this));
      } else {
         // Throws instead of binding the row when callerPreference is unset.
         Intrinsics.throwUninitializedPropertyAccessException("callerPreference");
         throw null;
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The layout is inflated without attaching it. The parent only supplies layout params.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_color_caller, parent, false);
      // missingId is set before each lookup, so on failure the exception names the first required
      // view not found, checked in the order mCLColor, mCVColor, mIVColor.
      int missingId = R.id.mCLColor;
      if(((ConstraintLayout)ViewFinder.findChildViewById(R.id.mCLColor, view)) != null) {
         missingId = R.id.mCVColor;
         CardView cardView = (CardView)ViewFinder.findChildViewById(R.id.mCVColor, view);
         if(cardView != null) {
            missingId = R.id.mIVColor;
            ImageView imageView = (ImageView)ViewFinder.findChildViewById(R.id.mIVColor, view);
            if(imageView != null) {
               // The inflated root itself is cast to ConstraintLayout for the binding. The
               // mCLColor lookup only checks that the view is present.
               ConstraintCardBinding binding = new ConstraintCardBinding((ConstraintLayout)view, cardView, imageView);
               return new ColorViewHolder(binding);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
