/*
 * A language pack mapped to JSON by Gson: a customer id, a language string, timestamp text and an
 * id, plus the list of LanguageItem entries it carries.
 */
package io.talviren.android.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguagePack {

    @SerializedName("customerId")
    private int customerId;

    @SerializedName("language")
    private String language;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("id")
    private int id;

    @SerializedName("items")
    private List<LanguageItem> items;

    /**
     * Keeps the given list itself rather than a copy, so later changes made by the caller show
     * through getItems.
     */
    public LanguagePack(int customerId, String language, String timestamp, int id, List<LanguageItem> items) {
        this.customerId = customerId;
        this.language = language;
        this.timestamp = timestamp;
        this.id = id;
        this.items = items;
    }
    /**
     * Leaves items null, not empty, until it is set.
     */
    public LanguagePack() { }

    public int getCustomerId() {
        return customerId;
    }

    public int getId() {
        return id;
    }

    public List<LanguageItem> getItems() {
        return items;
    }

    public String getLanguage() {
        return language;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItems(List<LanguageItem> items) {
        this.items = items;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Prints items through the list's own toString, which calls LanguageItem.toString for each
        // entry, so the output grows with the size of the pack.
        return "LanguagePack{" +
                "customerId=" + customerId +
                ", language='" + language + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", id=" + id +
                ", items=" + items +
                '}';
    }
}
