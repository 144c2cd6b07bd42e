// Stand-in for Google Analytics v4 (play-services-analytics-impl, not on Maven Central): only the members this app calls.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/** An ecommerce product's fields, for HitBuilders. */
public class Product {
    private final Map<String, String> params = new HashMap<>();

    public Product setId(String id) {
        params.put("id", id);
        return this;
    }

    public Product setName(String name) {
        params.put("name", name);
        return this;
    }

    public Product setCategory(String category) {
        params.put("category", category);
        return this;
    }

    public Product setQuantity(int quantity) {
        params.put("quantity", Integer.toString(quantity));
        return this;
    }

    public Product setPrice(double price) {
        params.put("price", Double.toString(price));
        return this;
    }

    public Map<String, String> toParams() {
        return new HashMap<>(params);
    }
}
