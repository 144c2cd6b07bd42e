/*
 * Holds the keys and values shared across the app: HTTP header names, preference keys, argument
 * names, animation file names and default map settings. Nested objects keep each key in one place,
 * so code that writes and code that reads the same header, preference or argument stay in
 * agreement. Every value is a compile-time constant and is inlined where it is used.
 */
package com.dorvano.getirtaxi.common

object TaxiConstants {

    /**
     * Its value differs from Notification.KEY_TRIP_ID ("key_trip_id"), so the two keys cannot
     * stand in for each other.
     */
    const val TRIP_ID: String = "tripId"

    /**
     * These two constants work as a pair, so any code that writes or compares this tag needs both
     * exact strings.
     */
    const val PREVIOUS_TRIP_DETAIL_TAG_KEY = "TaxiPreviousTripHistoryDetailTAG"
    const val PREVIOUS_TRIP_DETAIL_TAG_VALUE = "TaxiPreviousTripHistoryTripDetailFragment"

    /**
     * Latitude and longitude are Double constants in decimal degrees, and the zoom level is a
     * Float.
     */
    object Map {
        const val DEFAULT_LAT_TR = 41.066386
        const val DEFAULT_LON_TR = 28.995631
        const val DEFAULT_ZOOM = 15.0f
    }

    object Notification {
        const val KEY_TEXT_REPLY = "key_text_reply"
        const val KEY_TRIP_ID = "key_trip_id"
    }

    /**
     * LANGUAGE is the standard Accept-Language header. SDK, BUILD_NUMBER, APP_VERSION and the
     * DEVICE_ headers have the same text as their PrefKeys counterparts. The token and id headers
     * do not: BI_TAXI_TOKEN is "BiTaxiToken" while PrefKeys.TAXI_TOKEN is "taxi_token".
     */
    object HeaderKeys {
        const val LANGUAGE: String = "Accept-Language"
        const val SDK: String = "SDK"
        const val BUILD_NUMBER: String = "BuildNumber"
        const val APP_VERSION: String = "AppVersion"
        const val DEVICE_MODEL: String = "DeviceModel"
        const val DEVICE_OS: String = "DeviceOS"
        const val DEVICE_TYPE: String = "DeviceType"
        const val DEVICE_UNIQUE_ID: String = "DeviceUniqueId"

        const val BI_TAXI_TOKEN: String = "BiTaxiToken"
        const val GETIR_TOKEN: String = "GetirToken"
        const val GETIR_ID: String = "GetirId"
    }

