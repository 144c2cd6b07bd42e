package com.dorvano.finance.gfkyc.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcommon.common.domain.model.toDisplayName

/**
 * Event and property name strings are what gets reported; renaming these functions does not change
 * them.
 */
internal object KYCAnalyticsScreenEvents {

    fun videoCallStartViewed(productType: DOBProductType): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        screenName = "GF VideoCall Start Viewed",
        properties = mapOf("product" to productType.toDisplayName()),
    )

    fun dobVideoCallSuccessViewed(productType: DOBProductType): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        screenName = "GF DOB VideoCall Success Viewed",
        properties = mapOf("product" to productType.toDisplayName()),
    )

    fun dobVideoCallInfoViewed(productType: DOBProductType): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        screenName = "GF DOB VideoCall Info Viewed",
        properties = mapOf("product" to productType.toDisplayName()),
    )

    /**
     * docType may be null, in which case doc_type is sent with a null value.
     */
    fun mdIdentitySuccessPage(docType: String?): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        screenName = "GF MD Identity Success Page",
        properties = mapOf("doc_type" to docType),
    )

    fun dobOcrInfoViewed(productType: DOBProductType): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        screenName = "GF DOB OCR Info Viewed",
        properties = mapOf("product" to productType.toDisplayName()),
    )

    fun dobVideoKycInfoViewed(productType: DOBProductType): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        screenName = "GF DOB VideoKYC Info Viewed",
        properties = mapOf("product" to productType.toDisplayName()),
    )

    fun dobNfcInfoViewed(productType: DOBProductType): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        screenName = "GF DOB NFC Info Viewed",
        properties = mapOf("product" to productType.toDisplayName()),
    )

    fun faceMatchStartViewed(productType: DOBProductType): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        screenName = "GF Facematch Start Viewed",
        properties = mapOf("product" to productType.toDisplayName())
    )

    /**
     * source is fixed here; callers cannot pass another.
     */
    fun simBlockedChangeSuccessPage(): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        screenName = "GF Sim Blocked Change Success Page",
        properties = mapOf("source" to "Security Settings")
    )

    /**
     * Sends null properties rather than an empty map.
     */
    fun dobFastViewed(): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        screenName = "GF DOB FAST Viewed",
        properties = null,
    )

    /**
     * Takes the product as a raw string, not DOBProductType, so toDisplayName() is not applied.
     */
    fun dobPreIdentityPhotoScreen(productType: String?): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        screenName = "GF DOB Pre Identity Photo Screen",
        properties = mapOf("product" to productType),
    )

    /**
     * source is fixed to kuryekyc for both identity photo events.
     */
    fun dobIdentityPhotoScreen(productType: String?, photoPosition: String?): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        screenName = "GF DOB Identity Photo Screen",
        properties = mapOf("product" to productType, "photo_position" to photoPosition, "source" to "kuryekyc"),
    )

    fun dobIdentityPhotoResultScreen(productType: String?, photoPosition: String?, photoResult: String): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        screenName = "GF DOB Identity Photo Result Screen",
        properties = mapOf("product" to productType, "photo_position" to photoPosition, "photo_result" to photoResult, "source" to "kuryekyc"),
    )

    /**
     * login_status is always Unregistered here, unlike simBlockStarted where the caller supplies
     * it.
     */
    fun oldIdentityWarning(reason: String): AnalyticsEvent.Screen = AnalyticsEvent.Screen(
        screenName = "GF Old Identity Warning",
        properties = mapOf(
            "login_status" to "Unregistered",
            "reason" to reason
        ),
    )

    /**
     * Unlike the rest of this object, this builds a Track event rather than a Screen event.
     */
    fun simBlockStarted(loginStatus: String, method: String): AnalyticsEvent.Track = AnalyticsEvent.Track(
        eventName = "GF Sim Block Started",
        properties = mapOf(
            "login_status" to loginStatus,
            "reason" to "Sim Block",
            "method" to method
        ),
    )
}
