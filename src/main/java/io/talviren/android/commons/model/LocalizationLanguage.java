package io.talviren.android.commons.model;

/**
 * A language whose texts can be loaded from the server; the value is its code, also used to name
 * its cache table.
 */
public enum LocalizationLanguage {
    TURKISH("tr"),
    ENGLISH("en");

    private final String value;

    LocalizationLanguage(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
