package com.dorvano.common.util.helper.impl;
import com.dorvano.common.util.helper.AnalyticsHelper;

/*
 * Maps analytics enum values to the event names, parameter names and screen names
 * sent to the analytics back ends.
 */
public class AnalyticsHelperImpl implements AnalyticsHelper {

    @Override
    public Firebase.Event getFirebaseAddToCartEvent(int serviceType) {
        // Every branch, including the default, assigns this local. Dropping the default would
        // leave it not definitely assigned and the method would not compile.
        Firebase.Event event;
        // service type 4 is water, 3 is market; everything else uses the generic event
        switch (serviceType) {
            case 4:
                event = Firebase.Event.WATER_ADD_TO_CART;
                break;
            case 3:
                event = Firebase.Event.MARKET_ADD_TO_CART;
                break;
            // Reached for every service type other than 3 and 4. It is the last branch, so no
            // break is needed after it.
            default:
                event = Firebase.Event.ADD_TO_CART;
        }
        return event;
    }

    /**
     * Translates an analytics event into the name string sent to Firebase. Each case returns
     * directly, so cases cannot fall through into one another and their order carries no meaning.
     */
    String getFirebaseEvent(Firebase.Event event) {
        // A switch on a null enum throws NullPointerException before any case is tested, so a null
        // event never reaches the default branch.
        switch (event) {
            // The literal strings in this switch are Firebase Analytics' predefined event names
            // and must stay spelled exactly so. Every other event takes its name from
            // CustomFirebaseEvents.
            case SIGN_UP:
                return "sign_up";
            case ADD_ADDRESS_START:
                return CustomFirebaseEvents.ADD_ADDRESS_START.getValue();
            case AUTOCOMPLETE_REQUEST:
                return CustomFirebaseEvents.AUTOCOMPLETE_REQUEST.getValue();
            case ADD_TO_CART:
                return "add_to_cart";
            case PURCHASE:
                return "purchase";
            case POPUP_SEEN:
                return CustomFirebaseEvents.POPUP_SEEN.getValue();
            case MARKET_ADD_TO_CART:
                return CustomFirebaseEvents.MARKET_ADD_TO_CART.getValue();
            case MARKET_PURCHASE:
                return CustomFirebaseEvents.MARKET_PURCHASE.getValue();
            case FIRST_ORDER:
                return CustomFirebaseEvents.FIRST_ORDER.getValue();
            case FIRST_WATER_ORDER:
                return CustomFirebaseEvents.FIRST_WATER_ORDER.getValue();
            case FOOD_ADD_TO_CART:
                return CustomFirebaseEvents.FOOD_ADD_TO_CART.getValue();
            case FIRST_FOOD_ORDER:
                return CustomFirebaseEvents.FIRST_FOOD_ORDER.getValue();
            case WATER_PURCHASE:
                return CustomFirebaseEvents.WATER_PURCHASE.getValue();
            case FOOD_PURCHASE:
                return CustomFirebaseEvents.FOOD_PURCHASE.getValue();
            case GEOCODER_UNAVAILABLE:
                return CustomFirebaseEvents.GEOCODER_UNAVAILABLE.getValue();
            case GEOCODER_AVAILABLE:
                return CustomFirebaseEvents.GEOCODER_AVAILABLE.getValue();
            case ADD_ADDRESS_COMPLETE:
                return CustomFirebaseEvents.ADD_ADDRESS_COMPLETE.getValue();
            case REVERSE_GEOCODE:
                return CustomFirebaseEvents.REVERSE_GEOCODE.getValue();
            case ARTISAN_PURCHASE:
                return CustomFirebaseEvents.ARTISAN_PURCHASE.getValue();
            case FIRST_ARTISAN_ORDER:
                return CustomFirebaseEvents.FIRST_ARTISAN_ORDER.getValue();
            case ARTISAN_ADD_TO_CART:
                return CustomFirebaseEvents.ARTISAN_ADD_TO_CART.getValue();
            case UNLOCK_ACHIEVEMENT:
                return "unlock_achievement";
            case ARTISAN_REORDER_PURCHASE_SUCCESS:
                return CustomFirebaseEvents.ARTISAN_REORDER_PURCHASE_SUCCESS.getValue();
            case FOOD_REORDER_PURCHASE_SUCCESS:
                return CustomFirebaseEvents.FOOD_REORDER_PURCHASE_SUCCESS.getValue();
            case FIRST_BUYUK_ORDER:
                return CustomFirebaseEvents.FIRST_BUYUK_ORDER.getValue();
            case ADD_PAYMENT_INFO:
                return "add_payment_info";
            case PRE_ORDER_SELECTED:
                return CustomFirebaseEvents.PRE_ORDER_SELECTED.getValue();
            case IST_CARD_SELECTED:
                return CustomFirebaseEvents.IST_CARD_SELECTED.getValue();
            case IST_CARD_CHECKOUT_CLICKED:
                return CustomFirebaseEvents.IST_CARD_CHECKOUT_CLICKED.getValue();
            case IST_CARD_SCANNED:
                return CustomFirebaseEvents.IST_CARD_SCANNED.getValue();
            case PRE_ORDER_PICKER_SHOWN:
                return CustomFirebaseEvents.PRE_ORDER_PICKER_SHOWN.getValue();
            case PRE_ORDER_PICKER_DATE_SELECTED:
                return CustomFirebaseEvents.PRE_ORDER_PICKER_DATE_SELECTED.getValue();
            case TIP_CHECKOUT_FAIL:
                return CustomFirebaseEvents.TIP_CHECKOUT_FAIL.getValue();
            case TIP_CHECKOUT_SUCCESS:
                return CustomFirebaseEvents.TIP_CHECKOUT_SUCCESS.getValue();
            case TIP_CHECKOUT_CLICKED:
                return CustomFirebaseEvents.TIP_CHECKOUT_CLICKED.getValue();
            case REORDER_CLICKED:
                return CustomFirebaseEvents.REORDER_CLICKED.getValue();
            case REORDER_FAILED:
                return CustomFirebaseEvents.REORDER_FAILED.getValue();
            case REORDER_BASKET_CREATED:
                return CustomFirebaseEvents.REORDER_BASKET_CREATED.getValue();
            case TIP_CUSTOM_VALUE_SELECTED:
                return CustomFirebaseEvents.TIP_CUSTOM_VALUE_SELECTED.getValue();
            case TIP_DEFAULT_VALUE_SELECTED:
                return CustomFirebaseEvents.TIP_DEFAULT_VALUE_SELECTED.getValue();
            case FOOD_LOYALTY_LIST_OPENED:
                return CustomFirebaseEvents.FOOD_LOYALTY_LIST_OPENED.getValue();
            // The tab-selected constant is sent under the section-opened name, so the enum name
            // and the reported name differ. Renaming either side changes what the analytics back
            // end receives.
            case FOOD_LOYALTY_TAB_SELECTED:
                return CustomFirebaseEvents.FOOD_LOYALTY_SECTION_OPENED.getValue();
            case FOOD_SEARCHED:
                return CustomFirebaseEvents.FOOD_SEARCHED.getValue();
            case FOOD_LOYALTY_DETAIL_OPENED:
                return CustomFirebaseEvents.FOOD_LOYALTY_DETAIL_OPENED.getValue();
            case ARTISAN_LOYALTY_LIST_OPENED:
                return CustomFirebaseEvents.ARTISAN_LOYALTY_LIST_OPENED.getValue();
            // Same mapping as the food loyalty tab: the tab-selected constant reports the
            // section-opened name.
            case ARTISAN_LOYALTY_TAB_SELECTED:
                return CustomFirebaseEvents.ARTISAN_LOYALTY_SECTION_OPENED.getValue();
            case ARTISAN_SEARCHED:
                return CustomFirebaseEvents.ARTISAN_SEARCHED.getValue();
            case ARTISAN_LOYALTY_DETAIL_OPENED:
                return CustomFirebaseEvents.ARTISAN_LOYALTY_DETAIL_OPENED.getValue();
            case TAXI_REQUESTED:
                return CustomFirebaseEvents.TAXI_REQUESTED.getValue();
            case TAXI_MATCHED:
                return CustomFirebaseEvents.TAXI_MATCHED.getValue();
            case TAXI_TRIP_STARTED:
                return CustomFirebaseEvents.TAXI_TRIP_STARTED.getValue();
            case FIRST_WATER_MP_ORDER:
                return CustomFirebaseEvents.FIRST_WATER_MP_ORDER.getValue();
            case POPUP_POSITIVE_BUTTON_CLICK:
                return CustomFirebaseEvents.POPUP_POSITIVE_BUTTON_CLICK.getValue();
            case POPUP_NEGATIVE_BUTTON_CLICK:
                return CustomFirebaseEvents.POPUP_NEGATIVE_BUTTON_CLICK.getValue();
            // Any event without a case here maps to null rather than throwing, so a new
            // Firebase.Event constant is silently unnamed until a case is added here. Callers must
            // check for null before passing the result on as an event name.
            default:
                return null;
        }
    }


