/*
 * Carries the inputs of a sign-up request as one immutable value, and every field but
 * commPrefsChecked defaults to null.
 */
package com.dorvano.core.domain.model.interactorrequest

import com.dorvano.commonfeatures.model.business.LatLon

data class SignUpIReqData(
        val countryCode: String? = null,
        val clientPhoneNumber: String? = null,
        val clientName: String? = null,
        val clientMail: String? = null,
        val commPrefsChecked: Boolean,
        val facebookAccessToken: String? = null,
        val googleAuthIdToken: String? = null,
        val suggestedCountryCode: String? = null,
        val agreementIds: List<String>? = null,
        val latLon: LatLon? = null,
        val recommendationConsent: Boolean? = null
)
