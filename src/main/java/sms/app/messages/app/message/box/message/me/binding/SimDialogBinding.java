/*
 * Inflates the default_sim_dialog layout and binds its card root and its SIM recycler list.
 * inflate checks the choose-sim title first and the list second, and keeps the id of the failing
 * step so the thrown message names the first missing view. The title must exist but is not stored.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class SimDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    public final RecyclerView simList;

    public SimDialogBinding(@NonNull CardView rootView, RecyclerView simList) {
        this.rootView = rootView;
        this.simList = simList;
    }

    @NonNull
    public CardView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SimDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root receives no layout params from a container.
        View root = inflater.inflate(R.layout.default_sim_dialog, null, false);
        // id starts at the title and moves to rv_sim only once the title is found; if the title is
        // missing, the error names choose_sim_title even when the list is also absent.
        int id = R.id.choose_sim_title;
        AppCompatTextView chooseSimTitle = ViewFinder.findChildViewById(R.id.choose_sim_title,
                root);
        if (chooseSimTitle != null) {
            id = R.id.rv_sim;
            RecyclerView rvSim = ViewFinder.findChildViewById(R.id.rv_sim,
                    root);
            if (rvSim != null) {
                return new SimDialogBinding((CardView) root, rvSim);
            }
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
