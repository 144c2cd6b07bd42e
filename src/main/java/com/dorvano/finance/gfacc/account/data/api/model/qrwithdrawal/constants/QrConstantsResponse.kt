/*
 * Holds the constants the server returns for a QR withdrawal, parsed by Moshi from the JSON keys
 * named in each @Json annotation. Every field is private, nullable and defaults to null, so a key
 * missing from the payload reads back as null instead of failing the parse. Callers reach the
 * values only through the read getters, which return the stored value unchanged.
 */
package com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.constants

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceResponse
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class QrConstantsResponse
@OptIn(ExperimentalStdlibApi::class)
constructor(

    @Json(name = "accountPickerList")
    private val accountPickerList: List<AccountPickerResponse>? = null,

    @Json(name = "minAmount")
    private val minAmount: Int? = null,

    @Json(name = "multiplierValue")
    private val multiplierValue: Int? = null,

    @Json(name = "remainingWithdrawalAmount")
    private val remainingWithdrawalAmount: Int? = null,

    @Json(name = "remainingWithdrawalLimit")
    private val remainingWithdrawalLimit: BalanceResponse? = null,

    @Json(name = "staticAmountList")
    private val staticAmountList: List<BalanceResponse>? = null,

    @Json(name = "hasDebitCardMixpanel")
    private val hasDebitCardMixpanel: Boolean? = null,

    @Json(name = "informationList")
    private val informationList: List<String>? = null,

    @Json(name = "atmDeeplink")
    private val atmDeeplink: Deeplink? = null

) {
    fun readAccountPickerList(): List<AccountPickerResponse>? = accountPickerList

    fun readMinAmount(): Int? = minAmount

    fun readMultiplierValue(): Int? = multiplierValue

    fun readRemainingWithdrawalAmount(): Int? = remainingWithdrawalAmount

    // Two separate values are kept here. This one is a BalanceResponse object, while
    // remainingWithdrawalAmount is a bare Int, so a caller must use the getter that matches the
    // shape it needs.
    fun readRemainingWithdrawalLimit(): BalanceResponse? = remainingWithdrawalLimit

    fun readStaticAmountList(): List<BalanceResponse>? = staticAmountList

    fun readHasDebitCardMixpanel(): Boolean? = hasDebitCardMixpanel

    fun readInformationList(): List<String>? = informationList
    fun readAtmDeeplink(): Deeplink? = atmDeeplink

}
