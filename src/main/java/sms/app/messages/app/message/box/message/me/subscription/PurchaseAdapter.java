/*
 * Fills a RecyclerView with special-offer subscription rows, one for each ProductInfo in listData.
 * onCreateViewHolder inflates a row and checks each required child view before wrapping them in a
 * PurchaseItemBinding. onBindViewHolder then writes the row's contents: the sale price, a price
 * scaled back up from the offer percent, the offer tag, the billing period, the trial text and a
 * countdown to a per-product end time. The first end time computed for a product is written to
 * shared preferences and reused once ExpiryStore returns it as non-zero. handleItemClick records a
 * chosen product on the PayWallActivity behind the listener and starts its purchase through
 * BillingRepository.
 */
package sms.app.messages.app.message.box.message.me.subscription;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.OooOOOO;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;
import com.selrabex.common.utilities.subscription.purchase.SpecialPlan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing.BillingRepository;
import sms.app.messages.app.message.box.message.me.clicks.ClickBinder;
import sms.app.messages.app.message.box.message.me.databinding.PurchaseItemBinding;
import sms.app.messages.app.message.box.message.me.inflater.ViewInflater;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.paywall.PayWallBillingListener;
import sms.app.messages.app.message.box.message.me.paywall.PayWallFunction;
import sms.app.messages.app.message.box.message.me.theme.ExpiryStore;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.text.NumberParser;
import kotlin.text.Regex;
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import sms.app.messages.app.message.box.message.me.util2.PayWallConfigSetter;
import sms.app.messages.app.message.box.message.me.util2.PrefKeys;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

public final class PurchaseAdapter extends RecyclerView.Adapter<PurchaseViewHolder> {
   /**
    * Declared as the empty PurchaseClickListener type but set from a PayWallBillingListener in the
    * constructor, which is why handleItemClick can cast it back to reach the activity.
    */
   private final PurchaseClickListener onClick;
   /**
    * Supplied as a PayWallFunction; onBindViewHolder hands it each row's countdown view.
    */
   private final Function1<EasyCountDownTextview, Unit> countDownTextView;
   private final Context context;
   /**
    * Read on every getItemCount and bind; setListData swaps the reference without notifying, so
    * the shown rows follow a new list only after a notify call.
    */
   private ArrayList<ProductInfo> listData;

   public PurchaseAdapter(Context context, ArrayList<ProductInfo> listData, PayWallBillingListener onClick, PayWallFunction countDownTextView) {
      super();
      this.context = context;
      this.listData = listData;
      this.onClick = onClick;
      this.countDownTextView = countDownTextView;
   }

   public final PurchaseClickListener getOnClick() {
      return this.onClick;
   }

   public final void setListData(ArrayList<ProductInfo> listData) {
      this.listData = listData;
   }

   @Override
   public final int getItemCount() {
      return this.listData.size();
   }

