/*
 * Data class for one selectable language entry, with Gson names on its fields for JSON mapping. It
 * holds an id, display name, title, code, a nullable selected flag and a flag Drawable. Only
 * isSelected can change after construction. equals, hashCode and toString each cover all six
 * fields, with null allowed in every one of them.
 */
package sms.app.messages.app.message.box.message.me.countryselection;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageData {

    @SerializedName("id")
    private String id;

    @SerializedName("country_name")
    private String country_name;

    @SerializedName("country_title")
    private String country_title;

    @SerializedName("country_code")
    private String country_code;

    /**
     * Boxed Boolean, so besides true and false it may be null; CountryViewHolder draws null as
     * unselected.
     */
    @SerializedName("is_selected")
    private Boolean isSelected;

    @SerializedName("country_flag")
    private Drawable country_flag;

    public LanguageData(String id, String countryName, String countryTitle, String countryCode, Boolean isSelected, Drawable countryFlag) {
        this.id = id;
        this.country_name = countryName;
        this.country_title = countryTitle;
        this.country_code = countryCode;
        this.isSelected = isSelected;
        this.country_flag = countryFlag;
    }

    public final String getCountryName() {
        return this.country_name;
    }

    public final String getCountryTitle() {
        return this.country_title;
    }

    public final String getCountryCode() {
        return this.country_code;
    }

    public final Drawable getCountryFlag() {
        return this.country_flag;
    }

    public final Boolean getIsSelected() {
        return this.isSelected;
    }

    /**
     * isSelected is read by equals and hashCode, so calling this changes what both return for the
     * instance.
     */
    public final void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageData)) {
            return false;
        }
        LanguageData languageData = (LanguageData) obj;
        // Every field is compared null-safely: two nulls match, and null never matches a value.
        // The Drawable is compared with its own equals.
        return Intrinsics.areEqual(this.id, languageData.id) && Intrinsics.areEqual(this.country_name, languageData.country_name) && Intrinsics.areEqual(this.country_title, languageData.country_title) && Intrinsics.areEqual(this.country_code, languageData.country_code) && Intrinsics.areEqual(this.isSelected, languageData.isSelected) && Intrinsics.areEqual(this.country_flag, languageData.country_flag);
    }

    /**
     * Polynomial hash with base 31, null fields counting as 0. With only id set to "a" (hash 97),
     * the result is 97 × 31^5 = 2777027647, which wraps in int arithmetic to -1517939649.
     */
    public final int hashCode() {
        String str = this.id;
        // The multiply by 31 after each field shifts earlier fields up, so two entries with the
        // same values in different fields usually hash differently.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        result = (result + (this.country_name == null ? 0 : this.country_name.hashCode())) * 31;
        result = (result + (this.country_title == null ? 0 : this.country_title.hashCode())) * 31;
        result = (result + (this.country_code == null ? 0 : this.country_code.hashCode())) * 31;
        result = (result + (this.isSelected == null ? 0 : this.isSelected.hashCode())) * 31;
        return result + (this.country_flag == null ? 0 : this.country_flag.hashCode());
    }

    /**
     * Gives "LanguageData(id=..., country_name=..., ...)" with nulls written as "null" and the
     * Drawable shown by its own toString.
     */
    public final String toString() {
        String str = this.id;
        String str2 = this.country_name;
        String str3 = this.country_title;
        String str4 = this.country_code;
        Boolean bool = this.isSelected;
        Drawable drawable = this.country_flag;
        StringBuilder sb = new StringBuilder();
        sb.append("LanguageData(id=");
        sb.append(str);
        sb.append(", country_name=");
        sb.append(str2);
        sb.append(", country_title=");
        sb.append(str3);
        sb.append(", country_code=");
        sb.append(str4);
        sb.append(", isSelected=");
        sb.append(bool);
        sb.append(", country_flag=");
        sb.append(drawable);
        sb.append(")");
        return sb.toString();
    }
}
