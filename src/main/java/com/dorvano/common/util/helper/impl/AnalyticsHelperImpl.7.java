package com.dorvano.common.util.helper.impl;
import com.dorvano.common.util.helper.AnalyticsHelper;

/**
 * Holds the analytics name tables: event names in CustomSegmentEvents and parameter keys in
 * CustomFirebaseParams.
 */
public class AnalyticsHelperImpl implements AnalyticsHelper {

    /**
     * Maps each event constant to the exact string used as its event name. Values are not unique,
     * so value-to-constant lookups are ambiguous. Inserting constants in the middle shifts
     * ordinal() and the order returned by values().
     */
    public enum CustomSegmentEvents {

        PRODUCT_ADDED_TO_FAVORITES("Product Added to Favorites"),
        PRODUCT_REMOVED_FROM_FAVORITES("Product Removed from Favorites"),
        RESTAURANT_ADDED_TO_FAVORITES("Restaurant Added to Favorites"),
        RESTAURANT_REMOVED_FROM_FAVORITES("Restaurant Removed from Favorites"),
        DEEP_LINK_OPENED("Deep Link Opened"),
        PRODUCT_REMOVED("Product Removed"),
        PRODUCT_CLICKED("Product Clicked"),
        PRODUCT_ADDED("Product Added"),
        CHECKOUT_STARTED("Checkout Started"),
        ORDER_COMPLETED("Order Completed"),
        CONTINUE_WITHOUT_LOGIN("Continue Without Login"),
        SIGN_UP_SUCCESSFUL("Signup Successful"),
        /**
         * The value ends with a space. Trimming it yields a different event name string.
         */
        ACTIVATION_SUCCESSFUL("Activation Successful "),
        LOCATION_PERMISSION_DENIED("Location Permission Denied"),
        LOCATION_PERMISSION_GRANTED("Location Permission Granted"),
        ADDRESS_ADDED("Address Added"),
        ADD_CARD_TAPPED("Add Card Tapped"),
        PAYMENT_METHOD_DELETED("Payment Method Deleted"),
        PAYMENT_METHOD_ADDED("Payment Method Added Successfully"),
        FACEBOOK_SIGN_IN_CLICKED("Facebook Sign In Clicked"),
        FACEBOOK_CONNECT_CLICKED("Facebook Connect"),
        FACEBOOK_DISCONNECT_CLICKED("Facebook disconnect"),
        GOOGLE_SIGN_IN_CLICKED("Google Sign in Clicked"),
        GOOGLE_CONNECT_CLICKED("Google Connect"),
        GOOGLE_DISCONNECT_CLICKED("Google disconnect"),
        FACEBOOK_SIGN_IN_SUCCESSFUL("Facebook Sign In Successful"),
        /**
         * Values mix capitalised words and snake_case within one string. The event name is the
         * value as written, so the casing here must not be normalised.
         */
        FACEBOOK_CONNECT_SUCCESSFUL("Facebook connect_successful"),
        FACEBOOK_DISCONNECT_SUCCESSFUL("Facebook disconnect_successful"),
        GOOGLE_SIGN_IN_SUCCESSFUL("Google Sign in Successful"),
        GOOGLE_CONNECT_SUCCESSFUL("Google connect_successful"),
        GOOGLE_DISCONNECT_SUCCESSFUL("Google disconnect_successful"),
        FACEBOOK_SIGN_IN_FAILED("Facebook Sign In Failed"),
        FACEBOOK_CONNECT_FAILED("Facebook connect_failed"),
        FACEBOOK_DISCONNECT_FAILED("Facebook disconnect_failed"),
        GOOGLE_SIGN_IN_FAILED("Google Sign In Failed"),
        GOOGLE_CONNECT_FAILED("Google connect_failed"),
        GOOGLE_DISCONNECT_FAILED("Google disconnect_failed"),
        LOGIN_SUCCESSFUL("Login Successful"),
        MARKETING_COMMUNICATIONS_CHECKED("Marketing Communications Checked"),
        OTP_RESEND("One Time Password Resend"),
        ADD_NEW_ADDRESS("Add New Address"),
        /**
         * The value ends with a space. Trimming it yields a different event name string.
         */
        ADDRESS_DELETED("Address Deleted "),
        USE_CURRENT_LOCATION("Use Current Location"),
        ADDRESS_PICKED_FROM_SEARCH_RESULTS("Address Picked from Search Results"),
        ADDRESS_FORM_RETRIEVED("Address Form Retrieved"),
        STREET_NUMBER_VALIDATION_TRIGGERED("Street Number Validation Triggered"),
        ADD_NEW_CARD_TAPPED("Add New Card Clicked"),
        CARD_CHANGED("Card Changed"),
        SELECT_PROMOTION_TAPPED("Select Promo Clicked"),
        PROMO_PICKED("Promo Picked"),
        ADD_PROMO_CODE_TAPPED("Add Promo Code Clicked"),
        PROMO_CODE_APPLIED("Promo Code Applied"),
        SEND_RATING_TAPPED("Send Rating Clicked"),
        TIP_SENT("Tip Sent"),
        SERVICE_AVAILABILITY("Service Availability"),
        CATEGORY_TAPPED("Category Clicked"),
        CART_EMPTIED("Cart Emptied"),
        EMPTY_CART_TAPPED("Empty Cart Tapped"),
        ORDER_TRACKED("Order Tracked"),
        ORDER_DETAIL_VIEWED("Order Detail Viewed"),
        SEARCH_POPULAR_TAPPED("Search Popular Clicked"),
        PROMOS_TAB_TAPPED("Promo Tab Clicked"),
        LOGGED_OUT("Logged Out"),
        CUISINE_TAPPED("Cuisine Clicked"),
        RESTAURANT_TAPPED("Restaurant Clicked"),
        BANNER_CLICKED("Banner Clicked"),
        ADDITIONAL_INFO_TAPPED("Additional Info Clicked"),
        SUBCATEGORY_TAPPED("Subcategory Clicked"),
        POPUP_SEEN("Pop Up Seen"),
        POPUP_NEGATIVE_TAPPED("Pop Up Negative Clicked"),
        POPUP_POSITIVE_TAPPED("Pop Up Positive Clicked"),
        SET_DELIVERY_ADDRESS_TAPPED("Set Delivery Address Clicked"),
        /**
         * The sent string does not follow the constant name. Search by value, not by name, when
         * matching these events elsewhere.
         */
        LANDING_SEARCH_BAR_CLICKED("Search - Landing Page"),
        PRODUCT_SUGGESTION_PRODUCT_ADDED("Suggestion Product Added"),
        REORDER_CLICKED("Reorder Clicked"),
        REORDER_FAILED("Reorder Failed"),
        REORDER_BASKET_CREATED("Reorder Basket Created"),
        LIVE_SUPPORT_TAPPED("Live Support Clicked"),
        FOOD_BASKET_REPLACEMENT_POPUP_SHOWN("Basket Replacement Popup Shown"),
        FOOD_BASKET_REPLACEMENT_APPROVED("Basket Replacement Approved"),
        /**
         * Shares its string with FOOD_BASKET_REPLACEMENT_POPUP_SHOWN, so both constants emit the
         * same event name. Looking a constant up by its value cannot tell the two apart, and the
         * first match in declaration order wins.
         */
        BASKET_REPLACEMENT_POPUP_SHOWN("Basket Replacement Popup Shown"),
        /**
         * Shares its string with FOOD_BASKET_REPLACEMENT_APPROVED. Whichever constant is chosen,
         * the event name is the same.
         */
        BASKET_REPLACEMENT_APPROVED("Basket Replacement Approved"),
        CUISINE_TAPPED_ON_SEARCH("Cuisine Clicked on Search"),
        RECENT_SEARCH_TAPPED("Recent Search Clicked"),
        SEARCH_RESULT_TAPPED("Clicked Search Result"),
        FILTER_CLICKED("Filter Clicked"),
        FILTER_APPLIED("Filter Applied"),
        SORTING_CLICKED("Sorting Clicked"),
        SORTING_APPLIED("Sorting Applied"),
        CATALOG_VIEW_CLICKED("Catalog View Clicked"),
        LIST_VIEW_CLICKED("List View Clicked"),
        FILTER_EXPANDED("Filter Expanded"),
        FILTER_COLLAPSED("Filter Collapsed"),
        CLEAN_FILTER_CLICKED("Clean Filter Clicked"),
        VIEW_ALL_CLICKED("View All Clicked"),
        CHIPS_REMOVED("Chips Removed"),
        SWITCH_LIST_VIEW("Switch List View"),
        SWITCH_CATALOG_VIEW("Switch Catalog View"),
        SEARCH_RESTAURANT_PRODUCTS_CLICKED("Search Restaurant Products Clicked"),
        MARKET_RECOMMENDED_LIST_VIEWED("Recommended List Viewed"),
        ADDRESS_BOTTOM_SHEET_UPDATED("Address Bottom Sheet Updated"),
        COMPLETE_ADDRESS_BOTTOM_SHEET_SEEN("Complete Address Bottom Sheet Seen"),
        NPS_RATE_CLICKED("NPS Rate Clicked"),
        NPS_RATE_SENT("NPS Rate Sent"),
        NPS_SHARE_TEMPLATE_SHOWN("NPS Share Template Shown"),
        NPS_DISMISSED("NPS Dismissed"),
        ORDER_CANCELLED("Order Cancelled"),
        RESTAURANT_COMMENT_CLICKED("Restaurant Comments Clicked"),
        RESTAURANT_ABOUT_CLICKED("About Restaurant Clicked"),
        GETIR_WALLET_ICON_CLICKED("GetirWallet Icon Clicked"),
        GETIR_WALLET_OPEN_ACCOUNT_CLICKED("GetirWallet Open Account Clicked"),
        GETIR_WALLET_PAYMENT_METHOD_CLICKED("GetirWallet Payment Method Clicked"),
        GETIR_WALLET_PROFILE_CLICKED("GetirWallet (Profile) Clicked"),
        GETIR_WALLET_ACTIVATION_CLICKED("GetirWallet Activation Clicked"),
        GETIR_WALLET_ACTIVATION_FAILED("GetirWallet Activation Failed"),
        GETIR_WALLET_OTP_RESEND_CLICKED("GetirWallet OTP Resend Clicked"),
        GETIR_WALLET_ACTIVATION_SUCCESSFUL("GetirWallet Activation Successful"),
        GETIR_WALLET_TOPUP_CLICKED("GetirWallet Topup Clicked"),
        GETIR_WALLET_SHOW_ALL_TRANSACTIONS_CLICKED("GetirWallet Show All Transactions Clicked"),
        GETIR_WALLET_TRANSACTION_CLICKED("GetirWallet Transaction Clicked"),
        GETIR_WALLET_FILTER_CLEANED("GetirWallet Filter Cleaned"),
        GETIR_WALLET_DATEPICKER_CANCEL_CLICKED("GetirWallet Datepicker Cancel Clicked"),
        GETIR_WALLET_DATEPICKER_CONFIRM_CLICKED("GetirWallet Datepicker Confirm Clicked"),
        GETIR_WALLET_FILTER_CLICKED("GetirWallet Filter Clicked"),
        GETIR_WALLET_GMONEY_INFO_CLICKED("GetirWallet gpara Info Clicked"),
        GETIR_WALLET_BALANCE_WITHDRAW_CLICKED("GetirWallet Balance Withdraw Clicked"),
        GETIR_WALLET_BALANCE_WITHDRAW_COMPLETED("GetirWallet Balance Withdraw Completed"),
        GETIR_WALLET_BALANCE_WITHDRAW_FAILED("GetirWallet Balance Withdraw Failed"),
        GETIR_WALLET_DEACTIVATE_CLICKED("GetirWallet Deactivate Clicked"),
        GETIR_WALLET_DEACTIVATE_COMPLETED("GetirWallet Deactivate Completed"),
        GETIR_WALLET_DEACTIVATE_FAILED("GetirWallet Deactivate Failed"),
        GETIR_WALLET_AMOUNT_SELECTION_CLICKED("GetirWallet Amount Selection Clicked"),
        GETIR_WALLET_BALANCE_ARROW_CLICKED("GetirWallet Balance Arrow Clicked"),
        GETIR_WALLET_ADD_NEW_CARD_CLICKED("GetirWallet Add New Card Clicked(Topup)"),
        GETIR_WALLET_CHANGE_DEFAULT_CARD_CLICKED("GetirWallet Change Default Card Clicked"),
        GETIR_WALLET_CHECKOUT_CHANGE_PAYMENT_METHOD_CLICKED("GetirWallet Checkout Change Payment Method Clicked"),
        GETIR_WALLET_TOPUP_COMPLETED("GetirWallet Topup Completed"),
        GETIR_WALLET_TOPUP_FAILED("GetirWallet Topup Failed"),
        GETIR_WALLET_BANNER_CLICKED("GetirWallet Banner Clicked"),
        APPLICATION_OPEN("App Open"),
        ADDRESS_TOOLTIP_SHOWN("Address Tooltip Shown"),
        /**
         * This value is fully snake_case, unlike most values in this enum. The constant name and
         * the sent string differ in form.
         */
        PRODUCT_ADDED_BASKET_RECOMMENDATION("product_added_basket_recommendation"),
        PRODUCT_DETAIL_RECOMMENDATION_ADDED("Product Detail Recommendation Added"),
        LP_SHOW_ALL_CAMPAIGNS_CLICKED("Show All Campaigns Clicked"),
        LP_SEARCH_RESULT_LISTED("LP Search Result Listed"),
        LP_SERVICE_CLICKED("Service Clicked"),
        LP_SEARCH_HISTORY_CLICKED("Search History Clicked"),
        LP_SEARCH_SERVICE_CLICKED("LP Search Service Clicked"),
        LP_BUTTON_CLICKED("Landing Page Button Clicked"),
        SEND_BITAKSI("Send BiTaksi"),
        GETIRBITAKSI_USER_BLOCKED_POPUP("GetirBiTaksi User Blocked Pop-up"),
        GETIRBITAKSI_LOCATION_PERMISSION_POPUP("GetirBiTaksi Location Permission Pop-up"),
        GETIRBITAKSI_MATCHED_CALL("GetirBiTaksi Matched Call"),
        GETIRBITAKSI_WAITING_PAYMENT("GetirBiTaksi Waiting Payment"),
        GETIRBITAKSI_LOGIN_POPUP("GetirBiTaksi Login Pop-up"),
        GETIRBITAKSI_CANCEL_OBJECTION_COMPLETED("GetirBiTaksi Cancel Objection Completed"),
        CHECKOUT_ERROR("Checkout Error"),
        GETIRBITAKSI_DEBT_PAID("GetirBiTaksi Debt Paid"),
        GETIRBITAKSI_REGISTERED_ADDRESS("GetirBiTaksi Registered Address"),
        RESTAURANT_DETAIL("Restaurant Detail"),
        GETIRBITAKSI_SOCKET_CONNECTION("GetirBiTaksi Socket Connection"),
        /**
         * FLOATING_WIDGED_TAPPED and FLOATING_WIDGET_TAPPED have different strings and count as
         * two separate event names.
         */
        FLOATING_WIDGED_TAPPED("Floating Widged Tapped"),
        PAYPAL_CAUSE_RESTART("Paypal First Login Redirection Issue"),
        PAYPAL_FLOW_STARTED("Paypal Flow Started"),
        PROMO_APPLIED("Promo Applied"),
        GIFT_ICON_TAPPED("Gift Icon Tapped"),
        FULL_NAME_INVALID("Full name invalid"),
        EMAIL_INVALID("E-mail invalid"),
        PHONE_NUMBER_INVALID("Phone number invalid"),
        USE_LOCATION_SERVICES_CLICKED("Use Location Services Clicked"),
        NAVIGATION_BUTTON_CLICKED("Navigation Button Clicked"),
        NAVIGATION_BUTTON_SEEN("Navigation Buttons Seen"),
        QUEUE_QUESTION_POPUP_RESPONSE("Queue Question Popup Response"),
        CATEGORY_POPUP_SHOWN("Category Popover Shown"),
        RECENT_SEARCH_VIEWED("Recent Search Viewed"),
        PROMO_ELIGIBILITY_RESULT("Promo Eligibility Result"),
        FLOATING_WIDGET_TAPPED("Floating Widget Tapped"),
        /**
         * Same string as MARKET_RECOMMENDED_LIST_VIEWED, so the event name alone does not show
         * which list was viewed.
         */
        ARTISAN_RECOMMENDED_LIST_VIEWED("Recommended List Viewed"),
        SEARCH_RESULT_LISTED("Search Result Listed");

