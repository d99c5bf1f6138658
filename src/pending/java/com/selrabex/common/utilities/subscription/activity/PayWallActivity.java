package com.selrabex.common.utilities.subscription.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;

import java.util.ArrayList;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing.BillingRepository;
import sms.app.messages.app.message.box.message.me.databinding.PayWallBinding;
import sms.app.messages.app.message.box.message.me.paywall.PayWallBillingListener;
import sms.app.messages.app.message.box.message.me.paywall.PayWallFunction;
import sms.app.messages.app.message.box.message.me.paywall.PayWallRunnable;
import sms.app.messages.app.message.box.message.me.subscription.PurchaseAdapter;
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

    private static final long AUTO_SCROLL_DELAY = 3000L;

    private PayWallBinding binding;
    private SliderState sliderAdapter;
    private PurchaseAdapter purchaseAdapter;
    private RecyclerView planRecycler;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable autoScrollRunnable;
    private final ArrayList<ProductInfo> planList = new ArrayList<>();
    private ProductInfo selectedProduct;
    private String selectedPlanType = "";
    private String selectedBaseKey = "";
    private String planKey = "";
    private Purchase purchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        planRecycler = new RecyclerView(this);
        planRecycler.setLayoutManager(new LinearLayoutManager(this));
        purchaseAdapter = new PurchaseAdapter(this, planList, new PayWallBillingListener(this), new PayWallFunction(this, 3));
        planRecycler.setAdapter(purchaseAdapter);
        setContentView(planRecycler);
        setTitle(PayWallConfigSetter.getMainTitle());
        autoScrollRunnable = new PayWallRunnable(this, 0);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Moves the slider one page on and schedules the next move. */
    public static void autoScroll(PayWallActivity activity) {
        if (activity.binding != null && activity.sliderAdapter != null && activity.sliderAdapter.getItemCount() > 0) {
            int next = (activity.binding.pager.getCurrentItem() + 1) % activity.sliderAdapter.getItemCount();
            activity.binding.pager.setCurrentItem(next, true);
        }
        if (!activity.isFinishing() && activity.autoScrollRunnable != null) {
            activity.handler.postDelayed(activity.autoScrollRunnable, AUTO_SCROLL_DELAY);
        }
    }

    /** Starts the purchase of the selected plan; without a selection the user is asked to pick one. */
    public static Unit onPrimaryButtonClick(PayWallActivity activity, View view) {
        ProductInfo product = activity.selectedProduct;
        if (product == null && !activity.planList.isEmpty()) {
            product = activity.planList.get(0);
            activity.selectedProduct = product;
        }
        if (product == null) {
            Toast.makeText(activity, R.string.sub_the_billing_client_is_not_ready, Toast.LENGTH_SHORT).show();
        } else {
            BillingRepository.purchase(activity, product.getId());
        }
        return Unit.INSTANCE;
    }

    /** The secondary button closes the paywall. */
    public static Unit onSecondaryButtonClick(PayWallActivity activity, View view) {
        activity.finish();
        return Unit.INSTANCE;
    }

    /** A plan whose offer countdown ended is no longer offered. */
    public static Unit onCountdownFinish(PayWallActivity activity, EasyCountDownTextview view) {
        if (activity.selectedProduct != null) {
            activity.planList.remove(activity.selectedProduct);
            activity.selectedProduct = null;
            activity.purchaseAdapter.setListData(activity.planList);
        }
        return Unit.INSTANCE;
    }

    public static void openUrl(PayWallActivity activity, Context context, Uri uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, uri.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    public static void showPurchaseSuccess(PayWallActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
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
        if (!activity.planKey.isEmpty()) {
            return activity.planKey;
        }
        return activity.selectedBaseKey.isEmpty() ? activity.selectedPlanType : activity.selectedBaseKey + "_" + activity.selectedPlanType;
    }

    /** Event names start with where the paywall was opened from. */
    public static String getEventPrefix(PayWallActivity activity) {
        String from = PayWallConfigSetter.getLaunchFrom();
        return from == null || from.isEmpty() ? "paywall_" : from + "_paywall_";
    }

    public static String getEventSuffix(PayWallActivity activity) {
        return activity.selectedPlanType.isEmpty() ? "plan" : activity.selectedPlanType;
    }

    public static String getEventKey(PayWallActivity activity) {
        return getPlanId(activity);
    }

    public static String getSuccessEventName(PayWallActivity activity) {
        return getEventPrefix(activity) + "success_";
    }

    public static String getCancelEventName(PayWallActivity activity) {
        return getEventPrefix(activity) + "cancel_";
    }

    public static String getFailedEventName(PayWallActivity activity) {
        return getEventPrefix(activity) + "failed_";
    }

    public static String getTermsEventName(PayWallActivity activity) {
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
