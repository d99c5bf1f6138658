/*
 * Builds the subscription screen from PayWallConfigSetter values and parses the configured plan
 * JSON into unpriced ProductInfo entries. Once the billing connection is ready, it asks
 * BillingRepository to price them. showPlans then splits the priced list between the two lists and
 * picks the product the purchase button buys. That choice lives in selectedProduct, written by
 * showPlans and the static setters and read by onPrimaryButtonClick. The static methods take the
 * activity as an argument and give the helper objects built here access to its fields. onDestroy
 * undoes what onCreate registered: the slider auto-scroll and both purchase listeners.
 */
package com.selrabex.common.utilities.subscription.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.customview.JustifiedTextView;
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;
import com.selrabex.common.utilities.subscription.purchase.ProductPurchaseHelperSetPurchasePlanJsonArraySpecialType1;
import com.selrabex.common.utilities.subscription.purchase.ProductPurchaseHelperSetPurchasePlanJsonArraySubscriptionType1;
import com.selrabex.common.utilities.subscription.purchase.PurchasePlan;
import com.selrabex.common.utilities.subscription.purchase.SpecialPlan;
import com.selrabex.common.utilities.subscription.slider.SliderData;
import com.zhpan.indicator.IndicatorView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing.BillingRepository;
import sms.app.messages.app.message.box.message.me.databinding.PayWallBinding;
import sms.app.messages.app.message.box.message.me.paywall.PayWallBillingListener;
import sms.app.messages.app.message.box.message.me.paywall.PayWallFunction;
import sms.app.messages.app.message.box.message.me.paywall.PayWallLinkSpan;
import sms.app.messages.app.message.box.message.me.paywall.PayWallPageListener;
import sms.app.messages.app.message.box.message.me.paywall.PayWallRunnable;
import sms.app.messages.app.message.box.message.me.subscription.CountdownTickListener;
import sms.app.messages.app.message.box.message.me.subscription.PurchaseAdapter;
import sms.app.messages.app.message.box.message.me.subscription.PurchaseAdapter2;
import sms.app.messages.app.message.box.message.me.subscription.SliderState;
import sms.app.messages.app.message.box.message.me.util2.PayWallConfigSetter;

/**
 * Subscription screen opened by PayWallBuilder: it shows the plans configured in
 * PayWallConfigSetter, lets the user pick one and starts the Play Billing purchase for it. The
 * purchase result comes back through PayWallBillingListener.
 */
public final class PayWallActivity extends AppCompatActivity {
    /** Marks that the class has been loaded; read by the slider animation callback. */
    public static final int CLASS_INIT = 1;
    /** Connection state of the in-app billing connector: 0 until the billing client is ready. */
    public static int iapConnector;

    /**
     * Milliseconds between slider moves, used for the first post in setUpSlider and for every
     * repost in autoScroll.
     */
    private static final long AUTO_SCROLL_DELAY = 3000L;

    private PayWallBinding binding;
    private SliderState sliderAdapter;
    private PurchaseAdapter purchaseAdapter;
    private PurchaseAdapter2 planAdapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable autoScrollRunnable;
    /** The special offers Play priced, as their adapter lists them. */
    private final ArrayList<ProductInfo> planList = new ArrayList<>();
    /**
     * Null while no priced product exists, which also disables the purchase button through
     * updatePurchaseButton.
     */
    private ProductInfo selectedProduct;
    /**
     * These three feed getPlanId and the event names. They start as empty strings, so the isEmpty
     * checks there work before any setter runs.
     */
    private String selectedPlanType = "";
    private String selectedBaseKey = "";
    private String planKey = "";
    private Purchase purchase;

    /**
     * Only stored and returned through getCurrentPage and setCurrentPage in this class.
     */
    private int currentPage;
    private PayWallBillingListener billingListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first so AppCompat's view inflation is in place. The
        // AppCompatTextView casts below rely on plain TextView tags being inflated as
        // AppCompatTextView.
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        // One listener object is shared by both adapters, the slider and the purchase update path
        // below, so every purchase outcome reaches the same object.
        billingListener = new PayWallBillingListener(this);
        // Registered here and cleared again in onDestroy.
        PayWallConfigSetter.setPurchaseListenerForInternalPaywall(billingListener);