        /**
         * Assigned only in the constructor. Each constant keeps one fixed string.
         */
        private String value;

        CustomSegmentEvents(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Parameter key names. Several constants share a key, so a key string does not identify a
     * single constant. Visibility is package-private, unlike CustomSegmentEvents.
     */
    enum CustomFirebaseParams {

        FOOD_ADDED_TO_CART_FROM("added_from"),
        FOOD_ADDED_TO_CART_PRODUCT_ADD_TYPE("product_add_type"),
        FOOD_SEARCHED_TEXT("search_text"),
        FOOD_SEARCHED_FROM("searched_from"),
        FOOD_LOYALTY_OPENED_FROM("opened_from"),

        /**
         * These artisan keys repeat the food keys above character for character. The two groups
         * yield identical parameter names and differ only by constant.
         */
        ARTISAN_ADDED_TO_CART_FROM("added_from"),
        ARTISAN_ADDED_TO_CART_PRODUCT_ADD_TYPE("product_add_type"),
        ARTISAN_SEARCHED_TEXT("search_text"),
        ARTISAN_SEARCHED_FROM("searched_from"),
        ARTISAN_LOYALTY_OPENED_FROM("opened_from"),

        TIP_SERVICE_TYPE("service_type"),
        TIP_AMOUNT("amount"),

        PRE_ORDER_OPTION_KEY("option_key"),
        PRE_ORDER_OPTION_DATE("date"),
        /**
         * Holds the literal "now". It has no underscore form like its neighbours, so renaming it
         * to match them changes what is sent.
         */
        PRE_ORDER_DEFAULT_DATE("now"),
        PRE_ORDER_CHECKOUT_OPTION("scheduled_option_key"),
        PRE_ORDER_CHECKOUT_DATE("scheduled_date"),

        REORDER_FROM("reorder_from"),
        REORDER_FAILURE_REASON("reorder_failure_reason"),

        CLIENT_ID("client_id"),
        ORDER_ID("order_id"),
        /**
         * Same key as TIP_SERVICE_TYPE. Putting both on one event would write the same key twice.
         */
        SERVICE_TYPE("service_type"),
        POPUP_ID("popup_id"),
        /**
         * The key name says seconds, so the number attached under it should be given in seconds.
         */
        POPUP_TOTAL_SEEN_TIME("total_seen_time_in_sec"),

        METHOD("method"),
        DISTANCE("distance"),
        /**
         * Holds the same key as FOOD_SEARCHED_TEXT and ARTISAN_SEARCHED_TEXT.
         */
        AUTOCOMPLETE_TEXT("search_text");

        /**
         * Assigned only in the constructor. Each constant keeps one fixed key.
         */
        private String value;

        CustomFirebaseParams(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

}
