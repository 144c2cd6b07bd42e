/*
 * Declares Moov analytics calls as signatures only, so which events are sent, and with what keys,
 * is decided by the implementing class. Every member name starts with track or show, except
 * resetLoginPopupFlag. Most parameters are nullable, so callers can report values they may not
 * have, and the implementation decides how a null is sent. Some calls come in pairs with identical
 * parameter lists, such as the two begin-checkout calls and the two route-created calls.
 */
package com.dorvano.getirmoov.util.helper

import com.dorvano.getirmoov.domain.model.home.MoovVehicleCollectionItemUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterUIModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.moov.common.ButtonClickEvent

/**
 * Moov analytics events. MoovEventHelperImpl sends each one through the app's analytics helper.
 */
interface MoovEventHelper {

    fun trackButtonClick(buttonEvent: ButtonClickEvent)

    fun trackFeaturedCarSectionClick(action: String, rule: String)

    fun trackCardAddingSuccess()

    /**
     * price arrives here as a nullable String, while trackRentFinished takes its amounts as
     * non-null Doubles.
     */
    fun trackTripCompletedAppsFlyer(price: String?, rentId : String?)

    /**
     * gMoneyBalance is a non-null Double, so a caller must supply a number, while rentId may be
     * null.
     */
    fun trackGetirMoneyCheckbox(isChecked: Boolean, gMoneyBalance: Double, rentId : String?)

    fun trackWhereToButtonClick()

    fun trackMatchAccountClick()

    fun trackExtraFeeRentFinishPopupSeen()

    fun trackAccountMatchingApproved()

    fun trackAirportIconClick(status: RentStatus)

    /**
     * Of its fourteen parameters only source, isFromRoute and rentType are non-null. The total
     * comes as text in totalAmountText, while getirMoneyPrice and price come as nullable Doubles.
     */
    fun trackRentStarted(
        totalAmountText: String?,
        packageId: Int?,
        rentId: String?,
        priceRuleId: Int?,
        selectedCouponCode: String?,
        vehicleDetailId: String?,
        brandAndVehicleModel: String?,
        model: String?,
        getirMoneyPrice: Double?,
        price: Double?,
        title : String?,
        source: String,
        isFromRoute: Boolean,
        rentType : String,
    )

    fun trackMissingInfoBannerShown()

    fun showPreRentPhotoUpload(rentId: String?)

    fun trackOpportunityZonesButtonClick(isActive: Boolean, source: String)

    fun trackDoorOpen(rentId: String?, eventSource: String?)

    /**
     * Prices, rent time and vehicle fields are nullable Strings and totalDistance is a nullable
     * Int. Only isFirstRentCompleted and quantity must be given.
     */
    fun trackFirebasePurchase(
        discountPrice: String?,
        priceByMinute: String?,
        rentId: String?,
        price: String?,
        isFirstRentCompleted: Boolean,
        vehicleModelDetail: String?,
        vehicleId: String?,
        totalDistance: Int?,
        quantity:Int,
        totalRentTime: String?,
        brandAndVehicleModel: String?,
    )

    fun trackReportDamageScreenViewed(source: String?)

    fun trackPackagedTripTabClick()

    fun trackAddPromoCodeTap()

    fun trackDrivingFeedbackSent(star: Int, rentId : String?, tags : List<String>?)

    fun trackDamageReported(pageSource: String?)

    /**
     * All four amounts (getirMoneyPrice, price, totalPrice and totalDiscount) are non-null
     * Doubles, so the caller settles missing values before calling. The promo, vehicle and score
     * fields may be null.
     */
    fun trackRentFinished(
        rentId: String?,
        getirMoneyPrice: Double,
        price: Double,
        totalPrice: Double,
        totalDiscount: Double,
        promoName: String?,
        promoCode: String?,
        vehicleBrand: String?,
        vehicleModel: String?,
        scoreWithPenalty: Int?,
        scoreSegment: Int?,
        isFirstRent: Boolean,
        isFromRoute: Boolean,
        rentType : String
    )

    fun trackPaymentCompletedPopup(errorAction: Int, rentId: String?, debtPrice: String?)

    fun trackDriveAppOpened()

    fun trackRentCancelled(reasonId: Int, rentId: String?, isFromRoute: Boolean, isFromPackage: Boolean)

    fun trackExtraFeeWalkthroughPopupSeen()

    fun trackPromoCodeApplied(campaignCode: String)

    fun trackLocationWarningPopupShown()

    fun showPromoMain(source: String)

    fun trackOrderModel(
        orderPrice: String?,
        vehicleId: String?,
    )

    fun trackPackageAdded(vehicleId:String?, vehicleName: String?, selectedPackagePrice:Double)

    fun trackFacebookAddToCart(vehicleId:String?, selectedPackagePrice: Double)

