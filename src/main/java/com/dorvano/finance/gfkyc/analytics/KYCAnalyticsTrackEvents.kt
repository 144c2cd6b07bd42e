/*
 * Builds ready-made AnalyticsEvent.Track values for the KYC screens, each with a fixed event name
 * and a string-to-string parameter map. Nothing here sends or stores an event; callers pass the
 * result on. Events are split into a DOB group, where every event carries a "product" key, and a
 * Login group keyed by ConfirmationFlowType. Both groups emit several of the same names, such as
 * "GF NFC Start" or "GF OCR Success", so only the parameters tell them apart. The functions keep
 * no state and can be called in any order.
 */
package com.dorvano.finance.gfkyc.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbank.model.GFCardType
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcommon.common.domain.model.toDisplayName
import com.dorvano.finance.gfcore.extensions.toTitleCase
import com.dorvano.finance.gfkyc.base.common.model.KYCScreenFlow

internal object KYCAnalyticsTrackEvents {

    /**
     * Events for the DOB product flows. Each one sets "product", either from
     * DOBProductType.toDisplayName() or, for the pre-identity events, from a caller-supplied
     * string. Screen events name the screen under "page_name", while step events name the flow
     * under "source".
     */
    internal object DOB {

        /**
         * pageName is passed through as given, unlike dobScanIdClicked and the continue events,
         * which fix the page name inside the function.
         */
        fun dobBackClicked(pageName: String, productType: DOBProductType): AnalyticsEvent.Track =
            AnalyticsEvent.Track("GF DOB Back Clicked", mapOf("product" to productType.toDisplayName(), "page_name" to pageName))

        /**
         * Always reports "VideoKYC Info" as page_name, whatever screen calls it.
         */
        fun dobScanIdClicked(productType: DOBProductType): AnalyticsEvent.Track =
            AnalyticsEvent.Track(
                name = "GF DOB Scan ID Clicked",
                parameters = mapOf("page_name" to "VideoKYC Info", "product" to productType.toDisplayName())
            )

        /**
         * Same parameter shape as dobBackClicked; only the event name differs.
         */
        fun dobExitClicked(pageName: String, productType: DOBProductType): AnalyticsEvent.Track =
            AnalyticsEvent.Track("GF DOB Exit Clicked", mapOf("product" to productType.toDisplayName(), "page_name" to pageName))

        /**
         * Every flow-based DOB event sends the same two keys, "source" from getScreenFlowLabel(flow) and
         * "product" from toDisplayName().
         */
        fun facematchFail(productType: DOBProductType, flow: KYCScreenFlow): AnalyticsEvent.Track =
            AnalyticsEvent.Track("GF Facematch Fail", mapOf("source" to KYCScreenFlow.getScreenFlowLabel(flow), "product" to productType.toDisplayName()))

        fun facematchStartViewed(productType: DOBProductType, flow: KYCScreenFlow): AnalyticsEvent.Track =
            AnalyticsEvent.Track("GF Facematch Start Viewed", mapOf("source" to KYCScreenFlow.getScreenFlowLabel(flow), "product" to productType.toDisplayName()))

        fun facematchSuccess(productType: DOBProductType, flow: KYCScreenFlow): AnalyticsEvent.Track =
            AnalyticsEvent.Track("GF Facematch Success", mapOf("source" to KYCScreenFlow.getScreenFlowLabel(flow), "product" to productType.toDisplayName()))

        fun nfcFail(productType: DOBProductType, flow: KYCScreenFlow): AnalyticsEvent.Track =
            AnalyticsEvent.Track(
                name = "GF NFC Fail",
                parameters = mapOf("source" to KYCScreenFlow.getScreenFlowLabel(flow), "product" to productType.toDisplayName())
            )

