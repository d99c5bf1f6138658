/*
 * ViewHolder for one row of CountryAdapter. bind fills the label, chooses the selected or
 * unselected style from the entry's isSelected flag, shows the flag drawable and sets a click
 * listener that carries the row position and the adapter.
 */
package sms.app.messages.app.message.box.message.me.countryselection;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adapters.ItemClickListener;
import sms.app.messages.app.message.box.message.me.binding.ImageTextItemBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final CountryAdapter adapter;
    private final ImageTextItemBinding binding;

    public CountryViewHolder(CountryAdapter countryAdapter, ImageTextItemBinding binding) {
        super(binding.getRoot());
        this.adapter = countryAdapter;
        this.binding = binding;
    }

    /**
     * Colours are resolved through the adapter's activity, so the adapter must be set before bind
     * is called.
     */
    public final void bind(int i, LanguageData languageData) {
        AppCompatTextView appCompatTextView = this.binding.textView;
        String countryCode = languageData.getCountryCode();
        StringBuilder sb = new StringBuilder();
        sb.append(languageData.getCountryName());
        sb.append(" - ");
        sb.append(languageData.getCountryTitle());
        // Entries whose code is exactly "en" show only the title; all others show "name - title",
        // e.g. name "Deutsch" and title "German" give "Deutsch - German".
        appCompatTextView.setText(Intrinsics.areEqual(countryCode, "en") ? languageData.getCountryTitle() : sb.toString());
        // areEqual against Boolean.TRUE treats null the same as false, so an entry with no flag
        // value is drawn unselected.
        boolean areEqual = Intrinsics.areEqual(languageData.getIsSelected(), Boolean.TRUE);
        CountryAdapter countryAdapter = this.adapter;
        if (areEqual) {
            this.binding.contentLayout.setBackgroundResource(R.drawable.bg_app_language_select);
            this.binding.actionIcon.setImageResource(R.drawable.circle_checked);
            this.binding.textView.setTextColor(ContextCompat.getColor(countryAdapter.getActivity(), R.color.whiteOnlyColor));
        } else {
            this.binding.contentLayout.setBackgroundResource(R.drawable.bg_app_language_unselect);
            this.binding.actionIcon.setImageResource(R.drawable.circle_unchecked);
            this.binding.textView.setTextColor(ContextCompat.getColor(countryAdapter.getActivity(), R.color.black_color));
        }
        Drawable countryFlag = languageData.getCountryFlag();
        // A null flag leaves the image view as it was; nothing is cleared.
        if (countryFlag != null) {
            this.binding.imageView.setImageDrawable(countryFlag);
        }
        // A new listener is set on every bind, so it always carries the position last bound to
        // this holder.
        this.binding.getRoot().setOnClickListener(new ItemClickListener(i, 7, countryAdapter));
    }
}
