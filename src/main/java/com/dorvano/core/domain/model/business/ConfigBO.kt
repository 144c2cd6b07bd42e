/*
 * Holds a single set of configuration values as one immutable-by-default value object, with no
 * behaviour of its own beyond what a Kotlin data class generates.
 */
package com.dorvano.core.domain.model.business

/**
 * Every property has a default, so a no-argument instance is valid. Strings and nested objects
 * default to null unless typed non-null (supportURL and yandexApiKey default to ""). The three
 * animation lists are non-null, and each construction evaluates a new empty ArrayList. The other
 * lists default to null. Only istCard and loyaltyInfo are var; reassigning them changes equals and
 * hashCode, so avoid that while an instance sits in a hashed collection. copy() is shallow, so
 * copies share the same ArrayList instances.
 */
data class ConfigBO(
    val agreementText: String? = null,
    val checkoutQueuePopupImageURL: String? = null,
    val checkoutQueueSuccessPopupImageURL: String? = null,
    val checkoutSuccessPopupImageURL: String? = null,
    val suggestedCountryCode: String? = null,
    val socketURL: String? = null,
    val taxiSocketURL: String? = null,
    val invoiceUrlPrefix: String? = null,
    val supportURL: String = "",
    val yandexApiKey: String = "",
    val registerPagePaymentMethodText: String? = null,
    val reverseGeoCoding: ReverseGeoCoding? = null,
    val bannerAutoSlideTime: Int = -1,
    val orderCompletedAnimationDelay: Int = 2000,
    val dropOffConfigs: ArrayList<DropOff>? = null,
    val isSuggestProductEnabledInSearch: Boolean = false,
    val searchHistoryLimit: Int = 0,
    val previousOrderPageLimit: Int = 20,
    val restartTimeout: Long = 1800000,
    val isGoogleMapsButtonOverlayEnabled: Boolean = false,
    val isCheckoutSocketDisabled: Boolean = false,
    val isBKMEnabled: Boolean = false,
    val isClientSocketOpenToEveryone: Boolean = false,
    val isAgreementCheckboxDefaultUnchecked: Boolean = false,
    val forceOTP: Boolean = false,
    val isRateStarTextEnabled: Boolean = false,
    val isLocalSearchDisabled: Boolean = false,
    val isAddressCheckActive: Boolean = false,
    val isFacebookAuthEnabled: Boolean = false,
    val isGoogleAuthEnabled: Boolean = false,
    val customListPopupErrorCodes: ArrayList<String>? = null,
    val fbPermissions: ArrayList<String>? = null,
    val masterpass: MasterPass? = null,
    var istCard: IstCard? = null,
    var loyaltyInfo: Loyalty? = null,
    val artisanLoyaltyInfo: Loyalty? = null,
    val animationSplash: ArrayList<LottieAnimation> = ArrayList(),
    val animationGeneral: ArrayList<LottieAnimation> = ArrayList(),
    val animationOnboarding: ArrayList<LottieAnimation> = ArrayList(),
    val searchCityBounds: SearchCityBounds? = null,
    val registerTermsAndConditions: Agreement? = null,
    val allowPromoEmailAgreement: Agreement? = null,
    val personalDataAgreement: Agreement? = null,
    val communicationPreferencesScreenTexts: CommunicationPreferencesScreenTexts? = null,
    val agreementTextOptions: AgreementTextOptions? = null,
    val rateOrderScreenTexts: RateOrderScreenTexts? = null,
    val landingPageTexts: LandingPageTexts? = null,
    val customSubCategoryIdMapping: CustomSubCategoryIdMapping? = null,
    val selectedAddressFarTooltip: SelectedAddressFarTooltip? = null,
    val cookiePolicy: CookiePolicyData? = null,
    val deepLinkUrlDomainWhitelist: DeeplinkUrlDomainWhiteList? = null
)
