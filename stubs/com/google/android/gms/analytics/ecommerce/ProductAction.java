// Stand-in for Google Analytics v4 (play-services-analytics-impl, not on Maven Central): only the members this app calls.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/** An ecommerce action (click, add, remove, checkout, purchase) and its transaction fields. */
public class ProductAction {
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_ADD = "add";
    public static final String ACTION_REMOVE = "remove";

    private final Map<String, String> params = new HashMap<>();

    public ProductAction(String action) {
        params.put("productAction", action);
    }

    public ProductAction setTransactionId(String transactionId) {
        params.put("transactionId", transactionId);
        return this;
    }

    public ProductAction setTransactionRevenue(double revenue) {
        params.put("transactionRevenue", Double.toString(revenue));
        return this;
    }

    public Map<String, String> toParams() {
        return new HashMap<>(params);
    }
}
