/*
 * Holds the string constants that the FX screen and track event builders use as event names and
 * parameter keys, in one nested object per event kind. Only the values reach analytics. Renaming a
 * constant changes nothing that is sent, but editing a value changes the recorded event.
 */
package com.dorvano.finance.fx.domain.analytics

internal object FxAnalyticParameters {

    /**
     * Screen names and attributes for AnalyticsEvent.Screen
     * */
    object ScreenEvents {
        /* Screen names */
        const val BUY_SCREEN_NAME = "GF FX Buy"
        const val SELL_SCREEN_NAME = "GF FX Sell"
        const val CURRENCY_LIST_SCREEN_NAME = "GF FX Currency List"
        const val CONFIRM_DRAWER_SCREEN_NAME = "GF FX Confirm Drawer"
        const val SUCCESS_PAGE_SCREEN_NAME = "GF FX Success Page"

        /* Screen attributes */
        const val BUY_CURRENCY = "buy_currency"
        const val SELL_CURRENCY = "sell_currency"
    }

    /**
     * Track names for AnalyticsEvent.Track
     * */
    object TrackEvents {
        /* Action names */
        const val GF_FX_BUY_CONFIRM_CLICKED = "GF FX Buy Confirm Clicked"
        const val GF_FX_SELL_CONFIRM_CLICKED = "GF FX Sell Confirm Clicked"
        const val GF_FX_BACK_CLICKED = "GF FX Back Clicked"
        const val GF_FX_CONTINUE_CLICKED = "GF FX Continue Clicked"
        const val GF_FX_INSUFFICIENT_DRAWER_RETRY_CLICKED = "GF FX Insufficient Drawer Retry Clicked"
        const val GF_FX_SOCKET_RETRY_CLICKED = "GF FX Socket Retry Clicked"
        const val GF_FX_RETRY_CLICKED = "GF FX Retry Clicked"
        const val GF_FX_CURRENCY_LIST_SEARCH_RESULT_LISTED = "GF FX Currency List Search Result Listed"
        /**
         * The sent value ends in "Selected" rather than "Clicked". The string value, not the
         * constant's name, is what the event carries.
         */
        const val GF_CURRENCY_LIST_FX_BUTTON_CLICKED = "GF Currency List FX Selected"
        const val GF_FX_SUCCESS_PAGE_BUTTON_CLICKED = "GF FX Success Page Button Clicked"

        /* Action attributes */
        const val BUY_CURRENCY = "buy_currency"
        /**
         * These have the same strings as the ScreenEvents keys. The builders in
         * FxAnalyticTrackEvents read the ScreenEvents pair instead of this one.
         */
        const val SELL_CURRENCY = "sell_currency"
        const val PAGE_NAME = "page_name"
        /**
         * The confirm builders turn a nullable Boolean into text for this key, so its value reads
         * "true", "false" or "null".
         */
        const val IS_OPEN_NEW_ACCOUNT = "is_open_new_account"
        const val ERROR_TYPE = "error_type"
        const val SEARCH_TEXT = "search_text"
        const val SEARCH_RESULT = "search_result"
        const val ACTION = "action"
        const val CURRENCY = "currency"
        const val BUTTON_NAME = "button_name"
        const val DEEPLINK_CODE = "deeplink_code"
    }
}
