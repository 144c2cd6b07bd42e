package com.dorvano.common.util.helper.impl;

import android.content.Context;
import android.os.Bundle;
import com.facebook.j0.g_2;
import com.dorvano.GetirApplication;
import com.dorvano.common.util.TextUtils;
import com.dorvano.common.util.helper.AnalyticsHelper;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import java.util.HashMap;

/**
 * Sends analytics events to Segment and the Facebook logger, and builds GA events through
 * overloads that fill in defaults. Every Segment call runs its properties through
 * addDeviceTypeToProperties before sending, and always uses the application context.
 */
public class AnalyticsHelperImpl implements AnalyticsHelper {

    /**
     * Switched per call by setFBLogger. The two- and three-argument sendFBEvent methods always set
     * it back to SERVICE_NONE when they finish, so a service type chosen for one event never
     * carries over to the next.
     */
    private g_2 mFBLogger;

    @Override
    public void sendSegmentTrackEvent(Segment.Event event, HashMap<Segment.Param, Object> data) {
        Context context = GetirApplication.getInstance().getApplicationContext();

        Properties properties = handleSegmentData(data);
        // addDeviceTypeToProperties returns the instance to use, so its result must be reassigned.
        properties = addDeviceTypeToProperties(properties);
        Analytics.with(context).track(getSegmentEvent(event), properties);
    }

