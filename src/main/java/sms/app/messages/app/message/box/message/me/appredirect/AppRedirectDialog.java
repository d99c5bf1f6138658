/*
 * Shows a modal prompt that sends the user to an external target and, in one mode, closes the app
 * afterward. The constructor only stores the mode flags, the target URI string and an exit
 * callback. onCreate then applies the requested locale, sizes the window and inflates one of two
 * card layouts, chosen by dialogButtonType. It checks that each required child view exists and
 * passes the found views to setupViews. setupViews shows one of two button rows, tints and
 * decorates the views from named resources, and gives each button a RedirectDialogClickListener
 * whose type number picks what a tap does: openRedirectUrl, redirectAndExit or a plain dismiss.
 */
package sms.app.messages.app.message.box.message.me.appredirect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.selrabex.common.utilities.appredirector.view.AppRedirectorCustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.applocale.AppLocales;
import sms.app.messages.app.message.box.message.me.localelist.LocaleLists;
import sms.app.messages.app.message.box.message.me.drawable.DrawableTints;
import sms.app.messages.app.message.box.message.me.callback.ExitAppCallback;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.font.AppFonts;
import sms.app.messages.app.message.box.message.me.resources.ResourceIds;
import sms.app.messages.app.message.box.message.me.runtime.RuntimeChecks;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;
import sms.app.messages.app.message.box.message.me.databinding.DialogAppRedirectorBinding;
import sms.app.messages.app.message.box.message.me.databinding.DialogRoundAppRedirectorBinding;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Behaviour is fixed at construction; only the two binding fields are assigned after the
 * constructor returns, and only inside onCreate.
 */
public final class AppRedirectDialog extends Dialog {
    /**
     * Assigned by onCreate only when dialogButtonType is 0; otherwise it stays null for the life
     * of the dialog.
     */
    private DialogAppRedirectorBinding binding;
    /**
     * Assigned by onCreate only when dialogButtonType is not 0, so at most one of binding and
     * binding1 is filled on a given run.
     */
    private DialogRoundAppRedirectorBinding binding1;
    /**
     * Used both to start the redirect intent and to look up the launcher and alert icon resources
     * in setupViews.
     */
    private final Activity activity;
    /**
     * Compared with "en" in onCreate; any other value, including a regional variant, goes through
     * LocaleLists.localeFor and AppLocales.setAppLocale before the layout is inflated.
     */
    private final String appLanguage;
    /**
     * 0 selects the dialog_app_redirector layout; every other value, negative or positive, selects
     * dialog_round_app_redirector.
     */
    private final int dialogButtonType;
    /**
     * Invoked only through redirectAndExit, which runs only from the immediate button, and always
     * after the redirect intent has been started.
     */
    private final Function0<Unit> exitApp;
    /**
     * Drives two things together: which button row is visible in setupViews and whether back or an
     * outside touch can dismiss the dialog in onCreate.
     */
    private final boolean isImmediate;
    /**
     * The whole string is passed to Uri.parse and opened with a view intent, so it must be a full
     * URI the system can resolve to an activity.
     */
    private final String appRedirectPackage;

    /**
     * Only stores its arguments; no views are built until onCreate runs, so a caller can construct
     * the dialog early and show it later.
     */
    public AppRedirectDialog(HomeActivity homeActivity, boolean isImmediate, int dialogButtonType, String appRedirectPackage, String appLanguage, ExitAppCallback callback) {
        // The dialog theme comes from R.style.App_Re_Dialog.
        super(homeActivity, R.style.App_Re_Dialog);
        this.activity = homeActivity;
        this.isImmediate = isImmediate;
        this.dialogButtonType = dialogButtonType;
        this.appRedirectPackage = appRedirectPackage;
        this.appLanguage = appLanguage;
        this.exitApp = callback;
    }

