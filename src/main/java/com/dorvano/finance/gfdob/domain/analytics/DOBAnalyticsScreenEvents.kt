/*
 * Builds the screen-view analytics events for the onboarding flow, each pairing a fixed screen
 * name with an optional map of string keys and nullable string values. The functions keep no state
 * and create a new event on every call, so the caller decides when to send it. Some calls pass
 * null as parameters and some pass a map, while two rely on the default second argument of the
 * Screen constructor.
 */
package com.dorvano.finance.gfdob.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcommon.common.domain.model.toDisplayName

internal object DOBAnalyticsScreenEvents {

    /**
     * The product parameter is always the literal BANK_ACCOUNT, and no argument can change it.
     */
    fun screenProductIntroduction(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = "GF DOB Product Introduction",
            parameters = mapOf("product" to "BANK_ACCOUNT")
        )

    /**
     * A null productType is not dropped. The safe call skips toDisplayName, so the map still holds
     * the product key, paired with null.
     */
    fun screenProductDetail(productType: DOBProductType?): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = "GF DOB Product Detail",
            parameters = mapOf(
                "product" to productType?.toDisplayName()
            )
        )

    fun screenProductSelection(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB Product Selection", null)

    fun screenAddressCompleteCourierBusyDrawer(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = "GF DOB Address Complete Getir Courier Busy Drawer Screen",
            parameters = mapOf("page_name" to "pageName")
        )

    fun screenAccCardSettings(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB Acc Card Settings", null)

    /**
     * Both values are passed through unchanged, and a null argument keeps its key in the map with
     * a null value.
     */
    fun screenAddAddress(
        hasAddress: String?,
        emptyFields: String?
    ): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = "GF DOB Add Address Screen",
            parameters = mapOf(
                "has_address" to hasAddress,
                "empty_fields" to emptyFields
            )
        )

    /**
     * Boolean.toString gives the text true or false, since the map holds strings.
     */
    fun screenConfirm(hasDefaultAddress: Boolean): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = "GF DOB Confirm",
            parameters = mapOf(
                "default_address" to hasDefaultAddress.toString()
            )
        )

    fun screenAddressFarAwayDistanceDrawer(pageName: String?): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = "GF DOB Address Far Away Distance Drawer Screen",
            parameters = mapOf("page_name" to pageName)
        )

    /**
     * inMinutesAddress is passed straight through, and null keeps the key with a null value.
     */
    fun screenAddressListDrawer(inMinutesAddress: String?): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = "GF DOB Address List Drawer Screen",
            parameters = mapOf("in_minutes_address" to inMinutesAddress)
        )

    fun screenAddressRestrictedDistanceDrawer(pageName: String?): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = "GF DOB Address Restricted Distance Drawer Screen",
            parameters = mapOf("page_name" to pageName)
        )

    /**
     * Omitting source still puts the source key in the map, paired with null.
     */
    fun viewedAddAddressConfirmScreen(
        product: String?,
        source: String? = null
    ): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = "GF DOB Add Address Confirm Screen",
            parameters = mapOf(
                "product" to product,
                "source" to source
            )
        )

    /**
     * Always produces a seven-entry map. The last three arguments default to null, so their keys
     * appear with null values unless given. One key contains spaces and a slash and is sent
     * exactly as written.
     */
    fun viewedProductSelectionScreen(
        screenType: String?,
        definedProduct: String?,
        addressComponent: String?,
        popupType: String?,
        previousFlowIsNewApplication: String? = null,
        restrictedDistance: String? = null,
        restrictedMeter: String? = null
    ): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = "GF DOB Product Selection Screen",
            parameters = mapOf(
                "screen_type" to screenType,
                "defined_product" to definedProduct,
                "address_component" to addressComponent,
                "popup_type" to popupType,
                "previous flow/is new application" to previousFlowIsNewApplication,
                "restricted_distance" to restrictedDistance,
                "restricted_meter" to restrictedMeter
            )
        )

    /**
     * This name, like the one in screenPersonalInfoSecondPart, does not start with GF DOB, so any
     * filter on that prefix leaves it out.
     */
    fun screenAgreementViewed(): AnalyticsEvent.Screen = AnalyticsEvent.Screen("GF Agreement Viewed", null)

    fun screenCommunicationInfo(): AnalyticsEvent.Screen = AnalyticsEvent.Screen("GF DOB Communication Info", null)

    fun screenPlaceOrder(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB Place Order", null)

    fun screenCourierSuccess(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB Courier Success", null)

    fun screenLimitValidationSuccess(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB Limit Validation / Success", null)

    fun screenCreditCardSettings(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB Credit Card Settings", null)

    /**
     * Passes no second argument, so Screen's default parameters value applies, unlike the calls
     * that pass null.
     */
    fun screenAddressVirtualCardKycOptionsDrawer(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB Address Virtual Card KYC Options Drawer Screen")

    /**
     * Like the KYC drawer above, this omits the second argument and takes the default parameters
     * of Screen.
     */
    fun screenPaylater(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB Paylater Screen")

    fun screenExistApplication(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB Exist Application", null)

    fun screenIdentityInfo(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB Identity Info", null)

    fun screenIdentityPhoto(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB Identity Photo", null)

    fun screenLowScore(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB Low Score", null)

    fun screenMasak(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB Masak", null)

    fun screenNoLimit(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB No Limit", null)

    fun screenOtp(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB OTP", null)

    /**
     * Like screenProductIntroduction, this takes no input yet sends a fixed map, here with source
     * set to DOB.
     */
    fun screenPassword(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB Password", mapOf("source" to "DOB"))

    fun screenPersonalInfo(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen("GF DOB Personal Info", null)

    fun screenPersonalInfoSecondPart(): AnalyticsEvent.Screen = AnalyticsEvent.Screen("GF Personal Info-2nd Part", null)
}
