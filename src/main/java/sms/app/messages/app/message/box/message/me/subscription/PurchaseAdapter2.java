/*
 * Shows subscription products as selectable price cards in a RecyclerView and reports a tapped
 * card to the paywall screen. The constructor drops products whose base plan id was already seen.
 * Each bind draws the card's selected or plain background from its purchase plan's is_selected
 * flag and fills the period, per-day price, full price and offer texts. onPlanClicked hands the
 * chosen product, a plan key and an analytics event to the PayWallActivity held by the billing
 * listener, then moves the selection flag and redraws the list. lastTimeClickedPosition is the
 * state that binding and clicking share.
 */
package sms.app.messages.app.message.box.message.me.subscription;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.OooOOOO;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;
import com.selrabex.common.utilities.subscription.purchase.PurchasePlan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.content.ColorUtils;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.clicks.ClickBinder;
import sms.app.messages.app.message.box.message.me.databinding.PriceItemBinding;
import sms.app.messages.app.message.box.message.me.paywall.PayWallBillingListener;
import sms.app.messages.app.message.box.message.me.util2.PayWallConfigSetter;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

public final class PurchaseAdapter2 extends RecyclerView.Adapter {
  private final Context context;
  /**
   * Typed as PurchaseClickListener, but onPlanClicked casts it to PayWallBillingListener to reach
   * its activity, which the constructor's parameter type matches.
   */
  private final PurchaseClickListener onClick;
  private ArrayList<ProductInfo> listData;
  /**
   * Index of the item whose plan was last seen selected. It is written by onBindViewHolder and
   * onPlanClicked, read by onPlanClicked to clear that plan's flag, and starts at 0.
   */
  private int lastTimeClickedPosition;

  public PurchaseAdapter2(
      Context context, ArrayList<ProductInfo> data, PayWallBillingListener onClick) {
    super();
    this.context = context;
    this.onClick = onClick;
    // Keep only the first product of each base plan.
    Set<String> set = new HashSet<String>();
    ArrayList arrayList = new ArrayList();
    // HashSet.add returns false for an id already present, so base plan ids [a, b, a] keep the
    // first two products in their original order; the caller's list is left unchanged.
    for (Object t : data) {
      if (!set.add(((ProductInfo) t).getBasePlanId())) continue;
      arrayList.add(t);
    }
    this.listData = arrayList;
  }

  /**
   * Replaces the list as given, without the constructor's duplicate filtering, and does not notify
   * the RecyclerView.
   */
  public final void setListData(ArrayList<ProductInfo> arrayList) {
    this.listData = arrayList;
  }

