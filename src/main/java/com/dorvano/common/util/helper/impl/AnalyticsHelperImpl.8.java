package com.dorvano.common.util.helper.impl;

import com.dorvano.common.util.helper.AnalyticsHelper;

/**
 * The nested enums map analytics event and parameter names for the Firebase,
 * Facebook and AppsFlyer trackers.
 */
public class AnalyticsHelperImpl implements AnalyticsHelper {

    /**
     * Each constant holds the exact event name string, and only the constant name is the Java
     * handle. Renaming a constant keeps the reported name, while editing the string changes it.
     */
    enum CustomFirebaseEvents {

        FOOD_ADD_TO_CART("food_add_to_cart"),
        ARTISAN_ADD_TO_CART("artisan_add_to_cart"),
        MARKET_ADD_TO_CART("gbuyuk_add_to_cart"),
        WATER_ADD_TO_CART("gwater_add_to_cart"),
        FIRST_ORDER("first_order"),
        FIRST_FOOD_ORDER("first_food_order"),
        FIRST_ARTISAN_ORDER("first_artisan_order"),
        FIRST_BUYUK_ORDER("first_gb_order"),
        FIRST_WATER_ORDER("first_gw_order"),
        FOOD_PURCHASE("food_purchase"),
        ARTISAN_PURCHASE("artisan_purchase"),
        /**
         * This string differs from MARKET_PURCHASE in CustomAppsFlyerEvents ("gbuyuk_purchase").
         * The constants share a name, but each enum keeps its own event name, so editing one
         * leaves the other untouched.
         */
        MARKET_PURCHASE("getirbuyuk_purchase"),
        WATER_PURCHASE("getirwater_purchase"),
        FOOD_SEARCHED("food_searched"),
        ARTISAN_SEARCHED("artisan_searched"),
        TIP_CHECKOUT_CLICKED("tip_checkout_clicked"),
        TIP_CHECKOUT_SUCCESS("tip_checkout_success"),
        TIP_CHECKOUT_FAIL("tip_checkout_fail"),
        TIP_CUSTOM_VALUE_SELECTED("tip_custom_value_selected"),
        TIP_DEFAULT_VALUE_SELECTED("tip_default_value_selected"),
        FOOD_LOYALTY_DETAIL_OPENED("food_loyalty_detail_opened"),
        FOOD_LOYALTY_LIST_OPENED("food_loyalty_list_opened"),
        FOOD_LOYALTY_SECTION_OPENED("food_loyalty_section_opened"),
        ARTISAN_LOYALTY_DETAIL_OPENED("artisan_loyalty_detail_opened"),
        ARTISAN_LOYALTY_LIST_OPENED("artisan_loyalty_list_opened"),
        ARTISAN_LOYALTY_SECTION_OPENED("artisan_loyalty_section_opened"),
        /**
         * The constant name and its string differ here ("reorder_click"). Only the string is what
         * gets reported.
         */
        REORDER_CLICKED("reorder_click"),
        REORDER_FAILED("reorder_basket_failed"),
        REORDER_BASKET_CREATED("reorder_basket_created"),
        FOOD_REORDER_PURCHASE_SUCCESS("food_reorder_purchase"),
        ARTISAN_REORDER_PURCHASE_SUCCESS("artisan_reorder_purchase"),
        IST_CARD_SELECTED("istanbulkart_selected"),
        IST_CARD_CHECKOUT_CLICKED("istanbulkart_checkout_clicked"),
        IST_CARD_SCANNED("istanbulkart_scanned"),
        PRE_ORDER_SELECTED("delivery_date_option_selected"),
        PRE_ORDER_PICKER_DATE_SELECTED("delivery_date_selected_on_picker"),
        PRE_ORDER_PICKER_SHOWN("delivery_date_picker_shown"),
        POPUP_SEEN("popup_seen"),
        POPUP_POSITIVE_BUTTON_CLICK("popup_positive_button_click"),
        POPUP_NEGATIVE_BUTTON_CLICK("popup_negative_button_click"),
        GEOCODER_AVAILABLE("geocoder_available"),
        GEOCODER_UNAVAILABLE("geocoder_unavailable"),
        ADD_ADDRESS_START("add_address_session_start"),
        AUTOCOMPLETE_REQUEST("autocomplete_request"),
        REVERSE_GEOCODE("reverse_geocode"),
        ADD_ADDRESS_COMPLETE("add_address_complete"),
        FIRST_WATER_MP_ORDER("first_water_mp_order"),
        /**
         * The three taxi names repeat verbatim in CustomFacebookEvents and CustomAppsFlyerEvents.
         * A rename meant for every tracker has to be made in all three enums.
         */
        TAXI_REQUESTED("bitaksi_requested"),
        TAXI_MATCHED("bitaksi_matched"),
        TAXI_TRIP_STARTED("bitaksi_trip_started");