        /**
         * Shares the name "GF DOB Continue Clicked" with dobContinueNfcInfoTap and
         * videoCallInfoContinueClicked; the fixed page_name "NFC Info" separates it from the video
         * call one.
         */
        fun dobContinueNfcInfoClicked(productType: DOBProductType): AnalyticsEvent.Track =
            AnalyticsEvent.Track("GF DOB Continue Clicked", mapOf("page_name" to "NFC Info", "product" to productType.toDisplayName()))

        /**
         * Produces an event equal in name and parameters to dobContinueNfcInfoClicked, so the sent
         * data does not show which of the two was called.
         */
        fun dobContinueNfcInfoTap(productType: DOBProductType): AnalyticsEvent.Track =
            AnalyticsEvent.Track(
                name = "GF DOB Continue Clicked",
                parameters = mapOf("page_name" to "NFC Info", "product" to productType.toDisplayName())
            )

        fun nfcStart(productType: DOBProductType, flow: KYCScreenFlow): AnalyticsEvent.Track =
            AnalyticsEvent.Track(
                name = "GF NFC Start",
                parameters = mapOf(
                    "source" to KYCScreenFlow.getScreenFlowLabel(flow),
                    "product" to productType.toDisplayName()
                )
            )

        fun nfcSuccess(productType: DOBProductType, flow: KYCScreenFlow): AnalyticsEvent.Track =
            AnalyticsEvent.Track(
                name = "GF NFC Success",
                parameters = mapOf(
                    "source" to KYCScreenFlow.getScreenFlowLabel(flow),
                    "product" to productType.toDisplayName()
                )
            )

        fun ocrFail(productType: DOBProductType, flow: KYCScreenFlow): AnalyticsEvent.Track =
            AnalyticsEvent.Track(
                name = "GF OCR Fail",
                parameters = mapOf(
                    "source" to KYCScreenFlow.getScreenFlowLabel(flow),
                    "product" to productType.toDisplayName()
                )
            )

        fun ocrStartViewed(productType: DOBProductType, flow: KYCScreenFlow): AnalyticsEvent.Track =
            AnalyticsEvent.Track("GF OCR Start Viewed", mapOf("source" to KYCScreenFlow.getScreenFlowLabel(flow), "product" to productType.toDisplayName()))

        /**
         * "method" records which ID side was read, via cardSideName; for example, NEW_ID_BACK
         * gives "Back" and NEW_ID gives "Front".
         */
        fun ocrSuccess(productType: DOBProductType, flow: KYCScreenFlow, cardType: GFCardType): AnalyticsEvent.Track {
            return AnalyticsEvent.Track(
                name = "GF OCR Success",
                parameters = mapOf(
                    "source" to KYCScreenFlow.getScreenFlowLabel(flow),
                    "product" to productType.toDisplayName(),
                    "method" to cardType.cardSideName(),
                )
            )
        }

        /**
         * Maps the scanned card type to a side label. Every other card type falls to the else
         * branch and yields an empty string, which ocrSuccess still sends under "method" rather
         * than dropping the key. It is declared inside DOB, so callers elsewhere need DOB in scope
         * to use it.
         */
        fun GFCardType.cardSideName(): String =
            when (this) {
                GFCardType.NEW_ID_BACK -> "Back"
                GFCardType.NEW_ID -> "Front"
                else -> ""
            }

        /**
         * sign_language is the Boolean's string form, "true" or "false", passed through
         * toTitleCase before it is sent. The event name matches the NFC Info continue events; it
         * differs by page_name and this extra key.
         */
        fun videoCallInfoContinueClicked(productType: DOBProductType, signLanguageSelected: Boolean): AnalyticsEvent.Track =
            AnalyticsEvent.Track(
                name = "GF DOB Continue Clicked",
                parameters = mapOf("page_name" to "VideoCall Info", "product" to productType.toDisplayName(), "sign_language" to signLanguageSelected.toString().toTitleCase())
            )

        fun videoCallHangoutClicked(productType: DOBProductType, flow: KYCScreenFlow): AnalyticsEvent.Track =
            AnalyticsEvent.Track(
                name = "GF VideoCall Hangout Clicked",
                parameters = mapOf("source" to KYCScreenFlow.getScreenFlowLabel(flow), "product" to productType.toDisplayName())
            )