   @Override
   public final void onBindViewHolder(PurchaseViewHolder holder, final int position) {
      // Every product bound here needs a special plan with an integer offer percent. A missing
      // plan or percent throws NullPointerException, and a non-numeric percent throws
      // NumberFormatException.
      final ProductInfo product = this.listData.get(position);
      Log.w("TAG", "setClickListener 1: " + product.getId());
      // The symbol comes from the currency code as rendered for the device's default locale, not
      // from the formatted price text.
      String currencyCodeSymbol = Currency.getInstance(product.getPriceCurrencyCode()).getSymbol();
      PurchaseItemBinding binding = holder.getBinding();
      CustomTextView tvActualPrice = binding.subtitleText;
      PayWallConfigSetter.applyConfig(tvActualPrice);
      CustomTextView tvPrice = binding.originalPriceText;
      PayWallConfigSetter.applyConfig(tvPrice);
      CustomTextView lblOfferPeriod = binding.titleText;
      PayWallConfigSetter.applyConfig(lblOfferPeriod);
      CustomTextView tvTrialPeriod = binding.buttonText;
      PayWallConfigSetter.applyConfig(tvTrialPeriod);
      tvPrice.setText(PayWallConfigSetter.formatText(product.getFormattedPrice()));
      String formattedPrice = product.getFormattedPrice();
      // Keeping only digits and dots turns "$4.99" into "4.99" and "₹499" into "499". The first
      // parses only as a Double and the second as an Integer, and that decides which branch below
      // computes the actual price.
      Regex regex = new Regex("[^\\d.]");
      String replacement = "";
      String input = formattedPrice;
      String cleaned = regex.replace(input, replacement);
      String pricedataTypeName = "Neither Integer nor Double";
      if (NumberParser.toIntOrNull(cleaned) != null) {
         pricedataTypeName = "Integer";
      } else if (NumberParser.toDoubleOrNull(cleaned) != null) {
         pricedataTypeName = "Double";
      }

      // The actual price is the sale price divided by the offer percent, times 100: "4.99" at
      // percent 50 gives 100 * 4.99 / 50 = 9.98. It is formatted with two decimals under
      // Locale.ENGLISH, so the separator is a dot; a percent of 0 yields Infinity.
      if (Intrinsics.areEqual(pricedataTypeName, "Double")) {
         Double parsedPrice = NumberParser.toDoubleOrNull(cleaned);
         double basePriceDouble = parsedPrice != null ? parsedPrice.doubleValue() : 0.0;
         SpecialPlan specialPlan = product.getSpecialPlan();
         String offerPercent;
         if (specialPlan != null) {
            offerPercent = specialPlan.getOffer_percent();
         } else {
            offerPercent = null;
         }

         Intrinsics.checkNotNull(offerPercent);
         int percent = Integer.parseInt(offerPercent);
         Object[] formatArgs = new Object[]{100 * basePriceDouble / percent};
         String actualPrice = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(formatArgs, formatArgs.length));
         tvActualPrice.setText(currencyCodeSymbol + " " + actualPrice);
      } else {
         // Integer and unparseable prices take this path. Every non-digit is stripped from the
         // formatted price, and integer division truncates, so "₹499" at 30 percent shows 49900 /
         // 30 = 1663. A percent of 0 throws ArithmeticException, and a price with no digits throws
         // NumberFormatException.
         cleaned = product.getFormattedPrice();
         int basePrice = Integer.parseInt(new Regex("\\D").replace(cleaned, ""));
         SpecialPlan specialPlan = product.getSpecialPlan();
         String offerPercent;
         if (specialPlan != null) {
            offerPercent = specialPlan.getOffer_percent();
         } else {
            offerPercent = null;
         }

         Intrinsics.checkNotNull(offerPercent);
         tvActualPrice.setText(currencyCodeSymbol + " " + basePrice * 100 / Integer.parseInt(offerPercent));
      }

      SpecialPlan offerPlan = product.getSpecialPlan();
      String lblOfferTag = offerPlan != null ? offerPlan.getOffer_tag() : null;
      binding.priceText.setText(lblOfferTag);
      // Lifetime products show no period; all others show the trimmed, formatted billing period
      // after a slash.
      if (Intrinsics.areEqual(product.getType(), "lifetime")) {
         lblOfferPeriod.setText("");
      } else {
         String tvOfferPeriod = StringUtils.trim(PayWallConfigSetter.formatText(product.getBillingPeriod())).toString();
         lblOfferPeriod.setText("/" + tvOfferPeriod);
      }

      // The expiry is a count followed by a unit letter (for example "3M"); it is turned into hours.
      String expire = product.getSpecialPlan().getExpire();
      // period stays empty when the count is "1", so each unit's single-step default applies
      // instead of a multiplication.
      String period = "";
      int billingHours;

      // The labelled block lets each successful case leave with break billing and skip the
      // fallback. Control reaches billingHours = 1 only after an exception, or for an "H" unit
      // with no count, such as "1H".
      billing: {
         try {
            int length = expire.length();
            int unitIndex = length - 1;
            String periodText = expire.substring(0, unitIndex);
            if (!kotlin.text.StringsKt.equals(periodText, "1", true)) {
               period = periodText;
            }

            Log.i("TAG", "getFullBillingPeriod: =>> period -> ::" + period + "::");
            String unit = expire.substring(unitIndex, length);
            // Months count as 720 hours and years as 8760. So "3M" gives 3 * 720 = 2160, "1Y"
            // gives 8760, "2D" gives 48 and "5H" gives 5, while an unknown unit letter gives 24.
            switch (unit) {
               case "Y":
               case "y":
                  billingHours = 8760;
                  if (period.length() > 0) {
                     billingHours = Integer.valueOf(period) * billingHours;
                  }
                  break billing;
               case "W":
               case "w":
                  billingHours = 168;
                  if (period.length() > 0) {
                     billingHours = Integer.valueOf(period) * billingHours;
                  }
                  break billing;
               case "M":
               case "m":
                  billingHours = 720;
                  if (period.length() > 0) {
                     billingHours = Integer.valueOf(period) * billingHours;
                  }
                  break billing;
               case "H":
               case "h":
                  if (period.length() > 0) {
                     billingHours = Integer.valueOf(period).intValue();
                     break billing;
                  }
                  break;
               case "D":
               case "d":
                  if (period.length() > 0) {
                     billingHours = Integer.valueOf(period).intValue() * 24;
                     break billing;
                  }
                  billingHours = 24;
                  break billing;
               default:
                  billingHours = 24;
                  break billing;
            }
         } catch (Exception e) {
            // Reached when expire is null or empty, or when its count is not a number, as with
            // "xM"; the row then counts down a single hour.
            Log.i("TAG", "getFullBillingPeriod: =>> Exception -> " + e);
         }

         billingHours = 1;
      }

