/*
 * Describes one card transaction as Moshi reads it from JSON. Each property carries its JSON key
 * in @Json, and every property is nullable, so readers must handle null for any field. Unlike
 * KeyValueInfo, this class is not Parcelable.
 */
package com.dorvano.finance.gfcards.data.api.model

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

/**
 * Money values use GetirAmount, and the installment position is split into totalInstallmentCount
 * and currentInstallmentCount. Nothing in this class checks that current does not exceed total.
 */
data class TransactionItemResponse(
    @Json(name = "id")
    val id: String?,

    @Json(name = "amount")
    val amount: GetirAmount?,

    @Json(name = "date")
    val date: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "getirMoney")
    val getirMoney: GetirAmount?,

    @Json(name = "totalInstallmentCount")
    val totalInstallmentCount: Int?,

    @Json(name = "currentInstallmentCount")
    val currentInstallmentCount: Int?,

    @Json(name = "transactionType")
    val transactionType: String?,

    @Json(name = "isDeferrable")
    val isDeferrable: Boolean?,

    @Json(name = "isProvision")
    val isProvision: Boolean?,

    @Json(name = "isSplittableIntoInstallments")
    val isSplittableIntoInstallments: Boolean?,

    @Json(name = "buttonActions")
    val buttonActions: List<ButtonAction>?,

    @Json(name = "mcc")
    val mcc: String?,

    @Json(name = "transactionDescription")
    val transactionDescription: String?,

    @Json(name = "bkmUniqueMerchantId")
    val bkmUniqueMerchantId: String?,

    @Json(name = "installmentInfo")
    val installmentInfo: String?,

    @Json(name = "deeplink")
    val deeplink: Deeplink?
)
