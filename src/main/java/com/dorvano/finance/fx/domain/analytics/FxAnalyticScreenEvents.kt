/*
 * Builds the screen-view events for the FX flow by pairing each screen-name constant with its
 * parameter map. Screens that show a currency pair carry it under the buy_currency and
 * sell_currency keys. The currency list and success page pass null parameters.
 */
package com.dorvano.finance.fx.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

internal object FxAnalyticScreenEvents {

    /**
     * Both currencies are passed through unchecked. The buy and sell screens differ only in their
     * name constant.
     */
    fun buyScreen(buyCurrency: String, sellCurrency: String): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = FxAnalyticParameters.ScreenEvents.BUY_SCREEN_NAME,
            parameters = mapOf(
                FxAnalyticParameters.ScreenEvents.BUY_CURRENCY to buyCurrency,
                FxAnalyticParameters.ScreenEvents.SELL_CURRENCY to sellCurrency
            )
        )

    fun sellScreen(buyCurrency: String, sellCurrency: String): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = FxAnalyticParameters.ScreenEvents.SELL_SCREEN_NAME,
            parameters = mapOf(
                FxAnalyticParameters.ScreenEvents.BUY_CURRENCY to buyCurrency,
                FxAnalyticParameters.ScreenEvents.SELL_CURRENCY to sellCurrency
            )
        )

    /**
     * Passes null instead of an empty map, the same as successPageScreen below.
     */
    fun currencyListScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = FxAnalyticParameters.ScreenEvents.CURRENCY_LIST_SCREEN_NAME,
            parameters = null
        )

    /**
     * Uses the same key pair as the buy and sell screens, so a confirm drawer view can be matched
     * to the screen that opened it by its currencies.
     */
    fun confirmDrawerScreen(buyCurrency: String, sellCurrency: String): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = FxAnalyticParameters.ScreenEvents.CONFIRM_DRAWER_SCREEN_NAME,
            parameters = mapOf(
                FxAnalyticParameters.ScreenEvents.BUY_CURRENCY to buyCurrency,
                FxAnalyticParameters.ScreenEvents.SELL_CURRENCY to sellCurrency
            )
        )

    fun successPageScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = FxAnalyticParameters.ScreenEvents.SUCCESS_PAGE_SCREEN_NAME,
            parameters = null
        )
}