      Log.i("TAG", "getFullBillingPeriod: =>> billingDays -> " + billingHours);
      Logger.log("MainActivity", "onBindViewHolder: ----------" + billingHours);
      Calendar calendar = Calendar.getInstance();
      // 10 is Calendar.HOUR
      calendar.add(10, billingHours);
      // This now-plus-billingHours end time is used only while no end time is stored for the
      // product.
      long timeInMillis = calendar.getTimeInMillis();
      Log.i("PurchaseAdapter", "timeInMillis: =>> getLongData -> " + ExpiryStore.getLongPreference(this.context, "expire_" + product.getId()));
      // A stored value of 0 means none yet, so this bind writes its own end time. Any non-zero
      // stored value replaces the fresh one, so rebinding does not restart the countdown.
      if (ExpiryStore.getLongPreference(this.context, "expire_" + product.getId()) == 0L) {
         Context prefsContext = this.context;
         String key = OooOOOO.OooO0O0("expire_", product.getId());
         if (prefsContext != null) {
            prefsContext.getSharedPreferences(PrefKeys.getPicturePrefs(), 0).edit().putLong(key, timeInMillis).apply();
         }
      } else {
         timeInMillis = ExpiryStore.getLongPreference(this.context, "expire_" + product.getId());
      }

      // The comparison only logs whether the freshly computed end time is later than the one in
      // use; it changes nothing shown.
      if (calendar.getTimeInMillis() > timeInMillis) {
         Log.i("PurchaseAdapter", "compare >>>");
      } else {
         Log.i("PurchaseAdapter", "compare <<<");
      }

      Log.i("PurchaseAdapter", "timeInMillis: =>> calendar.timeInMillis -> " + calendar.getTimeInMillis());
      Log.i("PurchaseAdapter", "timeInMillis: =>> timeInMillis -> " + timeInMillis);
      Long endTime = timeInMillis;
      EasyCountDownTextview countDownView = binding.countdownText;
      countDownView.setEndTime(endTime);
      // Each tick asks the adapter to rebind the position captured at bind time, so the row, along
      // with its tick callback, is rebuilt on every tick.
      countDownView.setOnTick(millisLeft -> {
         PurchaseAdapter.this.notifyItemChanged(position);
         return Unit.INSTANCE;
      });
      // Called after setEndTime and setOnTick, so the function receives an already configured
      // view.
      this.countDownTextView.invoke(countDownView);
      // The literal "Not Found" marks a product without a free trial; such rows show the plan's
      // offer description. Otherwise the trial period, with spaces turned into hyphens, sits
      // between the start and free-trial strings.
      if (Intrinsics.areEqual(product.getFreeTrialPeriod(), "Not Found")) {
         tvTrialPeriod.setText(PayWallConfigSetter.formatText(product.getSpecialPlan().getOffer_desc()));
      } else {
         tvTrialPeriod.setText(this.context.getString(R.string.sub_start) + " " + StringUtils.replace(product.getFreeTrialPeriod(), " ", "-") + "  " + this.context.getString(R.string.sub_free_trial));
      }

