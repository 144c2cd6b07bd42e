/*
 * Builds the click and result Track events for the FX flow, each one a fixed name constant plus a
 * map from parameter keys to caller-supplied text. Buy and sell currency keys come from
 * FxAnalyticParameters.ScreenEvents and the rest from TrackEvents. Builders with nullable
 * arguments still put every key in the map, so an omitted value arrives as a null entry. The
 * confirm builders are the exception, because they stringify their flag.
 */
package com.dorvano.finance.fx.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

internal object FxAnalyticTrackEvents {

    /**
     * isOpenNewAccount goes through toString on a nullable Boolean. Leaving it at the default
     * sends the text "null", and true sends "true", so the key always holds a non-null string.
     */
    fun buyConfirmClicked(
        buyCurrency: String,
        sellCurrency: String,
        isOpenNewAccount: Boolean? = null
    ): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = FxAnalyticParameters.TrackEvents.GF_FX_BUY_CONFIRM_CLICKED,
            parameters = mapOf(
                FxAnalyticParameters.ScreenEvents.BUY_CURRENCY to buyCurrency,
                FxAnalyticParameters.ScreenEvents.SELL_CURRENCY to sellCurrency,
                FxAnalyticParameters.TrackEvents.IS_OPEN_NEW_ACCOUNT to isOpenNewAccount.toString()
            )
        )

    /**
     * Has the same shape as buyConfirmClicked but uses the sell name, and an omitted flag is
     * likewise sent as "null".
     */
    fun sellConfirmClicked(
        buyCurrency: String,
        sellCurrency: String,
        isOpenNewAccount: Boolean? = null
    ): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = FxAnalyticParameters.TrackEvents.GF_FX_SELL_CONFIRM_CLICKED,
            parameters = mapOf(
                FxAnalyticParameters.ScreenEvents.BUY_CURRENCY to buyCurrency,
                FxAnalyticParameters.ScreenEvents.SELL_CURRENCY to sellCurrency,
                FxAnalyticParameters.TrackEvents.IS_OPEN_NEW_ACCOUNT to isOpenNewAccount.toString()
            )
        )

    /**
     * Every argument defaults to null and mapOf keeps null values. Calling with no arguments
     * therefore yields three keys all mapped to null, not an empty map.
     */
    fun backButtonClicked(
        buyCurrency: String? = null,
        sellCurrency: String? = null,
        pageName: String? = null,
    ): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = FxAnalyticParameters.TrackEvents.GF_FX_BACK_CLICKED,
            parameters = mapOf(
                FxAnalyticParameters.ScreenEvents.BUY_CURRENCY to buyCurrency,
                FxAnalyticParameters.ScreenEvents.SELL_CURRENCY to sellCurrency,
                FxAnalyticParameters.TrackEvents.PAGE_NAME to pageName
            )
        )

    fun continueButtonClicked(
        buyCurrency: String? = null,
        sellCurrency: String? = null,
        pageName: String? = null,
    ): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = FxAnalyticParameters.TrackEvents.GF_FX_CONTINUE_CLICKED,
            parameters = mapOf(
                FxAnalyticParameters.ScreenEvents.BUY_CURRENCY to buyCurrency,
                FxAnalyticParameters.ScreenEvents.SELL_CURRENCY to sellCurrency,
                FxAnalyticParameters.TrackEvents.PAGE_NAME to pageName
            )
        )

    /**
     * Uses the insufficient drawer retry name constant, with the same three parameters as back and
     * continue clicks.
     */
    fun drawerRetryButtonClicked(
        buyCurrency: String? = null,
        sellCurrency: String? = null,
        pageName: String? = null,
    ): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = FxAnalyticParameters.TrackEvents.GF_FX_INSUFFICIENT_DRAWER_RETRY_CLICKED,
            parameters = mapOf(
                FxAnalyticParameters.ScreenEvents.BUY_CURRENCY to buyCurrency,
                FxAnalyticParameters.ScreenEvents.SELL_CURRENCY to sellCurrency,
                FxAnalyticParameters.TrackEvents.PAGE_NAME to pageName
            )
        )

    /**
     * Unlike the other currency builders, this one requires both currencies, so neither key can
     * map to null.
     */
    fun socketRetryClicked(
        buyCurrency: String,
        sellCurrency: String
    ): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = FxAnalyticParameters.TrackEvents.GF_FX_SOCKET_RETRY_CLICKED,
            parameters = mapOf(
                FxAnalyticParameters.ScreenEvents.BUY_CURRENCY to buyCurrency,
                FxAnalyticParameters.ScreenEvents.SELL_CURRENCY to sellCurrency
            )
        )

    fun retryClicked(
        errorType: String
    ): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = FxAnalyticParameters.TrackEvents.GF_FX_RETRY_CLICKED,
            parameters = mapOf(
                FxAnalyticParameters.TrackEvents.ERROR_TYPE to errorType
            )
        )

    /**
     * searchResult arrives as text, so the caller decides how results are formatted before they
     * are sent.
     */
    fun searchResultListed(
        searchText: String,
        searchResult: String
    ): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = FxAnalyticParameters.TrackEvents.GF_FX_CURRENCY_LIST_SEARCH_RESULT_LISTED,
            parameters = mapOf(
                FxAnalyticParameters.TrackEvents.SEARCH_TEXT to searchText,
                FxAnalyticParameters.TrackEvents.SEARCH_RESULT to searchResult
            )
        )

    /**
     * Both keys come from TrackEvents, and actionName is stored under the action key. With the
     * defaults, both map to null.
     */
    fun currencyListFXButtonClicked(
        currency: String? = null,
        actionName: String? = null
    ): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = FxAnalyticParameters.TrackEvents.GF_CURRENCY_LIST_FX_BUTTON_CLICKED,
            parameters = mapOf(
                FxAnalyticParameters.TrackEvents.CURRENCY to currency,
                FxAnalyticParameters.TrackEvents.ACTION to actionName
            )
        )

    /**
     * Both values are required, so a button without a deeplink must still pass some string for
     * deeplink_code.
     */
    fun successPageButtonClicked(
        buttonName: String,
        deeplinkCode: String,
    ): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = FxAnalyticParameters.TrackEvents.GF_FX_SUCCESS_PAGE_BUTTON_CLICKED,
            parameters = mapOf(
                FxAnalyticParameters.TrackEvents.BUTTON_NAME to buttonName,
                FxAnalyticParameters.TrackEvents.DEEPLINK_CODE to deeplinkCode,
            )
        )
}