        fun videoCallStartViewed(productType: DOBProductType, flow: KYCScreenFlow): AnalyticsEvent.Track =
            AnalyticsEvent.Track("GF VideoCall Start Viewed", mapOf("source" to KYCScreenFlow.getScreenFlowLabel(flow), "product" to productType.toDisplayName()))

        /**
         * The page name is fixed to "VideoCall Success", and the event name is distinct from the
         * other continue events.
         */
        fun videoCallSuccessContinueAccClicked(productType: DOBProductType): AnalyticsEvent.Track =
            AnalyticsEvent.Track(
                name = "GF DOB Continue Acc Clicked",
                parameters = mapOf(
                    "page_name" to "VideoCall Success",
                    "product" to productType.toDisplayName()
                )
            )

        /**
         * buildMap adds popup_type only when popupType is non-null, so a null value gives a
         * one-key map with just "product" instead of a null entry. Here product is a raw string,
         * not a DOBProductType.
         */
        fun preIdentityPhotoContinueClicked(product: String, popupType: String?): AnalyticsEvent.Track {
            val eventParams = buildMap<String, String> {
                put("product", product)
                popupType?.let { put("popup_type", it) }
            }
            return AnalyticsEvent.Track(
                name = "GF DOB Pre Identity Photo Continue Clicked",
                parameters = eventParams
            )
        }

        /**
         * Same pattern as preIdentityPhotoContinueClicked: camera_permission is included only when
         * it is non-null.
         */
        fun preIdentityCameraPermissionAction(product: String, cameraPermission: String?): AnalyticsEvent.Track {
            val eventParams = buildMap<String, String> {
                put("product", product)
                cameraPermission?.let { put("camera_permission", it) }
            }
            return AnalyticsEvent.Track(
                name = "GF DOB Pre Identity Camera Permission Action",
                parameters = eventParams
            )
        }

        /**
         * Carries the same keys as preIdentityCameraPermissionAction; only the event name
         * separates a settings action from a direct camera permission action.
         */
        fun preIdentitySettingsPermissionAction(product: String, cameraPermission: String?): AnalyticsEvent.Track {
            val eventParams = buildMap<String, String> {
                put("product", product)
                cameraPermission?.let { put("camera_permission", it) }
            }
            return AnalyticsEvent.Track(
                name = "GF DOB Pre Identity Settings Permission Action",
                parameters = eventParams
            )
        }
    }

    /**
     * These reuse the DOB event names (Facematch, NFC, OCR, VideoCall) but carry no "product" key.
     * "source" comes from getConfirmationFlowLabel on a ConfirmationFlowType rather than from
     * getScreenFlowLabel.
     */
    internal object Login {

        fun facematchFail(flow: ConfirmationFlowType): AnalyticsEvent.Track =
            AnalyticsEvent.Track("GF Facematch Fail", mapOf("source" to KYCScreenFlow.getConfirmationFlowLabel(flow)))

        fun facematchStartViewed(flow: ConfirmationFlowType): AnalyticsEvent.Track =
            AnalyticsEvent.Track("GF Facematch Start Viewed", mapOf("source" to KYCScreenFlow.getConfirmationFlowLabel(flow)))

        fun facematchSuccess(flow: ConfirmationFlowType): AnalyticsEvent.Track =
            AnalyticsEvent.Track("GF Facematch Success", mapOf("source" to KYCScreenFlow.getConfirmationFlowLabel(flow)))

        /**
         * logDetails is sent under the key "login_status", not under a key matching its parameter
         * name.
         */
        fun fraudFail(reason: String, logDetails: String): AnalyticsEvent.Track =
            AnalyticsEvent.Track(name = "GF Fraud Fail", parameters = mapOf("reason" to reason, "login_status" to logDetails))

