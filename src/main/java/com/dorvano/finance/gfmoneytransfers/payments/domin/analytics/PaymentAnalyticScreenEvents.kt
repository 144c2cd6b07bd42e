/*
 * Builds screen-view analytics events for the payments flows, one factory per screen, each
 * returning an AnalyticsEvent.Screen with a fixed screen name and a property map. Property keys
 * come from PaymentAnalyticScreenProperties, so every event reports under the same key strings.
 * All arguments are optional and default to null, and null values are placed in the map as they
 * are rather than dropped. Callers build an event and hand it to whatever analytics sender they
 * use.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

/**
 * Stateless object, so the factories can be called from anywhere without setup and each call
 * returns a new event.
 */
object PaymentAnalyticScreenEvents {

    /**
     * buttons are flattened with joinToString's default ", " separator: listOf("Pay", "Edit")
     * becomes "Pay, Edit", an empty list becomes "", and a null list leaves the button_list value
     * null.
     */
    fun viewedAutoPaymentDetail(source: String? = null, buttons: List<String>? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Auto Payment Detail",
            mapOf(
                PaymentAnalyticScreenProperties.SOURCE.value to source,
                PaymentAnalyticScreenProperties.BUTTON_LIST.value to buttons?.joinToString { button -> button }
            )
        )

    /**
     * Only the source key is sent, so the map always has exactly one entry, which may be null.
     */
    fun viewedAutoPaymentNickname(source: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Auto Payment Nickname",
            mapOf(PaymentAnalyticScreenProperties.SOURCE.value to source)
        )

    fun viewedAccountUpdate(source: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Account Update",
            mapOf(PaymentAnalyticScreenProperties.SOURCE.value to source)
        )

    /**
     * Same two-key shape as viewedAutoPaymentDetail, so both detail screens can be compared on
     * source and button_list.
     */
    fun viewedRegisteredPaymentDetail(source: String? = null, buttons: List<String>? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Registered Payment Detail",
            mapOf(
                PaymentAnalyticScreenProperties.SOURCE.value to source,
                PaymentAnalyticScreenProperties.BUTTON_LIST.value to buttons?.joinToString { button -> button }
            )
        )

    fun viewedRegisteredPaymentNickname(source: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Registered Payment Nickname",
            mapOf(PaymentAnalyticScreenProperties.SOURCE.value to source)
        )

    /**
     * categoryId is sent under category_id so company-list views can be grouped by the category
     * that opened them.
     */
    fun viewedCompanyList(source: String? = null, categoryId: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Company List",
            mapOf(
                PaymentAnalyticScreenProperties.SOURCE.value to source,
                PaymentAnalyticScreenProperties.CATEGORY_ID.value to categoryId
            )
        )

    fun viewedCategoryScreen(source: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Category",
            mapOf(PaymentAnalyticScreenProperties.SOURCE.value to source)
        )

    /**
     * source here is usually one of the PaymentAnalyticDashboardSources values, passed as its
     * string since the parameter is a plain String.
     */
    fun viewedDashboardScreen(source: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Dashboard",
            mapOf(PaymentAnalyticScreenProperties.SOURCE.value to source)
        )

    /**
     * All four values are strings, including isFirstAppear, so callers convert booleans
     * themselves, for example "true", before building the event.
     */
    fun viewedSuccessScreen(
        source: String? = null,
        successMessage: String? = null,
        commArea: String? = null,
        isFirstAppear: String? = null
    ): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Success",
            mapOf(
                PaymentAnalyticScreenProperties.SOURCE.value to source,
                PaymentAnalyticScreenProperties.SUCCESS_MESSAGE.value to successMessage,
                PaymentAnalyticScreenProperties.COMM_AREA.value to commArea,
                PaymentAnalyticScreenProperties.IS_FIRST_APPEAR.value to isFirstAppear
            )
        )

    fun viewedInvoiceStart(source: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Invoice Start",
            mapOf(PaymentAnalyticScreenProperties.SOURCE.value to source)
        )

    /**
     * isAutoPayment is sent under auto_payment; being a String, its format is up to the caller.
     */
    fun viewedInvoiceDept(source: String? = null, isAutoPayment: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Invoice Dept",
            mapOf(
                PaymentAnalyticScreenProperties.SOURCE.value to source,
                PaymentAnalyticScreenProperties.AUTO_PAYMENT.value to isAutoPayment
            )
        )

    fun viewedOtherCardVerifyScreen(source: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Other Card Verify",
            mapOf(PaymentAnalyticScreenProperties.SOURCE.value to source)
        )

    fun viewedOtherCardStartScreen(source: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Other Card Start",
            mapOf(PaymentAnalyticScreenProperties.SOURCE.value to source)
        )

    fun viewedMtvStart(source: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment MTV Start",
            mapOf(PaymentAnalyticScreenProperties.SOURCE.value to source)
        )

    fun viewedMtvDept(source: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment MTV Dept",
            mapOf(PaymentAnalyticScreenProperties.SOURCE.value to source)
        )

    fun viewedLotteryStart(source: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Lottery Start",
            mapOf(PaymentAnalyticScreenProperties.SOURCE.value to source)
        )

    fun viewedCryptoStart(source: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Crypto Start",
            mapOf(PaymentAnalyticScreenProperties.SOURCE.value to source)
        )

    fun viewedTaxStart(source: String? = null, taxType: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Tax Start",
            mapOf(
                PaymentAnalyticScreenProperties.SOURCE.value to source,
                PaymentAnalyticScreenProperties.TAX_TYPE.value to taxType
            )
        )

    /**
     * The emitted screen name is "GF Payment Tax Dept", not the function name, and it carries the
     * same source and tax_type pair as viewedTaxStart so both tax steps share keys.
     */
    fun viewedTaxProcess(source: String? = null, taxType: String? = null): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            "GF Payment Tax Dept",
            mapOf(
                PaymentAnalyticScreenProperties.SOURCE.value to source,
                PaymentAnalyticScreenProperties.TAX_TYPE.value to taxType
            )
        )
}
