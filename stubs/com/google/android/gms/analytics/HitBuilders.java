// Stand-in for Google Analytics v4 (play-services-analytics-impl, not on Maven Central): only the members this app calls.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import java.util.HashMap;
import java.util.Map;

/** Builders that collect a hit's fields into the map handed to Tracker.send. */
public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder<T>> {
        protected final Map<String, String> params = new HashMap<>();
        private int productCount;
        private int impressionCount;

        @SuppressWarnings("unchecked")
        protected T self() {
            return (T) this;
        }

        protected T set(String name, String value) {
            if (name != null) {
                params.put(name, value);
            }
            return self();
        }

        public T setCustomDimension(int index, String dimension) {
            return set("cd" + index, dimension);
        }

        /**
         * This stub stores the URL whole under one key; the Analytics library instead reads the
         * URL's utm campaign parameters into separate fields.
         */
        public T setCampaignParamsFromUrl(String url) {
            return set("campaignUrl", url);
        }

        public T setProductAction(ProductAction action) {
            params.putAll(action.toParams());
            return self();
        }

        public T addProduct(Product product) {
            productCount++;
            for (Map.Entry<String, String> field : product.toParams().entrySet()) {
                params.put("product" + productCount + "." + field.getKey(), field.getValue());
            }
            return self();
        }

        public T addImpression(Product product, String impressionList) {
            impressionCount++;
            params.put("impression" + impressionCount + ".list", impressionList);
            for (Map.Entry<String, String> field : product.toParams().entrySet()) {
                params.put("impression" + impressionCount + "." + field.getKey(), field.getValue());
            }
            return self();
        }

        /**
         * The keys here are plain names such as "category" or "cd1"; the Analytics library uses
         * "&"-prefixed Measurement Protocol keys such as "&ec" and "&cd1" instead.
         */
        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("hitType", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("category", category);
        }

        public EventBuilder setAction(String action) {
            return set("action", action);
        }

        public EventBuilder setLabel(String label) {
            return set("label", label);
        }

        public EventBuilder setValue(long value) {
            return set("value", Long.toString(value));
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("hitType", "screenview");
        }
    }

    public static class AppViewBuilder extends HitBuilder<AppViewBuilder> {
        public AppViewBuilder() {
            set("hitType", "screenview");
        }
    }
}
