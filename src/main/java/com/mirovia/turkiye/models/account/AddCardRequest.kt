/*
 * Holds the fields of a card-adding request as a Gson-mapped value object, where each property is
 * read from and written to the JSON key named in its annotation. The hand-written equals, hashCode
 * and toString each walk the same fifteen properties in declaration order. Two instances whose
 * field values all match therefore compare equal and produce the same hash.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * merchantId has no default, so every constructor call must pass it, even if only as null.
 * isMsisdnValidatedByMerchant defaults to false rather than null, so a request built without that
 * argument is not equal to one given null explicitly.
 */
data class AddCardRequest(
    @SerializedName("merchantId")
    val merchantId: Long?,
    @SerializedName("requestReferenceNumber")
    val requestReferenceNumber: String? = null,
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("accountKeyType")
    val accountKeyType: String? = null,
    @SerializedName("cardNumber")
    val cardNumber: String? = null,
    @SerializedName("expiryDate")
    val expiryDate: String? = null,
    @SerializedName("cvv")
    val cvv: String? = null,
    @SerializedName("accountAliasName")
    val accountAliasName: String? = null,
    @SerializedName("cardHolderName")
    val cardHolderName: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("sourceChannel")
    val sourceChannel: String? = null,
    @SerializedName("deviceFingerPrint")
    val deviceFingerPrint: String? = null,
    @SerializedName("isMsisdnValidatedByMerchant")
    val isMsisdnValidatedByMerchant: Boolean? = false,
    @SerializedName("authenticationMethod")
    val authenticationMethod: String? = null,
    @SerializedName("additionalParams")
    val additionalParams: HashMap<String, String>? = null
) {

    /**
     * Each != is a null-safe structural comparison, so two nulls match and additionalParams
     * matches by map contents rather than identity. The first differing property ends the check
     * with false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddCardRequest) return false

        if (merchantId != other.merchantId) return false
        if (requestReferenceNumber != other.requestReferenceNumber) return false
        if (accountKey != other.accountKey) return false
        if (accountKeyType != other.accountKeyType) return false
        if (cardNumber != other.cardNumber) return false
        if (expiryDate != other.expiryDate) return false
        if (cvv != other.cvv) return false
        if (accountAliasName != other.accountAliasName) return false
        if (cardHolderName != other.cardHolderName) return false
        if (userId != other.userId) return false
        if (sourceChannel != other.sourceChannel) return false
        if (deviceFingerPrint != other.deviceFingerPrint) return false
        if (isMsisdnValidatedByMerchant != other.isMsisdnValidatedByMerchant) return false
        if (authenticationMethod != other.authenticationMethod) return false
        if (additionalParams != other.additionalParams) return false

        return true
    }

    /**
     * Folds the properties into one Int as result = 31 * result + h, where a null property gives h
     * = 0, and the products wrap around on Int overflow. Any property added to equals must also be
     * added here, or equal objects could end up with different hashes.
     */
    override fun hashCode(): Int {
        var result = merchantId?.hashCode() ?: 0
        result = 31 * result + (requestReferenceNumber?.hashCode() ?: 0)
        result = 31 * result + (accountKey?.hashCode() ?: 0)
        result = 31 * result + (accountKeyType?.hashCode() ?: 0)
        result = 31 * result + (cardNumber?.hashCode() ?: 0)
        result = 31 * result + (expiryDate?.hashCode() ?: 0)
        result = 31 * result + (cvv?.hashCode() ?: 0)
        result = 31 * result + (accountAliasName?.hashCode() ?: 0)
        result = 31 * result + (cardHolderName?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (sourceChannel?.hashCode() ?: 0)
        result = 31 * result + (deviceFingerPrint?.hashCode() ?: 0)
        result = 31 * result + (isMsisdnValidatedByMerchant?.hashCode() ?: 0)
        result = 31 * result + (authenticationMethod?.hashCode() ?: 0)
        result = 31 * result + (additionalParams?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property's current value in declaration order, with a null value shown as the
     * text null.
     */
    override fun toString(): String {
        return "AddCardRequest(merchantId=$merchantId, requestReferenceNumber=$requestReferenceNumber, accountKey=$accountKey, accountKeyType=$accountKeyType, cardNumber=$cardNumber, expiryDate=$expiryDate, cvv=$cvv, accountAliasName=$accountAliasName, cardHolderName=$cardHolderName, userId=$userId, sourceChannel=$sourceChannel, deviceFingerPrint=$deviceFingerPrint, isMsisdnValidatedByMerchant=$isMsisdnValidatedByMerchant, authenticationMethod=$authenticationMethod, additionalParams=$additionalParams)"
    }
}
