/*
 * Builds the analytics events for identity-verification screens, with one factory function per
 * event. Each function returns an AnalyticsEvent with a fixed name and a parameter map. Callers
 * pass only the data that varies, and constants such as source or login status are filled in here.
 * Functions that take a product type turn DOBProductType into a display name through
 * toDisplayName. The photo functions take raw nullable strings and put them into the map
 * unchanged.
 */
package com.dorvano.finance.gfkyc.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcommon.common.domain.model.toDisplayName

internal object KYCAnalyticsScreenEvents {

    fun videoCallStartViewed(productType: DOBProductType): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        name = "GF VideoCall Start Viewed",
        parameters = mapOf("product" to productType.toDisplayName()),
    )

    fun dobVideoCallSuccessViewed(productType: DOBProductType): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        name = "GF DOB VideoCall Success Viewed",
        parameters = mapOf("product" to productType.toDisplayName()),
    )

    fun dobVideoCallInfoViewed(productType: DOBProductType): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        name = "GF DOB VideoCall Info Viewed",
        parameters = mapOf("product" to productType.toDisplayName()),
    )

    /**
     * docType may be null; the map then keeps the doc_type key with a null value rather than
     * dropping it.
     */
    fun mdIdentitySuccessPage(docType: String?): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        name = "GF MD Identity Success Page",
        parameters = mapOf("doc_type" to docType),
    )

    fun dobOcrInfoViewed(productType: DOBProductType): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        name = "GF DOB OCR Info Viewed",
        parameters = mapOf("product" to productType.toDisplayName()),
    )

    fun dobVideoKycInfoViewed(productType: DOBProductType): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        name = "GF DOB VideoKYC Info Viewed",
        parameters = mapOf("product" to productType.toDisplayName()),
    )

    fun dobNfcInfoViewed(productType: DOBProductType): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        name = "GF DOB NFC Info Viewed",
        parameters = mapOf("product" to productType.toDisplayName()),
    )

    fun faceMatchStartViewed(productType: DOBProductType): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        name = "GF Facematch Start Viewed",
        parameters = mapOf("product" to productType.toDisplayName())
    )

    /**
     * Takes no input; the source parameter is always Security Settings.
     */
    fun simBlockedChangeSuccessPage(): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        name = "GF Sim Blocked Change Success Page",
        parameters = mapOf("source" to "Security Settings")
    )

    /**
     * Passes null instead of an empty map, so this event carries no parameter map at all.
     */
    fun dobFastViewed(): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        name = "GF DOB FAST Viewed",
        parameters = null,
    )

    fun dobPreIdentityPhotoScreen(productType: String?): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        name = "GF DOB Pre Identity Photo Screen",
        parameters = mapOf("product" to productType),
    )

    /**
     * Source is fixed to kuryekyc here and in the result event below, so both photo events report
     * the same source.
     */
    fun dobIdentityPhotoScreen(productType: String?, photoPosition: String?): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        name = "GF DOB Identity Photo Screen",
        parameters = mapOf("product" to productType, "photo_position" to photoPosition, "source" to "kuryekyc"),
    )

    /**
     * Only photoResult is non-null; for example, a null product, front position and success result
     * give four keys, with product mapped to null.
     */
    fun dobIdentityPhotoResultScreen(productType: String?, photoPosition: String?, photoResult: String): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        name = "GF DOB Identity Photo Result Screen",
        parameters = mapOf("product" to productType, "photo_position" to photoPosition, "photo_result" to photoResult, "source" to "kuryekyc"),
    )

    /**
     * Login status is always Unregistered; only the reason comes from the caller.
     */
    fun oldIdentityWarning(reason: String): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        name = "GF Old Identity Warning",
        parameters = mapOf(
            "login_status" to "Unregistered",
            "reason" to reason
        ),
    )

    /**
     * Returns a Track event rather than a Screen event; login status comes from the caller here,
     * while reason is fixed to Sim Block.
     */
    fun simBlockStarted(loginStatus: String, method: String): AnalyticsEvent.Track = AnalyticsEvent.Track(
        name = "GF Sim Block Started",
        parameters = mapOf(
            "login_status" to loginStatus,
            "reason" to "Sim Block",
            "method" to method
        ),
    )
}
