/*
 * Shows a dialog in the GuideDialog style whose inflated layout holds a Lottie animation and a
 * button. onCreate makes the window background transparent, centres the window, binds both child
 * views into a LottieButtonBinding and gives each a DialogClickListener; both listeners end in the
 * same callback supplied to the constructor. If either view is absent from the inflated layout,
 * onCreate throws a NullPointerException naming that ID.
 */
package sms.app.messages.app.message.box.message.me.dialog;

import android.view.Gravity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.LottieButtonBinding;
import sms.app.messages.app.message.box.message.me.listeners2.AnimeCallback;
import sms.app.messages.app.message.box.message.me.viewutils.ViewFinder;

public final class DefaultSmsDialog extends Dialog {

    /**
     * The AnimeCallback from the constructor, held as a Function0 and invoked by both click
     * handlers.
     */
    private final Function0<Unit> defaultSmsAnimeCallback;

    public DefaultSmsDialog(Context context, AnimeCallback defaultSmsAnimeCallback) {
        super(context, R.style.GuideDialog);
        this.defaultSmsAnimeCallback = defaultSmsAnimeCallback;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        WindowManager.LayoutParams layoutParams;
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the inflated layout's own background is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            layoutParams = window2.getAttributes();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.CENTER;
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // The attributes are written back with setAttributes so that the gravity change takes
            // effect on the window.
            window3.setAttributes(layoutParams);
        }
        View inflate = getLayoutInflater().inflate(R.layout.default_sms_anime_dialog, null, false);
        // i2 holds the ID currently being looked up, so the exception below names whichever view
        // was not found.
        int i2 = R.id.btn_default_anim;

        AppCompatButton findChildViewById = (AppCompatButton) ViewFinder.findChildViewById(R.id.btn_default_anim, inflate);
        if (findChildViewById != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i2 = R.id.lottieDefaultMessage;
            LottieAnimationView findChildViewById2 = (LottieAnimationView) ViewFinder.findChildViewById(R.id.lottieDefaultMessage, inflate);
            if (findChildViewById2 != null) {
                LottieButtonBinding lottieButtonBinding = new LottieButtonBinding(constraintLayout, findChildViewById, findChildViewById2);
                setContentView(lottieButtonBinding.getRootView());

                // Mode 0 sends the animation's clicks to onLottieClick and mode 1 sends the
                // button's clicks to onButtonClick; both invoke the same callback.
                findChildViewById2.setOnClickListener(new DialogClickListener(this, 0));
                findChildViewById.setOnClickListener(new DialogClickListener(this, 1));

                return;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into a readable
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static void onButtonClick(DefaultSmsDialog defaultSmsDialog) {
        defaultSmsDialog.defaultSmsAnimeCallback.invoke();
    }

    public static void onLottieClick(DefaultSmsDialog defaultSmsDialog) {
        defaultSmsDialog.defaultSmsAnimeCallback.invoke();
    }
}
