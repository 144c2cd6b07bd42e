/*
 * Parcelable, immutable settings in which client, device, merchant and basket ids are required and
 * only the phone number may be null, read through peek getters.
 */
package com.dorvano.finance.sdk.bnpl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BNPLConfiguration(
    private val clientId: String,
    private val deviceId: String,
    private val merchantId: String,
    private val basketId: String,
    private val serviceType: Int,
    private val mobilePhoneNumber: String?,
    val language: BNPLLanguage
) : Parcelable {

    fun peekBasketId() = basketId

    fun peekClientId() = clientId

    fun peekDeviceId() = deviceId

    /**
     * language is public, so this returns the same value as direct property access.
     */
    fun peekLanguage() = language

    fun peekMerchantId() = merchantId

    fun peekMobilePhoneNumber() = mobilePhoneNumber

    fun peekServiceType() = serviceType
}
