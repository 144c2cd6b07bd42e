/*
 * Turns app-side tracking calls into analytics events: each override gathers values from its
 * arguments, from the injected bridge (active service and client id) and from
 * AnalyticsEngine.currencyCode into a map keyed by parameter constants, then hands that map to
 * exactly one AnalyticsHelper method. The proxy analytics calls use BaseParams keys, and the
 * Firebase, AppsFlyer and Facebook calls use FirebaseParam, AFParamsBase and FacebookParam keys.
 * Nullable arguments are handled in two ways: wrapped in let, so the key is left out when absent,
 * or assigned directly, so the key is present with a null value. The only state kept across calls
 * is two booleans. trackWhereToButtonSeenOnce and resetLoginPopupFlag work as a pair, and
 * trackWalkthroughClosed sets a flag that nothing here ever clears.
 */
package com.dorvano.getirmoov.util.helper

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.mappers.PaymentEventMapper
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.models.ProductModel
import com.dorvano.analytics.providers.appsflyer.events.MoovAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.appsflyer.params.MoovAFParams
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.MoovEvents
import com.dorvano.analytics.providers.proxyanalytics.events.PaymentEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MoovParams
import com.dorvano.analytics.providers.proxyanalytics.params.PaymentParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.MoovScreens
import com.dorvano.commonlibrary.extensions.formatPriceWithCurrencyToDouble
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.domain.model.checkout.PromotionAppliedStatus
import com.dorvano.getirmoov.domain.model.checkout.UserPromoAction
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCollectionItemUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterTypeItemUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterUIModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.moov.common.ButtonClickEvent
import com.google.gson.Gson
import org.json.JSONArray
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Lets the bridge's active service be read as a property inside this file only; each read calls
 * getCurrentActiveService again, so no value is cached.
 */
private val MoovAppTempBridge.currentActiveService: Int get() = getCurrentActiveService()
/**
 * Same property form for the bridge's client id, also private to this file and re-read from
 * getClientId on every access.
 */
private val MoovAppTempBridge.clientId: String get() = getClientId()

