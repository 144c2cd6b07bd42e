/*
 * A data holder for one localized string, mapped to JSON by Gson: a key, its text and two numeric
 * ids. It has no logic beyond accessors and a debug toString.
 */
package io.talviren.android.commons.model;

import com.google.gson.annotations.SerializedName;

public class LanguageItem {

    @SerializedName("langKey")
    private String langKey;

    @SerializedName("langValue")
    private String langValue;

    @SerializedName("id")
    private int id;

    @SerializedName("languagePackHeaderId")
    private int languagePackHeaderId;

    public LanguageItem(String langKey, String langValue, int id, int languagePackHeaderId) {
        this.langKey = langKey;
        this.langValue = langValue;
        this.id = id;
        this.languagePackHeaderId = languagePackHeaderId;
    }
    /**
     * Leaves both strings null and both ids 0 until they are set.
     */
    public LanguageItem() { }

    public int getId() {
        return id;
    }

    public String getLangKey() {
        return langKey;
    }

    public String getLangValue() {
        return langValue;
    }

    public int getLanguagePackHeaderId() {
        return languagePackHeaderId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLangKey(String langKey) {
        this.langKey = langKey;
    }

    public void setLangValue(String langValue) {
        this.langValue = langValue;
    }

    public void setLanguagePackHeaderId(int languagePackHeaderId) {
        this.languagePackHeaderId = languagePackHeaderId;
    }

    @Override
    public String toString() {
        // Wraps the two strings in quotes, so a null value prints as 'null' inside them.
        return "LanguageItem{" +
                "langKey='" + langKey + '\'' +
                ", langValue='" + langValue + '\'' +
                ", id=" + id +
                ", languagePackHeaderId=" + languagePackHeaderId +
                '}';
    }
}
