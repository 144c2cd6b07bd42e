/*
 * Builds the payment analytics track events: each function creates a new AnalyticsEvent.Track with
 * a fixed event name and a parameter map whose keys are enum key strings. The functions share no
 * state and can be called in any order. Omitted arguments default to null, so the key is still in
 * the map and holds a null value. Events with no context pass null parameters rather than an empty
 * map.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

object PaymentAnalyticTrackEvents {

    /**
     * The key here comes from PaymentAnalyticScreenProperties, not PaymentAnalyticTrackProperties,
     * so this event's source key may differ from the key that itemClicked uses.
     */
    fun categoryIconClicked(
        source: String? = null,
    ) = AnalyticsEvent.Track(
        name = "GF Payment Category Icon Clicked",
        parameters = mapOf(
            PaymentAnalyticScreenProperties.SOURCE.value to source
        )
    )

    /**
     * A call with no argument still produces a one-entry map: the category id key paired with
     * null.
     */
    fun categoryItemClicked(
        categoryId: String? = null,
    ) = AnalyticsEvent.Track(
        name = "GF Payment Category Item Clicked",
        parameters = mapOf(
            PaymentAnalyticTrackProperties.CATEGORY_ID.value to categoryId
        )
    )

    /**
     * All five keys are always present. For example, itemClicked(source = "search", searchQuery =
     * "gas") gives two filled entries and three entries whose value is null.
     */
    fun itemClicked(
        source: String? = null,
        referenceType: String? = null,
        categoryId: String? = null,
        deeplinkCode: String? = null,
        searchQuery: String? = null,
    ) = AnalyticsEvent.Track(
        name = "GF Payment Item Clicked",
        parameters = mapOf(
            PaymentAnalyticTrackProperties.SOURCE.value to source,
            PaymentAnalyticTrackProperties.REFERENCE_TYPE.value to referenceType,
            PaymentAnalyticTrackProperties.CATEGORY_ID.value to categoryId,
            PaymentAnalyticTrackProperties.DEEPLINK_CODE.value to deeplinkCode,
            PaymentAnalyticTrackProperties.SEARCH_QUERY.value to searchQuery,
        )
    )

    /**
     * Passes null parameters rather than mapOf(), so this event carries no parameter map at all.
     */
    fun lastSentAmountClicked() = AnalyticsEvent.Track(
        name = "GF Payment Last Sent Amount Clicked",
        parameters = null
    )

    /**
     * The map is built the same way as successCommAreaButtonClicked's; only the event name tells
     * the two success-screen areas apart.
     */
    fun successButtonClicked(
        buttonName: String? = null,
        deeplinkCode: String? = null,
    ) = AnalyticsEvent.Track(
        name = "GF Payment Success Button Clicked",
        parameters = mapOf(
            PaymentAnalyticTrackProperties.BUTTON_NAME.value to buttonName,
            PaymentAnalyticTrackProperties.DEEPLINK_CODE.value to deeplinkCode,
        )
    )

    fun successCommAreaButtonClicked(
        buttonName: String? = null,
        deeplinkCode: String? = null,
    ) = AnalyticsEvent.Track(
        name = "GF Payment Success Comm Area Button Clicked",
        parameters = mapOf(
            PaymentAnalyticTrackProperties.BUTTON_NAME.value to buttonName,
            PaymentAnalyticTrackProperties.DEEPLINK_CODE.value to deeplinkCode,
        )
    )

    // Invoice
    fun invoiceStartRadioButtonChanged(isAutoPayment: String? = null) = AnalyticsEvent.Track(
        name = "GF Payment Invoice Start Radiobutton Changed",
        parameters = mapOf(
            PaymentAnalyticTrackProperties.AUTO_PAYMENT.value to isAutoPayment,
        )
    )

    /**
     * isAutoPayment is a String, not a Boolean, so the caller chooses the text that is recorded,
     * and the text is sent unchanged.
     */
    fun invoiceDeptButtonClicked(isAutoPayment: String? = null) = AnalyticsEvent.Track(
        name = "GF Payment Invoice Dept Button Clicked",
        parameters = mapOf(
            PaymentAnalyticTrackProperties.AUTO_PAYMENT.value to isAutoPayment,
        )
    )

    /**
     * The index is turned into text: 2 becomes "2", and null stays null while the key is still
     * present.
     */
    fun invoiceDeptRadioButtonChanged(index: Int? = null) = AnalyticsEvent.Track(
        name = "GF Payment Invoice Dept Radiobutton Changed",
        parameters = mapOf(
            PaymentAnalyticTrackProperties.INVOICE_INDEX.value to index?.toString(),
        )
    )

    /**
     * trxType is a free String; PaymentAnalyticTrxType values are one source of such text, but any
     * string is accepted.
     */
    fun confirmClicked(
        trxType: String? = null,
        companyName: String? = null,
    ) = AnalyticsEvent.Track(
        name = "GF Payment Confirm Clicked",
        parameters = mapOf(
            PaymentAnalyticTrackProperties.TRX_TYPE.value to trxType,
            PaymentAnalyticTrackProperties.COMPANY_NAME.value to companyName,
        )
    )

    // MTV Invoice
    fun mtvDeptButtonClicked() = AnalyticsEvent.Track(
        name = "GF Payment MTV Dept Button Clicked",
        parameters = null
    )

    /**
     * Uses the same INVOICE_INDEX key as the invoice and tax variants, so only the event name
     * shows which debt list the index came from.
     */
    fun mtvDeptRadioButtonChanged(index: Int? = null) = AnalyticsEvent.Track(
        name = "GF Payment MTV Dept Radiobutton Changed",
        parameters = mapOf(
            PaymentAnalyticTrackProperties.INVOICE_INDEX.value to index?.toString()
        )
    )

    // Tax Invoice
    fun taxDeptButtonClicked() = AnalyticsEvent.Track(
        name = "GF Payment Tax Dept Button Clicked",
        parameters = null
    )

    /**
     * Like the other no-context events, this one sends null parameters.
     */
    fun taxContinueButtonClicked() = AnalyticsEvent.Track(
        name = "GF Payment Tax Continue Button Clicked",
        parameters = null
    )

    /**
     * Named with a lowercase "button" in the function name, while the event name string keeps the
     * same wording as the MTV and invoice variants.
     */
    fun taxDeptRadiobuttonChanged(index: Int? = null) = AnalyticsEvent.Track(
        name = "GF Payment Tax Dept Radiobutton Changed",
        parameters = mapOf(
            PaymentAnalyticTrackProperties.INVOICE_INDEX.value to index?.toString()
        )
    )

    // Lottery Invoice
    fun lotteryDeptButtonClicked() = AnalyticsEvent.Track(
        name = "GF Payment Lottery Dept Button Clicked",
        parameters = null
    )

    // Crypto Invoice
    fun cryptoDeptButtonClicked() = AnalyticsEvent.Track(
        name = "GF Payment Crypto Dept Button Clicked",
        parameters = null
    )

    /**
     * The year is passed through as given, with no parsing or range check.
     */
    fun mtvYearSelected(
        year: String? = null,
    ) = AnalyticsEvent.Track(
        name = "GF Payment MTV Year Selected",
        parameters = mapOf(
            PaymentAnalyticTrackProperties.SELECTED_YEAR.value to year,
        )
    )

    /**
     * Has the same button and deeplink pair as the success events, under its own event name.
     */
    fun autoPaymentDetailButtonClicked(
        buttonName: String? = null,
        deeplinkCode: String? = null,
    ) = AnalyticsEvent.Track(
        name = "GF Payment Auto Payment Detail Button Clicked",
        parameters = mapOf(
            PaymentAnalyticTrackProperties.BUTTON_NAME.value to buttonName,
            PaymentAnalyticTrackProperties.DEEPLINK_CODE.value to deeplinkCode,
        )
    )

    /**
     * Has the same two-key shape as autoPaymentDetailButtonClicked; only the name string differs.
     */
    fun registeredPaymentDetailButtonClicked(
        buttonName: String? = null,
        deeplinkCode: String? = null,
    ) = AnalyticsEvent.Track(
        name = "GF Payment Registered Payment Detail Button Clicked",
        parameters = mapOf(
            PaymentAnalyticTrackProperties.BUTTON_NAME.value to buttonName,
            PaymentAnalyticTrackProperties.DEEPLINK_CODE.value to deeplinkCode,
        )
    )
}