    fun trackCleaningExitButtonClick()

    fun trackSignUpCompleteStep()

    fun trackInfoPopupClicked(infoType: String, source: String)

    fun trackSelectItem(vehicleDetail: MoovVehicleDetailUIModel)

    fun trackWalkthroughSeen(seenCount: Int)

    fun trackRentButtonClick(rentButtonSource: String)

    fun trackVideoRequested()

    /**
     * The clicked package id and name are required Strings here, while vehicleId and vehicleName
     * may be null.
     */
    fun trackFirebaseAddToCart(
        vehicleId: String?,
        vehicleName: String?,
        clickedAdvantageousPackageId : String,
        clickedAdvantageousPackageName : String,
        selectedPackagePrice : Double
    )

    fun trackRoutePinMoved()

    fun trackVehicleSelectedAppsFlyer(vehicleDetail: MoovVehicleDetailUIModel)

    fun trackLicenseUploaded()

    fun trackAreaInfoClick(source: String)

    fun trackLpButtonClick()

    fun trackExtraFeeDetailsClick(source: String)

    fun trackRouteSuggestionBannerClick()

    fun trackInRentStarted(isPreRentPhotoRequired: Boolean)

    fun trackDriveVideoUploadFacebook()

    fun trackFinishRentPhotoUploaded(currentRentId : String?)

    fun showAddressSelectScreen()

    fun trackRouteCanceled()

    fun trackReferralCodeCopy(
        source :String,
        referralCode: String
    )

    fun trackPlacesFilterClick(
        action: String,
        isParkingLotOpen : Boolean,
        isFuelingUpOpen : Boolean,
        isChargingPointOpen : Boolean,
        isCarWashOpen : Boolean,
    )

    /**
     * Takes the same nine parameters, in the same order, as trackRouteCreatedFromSelectLocation.
     * Coordinates are non-null Doubles, route minute and km are Strings, and packageId is a String
     * here but a nullable Int in trackRentStarted.
     */
    fun trackRouteCreatedFromAddressSearch(
        userLatitude: Double,
        userLongitude: Double,
        routeMinute: String,
        routeKm: String,
        dropZone: Boolean,
        destinationProvince: String,
        destinationArea: String,
        destinationDistrict: String,
        packageId: String,
    )

    fun trackReferralCodeShare(
        source :String,
        referralCode: String
    )

    fun trackVehiclesAndPricesViewed()

    fun trackCategoryPlacesFiltersClick(
        placesItem: String,
        action:String,
    )

    fun trackDriveSignupStartFacebook()

    fun trackViewedContentFacebook(vehicleDetail: MoovVehicleDetailUIModel, vehicleId: String?)

    fun trackVideoUploadedAppsFlyer()

    fun trackPayNowClick(
        vehicleBrandModel: String?,
        rentEndDate: String?,
        rentStartDate: String?,
        rentId: String?,
        debtAmount : String?,
    )

    fun trackAddressSelectBackClick(source: String)

    fun trackRouteCreationFailed(source: String?)

    fun trackPromoItemSeen(promotionNumber: Int, promotionList: List<String>)

    /**
     * Takes no arguments and, unlike the other members, is named neither track nor show; what it
     * resets is left to the implementation.
     */
    fun resetLoginPopupFlag()

    fun trackLoginPopupClick(loginPopupClickedDecisionResultValue: Int)

    fun trackReferAFriendWidgetSeen()

    fun trackCleaningScreenSeen(source: String)

    fun trackMoovTripStartAppsFlyer(rentId: String?, selectedVehicleDetail : MoovVehicleDetailUIModel?)

    fun showPromoDetail(
        code: String?,
        title: String?,
        promoEligibilityStatus: String?
    )

    fun trackFirebaseViewItem(vehicleDetail: MoovVehicleDetailUIModel)

    fun trackDebtAccepted()

    fun trackSignUpStartAppsFlyer()

    fun showPackageListViewed(isFiltered: Boolean)

    fun showDrivingTipsViewed()

    fun trackInitiatedCheckoutFacebook(totalAmountText: String?, vehicleId: String?)

    fun trackTripDurationClick()

    fun trackViewItemListFirebase(vehicleDetail: MoovVehicleCollectionItemUIModel)

    fun trackPaymentCompleted(
        vehicleBrand: String?,
        vehicleModel: String?,
        plate: String?,
        rentId: String?,
        startDate: String?,
        endDate: String?,
        tripDuration: String?,
        rentAmount: String?,
        paidDebtPrice: String?
    )

    fun showFilteredPackageListViewed(duration: String, source: String)

