/*
 * Each event or parameter is resolved by a single when expression. getEventName returns a standard
 * AppEventsConstants name where a branch names one and otherwise reads eventName from the nested
 * CustomFacebookEvents enum. getParamName does the same with standard parameter constants and
 * literal snake_case keys. Both functions accept nulls and end in an else branch, so no input
 * throws; an empty string is the only sign that nothing matched. The object is internal and
 * restricted to the library scope, so these names are resolved only inside this library.
 */
package com.dorvano.analytics.providers.facebook.mapper

import androidx.annotation.RestrictTo
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.facebook.appevents.AppEventsConstants

/**
 * Gives the name Facebook receives for each event and parameter: the SDK's standard names where
 * one exists, CustomFacebookEvents or a literal key otherwise.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal object FacebookMapper {

    /**
     * Null, or an event without a branch, gives an empty string; callers send nothing then.
     */
    fun getEventName(facebookEvent: FacebookEvent?): String {
        // The subject is a nullable enum, so the else branch is required; it also catches any
        // constant that has no branch of its own.
        return when (facebookEvent) {
            // Standard events map to the SDK's constants, so their literal values come from the
            // SDK, not from this file.
            FacebookEvent.ACHIEVED_LEVEL -> AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL
            FacebookEvent.ACTIVATED_APP -> AppEventsConstants.EVENT_NAME_ACTIVATED_APP
            FacebookEvent.ADDED_PAYMENT_INFO -> AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO
            FacebookEvent.ADDED_TO_CART -> AppEventsConstants.EVENT_NAME_ADDED_TO_CART
            FacebookEvent.ADDED_TO_WISHLIST -> AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST
            FacebookEvent.COMPLETED_REGISTRATION -> AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION
            FacebookEvent.COMPLETED_TUTORIAL -> AppEventsConstants.EVENT_NAME_COMPLETED_TUTORIAL
            FacebookEvent.CONTACT -> AppEventsConstants.EVENT_NAME_CONTACT
            FacebookEvent.DONATE -> AppEventsConstants.EVENT_NAME_DONATE
            FacebookEvent.INITIATED_CHECKOUT -> AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT
            FacebookEvent.SPENT_CREDITS -> AppEventsConstants.EVENT_NAME_SPENT_CREDITS
            FacebookEvent.START_TRIAL -> AppEventsConstants.EVENT_NAME_START_TRIAL
            FacebookEvent.SUBSCRIBE -> AppEventsConstants.EVENT_NAME_SUBSCRIBE
            FacebookEvent.UNLOCKED_ACHIEVEMENT -> AppEventsConstants.EVENT_NAME_UNLOCKED_ACHIEVEMENT
            FacebookEvent.VIEWED_CONTENT -> AppEventsConstants.EVENT_NAME_VIEWED_CONTENT
            // From here on, app-specific events resolve through CustomFacebookEvents, and the
            // reported name can differ from the constant: IS_FIRST_MARKET_ORDER sends
            // FirstGBuyukOrder.
            FacebookEvent.IS_FIRST_ORDER -> CustomFacebookEvents.IS_FIRST_ORDER.eventName
            FacebookEvent.IS_FIRST_FOOD_ORDER -> CustomFacebookEvents.IS_FIRST_FOOD_ORDER.eventName
            FacebookEvent.IS_FIRST_MARKET_ORDER -> CustomFacebookEvents.IS_FIRST_MARKET_ORDER.eventName
            FacebookEvent.IS_FIRST_WATER_MP_ORDER -> CustomFacebookEvents.IS_FIRST_WATER_MP_ORDER.eventName
            FacebookEvent.PURCHASE_ARTISAN -> CustomFacebookEvents.PURCHASE_ARTISAN.eventName
            FacebookEvent.PURCHASE_FOOD -> CustomFacebookEvents.PURCHASE_FOOD.eventName
            FacebookEvent.PURCHASE_WATER -> CustomFacebookEvents.PURCHASE_WATER.eventName
            FacebookEvent.FOOD_MUDAVIM_PURCHASE -> CustomFacebookEvents.FOOD_MUDAVIM_PURCHASE.eventName
            // The three DRIVE_ events share the drive_ prefix in their custom names.
            FacebookEvent.DRIVE_SIGNUP_START -> CustomFacebookEvents.DRIVE_SIGNUP_START.eventName
            FacebookEvent.DRIVE_LICENSE_UPLOADED -> CustomFacebookEvents.DRIVE_LICENSE_UPLOADED.eventName
            FacebookEvent.DRIVE_VIDEO_UPLOADED -> CustomFacebookEvents.DRIVE_VIDEO_UPLOADED.eventName
            else -> ""
        }
    }

    /**
     * Same pattern for parameters: null, or a parameter without a branch, gives an empty string.
     */
    fun getParamName(facebookParam: FacebookParam?): String {
        return when (facebookParam) {
            // The first six keys are the SDK's standard parameter constants.
            FacebookParam.SUCCESS -> AppEventsConstants.EVENT_PARAM_SUCCESS
            FacebookParam.CURRENCY -> AppEventsConstants.EVENT_PARAM_CURRENCY
            FacebookParam.CONTENT_ID -> AppEventsConstants.EVENT_PARAM_CONTENT_ID
            FacebookParam.CONTENT_TYPE -> AppEventsConstants.EVENT_PARAM_CONTENT_TYPE
            FacebookParam.CONTENT -> AppEventsConstants.EVENT_PARAM_CONTENT
            FacebookParam.VALUE_TO_SUM -> AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM
            // The remaining keys are literal snake_case strings; VALUE maps to plain value, not to
            // a standard SDK parameter.
            FacebookParam.VALUE -> "value"
            FacebookParam.ORDER_ID -> "order_id"
            FacebookParam.EVENT_ID -> "event_id"
            FacebookParam.PROMO_ID -> "promo_id"
            FacebookParam.DELIVERY_TYPE -> "delivery_type"
            FacebookParam.RESTAURANT_NAME -> "restaurant_name"
            FacebookParam.BRAND_ID -> "brand_id"
            FacebookParam.BRAND_NAME -> "brand_name"
            // This is the last of fifteen branches, one per FacebookParam constant, so the else
            // below is reached only with null.
            FacebookParam.SERVICE_TYPE -> "service_type"
            else -> ""
        }
    }

    /**
     * Custom event names; the string is the name reported.
     */
    enum class CustomFacebookEvents(val eventName: String) {
        /**
         * The four IS_FIRST_ names use PascalCase strings; every later constant uses snake_case.
         */
        IS_FIRST_ORDER("FirstOrder"),
        IS_FIRST_FOOD_ORDER("FirstFoodOrder"),
        /**
         * The constant says MARKET, but the reported name says GBuyuk.
         */
        IS_FIRST_MARKET_ORDER("FirstGBuyukOrder"),
        IS_FIRST_WATER_MP_ORDER("FirstWaterMpOrder"),
        PURCHASE_ARTISAN("purchase_artisan"),
        PURCHASE_FOOD("purchase_food"),
        PURCHASE_WATER("purchase_water"),
        PURCHASE_G10("purchase_g10"),
        PURCHASE_G30("purchase_g30"),
        FOOD_MUDAVIM_PURCHASE("food_mudavim_purchase"),
        DRIVE_SIGNUP_START("drive_signup_start"),
        DRIVE_LICENSE_UPLOADED("drive_license_uploaded"),
        DRIVE_VIDEO_UPLOADED("drive_video_uploaded")
    }
}