    @Override
    public void sendFBEvent(Facebook.Event event, HashMap<Facebook.Param, Object> data) {
        // Any exception from the lookup, mapping or send is printed and swallowed, so the caller
        // never sees it and the reset below still runs.
        try {
            String eventName = getFacebookEvent(event);
            // An empty event name sends nothing, but the logger is still reset afterwards.
            if(!TextUtils.isEmpty(eventName)) {
				HashMap<String, Object> dataMap = handleFacebookData(data);
				Bundle bundle = mapToBundle(dataMap);
				mFBLogger.f(eventName, bundle);
			}
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Go back to the default logger once the event is sent
        setFBLogger(EventServiceType.SERVICE_NONE);
    }

    @Override
    public void sendFBEvent(Facebook.Event event, double value, HashMap<Facebook.Param, Object> data) {
        // Same contract as the data-only overload: failures are swallowed and the reset below
        // always runs.
        try {
            String eventName = getFacebookEvent(event);
            if(!TextUtils.isEmpty(eventName)) {
				HashMap<String, Object> dataMap = handleFacebookData(data);
				Bundle bundle = mapToBundle(dataMap);
				mFBLogger.e(eventName, value, bundle);
			}
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Go back to the default logger once the event is sent
        setFBLogger(EventServiceType.SERVICE_NONE);
    }

    @Override
    public void sendSegmentTrackEvent(Segment.Event event, int serviceType) {
        Context context = GetirApplication.getInstance().getApplicationContext();
        Properties properties = new Properties();
        // SERVICE_NONE means the service_type key is left out entirely rather than sent with that
        // constant.
        if(serviceType != EventServiceType.SERVICE_NONE.getConstant()) {
			properties.put(CustomSegmentParams.SERVICE_TYPE.getValue(), serviceType);
		}

        properties = addDeviceTypeToProperties(properties);
        Analytics.with(context).track(getSegmentEvent(event), properties);
    }

    @Override
    public void sendSegmentTrackEvent(Segment.Event event, Segment.Screen screen, int serviceType) {
        Context context = GetirApplication.getInstance().getApplicationContext();
        Properties properties = new Properties();
        if(serviceType != EventServiceType.SERVICE_NONE.getConstant()) {
			properties.put(CustomSegmentParams.SERVICE_TYPE.getValue(), serviceType);
		}

        // on_screen is added on every call, even when no service type is sent.
        properties.put(CustomSegmentParams.ON_SCREEN.getValue(), getScreenName(screen));

        properties = addDeviceTypeToProperties(properties);
        Analytics.with(context).track(getSegmentEvent(event), properties);
    }

    @Override
    public void sendGAEvent(GAEvents event, String category, String action) {
        // 0L is the default value when the caller gives none.
        sendGAEvent(event, category, action, 0L);
    }

    @Override
    public void sendGAEvent(GAEvents event) {
        // The GA overloads chain into each other. A call with only the event becomes (event, null,
        // null, 0L).
        sendGAEvent(event, null);
    }

    @Override
    public void sendGAEvent(GAEvents event, String category) {
        sendGAEvent(event, category, null);
    }

    @Override
    public void sendSegmentScreenEvent(Segment.Screen screen, String source) {
        Context context = GetirApplication.getInstance().getApplicationContext();
        Properties properties = new Properties();
        // The source is put exactly as given, with no empty or null check here.
        properties.put(CustomSegmentParams.SOURCE.getValue(), source);

        properties = addDeviceTypeToProperties(properties);
        Analytics.with(context).screen(getScreenName(screen), properties);
    }

    @Override
    public void sendSegmentScreenEvent(Segment.Screen screen, HashMap<Segment.Param, Object> data) {
        Context context = GetirApplication.getInstance().getApplicationContext();
        Properties properties = handleSegmentData(data);
        properties = addDeviceTypeToProperties(properties);
        Analytics.with(context).screen(getScreenName(screen), properties);
    }

    @Override
    public void sendFBEvent(Facebook.Event event, EventServiceType eventServiceType) {
        // The logger must be set before delegating. Setting it afterwards would miss this event
        // and leak into the next one.
        setFBLogger(eventServiceType);
        sendFBEvent(event);
    }

    @Override
    public void sendFBEvent(Facebook.Event event, HashMap<Facebook.Param, Object> data, EventServiceType eventServiceType) {
        // Same order as above. The delegate resets the logger to SERVICE_NONE when it finishes,
        // even if sending throws.
        setFBLogger(eventServiceType);
        sendFBEvent(event, data);
    }

    @Override
    public void sendFBEvent(Facebook.Event event, double value, HashMap<Facebook.Param, Object> data, EventServiceType eventServiceType) {
        setFBLogger(eventServiceType);
        sendFBEvent(event, value, data);
    }

    /**
     * Each value is the exact key sent to Segment. Renaming one renames the property downstream.
     * Several constants share a key: "amount" (TIP_AMOUNT, GETIR_WALLET_AMOUNT), "error_code"
     * (TIP_ERROR_CODE, GETIr_WALLET_ERROR_CODE, ERROR_CODE_WATER_MP), "product_category_id",
     * "available_services", "listed_restaurant_number" and "category_name". If two constants with
     * the same key go into one Properties, only the last value put survives.
     */
    public enum CustomSegmentParams {
        ORDER_ID("order_id"),
        RESTAURANT_ID("restaurant_id"),
        FAVORITE("favorite"),
        WAREHOUSE_ID("warehouse_id"),
        CURRENCY("currency"),
        SERVICE_TYPE("service_type"),
        PRODUCT("product"),
        PRODUCTS("products"),
        CART_AMOUNT("cart_amount"),
        TOTAL("total"),
        PRODUCT_ID("product_id"),
        PRODUCT_NAME("product_name"),
        PRODUCT_PRICE("product_price"),
        PRODUCT_QUANTITY("product_quantity"),
        PRODUCT_CATEGORY("category"),
        PRODUCT_CATEGORY_IDS("product_category_id"),
        PRODUCT_SOURCE_CATEGORY_ID("product_source_category_id"),
        PRODUCT_SOURCE_CATEGORY_NAME("product_source_category_name"),
        SOURCE_CATEGORY_ID("source_category_id"),
        DEEP_LINK_URL("deep_link_url"),
        FINAL_SOURCE("finalSource"),
        PRESEARCH_SOURCE("presearch_source"),
        SOURCE("source"),
        /**
         * This key contains a space and capitals; keys are matched exactly.
         */
        RECOMMENDATION_SOURCE("Recommend Type"),
        PROMO_ID("promo_id"),
        PROMO_CODE("promo_code"),
        CREDIT_CARD_ADDING_TYPE("card_adding_type"),
        POSITION("position"),
        BANNER_ID("banner_id"),
        CUISINE_ID("cuisine_id"),
        REORDER_FAILURE_REASON("reason"),
        SERVICE_AVAILABILITY("available_services"),
        SERVICE_AVAILABILITY_FLAG("service_availability_flag"),
        SEARCHED_KEYWORD("keyword"),
        SEARCH_KEYWORD("searchKeyword"),
        TAPPED_TAB("tab"),
        SUBCATEGORY_NAME("subcategory_name"),
        PRODUCT_SUBCATEGORY_ID("product_subcategory_id"),
        SUBCATEGORY_ID("subcategory_id"),
        SOURCE_SUBCATEGORY_ID("product_source_subcategory_id"),
        SOURCE_SUBCATEGORY_NAME("product_source_subcategory_name"),
        POPUP_ID("popup_id"),
        CATEGORY_ID("category_id"),
        CATEGORY_NAME("category_name"),
        PRODUCT_CATEGORY_ID("product_category_id"),
        TYPE("type"),
        DELIVERY_TYPE("delivery_type"),
        SMART_FILTER("smart_filter"),
        MINIMUM_BASKET_AMOUNT("minimum_basket_amount"),
        PAYMENT_METHOD("payment_method"),
        SORT_TYPE("sort_type"),
        CUISINE("cuisine"),
        TIP_AMOUNT("amount"),
        TIP_STATUS("status"),
        TIP_ERROR_CODE("error_code"),
        BASKET_LIST("basket_list"),
        BASKET_LIST_IDS("basket_list_ids"),
        RESTAURANT_COUNT("listed_restaurant_number"),
        RECOMMENDED_LIST("recommended_list"),
        RECOMMENDED_LIST_IDS("recommended_list_ids"),
        DEVICE_TYPE("device_type"),
        TIP_COMPONENT_AVAILABILITY("tip_component_availability"),
        RATING("rating"),
        MESSAGE_ID("message_id"),
        COMMENT("comment"),
        SHARE_TEXT("share_text"),
        SHARE_URL("share_url"),
        CANCELLATION_REASON("cancellation_reason"),
        TRANSACTION_ID("transaction_id"),
        PROMO_CODE_APPLIED_STATUS("promo_code_applied_status"),
        PROMO_TYPE("promo_type"),
        PROMO_DISCOUNT_AMOUNT("promo_discount_amount"),
        PROMO_MAX_ITEM("promo_max_item_count"),
        PROMO_ITEMS("promo_items"),
        ERROR("error"),
        COMMENT_ADDED("comment_added"),
        RATING_TYPE("rating_type"),
        GETIR_WALLET_AMOUNT("amount"),
        GETIr_WALLET_ERROR_CODE("error_code"),
        GETIR_WALLET_AMOUNT_INDEX("amount_index"),
        GETIR_WALLET_BANNER_INDEX("banner_index"),
        GETIR_WALLET_FILTER_SHOWN("filter_shown"),
        GETIR_WALLET_CATEGORY_NAME("category_name"),
        GETIR_WALLET_DATE_PICKED("date_picked"),
        GETIR_WALLET_SELECTED_TRANSACTION_TYPE("selected_transaction_type"),
        CLIENT_ID("client_id"),
        DEVICE_ID("device_id"),
        LATITUDE("lat"),
        LONGITUDE("lon"),
        AVAILABLE_SERVICES("available_services"),
        OPENING_SERVICE("opening_service"),
        FROM_BACKGROUND("from_background"),
        APP_VERSION("app_version"),
        FIRST_SELECTED_ADDRESS("first_selected_address"),
        ON_SCREEN("on_screen"),
        ADDED_FROM("added_from"),
        SHOWN_SERVICES("shown_services"),
        CLICKED_SERVICE_TYPE("clicked_service_type"),
        /**
         * These capitalised keys with spaces are distinct from their snake_case neighbours. For
         * example, "Error Code" and "error_code" are two different properties.
         */
        DEBT_SOURCE("Debt Source"),
        DEBT_TYPE("Debt Type"),
        STATUS("Status"),
        ERROR_CODE("Error Code"),
        ERROR_NAME("Error Name"),
        AMOUNT("Amount"),
        USER_DEBTED("User Debted"),
        USER_TYPE("User Type"),
        RESPONSE("Response"),
        OBJECTION("Objection"),
        DEBT_AMOUNT("Debt Amount"),
        TIP_SHOWN("tip_shown"),
        PRESELECTED_AMOUNT("preselected_amount"),
        PRESELECTED_BUTTON("preselected_button"),
        TIP_BUTTONS("tip_buttons"),
        TAPPED_TIP_BUTTONS("tapped_tip_buttons"),
        TIPPED_AMOUNT("tipped_amount"),
        DISTANCE("distance"),
        CONNECTION_TIME("Connection Time"),
        TAPPED_NAME("tapped_name"),
        SELECTED_TAGS_ID("selected_tags_id"),
        SELECTED_TAGS_TITLE("selected_tags_title"),
        TIP_SHOWN_WITH_TAGS("tip_shown_with_tags"),
        PAYPAL_HAS_DEEPLINK("paypal_has_deeplink"),
        BRAND_NAME("brand_name"),
        VENDOR_ID("vendor_id"),
        BRAND_POSITON("brand_position"),
        PRODUCT_POSITION("product_position"),
        FAILED_STATUS("failed_status"),
        FAILED_REASON("failed_reason"),
        ORDER_SCHEDULED("order_scheduled"),
        ERROR_CODE_WATER_MP("error_code"),
        PROMOTION_APPLIED_STATUS("promotion_applied_status"),
        BUTTON_TYPE("button_type"),
        VIEW_TYPE("view_type"),
        RESTAURANT_LIST_IDS("restaurant_list_ids"),
        LISTED_RESTAURANT_NUMBER("listed_restaurant_number"),
        PAYMENT_METHOD_TYPE("payment_method_type"),
        QUEUE_RESPONSE("response"),
        MARKET_ERROR_NAME("error_name"),
        LIVE_CHAT_SELECTED_REASON("live_chat_reason"),
        ORDER_STATUS("order_status"),
        ORDER_ETA("order_eta"),
        LIVE_SUPPORT_CHAT_SOURCE("live_chat_source"),
        MINUTES_PASSED_SINCE_PURCHASE("minutes_passed_since_purchase"),
        ELIGIBLE_PROMOTION_NUMBER("eligible_promotion_number"),
        ELIGIBLE_PROMOTION_LIST("eligible_promotion_list"),
        ID("id"),
        FREE_DELIVERY_BACKEND_STATUS("free_delivery_backend_status"),
        BASKET_SIZE("basket_size"),
        DELIVERY_FEE("delivery_fee"),
        AMOUNT_LEFT_TO_FREE_DELIVERY("amount_left_to_free_delivery")
        ;

        private String value;

        CustomSegmentParams(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Screen names as sent. LANDING and LANDING_PAGE both yield "Landing Page", and
     * FOOD_PAYMENT_METHOD and PAYMENT_METHODS both yield "Payment Methods", so those screens
     * cannot be told apart downstream.
     */
    enum CustomSegmentScreenEvents {
        SPLASH("Splash"),
        LANDING("Landing Page"),
        ONBOARDING("Onboarding"),
        LOGIN("Login"),
        REGISTER("Register"),
        FORGOT_PASSWORD("Forgot Password"),
        ACTIVATION("Activation"),
        MAIN("Main"),
        SEARCH("Search"),
        BASKET("Cart"),
        CHECKOUT("Checkout"),
        RESTAURANT_DETAIL("Restaurant Detail"),
        PRODUCT_DETAILS("Product Details"),
        PROMO_MAIN("Promo Main"),
        PROMO_DETAIL("Promo Detail"),
        PRODUCT_LIST("Product List"),
        PROFILE("Profile"),
        ADDRESS_LIST("Address List"),
        FOOD_PAYMENT_METHOD("Payment Methods"),
        PAYMENT_METHOD_FORM("Payment Method Form"),
        PAYMENT_METHOD_OTP("Payment Method OTP"),
        FAVORITE_PRODUCTS("Favorite Products"),
        FAVORITE_STORES("Favourites Stores"),
        PREVIOUS_ORDERS("Previous Orders"),
        PREVIOUS_INVOICES("Previous Invoices"),
        PAYMENT_METHODS("Payment Methods"),
        INVOICE_INFORMATION("Invoice Information"),
        PASSWORD_CHANGE("Password Change"),
        COMMUNICATION_PERMISSIONS("Communication Permissions"),
        TRACK_ORDER("Track Order"),
        RATING("Rating"),
        RESTAURANT_RATING("Restaurant Rating"),
        COURIER_RATING("Courier Rating"),
        TIP_CHECKOUT("Tip Checkout"),
        ORDER_DETAIL("Order Detail"),
        FOOD_PREVIOUS_ORDERS("Food Previous Orders"),
        ARTISAN_ORDER_DETAIL("Artisan Order Detail"),
        FILTERED_RESTAURANTS("Filtered Restaurants"),
        FILTERED_SHOPS("Filtered Shops"),
        PURCHASE_SUCCESS_POPUP_CONFIRM("Purchase Success Popup Confirmed"),
        GETIR_WALLET_ACTIVATION("GetirWallet Activation"),
        GETIR_WALLET_OTP("GetirWallet OTP"),
        GETIR_WALLET_LANDING("GetirWallet Landing"),
        GETIR_WALLET_FAQ("GetirWallet FAQ"),
        GETIR_WALLET_PRIVACY_STATEMENT("GetirWallet Privacy Statement"),
        GETIR_WALLET_TOPUP("GetirWallet Topup"),
        GETIR_WALLET_DEACTIVATE("GetirWallet Deactivate"),
        GETIR_WALLET_WITHDRAW_TO_CARD("GetirWallet Withdraw To Card"),
        GETIR_WALLET_WITHDRAWABLE_CARDS("GetirWallet Withdrawable Cards"),
        GETIR_WALLET_TRANSACTION_LIST("GetirWallet Transaction List"),
        GETIR_WALLET_TRANSACTION_FILTER("GetirWallet Transaction Filter"),
        GETIR_WALLET_DATE_PICKER("GetirWallet Datepicker"),
        GETIR_WALLET_MENU("GetirWallet Menu"),
        GETIR_WALLET_AGREEMENT("GetirWallet Agreement"),
        GETIR_WALLET_PAYMENT_METHODS("GetirWallet Payment Methods"),
        LANDING_PAGE("Landing Page"),
        GETIRBITAKSI_OTP("GetirBiTaksi OTP"),
        HOME("Home"),
        GETIRBITAKSI_PREFERENCES("GetirBiTaksi Preferences"),
        GETIRBITAKSI_ONBOARDING("GetirBiTaksi Onboarding"),
        GETIRBITAKSI_ADDRESS("GetirBiTaksi Address"),
        BRAND_DETAIL("Brand Detail"),
        WATER_PROMO_MAIN("Promo"),
        LOCATION_PERMISSION_DISCLAIMER("Location permission disclaimer"),
        RECOMMENDED_RESTAURANT_LIST("Recommended Restaurant List"),
        /**
         * This value is non-ASCII, so the source must be compiled as UTF-8 to send it unchanged.
         */
        LOYALTY("Müdavim"),
        ANNOUNCEMENT_MAIN("Announcement Main"),
        STORE_RATING_SHOWN("Store Rating Shown")
        ;

        private String value;

        CustomSegmentScreenEvents(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
