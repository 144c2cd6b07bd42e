/*
 * Carries the texts, error code and two optional text-and-icon sections for a payment error bottom
 * sheet as a Parcelable; every property defaults to null, so callers set only what they have.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentErrorBottomSheetBO(
    val title: String? = null,
    val description: String? = null,
    val errorCode: Int? = null,
    val confirmButtonText: String? = null,
    val currentPaymentMethodText: String? = null,
    val recommendedPaymentMethodsText: String? = null,
    val selectAnotherPaymentMethodSection: SelectAnotherPaymentMethodSection? = null,
    val campaignsInfo: CampaignsInfo? = null
): Parcelable {
    /**
     * Nested sections must be Parcelable too, so that Parcelize can write them inside the outer
     * object.
     */
    @Parcelize
    data class SelectAnotherPaymentMethodSection(
        val text: String? = null,
        val iconUrl: String? = null
    ): Parcelable

    @Parcelize
    data class CampaignsInfo(
        val text: String? = null,
        val iconUrl: String? = null
    ): Parcelable
}