    /**
     * Static entry point used by the immediate button's listener. The redirect intent is started
     * first and the exit callback runs second, so the target is already requested by the time the
     * app begins to close.
     */
    public static void redirectAndExit(AppRedirectDialog dialog) {
        RuntimeChecks.checkNotNullParameter(dialog, "this$0");
        dialog.openRedirectUrl();
        dialog.exitApp.invoke();
    }

    /**
     * Swaps only the font family for the app font from AppFonts and passes the view's current
     * style back in, so a button declared bold or italic in the layout keeps that style.
     */
    public final void applyTypeface(AppCompatTextView textView) {
        Context context = getContext();
        RuntimeChecks.checkNotNullExpressionValue(context, "context");
        textView.setTypeface(AppFonts.getTypeface(context), textView.getTypeface().getStyle());
    }

    /**
     * Starts an ACTION_VIEW intent for the parsed appRedirectPackage from the stored activity
     * rather than from the dialog's own context. If no installed activity handles the URI,
     * startActivity throws ActivityNotFoundException, and this method does not catch it.
     */
    public final void openRedirectUrl() {
        Activity appActivity = this.activity;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.appRedirectPackage));
        // Opens the target in its own task instead of stacking it on this app's task, which keeps
        // it open when redirectAndExit then runs the exit callback.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appActivity.startActivity(intent);
    }

    /**
     * Receives views already found in whichever layout onCreate inflated, so the same styling and
     * listener wiring serve both the plain and the round layout.
     */
    public final void setupViews(LinearLayout llImmediate, LinearLayout llFlexible, ConstraintLayout clDialog, AppCompatTextView btnImmediate, AppCompatTextView btnFlexible, AppCompatTextView btnCancel, AppCompatImageView ivAppIcon, AppCompatImageView ivAlert) {
        // The two rows are mutually exclusive: isImmediate true shows only the immediate row,
        // false shows only the flexible row, and the hidden one takes no space.
        llImmediate.setVisibility(isImmediate ? View.VISIBLE : View.GONE);
        llFlexible.setVisibility(isImmediate ? View.GONE : View.VISIBLE);
        // The root container's and the three buttons' backgrounds are read up front; all four are
        // tinted at the end of the method.
        Drawable background = clDialog.getBackground();
        RuntimeChecks.checkNotNullExpressionValue(background, "wrap(rootBackgroundView.background)");
        Drawable background2 = btnImmediate.getBackground();
        RuntimeChecks.checkNotNullExpressionValue(background2, "wrap(immediateButton.background)");
        Drawable background3 = btnFlexible.getBackground();
        RuntimeChecks.checkNotNullExpressionValue(background3, "wrap(flexibleButton.background)");
        Drawable background4 = btnCancel.getBackground();
        RuntimeChecks.checkNotNullExpressionValue(background4, "wrap(cancelButton.background)");
        // A result of 0 is treated as "no such color", leaving the cancel text color from the
        // layout; when appCancelButtonColor exists, its color replaces it.
        int resourceId = ResourceIds.getResourceId(getContext(), "appCancelButtonColor");
        if (resourceId != 0) {
            btnCancel.setTextColor(ContextCompat.getColor(getContext(), resourceId));
        }
        applyTypeface(btnImmediate);
        applyTypeface(btnFlexible);
        applyTypeface(btnCancel);
        // Unlike the cancel color and the alert icon, the launcher icon is applied without a 0
        // check.
        ivAppIcon.setBackgroundResource(ResourceIds.getResourceId(this.activity, "appLauncherIcon"));
        // The alert icon from the layout is replaced only when an appAlertIcon resource is found,
        // that is, when the id is not 0.
        int resourceId2 = ResourceIds.getResourceId(this.activity, "appAlertIcon");
        if (resourceId2 != 0) {
            ivAlert.setBackgroundResource(resourceId2);
        }
        // All three buttons share appMainColor and the root container uses appDialogBg; the
        // looked-up ids go to DrawableTints.setTint as they are, with no 0 check here.
        DrawableTints.setTint(background2, ResourceIds.getResourceId(getContext(), "appMainColor"));
        DrawableTints.setTint(background4, ResourceIds.getResourceId(getContext(), "appMainColor"));
        DrawableTints.setTint(background3, ResourceIds.getResourceId(getContext(), "appMainColor"));
        DrawableTints.setTint(background, ResourceIds.getResourceId(getContext(), "appDialogBg"));
        // The second argument is the type the listener switches on: 0 opens the target and
        // dismisses, 1 opens the target and runs the exit callback, 2 only dismisses. Buttons in a
        // hidden row still get listeners but cannot be tapped while the row is hidden.
        btnFlexible.setOnClickListener(new RedirectDialogClickListener(this, 0));
        btnImmediate.setOnClickListener(new RedirectDialogClickListener(this, 1));
        btnCancel.setOnClickListener(new RedirectDialogClickListener(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView further down, because Android rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The locale is changed before inflation so the inflated strings come from the chosen
        // language; for "en" the current locale is left as it is.
        if (!RuntimeChecks.areEqual(this.appLanguage, "en")) {
            AppLocales.setAppLocale(LocaleLists.localeFor(this.appLanguage));
        }
        if (getWindow() != null) {
            Window window = getWindow();
            if (window != null) {
                // A transparent window background lets the card layout's own shape and corners
                // show instead of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            Window window2 = getWindow();
            if (window2 != null) {
                window2.setGravity(Gravity.CENTER);
            }
            Window window3 = getWindow();
            if (window3 != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the full width and
                // its height fits the content.
                window3.setLayout(-1, -2);
            }
            Window window4 = getWindow();
            if (window4 != null) {
                // 32 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes rather than pans when a
                // soft keyboard appears.
                window4.setSoftInputMode(32);
            }
            // In immediate mode neither back nor a touch outside closes the dialog, leaving the
            // buttons as the only way out; in flexible mode both dismiss it.
            setCanceledOnTouchOutside(!this.isImmediate);
            setCancelable(!this.isImmediate);
            // Only the layout differs between the two branches; both check the same ids in the
            // same order and end in the same setupViews call.
            if (this.dialogButtonType == 0) {
                // Inflated without a parent; the root must be a CardView, since the binding
                // constructor below casts it.
                View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_app_redirector, null, false);
                // id of the first required child view that the layout is missing
                int missingId;
                // Each required id is looked up in a fixed order, and the first one not found sets
                // missingId and drops control to the exception at the end of this branch. For
                // example, if btn_cancel_dialog and btn_flexible are found but btn_immediate is
                // not, the message names btn_immediate and the later ids are never checked.
                AppCompatTextView cancelButton = (AppCompatTextView) ViewFinder.findChildViewById(R.id.btn_cancel_dialog, root);
                if (cancelButton != null) {
                    AppCompatTextView flexibleButton = (AppCompatTextView) ViewFinder.findChildViewById(R.id.btn_flexible, root);
                    if (flexibleButton != null) {
                        AppCompatTextView immediateButton = (AppCompatTextView) ViewFinder.findChildViewById(R.id.btn_immediate, root);
                        if (immediateButton != null) {
                            ConstraintLayout mainDialog = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_main_dialog, root);
                            if (mainDialog != null) {
                                AppCompatImageView alertIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_alert, root);
                                if (alertIcon != null) {
                                    AppCompatImageView appIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_app_icon, root);
                                    if (appIcon != null) {
                                        // ll_alert, tv_alert_desc and tv_alert_title are only
                                        // checked for presence; none of the three is passed to the
                                        // binding.
                                        if ((LinearLayout) ViewFinder.findChildViewById(R.id.ll_alert, root) != null) {
                                            LinearLayout flexibleLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_dialog_btn_flexible, root);
                                            if (flexibleLayout != null) {
                                                LinearLayout immediateLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_dialog_btn_immediate, root);
                                                if (immediateLayout != null) {
                                                    if ((AppRedirectorCustomTextView) ViewFinder.findChildViewById(R.id.tv_alert_desc, root) != null) {
                                                        if ((AppRedirectorCustomTextView) ViewFinder.findChildViewById(R.id.tv_alert_title, root) != null) {
                                                            // The binding holds nine views: the root card, the
                                                            // three buttons, the main container, the two icons
                                                            // and the two button rows.
                                                            DialogAppRedirectorBinding newBinding = new DialogAppRedirectorBinding((CardView) root, cancelButton, flexibleButton, immediateButton, mainDialog, alertIcon, appIcon, flexibleLayout, immediateLayout);
                                                            this.binding = newBinding;
                                                            // Content is set before setupViews, so the views are
                                                            // already attached to the dialog window when they
                                                            // are styled and wired.
                                                            setContentView(newBinding.getRoot());
                                                            DialogAppRedirectorBinding immediateLayoutBinding = this.binding;
                                                            if (immediateLayoutBinding != null) {
                                                                LinearLayout llImmediate = immediateLayoutBinding.llDialogBtnImmediate;
                                                                RuntimeChecks.checkNotNullExpressionValue(llImmediate, "binding.llDialogBtnImmediate");
                                                                DialogAppRedirectorBinding flexibleLayoutBinding = this.binding;
                                                                if (flexibleLayoutBinding != null) {
                                                                    LinearLayout llFlexible = flexibleLayoutBinding.llDialogBtnFlexible;
                                                                    RuntimeChecks.checkNotNullExpressionValue(llFlexible, "binding.llDialogBtnFlexible");
                                                                    DialogAppRedirectorBinding mainDialogBinding = this.binding;
                                                                    if (mainDialogBinding != null) {
                                                                        ConstraintLayout clDialog = mainDialogBinding.clMainDialog;
                                                                        RuntimeChecks.checkNotNullExpressionValue(clDialog, "binding.clMainDialog");
                                                                        DialogAppRedirectorBinding immediateButtonBinding = this.binding;
                                                                        if (immediateButtonBinding != null) {
                                                                            AppCompatTextView btnImmediate = immediateButtonBinding.btnImmediate;
                                                                            RuntimeChecks.checkNotNullExpressionValue(btnImmediate, "binding.btnImmediate");
                                                                            DialogAppRedirectorBinding flexibleButtonBinding = this.binding;
                                                                            if (flexibleButtonBinding != null) {
                                                                                AppCompatTextView btnFlexible = flexibleButtonBinding.btnFlexible;
                                                                                RuntimeChecks.checkNotNullExpressionValue(btnFlexible, "binding.btnFlexible");
                                                                                DialogAppRedirectorBinding cancelButtonBinding = this.binding;
                                                                                if (cancelButtonBinding != null) {
                                                                                    AppCompatTextView btnCancel = cancelButtonBinding.btnCancelDialog;
                                                                                    RuntimeChecks.checkNotNullExpressionValue(btnCancel, "binding.btnCancelDialog");
                                                                                    DialogAppRedirectorBinding appIconBinding = this.binding;
                                                                                    if (appIconBinding != null) {
                                                                                        AppCompatImageView ivAppIcon = appIconBinding.ivAppIcon;
                                                                                        RuntimeChecks.checkNotNullExpressionValue(ivAppIcon, "binding.ivAppIcon");
                                                                                        DialogAppRedirectorBinding alertIconBinding = this.binding;
                                                                                        if (alertIconBinding != null) {
                                                                                            AppCompatImageView ivAlert = alertIconBinding.ivAlert;
                                                                                            RuntimeChecks.checkNotNullExpressionValue(ivAlert, "binding.ivAlert");
                                                                                            // Returning here ends onCreate, so the round layout
                                                                                            // further down is never inflated when
                                                                                            // dialogButtonType is 0.
                                                                                            setupViews(llImmediate, llFlexible, clDialog, btnImmediate, btnFlexible, btnCancel, ivAppIcon, ivAlert);
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        missingId = R.id.tv_alert_title;
                                                    } else {
                                                        missingId = R.id.tv_alert_desc;
                                                    }
                                                } else {
                                                    missingId = R.id.ll_dialog_btn_immediate;
                                                }
                                            } else {
                                                missingId = R.id.ll_dialog_btn_flexible;
                                            }
                                        } else {
                                            missingId = R.id.ll_alert;
                                        }
                                    } else {
                                        missingId = R.id.iv_app_icon;
                                    }
                                } else {
                                    missingId = R.id.iv_alert;
                                }
                            } else {
                                missingId = R.id.cl_main_dialog;
                            }
                        } else {
                            missingId = R.id.btn_immediate;
                        }
                    } else {
                        missingId = R.id.btn_flexible;
                    }
                } else {
                    missingId = R.id.btn_cancel_dialog;
                }
                // Reached only when a required view is absent; getResourceName turns the numeric
                // id into its full resource name for the message, and the NullPointerException
                // ends onCreate before any content is set.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Any dialogButtonType other than 0 reaches here; the round layout needs the same ids,
            // checked in the same order.
            View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_round_app_redirector, null, false);
            // id of the first required child view that the layout is missing
            int missingId;
            // Same lookup chain as the first layout: the first missing id decides the exception
            // message and stops further checks.
            AppCompatTextView cancelButton = (AppCompatTextView) ViewFinder.findChildViewById(R.id.btn_cancel_dialog, root);
            if (cancelButton != null) {
                AppCompatTextView flexibleButton = (AppCompatTextView) ViewFinder.findChildViewById(R.id.btn_flexible, root);
                if (flexibleButton != null) {
                    AppCompatTextView immediateButton = (AppCompatTextView) ViewFinder.findChildViewById(R.id.btn_immediate, root);
                    if (immediateButton != null) {
                        ConstraintLayout mainDialog = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_main_dialog, root);
                        if (mainDialog != null) {
                            AppCompatImageView alertIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_alert, root);
                            if (alertIcon != null) {
                                AppCompatImageView appIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_app_icon, root);
                                if (appIcon != null) {
                                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.ll_alert, root) != null) {
                                        LinearLayout flexibleLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_dialog_btn_flexible, root);
                                        if (flexibleLayout != null) {
                                            LinearLayout immediateLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_dialog_btn_immediate, root);
                                            if (immediateLayout != null) {
                                                if ((AppRedirectorCustomTextView) ViewFinder.findChildViewById(R.id.tv_alert_desc, root) != null) {
                                                    // Set before the title check so that a missing
                                                    // tv_alert_title falls through to the shared throw
                                                    // with the right id; the first branch assigns it
                                                    // after the check instead.
                                                    missingId = R.id.tv_alert_title;
                                                    if ((AppRedirectorCustomTextView) ViewFinder.findChildViewById(R.id.tv_alert_title, root) != null) {
                                                        // Holds the same nine views as the first layout's
                                                        // binding, but is stored in binding1, so binding
                                                        // stays null on this path.
                                                        DialogRoundAppRedirectorBinding newRoundBinding = new DialogRoundAppRedirectorBinding((CardView) root, cancelButton, flexibleButton, immediateButton, mainDialog, alertIcon, appIcon, flexibleLayout, immediateLayout);
                                                        this.binding1 = newRoundBinding;
                                                        setContentView(newRoundBinding.getRoot());
                                                        DialogRoundAppRedirectorBinding immediateLayoutBinding = this.binding1;
                                                        if (immediateLayoutBinding != null) {
                                                            LinearLayout llImmediate2 = immediateLayoutBinding.llDialogBtnImmediate;
                                                            RuntimeChecks.checkNotNullExpressionValue(llImmediate2, "binding1.llDialogBtnImmediate");
                                                            DialogRoundAppRedirectorBinding flexibleLayoutBinding = this.binding1;
                                                            if (flexibleLayoutBinding != null) {
                                                                LinearLayout llFlexible2 = flexibleLayoutBinding.llDialogBtnFlexible;
                                                                RuntimeChecks.checkNotNullExpressionValue(llFlexible2, "binding1.llDialogBtnFlexible");
                                                                DialogRoundAppRedirectorBinding mainDialogBinding = this.binding1;
                                                                if (mainDialogBinding != null) {
                                                                    ConstraintLayout clDialog2 = mainDialogBinding.clMainDialog;
                                                                    RuntimeChecks.checkNotNullExpressionValue(clDialog2, "binding1.clMainDialog");
                                                                    DialogRoundAppRedirectorBinding immediateButtonBinding = this.binding1;
                                                                    if (immediateButtonBinding != null) {
                                                                        AppCompatTextView btnImmediate2 = immediateButtonBinding.btnImmediate;
                                                                        RuntimeChecks.checkNotNullExpressionValue(btnImmediate2, "binding1.btnImmediate");
                                                                        DialogRoundAppRedirectorBinding flexibleButtonBinding = this.binding1;
                                                                        if (flexibleButtonBinding != null) {
                                                                            AppCompatTextView btnFlexible2 = flexibleButtonBinding.btnFlexible;
                                                                            RuntimeChecks.checkNotNullExpressionValue(btnFlexible2, "binding1.btnFlexible");
                                                                            DialogRoundAppRedirectorBinding cancelButtonBinding = this.binding1;
                                                                            if (cancelButtonBinding != null) {
                                                                                AppCompatTextView btnCancel2 = cancelButtonBinding.btnCancelDialog;
                                                                                RuntimeChecks.checkNotNullExpressionValue(btnCancel2, "binding1.btnCancelDialog");
                                                                                DialogRoundAppRedirectorBinding appIconBinding = this.binding1;
                                                                                if (appIconBinding != null) {
                                                                                    AppCompatImageView ivAppIcon2 = appIconBinding.ivAppIcon;
                                                                                    RuntimeChecks.checkNotNullExpressionValue(ivAppIcon2, "binding1.ivAppIcon");
                                                                                    DialogRoundAppRedirectorBinding alertIconBinding = this.binding1;
                                                                                    if (alertIconBinding != null) {
                                                                                        AppCompatImageView ivAlert2 = alertIconBinding.ivAlert;
                                                                                        RuntimeChecks.checkNotNullExpressionValue(ivAlert2, "binding1.ivAlert");
                                                                                        // The same styling, row visibility and listener
                                                                                        // types as the first layout; setupViews does not
                                                                                        // know which layout its views came from.
                                                                                        setupViews(llImmediate2, llFlexible2, clDialog2, btnImmediate2, btnFlexible2, btnCancel2, ivAppIcon2, ivAlert2);
                                                                                        return;
                                                                                    }
                                                                                }
                                                                                RuntimeChecks.throwUninitializedPropertyAccessException("binding1");
                                                                                throw null;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        RuntimeChecks.throwUninitializedPropertyAccessException("binding1");
                                                        throw null;
                                                    }
                                                } else {
                                                    missingId = R.id.tv_alert_desc;
                                                }
                                            } else {
                                                missingId = R.id.ll_dialog_btn_immediate;
                                            }
                                        } else {
                                            missingId = R.id.ll_dialog_btn_flexible;
                                        }
                                    } else {
                                        missingId = R.id.ll_alert;
                                    }
                                } else {
                                    missingId = R.id.iv_app_icon;
                                }
                            } else {
                                missingId = R.id.iv_alert;
                            }
                        } else {
                            missingId = R.id.cl_main_dialog;
                        }
                    } else {
                        missingId = R.id.btn_immediate;
                    }
                } else {
                    missingId = R.id.btn_flexible;
                }
            } else {
                missingId = R.id.btn_cancel_dialog;
            }
            // Same failure as the first layout: the message carries the resource name of the first
            // missing id.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
