/*
 * Holds references to a screen's views under a ConstraintLayout root: three WheelPicker wheels, an
 * EditText, two RecyclerViews, two inner ConstraintLayouts, three TextViews and a plain View. The
 * constructor only stores what it is given, and the getters expose that root as ConstraintLayout
 * or as View.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class FragmentCallerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final WheelPicker hourPicker;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final WheelPicker minutePicker;

    @NonNull
    public final ConstraintLayout pickerLayout;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WheelPicker secondPicker;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * Argument order interleaves types and does not follow field order. WheelPickers are the
     * second, fourth and eleventh arguments and become hourPicker, minutePicker and secondPicker.
     * TextViews are the fifth, eighth and ninth and become titleText, messageText and cancelText.
     * ConstraintLayouts are the first, sixth and tenth and become the root, pickerLayout and
     * footerLayout. RecyclerViews are the seventh and twelfth and become itemList and secondList.
     * Misordering same-typed arguments compiles but binds the wrong views.
     */
    public FragmentCallerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull WheelPicker wheelPicker, @NonNull EditText editText, @NonNull WheelPicker wheelPicker2, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView recyclerView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ConstraintLayout constraintLayout3, @NonNull WheelPicker wheelPicker3, @NonNull RecyclerView recyclerView2, @NonNull View view) {
        this.rootView = constraintLayout;
        this.hourPicker = wheelPicker;
        this.inputText = editText;
        this.minutePicker = wheelPicker2;
        this.titleText = textView;
        this.pickerLayout = constraintLayout2;
        this.itemList = recyclerView;
        this.messageText = textView2;
        this.cancelText = textView3;
        this.footerLayout = constraintLayout3;
        this.secondPicker = wheelPicker3;
        this.secondList = recyclerView2;
        this.divider = view;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override // sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
