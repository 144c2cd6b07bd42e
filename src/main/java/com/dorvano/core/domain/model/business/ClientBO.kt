/*
 * Holds one client's profile as mutable fields: identity and contact details, consent flags,
 * coordinates, per-category badge counters, saved addresses and segment ids, plus an optional
 * promotion badge. Every field has a default, so an instance can be built empty and filled in
 * later; Gson can also populate it, with only the nested badge carrying explicit JSON key names.
 */
package com.dorvano.core.domain.model.business

import com.dorvano.commonfeatures.model.business.AddressBO
import com.google.gson.annotations.SerializedName

/**
 * A new instance is anonymous (isAnonymous is true) and every other flag is false.
 * recommendationConsent is a nullable Boolean, so null marks an unset answer apart from false.
 */
data class ClientBO(
	var id: String? = null,
	var name: String? = null,
	var countryCode: String? = null,
	var gsm: String? = null,
	var email: String? = null,
	var emailVerificationStatusMessage: String? = null,
	var picURL: String? = null,
	var emailVerificationStatus: Int = 0,
	var status: Int = 0,
	var promotionBadge: Badge? = null,
	var promotionBadgeCount: Int = 0,
	var promotionBadgeCountMarket: Int = 0,
	var promotionBadgeCountFood: Int = 0,
	var promotionBadgeCountArtisan: Int = 0,
	var promotionBadgeCountWaterMp: Int = 0,
	var promotionBadgeCountIzmir: Int = 0,
	var profileBadgeCount: Int = 0,
	var lat: Double = 0.0,
	var lon: Double = 0.0,
	var isActivated: Boolean = false,
	var isAnonymous: Boolean = true,
	var isEmailAllowed: Boolean = false,
	var isPhoneCallAllowed: Boolean = false,
	var recommendationConsent: Boolean? = null,
	var isSMSAllowed: Boolean = false,
	var isEInvoiceWanted: Boolean = false,
	var isBKMLinked: Boolean = false,
	var hashedEmail: String? = null,
	var hashedGsm: String? = null,
	var sendNtf: Boolean = false,
	var addressList: ArrayList<AddressBO>? = null,
	var userSegments: List<Int>? = null
) {
    /**
     * Every property is nullable with no default, so a badge deserialized from JSON missing some
     * keys keeps those properties null.
     */
    data class Badge(
		@SerializedName("text")
		val text: String?,
		@SerializedName("backgroundColor")
		val backgroundColor: String?,
		@SerializedName("animationRepeatCount")
		val animationRepeatCount: Int?,
		@SerializedName("animationTiltAngle")
		val animationTiltAngle: Float?,
		@SerializedName("animationDuration")
		val animationDuration: Long?
	)
}