    /**
     * Translates a parameter key into the name Firebase receives. Each case returns immediately,
     * so adding a case cannot affect the others.
     */
    String getFirebaseParam(Firebase.Param param) {
        // A null param throws NullPointerException here rather than returning null.
        switch (param) {
            case METHOD:
                return CustomFirebaseParams.METHOD.getValue();
            // These literals are Firebase Analytics' predefined parameter names and must keep that
            // exact spelling. The remaining params come from CustomFirebaseParams.
            case ITEM_CATEGORY:
                return "item_category";
            case ITEM_ID:
                return "item_id";
            case AUTOCOMPLETE_TEXT:
                return CustomFirebaseParams.AUTOCOMPLETE_TEXT.getValue();
            case DISTANCE:
                return CustomFirebaseParams.DISTANCE.getValue();
            case CONTENT_TYPE:
                return "content_type";
            case QUANTITY:
                return "quantity";
            case PRICE:
                return "price";
            case VALUE:
                return "value";
            case CURRENCY:
                return "currency";
            case TRANSACTION_ID:
                return "transaction_id";
            case SUCCESS:
                return "success";
            case POPUP_TOTAL_SEEN_TIME:
                return CustomFirebaseParams.POPUP_TOTAL_SEEN_TIME.getValue();
            case POPUP_ID:
                return CustomFirebaseParams.POPUP_ID.getValue();
            case SERVICE_TYPE:
                return CustomFirebaseParams.SERVICE_TYPE.getValue();
            case ARTISAN_SEARCHED_FROM:
                return CustomFirebaseParams.ARTISAN_SEARCHED_FROM.getValue();
            case PRE_ORDER_DEFAULT_DATE:
                return CustomFirebaseParams.PRE_ORDER_DEFAULT_DATE.getValue();
            case ARTISAN_SEARCHED_TEXT:
                return CustomFirebaseParams.ARTISAN_SEARCHED_TEXT.getValue();
            case ARTISAN_ADDED_TO_CART_PRODUCT_ADD_TYPE:
                return CustomFirebaseParams.ARTISAN_ADDED_TO_CART_PRODUCT_ADD_TYPE.getValue();
            case ARTISAN_ADDED_TO_CART_FROM:
                return CustomFirebaseParams.ARTISAN_ADDED_TO_CART_FROM.getValue();
            case FOOD_ADDED_TO_CART_PRODUCT_ADD_TYPE:
                return CustomFirebaseParams.FOOD_ADDED_TO_CART_PRODUCT_ADD_TYPE.getValue();
            case FOOD_SEARCHED_TEXT:
                return CustomFirebaseParams.FOOD_SEARCHED_TEXT.getValue();
            case FOOD_SEARCHED_FROM:
                return CustomFirebaseParams.FOOD_SEARCHED_FROM.getValue();
            case FOOD_ADDED_TO_CART_FROM:
                return CustomFirebaseParams.FOOD_ADDED_TO_CART_FROM.getValue();
            case REORDER_FAILURE_REASON:
                return CustomFirebaseParams.REORDER_FAILURE_REASON.getValue();
            case REORDER_FROM:
                return CustomFirebaseParams.REORDER_FROM.getValue();
            case TIP_SERVICE_TYPE:
                return CustomFirebaseParams.TIP_SERVICE_TYPE.getValue();
            case TIP_AMOUNT:
                return CustomFirebaseParams.TIP_AMOUNT.getValue();
            case CLIENT_ID:
                return CustomFirebaseParams.CLIENT_ID.getValue();
            case PRE_ORDER_OPTION_KEY:
                return CustomFirebaseParams.PRE_ORDER_OPTION_KEY.getValue();
            case PRE_ORDER_OPTION_DATE:
                return CustomFirebaseParams.PRE_ORDER_OPTION_DATE.getValue();
            case PRE_ORDER_CHECKOUT_OPTION:
                return CustomFirebaseParams.PRE_ORDER_CHECKOUT_OPTION.getValue();
            case PRE_ORDER_CHECKOUT_DATE:
                return CustomFirebaseParams.PRE_ORDER_CHECKOUT_DATE.getValue();
            case ORDER_ID:
                return CustomFirebaseParams.ORDER_ID.getValue();

            // As with events, an unlisted param maps to null, so every new Firebase.Param constant
            // needs its own case here before it can be sent.
            default:
                return null;
        }
    }