@Singleton
class MoovEventHelperImpl @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val appTempBridge: MoovAppTempBridge
) : MoovEventHelper {

    // Gate for trackWhereToButtonSeenOnce. It starts false, is set true after the first
    // WhereToButtonSeen screen event, and only resetLoginPopupFlag sets it back to false;
    // trackLoginPopupClick does not read it.
    private var loginPopupSeen = false
    // Set to true only by trackWalkthroughClosed when pageNumber is 3, and never set back to false
    // here. Once set, every later WalkthroughClosed event for the lifetime of this instance
    // reports true.
    private var walkthroughCompleted = false

    // Maps the clicked button to its MoovEvents constant and sends it with the user id and active
    // service. The when is used as a value with no else branch, so the compiler requires every
    // ButtonClickEvent case to be listed; adding a case to ButtonClickEvent needs a new branch
    // here before the code builds.
    override fun trackButtonClick(buttonEvent: ButtonClickEvent) {
        val event = when(buttonEvent) {
            ButtonClickEvent.ProfileClicked -> { MoovEvents.ProfileButtonClicked }
            ButtonClickEvent.PaymentMethodsClicked -> { MoovEvents.PaymentMethodsClicked }
            ButtonClickEvent.AddressesClicked -> { MoovEvents.AddressesClicked }
            ButtonClickEvent.TripHistoryClicked -> { MoovEvents.TripHistoryClicked }
            ButtonClickEvent.CustomerInformationClicked -> { MoovEvents.CustomerInformationClicked }
            ButtonClickEvent.CommunicationPreferencesClicked -> { MoovEvents.CommunicationPreferencesClicked }
            ButtonClickEvent.LiveSupportClicked -> { MoovEvents.LiveSupportClicked }
            ButtonClickEvent.FAQClicked -> { MoovEvents.FAQClicked }
            ButtonClickEvent.SupportClicked -> { MoovEvents.SupportClicked }
            ButtonClickEvent.VehiclesPricesClicked -> { MoovEvents.VehiclesPricesClicked }
            ButtonClickEvent.FilterIconClicked -> { MoovEvents.FilterIconClicked }
        }

        // Each button event carries the same two parameters, read fresh from the bridge at call
        // time, so a service switch between clicks is reflected in the next event.
        val eventMap = hashMapOf<BaseParams, Any?>(CommonParams.UserId to appTempBridge.getClientId(),
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService())

        analyticsHelper.sendEventWithParams(event, eventMap)
    }

    // Sends the caller's action and rule strings unchanged, with rule stored under the
    // FeaturedType key, plus the active service; unlike the button events, no user id is attached.
    override fun trackFeaturedCarSectionClick(action: String, rule: String) {
        analyticsHelper.sendEventWithParams(
            MoovEvents.FeaturedCarSectionClicked, hashMapOf(
            CommonParams.Action to action,
            MoovParams.FeaturedType to rule,
                CommonParams.ServiceType to appTempBridge.getCurrentActiveService()),
        )
    }

    // Builds its parameters through PaymentEventMapper.fieldsToMap, whose arguments are
    // positional: the two nulls and "Success" fill fixed slots, and RedirectionIn is passed both
    // as the event and into the mapper. trackPaymentMethodsCardAdding is identical except that the
    // seventh argument is NAME_PAYMENT_METHODS instead of NAME_CHECKOUT, and that argument is the
    // only thing that separates the two sources.
    override fun trackCardAddingSuccess() {
        analyticsHelper.sendEventWithParams(
            CommonEvents.RedirectionIn,
            PaymentEventMapper.fieldsToMap(
                appTempBridge.getCurrentActiveService(),
                HumanizedNames.NAME_MASTERPASS.value,
                PaymentUserActions.ACTION_CARD_ADDING.value,
                null,
                "Success",
                null,
                HumanizedNames.NAME_CHECKOUT.value,
                CommonEvents.RedirectionIn
            ),
        )
    }

    // AppsFlyer trip-completion event. OrderId and Revenue are added only when rentId and price
    // are non-null. Revenue is the price string as given, not parsed to a number, while Currency
    // and the fixed "purchase" ContentType are always present.
    override fun trackTripCompletedAppsFlyer(price: String?, rentId : String?) {
        val analyticsMap = hashMapOf<AFParamsBase, Any?>()
        rentId?.let { analyticsMap[AFParams.OrderId] = it}
        analyticsMap[AFParams.Currency] = AnalyticsEngine.currencyCode
        price?.let { analyticsMap[AFParams.Revenue] = it }
        analyticsMap[AFParams.ContentType] = "purchase"
        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovTripCompleted, analyticsMap)
    }

    // Records the checkbox toggle. rentId is added only when non-null, isChecked is stored under
    // OptPosition, and the balance and currency are always included. The event comes from
    // PaymentEvents rather than MoovEvents.
    override fun trackGetirMoneyCheckbox(isChecked: Boolean, gMoneyBalance: Double, rentId : String?) {
        val eventMap = HashMap<BaseParams, Any?>()
        rentId?.let {
            eventMap[MoovParams.RentId] = rentId
        }
        eventMap[PaymentParams.GMoneyBalance] = gMoneyBalance
        eventMap[CommonParams.OptPosition] = isChecked
        eventMap[CommonParams.Currency] = AnalyticsEngine.currencyCode
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        analyticsHelper.sendEventWithParams(PaymentEvents.GetirMoneyCheckboxClicked, eventMap)

    }

    // Where-to click with the active service and user id; no other arguments exist, so every call
    // sends the same keys.
    override fun trackWhereToButtonClick() {
        analyticsHelper.sendEventWithParams(MoovEvents.WhereToButtonClicked, hashMapOf(
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
            CommonParams.UserId to appTempBridge.getClientId()
        ))

    }

    // Sends only the active service. The map is built with put calls rather than hashMapOf, but
    // the result is the same one-entry map.
    override fun trackMatchAccountClick() {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        analyticsHelper.sendEventWithParams(MoovEvents.MatchAccountClicked,eventMap)
    }

    // One-key event: the active service under ServiceType.
    override fun trackExtraFeeRentFinishPopupSeen() {
        analyticsHelper.sendEventWithParams(
            MoovEvents.ExtraFeeAreaRentFinishPopupSeen,
            hashMapOf(CommonParams.ServiceType to appTempBridge.getCurrentActiveService())
        )
    }

    // Same one-key shape as trackMatchAccountClick, differing only in the event constant.
    override fun trackAccountMatchingApproved() {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        analyticsHelper.sendEventWithParams(MoovEvents.AccountMatchingApproved,eventMap)
    }

    // The rent status is reduced to its code() value and sent under the Source key, together with
    // user id and active service.
    override fun trackAirportIconClick(status: RentStatus) {
        analyticsHelper.sendEventWithParams(MoovEvents.AirportIconClicked, hashMapOf(
            CommonParams.UserId to appTempBridge.getClientId(),
            CommonParams.Source to status.code(),
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService()
        ))
    }

    // Rent-start event with a mix of optional and always-present keys. The price text, package,
    // rent, price rule, vehicle id, brand and model keys appear only when non-null. The two
    // payment amounts, promo code and promo name are always present, possibly as null values.
    // Source, route flag, rent type, currency and the fixed "v2" design version are always sent.
    override fun trackRentStarted(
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
    ) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        // totalAmountText goes in as the display string, unlike trackBeginCheckoutFirebase, which
        // converts the same kind of text to a Double.
        totalAmountText?.let { eventMap[MoovParams.TotalPrice] = it }
        packageId?.let { eventMap[CommonParams.PackageId] = it }
        rentId?.let { eventMap[MoovParams.RentId] = it }
        priceRuleId?.let { eventMap[MoovParams.PriceRuleId] = priceRuleId }
        vehicleDetailId?.let { eventMap[MoovParams.VehicleId] = it }
        brandAndVehicleModel?.let { eventMap[MoovParams.VehicleBrand] = it }
        model?.let { eventMap[MoovParams.VehicleModel] = it }
        eventMap[CommonParams.GetirMoneyAmount] = getirMoneyPrice
        eventMap[CommonParams.MainPaymentMethodAmount] = price
        eventMap[CommonParams.PromoCode] = selectedCouponCode
        eventMap[CommonParams.PromoName] = title
        eventMap[CommonParams.Source] = source
        // The literal "v2" is repeated in trackRentButtonClick, trackVehicleDetailViewed,
        // showPackageListViewed and trackCheckoutError; changing the design version means updating
        // each of them.
        eventMap[MoovParams.DesignVersion] = "v2"
        eventMap[MoovParams.HasRoute] = isFromRoute
        eventMap[MoovParams.RentType] = rentType
        eventMap[CommonParams.Currency] = AnalyticsEngine.currencyCode
        analyticsHelper.sendEventWithParams(MoovEvents.RentStarted,eventMap)
    }

    override fun trackMissingInfoBannerShown() {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        analyticsHelper.sendEventWithParams(MoovEvents.GetirDriveMissingInfoBanner, eventMap)
    }

    // Despite its name, this sends a screen event through sendScreenEvent rather than showing
    // anything. IsMandatory is always true here, and rentId is stored even when null.
    override fun showPreRentPhotoUpload(rentId: String?) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        eventMap[MoovParams.RentId] = rentId
        eventMap[MoovParams.IsMandatory] = true

        analyticsHelper.sendScreenEvent(MoovScreens.PreRentPhotoUpload,eventMap)
    }

    // The isActive Boolean itself is sent under the Action key, so the action value is true or
    // false rather than a label string.
    override fun trackOpportunityZonesButtonClick(isActive: Boolean, source: String) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        eventMap[CommonParams.Source] = source
        eventMap[CommonParams.Action] = isActive
        analyticsHelper.sendEventWithParams(MoovEvents.OpportunityZonesButtonClicked,eventMap)
    }

    // Door-open event in which both the source and the rent id are optional keys, added only when
    // non-null.
    override fun trackDoorOpen(rentId: String?, eventSource: String?) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        eventSource?.let { eventMap[CommonParams.Source] = it }
        rentId?.let{ eventMap[MoovParams.RentId] = it }
        analyticsHelper.sendEventWithParams(MoovEvents.GetirDriveDoorOpen,eventMap)
    }

    private fun parsePrice(price: String?): Double? {
        return price?.replace("₺", "")?.toDoubleOrNull()
    }

    // Firebase PURCHASE event. The three price-like strings go through parsePrice, so unparsable
    // text becomes a null value rather than an error. The active service is written under both
    // ITEM_CATEGORY2 and SERVICE_TYPE, and the bridge is queried once for each. quantity,
    // totalDistance and totalRentTime are passed through as given.
    override fun trackFirebasePurchase(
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
    ) {
        analyticsHelper.logFirebaseEvent(FirebaseEvent.PURCHASE, hashMapOf(
            FirebaseParam.CURRENCY to AnalyticsEngine.currencyCode,
            FirebaseParam.TRANSACTION_ID to rentId,
            FirebaseParam.VALUE to parsePrice(price),
            FirebaseParam.DISCOUNT to parsePrice(discountPrice),
            FirebaseParam.IS_FIRST_RENT to isFirstRentCompleted,
            FirebaseParam.ITEM_NAME to vehicleModelDetail,
            FirebaseParam.ITEM_ID to vehicleId,
            FirebaseParam.DRIVE_USED_DISTANCE to  totalDistance,
            FirebaseParam.ITEM_CATEGORY2  to appTempBridge.getCurrentActiveService(),
            FirebaseParam.SERVICE_TYPE to appTempBridge.getCurrentActiveService(),
            FirebaseParam.PRICE to parsePrice(priceByMinute),
            FirebaseParam.QUANTITY to quantity,
            FirebaseParam.DRIVE_USED_TIME to totalRentTime,
            FirebaseParam.DRIVE_ITEM_BRAND to brandAndVehicleModel,
            ))
    }

    // Screen-view event sent as a normal event; source is optional and added only when non-null.
    override fun trackReportDamageScreenViewed(source: String?) {

        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        source?.let { eventMap[CommonParams.Source] = it }
        analyticsHelper.sendEventWithParams(
            MoovEvents.ReportDamageScreenViewed,
            eventMap
        )
    }

    // Single-parameter tab click carrying the active service.
    override fun trackPackagedTripTabClick() {
        analyticsHelper.sendEventWithParams(
            MoovEvents.PackagedTripTabClicked,
            hashMapOf(CommonParams.ServiceType to appTempBridge.getCurrentActiveService())
        )
    }

    // Uses sendEventWithService, which takes the service as an argument instead of inside a map;
    // no other parameters are attached.
    override fun trackAddPromoCodeTap() {
        analyticsHelper.sendEventWithService(
            CommonEvents.AddPromoCodeTapped, appTempBridge.getCurrentActiveService()
        )
    }

    // Feedback event: star is stored under DrivingScore, and the tags list object itself (not a
    // joined string) goes under Slugs only when non-null, as does the rent id.
    override fun trackDrivingFeedbackSent(star: Int, rentId : String?, tags : List<String>?) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        rentId?.let { eventMap[MoovParams.RentId] = it }
        tags?.let { eventMap[MoovParams.Slugs] = it }
        eventMap[MoovParams.DrivingScore] = star
        analyticsHelper.sendEventWithParams(MoovEvents.DrivingFeedbackSent,eventMap)
    }

    // Damage report with the active service and an optional page source.
    override fun trackDamageReported(pageSource: String?) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        pageSource?.let { eventMap[CommonParams.Source] = it }
        analyticsHelper.sendEventWithParams(MoovEvents.DamageReported,eventMap)
    }

    // Rent-finish event. Only the rent id and the two score values are guarded by let; every other
    // argument, including nullable promo and vehicle fields, is written even when null. The
    // amounts are non-null Doubles here, unlike trackRentStarted, where the payment amounts may be
    // null.
    override fun trackRentFinished(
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
    ) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        rentId?.let { eventMap[MoovParams.RentId] = it }
        eventMap[CommonParams.GetirMoneyAmount] = getirMoneyPrice
        eventMap[CommonParams.MainPaymentMethodAmount] = price
        eventMap[MoovParams.TotalPrice] = totalPrice
        eventMap[MoovParams.TotalDiscount] = totalDiscount
        eventMap[CommonParams.Currency] = AnalyticsEngine.currencyCode
        eventMap[CommonParams.PromoName] = promoName
        eventMap[CommonParams.PromoCode] = promoCode
        eventMap[MoovParams.VehicleBrand] = vehicleBrand
        eventMap[MoovParams.VehicleModel] = vehicleModel
        eventMap[MoovParams.HasRoute] = isFromRoute
        eventMap[MoovParams.RentType] = rentType
        scoreWithPenalty?.let { eventMap[MoovParams.DriverScoreWithPenalty] = it }
        scoreSegment?.let { eventMap[MoovParams.DriverScoreSegment] = it }
        eventMap[MoovParams.UserFirstRent] = isFirstRent
        analyticsHelper.sendEventWithParams(MoovEvents.GetirDriveFinishRent,eventMap)

    }

    // Popup event without a ServiceType key. The Action key is set only for the two errorAction
    // values listed; any other value leaves Action out of the map entirely. The rent id and debt
    // price are stored even when null.
    override fun trackPaymentCompletedPopup(errorAction: Int, rentId: String?, debtPrice: String?) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[MoovParams.RentId] = rentId
        eventMap[MoovParams.PaidDebtPrice] = debtPrice

        // The when is a statement, not an expression, so no else branch is needed. For example,
        // errorAction 21 sends "Close", 30 sends "Browse Vehicles" and 5 sends no Action key.
        when (errorAction) {
            21 -> eventMap[CommonParams.Action] = "Close"
            30 -> eventMap[CommonParams.Action] = "Browse Vehicles"
        }


        analyticsHelper.sendEventWithParams(MoovEvents.PaymentCompletedPopup,eventMap)
    }

    // App-open event with user id and active service, both read from the bridge at call time.
    override fun trackDriveAppOpened() {
        analyticsHelper.sendEventWithParams(
            MoovEvents.DriveAppOpened,
            hashMapOf(
                CommonParams.UserId to appTempBridge.getClientId(),
                CommonParams.ServiceType to appTempBridge.getCurrentActiveService()
            ),
        )
    }

    // Derives the rent type label here instead of taking it from the caller, as trackRentStarted
    // and trackRentFinished do: isFromPackage true gives "Packaged Trip", false gives "Minute
    // Trip". reasonId is sent as the raw Int.
    override fun trackRentCancelled(reasonId: Int, rentId: String?, isFromRoute: Boolean, isFromPackage: Boolean) {
        val eventMap = HashMap<BaseParams, Any?>()
        val rentType = if(isFromPackage) "Packaged Trip" else "Minute Trip"
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        eventMap[MoovParams.RentCancelReasonId] = reasonId
        eventMap[MoovParams.HasRoute] = isFromRoute
        eventMap[MoovParams.RentType] = rentType
        rentId?.let { eventMap[MoovParams.RentId] = it }
        analyticsHelper.sendEventWithParams(MoovEvents.GetirDriveCancelRent,eventMap)
    }

    // One-key event with the active service, the same shape as trackExtraFeeRentFinishPopupSeen.
    override fun trackExtraFeeWalkthroughPopupSeen() {
        analyticsHelper.sendEventWithParams(
            MoovEvents.ExtraFeeAreaWalkthroughPopupSeen,
            hashMapOf(CommonParams.ServiceType to appTempBridge.getCurrentActiveService())
        )
    }

    // PromoCodeAppliedStatus is always true on this path. trackPromoAppliedResult is where the
    // status can be false.
    override fun trackPromoCodeApplied(campaignCode: String) {
        analyticsHelper.sendEventWithParams(CommonEvents.PromoCodeApplied, hashMapOf(
            CommonParams.PromoCode to campaignCode,
            CommonParams.PromoCodeAppliedStatus to true,
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService()))
    }

    // The only method that uses sendBaseEvent, so this event carries no parameters at all, not
    // even the active service.
    override fun trackLocationWarningPopupShown() {
        analyticsHelper.sendBaseEvent(MoovEvents.LocationWarningPopupShown)
    }

    // Screen event whose service and source are passed as separate arguments to
    // sendScreenServiceWithSource rather than in a map.
    override fun showPromoMain(source: String) {
        analyticsHelper.sendScreenServiceWithSource(MoovScreens.PromoMain,appTempBridge.getCurrentActiveService(), source)
    }

    /**
     * Sends the drive purchase event for the given order price and vehicle.
     *
     * @param orderPrice The price of the order
     * @param vehicleId The ID of the vehicle
     */
    override fun trackOrderModel(
        orderPrice: String?,
        vehicleId: String?,
    ) {
        // A missing or unparsable price falls back to 0.0, so the purchase event is still sent,
        // with zero amounts. For example, "89.90₺" gives 89.9 and null gives 0.0.
        val priceDouble = parsePrice(orderPrice) ?: 0.0

        // Builds an order containing one product, where the vehicle id serves as both the order id
        // (empty string when null) and the product id (kept null). The same priceDouble is the
        // order total and the product price. The service type is the fixed EventServiceType
        // constant, not the bridge value.
        val orderModel = OrderModel(
            id = vehicleId ?: "",
            totalChargedAmount = priceDouble,
            products = arrayListOf(
                ProductModel(
                    id = vehicleId,
                    price = priceDouble
                )
            ),
            serviceType = EventServiceType.SERVICE_GETIR_DRIVE,
            contentType = "product_group"
        )

        analyticsHelper.sendDrivePurchaseEvent(orderModel)
    }

    // AppsFlyer package-added event. The nullable vehicle id and name are stored as null values
    // when absent, and the package price is a non-null Double.
    override fun trackPackageAdded(vehicleId:String?, vehicleName: String?, selectedPackagePrice:Double) {
        val analyticsMap = hashMapOf<AFParamsBase, Any?>(
            AFParams.ContentId to vehicleId,
            AFParams.Content to vehicleName,
            MoovAFParams.PackagePrice to selectedPackagePrice
        )
        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovPackageAdded, analyticsMap)
    }

    // Facebook add-to-cart. The package price is passed twice: as the event's value argument and
    // as the price of the single ProductModel. The CONTENT entry holds the product list object
    // itself, and the content type is the fixed "product_group".
    override fun trackFacebookAddToCart(vehicleId:String?, selectedPackagePrice: Double) {
        val products = arrayListOf(
            ProductModel(
                id = vehicleId,
                price = selectedPackagePrice
            )
        )

        val params = hashMapOf<FacebookParam, Any?>(
            FacebookParam.CONTENT_ID to vehicleId,
            FacebookParam.CONTENT_TYPE to "product_group",
            FacebookParam.CURRENCY to AnalyticsEngine.currencyCode,
            FacebookParam.CONTENT to products
        )

        analyticsHelper.logFacebookValueEventForService(
            FacebookEvent.ADDED_TO_CART,
            selectedPackagePrice,
            params,
            EventServiceType.SERVICE_GETIR_DRIVE
        )
    }

    // Sends only the user id; no active service is included for this event.
    override fun trackCleaningExitButtonClick() {
        analyticsHelper.sendEventWithParams(
            MoovEvents.CleaningExitButtonClicked,
            hashMapOf(CommonParams.UserId to appTempBridge.getClientId()),
        )
    }

    // AppsFlyer event with a null parameter map, so nothing beyond the event itself is supplied.
    override fun trackSignUpCompleteStep() {
        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovSignUpCompleteStep, null)
    }

    // Info-popup click carrying the caller's infoType and source strings with the active service.
    override fun trackInfoPopupClicked(infoType: String, source: String) {
        analyticsHelper.sendEventWithParams(
            MoovEvents.InfoPopupClicked,
            hashMapOf(
                CommonParams.Source to source,
                MoovParams.InfoType to infoType,
                CommonParams.ServiceType to appTempBridge.getCurrentActiveService()
            ),
        )
    }

    // Firebase SELECT_ITEM built straight from the vehicle detail. The model is the item name,
    // fuel range is category 4, gear type is the variant, and the active service again fills both
    // ITEM_CATEGORY2 and SERVICE_TYPE.
    override fun trackSelectItem(vehicleDetail: MoovVehicleDetailUIModel) {
        analyticsHelper.logFirebaseEvent(FirebaseEvent.SELECT_ITEM, hashMapOf(
            FirebaseParam.ITEM_ID to vehicleDetail.id,
            FirebaseParam.ITEM_NAME to vehicleDetail.model,
            FirebaseParam.ITEM_CATEGORY2  to appTempBridge.getCurrentActiveService(),
            FirebaseParam.SERVICE_TYPE to appTempBridge.getCurrentActiveService(),
            FirebaseParam.ITEM_CATEGORY4  to vehicleDetail.fuelRange,
            FirebaseParam.ITEM_VARIANT  to vehicleDetail.gearType,
            FirebaseParam.DRIVE_ITEM_BRAND  to vehicleDetail.brandAndVehicleModel
        ))
    }

    // AvailablePageCount is fixed at 3, which matches the page number at which
    // trackWalkthroughClosed marks the walkthrough as completed. The walkthrough name is also a
    // fixed literal, so only seenCount varies between calls.
    override fun trackWalkthroughSeen(seenCount: Int) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        eventMap[CommonParams.AvailablePageCount] = 3
        eventMap[CommonParams.WalkthroughName] = "Feature Area"
        eventMap[CommonParams.SeenCount] = seenCount
        analyticsHelper.sendEventWithParams(CommonEvents.WalkthroughSeen,eventMap)
    }

    // Rent-button click with the source and the fixed "v2" design version.
    override fun trackRentButtonClick(rentButtonSource: String) {
        analyticsHelper.sendEventWithParams(
            MoovEvents.RentButtonClicked,
            hashMapOf(
                CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
                CommonParams.Source to rentButtonSource,
                MoovParams.DesignVersion to "v2")
        )
    }

    // One-key event with the active service.
    override fun trackVideoRequested() {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        analyticsHelper.sendEventWithParams(MoovEvents.GetirDriveVideoRequested,eventMap)
    }

    // Firebase ADD_TO_CART. QUANTITY is always 1, and the chosen package's id and name are
    // non-null strings, while the vehicle id and name may be null values.
    override fun trackFirebaseAddToCart(
        vehicleId: String?,
        vehicleName: String?,
        clickedAdvantageousPackageId : String,
        clickedAdvantageousPackageName : String,
        selectedPackagePrice : Double
    ) {
        analyticsHelper.logFirebaseEvent(FirebaseEvent.ADD_TO_CART,
            hashMapOf(
            FirebaseParam.ITEM_ID to vehicleId,
            FirebaseParam.ITEM_NAME to vehicleName,
            FirebaseParam.QUANTITY to 1,
            FirebaseParam.DRIVE_SELECTED_PACKAGE_ID to clickedAdvantageousPackageId,
            FirebaseParam.DRIVE_SELECTED_PACKAGE_NAME to clickedAdvantageousPackageName,
                FirebaseParam.ITEM_CATEGORY2 to appTempBridge.getCurrentActiveService(),
                FirebaseParam.SERVICE_TYPE to appTempBridge.getCurrentActiveService(),
            FirebaseParam.VALUE to selectedPackagePrice,
            FirebaseParam.CURRENCY to AnalyticsEngine.currencyCode,
        ))
    }

    // Pin-move event with active service and user id.
    override fun trackRoutePinMoved() {
        analyticsHelper.sendEventWithParams(
            MoovEvents.SelectRoutePinMoved, hashMapOf(
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
            CommonParams.UserId to appTempBridge.getClientId()
        ))
    }

    // AppsFlyer vehicle-selected event. When priceRule is null, both price-rule keys are still
    // present, with null values, because the safe calls sit inside hashMapOf.
    override fun trackVehicleSelectedAppsFlyer(vehicleDetail: MoovVehicleDetailUIModel) {
        val analyticsMap = hashMapOf<AFParamsBase, Any?>(
            AFParams.ContentId to vehicleDetail.id,
            AFParams.Content to vehicleDetail.brandAndVehicleModel,
            MoovAFParams.VehicleGear to vehicleDetail.gearType,
            MoovAFParams.PriceRuleId to vehicleDetail.priceRule?.id,
            MoovAFParams.PriceRuleName to vehicleDetail.priceRule?.name
        )

        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovVehicleSelected, analyticsMap)
    }

    // AppsFlyer event with no parameters.
    override fun trackLicenseUploaded() {
        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovLicenseUploaded, null)
    }

    // Sends the source and user id only; no active service key.
    override fun trackAreaInfoClick(source: String) {
        analyticsHelper.sendEventWithParams(MoovEvents.AreaInfoClicked, hashMapOf(
            CommonParams.Source to source,
            CommonParams.UserId to appTempBridge.getClientId()
        ))
    }

    // The map holds only the active service, but it goes through sendEventWithParams rather than
    // sendEventWithService.
    override fun trackLpButtonClick() {
        analyticsHelper.sendEventWithParams(
            CommonEvents.LpButtonClicked,
            hashMapOf(
                CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
            )
        )
    }

    // Extra-fee details click with the active service and a required source.
    override fun trackExtraFeeDetailsClick(source: String) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        eventMap[CommonParams.Source] = source
        analyticsHelper.sendEventWithParams(
            MoovEvents.ExtraFeeSeeDetailsClicked,
           eventMap,
        )
    }

    // Banner click carrying active service and user id.
    override fun trackRouteSuggestionBannerClick() {
        analyticsHelper.sendEventWithParams(MoovEvents.RouteSuggestionBannerClicked, hashMapOf(
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
            CommonParams.UserId to appTempBridge.getClientId()
        ))
    }

    // The Source value is picked from isPreRentPhotoRequired: true selects the string literal with
    // "4_angle" in it, and false selects "pre_rent".
    override fun trackInRentStarted(isPreRentPhotoRequired: Boolean) {
        val eventMap = HashMap<BaseParams, Any?>()
        val sourceScreen = if (isPreRentPhotoRequired)" pre_rent_4_angle" else "pre_rent"
        eventMap[CommonParams.Source] = sourceScreen
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        analyticsHelper.sendEventWithParams(MoovEvents.InRentStarted,eventMap)
    }

    // Facebook event without a value or parameters; only the fixed service constant is given.
    override fun trackDriveVideoUploadFacebook() {
        analyticsHelper.logFacebookEventForService(
            FacebookEvent.DRIVE_VIDEO_UPLOADED,
            EventServiceType.SERVICE_GETIR_DRIVE
        )
    }

    // Photo-upload event; the rent id is added only when non-null.
    override fun trackFinishRentPhotoUploaded(currentRentId : String?) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        currentRentId?.let { eventMap[MoovParams.RentId] = it }
        analyticsHelper.sendEventWithParams(MoovEvents.FinishRentPhotoUploaded, eventMap)
    }

    // Screen event for address selection with active service and user id.
    override fun showAddressSelectScreen() {
        analyticsHelper.sendScreenEvent(MoovScreens.AddressSelectScreenViewed,  hashMapOf(
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
            CommonParams.UserId to appTempBridge.getClientId()
        ))
    }

    // Route-cancel event with active service and user id.
    override fun trackRouteCanceled() {
        analyticsHelper.sendEventWithParams(MoovEvents.RouteCanceled,  hashMapOf(
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
            CommonParams.UserId to appTempBridge.getClientId()))
    }

    // Shares the ReferAFriendCodeAction event with trackReferralCodeShare; the two differ only in
    // the ActionType literal, "Copy" here and "Share" there.
    override fun trackReferralCodeCopy(
        source :String,
        referralCode: String
    ) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        eventMap[CommonParams.Source] = source
        eventMap[CommonParams.ReferAFriendCode] = referralCode
        eventMap[CommonParams.ActionType] = "Copy"
        analyticsHelper.sendEventWithParams(CommonEvents.ReferAFriendCodeAction,eventMap)
    }

    // Sends all four place-category toggle states on every click, along with the caller's action
    // string, so each event records the full filter state rather than just the toggled item.
    override fun trackPlacesFilterClick(
        action: String,
        isParkingLotOpen : Boolean,
        isFuelingUpOpen : Boolean,
        isChargingPointOpen : Boolean,
        isCarWashOpen : Boolean,
    ) {
        analyticsHelper.sendEventWithParams(
            MoovEvents.PlacesFilterClicked, hashMapOf(
            CommonParams.Action to action,
            MoovParams.PlacesParkingLotOpen to isParkingLotOpen,
            MoovParams.PlacesFuelingUpOpen to isFuelingUpOpen,
            MoovParams.PlacesChargingPointOpen to isChargingPointOpen,
            MoovParams.PlacesCarWashOpen to isCarWashOpen,
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService()
        ))
    }

    // Sends the route details exactly as given, with coordinates as Doubles and minutes and
    // kilometres as strings. trackRouteCreatedFromSelectLocation builds the identical map under a
    // different event, so a key change has to be made in both.
    override fun trackRouteCreatedFromAddressSearch(
        userLatitude: Double,
        userLongitude: Double,
        routeMinute: String,
        routeKm: String,
        dropZone: Boolean,
        destinationProvince: String,
        destinationArea: String,
        destinationDistrict: String,
        packageId: String,
    ) {
        analyticsHelper.sendEventWithParams(MoovEvents.RouteCreatedFromAddressSearch,
            hashMapOf(
                CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
                CommonParams.UserId to appTempBridge.getClientId(),
                MoovParams.UserLatitude to userLatitude,
                MoovParams.UserLongitude to userLongitude,
                MoovParams.RouteMinute to routeMinute,
                MoovParams.RouteKm to routeKm,
                MoovParams.DropZone to dropZone,
                MoovParams.DestinationProvince to destinationProvince,
                MoovParams.DestinationArea to destinationArea,
                MoovParams.DestinationDistrict to destinationDistrict,
                CommonParams.PackageId to packageId
            )
        )
    }

    // Counterpart of trackReferralCodeCopy with ActionType "Share"; both must keep the same keys
    // so the shared event stays consistent.
    override fun trackReferralCodeShare(
        source :String,
        referralCode: String
    ) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        eventMap[CommonParams.Source] = source
        eventMap[CommonParams.ReferAFriendCode] = referralCode
        eventMap[CommonParams.ActionType] = "Share"
        analyticsHelper.sendEventWithParams(CommonEvents.ReferAFriendCodeAction,eventMap)
    }

    // Sends the event with the service as the only context.
    override fun trackVehiclesAndPricesViewed() {
        analyticsHelper.sendEventWithService(
            MoovEvents.VehiclesAndPricesViewed, appTempBridge.getCurrentActiveService()
        )
    }

    // Filter click in which placesItem is stored under FilterType and action under Action.
    override fun trackCategoryPlacesFiltersClick(
        placesItem: String,
        action:String,
    ) {
        analyticsHelper.sendEventWithParams(
            MoovEvents.CategoryPlacesFiltersClicked, hashMapOf(
            CommonParams.Action to action,
            CommonParams.FilterType to placesItem,
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService()
        ))
    }

    // Facebook sign-up-start event with the fixed service constant and no parameters.
    override fun trackDriveSignupStartFacebook() {
        analyticsHelper.logFacebookEventForService(
            FacebookEvent.DRIVE_SIGNUP_START,
            EventServiceType.SERVICE_GETIR_DRIVE
        )
    }

    // The value comes from the description of the first package, converted by
    // formatPriceWithCurrencyToDouble, which is called on a possibly null string. It falls back to
    // 0.0 when the list is null or empty or the conversion gives null. The product id uses the
    // vehicleId argument, not vehicleDetail.id.
    override fun trackViewedContentFacebook(vehicleDetail: MoovVehicleDetailUIModel, vehicleId: String?) {
        val priceDouble = vehicleDetail.packageDetailList?.firstOrNull()?.description
            .formatPriceWithCurrencyToDouble()
            ?: 0.0

        val products = arrayListOf(
            ProductModel(
                id = vehicleId,
                price = priceDouble
            )
        )

        val params = hashMapOf<FacebookParam, Any?>(
            FacebookParam.CONTENT_ID to vehicleId,
            FacebookParam.CONTENT_TYPE to "product_group",
            FacebookParam.CURRENCY to AnalyticsEngine.currencyCode,
            FacebookParam.CONTENT to products
        )

        analyticsHelper.logFacebookValueEventForService(
            FacebookEvent.VIEWED_CONTENT,
            priceDouble,
            params,
            EventServiceType.SERVICE_GETIR_DRIVE
        )
    }
    // AppsFlyer video-upload event with no parameters.
    override fun trackVideoUploadedAppsFlyer() {
        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovVideoUploaded, null)
    }

    // Every argument is stored even when null. vehicleBrandModel is written under VehicleBrand,
    // and the dates and debt amount stay strings. The service is read once into a local before
    // being stored.
    override fun trackPayNowClick(
        vehicleBrandModel: String?,
        rentEndDate: String?,
        rentStartDate: String?,
        rentId: String?,
        debtAmount : String?,
    ) {
        val eventMap = HashMap<BaseParams, Any?>()
        val serviceType = appTempBridge.getCurrentActiveService()

        eventMap[MoovParams.VehicleBrand] = vehicleBrandModel
        eventMap[CommonParams.ServiceType] = serviceType
        eventMap[MoovParams.RentEndDate] =  rentEndDate
        eventMap[MoovParams.RentStartDate] = rentStartDate
        eventMap[MoovParams.RentId] = rentId
        eventMap[MoovParams.DebtAmount] = debtAmount
        analyticsHelper.sendEventWithParams(MoovEvents.PayNowClicked,eventMap)
    }

    // Back-button event with active service, user id and the required source.
    override fun trackAddressSelectBackClick(source: String) {
        analyticsHelper.sendEventWithParams(MoovEvents.AddressSelectScreenBackButtonClicked,
            hashMapOf(
                CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
                CommonParams.UserId to appTempBridge.getClientId(),
                CommonParams.Source to source
            )
        )
    }

    // Starts with the two bridge values and adds Source only when a source is provided, so a null
    // source leaves the key out rather than storing null.
    override fun trackRouteCreationFailed(source: String?) {
        val eventMap = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
            CommonParams.UserId to appTempBridge.getClientId()
        )
        source?.let {
            eventMap[CommonParams.Source] = it
        }
        analyticsHelper.sendEventWithParams(MoovEvents.RouteCreationFailed, eventMap)
    }

    // The list is sent as its toString text. For example, listOf("A", "B") becomes "[A, B]",
    // whereas trackPromoEligibilityResult sends its list as an array.
    override fun trackPromoItemSeen(promotionNumber: Int, promotionList: List<String>) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[MoovParams.PromotionNumber] = promotionNumber
        eventMap[MoovParams.PromotionList] = promotionList.toString()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        analyticsHelper.sendEventWithParams(CommonEvents.PromoItemSeen, eventMap)
    }

    // Re-arms trackWhereToButtonSeenOnce so that its next call sends the screen event again.
    override fun resetLoginPopupFlag() {
        loginPopupSeen = false
    }

    // The decision result Int goes straight under ResponseUpper, together with the active service.
    override fun trackLoginPopupClick(loginPopupClickedDecisionResultValue: Int) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        eventMap[CommonParams.ResponseUpper] = loginPopupClickedDecisionResultValue
        analyticsHelper.sendEventWithParams(
            MoovEvents.GetirDriveLoginPopUp,
            eventMap,
        )
    }

    // Widget-seen event with the service as the only context.
    override fun trackReferAFriendWidgetSeen() {
        analyticsHelper.sendEventWithService(
            CommonEvents.ReferAFriendWidgetSeen, appTempBridge.getCurrentActiveService()
        )
    }

    // Sends the source and user id only; no active service key.
    override fun trackCleaningScreenSeen(source: String) {
        analyticsHelper.sendEventWithParams(
            MoovEvents.CleaningScreenSeen,
            hashMapOf(
                CommonParams.Source to source,
                CommonParams.UserId to appTempBridge.getClientId()
            )
        )
    }

    // AppsFlyer trip-start event. The order id is added only when non-null, and the content entry
    // is built as a string-keyed map using each MoovAFParams key value.
    override fun trackMoovTripStartAppsFlyer(rentId: String?, selectedVehicleDetail : MoovVehicleDetailUIModel?) {
        val analyticsMap = hashMapOf<AFParamsBase, Any?>()
        rentId?.let { analyticsMap[AFParams.OrderId] = it}
        analyticsMap[AFParams.Currency] = AnalyticsEngine.currencyCode
        val contentMap = hashMapOf<String, Any?>()
        // The id and price entries are written only when present. The price is the description
        // text of the last package (the first package is used in trackViewedContentFacebook) and
        // stays a string, while Quantity is always 1.
        selectedVehicleDetail?.id?.let { contentMap.put(MoovAFParams.Id.key, it) }
        selectedVehicleDetail?.packageDetailList?.lastOrNull()?.description?.let { contentMap.put(MoovAFParams.ItemPrice.key, it) }
        contentMap[MoovAFParams.Quantity.key] = 1
        // Gson turns the content map into JSON text, and JSONArray.put adds that text as a single
        // string element. The array therefore always holds exactly one entry, a JSON string rather
        // than a nested JSON object.
        analyticsMap[AFParams.ContentList] = JSONArray().put(Gson().toJson(contentMap))
        analyticsMap[AFParams.ContentType] = "purchase_start"
        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovTripStart, analyticsMap)

    }

    // All three promo fields may be null and are still stored; the service is passed separately
    // through sendScreenServiceWithData.
    override fun showPromoDetail(
        code: String?,
        title: String?,
        promoEligibilityStatus: String?
    ) {
        val eventMap = hashMapOf<BaseParams, Any?>(
            CommonParams.PromoCode to code,
            CommonParams.PromoName to title,
            CommonParams.PromoEligibility to promoEligibilityStatus
        )
        analyticsHelper.sendScreenServiceWithData(MoovScreens.PromoDetail, appTempBridge.getCurrentActiveService(), eventMap)
    }

    // Firebase VIEW_ITEM with the same fields as trackSelectItem, plus fuel type as
    // ITEM_CATEGORY3. The promotion id and name are added only when the vehicle has a price rule,
    // so vehicles without one send no promotion keys at all.
    override fun trackFirebaseViewItem(vehicleDetail: MoovVehicleDetailUIModel) {
        val fields:HashMap<FirebaseParam, Any?> = HashMap()
        fields[FirebaseParam.ITEM_ID] = vehicleDetail.id
        fields[FirebaseParam.ITEM_NAME] = vehicleDetail.model
        fields[FirebaseParam.ITEM_CATEGORY2] = appTempBridge.getCurrentActiveService()
        fields[FirebaseParam.SERVICE_TYPE] = appTempBridge.getCurrentActiveService()
        fields[FirebaseParam.ITEM_CATEGORY4] = vehicleDetail.fuelRange
        fields[FirebaseParam.ITEM_CATEGORY3] = vehicleDetail.fuelType
        fields[FirebaseParam.ITEM_VARIANT] = vehicleDetail.gearType
        fields[FirebaseParam.DRIVE_ITEM_BRAND] = vehicleDetail.brandAndVehicleModel

        vehicleDetail.priceRule?.let { priceRule ->
            fields[FirebaseParam.PROMOTION_ID] = priceRule.id
            fields[FirebaseParam.PROMOTION_NAME] = priceRule.name
        }
        analyticsHelper.logFirebaseEvent(FirebaseEvent.VIEW_ITEM, fields)
    }

    // Sends the event with the service as the only context.
    override fun trackDebtAccepted() {
        analyticsHelper.sendEventWithService(MoovEvents.DebtAccepted, appTempBridge.getCurrentActiveService())
    }

    // AppsFlyer sign-up-start event with no parameters.
    override fun trackSignUpStartAppsFlyer() {
        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovSignUpStart, null)
    }

    // Package-list screen event. isFiltered chooses between the "filtered" and no-filter Status
    // literals, and the design version is the fixed "v2".
    override fun showPackageListViewed(isFiltered: Boolean) {
        analyticsHelper.sendScreenEvent(
            MoovScreens.PackageListViewed, hashMapOf(
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
            MoovParams.DesignVersion to "v2",
            CommonParams.Status  to if(isFiltered) "filtered" else "nofilter "
        ))
    }

    // Screen event carrying only the active service.
    override fun showDrivingTipsViewed() {
        analyticsHelper.sendScreenEvent(MoovScreens.DrivingTipsViewed,  hashMapOf(
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService()
        ),)
    }

    // Facebook checkout start. The parsed price may be null: the product keeps that null price,
    // while the value argument falls back to 0.0, so an unparsable amount yields a product without
    // a price and an event value of zero.
    override fun trackInitiatedCheckoutFacebook(totalAmountText: String?, vehicleId: String?) {
        val price = totalAmountText?.formatPriceWithCurrencyToDouble()

        val products = arrayListOf(
            ProductModel(
                id = vehicleId,
                price = price
            )
        )

        val params = hashMapOf<FacebookParam, Any?>(
            FacebookParam.CONTENT_ID to vehicleId,
            FacebookParam.CONTENT_TYPE to "product_group",
            FacebookParam.CURRENCY to AnalyticsEngine.currencyCode,
            FacebookParam.CONTENT to products
        )

        analyticsHelper.logFacebookValueEventForService(
            FacebookEvent.INITIATED_CHECKOUT,
            price ?: 0.0,
            params,
            EventServiceType.SERVICE_GETIR_DRIVE
        )
    }

    // One-key tab click with the active service.
    override fun trackTripDurationClick() {
        analyticsHelper.sendEventWithParams(
            MoovEvents.TripDurationClicked,
            hashMapOf(CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),),
        )
    }

    // Firebase VIEW_ITEM_LIST from a collection item. The item name here is brandAndVehicleModel,
    // not model as in trackFirebaseViewItem, and there are no fuel-type or promotion fields.
    override fun trackViewItemListFirebase(vehicleDetail: MoovVehicleCollectionItemUIModel) {
        val fields:HashMap<FirebaseParam, Any?> = HashMap()
        fields[FirebaseParam.ITEM_ID] = vehicleDetail.id
        fields[FirebaseParam.ITEM_NAME] = vehicleDetail.brandAndVehicleModel
        fields[FirebaseParam.ITEM_CATEGORY2] = appTempBridge.getCurrentActiveService()
        fields[FirebaseParam.SERVICE_TYPE] = appTempBridge.getCurrentActiveService()
        fields[FirebaseParam.ITEM_CATEGORY4] = vehicleDetail.fuelRange
        fields[FirebaseParam.ITEM_VARIANT] = vehicleDetail.gearType
        analyticsHelper.logFirebaseEvent(FirebaseEvent.VIEW_ITEM_LIST, fields)
    }

    // Payment-completed event. Every string is stored even when null, and PaymentMethod is the
    // fixed literal "KK" whatever the caller passes. The service is read once into a local.
    override fun trackPaymentCompleted(
        vehicleBrand: String?,
        vehicleModel: String?,
        plate: String?,
        rentId: String?,
        startDate: String?,
        endDate: String?,
        tripDuration: String?,
        rentAmount: String?,
        paidDebtPrice: String?
    ) {
        val eventMap = HashMap<BaseParams, Any?>()
        val serviceType = appTempBridge.getCurrentActiveService()
        eventMap[MoovParams.VehicleBrand] = vehicleBrand
        eventMap[CommonParams.ServiceType] = serviceType
        eventMap[MoovParams.VehicleModel] = vehicleModel
        eventMap[MoovParams.RentStartDate] =  startDate
        eventMap[MoovParams.RentEndDate] =  endDate
        eventMap[MoovParams.RentId] =  rentId
        eventMap[MoovParams.RentAmount] =  rentAmount
        eventMap[CommonParams.PaymentMethod] =  "KK"
        eventMap[MoovParams.TripDuration] =  tripDuration
        eventMap[MoovParams.PaidDebtPrice] =  paidDebtPrice
        eventMap[MoovParams.PlateNumber] =  plate
        analyticsHelper.sendEventWithParams(
            MoovEvents.PaymentCompleted,
            eventMap,
        )
    }

    // Filtered package-list screen with the caller's duration string, source and the active
    // service.
    override fun showFilteredPackageListViewed(duration: String, source: String) {
        analyticsHelper.sendScreenEvent(MoovScreens.FilteredPackageListViewed,  hashMapOf(
            CommonParams.Source to source,
            CommonParams.Duration to duration,
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService()
        ))
    }

    // Vehicle-detail event. Vehicle fields, including the vehicle coordinates, are added only when
    // non-null, while the user coordinates are always written and may be null. Note that
    // vehicleFuelLevel is stored under the VehicleFuelSize key.
    override fun trackVehicleDetailViewed(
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
    ) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        vehicleId?.let { eventMap[MoovParams.VehicleId] = it }
        vehicleBrand?.let { eventMap[MoovParams.VehicleBrand] = it }
        vehicleModel?.let { eventMap[MoovParams.VehicleModel] = it }
        vehicleDistance?.let { eventMap[MoovParams.VehicleDistance] = it }
        vehicleGear?.let { eventMap[MoovParams.VehicleGear] = it }
        vehicleFuelLevel?.let { eventMap[MoovParams.VehicleFuelSize] = it }
        vehicleFuelType?.let { eventMap[MoovParams.VehicleFuelType] = it }
        vehicleLatitude?.let { eventMap[MoovParams.VehicleLatitude] = it }
        vehicleLongitude?.let { eventMap[MoovParams.VehicleLongitude] = it }
        eventMap[MoovParams.UserLatitude] = userLatitude
        eventMap[MoovParams.UserLongitude] = userLongitude
        eventMap[MoovParams.DesignVersion] = "v2"
        eventMap[MoovParams.HasRoute] = isFromRoute
        eventMap[CommonParams.Source]  = source
        analyticsHelper.sendEventWithParams(MoovEvents.VehicleDetailViewed,eventMap)

    }

    // Firebase BEGIN_CHECKOUT. The coupon, item name, fuel range and gear type fall back to ""
    // when null, while VALUE (the parsed price), package id, item id and brand stay nullable.
    // QUANTITY is fixed at 1.
    override fun trackBeginCheckoutFirebase(
        totalAmountText: String?,
        packageId: Int?,
        model: String?,
        vehicleDetailId: String?,
        fuelRange: String?,
        gearType: String?,
        brandAndVehicleModel: String?,
        selectedCouponCode: String?
    ) {
        val price = totalAmountText?.formatPriceWithCurrencyToDouble()
        analyticsHelper.logFirebaseEvent(FirebaseEvent.BEGIN_CHECKOUT, hashMapOf(
            FirebaseParam.CURRENCY to AnalyticsEngine.currencyCode,
            FirebaseParam.VALUE to price,
            FirebaseParam.COUPON to (selectedCouponCode ?: ""),
            FirebaseParam.DRIVE_SELECTED_PACKAGE_ID to packageId,
            FirebaseParam.ITEM_NAME to (model ?: ""),
            FirebaseParam.ITEM_ID to vehicleDetailId,
            FirebaseParam.ITEM_CATEGORY4 to (fuelRange ?: ""),
            FirebaseParam.ITEM_VARIANT to (gearType ?: ""),
            FirebaseParam.ITEM_CATEGORY2  to appTempBridge.getCurrentActiveService(),
            FirebaseParam.SERVICE_TYPE to appTempBridge.getCurrentActiveService(),
            FirebaseParam.QUANTITY to 1,
            FirebaseParam.DRIVE_ITEM_BRAND to brandAndVehicleModel
            ))
    }

    // Sends WhereToButtonSeen at most once per arming. The first call sets loginPopupSeen and
    // sends; later calls do nothing until resetLoginPopupFlag clears the flag. The flag is set
    // before sending, so the guard already holds while the helper call runs.
    override fun trackWhereToButtonSeenOnce() {
        if (!loginPopupSeen) {
            loginPopupSeen = true

            analyticsHelper.sendScreenEvent(MoovScreens.WhereToButtonSeen, hashMapOf(
                CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
                CommonParams.UserId to appTempBridge.getClientId()
            ))
        }
    }

    // Upload click with the service as the only context.
    override fun trackLicenceUploadClick() {
        analyticsHelper.sendEventWithService(
            MoovEvents.LicenceUploadClicked, appTempBridge.getCurrentActiveService(),
        )
    }

    // Announcement-detail screen event with the start source, the Int id and the name, plus the
    // active service.
    override fun showAnnouncementDetail(
        activityStartSource: String,
        announcementId: Int,
        announcementName: String,
    ) {
        val eventMap = hashMapOf<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        eventMap[CommonParams.Source] = activityStartSource
        eventMap[MoovParams.AnnouncementId] = announcementId
        eventMap[MoovParams.AnnouncementName] = announcementName

        analyticsHelper.sendScreenEvent(MoovScreens.AnnouncementDetail, eventMap)

    }

    // Sends the user id only.
    override fun trackRateCleaningTimerClick() {
        analyticsHelper.sendEventWithParams(
            MoovEvents.RateCleaningTimerClicked,
            hashMapOf(CommonParams.UserId to appTempBridge.getClientId())

        )
    }

    // Builds the same five AppsFlyer keys as trackVehicleSelectedAppsFlyer, with the same
    // null-valued price-rule keys when there is no rule, under the detail-viewed event.
    override fun trackVehicleDetailViewedAppsFlyer(vehicleDetail: MoovVehicleDetailUIModel) {
        val analyticsMap = hashMapOf<AFParamsBase, Any?>(
            AFParams.ContentId to vehicleDetail.id,
            AFParams.Content to vehicleDetail.brandAndVehicleModel,
            MoovAFParams.VehicleGear to vehicleDetail.gearType,
            MoovAFParams.PriceRuleId to vehicleDetail.priceRule?.id,
            MoovAFParams.PriceRuleName to vehicleDetail.priceRule?.name)

        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovVehicleDetailViewed, analyticsMap)
    }

    // Both the rent id (possibly null) and the optional-photo flag are always present, along with
    // active service and user id.
    override fun trackPreRentPhotoUploaded(rentId: String?, optionalPhoto: Boolean) {
        analyticsHelper.sendEventWithParams(
            MoovEvents.PreRentPhotoUploaded, hashMapOf(
                MoovParams.RentId to rentId,
                MoovParams.OptionalPhoto to optionalPhoto,
                CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
                CommonParams.UserId to appTempBridge.getClientId()
            ),
        )
    }

    // Sends the event with the service as the only context.
    override fun trackLicenceUploaded() {
        analyticsHelper.sendEventWithService(
            MoovEvents.LicenceUploaded, appTempBridge.getCurrentActiveService(),
        )
    }

    // AppsFlyer first-trip-start event with no parameters.
    override fun trackFirstTripStartAppsFlyer() {
        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovFirstTripStart, null)
    }

    // FAQ screen event with the active service and the caller's source.
    override fun showFaqPage(source: String) {
        analyticsHelper.sendScreenEvent(
            MoovScreens.FAQPage, hashMapOf(
                CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
                CommonParams.Source to source
            )
        )
    }

    // AppsFlyer first-trip-completed event with no parameters.
    override fun trackFirstTripCompletedAppsFlyer() {
        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovFirstTripCompleted, null)
    }

    // AppsFlyer sign-up-success event with no parameters.
    override fun trackSignUpSuccessfulAppsFlyer() {
        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovSignUpSuccessful, null)
    }

    // AppsFlyer version of trackBeginCheckoutFirebase with the same inputs and the same ""
    // fallbacks for coupon, content, fuel range and gear. Price and package id stay nullable,
    // Quantity is fixed at 1, and the service goes under MoovAFParams.ServiceType.
    override fun trackBeginCheckoutAppsFlyer(
        totalAmountText: String?,
        packageId: Int?,
        model: String?,
        vehicleDetailId: String?,
        fuelRange: String?,
        gearType: String?,
        brandAndVehicleModel: String?,
        selectedCouponCode: String?
    ) {
        val price = totalAmountText?.formatPriceWithCurrencyToDouble()
        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovBeginCheckout, hashMapOf(
                AFParams.Currency to AnalyticsEngine.currencyCode,
                MoovAFParams.Coupon to (selectedCouponCode ?: ""),
                MoovAFParams.PackageId to packageId,
                AFParams.Content to (model ?: ""),
                AFParams.ContentId to vehicleDetailId,
                MoovAFParams.FuelRange to (fuelRange ?: ""),
                MoovAFParams.VehicleGear to (gearType ?: ""),
                MoovAFParams.Quantity to 1,
                AFParams.Price to price,
                MoovAFParams.VehicleBrand to brandAndVehicleModel,
                MoovAFParams.ServiceType  to appTempBridge.getCurrentActiveService()
        ))
    }

    // Same parameter set as trackRouteCreatedFromAddressSearch under a different event; the two
    // maps have to be kept in step.
    override fun trackRouteCreatedFromSelectLocation(
        userLatitude: Double,
        userLongitude: Double,
        routeMinute: String,
        routeKm: String,
        dropZone: Boolean,
        destinationProvince: String,
        destinationArea: String,
        destinationDistrict: String,
        packageId: String,
    ) {
        analyticsHelper.sendEventWithParams(MoovEvents.RouteCreatedFromSelectLocation,
            hashMapOf(
                CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
                CommonParams.UserId to appTempBridge.getClientId(),
                MoovParams.UserLatitude to userLatitude,
                MoovParams.UserLongitude to userLongitude,
                MoovParams.RouteMinute to routeMinute,
                MoovParams.RouteKm to routeKm,
                MoovParams.DropZone to dropZone,
                MoovParams.DestinationProvince to destinationProvince,
                MoovParams.DestinationArea to destinationArea,
                MoovParams.DestinationDistrict to destinationDistrict,
                CommonParams.PackageId to packageId
            )
        )
    }

    // AppsFlyer main-screen event with no parameters.
    override fun trackMainScreenAppsFlyer() {
        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovMainScreen, null)
    }

    // Like showPromoMain, the service and source are passed as separate arguments rather than in a
    // map.
    override fun showAnnouncementMain(source: String) {
        analyticsHelper.sendScreenServiceWithSource(MoovScreens.AnnouncementMain,appTempBridge.getCurrentActiveService(), source)
    }

    // Facebook registration event with a fixed value of 1.0; currency is the only parameter.
    override fun trackRegistrationCompletedFacebook() {
        analyticsHelper.logFacebookValueEventForService(
            FacebookEvent.COMPLETED_REGISTRATION,
            1.0,
            hashMapOf(
                FacebookParam.CURRENCY to AnalyticsEngine.currencyCode
            ),
            EventServiceType.SERVICE_GETIR_DRIVE
        )
    }

    // pageNumber 3 latches walkthroughCompleted, and the latch is never cleared. Closing on page 2
    // first reports false; a later close on page 3 reports true, and any close after that, even on
    // page 1, still reports true. The close-button flag chooses between the "Close Button" and
    // "Tap" actions.
    override fun trackWalkthroughClosed(pageNumber: Int, isCloseButtonClicked: Boolean) {
        if(pageNumber == 3) walkthroughCompleted = true
        val action = if(isCloseButtonClicked) "Close Button" else "Tap"
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        eventMap[CommonParams.PageNumber] = pageNumber
        eventMap[CommonParams.WalkthroughCompleted] = walkthroughCompleted
        eventMap[CommonParams.Action] = action
        analyticsHelper.sendEventWithParams(CommonEvents.WalkthroughClosed,eventMap)
    }

    // Checkout screen event. When the balance is null, neither balance key is sent. Otherwise
    // GMoneyViewed is true exactly when the value is non-zero, since takeUnless returns null for
    // 0.0. For example, 0.0 gives false and 12.5 gives true, and the balance itself is always sent
    // alongside.
    override fun showCheckout(gMoneyBalance: Double?, isFromRoute: Boolean, rentType:String) {
        val eventMap = HashMap<BaseParams, Any?>()
        gMoneyBalance?.let {value->
            eventMap[PaymentParams.GMoneyViewed] = value.takeUnless { it == 0.0 } != null
            eventMap[PaymentParams.GMoneyBalance] = value
        }
        eventMap[CommonParams.Currency] = AnalyticsEngine.currencyCode
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        eventMap[MoovParams.HasRoute] = isFromRoute
        eventMap[MoovParams.RentType] = rentType
        analyticsHelper.sendScreenEvent(CommonScreens.Checkout,eventMap)
    }

    // Sends the event with the service as the only context.
    override fun trackProfilePageViewed() {
        analyticsHelper.sendEventWithService(
            MoovEvents.ProfilePageViewed, appTempBridge.getCurrentActiveService()
        )
    }

    // Summarises the applied filter. The fuel minimum is converted with toInt, and may be null.
    // Gear and body selections are joined by joinFilterIds against the full option lists, and the
    // selected subrules are joined by joinChangedFilterValues against all subrule slugs, so "all"
    // stands for no selection or a complete selection.
    override fun trackFilterApplied(appliedFilter: MoovVehicleFilterUIModel) {
        val fuelRatio = appliedFilter.fuelRange?.selectedMinRange?.toInt()
        val gearType = appliedFilter.filteredGearIds()
            .joinFilterIds(appliedFilter.gearTypes)
        val bodyType = appliedFilter.filteredBodyIds()
            .joinFilterIds(appliedFilter.bodyTypes)
        val opportunityType = appliedFilter.filteredSubrules()
            .joinChangedFilterValues(appliedFilter.subrules?.map { it.slug })
        analyticsHelper.sendEventWithParams(MoovEvents.FilterApplied,
            hashMapOf(
                CommonParams.UserId to appTempBridge.getClientId(),
                CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
                MoovParams.FuelRatio to fuelRatio,
                MoovParams.GearType to gearType,
                MoovParams.BodyType to bodyType,
                MoovParams.OpportunityType to opportunityType
            )
        )
    }

    // Sends the campaign list as an array together with its size. An empty list gives an empty
    // array and a count of 0.
    override fun trackPromoEligibilityResult(campaigns: List<String>) {
        analyticsHelper.sendEventWithParams(CommonEvents.PromoEligibilityResult, hashMapOf(
            CommonParams.EligiblePromotionList to campaigns.toTypedArray(),
            CommonParams.EligiblePromotionNumber to campaigns.count(),
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService()
        ))
    }

    // Picks the screen constant from the zone type; the when is an expression without else, so
    // every ZoneType value must have a branch. The active service and source are the same for both
    // screens.
    override fun showZoneInfoCard(source: String, zoneType: ZoneType) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        eventMap[CommonParams.Source] = source

        val screen = when (zoneType) {
            ZoneType.Opportunity -> MoovScreens.OpportunityZonesInfoCard
            ZoneType.ExtraFree -> MoovScreens.ExtraFeeZonesInfoCardClicked
        }

        analyticsHelper.sendScreenEvent(screen, eventMap)
    }

    // Referral dashboard event with the code and the rent count as an Int.
    override fun trackReferralDashboardOpened(referralCode: String, rentCount: Int) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        eventMap[CommonParams.ReferAFriendCode] = referralCode
        eventMap[MoovParams.RentCount] = rentCount
        analyticsHelper.sendEventWithParams(CommonEvents.ReferAFriendDashboardOpened,eventMap)
    }

    // Where-to click on the route screen, with active service and user id.
    override fun trackWhereToButtonOnRouteScreen() {
        analyticsHelper.sendEventWithParams(
            MoovEvents.WhereToButtonClickedOnRouteScreen, hashMapOf(
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
            CommonParams.UserId to appTempBridge.getClientId()
        ))
    }

    // Campaign-detail screen event with the user id and announcement id, but no active service
    // key.
    override fun showCampaignDetail(announcementId: Int) {
        analyticsHelper.sendScreenEvent(MoovScreens.CampaignDetail, hashMapOf(CommonParams.UserId to appTempBridge.getClientId(),
            MoovParams.AnnouncementId to announcementId))
    }

    // One-key event with the active service.
    override fun trackVideoUploaded() {
        analyticsHelper.sendEventWithParams(
            MoovEvents.GetirDriveVideoUploaded, hashMapOf(
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService()
        ))
    }

    // The start source is stored under TriggerScreen even when null, followed by the active
    // service.
    override fun showAccountMatching(onboardingPageStartingSource: String?) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[MoovParams.TriggerScreen] = onboardingPageStartingSource
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        analyticsHelper.sendScreenEvent(MoovScreens.AccountMatching,eventMap)
    }

    // One-key tab click with the active service.
    override fun trackPerMinuteTripTabClick() {
        analyticsHelper.sendEventWithParams(
            MoovEvents.PerMinuteTripTabClicked,
            hashMapOf(CommonParams.ServiceType to appTempBridge.getCurrentActiveService()),
        )
    }

    // star is stored under CleaningScore, and the tags list goes under Slugs only when non-null,
    // mirroring trackDrivingFeedbackSent without a rent id.
    override fun trackCleanScoreSent(star: Int, tags: List<String>?) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        eventMap[MoovParams.CleaningScore] = star
        tags?.let {  eventMap[MoovParams.Slugs] = it }
        analyticsHelper.sendEventWithParams(MoovEvents.CleanScoreSent,eventMap)
    }

    // Map-location selection with active service and user id.
    override fun trackRouteLocationFromMap() {
        analyticsHelper.sendEventWithParams(MoovEvents.SelectRouteLocationFromMap, hashMapOf(CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
            CommonParams.UserId to appTempBridge.getClientId()))
    }

    // Same fieldsToMap call as trackCardAddingSuccess, except that NAME_PAYMENT_METHODS takes the
    // seventh position; both events go out as RedirectionIn.
    override fun trackPaymentMethodsCardAdding() {
        analyticsHelper.sendEventWithParams(
            CommonEvents.RedirectionIn,
            PaymentEventMapper.fieldsToMap(
                appTempBridge.getCurrentActiveService(),
                HumanizedNames.NAME_MASTERPASS.value,
                PaymentUserActions.ACTION_CARD_ADDING.value,
                null,
                "Success",
                null,
                HumanizedNames.NAME_PAYMENT_METHODS.value,
                CommonEvents.RedirectionIn
            ),
        )
    }

    // AppsFlyer list-view event with id, name and gear from the collection item; price-rule keys
    // are not included here.
    override fun trackVehicleListViewed(vehicleDetail: MoovVehicleCollectionItemUIModel) {
        val analyticsMap = hashMapOf<AFParamsBase, Any?>(
            AFParams.ContentId to vehicleDetail.id,
            AFParams.Content to vehicleDetail.brandAndVehicleModel,
            MoovAFParams.VehicleGear to vehicleDetail.gearType,
        )

        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovVehicleListViewed, analyticsMap)
    }

    // Derives the action and status from two inputs. A true isCampaignEntered gives APPLY and
    // SUCCESS. With false, a null or "" coupon gives CONTINUE_WITHOUT_CAMPAIGN and
    // WITHOUT_CAMPAIGN, while a coupon such as "ABC" gives CONTINUE_WITHOUT_CAMPAIGN and FAIL.
    override fun trackPromoAppliedResult(
        isCampaignEntered: Boolean,
        selectedCouponCode: String?,
        rentId: String?,
        voucherCode: String?,
        title: String?,
        voucherAmount: String?,
        voucherType: String?,
    ) {
        val promoAction = if (isCampaignEntered) {
            UserPromoAction.APPLY.action
        } else {
            UserPromoAction.CONTINUE_WITHOUT_CAMPAIGN.action
        }
        val promoStatus = when {
            isCampaignEntered -> PromotionAppliedStatus.SUCCESS.status
            selectedCouponCode.isNullOrEmpty() -> PromotionAppliedStatus.WITHOUT_CAMPAIGN.status
            else -> PromotionAppliedStatus.FAIL.status
        }

        analyticsHelper.sendEventWithParams(CommonEvents.PromoAppliedResult, hashMapOf(
            MoovParams.RentId to rentId,
            CommonParams.PromoCode to voucherCode,
            CommonParams.PromoName to title,
            CommonParams.PromoCodeAppliedStatus to (promoAction != UserPromoAction.CONTINUE_WITHOUT_CAMPAIGN.action),
            CommonParams.UserPromoAction to promoAction,
            CommonParams.PromotionAppliedStatus to promoStatus,
            CommonParams.PromoDiscountAmount to voucherAmount,
            CommonParams.PromoType to voucherType,
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService()
        ))
    }

    // Facebook licence-upload event with the fixed service constant and no parameters.
    override fun trackLicenseUploadedFacebook() {
        analyticsHelper.logFacebookEventForService(
            FacebookEvent.DRIVE_LICENSE_UPLOADED,
            EventServiceType.SERVICE_GETIR_DRIVE
        )
    }

    // Campaign main screen with the user id only.
    override fun showCampaignMain() {
        analyticsHelper.sendScreenEvent(MoovScreens.CampaignMain, hashMapOf(CommonParams.UserId to appTempBridge.getClientId()))
    }

    // Address-typed event with active service and user id.
    override fun trackRouteAddressWrote() {
        analyticsHelper.sendEventWithParams(
            MoovEvents.RouteAddressWrote, hashMapOf(
            CommonParams.ServiceType to appTempBridge.getCurrentActiveService(),
            CommonParams.UserId to appTempBridge.getClientId()
        ))
    }

    // Checkout-error event. The user id comes from the clientId argument here, not from the
    // bridge. The rent id and each error field are added only when non-null, and the source and
    // fixed "v2" design version are always sent.
    override fun trackCheckoutError(
        errorCode: Int?,
        errorName: String?,
        rentId: String?,
        clientId : String,
        rentStartingSource: String
    ) {
        val eventMap = HashMap<BaseParams, Any?>()
        eventMap[CommonParams.ServiceType] = appTempBridge.getCurrentActiveService()
        rentId?.let { eventMap[MoovParams.RentId] = it }
        eventMap[CommonParams.UserId] = clientId
        errorCode?.let { eventMap[CommonParams.ErrorName] = it }
        errorName?.let { eventMap[CommonParams.ErrorCode] = it }
        eventMap[MoovParams.DesignVersion] = "v2"
        eventMap[CommonParams.Source] = rentStartingSource
        analyticsHelper.sendEventWithParams(CommonEvents.CheckoutError,eventMap)
    }

    // AppsFlyer package-list event with the vehicle id and name (null values when absent) and a
    // Quantity fixed at 1.
    override fun trackPackageListViewed(vehicleId:String?, vehicleName: String?) {
        val analyticsMap = hashMapOf<AFParamsBase, Any?>( AFParams.ContentId to vehicleId,
            AFParams.Content to vehicleName,
            MoovAFParams.Quantity to 1)

        analyticsHelper.trackAppsFlyerEvent(MoovAFEvents.MoovPackageListViewed, analyticsMap)
    }

    // Holds the two extensions used only by trackFilterApplied to turn selection lists into a
    // single string value.
    companion object {
        /**
         * Returns "all" when the selection is null, when it has as many entries as the full option
         * list's filterItems, or when it is empty. Otherwise it joins the ids with "," and no
         * spaces. For example, with 3 options, ["1","2"] gives "1,2" while ["1","2","3"] gives
         * "all".
         */
        private fun List<String>?.joinFilterIds(
            allItems: MoovVehicleFilterTypeItemUIModel?,
        ): String {
            if (this == null) return "all"
            // When allItems or its filterItems is null, the left side is null and the comparison
            // is false, so the call falls through to the empty check and the join.
            if (allItems?.filterItems?.count() == this.count()) return "all"
            return if (isNotEmpty()) joinToString(",") else "all"
        }
        /**
         * Same rule as joinFilterIds but compares against a plain list of strings, here the
         * subrule slugs. For example, 2 of 4 slugs selected, ["a","b"], gives "a,b", and all 4
         * gives "all".
         */
        private fun List<String>?.joinChangedFilterValues(
            allItems: List<String>?,
        ): String {
            if (this == null) return "all"
            // A null allItems makes this comparison false, so a non-empty selection is then always
            // joined, even if it happens to cover every option.
            if (allItems?.count() == this.count()) return "all"
            return if (isNotEmpty()) joinToString(",") else "all"
        }
    }
}
