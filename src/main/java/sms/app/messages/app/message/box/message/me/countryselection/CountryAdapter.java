/*
 * RecyclerView adapter that shows a list of LanguageData rows for choosing a language or country.
 * onCreateViewHolder inflates item_country_selection, looks up its three required child views and
 * wraps them in an ImageTextItemBinding for a CountryViewHolder. onBindViewHolder hands each
 * holder its position and entry, and the holder draws the row and attaches a click listener built
 * with this adapter. The list is held by reference, so the item count follows its current size.
 */
package sms.app.messages.app.message.box.message.me.countryselection;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ImageTextItemBinding;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;
import sms.app.messages.app.message.box.message.me.utils2.ViewInflater;

public final class CountryAdapter extends RecyclerView.Adapter {

    private final Activity activity;
    private ArrayList<LanguageData> languageList;
    /**
     * Receives an Integer; the constructor does not null-check it, unlike activity and
     * languageList.
     */
    private Function1<? super Integer, Unit> onClick;

    public CountryAdapter(Activity activity, ArrayList<LanguageData> languageList, Function1 onClick) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(languageList, "languageList");
        this.activity = activity;
        this.languageList = languageList;
        this.onClick = onClick;
    }

    /**
     * Read by CountryViewHolder to resolve text colours against this activity's resources.
     */
    public final Activity getActivity() {
        return this.activity;
    }

    public final Function1<? super Integer, Unit> getOnClick() {
        return this.onClick;
    }

    public final int getItemCount() {
        return this.languageList.size();
    }

    /**
     * The position is passed on to bind because the holder's click listener is created with it.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(countryViewHolder, "holder");
        // get throws if i is outside the list, and the null check rejects a null entry before it
        // reaches the holder.
        Object obj = this.languageList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        countryViewHolder.bind(i, (LanguageData) obj);
    }

    /**
     * The view type argument is ignored; every row uses the same layout.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = ViewInflater.inflate(viewGroup, R.layout.item_country_selection, viewGroup, false);
        // i2 tracks the ID currently being looked up, so the exception below names the first
        // missing view; for example, if imageFlag is found but languageName is not, i2 holds
        // R.id.languageName.
        int i2 = R.id.imageFlag;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imageFlag, inflate);
        if (appCompatImageView != null) {
            i2 = R.id.languageName;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.languageName, inflate);
            if (appCompatTextView != null) {
                i2 = R.id.languageSelect;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.languageSelect, inflate);
                if (appCompatImageView2 != null) {
                    // The inflated root must be a ConstraintLayout; it is passed twice, as the
                    // binding's root and as a second view reference.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    return new CountryViewHolder(this, new ImageTextItemBinding(constraintLayout, constraintLayout, appCompatImageView, appCompatTextView, appCompatImageView2));
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