      LinearLayout laySpecialOffer = binding.container;
      // The handler receives the position and product as bound now, so a tap acts on this bind's
      // data.
      ClickBinder.setClickListener(laySpecialOffer, new PlanClickHandler(this, position, product));
   }

   /** A special-offer row's tap: the row's product becomes the selection and its purchase starts. */
   public static Unit handleItemClick(PurchaseAdapter adapter, ProductInfo product, View view) {
      // The cast holds because the constructor accepts only a PayWallBillingListener for this
      // field.
      PayWallBillingListener listener = (PayWallBillingListener) adapter.onClick;
      PayWallActivity activity = listener.activity;
      PayWallActivity.setSelectedProduct(activity, product);
      String baseKey = product.getBaseKey();
      String planType;
      // Both the plan type and the base key become the base key lowercased in the default locale,
      // or the empty string when the product has none.
      if (baseKey != null) {
         planType = baseKey.toLowerCase(Locale.getDefault());
      } else {
         planType = "";
      }

      PayWallActivity.setSelectedPlanType(activity, planType);
      String selectedBaseKey = "";
      String currentBaseKey = product.getBaseKey();
      if (currentBaseKey != null) {
         selectedBaseKey = currentBaseKey.toLowerCase(Locale.getDefault());
      }

      PayWallActivity.setSelectedBaseKey(activity, selectedBaseKey);
      String eventName = OooOOOO.OooOOoo(PayWallActivity.getEventPrefix(activity), PayWallActivity.getEventSuffix(activity));
      Bundle bundle = new Bundle();
      bundle.putString("key", PayWallActivity.getEventKey(activity));
      PayWallConfigSetter.logEvent(bundle, eventName);
      // The purchase starts only after the selection and the analytics event are recorded. Every
      // row is then rebound to reflect the new selection.
      BillingRepository.purchase(activity, product.getId());
      adapter.notifyDataSetChanged();
      return Unit.INSTANCE;
   }

   @Override
   public final PurchaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = ViewInflater.inflate(parent, R.layout.sub_item_special_offer, parent, false);
      // The cast requires the layout's root to be a LinearLayout; that root is passed as both of
      // the first two binding arguments.
      LinearLayout rootLayout = (LinearLayout) itemView;
      // missingId always holds the id being looked up, so the exception below names the first
      // absent view. The four lin_ views are checked but not kept in the binding.
      int missingId = R.id.lblOfferPeriod;
      CustomTextView lblOfferPeriod = (CustomTextView) ViewFinder.findChildViewById(R.id.lblOfferPeriod, itemView);
      if (lblOfferPeriod != null) {
         missingId = R.id.lin_ap;
         if (ViewFinder.findChildViewById(R.id.lin_ap, itemView) != null) {
            missingId = R.id.lin_p;
            if (ViewFinder.findChildViewById(R.id.lin_p, itemView) != null) {
               missingId = R.id.lin_sp1;
               if (ViewFinder.findChildViewById(R.id.lin_sp1, itemView) != null) {
                  missingId = R.id.lin_sp2;
                  if (ViewFinder.findChildViewById(R.id.lin_sp2, itemView) != null) {
                     missingId = R.id.tvActualPrice;
                     CustomTextView tvActualPrice = (CustomTextView) ViewFinder.findChildViewById(R.id.tvActualPrice, itemView);
                     if (tvActualPrice != null) {
                        missingId = R.id.tvCountDownTextview;
                        EasyCountDownTextview tvCountDownTextview = (EasyCountDownTextview) ViewFinder.findChildViewById(R.id.tvCountDownTextview, itemView);
                        if (tvCountDownTextview != null) {
                           missingId = R.id.tvOfferTag;
                           CustomTextView tvOfferTag = (CustomTextView) ViewFinder.findChildViewById(R.id.tvOfferTag, itemView);
                           if (tvOfferTag != null) {
                              missingId = R.id.tvPrice;
                              CustomTextView tvPrice = (CustomTextView) ViewFinder.findChildViewById(R.id.tvPrice, itemView);
                              if (tvPrice != null) {
                                 missingId = R.id.tvTrialPeriod;
                                 CustomTextView tvTrialPeriod = (CustomTextView) ViewFinder.findChildViewById(R.id.tvTrialPeriod, itemView);
                                 if (tvTrialPeriod != null) {
                                    missingId = R.id.view_ap;
                                    View viewAp = ViewFinder.findChildViewById(R.id.view_ap, itemView);
                                    if (viewAp != null) {
                                       PurchaseItemBinding binding = new PurchaseItemBinding(rootLayout, rootLayout, lblOfferPeriod, tvActualPrice, tvCountDownTextview, tvOfferTag, tvPrice, tvTrialPeriod, viewAp);
                                       return new PurchaseViewHolder(binding);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its resource name for the message.
      String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
