/*
 * Builds navigation intents for the food checkout screen and starts some destinations directly.
 * Methods named build* return a GAIntent without launching it: they fill extras and, if the held
 * activity still exists, bind the target class to its base context, leaving the launch to the
 * caller. Methods named open* instead pass a fresh GAIntent to the inherited routePage with a
 * numeric page id. On the payment path, buildPaymentIntent picks a flow from the selected option,
 * asks resolveShowAllPaymentOptions whether every option is listed, and hands the result to
 * buildPaymentOptionsIntent.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.bottomsheet.BottomSheetActivity
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.business.MobilexpressBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.feature.invoiceoptions.InvoiceOptionsActivity
import com.dorvano.core.feature.ordersuccess.OrderSuccessActivity
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageIntentData
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.common.events.PaymentEventModel
import com.dorvano.food.feature.mobilexpress.MobilExpressWebViewActivity
import com.dorvano.food.feature.paymentoptions.FoodPaymentOptionsActivity
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.getirfood.domain.model.business.FoodPaymentSectionBO
import com.dorvano.getirfood.domain.model.business.FoodWebViewBO
import com.dorvano.getirfood.domain.model.business.Overlay
import com.dorvano.getirfood.domain.model.business.ScheduledOrderOptionBO
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.neyesem.api.NeYesemApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Keeps the activity only through a WeakReference, so every build method must cope with it being
 * gone. The feature APIs are declared as overrides for the FoodBaseRouter base.
 */