    /**
     * Translates a screen into the name sent to Segment. Every mapped screen takes its name from
     * CustomSegmentScreenEvents; there are no literal screen names.
     */
    String getScreenName(Segment.Screen screen) {
        // A null screen throws NullPointerException here rather than falling through to the
        // empty-string default.
        switch (screen) {
            case SPLASH:
                return CustomSegmentScreenEvents.SPLASH.getValue();
            // The screen constant STORE_RATING_SCREEN is reported under the STORE_RATING_SHOWN
            // name, not a name matching its own.
            case STORE_RATING_SCREEN:
                return CustomSegmentScreenEvents.STORE_RATING_SHOWN.getValue();
            case LANDING:
                return CustomSegmentScreenEvents.LANDING.getValue();
            case REGISTER:
                return CustomSegmentScreenEvents.REGISTER.getValue();
            case RESTAURANT_DETAIL:
                return CustomSegmentScreenEvents.RESTAURANT_DETAIL.getValue();
            case LOGIN:
                return CustomSegmentScreenEvents.LOGIN.getValue();
            case ACTIVATION:
                return CustomSegmentScreenEvents.ACTIVATION.getValue();
            case PRODUCT_DETAILS:
                return CustomSegmentScreenEvents.PRODUCT_DETAILS.getValue();
            case MAIN:
                return CustomSegmentScreenEvents.MAIN.getValue();
            case ONBOARDING:
                return CustomSegmentScreenEvents.ONBOARDING.getValue();
            case CHECKOUT:
                return CustomSegmentScreenEvents.CHECKOUT.getValue();
            case BASKET:
                return CustomSegmentScreenEvents.BASKET.getValue();
            case FORGOT_PASSWORD:
                return CustomSegmentScreenEvents.FORGOT_PASSWORD.getValue();
            case PROMO_MAIN:
                return CustomSegmentScreenEvents.PROMO_MAIN.getValue();
            case PROMO_DETAIL:
                return CustomSegmentScreenEvents.PROMO_DETAIL.getValue();
            case PRODUCT_LIST:
                return CustomSegmentScreenEvents.PRODUCT_LIST.getValue();
            case PROFILE:
                return CustomSegmentScreenEvents.PROFILE.getValue();
            case SEARCH:
                return CustomSegmentScreenEvents.SEARCH.getValue();
            case ADDRESS_LIST:
                return CustomSegmentScreenEvents.ADDRESS_LIST.getValue();
            case FOOD_PAYMENT_METHOD:
                return CustomSegmentScreenEvents.FOOD_PAYMENT_METHOD.getValue();
            case PAYMENT_METHOD_OTP:
                return CustomSegmentScreenEvents.PAYMENT_METHOD_OTP.getValue();
            case PAYMENT_METHOD_FORM:
                return CustomSegmentScreenEvents.PAYMENT_METHOD_FORM.getValue();
            case FAVORITE_PRODUCTS:
                return CustomSegmentScreenEvents.FAVORITE_PRODUCTS.getValue();
            case FAVORITE_STORES:
                return CustomSegmentScreenEvents.FAVORITE_STORES.getValue();
            case PREVIOUS_INVOICES:
                return CustomSegmentScreenEvents.PREVIOUS_INVOICES.getValue();
            case PREVIOUS_ORDERS:
                return CustomSegmentScreenEvents.PREVIOUS_ORDERS.getValue();
            case PAYMENT_METHODS:
                return CustomSegmentScreenEvents.PAYMENT_METHODS.getValue();
            case INVOICE_INFORMATION:
                return CustomSegmentScreenEvents.INVOICE_INFORMATION.getValue();
            case PASSWORD_CHANGE:
                return CustomSegmentScreenEvents.PASSWORD_CHANGE.getValue();
            case COMMUNICATION_PERMISSIONS:
                return CustomSegmentScreenEvents.COMMUNICATION_PERMISSIONS.getValue();
            case TRACK_ORDER:
                return CustomSegmentScreenEvents.TRACK_ORDER.getValue();
            case RATING:
                return CustomSegmentScreenEvents.RATING.getValue();
            case RESTAURANT_RATING:
                return CustomSegmentScreenEvents.RESTAURANT_RATING.getValue();
            case COURIER_RATING:
                return CustomSegmentScreenEvents.COURIER_RATING.getValue();
            case TIP_CHECKOUT:
                return CustomSegmentScreenEvents.TIP_CHECKOUT.getValue();
            case ORDER_DETAIL:
                return CustomSegmentScreenEvents.ORDER_DETAIL.getValue();
            case ARTISAN_ORDER_DETAIL:
                return CustomSegmentScreenEvents.ARTISAN_ORDER_DETAIL.getValue();
            case FOOD_PREVIOUS_ORDERS:
                return CustomSegmentScreenEvents.FOOD_PREVIOUS_ORDERS.getValue();
            case FILTERED_RESTAURANTS:
                return CustomSegmentScreenEvents.FILTERED_RESTAURANTS.getValue();
            case FILTERED_SHOPS:
                return CustomSegmentScreenEvents.FILTERED_SHOPS.getValue();
            case PURCHASE_SUCCESS_POPUP_CONFIRM:
                return CustomSegmentScreenEvents.PURCHASE_SUCCESS_POPUP_CONFIRM.getValue();
            case GETIR_WALLET_ACTIVATION:
                return CustomSegmentScreenEvents.GETIR_WALLET_ACTIVATION.getValue();
            case GETIR_WALLET_OTP:
                return CustomSegmentScreenEvents.GETIR_WALLET_OTP.getValue();
            case GETIR_WALLET_LANDING:
                return CustomSegmentScreenEvents.GETIR_WALLET_LANDING.getValue();
            case GETIR_WALLET_FAQ:
                return CustomSegmentScreenEvents.GETIR_WALLET_FAQ.getValue();
            case GETIR_WALLET_PRIVACY_STATEMENT:
                return CustomSegmentScreenEvents.GETIR_WALLET_PRIVACY_STATEMENT.getValue();
            case GETIR_WALLET_TOPUP:
                return CustomSegmentScreenEvents.GETIR_WALLET_TOPUP.getValue();
            case GETIR_WALLET_DEACTIVATE:
                return CustomSegmentScreenEvents.GETIR_WALLET_DEACTIVATE.getValue();
            case GETIR_WALLET_WITHDRAW_TO_CARD:
                return CustomSegmentScreenEvents.GETIR_WALLET_WITHDRAW_TO_CARD.getValue();
            case GETIR_WALLET_WITHDRAWABLE_CARDS:
                return CustomSegmentScreenEvents.GETIR_WALLET_WITHDRAWABLE_CARDS.getValue();
            case GETIR_WALLET_TRANSACTION_LIST:
                return CustomSegmentScreenEvents.GETIR_WALLET_TRANSACTION_LIST.getValue();
            case GETIR_WALLET_TRANSACTION_FILTER:
                return CustomSegmentScreenEvents.GETIR_WALLET_TRANSACTION_FILTER.getValue();
            case GETIR_WALLET_DATE_PICKER:
                return CustomSegmentScreenEvents.GETIR_WALLET_DATE_PICKER.getValue();
            case GETIR_WALLET_MENU:
                return CustomSegmentScreenEvents.GETIR_WALLET_MENU.getValue();
            case GETIR_WALLET_AGREEMENT:
                return CustomSegmentScreenEvents.GETIR_WALLET_AGREEMENT.getValue();
            case GETIR_WALLET_PAYMENT_METHODS:
                return CustomSegmentScreenEvents.GETIR_WALLET_PAYMENT_METHODS.getValue();
            case LANDING_PAGE:
                return CustomSegmentScreenEvents.LANDING_PAGE.getValue();
            case GETIRBITAKSI_OTP:
                return CustomSegmentScreenEvents.GETIRBITAKSI_OTP.getValue();
            case HOME:
                return CustomSegmentScreenEvents.HOME.getValue();
            case GETIRBITAKSI_PREFERENCES:
                return CustomSegmentScreenEvents.GETIRBITAKSI_PREFERENCES.getValue();
            case GETIRBITAKSI_ONBOARDING:
                return CustomSegmentScreenEvents.GETIRBITAKSI_ONBOARDING.getValue();
            case GETIRBITAKSI_ADDRESS:
                return CustomSegmentScreenEvents.GETIRBITAKSI_ADDRESS.getValue();
            case BRAND_DETAIL:
                return CustomSegmentScreenEvents.BRAND_DETAIL.getValue();
            case WATER_PROMO_MAIN:
                return CustomSegmentScreenEvents.WATER_PROMO_MAIN.getValue();
            case LOCATION_PERMISSION_DISCLAIMER:
                return CustomSegmentScreenEvents.LOCATION_PERMISSION_DISCLAIMER.getValue();
            case RECOMMENDED_RESTAURANT_LIST:
                return CustomSegmentScreenEvents.RECOMMENDED_RESTAURANT_LIST.getValue();
            case LOYALTY:
                return CustomSegmentScreenEvents.LOYALTY.getValue();
            case ANNOUNCEMENT_MAIN:
                return CustomSegmentScreenEvents.ANNOUNCEMENT_MAIN.getValue();
            // Unlike the event and param lookups, which return null for an unmapped value, an
            // unmapped screen yields an empty string. A caller that only tests for null will not
            // notice a missing screen mapping.
            default:
                return "";
        }
    }
}