  @Override
  public final int getItemCount() {
    return this.listData.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_item_purchase, parent, false);
    // Each lookup records its id first so a missing view can be reported.
    int missingId = R.id.layData;
    if ((LinearLayout) ViewFinder.findChildViewById(R.id.layData, view) != null) {
      missingId = R.id.lay_holder;
      LinearLayout layHolder = (LinearLayout) ViewFinder.findChildViewById(R.id.lay_holder, view);
      if (layHolder != null) {
        missingId = R.id.lblPerDay;
        CustomTextView lblPerDay = (CustomTextView) ViewFinder.findChildViewById(R.id.lblPerDay, view);
        if (lblPerDay != null) {
          missingId = R.id.offer_tag;
          RelativeLayout offerTag = (RelativeLayout) ViewFinder.findChildViewById(R.id.offer_tag, view);
          if (offerTag != null) {
            missingId = R.id.tv_offer_text;
            CustomTextView tvOfferText = (CustomTextView) ViewFinder.findChildViewById(R.id.tv_offer_text, view);
            if (tvOfferText != null) {
              missingId = R.id.tvPerDay;
              CustomTextView tvPerDay = (CustomTextView) ViewFinder.findChildViewById(R.id.tvPerDay, view);
              if (tvPerDay != null) {
                missingId = R.id.tvPeriod;
                CustomTextView tvPeriod = (CustomTextView) ViewFinder.findChildViewById(R.id.tvPeriod, view);
                if (tvPeriod != null) {
                  missingId = R.id.tvPrice;
                  CustomTextView tvPrice = (CustomTextView) ViewFinder.findChildViewById(R.id.tvPrice, view);
                  if (tvPrice != null) {
                    missingId = R.id.tvTrial;
                    CustomTextView tvTrial = (CustomTextView) ViewFinder.findChildViewById(R.id.tvTrial, view);
                    if (tvTrial != null) {
                      // layData is only checked for presence; the binding takes the root and the
                      // eight other views.
                      PriceItemBinding binding = new PriceItemBinding((RelativeLayout) view,
                          layHolder, lblPerDay, offerTag, tvOfferText, tvPerDay, tvPeriod, tvPrice, tvTrial);
                      return new PriceViewHolder(binding);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The message carries the resource name of the first view that could not be found.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    PriceViewHolder holder = (PriceViewHolder) viewHolder;
    ProductInfo product = this.listData.get(position);
    PriceItemBinding binding = holder.getBinding();
    PurchasePlan purchasePlan = product.getPurchasePlan();
    // A null plan counts as not selected. Binding a selected item also records its position, so
    // lastTimeClickedPosition follows the preselected plan once that item is laid out.
    if (purchasePlan != null && purchasePlan.is_selected() == 1) {
      this.lastTimeClickedPosition = position;
      binding.iconLayout.setBackground(ColorUtils.getDrawable(this.context, R.drawable.sub_item_selected));
      // The selected drawable is tinted with the configured button color; the plain branch clears
      // the tint, which a recycled view may still carry from a selected item.
      ColorStateList colorStateList = ColorStateList.valueOf(PayWallConfigSetter.getButtonColor());
      binding.iconLayout.setBackgroundTintList(colorStateList);
    } else {
      binding.iconLayout.setBackground(ColorUtils.getDrawable(this.context, R.drawable.sub_item_deselect));
      binding.iconLayout.setBackgroundTintList(null);
    }
    // A lone card gets weight sum 4 instead of 2, which changes how the holder's weighted children
    // share its space.
    if (this.listData.size() == 1) {
      binding.iconLayout.setWeightSum(4.0f);
    } else {
      binding.iconLayout.setWeightSum(2.0f);
    }
    PurchasePlan purchasePlan2 = product.getPurchasePlan();
    String string2 = purchasePlan2 != null ? purchasePlan2.getOffer_tag() : null;
    // INVISIBLE rather than GONE keeps the tag's space in the layout when a plan has no offer tag.
    if (PayWallConfigSetter.isNotBlankText(string2)) {
      binding.rowLayout.setVisibility(View.VISIBLE);
    } else {
      binding.rowLayout.setVisibility(View.INVISIBLE);
    }
    // Joins the numeric period and the text of the string resource that getBillingPeriodTime
    // returns, with one space between them.
    binding.dateText.setText(product.getBillingPeriod() + " " + this.context.getString(product.getBillingPeriodTime()));
    String fallbackLabel = product.getPurchasePlan() != null ? product.getPurchasePlan().getOffer_label() : null;
    String offerLabel = product.getPurchasePlan() != null ? product.getPurchasePlan().getOffer_label() : null;
    if (!Intrinsics.areEqual(offerLabel, "Not Found")) {
      binding.noteText.setText(String.valueOf(offerLabel));
    } else {
      binding.noteText.setText(String.valueOf(fallbackLabel));
    }
    // Currency.getInstance throws IllegalArgumentException for a code that is not a known
    // currency; getSymbol uses the default locale, so one code can appear as a symbol or as
    // letters.
    String string3 = Currency.getInstance(product.getPriceCurrencyCode()).getSymbol();
    double d = product.getPricePerDay();
    Object object2;
    // Whole per-day prices are appended as the number itself. Others go through %.2f with
    // Locale.ENGLISH, so the decimal separator is a dot: 0.1666 with symbol $ gives $0.17.
    if (d == (int) d) {
      object2 = product.getPricePerDay();
    } else {
      object2 = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(product.getPricePerDay())}, 1));
    }
    binding.amountText.setText(string3 + object2);
    binding.statusText.setText(PayWallConfigSetter.trimOrEmpty(product.getFormattedPrice()));
    PurchasePlan purchasePlan4 = product.getPurchasePlan();
    binding.valueText.setText(purchasePlan4 != null ? purchasePlan4.getOffer_tag() : null);
    binding.nameText.setText(OooOOOO.OooO0O0("/", this.context.getString(R.string.sub_day)));
    PayWallConfigSetter.applyNormalTextColor(binding.statusText);
    PayWallConfigSetter.applyNormalTextColor(binding.dateText);
    PayWallConfigSetter.applyNormalTextColor(binding.amountText);
    PayWallConfigSetter.applyNormalTextColor(binding.nameText);
    ClickBinder.setClickListener(binding.iconLayout, new PlanClickHandler(this, product, position));
  }

  /**
   * Static, so it takes the adapter explicitly. It returns Unit.INSTANCE, the Kotlin no-value
   * result.
   */
  public static Unit onPlanClicked(PurchaseAdapter2 adapter, ProductInfo product, int position, View view) {
    PayWallBillingListener payWallBillingListener = (PayWallBillingListener) adapter.onClick;
    PayWallActivity activity = payWallBillingListener.activity;
    // The selected product is stored before updatePurchaseButton, which reads it back through
    // getSelectedProduct.
    PayWallActivity.setSelectedProduct(activity, product);
    PayWallActivity.setClickedProduct(activity, product);
    String baseKey = product.getBaseKey();
    String basePlanId = product.getBasePlanId();
    Locale locale = Locale.ROOT;
    // Locale.ROOT keeps the lowercasing independent of the device language, so base key pro and
    // plan id Monthly give pro_monthly.
    String planId = basePlanId.toLowerCase(locale);
    PayWallActivity.setPlanKey(activity, baseKey + "_" + planId);
    String baseKeyOrEmpty = product.getBaseKey();
    PayWallActivity.setSelectedBaseKey(activity, baseKeyOrEmpty == null ? "" : baseKeyOrEmpty);
    String eventName = OooOOOO.OooOOoo(PayWallActivity.getEventPrefix(activity), PayWallActivity.getEventSuffix(activity));
    Bundle bundle = new Bundle();
    bundle.putString("key", PayWallActivity.getPlanId(activity));
    PayWallConfigSetter.logEvent(bundle, eventName);
    // The activity's plan adapter may be absent, so it is refreshed only when present.
    RecyclerView.Adapter planAdapter = PayWallActivity.getPlanAdapter(activity);
    if (planAdapter != null) {
      planAdapter.notifyDataSetChanged();
    }
    activity.showSelectedPlan(product);
    ProductInfo selectedProduct = PayWallActivity.getSelectedProduct(activity);
    activity.updatePurchaseButton(selectedProduct);
    // The last selected plan is cleared first. Example: with position 0 selected and position 2
    // tapped, plan 0 is set to 0, plan 2 reads 0 and becomes 1, and lastTimeClickedPosition
    // becomes 2.
    PurchasePlan previousPlan = adapter.listData.get(adapter.lastTimeClickedPosition).getPurchasePlan();
    if (previousPlan != null) {
      previousPlan.set_selected(0);
    }
    PurchasePlan clickedPlan = product.getPurchasePlan();
    // If the tapped plan still reads 1 after that step, it is cleared instead, which leaves no
    // plan selected.
    if (clickedPlan != null && clickedPlan.is_selected() == 1) {
      PurchasePlan plan = adapter.listData.get(position).getPurchasePlan();
      if (plan != null) {
        plan.set_selected(0);
      }
    } else {
      adapter.lastTimeClickedPosition = position;
      PurchasePlan plan = adapter.listData.get(position).getPurchasePlan();
      if (plan != null) {
        plan.set_selected(1);
      }
    }
    // Rebinds every card so the backgrounds follow the new flags.
    adapter.notifyDataSetChanged();
    return Unit.INSTANCE;
  }
}
