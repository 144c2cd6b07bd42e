/*
 * Builds analytics track events for an onboarding flow: each function of the object returns a new
 * AnalyticsEvent.Track with a fixed event name and a parameter map built from its arguments and
 * fixed page labels. Nothing is sent or stored here, so the functions share no state and can be
 * called in any order; callers hand the returned event to their tracker. Many functions reuse one
 * event name, such as "GF DOB Continue Clicked", and are told apart only by their "page_name"
 * value and extra keys. Parameters are supplied in four ways: a map from mapOf or buildMap,
 * emptyMap(), an explicit null, or the Track default when the argument is omitted.
 */
package com.dorvano.finance.gfdob.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcommon.common.domain.model.toDisplayName
import com.dorvano.finance.gfcore.extensions.toTitleCase
import com.dorvano.finance.gfdob.domain.model.InadequateLimitType
import com.dorvano.finance.gfdob.domain.model.VerificationType

/**
 * Holds no fields; every function only builds and returns a value, so there is nothing to
 * initialise before use.
 */
object DOBAnalyticsTrackEvents {
    /**
     * The caller supplies the page label, so the "page_name" values for this event come from call
     * sites rather than from fixed strings in this object.
     */
    fun backClicked(pageName: String, productType: DOBProductType): AnalyticsEvent.Track = AnalyticsEvent.Track(
        name = "GF DOB Back Clicked", parameters = mapOf(
            "product" to productType.toDisplayName(),
            "page_name" to pageName
        )
    )

