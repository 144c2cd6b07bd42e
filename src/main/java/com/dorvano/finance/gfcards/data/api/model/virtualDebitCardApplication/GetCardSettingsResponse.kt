/*
 * Models the reply that carries card-application settings. Moshi maps the four JSON keys onto the
 * constructor properties, and callers can read them only through the getters below. Every property
 * is nullable and defaults to null, so each getter may return null.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualDebitCardApplication

import com.dorvano.finance.gfcards.domain.model.cardApplication.CardApplicationSettingsItem
import com.squareup.moshi.Json

data class GetCardSettingsResponse(
    @Json(name = "requestId")
    private val requestId: String? = null,
    @Json(name = "virtualDebitCardInfo")
    private val virtualDebitCardInfo: VirtualDebitCardInfo? = null,
    @Json(name = "monthlyEcommerceLimit")
    private val monthlyEcommerceLimit: CardApplicationSettingsItem? = null,
    @Json(name = "saveToMasterPass")
    private val saveToMasterPass: CardApplicationSettingsItem? = null
) {
    fun getRequestId(): String? = requestId

    fun getVirtualDebitCardInfo(): VirtualDebitCardInfo? = virtualDebitCardInfo

    fun getMonthlyEcommerceLimit(): CardApplicationSettingsItem? = monthlyEcommerceLimit

    fun getSaveToMasterPass(): CardApplicationSettingsItem? = saveToMasterPass
}
