/*
 * Parcelable, immutable settings whose identifiers and phone number may be null, read through peek
 * getters so the object can be passed between Android components.
 */
package com.dorvano.finance.sdk.bnpl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BNPLCommunicationConfiguration(
    private val clientId: String?,
    val serviceType: Int,
    private val pageId: String?,
    private val componentType: String?,
    private val mobilePhoneNumber: String?,
    private val language: BNPLLanguage
) : Parcelable {

    fun peekClientId() = clientId

    /**
     * serviceType is public, so this returns the same value as direct property access.
     */
    fun peekServiceType() = serviceType

    fun peekPageId() = pageId

    fun peekComponentType() = componentType

    fun peekMobilePhoneNumber() = mobilePhoneNumber

    fun peekLanguage() = language
}