        /**
         * doc_type is passed through unchanged; mdProfileSettingsClicked and
         * mdContinueMaindashClicked send the same single key under different event names.
         */
        fun mdLandingClicked(docType: String): AnalyticsEvent.Track =
            AnalyticsEvent.Track(name = "GF MD Landing Clicked", parameters = mapOf("doc_type" to docType))

        /**
         * Unlike the flow-based events, source is the fixed literal "Eksik Evrak", and method
         * comes from the flag: front = true gives "Front", false gives "Back".
         */
        fun ocrStartBySide(front: Boolean): AnalyticsEvent.Track =
            AnalyticsEvent.Track(name = "GF OCR Start", parameters = mapOf("source" to "Eksik Evrak", "method" to (if (front) "Front" else "Back")))

        /**
         * Shares the name "GF OCR Success" with ocrSuccess below, which sends only "source". This
         * one adds "method", the same key DOB.ocrSuccess uses.
         */
        fun ocrSuccessBySide(front: Boolean): AnalyticsEvent.Track =
            AnalyticsEvent.Track(name = "GF OCR Success", parameters = mapOf("source" to "Eksik Evrak", "method" to (if (front) "Front" else "Back")))

        fun mdProfileSettingsClicked(docType: String): AnalyticsEvent.Track =
            AnalyticsEvent.Track(name = "GF MD Profile and Settings Clicked", parameters = mapOf("doc_type" to docType))

        fun mdContinueMaindashClicked(docType: String): AnalyticsEvent.Track =
            AnalyticsEvent.Track(name = "GF MD Continue Maindash Clicked", parameters = mapOf("doc_type" to docType))

        /**
         * The NFC, OCR and VideoCall events in this group each send a single key, source, taken
         * from getConfirmationFlowLabel.
         */
        fun nfcFail(flow: ConfirmationFlowType): AnalyticsEvent.Track =
            AnalyticsEvent.Track(
                name = "GF NFC Fail",
                parameters = mapOf("source" to KYCScreenFlow.getConfirmationFlowLabel(flow))
            )

        fun nfcStart(flow: ConfirmationFlowType): AnalyticsEvent.Track =
            AnalyticsEvent.Track(
                name = "GF NFC Start",
                parameters = mapOf("source" to KYCScreenFlow.getConfirmationFlowLabel(flow))
            )

        fun nfcSuccess(flow: ConfirmationFlowType): AnalyticsEvent.Track =
            AnalyticsEvent.Track(
                name = "GF NFC Success",
                parameters = mapOf("source" to KYCScreenFlow.getConfirmationFlowLabel(flow))
            )

        fun ocrFail(flow: ConfirmationFlowType): AnalyticsEvent.Track =
            AnalyticsEvent.Track(
                name = "GF OCR Fail",
                parameters = mapOf("source" to KYCScreenFlow.getConfirmationFlowLabel(flow))
            )

        fun ocrStartViewed(flow: ConfirmationFlowType): AnalyticsEvent.Track =
            AnalyticsEvent.Track(
                name = "GF OCR Start Viewed",
                parameters = mapOf("source" to KYCScreenFlow.getConfirmationFlowLabel(flow))
            )

        fun ocrSuccess(flow: ConfirmationFlowType): AnalyticsEvent.Track =
            AnalyticsEvent.Track(
                name = "GF OCR Success",
                parameters = mapOf("source" to KYCScreenFlow.getConfirmationFlowLabel(flow))
            )

        fun videoCallHangoutClicked(flow: ConfirmationFlowType): AnalyticsEvent.Track =
            AnalyticsEvent.Track("GF VideoCall Hangout Clicked", mapOf("source" to KYCScreenFlow.getConfirmationFlowLabel(flow)))

        fun videoCallStartViewed(flow: ConfirmationFlowType): AnalyticsEvent.Track =
            AnalyticsEvent.Track("GF VideoCall Start Viewed", mapOf("source" to KYCScreenFlow.getConfirmationFlowLabel(flow)))
    }
}
