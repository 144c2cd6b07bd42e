/*
 * Keeps one toast plus a set of dialog texts. Each dialog is stored through its own setter as a
 * nullable JSON string and read back through the matching property. Every dialog setter accepts
 * null, while the toast setter requires a value.
 */
package com.dorvano.getirtaxi.domain.repository

import com.dorvano.getirtaxi.common.toast.Toast

interface DialogMessageRepository {

    /**
     * Only the toast is typed; every dialog below is held as raw JSON text, so callers parse it
     * themselves.
     */
    val toast: Toast?
    fun setToast(toast: Toast)

    val tripCancelDialog: String?
    fun setTripCancelDialog(json: String?)
    val driverCancelDialog: String?
    fun setDriverCancelDialog(json: String?)
    val noDriverFoundDialog: String?
    fun setNoDriverFoundDialog(json: String?)
    val searchTimeoutDialog: String?
    fun setSearchTimeoutDialog(json: String?)
    val paymentFailedDialog: String?
    fun setPaymentFailedDialog(json: String?)
    val cardRequiredDialog: String?
    fun setCardRequiredDialog(json: String?)
    val debtDialog: String?
    fun setDebtDialog(json: String?)
    val outOfServiceAreaDialog: String?
    fun setOutOfServiceAreaDialog(json: String?)
    val locationPermissionDialog: String?
    fun setLocationPermissionDialog(json: String?)
    /**
     * These three dialogs share their names with the three cancellation codes in
     * TripCancelAnnotations.
     */
    val priceObjectionDialog: String?
    fun setPriceObjectionDialog(json: String?)
    val payCashDialog: String?
    fun setPayCashDialog(json: String?)
    val tripNotHappenedDialog: String?
    fun setTripNotHappenedDialog(json: String?)
    val campaignRemoveDialog: String?
    fun setCampaignRemoveDialog(json: String?)
    val reportIssueDialog: String?
    fun setReportIssueDialog(json: String?)
    val ratingDialog: String?
    fun setRatingDialog(json: String?)
    val callDriverDialog: String?
    fun setCallDriverDialog(json: String?)
    val addressConfirmDialog: String?
    fun setAddressConfirmDialog(json: String?)
    val tipDialog: String?
    fun setTipDialog(json: String?)
    val fareEstimateDialog: String?
    fun setFareEstimateDialog(json: String?)
    val appUpdateDialog: String?
    fun setAppUpdateDialog(json: String?)
    val serviceUnavailableDialog: String?
    fun setServiceUnavailableDialog(json: String?)
}