        binding.titleText.setText(PayWallConfigSetter.getMainTitle());
        binding.descriptionText.setText(PayWallConfigSetter.getSubTitle());
        binding.footerText.setText(PayWallConfigSetter.getSubscriptionNote());
        binding.priceText.setText(R.string.sub_paywall_continue);
        binding.termsText.setText(R.string.sub_paywall_terms);
        binding.restoreText.setText(R.string.sub_paywall_restore);
        binding.privacyText.setText(R.string.sub_paywall_privacy);
        // The builder's colours, for the mode it was set to (dark or light), as the plan rows take them.
        getWindow().setStatusBarColor(PayWallConfigSetter.getStatusBarColor());
        binding.getRoot().setBackgroundColor(PayWallConfigSetter.getBackgroundColor());
        binding.titleText.setTextColor(PayWallConfigSetter.getTitleColor());
        binding.descriptionText.setTextColor(PayWallConfigSetter.getSubTitleColor(this));
        for (TextView text : new TextView[]{binding.trialText, binding.statusText, binding.termsText, binding.restoreText,
                binding.privacyText, binding.footerText}) {
            // If a layout change makes any of these views something other than an
            // AppCompatTextView, this cast throws ClassCastException.
            PayWallConfigSetter.applyDefaultTextColor((AppCompatTextView) text);
        }
        // Each click builds a fresh helper carrying this activity and a number, then runs it.
        binding.closeButton.setOnClickListener(v -> new PayWallFunction(this, 0).invoke(v));
        binding.priceText.setOnClickListener(v -> new PayWallFunction(this, 1).invoke(v));
        binding.termsText.setOnClickListener(v -> new PayWallLinkSpan(this, 0).onClick(v));
        binding.privacyText.setOnClickListener(v -> new PayWallLinkSpan(this, 1).onClick(v));
        // The completion callback does nothing, so the screen itself does not change when the
        // query ends.
        binding.restoreText.setOnClickListener(v -> BillingRepository.companion.queryPurchases(this, () -> Unit.INSTANCE));

        binding.planList.setLayoutManager(new LinearLayoutManager(this));
        binding.featureList.setLayoutManager(new LinearLayoutManager(this));
        // Must exist before the first showPlans call, which hands it the special-offer list. It is
        // built on the planList field itself.
        purchaseAdapter = new PurchaseAdapter(this, planList, billingListener, new PayWallFunction(this, 3));
        binding.featureList.setAdapter(purchaseAdapter);
        // Starts in the empty state until priced plans arrive: no selection, the purchase button
        // dimmed and disabled, and the no-plans text shown.
        showPlans(new ArrayList<>());

        setTitle(PayWallConfigSetter.getMainTitle());
        // Created before setUpSlider, which posts it when there are two or more slides.
        autoScrollRunnable = new PayWallRunnable(this, 0);
        setUpSlider(PayWallConfigSetter.getJsonSliderData());

