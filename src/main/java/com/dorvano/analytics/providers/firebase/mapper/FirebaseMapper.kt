/*
 * Translates the library's FirebaseEvent and FirebaseParam values into the string names that are
 * handed to Firebase Analytics. Each lookup is a single `when` over a nullable enum. Values with a
 * standard Firebase meaning resolve to constants of FirebaseAnalytics.Event or
 * FirebaseAnalytics.Param. Most other values delegate to CustomFirebaseEvents or
 * CustomFirebaseParams, and two parameter keys are literal strings written here. A null argument,
 * or any value without a branch, produces an empty string. The object holds no state, so the two
 * functions can be called in any order and from any caller that can see them.
 */
package com.dorvano.analytics.providers.firebase.mapper

import androidx.annotation.RestrictTo
import com.dorvano.analytics.providers.firebase.enums.CustomFirebaseEvents
import com.dorvano.analytics.providers.firebase.enums.CustomFirebaseParams
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * RestrictTo with LIBRARY scope marks the object for use only inside this library, and `internal`
 * limits it to the module, so callers outside go through whatever public wrapper uses these
 * lookups.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal object FirebaseMapper {
    /**
     * Returns the event name for the given value, or "" when the argument is null or falls through
     * to `else`; for example getEventName(null) gives "". Callers that must tell a missing mapping
     * apart from a real event have to check for the empty string themselves.
     */
    fun getEventName(firebaseEvent: FirebaseEvent?): String {
        // Because the subject is nullable and an `else` branch exists, the compiler does not
        // demand one branch per enum constant. A constant added to FirebaseEvent without a branch
        // here compiles and silently maps to "". The first matching branch wins, and each constant
        // appears once, so the branch order has no effect on the result.
        return when (firebaseEvent) {
            // The standard branches return the SDK's own constants, which keeps the logged name
            // identical to the name the SDK defines for that event. This holds even if this file
            // never spells the string out.
            FirebaseEvent.UNLOCK_ACHIEVEMENT -> FirebaseAnalytics.Event.UNLOCK_ACHIEVEMENT
            FirebaseEvent.ADD_TO_CART -> FirebaseAnalytics.Event.ADD_TO_CART
            FirebaseEvent.ADD_PAYMENT_INFO -> FirebaseAnalytics.Event.ADD_PAYMENT_INFO
            FirebaseEvent.PURCHASE -> FirebaseAnalytics.Event.PURCHASE
            FirebaseEvent.BEGIN_CHECKOUT -> FirebaseAnalytics.Event.BEGIN_CHECKOUT
            FirebaseEvent.SELECT_ITEM -> FirebaseAnalytics.Event.SELECT_ITEM
            FirebaseEvent.SIGN_UP -> FirebaseAnalytics.Event.SIGN_UP
            FirebaseEvent.VIEW_ITEM -> FirebaseAnalytics.Event.VIEW_ITEM
            FirebaseEvent.VIEW_ITEM_LIST -> FirebaseAnalytics.Event.VIEW_ITEM_LIST
            FirebaseEvent.VIEW_CART -> FirebaseAnalytics.Event.VIEW_CART
            // From here on, every branch delegates to CustomFirebaseEvents.getEventName(). The
            // actual string lives in that enum, so this mapper only chooses which custom constant
            // stands for each FirebaseEvent value. Renaming an event's text means editing
            // CustomFirebaseEvents, not this branch.
            FirebaseEvent.WATER_PURCHASE -> CustomFirebaseEvents.WATER_PURCHASE.getEventName()
            FirebaseEvent.ARTISAN_PURCHASE -> CustomFirebaseEvents.ARTISAN_PURCHASE.getEventName()
            FirebaseEvent.VIEW_BASKET -> CustomFirebaseEvents.VIEW_BASKET.getEventName()
            FirebaseEvent.REORDER_CLICKED -> CustomFirebaseEvents.REORDER_CLICKED.getEventName()
            FirebaseEvent.REORDER_BASKET_CREATED -> CustomFirebaseEvents.REORDER_BASKET_CREATED.getEventName()
            FirebaseEvent.REORDER_FAILED -> CustomFirebaseEvents.REORDER_FAILED.getEventName()
            // Reorder purchase success is split by product line into two distinct custom events.
            // Neither maps to the standard PURCHASE constant above, so such an order reports only
            // what the caller sends for each enum value.
            FirebaseEvent.FOOD_REORDER_PURCHASE_SUCCESS -> CustomFirebaseEvents.FOOD_REORDER_PURCHASE_SUCCESS.getEventName()
            FirebaseEvent.ARTISAN_REORDER_PURCHASE_SUCCESS -> CustomFirebaseEvents.ARTISAN_REORDER_PURCHASE_SUCCESS.getEventName()
            FirebaseEvent.FIRST_FOOD_ORDER -> CustomFirebaseEvents.FIRST_FOOD_ORDER.getEventName()
            FirebaseEvent.FIRST_ARTISAN_ORDER -> CustomFirebaseEvents.FIRST_ARTISAN_ORDER.getEventName()
            // FIRST_ORDER and the per-line FIRST_* values map to separate custom names. A caller
            // wanting both a general and a per-line record has to log two enum values.
            FirebaseEvent.FIRST_ORDER -> CustomFirebaseEvents.FIRST_ORDER.getEventName()
            FirebaseEvent.FIRST_BUYUK_ORDER -> CustomFirebaseEvents.FIRST_BUYUK_ORDER.getEventName()
            FirebaseEvent.FIRST_WATER_ORDER -> CustomFirebaseEvents.FIRST_WATER_ORDER.getEventName()
            FirebaseEvent.IST_CARD_SELECTED -> CustomFirebaseEvents.IST_CARD_SELECTED.getEventName()
            FirebaseEvent.IST_CARD_CHECKOUT_CLICKED -> CustomFirebaseEvents.IST_CARD_CHECKOUT_CLICKED.getEventName()
            FirebaseEvent.IST_CARD_SCANNED -> CustomFirebaseEvents.IST_CARD_SCANNED.getEventName()
            FirebaseEvent.PRE_ORDER_SELECTED -> CustomFirebaseEvents.PRE_ORDER_SELECTED.getEventName()
            FirebaseEvent.PRE_ORDER_PICKER_DATE_SELECTED -> CustomFirebaseEvents.PRE_ORDER_PICKER_DATE_SELECTED.getEventName()
            FirebaseEvent.PRE_ORDER_PICKER_SHOWN -> CustomFirebaseEvents.PRE_ORDER_PICKER_SHOWN.getEventName()
            FirebaseEvent.TIP_CHECKOUT_CLICKED -> CustomFirebaseEvents.TIP_CHECKOUT_CLICKED.getEventName()
            FirebaseEvent.TIP_CHECKOUT_SUCCESS -> CustomFirebaseEvents.TIP_CHECKOUT_SUCCESS.getEventName()
            FirebaseEvent.TIP_CHECKOUT_FAIL -> CustomFirebaseEvents.TIP_CHECKOUT_FAIL.getEventName()
            FirebaseEvent.TIP_CUSTOM_VALUE_SELECTED -> CustomFirebaseEvents.TIP_CUSTOM_VALUE_SELECTED.getEventName()
            FirebaseEvent.TIP_DEFAULT_VALUE_SELECTED -> CustomFirebaseEvents.TIP_DEFAULT_VALUE_SELECTED.getEventName()
            FirebaseEvent.MUDAVIM_PURCHASE -> CustomFirebaseEvents.MUDAVIM_PURCHASE.getEventName()
            FirebaseEvent.FOOD_INITIATED_CHECKOUT -> CustomFirebaseEvents.FOOD_INITIATED_CHECKOUT.getEventName()
            FirebaseEvent.FOOD_LOYALTY_DETAIL_OPENED -> CustomFirebaseEvents.FOOD_LOYALTY_DETAIL_OPENED.getEventName()
            FirebaseEvent.FOOD_LOYALTY_LIST_OPENED -> CustomFirebaseEvents.FOOD_LOYALTY_LIST_OPENED.getEventName()
            // The enum constant and the custom constant differ here. FOOD_LOYALTY_TAB_SELECTED
            // returns CustomFirebaseEvents.FOOD_LOYALTY_SECTION_OPENED.getEventName(), so the
            // logged name follows the section constant, not the tab name. Searching by the enum
            // name alone will not find this pairing.
            FirebaseEvent.FOOD_LOYALTY_TAB_SELECTED -> CustomFirebaseEvents.FOOD_LOYALTY_SECTION_OPENED.getEventName()
            FirebaseEvent.FOOD_SEARCHED -> CustomFirebaseEvents.FOOD_SEARCHED.getEventName()
            FirebaseEvent.ARTISAN_LOYALTY_DETAIL_OPENED -> CustomFirebaseEvents.ARTISAN_LOYALTY_DETAIL_OPENED.getEventName()
            FirebaseEvent.ARTISAN_LOYALTY_LIST_OPENED -> CustomFirebaseEvents.ARTISAN_LOYALTY_LIST_OPENED.getEventName()
            // As with the food branch above, ARTISAN_LOYALTY_TAB_SELECTED resolves to
            // ARTISAN_LOYALTY_SECTION_OPENED. Both tab-selected values must be kept in step if the
            // section events are renamed.
            FirebaseEvent.ARTISAN_LOYALTY_TAB_SELECTED -> CustomFirebaseEvents.ARTISAN_LOYALTY_SECTION_OPENED.getEventName()
            FirebaseEvent.ARTISAN_SEARCHED -> CustomFirebaseEvents.ARTISAN_SEARCHED.getEventName()
            FirebaseEvent.POPUP_SEEN -> CustomFirebaseEvents.POPUP_SEEN.getEventName()
            FirebaseEvent.POPUP_POSITIVE_BUTTON_CLICK -> CustomFirebaseEvents.POPUP_POSITIVE_BUTTON_CLICK.getEventName()
            FirebaseEvent.POPUP_NEGATIVE_BUTTON_CLICK -> CustomFirebaseEvents.POPUP_NEGATIVE_BUTTON_CLICK.getEventName()
            // The available and unavailable outcomes are two separate event names rather than one
            // event with a parameter. A result is recorded by choosing which enum value to log.
            FirebaseEvent.GEOCODER_AVAILABLE -> CustomFirebaseEvents.GEOCODER_AVAILABLE.getEventName()
            FirebaseEvent.GEOCODER_UNAVAILABLE -> CustomFirebaseEvents.GEOCODER_UNAVAILABLE.getEventName()
            FirebaseEvent.ADD_ADDRESS_START -> CustomFirebaseEvents.ADD_ADDRESS_START.getEventName()
            FirebaseEvent.AUTOCOMPLETE_REQUEST -> CustomFirebaseEvents.AUTOCOMPLETE_REQUEST.getEventName()
            FirebaseEvent.REVERSE_GEOCODE -> CustomFirebaseEvents.REVERSE_GEOCODE.getEventName()
            FirebaseEvent.ADD_ADDRESS_COMPLETE -> CustomFirebaseEvents.ADD_ADDRESS_COMPLETE.getEventName()
            FirebaseEvent.FIRST_WATER_MP_ORDER -> CustomFirebaseEvents.FIRST_WATER_MP_ORDER.getEventName()
            // The TAXI_* branches all delegate one-to-one to same-named custom constants. Adding a
            // taxi event needs a constant in both enums plus a branch here; otherwise it yields
            // "".
            FirebaseEvent.TAXI_REQUESTED -> CustomFirebaseEvents.TAXI_REQUESTED.getEventName()
            FirebaseEvent.TAXI_MATCHED -> CustomFirebaseEvents.TAXI_MATCHED.getEventName()
            FirebaseEvent.TAXI_TRIP_STARTED -> CustomFirebaseEvents.TAXI_TRIP_STARTED.getEventName()
            FirebaseEvent.TAXI_CHECKOUT -> CustomFirebaseEvents.TAXI_CHECKOUT.getEventName()
            FirebaseEvent.TAXI_ORDER_COMPLETED -> CustomFirebaseEvents.TAXI_ORDER_COMPLETED.getEventName()
            FirebaseEvent.TAXI_PREVIOUS_TRIP -> CustomFirebaseEvents.TAXI_PREVIOUS_TRIP.getEventName()
            FirebaseEvent.TAXI_PROMOTION -> CustomFirebaseEvents.TAXI_PROMOTION.getEventName()
            FirebaseEvent.TAXI_CANCEL_OBJECTION -> CustomFirebaseEvents.TAXI_CANCEL_OBJECTION.getEventName()
            FirebaseEvent.TAXI_NOT_FOUND_TAXIMETER_ACCEPTED -> CustomFirebaseEvents.TAXI_NOT_FOUND_TAXIMETER_ACCEPTED.getEventName()
            FirebaseEvent.TAXI_NOT_FOUND_TAXIMETER_REJECTED -> CustomFirebaseEvents.TAXI_NOT_FOUND_TAXIMETER_REJECTED.getEventName()
            FirebaseEvent.TAXI_OPEN_CONTACT_BUTTON_CLICKED -> CustomFirebaseEvents.TAXI_OPEN_CONTACT_BUTTON_CLICKED.getEventName()
            FirebaseEvent.TAXI_CHAT_SCREEN_VIEWED -> CustomFirebaseEvents.TAXI_CHAT_SCREEN_VIEWED.getEventName()
            FirebaseEvent.TAXI_SEND_TEMPLATE_MESSAGE -> CustomFirebaseEvents.TAXI_SEND_TEMPLATE_MESSAGE.getEventName()
            FirebaseEvent.TAXI_SEE_ORIGINAL_MESSAGES -> CustomFirebaseEvents.TAXI_SEE_ORIGINAL_MESSAGES.getEventName()
            FirebaseEvent.TAXI_BLACKLISTED_MESSAGE_WARNING_RECEIVED -> CustomFirebaseEvents.TAXI_BLACKLISTED_MESSAGE_WARNING_RECEIVED.getEventName()
            FirebaseEvent.TAXI_LARGE_TAXI_POPUP_VIEWED -> CustomFirebaseEvents.TAXI_LARGE_TAXI_POPUP_VIEWED.getEventName()
            FirebaseEvent.TAXI_LARGE_TAXI_SUGGESTION_ACCEPTED -> CustomFirebaseEvents.TAXI_LARGE_TAXI_SUGGESTION_ACCEPTED.getEventName()
            FirebaseEvent.TAXI_LARGE_TAXI_SUGGESTION_REJECTED -> CustomFirebaseEvents.TAXI_LARGE_TAXI_SUGGESTION_REJECTED.getEventName()
            // This is the last explicit event branch. Null and any FirebaseEvent value not listed
            // above reach the `else` and return the empty string.
            FirebaseEvent.VIEW_MAIN_SCREEN -> CustomFirebaseEvents.VIEW_MAIN_SCREEN.getEventName()
            else -> ""
        }
    }

    /**
     * Mirrors getEventName for parameter keys, with the same nullable subject and the same
     * fallback. getParamName(null), or a FirebaseParam constant without a branch, returns "", and
     * new constants are not flagged at compile time.
     */
    fun getParamName(firebaseParam: FirebaseParam?): String {
        return when (firebaseParam) {
            // Standard and custom keys are interleaved rather than grouped. Which source a key
            // comes from is decided per branch, so check the right-hand side before assuming a key
            // is a Firebase-defined one.
            FirebaseParam.SUCCESS -> FirebaseAnalytics.Param.SUCCESS
            FirebaseParam.CONTENT_TYPE -> FirebaseAnalytics.Param.CONTENT_TYPE
            FirebaseParam.ITEM_ID -> FirebaseAnalytics.Param.ITEM_ID
            FirebaseParam.ITEM_BRAND -> FirebaseAnalytics.Param.ITEM_BRAND
            // BASKET_ID and ITEM_SERVICE_TYPE sit among the item fields but resolve through
            // CustomFirebaseParams. Their text is defined there, not by the SDK.
            FirebaseParam.BASKET_ID -> CustomFirebaseParams.BASKET_ID.getParamName()
            FirebaseParam.ITEM_SERVICE_TYPE -> CustomFirebaseParams.ITEM_SERVICE_TYPE.getParamName()
            FirebaseParam.ITEM_NAME -> FirebaseAnalytics.Param.ITEM_NAME
            FirebaseParam.ITEM_VARIANT -> FirebaseAnalytics.Param.ITEM_VARIANT
            FirebaseParam.ITEM_CATEGORY -> FirebaseAnalytics.Param.ITEM_CATEGORY
            // CATEGORY is a custom key distinct from ITEM_CATEGORY on the line above. The two
            // produce different parameter names and are not interchangeable.
            FirebaseParam.CATEGORY -> CustomFirebaseParams.CATEGORY.getParamName()
            FirebaseParam.ITEM_CATEGORY2 -> FirebaseAnalytics.Param.ITEM_CATEGORY2
            FirebaseParam.ITEM_CATEGORY3 -> FirebaseAnalytics.Param.ITEM_CATEGORY3
            FirebaseParam.ITEM_CATEGORY4 -> FirebaseAnalytics.Param.ITEM_CATEGORY4
            FirebaseParam.QUANTITY -> FirebaseAnalytics.Param.QUANTITY
            FirebaseParam.SHIPPING -> FirebaseAnalytics.Param.SHIPPING
            FirebaseParam.PRICE -> FirebaseAnalytics.Param.PRICE
            FirebaseParam.CURRENCY -> FirebaseAnalytics.Param.CURRENCY
            FirebaseParam.VALUE -> FirebaseAnalytics.Param.VALUE
            FirebaseParam.TRANSACTION_ID -> FirebaseAnalytics.Param.TRANSACTION_ID
            FirebaseParam.COUPON -> FirebaseAnalytics.Param.COUPON
            FirebaseParam.METHOD -> FirebaseAnalytics.Param.METHOD
            FirebaseParam.SOURCE -> FirebaseAnalytics.Param.SOURCE
            FirebaseParam.DISCOUNT -> FirebaseAnalytics.Param.DISCOUNT
            FirebaseParam.PROMOTION_ID -> FirebaseAnalytics.Param.PROMOTION_ID
            FirebaseParam.PROMOTION_NAME -> FirebaseAnalytics.Param.PROMOTION_NAME
            // The PRE_ORDER_* values are spread over this block and a later branch
            // (PRE_ORDER_DEFAULT_DATE). Each has its own custom key, so a date and an option sent
            // together arrive as separate parameters.
            FirebaseParam.PRE_ORDER_CHECKOUT_DATE -> CustomFirebaseParams.PRE_ORDER_CHECKOUT_DATE.getParamName()
            FirebaseParam.PRE_ORDER_CHECKOUT_OPTION -> CustomFirebaseParams.PRE_ORDER_CHECKOUT_OPTION.getParamName()
            FirebaseParam.CLIENT_ID -> CustomFirebaseParams.CLIENT_ID.getParamName()
            FirebaseParam.USER_ID -> CustomFirebaseParams.USER_ID.getParamName()
            FirebaseParam.ORDER_ID -> CustomFirebaseParams.ORDER_ID.getParamName()
            FirebaseParam.PRE_ORDER_OPTION_KEY -> CustomFirebaseParams.PRE_ORDER_OPTION_KEY.getParamName()
            FirebaseParam.PRE_ORDER_OPTION_DATE -> CustomFirebaseParams.PRE_ORDER_OPTION_DATE.getParamName()
            FirebaseParam.TIP_AMOUNT -> CustomFirebaseParams.TIP_AMOUNT.getParamName()
            FirebaseParam.TIP_SERVICE_TYPE -> CustomFirebaseParams.TIP_SERVICE_TYPE.getParamName()
            FirebaseParam.REORDER_FROM -> CustomFirebaseParams.REORDER_FROM.getParamName()
            FirebaseParam.REORDER_FAILURE_REASON -> CustomFirebaseParams.REORDER_FAILURE_REASON.getParamName()
            FirebaseParam.FOOD_ADDED_TO_CART_FROM -> CustomFirebaseParams.FOOD_ADDED_TO_CART_FROM.getParamName()
            FirebaseParam.FOOD_ADDED_TO_CART_PRODUCT_ADD_TYPE -> CustomFirebaseParams.FOOD_ADDED_TO_CART_PRODUCT_ADD_TYPE.getParamName()
            FirebaseParam.FOOD_SEARCHED_TEXT -> CustomFirebaseParams.FOOD_SEARCHED_TEXT.getParamName()
            FirebaseParam.FOOD_SEARCHED_FROM -> CustomFirebaseParams.FOOD_SEARCHED_FROM.getParamName()
            FirebaseParam.ARTISAN_ADDED_TO_CART_FROM -> CustomFirebaseParams.ARTISAN_ADDED_TO_CART_FROM.getParamName()
            FirebaseParam.ARTISAN_ADDED_TO_CART_PRODUCT_ADD_TYPE -> CustomFirebaseParams.ARTISAN_ADDED_TO_CART_PRODUCT_ADD_TYPE.getParamName()
            FirebaseParam.ARTISAN_SEARCHED_TEXT -> CustomFirebaseParams.ARTISAN_SEARCHED_TEXT.getParamName()
            FirebaseParam.ARTISAN_SEARCHED_FROM -> CustomFirebaseParams.ARTISAN_SEARCHED_FROM.getParamName()
            FirebaseParam.PRE_ORDER_DEFAULT_DATE -> CustomFirebaseParams.PRE_ORDER_DEFAULT_DATE.getParamName()
            // SERVICE_TYPE is a separate custom key from ITEM_SERVICE_TYPE and TIP_SERVICE_TYPE
            // above. Three enum values map to three different names.
            FirebaseParam.SERVICE_TYPE -> CustomFirebaseParams.SERVICE_TYPE.getParamName()
            FirebaseParam.POPUP_ID -> CustomFirebaseParams.POPUP_ID.getParamName()
            FirebaseParam.POPUP_TOTAL_SEEN_TIME -> CustomFirebaseParams.POPUP_TOTAL_SEEN_TIME.getParamName()
            FirebaseParam.DISTANCE -> CustomFirebaseParams.DISTANCE.getParamName()
            FirebaseParam.AUTOCOMPLETE_TEXT -> CustomFirebaseParams.AUTOCOMPLETE_TEXT.getParamName()
            FirebaseParam.USER_TYPE -> CustomFirebaseParams.USER_TYPE.getParamName()
            FirebaseParam.USER_CREATED_AT -> CustomFirebaseParams.USER_CREATED_AT.getParamName()
            FirebaseParam.JOB_TITLE -> CustomFirebaseParams.JOB_TITLE.getParamName()
            FirebaseParam.POST_MODE -> CustomFirebaseParams.POST_MODE.getParamName()
            FirebaseParam.POST_STATUS -> CustomFirebaseParams.POST_STATUS.getParamName()
            FirebaseParam.POST_ID -> CustomFirebaseParams.POST_ID.getParamName()
            FirebaseParam.EMPLOYMENT_TYPE -> CustomFirebaseParams.EMPLOYMENT_TYPE.getParamName()
            FirebaseParam.POST_LOCATION -> CustomFirebaseParams.POST_LOCATION.getParamName()
            FirebaseParam.IS_FIRST_RENT -> CustomFirebaseParams.IS_FIRST_RENT.getParamName()
            // The DRIVE_* values each delegate one-to-one to a same-named CustomFirebaseParams
            // constant. DRIVE_ITEM_BRAND stays distinct from the standard ITEM_BRAND key mapped
            // earlier.
            FirebaseParam.DRIVE_USED_DISTANCE -> CustomFirebaseParams.DRIVE_USED_DISTANCE.getParamName()
            FirebaseParam.DRIVE_USED_TIME -> CustomFirebaseParams.DRIVE_USED_TIME.getParamName()
            FirebaseParam.DRIVE_ITEM_BRAND -> CustomFirebaseParams.DRIVE_ITEM_BRAND.getParamName()
            FirebaseParam.DRIVE_SELECTED_PACKAGE_ID -> CustomFirebaseParams.DRIVE_SELECTED_PACKAGE_ID.getParamName()
            FirebaseParam.DRIVE_SELECTED_PACKAGE_NAME -> CustomFirebaseParams.DRIVE_SELECTED_PACKAGE_NAME.getParamName()
            FirebaseParam.DRIVE_IS_FEATURED_CAR -> CustomFirebaseParams.DRIVE_IS_FEATURED_CAR.getParamName()
            FirebaseParam.TAXI_TAXIMETER_ENABLED -> CustomFirebaseParams.TAXI_TAXIMETER_ENABLED.getParamName()
            FirebaseParam.TAXI_PRETIP_ENABLED -> CustomFirebaseParams.TAXI_PRETIP_ENABLED.getParamName()
            FirebaseParam.TAXI_TEMPLATE_ID -> CustomFirebaseParams.TAXI_TEMPLATE_ID.getParamName()
            FirebaseParam.GETIR_MONEY -> CustomFirebaseParams.GETIR_MONEY.getParamName()
            FirebaseParam.PAGE_TYPE -> CustomFirebaseParams.PAGE_TYPE.getParamName()
            FirebaseParam.TAXI_OBJECTION -> CustomFirebaseParams.TAXI_OBJECTION.getParamName()
            FirebaseParam.TAXI_COMMENT_ADDED -> CustomFirebaseParams.TAXI_COMMENT_ADDED.getParamName()
            // ITEMS resolves to the SDK's items key, which Firebase uses for the list of item
            // bundles in e-commerce events. The list entries themselves are keyed by the ITEM_*
            // mappings above.
            FirebaseParam.ITEMS -> FirebaseAnalytics.Param.ITEMS
            // ITEM_LIST_ID and ITEM_LIST_NAME are taken from CustomFirebaseParams. Their strings
            // are owned by that enum, not by FirebaseAnalytics.Param.
            FirebaseParam.ITEM_LIST_ID -> CustomFirebaseParams.ITEM_LIST_ID.getParamName()
            FirebaseParam.ITEM_LIST_NAME -> CustomFirebaseParams.ITEM_LIST_NAME.getParamName()
            // HASHED_EMAIL and HASHED_GSM are the only branches in either function that return
            // literals written in this file. Changing these keys means editing here rather than in
            // CustomFirebaseParams.
            FirebaseParam.HASHED_EMAIL -> "hashed_email"
            // This is the last explicit parameter branch. Null and any FirebaseParam value not
            // listed above reach the `else` and return the empty string.
            FirebaseParam.HASHED_GSM -> "hashed_gsm"
            else -> ""
        }
    }
}
