/*
 * Country entry for the card form. Only isPostCodeMandatory is bound by annotation, from the JSON
 * key "isPostCodeRequired"; the other fields map by their own names.
 */
package com.dorvano.core.domain.model.business;

import com.google.gson.annotations.SerializedName;

public class AdyenCountryBO {
    public String name;
    public String flag;
    public String countryCode;

    @SerializedName("isPostCodeRequired")
    public boolean isPostCodeMandatory;
    public boolean isPostCodeNeeded;
    public boolean isSelected;

    /**
     * Sets only the name; the booleans start false and the other strings start null.
     */
    public AdyenCountryBO(String name) {
        this.name = name;
    }
}