        // Results of a purchase started here come back through the billing listener.
        BillingRepository.setPurchaseUpdateListener(purchase -> {
            // runOnUiThread runs this at once when already on the main thread and posts it
            // otherwise, so the billing listener always runs on the main thread.
            runOnUiThread(() -> billingListener.onPurchaseAcknowledged(purchase));
            return Unit.INSTANCE;
        });
        // Parsed once, before connecting; the connection callback below captures this list.
        ArrayList<ProductInfo> plans = parsePlans(PayWallConfigSetter.getJsonSubscriptionPlan());
        // Offers are requested only inside the connection callback, once the billing client is
        // ready, and their result is shown on the UI thread.
        BillingRepository.companion.startConnection(this, () -> {
            BillingRepository.loadOffers(plans, priced -> {
                runOnUiThread(() -> showPlans(priced));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Lists the plans that Play priced: subscription plans in the plan list, special offers below
     * them. The plan marked is_selected, else the first, is the one the purchase button buys.
     */
    private void showPlans(java.util.List<ProductInfo> priced) {
        ArrayList<ProductInfo> subscriptions = new ArrayList<>();
        // Cleared in place, because the field is final and the special-offer adapter was built
        // with this same list object.
        planList.clear();
        selectedProduct = null;
        for (ProductInfo product : priced) {
            (product.getPurchasePlan() != null ? subscriptions : planList).add(product);
            // Example: priced [A monthly, B yearly with is_selected 1, C special] gives
            // subscriptions [A, B] and planList [C], and selects B. When several are marked, the
            // last one wins.
            if (product.getPurchasePlan() != null && product.getPurchasePlan().is_selected() == 1) {
                selectedProduct = product;
            }
        }
        // Without a marked plan the first priced product is taken, which can be a special offer if
        // it comes first. An empty list leaves the selection null.
        if (selectedProduct == null && !priced.isEmpty()) {
            selectedProduct = priced.get(0);
        }
        // A new subscription adapter is made on every call, while the special-offer adapter is
        // reused and told its data changed.
        planAdapter = new PurchaseAdapter2(this, subscriptions, billingListener);
        binding.planList.setAdapter(planAdapter);
        purchaseAdapter.setListData(planList);
        purchaseAdapter.notifyDataSetChanged();
        // An empty result shows the loading layout with the no-plans text; the progress bar is
        // hidden either way.
        binding.loadingLayout.setVisibility(priced.isEmpty() ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.statusText.setText(priced.isEmpty() ? getString(R.string.sub_paywall_no_plans) : "");
        // Both methods accept null, so in the empty case the trial text is hidden and the button
        // disabled.
        showSelectedPlan(selectedProduct);
        updatePurchaseButton(selectedProduct);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending auto-scroll post, which ends the loop autoScroll keeps reposting.
        handler.removeCallbacksAndMessages(null);
        // Clears the static listeners so that no later purchase result reaches this destroyed
        // activity.
        BillingRepository.setPurchaseUpdateListener(null);
        PayWallConfigSetter.setPurchaseListenerForInternalPaywall(null);
        super.onDestroy();
    }

    /** Inflates the paywall layout and binds its views by id. */
    public static PayWallBinding inflateBinding(LayoutInflater inflater) {
        // Inflated without a parent, and the root must be a ConstraintLayout for the cast below.
        View root = inflater.inflate(R.layout.activity_pay_wall, null, false);
        // The arguments are positional and must follow PayWallBinding's constructor order. A
        // missing id passes null, and a view of another type throws ClassCastException.
        return new PayWallBinding((ConstraintLayout) root,
                (CustomTextView) root.findViewById(R.id.titleText),
                (AppCompatImageView) root.findViewById(R.id.closeButton),
                (AppCompatImageView) root.findViewById(R.id.helpButton),
                (AppCompatImageView) root.findViewById(R.id.infoButton),
                (IndicatorView) root.findViewById(R.id.indicator),
                (AppCompatImageView) root.findViewById(R.id.menuButton),
                (ConstraintLayout) root.findViewById(R.id.headerLayout),
                (LinearLayoutCompat) root.findViewById(R.id.contentLayout),
                (LinearLayoutCompat) root.findViewById(R.id.footerLayout),
                (AppCompatImageView) root.findViewById(R.id.badgeImage),
                (ConstraintLayout) root.findViewById(R.id.bannerLayout),
                (ConstraintLayout) root.findViewById(R.id.loadingLayout),
                (TextView) root.findViewById(R.id.statusText),
                (ProgressBar) root.findViewById(R.id.progressBar),
                (ConstraintLayout) root.findViewById(R.id.emptyLayout),
                (RecyclerView) root.findViewById(R.id.planList),
                (RecyclerView) root.findViewById(R.id.featureList),
                (TextView) root.findViewById(R.id.footerText),
                (CustomTextView) root.findViewById(R.id.priceText),
                (JustifiedTextView) root.findViewById(R.id.descriptionText),
                (CustomTextView) root.findViewById(R.id.trialText),
                (CustomTextView) root.findViewById(R.id.termsText),
                (CustomTextView) root.findViewById(R.id.restoreText),
                (CustomTextView) root.findViewById(R.id.privacyText),
                (ViewPager2) root.findViewById(R.id.viewpager));
    }

    /**
     * Builds the plan list from the plan JSON set through PayWallBuilder: every array in it is read
     * as subscription plans (entries with "base_plan": base plans of the product named by the
     * object's "key") or special plans (entries with "key", each its own product).
     * Prices stay empty until Play Billing returns the product details; hidden plans are left out.
     */
    public static ArrayList<ProductInfo> parsePlans(String json) {
        ArrayList<ProductInfo> plans = new ArrayList<>();
        // Null or blank input gives an empty list without running the parser.
        if (json == null || json.trim().isEmpty()) {
            return plans;
        }
        Gson gson = new Gson();
        try {
            ArrayList<JSONArray> arrays = new ArrayList<>();
            // Accepts a top-level array or object; any other JSON value adds no arrays, so the
            // result is empty.
            Object parsed = new org.json.JSONTokener(json).nextValue();
            // The object's key string names the product for every base-plan array in it. It is
            // empty when absent or when the input is an array.
            String key = parsed instanceof JSONObject ? ((JSONObject) parsed).optString("key") : "";
            if (parsed instanceof JSONArray) {
                arrays.add((JSONArray) parsed);
            } else if (parsed instanceof JSONObject) {
                JSONObject object = (JSONObject) parsed;
                // Every member whose value is an array is read. The key member is a string, so it
                // is skipped here.
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    Object value = object.get(keys.next());
                    if (value instanceof JSONArray) {
                        arrays.add((JSONArray) value);
                    }
                }
            }
            for (JSONArray array : arrays) {
                // The first element decides the kind of the whole array. Empty arrays and arrays
                // of non-objects are skipped.
                if (array.length() == 0 || !(array.get(0) instanceof JSONObject)) {
                    continue;
                }
                // Example: {"key":"premium","plans":[{"base_plan":"monthly","is_visible":1}]}
                // passes "premium" as product and "monthly" as base plan, with type SUBS. Without
                // the outer key, the base plan name is used as the product too.
                if (array.getJSONObject(0).has("base_plan")) {
                    PurchasePlan[] items = gson.fromJson(array.toString(),
                            new ProductPurchaseHelperSetPurchasePlanJsonArraySubscriptionType1().getType());
                    for (PurchasePlan plan : items) {
                        // Only an is_visible of exactly 1 keeps the plan; 0 or any other value
                        // leaves it out.
                        if (plan.is_visible() == 1) {
                            String product = key.isEmpty() ? plan.getBase_plan() : key;
                            plans.add(new ProductInfo(product, BillingClient.ProductType.SUBS, plan.getBase_plan(), "", "",
                                    0f, 0L, "", plan.getDuration(), 0, 0f, "", 0f, 0L, null, plan, null, product));
                        }
                    }
                } else if (array.getJSONObject(0).has("key")) {
                    SpecialPlan[] items = gson.fromJson(array.toString(),
                            new ProductPurchaseHelperSetPurchasePlanJsonArraySpecialType1().getType());
                    for (SpecialPlan plan : items) {
                        if (plan.is_visible() == 1) {
                            // A special plan uses its own key as product and base plan, and its
                            // type comes from the JSON.
                            plans.add(new ProductInfo(plan.getKey(), plan.getType(), plan.getKey(), "", "",
                                    0f, 0L, "", plan.getDuration(), 0, 0f, "", 0f, 0L, null, null, plan, plan.getKey()));
                        }
                    }
                }
            }
        } catch (JSONException | RuntimeException e) {
            // Any JSON or Gson error throws away everything, including arrays already read, so the
            // caller gets either all plans or none.
            plans.clear();
        }
        return plans;
    }

    /** Fills the top slider from the slider JSON ({"type": ..., "slider_data": [...]}) and starts its auto-scroll. */
    private void setUpSlider(String json) {
        ArrayList<SliderData> slides = new ArrayList<>();
        String type = "";
        try {
            if (json != null && !json.trim().isEmpty()) {
                JSONObject object = new JSONObject(json);
                type = object.optString("type", "");
                ArrayList<SliderData> parsed = new Gson().fromJson(object.getString("slider_data"),
                        new TypeToken<ArrayList<SliderData>>() { }.getType());
                if (parsed != null) {
                    slides.addAll(parsed);
                }
            }
        } catch (JSONException | RuntimeException e) {
            // Malformed JSON or a missing slider_data (getString throws) leaves no slides, which
            // hides the banner below.
            slides.clear();
        }
        for (int i = 0; i < slides.size(); i++) {
            // Each slide gets its index, 0 to size - 1, for the indicator.
            slides.get(i).setIndicatorPos(i);
        }
        // The adapter gets a copy of the list while the page callback keeps the original; both
        // share the same SliderData objects.
        sliderAdapter = new SliderState(this, new ArrayList<>(slides), type, billingListener);
        binding.viewpager.setAdapter(sliderAdapter);
        // A second call would register a second callback and start a second auto-scroll chain;
        // onCreate calls this only once.
        binding.viewpager.registerOnPageChangeCallback(new PayWallPageListener(slides, this, type));
        binding.indicator.setPageSize(slides.size());
        binding.bannerLayout.setVisibility(slides.isEmpty() ? View.GONE : View.VISIBLE);
        // Auto-scroll starts only with two or more slides, since a single slide has nowhere to
        // move.
        if (slides.size() > 1) {
            handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int page) {
        currentPage = page;
    }

    /** Shows the picked plan's trial text under the list. */
    public void showSelectedPlan(ProductInfo product) {
        // Guards calls that arrive before onCreate has inflated the layout.
        if (binding == null) {
            return;
        }
        // "Not Found" marks a product without a free trial and is shown as no text, the same as a
        // null product.
        String trial = product == null || product.getFreeTrialPeriod().equals("Not Found") ? "" : product.getFreeTrialPeriod();
        binding.trialText.setText(trial);
        binding.trialText.setVisibility(trial.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The purchase button is usable only while a plan is picked. */
    public void updatePurchaseButton(ProductInfo product) {
        if (binding == null) {
            return;
        }
        binding.priceText.setEnabled(product != null);
        // Half opacity marks the disabled state.
        binding.priceText.setAlpha(product != null ? 1f : 0.5f);
    }

    /** Moves the slider one page on and schedules the next move. */
    public static void autoScroll(PayWallActivity activity) {
        if (activity.binding != null && activity.sliderAdapter != null && activity.sliderAdapter.getItemCount() > 0) {
            // Wraps to the first page: with 3 slides and page 2 showing, (2 + 1) % 3 gives 0.
            int next = (activity.binding.viewpager.getCurrentItem() + 1) % activity.sliderAdapter.getItemCount();
            activity.binding.viewpager.setCurrentItem(next, true);
        }
        // Reposts itself every time; the chain ends when the activity is finishing or onDestroy
        // removes the pending post.
        if (!activity.isFinishing() && activity.autoScrollRunnable != null) {
            activity.handler.postDelayed(activity.autoScrollRunnable, AUTO_SCROLL_DELAY);
        }
    }

    /** Starts the purchase of the selected plan; without a selection the user is asked to pick one. */
    public static Unit onPrimaryButtonClick(PayWallActivity activity, View view) {
        ProductInfo product = activity.selectedProduct;
        if (product == null) {
            // With no product selected, only a short toast is shown and no purchase starts.
            Toast.makeText(activity, R.string.sub_the_billing_client_is_not_ready, Toast.LENGTH_SHORT).show();
        } else {
            // The product's type goes through BillingRepository.playType before it is passed on
            // with the product id and base plan id.
            BillingRepository.launchBillingFlow(activity, "purchase", activity, product.getId(), product.getBasePlanId(), null,
                    BillingRepository.playType(product.getType()));
        }
        return Unit.INSTANCE;
    }

    /** The secondary button closes the paywall. */
    public static Unit onSecondaryButtonClick(PayWallActivity activity, View view) {
        activity.finish();
        return Unit.INSTANCE;
    }

    /** A special offer's countdown, handed over at each bind: the offer whose countdown ends is no longer offered. */
    public static Unit onCountdownFinish(PayWallActivity activity, EasyCountDownTextview view) {
        // Posted: a reused row's listener may fire while the list is still being bound.
        view.setCountdownListener(() -> view.post(() -> {
            // The row is looked up when the countdown ends rather than at bind time, so a recycled
            // row maps to the offer it shows now.
            RecyclerView.ViewHolder holder = activity.binding.featureList.findContainingViewHolder(view);
            int position = holder == null ? RecyclerView.NO_POSITION : holder.getBindingAdapterPosition();
            // NO_POSITION (-1), and positions past the end of planList after the list shrank, are
            // ignored.
            if (position >= 0 && position < activity.planList.size()) {
                new CountdownTickListener(activity.purchaseAdapter, position, activity.planList.get(position)).onFinish();
            }
        }));
        return Unit.INSTANCE;
    }

    public static void openUrl(PayWallActivity activity, Context context, Uri uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // When no app can open the link, its text is shown in a toast instead.
            Toast.makeText(context, uri.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    public static void showPurchaseSuccess(PayWallActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        // RESULT_OK tells the opening activity that a purchase completed, before this screen
        // closes.
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    public static PayWallBinding getBinding(PayWallActivity activity) {
        return activity.binding;
    }

    public static SliderState getSliderAdapter(PayWallActivity activity) {
        return activity.sliderAdapter;
    }

    public static PurchaseAdapter getPurchaseAdapter(PayWallActivity activity) {
        return activity.purchaseAdapter;
    }

    public static PurchaseAdapter2 getPlanAdapter(PayWallActivity activity) {
        return activity.planAdapter;
    }

    public static ArrayList<ProductInfo> getPlanList(PayWallActivity activity) {
        return activity.planList;
    }

    public static Handler getHandler(PayWallActivity activity) {
        return activity.handler;
    }

    public static Runnable getAutoScrollRunnable(PayWallActivity activity) {
        return activity.autoScrollRunnable;
    }

    public static ProductInfo getSelectedProduct(PayWallActivity activity) {
        return activity.selectedProduct;
    }

    public static void setSelectedProduct(PayWallActivity activity, ProductInfo product) {
        activity.selectedProduct = product;
    }

    public static void setClickedProduct(PayWallActivity activity, ProductInfo product) {
        // Writes the same field as setSelectedProduct, so whichever runs last decides what the
        // purchase button buys.
        activity.selectedProduct = product;
    }

    public static void setSelectedPlanType(PayWallActivity activity, String planType) {
        activity.selectedPlanType = planType;
    }

    public static void setSelectedBaseKey(PayWallActivity activity, String baseKey) {
        activity.selectedBaseKey = baseKey;
    }

    public static void setPlanKey(PayWallActivity activity, String key) {
        activity.planKey = key;
    }

    public static void setPurchase(PayWallActivity activity, Purchase purchase) {
        activity.purchase = purchase;
    }

    /** The selected plan, as "baseKey_planType" once a plan is picked. */
    public static String getPlanId(PayWallActivity activity) {
        // Trace: with planKey empty, base key "premium" and plan type "monthly", the id is
        // "premium_monthly". With no base key it is "monthly". A non-empty planKey overrides both.
        if (!activity.planKey.isEmpty()) {
            return activity.planKey;
        }
        return activity.selectedBaseKey.isEmpty() ? activity.selectedPlanType : activity.selectedBaseKey + "_" + activity.selectedPlanType;
    }

    /** Event names start with where the paywall was opened from. */
    public static String getEventPrefix(PayWallActivity activity) {
        String from = PayWallConfigSetter.getLaunchFrom();
        // Launched from "home", this gives "home_paywall_"; null or empty gives "paywall_".
        return from == null || from.isEmpty() ? "paywall_" : from + "_paywall_";
    }

    public static String getEventSuffix(PayWallActivity activity) {
        // Falls back to "plan" while no plan type has been set.
        return activity.selectedPlanType.isEmpty() ? "plan" : activity.selectedPlanType;
    }

    public static String getEventKey(PayWallActivity activity) {
        // Same value as getPlanId, including the planKey override.
        return getPlanId(activity);
    }

    public static String getSuccessEventName(PayWallActivity activity) {
        // With the prefix "home_paywall_" this gives "home_paywall_success_"; the cancel and
        // failed names also end in an underscore.
        return getEventPrefix(activity) + "success_";
    }

    public static String getCancelEventName(PayWallActivity activity) {
        return getEventPrefix(activity) + "cancel_";
    }

    public static String getFailedEventName(PayWallActivity activity) {
        return getEventPrefix(activity) + "failed_";
    }

    public static String getTermsEventName(PayWallActivity activity) {
        // Unlike the purchase outcome names, this has no trailing underscore:
        // "home_paywall_terms".
        return getEventPrefix(activity) + "terms";
    }

    public static String getPrivacyEventName(PayWallActivity activity) {
        return getEventPrefix(activity) + "privacy";
    }

    public static String getTermsUrl(PayWallActivity activity) {
        return PayWallConfigSetter.getTermsUrl();
    }

    public static String getPrivacyUrl(PayWallActivity activity) {
        return PayWallConfigSetter.getPrivacyPolicyUrl();
    }
}