class FoodCheckoutRouter(
    private val mActivity: WeakReference<FoodBaseActivity>,
    override val foodApi: FoodApi,
    override val marketApi: MarketApi,
    override val subscriptionApi: SubscriptionApi,
    override val donationNavigationApi: DonationNavigationApi,
    override val waterApi: WaterApi,
    override val financeNavigationApi: FinanceNavigationApi,
    override val customerSupportApi: CustomerSupportApi,
    override val localApi: LocalApi,
    private val shouldUseComposeAddressList: ShouldRouteComposeAddressListScenario,
    override val neYesemApi: NeYesemApi
) : FoodBaseRouter() {
    /**
     * Returns the same weak reference passed to the constructor, not a dereferenced activity.
     */
    override val activityReference get() = mActivity
    /**
     * Maps the constructor's scenario onto the name the base router declares.
     */
    override val shouldRouteComposeAddressListScenario get() = shouldUseComposeAddressList
    // Payment types 0, 1, 19, 22, 24 (and 2 with delivery type 1) never show all options; any other selected type does.
    fun resolveShowAllPaymentOptions(
        isAllPaymentOptionShowAll: Boolean,
        selectedPayment: PaymentOptionBO?,
        selectedDeliveryType: Int?
    ): Boolean {
        // Starting from the caller's flag means a null selection leaves it unchanged: no selected
        // payment with true passed in returns true.
        var showAll = isAllPaymentOptionShowAll
        if (selectedPayment != null) {
            when (selectedPayment.type) {
                0, 1 ->
                    showAll = false
                // Only type 2 depends on delivery type: delivery type 1 gives false, and any other
                // value, null included, gives true. buildPaymentIntent passes null on two paths,
                // so type 2 always shows all options there.
                2 ->
                    showAll = selectedDeliveryType != 1
                19, 22, 24 -> showAll = false
                else -> showAll = true
            }
        }
        return showAll
    }

    /**
     * Only assembles extras and checks none of the flags against each other. selectedPaymentType
     * is stored as flowType; buildPaymentIntent passes -1 there except on the viewTypeTwo path.
     */
    fun buildPaymentOptionsIntent(
        masterPassAmount: Long,
        doorPaymentOption: FoodPaymentSectionBO?,
        showAllPaymentOptions: Boolean,
        allowedSodexo: Boolean,
        allowedTicket: Boolean,
        eventModel: PaymentEventModel?,
        selectedPaymentType: Int,
        masterPassEnable: Boolean,
        mobilexpressData: MobilexpressBO?,
        allowedMultinet: Boolean,
        selectedDeliveryType: Int?
    ): GAIntent {
        return GAIntent().apply {
            // Source page id 7 is the same value buildInvoiceOptionsIntent writes under its own
            // key.
            putExtra("sourcePageId", 7)
            putExtra("masterPassAmount", masterPassAmount)
            putExtra("doorPaymentSection", doorPaymentOption)
            putExtra("showAllOptions", showAllPaymentOptions)
            putExtra("allowedSodexo", allowedSodexo)
            putExtra("allowedTicket", allowedTicket)
            putExtra("allowedMultinet", allowedMultinet)
            putExtra("flowType", selectedPaymentType)
            putExtra("masterPassEnable", masterPassEnable)
            putExtra("selectedDeliveryType", selectedDeliveryType)
            putExtra("mobilexpress", mobilexpressData)
            putExtra("eventModel", eventModel)
            // Request codes differ across the build methods (1 here, then 334, 944 and 5); the
            // donation and success intents set none.
            requestCode = 1
            // If the weak reference has been cleared, setClass is skipped and the intent keeps its
            // extras but has no target component.
            mActivity.get()?.baseContext?.let {
                setClass(it, FoodPaymentOptionsActivity::class.java)
            }
        }
    }

    /**
     * Routes with an empty intent, so the destination gets no extras from this router.
     */
    fun openCheckout() {
        super.routePage(26, GAIntent())
    }

    /**
     * The target is whatever class foodApi.restaurantClass returns, and the overlay travels under
     * the donation payment key.
     */
    fun buildDonationPaymentIntent(overlayData: Overlay): GAIntent {
        return GAIntent().apply {
            putExtra("extra_donation_payment_intent_data", overlayData)
            mActivity.get()?.baseContext?.let {
                setClass(
                    it,
                    foodApi.restaurantClass
                )
            }
        }
    }

    /**
     * The single extra is the source page id 7, matching sourcePageId in the payment options
     * intent.
     */
    fun buildInvoiceOptionsIntent(): GAIntent {
        return GAIntent().apply {
            putExtra(
                "invoiceOptionsSourcePageId",
                7
            )
            requestCode = 334
            mActivity.get()?.baseContext?.let {
                setClass(it, InvoiceOptionsActivity::class.java)
            }
        }
    }

    /**
     * The web view data travels under webViewData, and the intent is tagged with request code 944.
     */
    fun buildMobilExpressWebViewIntent(data: FoodWebViewBO): GAIntent {
        return GAIntent().apply {
            requestCode = 944
            putExtra("webViewData", data)
            mActivity.get()?.baseContext?.let {
                setClass(
                    it,
                    MobilExpressWebViewActivity::class.java
                )
            }
        }
    }

    /**
     * Unlike the build methods, this starts page 6 at once through the base router; a null alias
     * is put as is.
     */
    fun openScreenWithReason(reason: Int, alias: String?) {
        GAIntent().apply {
            putExtra("screenReason", reason)
            putExtra("screenAlias", alias)
            // Inside apply, this is the GAIntent, so it is the intent that goes to routePage;
            // super still refers to the router's base.
            super.routePage(6, this)
        }
    }

    /**
     * The success data is stored under extra_donation_intent_data, a name the receiving activity
     * must read back exactly.
     */
    fun buildOrderSuccessIntent(successPageIntentData: SuccessPageIntentData): GAIntent {
        return GAIntent().apply {
            putExtra("extra_donation_intent_data", successPageIntentData)
            mActivity.get()?.baseContext?.let {
                setClass(it, OrderSuccessActivity::class.java)
            }
        }
    }

    /**
     * Returns null only when routePaymentOptions is false and the view type matches none of the
     * three handled constants; routePaymentOptions takes priority over the view type.
     */
    fun buildPaymentIntent(
        isAllPaymentOptionShowAll: Boolean,
        selectedPayment: PaymentOptionBO,
        masterPassAmount: Long,
        doorPaymentOption: FoodPaymentSectionBO?,
        allowedSodexo: Boolean,
        allowedTicket: Boolean,
        eventModel: PaymentEventModel,
        allowedMultinet: Boolean,
        routePaymentOptions: Boolean,
        selectedDeliveryType: Int?,
        masterPassEnable: Boolean,
        mobilexpressData: MobilexpressBO?
    ): GAIntent? {
        // Forced routing leaves delivery type out of the resolver: type 2 with delivery type 1
        // still resolves to true here, while selectedDeliveryType still goes into the intent.
        if (routePaymentOptions) {
            val showAllPaymentOptions = resolveShowAllPaymentOptions(
                isAllPaymentOptionShowAll,
                selectedPayment,
                null
            )
            return buildPaymentOptionsIntent(
                masterPassAmount,
                doorPaymentOption,
                showAllPaymentOptions,
                allowedSodexo,
                allowedTicket,
                eventModel,
                -1,
                masterPassEnable,
                mobilexpressData,
                allowedMultinet,
                selectedDeliveryType
            )
        }
        when (selectedPayment.paymentOptionViewType) {
            // viewTypeOne lists every option whatever the selected type or the caller's flag.
            Constants.FoodPaymentOptionViewTypes.viewTypeOne -> {
                return buildPaymentOptionsIntent(
                    masterPassAmount,
                    doorPaymentOption,
                    true,
                    allowedSodexo,
                    allowedTicket,
                    eventModel,
                    -1,
                    masterPassEnable,
                    mobilexpressData,
                    allowedMultinet,
                    selectedDeliveryType
                )
            }
            // Resolves like forced routing, without delivery type and with flowType -1.
            Constants.FoodPaymentOptionViewTypes.viewTypeSix -> {
                val showAllPaymentOptions =
                    resolveShowAllPaymentOptions(
                        isAllPaymentOptionShowAll,
                        selectedPayment,
                        null
                    )
                return buildPaymentOptionsIntent(
                    masterPassAmount,
                    doorPaymentOption,
                    showAllPaymentOptions,
                    allowedSodexo,
                    allowedTicket,
                    eventModel,
                    -1,
                    masterPassEnable,
                    mobilexpressData,
                    allowedMultinet,
                    selectedDeliveryType
                )
            }

            // The only branch that gives the resolver the delivery type and uses the selected type
            // as flowType: type 2 with delivery type 1 gives showAll false and flowType 2.
            Constants.FoodPaymentOptionViewTypes.viewTypeTwo -> {
                val showAllPaymentOptions = resolveShowAllPaymentOptions(
                    isAllPaymentOptionShowAll,
                    selectedPayment,
                    selectedDeliveryType
                )
                return buildPaymentOptionsIntent(
                    masterPassAmount,
                    doorPaymentOption,
                    showAllPaymentOptions,
                    allowedSodexo,
                    allowedTicket,
                    eventModel,
                    selectedPayment.type,
                    masterPassEnable,
                    mobilexpressData,
                    allowedMultinet,
                    selectedDeliveryType
                )
            }
            else -> return null
        }
    }

    /**
     * The promo id is added only when a campaign is given, so the extra is absent rather than null
     * when there is none. The intent is marked silent before routing to page 129.
     */
    fun openPromoAndPaymentSelection(
        currentSelectedPromo: CampaignBO?,
        currentSelectedDeliveryType: Int,
        currentSelectedPaymentType: Int
    ) {
        GAIntent().apply {
            currentSelectedPromo?.let { campaignBO ->
                putExtra("currentSelectedPromoId", campaignBO.id)
            }

            putExtra(
                "currentSelectedDeliveryType",
                currentSelectedDeliveryType
            )

            putExtra("currentSelectedPaymentType", currentSelectedPaymentType)

            silent = true
            super.routePage(129, this)
        }
    }

    /**
     * A null restaurantId is still put; the list position goes as the string "0", not an int, and
     * tracked is set before routing to page 101.
     */
    fun openFoodFunnel(restaurantId: String?) {
        GAIntent().apply {
            putExtra("restaurantId", restaurantId)
            putExtra("foodFunnelStartedFrom", HumanizedNames.NAME_CHECKOUT.value)
            putExtra(
                "openFromListPosition",
                "0"
            )
            tracked = true
            super.routePage(101, this)
        }
    }

    /**
     * A null scheduledOptions is stored as is; the bottom sheet type selects the time picker, and
     * the intent carries request code 5.
     */
    fun buildTimePickerIntent(scheduledOptions: ScheduledOrderOptionBO?): GAIntent {
        return GAIntent().apply {
            silent = true
            putExtra("bottom_sheet_data", scheduledOptions)
            putExtra("bottom_sheet_type", AppConstants.BottomSheetTypeEnum.TIME_PICKER)
            requestCode = 5
            mActivity.get()?.baseContext?.let {
                setClass(it, BottomSheetActivity::class.java)
            }
        }
    }

    /**
     * The single source extra goes through putMapExtras from a map rather than putExtra, and the
     * intent is silent.
     */
    fun openPopUp() {
        GAIntent().apply {
            val extras: MutableMap<String, Any> = HashMap()
            extras["source"] = HumanizedNames.NAME_POP_UP.value
            silent = true
            putMapExtras(extras)
            super.routePage(22, this)
        }
    }

    /**
     * A null url is still put and routed to page 28; no check is made here.
     */
    fun openWebUrl(url: String?) {
        GAIntent().apply {
            putExtra("url", url)
            super.routePage(28, this)
        }
    }
}
