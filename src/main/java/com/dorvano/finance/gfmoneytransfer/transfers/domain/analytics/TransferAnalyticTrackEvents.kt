/*
 * Builds the analytics tracking events for the money-transfer screens. Each function returns a
 * fresh AnalyticsEvent.Track and sends nothing itself, so a caller must pass the result to
 * whatever tracker it uses. Every event has a fixed name string. Its parameters are either null or
 * a map whose keys come from TransferAnalyticParameters constants and whose values are the `value`
 * strings of the analytics enums in this package. No state is kept between calls, so the functions
 * can be called in any order and any number of times.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferExplanationType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticParameters.EXP_STATUS
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticParameters.ORDER_TYPE
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticParameters.PAYMENT_TYPE
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticParameters.SOURCE
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticParameters.TRANSFER_TYPE
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticParameters.TRX_TYPE
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticParameters.VERIFIED_INFO

/**
 * Stateless singleton. Each name string is the identifier reported for its event, so editing one
 * changes what every caller reports.
 */
object TransferAnalyticTrackEvents {
    /**
     * Events with no context pass parameters = null rather than an empty map. The many
     * parameterless functions below have the same shape and differ only in their name.
     */
    fun searchClicked() = AnalyticsEvent.Track(
        name = "GF MT Search Clicked",
        parameters = null
    )
    /**
     * The map has one entry, the TRX_TYPE key paired with the trx type's string; for example,
     * INSTANT gives "instant".
     */
    fun searchListReceiversClicked(trxType: TransferAnalyticsTrxType) = AnalyticsEvent.Track(
        name = "GF MT Search List Receivers Clicked",
        parameters = mapOf(TRX_TYPE.value to trxType.value)
    )
    /**
     * verifyInfo defaults to null, and mapOf keeps the VERIFIED_INFO key with a null value instead
     * of dropping it, so the map always has two entries. With PHONE that entry holds "phone". The
     * name reported is "GF MT Verified Suggested Receivers Clicked", so a search for this event
     * must use that string.
     */
    fun searchSuggestedReceiverClicked(
        trxType: TransferAnalyticsTrxType,
        verifyInfo: TransferAnalyticsVerifiedInfoType? = null
    ) =
        AnalyticsEvent.Track(
            name = "GF MT Verified Suggested Receivers Clicked",
            parameters = mapOf(
                TRX_TYPE.value to trxType.value,
                VERIFIED_INFO.value to verifyInfo?.value
            )
        )
    /**
     * This event carries the same single TRX_TYPE parameter as the list-receivers event, but under
     * its own name.
     */
    fun searchListTypedReceiversClicked(trxType: TransferAnalyticsTrxType) = AnalyticsEvent.Track(
        name = "GF MT Search List Typed Receivers Clicked",
        parameters = mapOf(TRX_TYPE.value to trxType.value)
    )
    fun successReturnAllReceiversClicked() = AnalyticsEvent.Track(
        name = "GF MT Success Return All Receivers Button Clicked",
        parameters = null
    )
    fun successNewTransferClicked() = AnalyticsEvent.Track(
        name = "GF MT Success Screen New Transfer Button Clicked",
        parameters = null
    )
    fun successReturnMainDashboardClicked() = AnalyticsEvent.Track(
        name = "GF MT Success Screen Return Main Dashboard Button Clicked",
        parameters = null
    )
    fun swiftCodeUnknownClicked() = AnalyticsEvent.Track(
        name = "GF MT SWIFT Code Unknown Button Clicked",
        parameters = null
    )
    fun toMyselfClicked() = AnalyticsEvent.Track(
        name = "GF MT To Myself Button Clicked",
        parameters = null
    )
    fun seeAllReceiversClicked() = AnalyticsEvent.Track(
        name = "GF MT See All Receivers Clicked",
        parameters = null
    )
    fun explanationClicked() = AnalyticsEvent.Track(
        name = "GF MT Explanation Clicked",
        parameters = null
    )
    fun lastSentAmountClicked() = AnalyticsEvent.Track(
        name = "GF MT Last Sent Amount Clicked",
        parameters = null
    )
    fun transferOrderDetailCancelClicked() = AnalyticsEvent.Track(
        name = "GF MT Transfer Order Detail Cancel Button Clicked",
        parameters = null
    )
    /**
     * ORDER_TYPE carries either "past" or "waiting", the only two
     * TransferAnalyticsTransferOrderType values.
     */
    fun transferOrderDetailClicked(orderType: TransferAnalyticsTransferOrderType) =
        AnalyticsEvent.Track(
            name = "GF MT Transfer Order Detail Clicked",
            parameters = mapOf(
                ORDER_TYPE.value to orderType.value
            )
        )
    fun transferOrderRepeat() = AnalyticsEvent.Track(
        name = "GF MT Transfer Order Repeat",
        parameters = null
    )
    fun transferOrderRetry() = AnalyticsEvent.Track(
        name = "GF MT Transfer Order Retry",
        parameters = null
    )
    fun transferOrderAndTrackingClicked() = AnalyticsEvent.Track(
        name = "GF MT Transfer Order and Tracking Button Clicked",
        parameters = null
    )
    /**
     * These two names begin with "GF Between Accounts" and do not include the "MT" part that the
     * other events use.
     */
    fun betweenAccountsConfirmClicked() = AnalyticsEvent.Track(
        name = "GF Between Accounts Confirm Button Clicked",
        parameters = null
    )
    fun betweenAccountsSendAllMoneyClicked() = AnalyticsEvent.Track(
        name = "GF Between Accounts Send All Money Button Clicked",
        parameters = null
    )
    /**
     * Builds a four-entry map in the order trx type, transfer type, explanation status, payment
     * type, and mapOf keeps that insertion order when iterated. The signature lists transferType
     * before trxType, but the two have different enum types, so the compiler rejects a swapped
     * call. The explanation status is the constant's name passed through Kotlin's
     * locale-independent lowercase(). Its result therefore does not vary with device locale, but
     * renaming a TransferExplanationType constant changes the reported value. paymentType is
     * passed through unchecked, exactly as given.
     */
    fun confirmButtonClicked(
        transferType: TransferAnalyticTransferType,
        trxType: TransferAnalyticsTrxType,
        explanationType: TransferExplanationType,
        paymentType: String
    ) = AnalyticsEvent.Track(
        name = "GF MT Confirm Button Clicked",
        parameters = mapOf(
            TRX_TYPE.value to trxType.value,
            TRANSFER_TYPE.value to transferType.value,
            EXP_STATUS.value to explanationType.name.lowercase(),
            PAYMENT_TYPE.value to paymentType
        )
    )
    fun contactsButtonClicked() = AnalyticsEvent.Track(
        name = "GF MT Contacts Button Clicked",
        parameters = null
    )
    fun copiedIbanPasteClicked() = AnalyticsEvent.Track(
        name = "GF MT Copied IBAN Paste Clicked",
        parameters = null
    )
    fun dashboardCameraButtonClicked() = AnalyticsEvent.Track(
        name = "GF MT Dashboard Camera Button Clicked",
        parameters = null
    )
    fun dashboardEditButtonClicked() = AnalyticsEvent.Track(
        name = "GF MT Dashboard Edit Button Clicked",
        parameters = null
    )
    fun dashboardReceiversClicked() = AnalyticsEvent.Track(
        name = "GF MT Dashboard Receivers Clicked",
        parameters = null
    )
    fun editScreenReceiverClicked() = AnalyticsEvent.Track(
        name = "GF MT Edit Screen Receiver Clicked",
        parameters = null
    )
    fun inputIbanButtonClicked() = AnalyticsEvent.Track(
        name = "GF MT Input IBAN Button Clicked",
        parameters = null
    )
    /**
     * Which side pays the international fee is recorded as two separately named events, not as one
     * event with a parameter.
     */
    fun internationalTransfersFeePayByReceiverClicked() = AnalyticsEvent.Track(
        name = "GF MT International Transfers Transfer Fee Pay by Receiver Button Clicked",
        parameters = null
    )
    fun internationalTransfersFeePayBySenderClicked() = AnalyticsEvent.Track(
        name = "GF MT International Transfers Transfer Fee Pay by Sender Button Clicked",
        parameters = null
    )
    fun limitSettingsButtonClicked() = AnalyticsEvent.Track(
        name = "GF MT Limit Settings Button Clicked",
        parameters = null
    )
    /**
     * Each limit kind (EFT, remittance, SWIFT) has its own save event rather than one event with a
     * limit-type parameter.
     */
    fun limitSettingsEftLimitSaveClicked() = AnalyticsEvent.Track(
        name = "GF MT Limit Settings EFT Limit Save Button Clicked",
        parameters = null
    )
    fun limitSettingsRemittanceLimitSaveClicked() = AnalyticsEvent.Track(
        name = "GF MT Limit Settings Remittance Limit Save Button Clicked",
        parameters = null
    )
    fun limitSettingsSwiftLimitSaveClicked() = AnalyticsEvent.Track(
        name = "GF MT Limit Settings SWIFT Limit Save Button Clicked",
        parameters = null
    )
    fun newTransferOrderMenuButtonClicked() = AnalyticsEvent.Track(
        name = "GF MT New Transfer Order Menu Button Clicked",
        parameters = null
    )
    fun photoTakenClicked() = AnalyticsEvent.Track(
        name = "GF MT Photo Taken Clicked",
        parameters = null
    )
    fun photoUploadClicked() = AnalyticsEvent.Track(
        name = "GF MT Photo Upload Clicked",
        parameters = null
    )
    fun receiptClicked() = AnalyticsEvent.Track(
        name = "GF MT Receipt Clicked",
        parameters = null
    )
    fun receiptShareClicked() = AnalyticsEvent.Track(
        name = "GF MT Receipt Share Clicked",
        parameters = null
    )
    fun receiverInfoRegisteredReceiversButtonClicked() = AnalyticsEvent.Track(
        name = "GF MT Receiver Info Registered Receivers Button Clicked",
        parameters = null
    )
    fun registeredReceiverAccountDeleted() = AnalyticsEvent.Track(
        name = "GF MT Registered Receiver Account Deleted",
        parameters = null
    )
    /**
     * source supplies its TransferAnalyticScreens `value` string under the SOURCE key, so the
     * event records which screen the swipe happened on.
     */
    fun registeredReceiverSwipeDelete(source: TransferAnalyticScreens) = AnalyticsEvent.Track(
        name = "GF MT Registered Receiver Swipe Delete",
        parameters = mapOf(
            SOURCE.value to source.value
        )
    )
    /**
     * Builds the same SOURCE map as the delete event above; only the name differs.
     */
    fun registeredReceiverSwipeEdit(source: TransferAnalyticScreens) = AnalyticsEvent.Track(
        name = "GF MT Registered Receiver Swipe Edit",
        parameters = mapOf(
            SOURCE.value to source.value
        )
    )
    /**
     * Has no parameters, like the dashboard camera event, so the two are told apart only by their
     * names.
     */
    fun searchCameraButtonClicked() = AnalyticsEvent.Track(
        name = "GF MT Search Camera Button Clicked",
        parameters = null
    )
}