    /**
     * Shares its event name with several page-specific builders below, such as Identity Info,
     * Password and Confirm; this one takes the page label from the caller and adds no extra keys.
     */
    fun continueClicked(pageName: String, productType: DOBProductType): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Continue Clicked",
            parameters = mapOf(
                "page_name" to pageName,
                "product" to productType.toDisplayName()
            )
        )
    }

    /**
     * Passes emptyMap() rather than null, so the event carries a present but empty parameter map;
     * the next builder does the same.
     */
    fun addressCompleteGetirCourierBusyDrawerWithGetirCourierClicked(): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "GF DOB Address Complete Getir Courier Busy Drawer With Getir Courier Clicked",
            parameters = emptyMap()
        )

    fun addressCompleteGetirCourierBusyDrawerWith3rdPartyCourierClicked(): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "GF DOB Address Complete Getir Courier Busy Drawer With 3rd Party Courier Clicked",
            parameters = emptyMap()
        )

    fun dobExitClicked(pageName: String, productType: DOBProductType, buttonType: String? = null): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Exit Clicked",
            parameters = buildMap {
                put("product", productType.toDisplayName())
                put("page_name", pageName)
                // The key is added only when buttonType is non-null, so the default null gives a
                // two-entry map; videokycExitClicked instead keeps "button_type" with a null
                // value.
                buttonType?.let { put("button_type", it) }
            }
        )
        }

    /**
     * Separate event name from dobExitClicked, and it never carries a "button_type" key.
     */
    fun exitRequestClicked(pageName: String, productType: DOBProductType) = AnalyticsEvent.Track(
        name = "GF DOB Exit Request Clicked",
        parameters = mapOf(
            "product" to productType.toDisplayName(), "page_name" to pageName
        )
    )

    /**
     * mapOf keeps the "navigation_code" entry even when navigationCode is null, so the map always
     * has one key whose value may be null.
     */
    fun productSelectionAddressInfoClicked(navigationCode: String?): AnalyticsEvent.Track = AnalyticsEvent.Track(
        name = "GF DOB Product Selection Address Info Clicked", parameters = mapOf(
            "navigation_code" to navigationCode
        )
    )

    fun productSelectionConfirmContinueClicked(): AnalyticsEvent.Track = AnalyticsEvent.Track(
        name = "GF DOB Product Selection Confirm Continue Clicked", parameters = emptyMap()
    )

    /**
     * Unlike dobExitClicked, buttonType has no default, and a null value is stored under
     * "button_type" rather than dropped, so the map always has three entries.
     */
    fun videokycExitClicked(pageName: String, productType: DOBProductType, buttonType: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Videokyc Exit Clicked",
            parameters = mapOf(
                "product" to productType.toDisplayName(),
                "page_name" to pageName,
                "button_type" to buttonType,
            )
        )
    }

    /**
     * The exit-request counterpart of videokycExitClicked, with only the product and page keys.
     */
    fun videokycExitRequestClicked(pageName: String, productType: DOBProductType): AnalyticsEvent.Track = AnalyticsEvent.Track(
        name = "GF DOB Videokyc Exit Request Clicked", parameters = mapOf(
            "product" to productType.toDisplayName(), "page_name" to pageName
        )
    )

    /**
     * Uses the same key as the settings variant below; the two differ only in event name, and a
     * null permission string is kept as a null-valued entry.
     */
    fun productSelectionLocationPermissionAction(locationPermission: String?): AnalyticsEvent.Track = AnalyticsEvent.Track(
        name = "GF DOB Product Selection Location Permission Action",
        parameters = mapOf(
            "location_permission" to locationPermission
        )
    )

    fun productSelectionSettingsLocationPermissionAction(locationPermission: String?): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "GF DOB Product Selection Settings Location Permission Action",
            parameters = mapOf(
                "location_permission" to locationPermission
            )
        )

    /**
     * Generic builder for callers that only need a name. parameters is null, not an empty map.
     */
    fun trackEvent(eventName: String): AnalyticsEvent.Track =
        AnalyticsEvent.Track(name = eventName, parameters = null)

    /**
     * docNo is sent as decimal text, so 3 becomes "3"; the page is fixed to "Agreements", the same
     * page exitAgreementsClicked reports.
     */
    fun confirmClicked(productType: DOBProductType, docNo: Int): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Confirm Clicked",
            parameters = mapOf(
                "page_name" to "Agreements",
                "product" to productType.toDisplayName(),
                "doc_no" to docNo.toString()
            )
        )
    }

    /**
     * The argument named selectedAgreements is reported under the key "selected_approvals" as
     * List.toString text, so listOf("A", "B") gives "[A, B]" and an empty list gives "[]".
     */
    fun identityInfoContinueClicked(productType: DOBProductType, selectedAgreements: List<String>): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Continue Clicked",
            parameters = mapOf(
                "page_name" to "Identity Info",
                "product" to productType.toDisplayName(),
                "selected_approvals" to selectedAgreements.toString()
            )
        )
    }

    fun applyClicked(type: InadequateLimitType, productType: DOBProductType): AnalyticsEvent.Track {
        // Only INSUFFICIENT_CREDIT_LIMIT maps to "No Limit"; every other InadequateLimitType value
        // falls through to "Low Score".
        val pageName = if (type == InadequateLimitType.INSUFFICIENT_CREDIT_LIMIT) "No Limit" else "Low Score"
        return AnalyticsEvent.Track(
            name = "GF DOB Apply Clicked",
            parameters = mapOf(
                "page_name" to pageName,
                "product" to productType.toDisplayName()
            )
        )
    }

    /**
     * fatcaCountryCount is sent as passed and is not derived from fatcaCountries.size; for example
     * (true, 2, ["X", "Y"]) yields "true", "2" and "[X, Y]".
     */
    fun personalInfo2ContinueClicked(productType: DOBProductType, fatca: Boolean, fatcaCountryCount: Int, fatcaCountries: List<String>): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Continue Clicked",
            parameters = mapOf(
                "page_name" to "Personal Info 2",
                "product" to productType.toDisplayName(),
                "fatca" to fatca.toString(),
                "fatca_country_count" to fatcaCountryCount.toString(),
                "fatca_countries" to fatcaCountries.toString()
            )
        )
    }

    /**
     * One of three builders fixed to the "Courier Success" page, together with
     * continueApplyClicked and courierTrackClicked; the three differ only in event name.
     */
    fun newApplyClicked(productType: DOBProductType): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB New Apply Clicked",
            parameters = mapOf(
                "page_name" to "Courier Success",
                "product" to productType.toDisplayName()
            )
        )
    }

    fun otpEntered(productType: DOBProductType): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB OTP entered",
            parameters = mapOf(
                "page_name" to "Product Detail",
                "product" to productType.toDisplayName()
            )
        )
    }

    /**
     * Carries only the product key and no page_name, as gfClarificationClicked does.
     */
    fun fibaClarificationClicked(productType: DOBProductType): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Fiba Clarification Clicked",
            parameters = mapOf(
                "product" to productType.toDisplayName()
            )
        )
    }

    /**
     * A fixed "Password" page value on the shared continue event name.
     */
    fun passwordContinueClicked(productType: DOBProductType): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Continue Clicked",
            parameters = mapOf(
                "page_name" to "Password",
                "product" to productType.toDisplayName()
            )
        )
    }

    /**
     * Shares "GF DOB Apply Clicked" with applyClicked and productSelectionApplyClicked; here
     * page_name is always "Product Detail".
     */
    fun productDetailApplyClicked(productType: DOBProductType): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Apply Clicked",
            parameters = mapOf(
                "page_name" to "Product Detail",
                "product" to productType.toDisplayName()
            )
        )
    }

    /**
     * Takes no product argument, so the product is always BANK_ACCOUNT's display name.
     */
    fun productIntroductionContinueClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Product Introduction Continue Clicked",
            parameters = mapOf(
                "page_name" to "Product Introduction",
                "product" to DOBProductType.BANK_ACCOUNT.toDisplayName()
            )
        )
    }

    fun productSelectionApplyClicked(productType: DOBProductType): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Apply Clicked",
            parameters = mapOf(
                "page_name" to "Product Selection",
                "product" to productType.toDisplayName()
            )
        )
    }

    /**
     * Receives a raw title instead of a DOBProductType, so no toDisplayName conversion is applied,
     * and a null title is stored as a null "product" value.
     */
    fun productSelectionClicked(productTitle: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Product Selection Clicked",
            parameters = mapOf("product" to productTitle)
        )
    }

    /**
     * All four keys are always present, null or not; title and source stay String?, while the two
     * Boolean? flags go in as Boolean values rather than text, unlike the toString conversions
     * used elsewhere.
     */
    fun productSelectionContinueClicked(
        title: String?,
        addressComponent: Boolean?,
        source: String? = null,
        missingAddressParts: Boolean? = null
    ): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Product Selection Continue Clicked",
            parameters = mapOf(
                "product" to title,
                "address_component" to addressComponent,
                "source" to source,
                "missing_address_parts" to missingAddressParts
            )
        )

    }

    /**
     * selectedOptions is sent as List.toString text, so an empty selection still gives the key
     * with "[]".
     */
    fun accCardSettingsContinueClicked(productType: DOBProductType, selectedOptions: List<String>): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Continue Clicked",
            parameters = mapOf(
                "page_name" to "Acc Card Settings",
                "product" to productType.toDisplayName(),
                "selected_options" to selectedOptions.toString()
            )
        )
    }

    /**
     * No parameters argument is passed, so the event data is whatever AnalyticsEvent.Track defaults
     * to.
     */
    fun referFriendApplyCodeClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Refer Friend Apply Code Clicked"
        )
    }

    /**
     * The only fixed event name in this object without the "GF DOB" prefix; parameters is passed
     * as an explicit null.
     */
    fun agreementSuccessClicked(): AnalyticsEvent.Track = AnalyticsEvent.Track(
        name = "GF Agreement Success Clicked", parameters = null
    )

    /**
     * Omits parameters and so uses the Track default, unlike the explicit null in
     * agreementSuccessClicked just above.
     */
    fun referFriendApplyCopyCodeClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Refer Friend Apply Copy Code Clicked"
        )
    }

    fun gfClarificationClicked(productType: DOBProductType): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB GF Clarification Clicked",
            parameters = mapOf(
                "product" to productType.toDisplayName()
            )
        )
    }

    /**
     * The invite code is non-null and is sent as given under "invite_code".
     */
    fun referFriendButtonClicked(inviteCode: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Refer Friend Button Clicked",
            parameters = mapOf("invite_code" to inviteCode)
        )
    }

    /**
     * The two lists go to separate keys, each as List.toString text; an empty selection still
     * produces its key with "[]".
     */
    fun communicationPreferencesContinueClicked(
        pageName: String,
        productType: DOBProductType,
        selectedCommunicationOptions: List<String>,
        selectedFibaCommunicationOptions: List<String>
    ): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Continue Clicked",
            parameters = mapOf(
                "page_name" to pageName,
                "product" to productType.toDisplayName(),
                "comm_preferences" to selectedCommunicationOptions.toString(),
                "comm_preferences_fiba" to selectedFibaCommunicationOptions.toString()
            )
        )
    }

    /**
     * Same event name and page as algoResultContinueClicked; this one is told apart by the fixed
     * "source" value "DOB" instead of an "algo_result" key.
     */
    fun confirmContinueClicked(productType: DOBProductType): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Continue Clicked",
            parameters = mapOf(
                "page_name" to "Confirm",
                "product" to productType.toDisplayName(),
                "source" to "DOB"
            )
        )
    }

    fun algoResultContinueClicked(productType: DOBProductType, verificationType: VerificationType): AnalyticsEvent.Track {
        // Both video variants map to the same pair, and any VerificationType not listed reaches
        // else and is reported as "[]"; for example VIDEO_KYC gives "[Video KYC, AGT Delivery]".
        val algoResult = when (verificationType) {
            VerificationType.GETIR_HEMEN_KYC -> listOf("G10 KYC", "G10 Delivery")
            VerificationType.VIDEO_KYC, VerificationType.VIDEO_KYC_1_TL -> listOf("Video KYC", "AGT Delivery")
            VerificationType.KURYE_NET_KYC -> listOf("AGT KYC", "AGT Delivery")
            else -> emptyList()
        }
        return AnalyticsEvent.Track(
            name = "GF DOB Continue Clicked",
            parameters = mapOf(
                "page_name" to "Confirm",
                "product" to productType.toDisplayName(),
                "algo_result" to algoResult.toString()
            )
        )
    }

    fun continueApplyClicked(productType: DOBProductType): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Continue Apply Clicked",
            parameters = mapOf(
                "page_name" to "Courier Success",
                "product" to productType.toDisplayName()
            )
        )
    }

    fun courierTrackClicked(productType: DOBProductType): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Courier Track Clicked",
            parameters = mapOf(
                "page_name" to "Courier Success",
                "product" to productType.toDisplayName()
            )
        )
    }

    /**
     * Each Boolean flag is turned into "true" or "false" and then passed through toTitleCase;
     * paymentWeek is sent as plain decimal text, so 2 becomes "2".
     */
    fun continueWithPaymentSettingsClicked(
        pageName: String,
        productType: DOBProductType,
        masterpassSelected: Boolean,
        intShopPermit: Boolean,
        autoLimitIncrease: Boolean,
        paymentWeek: Int
    ): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Continue Clicked",
            parameters = mapOf(
                "page_name" to pageName,
                "product" to productType.toDisplayName(),
                "masterpass_selected" to masterpassSelected.toString().toTitleCase(),
                "int_shop_permit" to intShopPermit.toString().toTitleCase(),
                "auto_limit_increase" to autoLimitIncrease.toString().toTitleCase(),
                "payment_week" to paymentWeek.toString()
            )
        )
    }

    /**
     * A null source is kept as a null-valued "source" entry rather than omitted.
     */
    fun addAddressConfirmContinueClicked(source: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Add Address Confirm Continue Clicked",
            parameters = mapOf(
                "source" to source
            )
        )
    }

    /**
     * Sends the whole address text as given; a null address keeps the key with a null value.
     */
    fun addAddressSaveClicked(fullAddress: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Add Address Save Button Clicked",
            parameters = mapOf(
                "full_address" to fullAddress
            )
        )
    }

    /**
     * Same "location_permission" key as the product-selection permission events, under a different
     * event name.
     */
    fun addAddressSettingsLocationPermissionAction(locationPermission: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Add Address Screen Settings Location Permission Action",
            parameters = mapOf(
                "location_permission" to locationPermission
            )
        )
    }

    /**
     * This builder and the drawer events after it, through kycOptionsDrawerWithVideoCallClicked,
     * pass parameters = null explicitly, not emptyMap() as the address-complete drawer events at
     * the top do.
     */
    fun addressCurrentLocationClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Address Current Location Button Clicked",
            parameters = null
        )
    }

    fun farAwayDrawerContinueWithChangeAddressClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Address Far Away Distance Drawer Continue With Change Address Clicked",
            parameters = null
        )
    }

    fun farAwayDrawerContinueWithGetirCourierClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Address Far Away Distance Drawer Continue With Getir Courier Clicked",
            parameters = null
        )
    }

    fun farAwayDrawerContinueWithNewAddressClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Address Far Away Distance Drawer Continue With New Address Clicked",
            parameters = null
        )
    }

    fun addressListButtonClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Address List Button Clicked",
            parameters = null
        )
    }

    fun addressListDrawerAddAddressClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Address List Drawer Add Address Clicked",
            parameters = null
        )
    }

    fun addressListDrawerAddressSelectedClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Address List Drawer Address Selected Clicked",
            parameters = null
        )
    }

    fun restrictedDistanceDrawerContinueWithGetirCourierClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Address Restricted Distance Drawer Continue With Getir Courier Clicked",
            parameters = null
        )
    }

    fun restrictedDistanceDrawerContinueWithVideoKycClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Address Restricted Distance Drawer Continue With VideoKyc Clicked",
            parameters = null
        )
    }

    fun kycOptionsDrawerWithGetirCourierClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Address KYC Options Drawer With Getir Courier Clicked",
            parameters = null
        )
    }

    fun kycOptionsDrawerWithVideoCallClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Address KYC Options Drawer With Video Call Clicked",
            parameters = null
        )
    }

    /**
     * Shares "GF DOB Exit Clicked" with dobExitClicked, but fixes the page to "Agreements", adds
     * doc_no as decimal text and never sets button_type.
     */
    fun exitAgreementsClicked(productType: DOBProductType, docNo: Int): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Exit Clicked",
            parameters = mapOf(
                "product" to productType.toDisplayName(),
                "page_name" to "Agreements",
                "doc_no" to docNo.toString()
            )
        )
    }

    /**
     * Omits parameters, as the refer-friend builders do, and so relies on the Track default; the
     * next builder follows the same pattern.
     */
    fun paylaterContinueApplicationButtonClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Paylater Continue Application Button Clicked"
        )
    }

    fun paylaterGetirLandingPageButtonClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF DOB Paylater Getir Landing Page Button Clicked"
        )
    }

}
