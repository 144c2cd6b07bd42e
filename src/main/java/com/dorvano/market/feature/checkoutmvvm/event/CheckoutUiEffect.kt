/*
 * Declares the closed set of effects a checkout screen can be told to perform: navigation,
 * dialogs, payment steps and keyboard or receiver actions. Actions without data are data objects,
 * and those needing values are data classes carrying them. Because the interface is sealed and
 * internal, an exhaustive `when` over it in this module must handle every member, so adding one
 * breaks each such `when` until it is covered.
 */
package com.dorvano.market.feature.checkoutmvvm.event

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeInfoBO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.feature.mobilexpress.model.MobilexpressWebViewBO
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageIntentData
import com.dorvano.market.api.model.PaymentInfo

internal sealed interface CheckoutUiEffect {
    /**
     * Both the title and the fee list may be null, so a handler has to cope with either missing.
     */
    data class ShowHowFeeWork(val title: String?, val fees: List<GetirMergeCheckoutFeeInfoBO>?) : CheckoutUiEffect

    data class OpenSlotSelectBottomSheet(
        val slottedDeliveryTimeOptions: SlottedDeliveryTimeOptionsDTO,
        val source: String,
        val orderId: String,
        val basketId: String
    ) : CheckoutUiEffect

    data class RouteMobilexpressWebView(val mobilExpressWebViewBO: MobilexpressWebViewBO) : CheckoutUiEffect

    data class UpdateISTCardInfo(val title: String, val info: String?, val newState: Int) : CheckoutUiEffect

    data class RouteForMoveCardToMasterpass(val cardName: String?) : CheckoutUiEffect

    data class RoutePromoPage(
        val selectedPromo: CampaignBO?,
        val deliveryType: Int,
        val paymentMethod: Int,
        val activePaymentMethod: Int,
        val selectedCardId: String?,
        val tipAmount: Double?,
        val promoInUse: String?
    ) : CheckoutUiEffect

    /**
     * Data class equality includes the callback, so two such effects are equal only when their
     * callbacks are equal too.
     */
    data class OpenMasterPassPinDialogPage(
        val paymentPageId: Int,
        val token: String,
        val authentication3dUrl: String?,
        val purchaseCallback: PaymentHelper.PurchaseCallback
    ) : CheckoutUiEffect

    data class RouteAgreementPage(val url: String) : CheckoutUiEffect

    /**
     * The down-scenario info defaults to null, so callers that only know the amount can omit it.
     */
    data class SelectPaymentMethod(
        val masterPassAmount: Long,
        val masterpassInfoInDownScenario: PaymentInfo? = null
    ) : CheckoutUiEffect

    /**
     * As data objects, these compare equal by type alone and print their own name.
     */
    data object ShowAllCourierUnavailableDialog : CheckoutUiEffect
    data object ErrorActionReturnToBasket : CheckoutUiEffect
    data object ErrorActionGetStoreProducts : CheckoutUiEffect
    data object RestartRequired : CheckoutUiEffect
    /**
     * Defaults to false, so a plain back action needs no argument.
     */
    data class GoBack(val isOutOfStockEvent: Boolean = false) : CheckoutUiEffect

    data object ShouldRouteToSignIn : CheckoutUiEffect
    data object ShouldRouteToActivation : CheckoutUiEffect
    data object UnRegisterReceiver : CheckoutUiEffect

    data object RouteChangeInvoicePage : CheckoutUiEffect

    data object InitIstCard : CheckoutUiEffect
    data object HideKeyboard : CheckoutUiEffect
    data object RouteToMainScreen : CheckoutUiEffect

    /**
     * The intent data defaults to null, so this can be sent without any success-page payload.
     */
    data class RouteToSuccessScreen(val successPageIntentData: SuccessPageIntentData? = null) : CheckoutUiEffect

    data class MakeCheckoutWithBNPL(val totalAmount: String, val transactionId: String) : CheckoutUiEffect

    /**
     * Carries the same token, 3D URL and callback fields as the PIN dialog effect, but with its
     * own dialog id.
     */
    data class NewMasterPassDialog(
        val newDialogId: Int,
        val token: String,
        val authentication3dUrl: String?,
        val purchaseCallback: PaymentHelper.PurchaseCallback
    ) : CheckoutUiEffect

    data object DismissNewMasterPassDialog : CheckoutUiEffect
}
