package com.dorvano.common.util.helper.impl;

import com.dorvano.common.util.helper.AnalyticsHelper;

/**
 * Implementation of AnalyticsHelper that holds no fields, so getSegmentEvent keeps no state
 * between calls and returns the same name for the same event every time.
 */
public class AnalyticsHelperImpl implements AnalyticsHelper {

    /**
     * Maps an analytics segment event to its custom segment event name,
     * returning an empty string for events without a mapping.
     */
    String getSegmentEvent(Segment.Event event) {
        // Switching on a null event throws NullPointerException before any case is checked, so
        // callers must pass a non-null Segment.Event. Every case returns at once, so nothing falls
        // through and the order of cases has no effect on the result. Java rejects a repeated case
        // label at compile time, so each Segment.Event constant can map to at most one name here.
        switch (event) {
            // Each case returns the CustomSegmentEvents constant with the same name as the
            // Segment.Event constant. For example, PRODUCT_ADDED yields
            // CustomSegmentEvents.PRODUCT_ADDED.getValue(). A constant added to Segment.Event
            // needs its own case here, or it falls through to the default.
            case CHECKOUT_STARTED:
                return CustomSegmentEvents.CHECKOUT_STARTED.getValue();
            case ORDER_COMPLETED:
                return CustomSegmentEvents.ORDER_COMPLETED.getValue();
            case PRODUCT_ADDED:
                return CustomSegmentEvents.PRODUCT_ADDED.getValue();
            case ACTIVATION_SUCCESSFUL:
                return CustomSegmentEvents.ACTIVATION_SUCCESSFUL.getValue();
            case ADDRESS_ADDED:
                return CustomSegmentEvents.ADDRESS_ADDED.getValue();
            case LOCATION_PERMISSION_DENIED:
                return CustomSegmentEvents.LOCATION_PERMISSION_DENIED.getValue();
            case LOCATION_PERMISSION_GRANTED:
                return CustomSegmentEvents.LOCATION_PERMISSION_GRANTED.getValue();
            case PAYMENT_METHOD_ADDED:
                return CustomSegmentEvents.PAYMENT_METHOD_ADDED.getValue();
            case PAYMENT_METHOD_DELETED:
                return CustomSegmentEvents.PAYMENT_METHOD_DELETED.getValue();
            // ADD_CARD_TAPPED and ADD_NEW_CARD_TAPPED are separate constants, each mapped to its
            // own counterpart, so changing one leaves the other's name as it was.
            case ADD_CARD_TAPPED:
                return CustomSegmentEvents.ADD_CARD_TAPPED.getValue();
            case CONTINUE_WITHOUT_LOGIN:
                return CustomSegmentEvents.CONTINUE_WITHOUT_LOGIN.getValue();
            case SIGN_UP_SUCCESSFUL:
                return CustomSegmentEvents.SIGN_UP_SUCCESSFUL.getValue();
            case PRODUCT_CLICKED:
                return CustomSegmentEvents.PRODUCT_CLICKED.getValue();
            case PRODUCT_REMOVED:
                return CustomSegmentEvents.PRODUCT_REMOVED.getValue();
            case DEEP_LINK_OPENED:
                return CustomSegmentEvents.DEEP_LINK_OPENED.getValue();
            case PRODUCT_ADDED_TO_FAVORITES:
                return CustomSegmentEvents.PRODUCT_ADDED_TO_FAVORITES.getValue();
            case PRODUCT_REMOVED_FROM_FAVORITES:
                return CustomSegmentEvents.PRODUCT_REMOVED_FROM_FAVORITES.getValue();
            case RESTAURANT_ADDED_TO_FAVORITES:
                return CustomSegmentEvents.RESTAURANT_ADDED_TO_FAVORITES.getValue();
            case RESTAURANT_REMOVED_FROM_FAVORITES:
                return CustomSegmentEvents.RESTAURANT_REMOVED_FROM_FAVORITES.getValue();
            // Sign-in, connect and disconnect for Facebook and Google each have their own clicked,
            // successful and failed constants, mapped one to one. Adding an action for one
            // provider does not add it for the other.
            case FACEBOOK_SIGN_IN_CLICKED:
                return CustomSegmentEvents.FACEBOOK_SIGN_IN_CLICKED.getValue();
            case FACEBOOK_CONNECT_CLICKED:
                return CustomSegmentEvents.FACEBOOK_CONNECT_CLICKED.getValue();
            case FACEBOOK_DISCONNECT_CLICKED:
                return CustomSegmentEvents.FACEBOOK_DISCONNECT_CLICKED.getValue();
            case GOOGLE_SIGN_IN_CLICKED:
                return CustomSegmentEvents.GOOGLE_SIGN_IN_CLICKED.getValue();
            case GOOGLE_CONNECT_CLICKED:
                return CustomSegmentEvents.GOOGLE_CONNECT_CLICKED.getValue();
            case GOOGLE_DISCONNECT_CLICKED:
                return CustomSegmentEvents.GOOGLE_DISCONNECT_CLICKED.getValue();
            case FACEBOOK_SIGN_IN_SUCCESSFUL:
                return CustomSegmentEvents.FACEBOOK_SIGN_IN_SUCCESSFUL.getValue();
            case FACEBOOK_CONNECT_SUCCESSFUL:
                return CustomSegmentEvents.FACEBOOK_CONNECT_SUCCESSFUL.getValue();
            case FACEBOOK_DISCONNECT_SUCCESSFUL:
                return CustomSegmentEvents.FACEBOOK_DISCONNECT_SUCCESSFUL.getValue();
            case GOOGLE_SIGN_IN_SUCCESSFUL:
                return CustomSegmentEvents.GOOGLE_SIGN_IN_SUCCESSFUL.getValue();
            case GOOGLE_CONNECT_SUCCESSFUL:
                return CustomSegmentEvents.GOOGLE_CONNECT_SUCCESSFUL.getValue();
            case GOOGLE_DISCONNECT_SUCCESSFUL:
                return CustomSegmentEvents.GOOGLE_DISCONNECT_SUCCESSFUL.getValue();
            case FACEBOOK_SIGN_IN_FAILED:
                return CustomSegmentEvents.FACEBOOK_SIGN_IN_FAILED.getValue();
            case FACEBOOK_CONNECT_FAILED:
                return CustomSegmentEvents.FACEBOOK_CONNECT_FAILED.getValue();
            case FACEBOOK_DISCONNECT_FAILED:
                return CustomSegmentEvents.FACEBOOK_DISCONNECT_FAILED.getValue();
            case GOOGLE_SIGN_IN_FAILED:
                return CustomSegmentEvents.GOOGLE_SIGN_IN_FAILED.getValue();
            case GOOGLE_CONNECT_FAILED:
                return CustomSegmentEvents.GOOGLE_CONNECT_FAILED.getValue();
            case GOOGLE_DISCONNECT_FAILED:
                return CustomSegmentEvents.GOOGLE_DISCONNECT_FAILED.getValue();
            case LOGIN_SUCCESSFUL:
                return CustomSegmentEvents.LOGIN_SUCCESSFUL.getValue();
            case MARKETING_COMMUNICATIONS_CHECKED:
                return CustomSegmentEvents.MARKETING_COMMUNICATIONS_CHECKED.getValue();
            case OTP_RESEND:
                return CustomSegmentEvents.OTP_RESEND.getValue();
            case ADD_NEW_ADDRESS:
                return CustomSegmentEvents.ADD_NEW_ADDRESS.getValue();
            case ADDRESS_DELETED:
                return CustomSegmentEvents.ADDRESS_DELETED.getValue();
            case USE_CURRENT_LOCATION:
                return CustomSegmentEvents.USE_CURRENT_LOCATION.getValue();
            case STREET_NUMBER_VALIDATION_TRIGGERED:
                return CustomSegmentEvents.STREET_NUMBER_VALIDATION_TRIGGERED.getValue();
            case ADDRESS_PICKED_FROM_SEARCH_RESULTS:
                return CustomSegmentEvents.ADDRESS_PICKED_FROM_SEARCH_RESULTS.getValue();
            case ADDRESS_FORM_RETRIEVED:
                return CustomSegmentEvents.ADDRESS_FORM_RETRIEVED.getValue();
            case ADD_NEW_CARD_TAPPED:
                return CustomSegmentEvents.ADD_NEW_CARD_TAPPED.getValue();
            case CARD_CHANGED:
                return CustomSegmentEvents.CARD_CHANGED.getValue();
            case SELECT_PROMOTION_TAPPED:
                return CustomSegmentEvents.SELECT_PROMOTION_TAPPED.getValue();
            case PROMO_PICKED:
                return CustomSegmentEvents.PROMO_PICKED.getValue();
            case ADD_PROMO_CODE_TAPPED:
                return CustomSegmentEvents.ADD_PROMO_CODE_TAPPED.getValue();
            case PROMO_CODE_APPLIED:
                return CustomSegmentEvents.PROMO_CODE_APPLIED.getValue();
            case SEND_RATING_TAPPED:
                return CustomSegmentEvents.SEND_RATING_TAPPED.getValue();
            case TIP_SENT:
                return CustomSegmentEvents.TIP_SENT.getValue();
            case SERVICE_AVAILABILITY:
                return CustomSegmentEvents.SERVICE_AVAILABILITY.getValue();
            case CATEGORY_TAPPED:
                return CustomSegmentEvents.CATEGORY_TAPPED.getValue();
            case CART_EMPTIED:
                return CustomSegmentEvents.CART_EMPTIED.getValue();
            case EMPTY_CART_TAPPED:
                return CustomSegmentEvents.EMPTY_CART_TAPPED.getValue();
            case ORDER_TRACKED:
                return CustomSegmentEvents.ORDER_TRACKED.getValue();
            case ORDER_DETAIL_VIEWED:
                return CustomSegmentEvents.ORDER_DETAIL_VIEWED.getValue();
            case SEARCH_POPULAR_TAPPED:
                return CustomSegmentEvents.SEARCH_POPULAR_TAPPED.getValue();
            case PROMOS_TAB_TAPPED:
                return CustomSegmentEvents.PROMOS_TAB_TAPPED.getValue();
            case LOGGED_OUT:
                return CustomSegmentEvents.LOGGED_OUT.getValue();
            case BANNER_CLICKED:
                return CustomSegmentEvents.BANNER_CLICKED.getValue();
            case SUBCATEGORY_TAPPED:
                return CustomSegmentEvents.SUBCATEGORY_TAPPED.getValue();
            case POPUP_SEEN:
                return CustomSegmentEvents.POPUP_SEEN.getValue();
            case POPUP_NEGATIVE_TAPPED:
                return CustomSegmentEvents.POPUP_NEGATIVE_TAPPED.getValue();
            case POPUP_POSITIVE_TAPPED:
                return CustomSegmentEvents.POPUP_POSITIVE_TAPPED.getValue();
            case RESTAURANT_TAPPED:
                return CustomSegmentEvents.RESTAURANT_TAPPED.getValue();
            case CUISINE_TAPPED:
                return CustomSegmentEvents.CUISINE_TAPPED.getValue();
            case SET_DELIVERY_ADDRESS_TAPPED:
                return CustomSegmentEvents.SET_DELIVERY_ADDRESS_TAPPED.getValue();
            case LANDING_SEARCH_BAR_CLICKED:
                return CustomSegmentEvents.LANDING_SEARCH_BAR_CLICKED.getValue();
            case ADDITIONAL_INFO_TAPPED:
                return CustomSegmentEvents.ADDITIONAL_INFO_TAPPED.getValue();
            case PRODUCT_SUGGESTION_PRODUCT_ADDED:
                return CustomSegmentEvents.PRODUCT_SUGGESTION_PRODUCT_ADDED.getValue();
            case REORDER_CLICKED:
                return CustomSegmentEvents.REORDER_CLICKED.getValue();
            case REORDER_FAILED:
                return CustomSegmentEvents.REORDER_FAILED.getValue();
            case REORDER_BASKET_CREATED:
                return CustomSegmentEvents.REORDER_BASKET_CREATED.getValue();
            case LIVE_SUPPORT_TAPPED:
                return CustomSegmentEvents.LIVE_SUPPORT_TAPPED.getValue();
            // The FOOD_BASKET_REPLACEMENT_* and BASKET_REPLACEMENT_* pairs are distinct constants
            // with separate names, so the two are never reported under one name.
            case FOOD_BASKET_REPLACEMENT_POPUP_SHOWN:
                return CustomSegmentEvents.FOOD_BASKET_REPLACEMENT_POPUP_SHOWN.getValue();
            case FOOD_BASKET_REPLACEMENT_APPROVED:
                return CustomSegmentEvents.FOOD_BASKET_REPLACEMENT_APPROVED.getValue();
            case BASKET_REPLACEMENT_POPUP_SHOWN:
                return CustomSegmentEvents.BASKET_REPLACEMENT_POPUP_SHOWN.getValue();
            case BASKET_REPLACEMENT_APPROVED:
                return CustomSegmentEvents.BASKET_REPLACEMENT_APPROVED.getValue();
            case CUISINE_TAPPED_ON_SEARCH:
                return CustomSegmentEvents.CUISINE_TAPPED_ON_SEARCH.getValue();
            case RECENT_SEARCH_TAPPED:
                return CustomSegmentEvents.RECENT_SEARCH_TAPPED.getValue();
            case SEARCH_RESULT_TAPPED:
                return CustomSegmentEvents.SEARCH_RESULT_TAPPED.getValue();
            case CATALOG_VIEW_CLICKED:
                return CustomSegmentEvents.CATALOG_VIEW_CLICKED.getValue();
            case LIST_VIEW_CLICKED:
                return CustomSegmentEvents.LIST_VIEW_CLICKED.getValue();
            case FILTER_APPLIED:
                return CustomSegmentEvents.FILTER_APPLIED.getValue();
            case FILTER_CLICKED:
                return CustomSegmentEvents.FILTER_CLICKED.getValue();
            case FILTER_COLLAPSED:
                return CustomSegmentEvents.FILTER_COLLAPSED.getValue();
            case FILTER_EXPANDED:
                return CustomSegmentEvents.FILTER_EXPANDED.getValue();
            case SORTING_APPLIED:
                return CustomSegmentEvents.SORTING_APPLIED.getValue();
            case SORTING_CLICKED:
                return CustomSegmentEvents.SORTING_CLICKED.getValue();
            case CHIPS_REMOVED:
                return CustomSegmentEvents.CHIPS_REMOVED.getValue();
            case CLEAN_FILTER_CLICKED:
                return CustomSegmentEvents.CLEAN_FILTER_CLICKED.getValue();
            case VIEW_ALL_CLICKED:
                return CustomSegmentEvents.VIEW_ALL_CLICKED.getValue();
            case SWITCH_CATALOG_VIEW:
                return CustomSegmentEvents.SWITCH_CATALOG_VIEW.getValue();
            case SWITCH_LIST_VIEW:
                return CustomSegmentEvents.SWITCH_LIST_VIEW.getValue();
            case SEARCH_RESTAURANT_PRODUCTS_CLICKED:
                return CustomSegmentEvents.SEARCH_RESTAURANT_PRODUCTS_CLICKED.getValue();
            case MARKET_RECOMMENDED_LIST_VIEWED:
                return CustomSegmentEvents.MARKET_RECOMMENDED_LIST_VIEWED.getValue();
            case COMPLETE_ADDRESS_BOTTOM_SHEET_SEEN:
                return CustomSegmentEvents.COMPLETE_ADDRESS_BOTTOM_SHEET_SEEN.getValue();
            case ADDRESS_BOTTOM_SHEET_UPDATED:
                return CustomSegmentEvents.ADDRESS_BOTTOM_SHEET_UPDATED.getValue();
            case NPS_RATE_CLICKED:
                return CustomSegmentEvents.NPS_RATE_CLICKED.getValue();
            case NPS_RATE_SENT:
                return CustomSegmentEvents.NPS_RATE_SENT.getValue();
            case NPS_SHARE_TEMPLATE_SHOWN:
                return CustomSegmentEvents.NPS_SHARE_TEMPLATE_SHOWN.getValue();
            case NPS_DISMISSED:
                return CustomSegmentEvents.NPS_DISMISSED.getValue();
            case RESTAURANT_COMMENT_CLICKED:
                return CustomSegmentEvents.RESTAURANT_COMMENT_CLICKED.getValue();
            case RESTAURANT_ABOUT_CLICKED:
                return CustomSegmentEvents.RESTAURANT_ABOUT_CLICKED.getValue();
            case ORDER_CANCELLED:
                return CustomSegmentEvents.ORDER_CANCELLED.getValue();
            // The GETIR_WALLET_* cases follow the same same-name rule as the rest, including
            // separate COMPLETED and FAILED constants for withdraw, deactivate and top-up.
            case GETIR_WALLET_ICON_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_ICON_CLICKED.getValue();
            case GETIR_WALLET_OPEN_ACCOUNT_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_OPEN_ACCOUNT_CLICKED.getValue();
            case GETIR_WALLET_PAYMENT_METHOD_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_PAYMENT_METHOD_CLICKED.getValue();
            case GETIR_WALLET_PROFILE_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_PROFILE_CLICKED.getValue();
            case GETIR_WALLET_ACTIVATION_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_ACTIVATION_CLICKED.getValue();
            case GETIR_WALLET_ACTIVATION_FAILED:
                return CustomSegmentEvents.GETIR_WALLET_ACTIVATION_FAILED.getValue();
            case GETIR_WALLET_OTP_RESEND_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_OTP_RESEND_CLICKED.getValue();
            case GETIR_WALLET_ACTIVATION_SUCCESSFUL:
                return CustomSegmentEvents.GETIR_WALLET_ACTIVATION_SUCCESSFUL.getValue();
            case GETIR_WALLET_TOPUP_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_TOPUP_CLICKED.getValue();
            case GETIR_WALLET_SHOW_ALL_TRANSACTIONS_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_SHOW_ALL_TRANSACTIONS_CLICKED.getValue();
            case GETIR_WALLET_TRANSACTION_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_TRANSACTION_CLICKED.getValue();
            case GETIR_WALLET_FILTER_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_FILTER_CLICKED.getValue();
            case GETIR_WALLET_DATEPICKER_CONFIRM_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_DATEPICKER_CONFIRM_CLICKED.value;
            case GETIR_WALLET_DATEPICKER_CANCEL_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_DATEPICKER_CANCEL_CLICKED.getValue();
            case GETIR_WALLET_FILTER_CLEANED:
                return CustomSegmentEvents.GETIR_WALLET_FILTER_CLEANED.getValue();
            case GETIR_WALLET_GMONEY_INFO_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_GMONEY_INFO_CLICKED.getValue();
            case GETIR_WALLET_BALANCE_WITHDRAW_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_BALANCE_WITHDRAW_CLICKED.getValue();
            case GETIR_WALLET_BALANCE_WITHDRAW_COMPLETED:
                return CustomSegmentEvents.GETIR_WALLET_BALANCE_WITHDRAW_COMPLETED.getValue();
            case GETIR_WALLET_BALANCE_WITHDRAW_FAILED:
                return CustomSegmentEvents.GETIR_WALLET_BALANCE_WITHDRAW_FAILED.getValue();
            case GETIR_WALLET_DEACTIVATE_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_DEACTIVATE_CLICKED.getValue();
            case GETIR_WALLET_DEACTIVATE_COMPLETED:
                return CustomSegmentEvents.GETIR_WALLET_DEACTIVATE_COMPLETED.getValue();
            case GETIR_WALLET_DEACTIVATE_FAILED:
                return CustomSegmentEvents.GETIR_WALLET_DEACTIVATE_FAILED.getValue();
            case GETIR_WALLET_AMOUNT_SELECTION_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_AMOUNT_SELECTION_CLICKED.getValue();
            case GETIR_WALLET_BALANCE_ARROW_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_BALANCE_ARROW_CLICKED.getValue();
            case GETIR_WALLET_ADD_NEW_CARD_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_ADD_NEW_CARD_CLICKED.getValue();
            case GETIR_WALLET_CHANGE_DEFAULT_CARD_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_CHANGE_DEFAULT_CARD_CLICKED.getValue();
            case GETIR_WALLET_CHECKOUT_CHANGE_PAYMENT_METHOD_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_CHECKOUT_CHANGE_PAYMENT_METHOD_CLICKED.getValue();
            case GETIR_WALLET_TOPUP_COMPLETED:
                return CustomSegmentEvents.GETIR_WALLET_TOPUP_COMPLETED.getValue();
            case GETIR_WALLET_TOPUP_FAILED:
                return CustomSegmentEvents.GETIR_WALLET_TOPUP_FAILED.getValue();
            case GETIR_WALLET_BANNER_CLICKED:
                return CustomSegmentEvents.GETIR_WALLET_BANNER_CLICKED.getValue();
            case APPLICATION_OPEN:
                return CustomSegmentEvents.APPLICATION_OPEN.getValue();
            case ADDRESS_TOOLTIP_SHOWN:
                return CustomSegmentEvents.ADDRESS_TOOLTIP_SHOWN.getValue();
            case PRODUCT_ADDED_BASKET_RECOMMENDATION:
                return CustomSegmentEvents.PRODUCT_ADDED_BASKET_RECOMMENDATION.getValue();
            case PRODUCT_DETAIL_RECOMMENDATION_ADDED:
                return CustomSegmentEvents.PRODUCT_DETAIL_RECOMMENDATION_ADDED.getValue();
            case LP_SHOW_ALL_CAMPAIGNS_CLICKED:
                return CustomSegmentEvents.LP_SHOW_ALL_CAMPAIGNS_CLICKED.getValue();
            case LP_SEARCH_RESULT_LISTED:
                return CustomSegmentEvents.LP_SEARCH_RESULT_LISTED.getValue();
            case LP_SERVICE_CLICKED:
                return CustomSegmentEvents.LP_SERVICE_CLICKED.getValue();
            case LP_SEARCH_HISTORY_CLICKED:
                return CustomSegmentEvents.LP_SEARCH_HISTORY_CLICKED.getValue();
            case LP_SEARCH_SERVICE_CLICKED:
                return CustomSegmentEvents.LP_SEARCH_SERVICE_CLICKED.getValue();
            case LP_BUTTON_CLICKED:
                return CustomSegmentEvents.LP_BUTTON_CLICKED.getValue();
            case SEND_BITAKSI:
                return CustomSegmentEvents.SEND_BITAKSI.getValue();
            case GETIRBITAKSI_USER_BLOCKED_POPUP:
                return CustomSegmentEvents.GETIRBITAKSI_USER_BLOCKED_POPUP.getValue();
            case GETIRBITAKSI_LOCATION_PERMISSION_POPUP:
                return CustomSegmentEvents.GETIRBITAKSI_LOCATION_PERMISSION_POPUP.getValue();
            case GETIRBITAKSI_MATCHED_CALL:
                return CustomSegmentEvents.GETIRBITAKSI_MATCHED_CALL.getValue();
            case GETIRBITAKSI_WAITING_PAYMENT:
                return CustomSegmentEvents.GETIRBITAKSI_WAITING_PAYMENT.getValue();
            case GETIRBITAKSI_LOGIN_POPUP:
                return CustomSegmentEvents.GETIRBITAKSI_LOGIN_POPUP.getValue();
            case GETIRBITAKSI_CANCEL_OBJECTION_COMPLETED:
                return CustomSegmentEvents.GETIRBITAKSI_CANCEL_OBJECTION_COMPLETED.getValue();
            case CHECKOUT_ERROR:
                return CustomSegmentEvents.CHECKOUT_ERROR.getValue();
            case GETIRBITAKSI_DEBT_PAID:
                return CustomSegmentEvents.GETIRBITAKSI_DEBT_PAID.getValue();
            case RESTAURANT_DETAIL:
                return CustomSegmentEvents.RESTAURANT_DETAIL.getValue();
            case GETIRBITAKSI_SOCKET_CONNECTION:
                return CustomSegmentEvents.GETIRBITAKSI_SOCKET_CONNECTION.getValue();
            case GETIRBITAKSI_REGISTERED_ADDRESS:
                return CustomSegmentEvents.GETIRBITAKSI_REGISTERED_ADDRESS.getValue();
            // FLOATING_WIDGED_TAPPED and FLOATING_WIDGET_TAPPED are two different constants, each
            // mapped to its own CustomSegmentEvents counterpart. Removing either case sends that
            // constant to the default.
            case FLOATING_WIDGED_TAPPED:
                return CustomSegmentEvents.FLOATING_WIDGED_TAPPED.getValue();
            case PAYPAL_CAUSE_RESTART:
                return CustomSegmentEvents.PAYPAL_CAUSE_RESTART.getValue();
            case PAYPAL_FLOW_STARTED:
                return CustomSegmentEvents.PAYPAL_FLOW_STARTED.getValue();
            // PROMO_APPLIED is a separate constant from PROMO_CODE_APPLIED, and each maps to its
            // own name.
            case PROMO_APPLIED:
                return CustomSegmentEvents.PROMO_APPLIED.getValue();
            case GIFT_ICON_TAPPED:
                return CustomSegmentEvents.GIFT_ICON_TAPPED.getValue();
            case FULL_NAME_INVALID:
                return CustomSegmentEvents.FULL_NAME_INVALID.getValue();
            case EMAIL_INVALID:
                return CustomSegmentEvents.EMAIL_INVALID.getValue();
            case PHONE_NUMBER_INVALID:
                return CustomSegmentEvents.PHONE_NUMBER_INVALID.getValue();
            case USE_LOCATION_SERVICES_CLICKED:
                return CustomSegmentEvents.USE_LOCATION_SERVICES_CLICKED.getValue();
            case NAVIGATION_BUTTON_CLICKED:
                return CustomSegmentEvents.NAVIGATION_BUTTON_CLICKED.getValue();
            case NAVIGATION_BUTTON_SEEN:
                return CustomSegmentEvents.NAVIGATION_BUTTON_SEEN.getValue();
            case QUEUE_QUESTION_POPUP_RESPONSE:
                return CustomSegmentEvents.QUEUE_QUESTION_POPUP_RESPONSE.getValue();
            case CATEGORY_POPUP_SHOWN:
                return CustomSegmentEvents.CATEGORY_POPUP_SHOWN.getValue();
            case RECENT_SEARCH_VIEWED:
                return CustomSegmentEvents.RECENT_SEARCH_VIEWED.getValue();
            case PROMO_ELIGIBILITY_RESULT:
                return CustomSegmentEvents.PROMO_ELIGIBILITY_RESULT.getValue();
            case FLOATING_WIDGET_TAPPED:
                return CustomSegmentEvents.FLOATING_WIDGET_TAPPED.getValue();
            case ARTISAN_RECOMMENDED_LIST_VIEWED:
                return CustomSegmentEvents.ARTISAN_RECOMMENDED_LIST_VIEWED.getValue();
            // SEARCH_RESULT_LISTED is distinct from LP_SEARCH_RESULT_LISTED, and each maps to its
            // own name.
            case SEARCH_RESULT_LISTED:
                return CustomSegmentEvents.SEARCH_RESULT_LISTED.getValue();
            // An unmapped constant yields an empty string rather than an exception. Callers can
            // only tell that an event has no mapping by checking for an empty result.
            default:
                return "";
        }
    }

}
