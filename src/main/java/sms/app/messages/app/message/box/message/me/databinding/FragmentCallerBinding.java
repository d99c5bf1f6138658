/*
 * Inflates or binds fragment_caller and resolves ten child views in one loop over an id array,
 * throwing for the first id that is not found. The private constructor then unpacks the found
 * views by position and fills two aliases: main points at the root and titleEdit at editText, so
 * either name reaches the same widget. getRoot and main return the same view.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.button.MaterialButton;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

/**
 * Binding for the fragment_caller layout (reminder page of the call-end screen): the reminder
 * list, the add button and the form with title, colour, date, hour and minute pickers.
 * titleEdit and editText are the same title field.
 */
public final class FragmentCallerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final LinearLayout main;
    public final RecyclerView recyclerView;
    public final MaterialButton mBAddCaller;
    public final ConstraintLayout mCLAddData;
    public final EditText editText;
    public final EditText titleEdit;
    public final RecyclerView mRVColor;
    public final WheelPicker datePicker;
    public final WheelPicker hourPicker;
    public final WheelPicker minutesPicker;
    public final TextView mTVCancel;
    public final TextView mTVSave;

    private FragmentCallerBinding(LinearLayout rootView, RecyclerView recyclerView, MaterialButton mBAddCaller,
            ConstraintLayout mCLAddData, EditText editText, RecyclerView mRVColor, WheelPicker datePicker,
            WheelPicker hourPicker, WheelPicker minutesPicker, TextView mTVCancel, TextView mTVSave) {
        this.rootView = rootView;
        // Same object as rootView, exposed publicly under another name.
        this.main = rootView;
        this.recyclerView = recyclerView;
        this.mBAddCaller = mBAddCaller;
        this.mCLAddData = mCLAddData;
        this.editText = editText;
        // Alias of editText, not a second widget; text set through one is seen through the other.
        this.titleEdit = editText;
        this.mRVColor = mRVColor;
        this.datePicker = datePicker;
        this.hourPicker = hourPicker;
        this.minutesPicker = minutesPicker;
        this.mTVCancel = mTVCancel;
        this.mTVSave = mTVSave;
    }

    @NonNull
    public static FragmentCallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_caller, parent, false);
        // The inflation above always passes false, so adding here is the only attachment, and it
        // is skipped when parent is null.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallerBinding bind(@NonNull View root) {
        // Positions here must line up with the casts below: ids[3] is editText, ids[5] to ids[7]
        // are the three WheelPickers, and ids[8] and ids[9] are the cancel and save texts.
        int[] ids = {R.id.recyclerView, R.id.mBAddCaller, R.id.mCLAddData, R.id.editText, R.id.mRVColor,
                R.id.datePicker, R.id.hourPicker, R.id.minutesPicker, R.id.mTVCancel, R.id.mTVSave};
        View[] views = new View[ids.length];
        // Stops at the first null, so later ids are not searched. With mRVColor absent, the first
        // four views are found and the message names R.id.mRVColor.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(ids[i], root);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // These casts fail with a ClassCastException if a found view has a different class than
        // its position expects.
        return new FragmentCallerBinding((LinearLayout) root, (RecyclerView) views[0], (MaterialButton) views[1],
                (ConstraintLayout) views[2], (EditText) views[3], (RecyclerView) views[4], (WheelPicker) views[5],
                (WheelPicker) views[6], (WheelPicker) views[7], (TextView) views[8], (TextView) views[9]);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