        /**
         * Set only by the constructor and not reassigned anywhere in this enum.
         */
        private String value;

        CustomFirebaseEvents(String val) {
            this.value = val;
        }

        public String getValue() {
            return value;
        }
    }


    enum CustomAppsFlyerParams {

        /**
         * These are parameter keys, not event names. ORDER_ID carries an "af_" prefix while
         * PRODUCT has none.
         */
        PRODUCT("product"),
        ORDER_ID("af_order_id");

        private String value;

        CustomAppsFlyerParams(String val) {
            this.value = val;
        }

        public String getValue() {
            return value;
        }
    }


    enum CustomFacebookEvents {

        /**
         * These values use CamelCase, unlike the snake_case names elsewhere. The string is the
         * name reported, so keep its exact spelling and case.
         */
        IS_FIRST_ORDER("FirstOrder"),
        IS_FIRST_FOOD_ORDER("FirstFoodOrder"),
        IS_FIRST_ARTISAN_ORDER("FirstArtisanOrder"),
        IS_FIRST_MARKET_ORDER("FirstGBuyukOrder"),
        IS_FIRST_WATER_ORDER("FirstGWaterOrder"),

        TAXI_REQUESTED("bitaksi_requested"),
        TAXI_MATCHED("bitaksi_matched"),
        TAXI_TRIP_STARTED("bitaksi_trip_started");


        private String value;

        CustomFacebookEvents(String val) {
            this.value = val;
        }

        public String getValue() {
            return value;
        }
    }


    enum CustomAppsFlyerEvents {

        IS_FIRST_ORDER("af_first_order"),
        IS_FIRST_FOOD_ORDER("food_first_order"),
        IS_FIRST_ARTISAN_ORDER("artisan_first_order"),
        IS_FIRST_MARKET_ORDER("gbuyuk_first_order"),
        IS_FIRST_WATER_ORDER("water_first_order"),
        ADD_ADDRESS("add_address"),
        /**
         * These two values are camelCase, unlike the snake_case entries around them, and must keep
         * that exact case.
         */
        ALL_BASKET_ITEMS("allBasketItems"),
        ALL_GB_BASKET_ITEMS("allGBBasketItems"),
        CRITEO_TRANSACTION("criteoTransaction"),
        CONTENT_LIST("af_content_list"),
        GB_CONTENT_LIST("gb_content_list"),
        GB_CONTENT_VIEW("gb_content_view"),
        ADD_BKM("add_bkm"),
        OUT_OF_CITY("out_of_city"),
        SERVICE_CLICKED_G10("af_service_clicked_g10"),

        // Food
        FOOD_ADD_TO_CART("food_add_to_cart"),
        FOOD_PURCHASE("food_purchase"),
        FOOD_INITIATED_CHECKOUT("food_initiated_checkout"),
        FOOD_ADD_TO_WISHLIST("food_add_to_wishlist"),
        FOOD_CONTENT_VIEW("food_content_view"),
        SERVICE_CLICKED_YEMEK("af_service_clicked_gyemek"),

        // Artisan
        ARTISAN_ADD_TO_CART("artisan_add_to_cart"),
        ARTISAN_PURCHASE("artisan_purchase"),
        ARTISAN_INITIATED_CHECKOUT("artisan_initiated_checkout"),
        ARTISAN_ADD_TO_WISHLIST("artisan_add_to_wishlist"),
        ARTISAN_CONTENT_VIEW("artisan_content_view"),
        SERVICE_CLICKED_LOCALS("af_service_clicked_glocals"),

        // Market
        MARKET_ADD_TO_CART("gbuyuk_add_to_cart"),
        MARKET_PURCHASE("gbuyuk_purchase"),
        SERVICE_CLICKED_BUYUK("af_service_clicked_gbuyuk"),

        // Water
        WATER_ADD_TO_CART("gwater_add_to_cart"),
        WATER_PURCHASE("gwater_purchase"),
        IS_FIRST_WATER_MP_ORDER("water_mp_first_order"),
        SERVICE_CLICKED_SU("af_service_clicked_gsu"),

        // Taxi
        SERVICE_CLICKED_TAKSI("af_service_clicked_gbitaksi"),
        TAXI_REQUESTED("bitaksi_requested"),
        TAXI_MATCHED("bitaksi_matched"),
        TAXI_TRIP_STARTED("bitaksi_trip_started");


        private String value;

        CustomAppsFlyerEvents(String val) {
            this.value = val;
        }

        public String getValue() {
            return value;
        }
    }


}
