package com.dorvano.helpers;

import android.content.SearchRecentSuggestionsProvider;

public class ItemSearchRecentSuggestionsProvider extends SearchRecentSuggestionsProvider {

    /**
     * URI için yetkili kaynağı belirler
     */
    public final static String AUTHORITY = "com.dorvano.helpers.ItemSearchRecentSuggestionsProvider";
    /**
     * Öneriler kaydedilirken nasıl davranılacağını belirler. DATABASE_MODE_QUERIES ifadesi sorguların kaydedileceğini belirtir.
     */
    public final static int MODE = DATABASE_MODE_QUERIES;

    public ItemSearchRecentSuggestionsProvider() {
        super();
        // The authority and mode must equal those used when queries are saved with
        // SearchRecentSuggestions. Otherwise saved queries never show up as suggestions.
        setupSuggestions(AUTHORITY, MODE);
    }
}