    /**
     * Every value in this object is distinct, so no two constants read or write the same stored
     * entry. Some values, such as "SDK" and "DeviceModel", have the same text as HeaderKeys
     * entries, but the two sets serve different lookups.
     */
    object PrefKeys {
        const val SDK_VERSION: String = "SDK"
        const val BUILD_NUMBER: String = "BuildNumber"
        const val APP_VERSION: String = "AppVersion"
        const val DEVICE_ID: String = "device_id"
        const val DEVICE_MODEL: String = "DeviceModel"
        const val DEVICE_OS: String = "DeviceOS"
        const val DEVICE_TYPE: String = "DeviceType"
        const val DEVICE_UNIQUE_ID: String = "DeviceUniqueId"
        const val DEVICE_LANGUAGE: String = "DeviceLanguage"
        const val TAXI_TOKEN: String = "taxi_token"
        const val GETIR_TOKEN: String = "getir_token"
        const val GETIR_ID: String = "getir_id"
        const val TAXI_BASE_URL: String = "taxi_base_url"
        const val DRIVER_LOCATION_INTERVAL: String = "driver_location_interval"
        const val DRIVER_INTERVAL: String = "driver_interval"
        const val SUGGESTION_TAG: String = "suggestion_tag"
        const val SUGGESTION_BOTH: String = "suggestion_both"
        const val SUGGESTION_LARGE_TAXI: String = "suggestion_large_taxi"
        const val SUGGESTION_LARGE_TAXI_FROM_BLACK: String = "suggestion_large_taxi_from_black"
        const val SUGGESTION_LARGE_TAXI_FROM_YELLOW: String = "suggestion_large_taxi_from_yellow"
        const val SUGGESTION_PRETIP: String = "suggestion_pretip"
        const val PRETIP_AMOUNT: String = "pretip_amount"
        const val PRETIP_PREFERENCE: String = "pretip_preference"
        const val PRETIP_ADD_CARD: String = "pretip_add_card"
        const val PRETIP_UPDATE: String = "pretip_update"
        const val PRETIP_CASH_TO_CARD: String = "pretip_cash_to_card"
        const val UN_FAIR_CANCELLATION_FEE: String = "un_fair_cancellation_fee"
        const val UN_FAIR_CANCELLATION_MIN_DURATION: String = "un_fair_cancellation_min_duration"
        const val TRIP_ENDED_BY_SYSTEM_MESSAGE: String = "trip_ended_by_system_message"
        const val TAXI_NOT_FOUND_MESSAGE: String = "taxi_not_found_message"
        const val CANCELLATION_MESSAGE: String = "cancellation_message"
        const val DRIVER_CANCELLATION_UNFAIR_MESSAGE: String = "driver_cancellation_unfair_message"
        const val DRIVER_CANCELLATION_TOLERATED_MESSAGE: String = "driver_cancellation_tolerated_message"
        /**
         * The driver cancellation keys come as tolerated and unfair pairs for the turquoise, black
         * and large variants, next to the general unfair and tolerated pair above.
         */
        const val DRIVER_CANCELLATION_TURQUOISE_TOLERATED_MESSAGE: String =
            "driver_cancellation_turquoise_tolerated_message"
        const val DRIVER_CANCELLATION_TURQUOISE_UNFAIR_MESSAGE: String =
            "driver_cancellation_turquoise_unfair_message"
        const val DRIVER_CANCELLATION_BLACK_TOLERATED_MESSAGE: String =
            "driver_cancellation_black_tolerated_message"
        const val DRIVER_CANCELLATION_BLACK_UNFAIR_MESSAGE: String =
            "driver_cancellation_black_unfair_message"
        const val DRIVER_CANCELLATION_LARGE_TOLERATED_MESSAGE: String =
            "driver_cancellation_large_tolerated_message"
        const val DRIVER_CANCELLATION_LARGE_UNFAIR_MESSAGE: String =
            "driver_cancellation_large_unfair_message"
        const val TRIP_ENDED_BY_SYSTEM_TAXIMETER_MESSAGE: String =
            "trip_ended_by_system_taximeter_message"
        const val UNREAD_MESSAGE_COUNT: String = "unread_message_count"
        const val CONVERSATION_ENDED_TOAST = "conversation_ended_toast"

        const val PROFILE_PREFERENCES = "profile_preferences"

    }

    /**
     * One animation per taxi variant. Each value is a full file name that includes the .json
     * extension.
     */
    object LottieAnimation {
        const val LOTTIE_SEARCHING_LARGE_ANIM: String = "taxi_searching_large_anim.json"
        const val LOTTIE_SEARCHING_BLACK_ANIM: String = "taxi_searching_black_anim.json"
        const val LOTTIE_SEARCHING_TURQUOISE_ANIM: String = "taxi_searching_turquoise_anim.json"
        const val LOTTIE_SEARCHING_YELLOW_ANIM: String = "taxi_searching_yellow_anim.json"
    }

    object PopupKey {
        const val LARGE_TAXI: String = "largeTaxiPopup"
    }

    object ActivityArgs {

        const val ARG_ADDRESS_DETAIL = "arg_address_detail"
        const val ARG_ADDRESS_SELECTION_TYPE = "arg_address_selection_type"
        const val ARG_PENDING_PAYMENT_DETAIL ="arg_pending_payment_detail"
        /**
         * Unlike the arg_ keys around them, the three checkout constants use lowercase values with
         * no prefix.
         */
        const val ARG_CHECKOUT_RESULT_TAG = "checkoutresult"
        const val  ARG_CHECKOUT_RESULT_OK = "checkoutisdone"
        const val ARG_CHECKOUT_RESULT_CANCEL = "checkoutiscancelled"
        const val ARG_SELECTED_TAXI_VEHICLE_ID = "arg_selected_taxi_vehicle_id"
        const val ARG_CHECK_OUT_TRIP_ID = "arg_check_out_trip_id"
    }

    /**
     * The flag values are single uppercase letters, so a comparison with "y" or "n" would not
     * match.
     */
    object AnalyticsParams {
        const val Y = "Y"
        const val N = "N"
    }
}