    /**
     * Vehicle and user coordinates are nullable Doubles here, while both route-created calls
     * require them. Only source and isFromRoute must be given.
     */
    fun trackVehicleDetailViewed(
        vehicleId: String?,
        vehicleBrand: String?,
        vehicleModel: String?,
        vehicleDistance: String?,
        vehicleGear: String?,
        vehicleFuelLevel: String?,
        vehicleFuelType: String?,
        vehicleLatitude: Double?,
        vehicleLongitude: Double?,
        userLatitude: Double?,
        userLongitude: Double?,
        source: String,
        isFromRoute: Boolean
    )

    fun trackBeginCheckoutFirebase(
        totalAmountText: String?,
        packageId: Int?,
        model: String?,
        vehicleDetailId: String?,
        fuelRange: String?,
        gearType: String?,
        brandAndVehicleModel: String?,
        selectedCouponCode: String?
    )

    fun trackWhereToButtonSeenOnce()

    fun trackLicenceUploadClick()

    fun showAnnouncementDetail(
        activityStartSource: String,
        announcementId: Int,
        announcementName: String,
    )

    fun trackRateCleaningTimerClick()

    fun trackVehicleDetailViewedAppsFlyer(vehicleDetail: MoovVehicleDetailUIModel)

    fun trackPreRentPhotoUploaded(rentId: String?, optionalPhoto: Boolean)

    fun trackLicenceUploaded()

    fun trackFirstTripStartAppsFlyer()

    fun showFaqPage(source: String)

    fun trackFirstTripCompletedAppsFlyer()

    fun trackSignUpSuccessfulAppsFlyer()

    /**
     * Takes exactly the parameters of trackBeginCheckoutFirebase, all nullable, so one set of
     * values can be passed to both.
     */
    fun trackBeginCheckoutAppsFlyer(
        totalAmountText: String?,
        packageId: Int?,
        model: String?,
        vehicleDetailId: String?,
        fuelRange: String?,
        gearType: String?,
        brandAndVehicleModel: String?,
        selectedCouponCode: String?
    )

    /**
     * Twin of trackRouteCreatedFromAddressSearch. Only the method name tells the two route sources
     * apart, so both parameter lists have to stay identical for callers to switch between them by
     * name alone.
     */
    fun trackRouteCreatedFromSelectLocation(
        userLatitude: Double,
        userLongitude: Double,
        routeMinute: String,
        routeKm: String,
        dropZone: Boolean,
        destinationProvince: String,
        destinationArea: String,
        destinationDistrict: String,
        packageId: String,
    )

    fun trackMainScreenAppsFlyer()

    fun showAnnouncementMain(source: String)

    fun trackRegistrationCompletedFacebook()

    fun trackWalkthroughClosed(pageNumber: Int, isCloseButtonClicked: Boolean)

    /**
     * gMoneyBalance is nullable here, unlike in trackGetirMoneyCheckbox, where a value is
     * required.
     */
    fun showCheckout(gMoneyBalance: Double?, isFromRoute: Boolean, rentType:String)

    fun trackProfilePageViewed()

    fun trackFilterApplied(appliedFilter: MoovVehicleFilterUIModel)

    fun trackPromoEligibilityResult(campaigns: List<String>)

    fun showZoneInfoCard(source: String, zoneType: ZoneType)

    fun trackReferralDashboardOpened(referralCode: String, rentCount: Int)

    fun trackWhereToButtonOnRouteScreen()

    fun showCampaignDetail(announcementId: Int)

    fun trackVideoUploaded()

    fun showAccountMatching(onboardingPageStartingSource: String?)

    fun trackPerMinuteTripTabClick()

    /**
     * Unlike trackDrivingFeedbackSent, this takes no rentId. The tags list may be null or empty.
     */
    fun trackCleanScoreSent(star: Int, tags: List<String>?)

    fun trackRouteLocationFromMap()

    fun trackPaymentMethodsCardAdding()

    /**
     * Takes the collection item model, as trackViewItemListFirebase does, while item-level calls
     * such as trackSelectItem take MoovVehicleDetailUIModel.
     */
    fun trackVehicleListViewed(vehicleDetail: MoovVehicleCollectionItemUIModel)

    /**
     * Only isCampaignEntered is required. The voucher amount and type come as nullable Strings.
     */
    fun trackPromoAppliedResult(
        isCampaignEntered: Boolean,
        selectedCouponCode: String?,
        rentId: String?,
        voucherCode: String?,
        title: String?,
        voucherAmount: String?,
        voucherType: String?,
    )

    fun trackLicenseUploadedFacebook()

    fun showCampaignMain()

    fun trackRouteAddressWrote()

    /**
     * errorCode and errorName may be null, but clientId and rentStartingSource are required
     * Strings.
     */
    fun trackCheckoutError(
        errorCode: Int?,
        errorName: String?,
        rentId: String?,
        clientId : String,
        rentStartingSource: String
    )

    fun trackPackageListViewed(vehicleId:String?, vehicleName: String?)
}
