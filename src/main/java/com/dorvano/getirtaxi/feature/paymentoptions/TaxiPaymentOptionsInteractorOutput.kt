package com.dorvano.getirtaxi.feature.paymentoptions

import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsInteractorOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.WaitingThread
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.IssuerModelBO
import com.dorvano.core.domain.model.business.MultinetBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.domain.model.business.SodexoBO
import com.dorvano.core.domain.model.business.TicketBO
import com.dorvano.getirfood.domain.model.dto.VirtualStamp
import com.dorvano.getirtaxi.domain.model.DialogContentDetail

/**
 * The callbacks a taxi payment options interactor uses to drive its presenter or view. It extends
 * the shared base output and redeclares many base callbacks as overrides next to taxi-specific
 * ones for the purchase, tip, 3-D Secure and checkout-amount steps. The prompt methods return a
 * WaitingThread, so the caller gets a handle to the shown prompt. The four dialog properties must
 * be supplied by the implementer and are only read through this interface. It also has a few
 * queries back toward the view, such as whether a payment method is selected.
 */
interface TaxiPaymentOptionsInteractorOutput : BasePaymentOptionsInteractorOutput {
    fun onPurchaseStarted()
    override fun showAlertMessage(message: String)
    /**
     * The prompt model may be null here, unlike in the image, icon and click variants.
     */
    override fun showPrompt(promptModel: PromptModel?): WaitingThread
    override fun showErrorPromptWithCallback(messageResId: Int, clickCallback: PromptFactory.PromptClickCallback?): WaitingThread
    override fun showBanner(message: String)
    override fun showSnackbar(message: String)
    override fun showVirtualStamp(message: VirtualStamp, actionMessage: PromptFactory.PromptClickCallback?): WaitingThread
    override fun showPromptWithImage(promptModel: PromptModel, clickCallback: PromptFactory.PromptClickCallback?, hasImageLoadCallback: PromptFactory.PromptImageLoadCallback?): WaitingThread
    override fun showPromptWithIcon(promptModel: PromptModel, promptType: String, hasImageLoadCallback: PromptFactory.PromptClickCallback?): WaitingThread
    override fun showPromptWithClick(promptModel: PromptModel, clickCallback: PromptFactory.PromptClickCallback): WaitingThread
    override fun showErrorPrompt(messageResId: Int): WaitingThread
    override fun handleDeeplink(deeplinkAction: DeeplinkActionBO)
    override fun openDeeplink(deeplinkAction: DeeplinkActionBO, source: String?, actionLabel: String?)
    override fun showInfoMessage(message: String)
    /**
     * Overload that takes title, message and a cancelable flag, while the overload further down
     * takes a DialogContentDetail.
     */
    override fun showDialog(title: String, message: String, isCancelable: Boolean)
    override fun showWarning(message: String)
    fun showCardNameSelected(cardName: String)
    override fun showCount(tag: String, count: Int)
    fun showDialog(dialogContentDetail: DialogContentDetail)
    override fun updateProductCount(changeModel: MarketProductCountChangeModel)
    override fun updateProducts(products: ArrayList<ProductBO>)
    override fun updateMarketCount(changeModel: MarketProductCountChangeModel)
    override fun onRefresh()
    override fun onProgressStart()
    override fun onProgressEnd()
    override fun setSelected2(tag: String, isChecked: Boolean)
    override fun onStatusChanged(tag: String, isLoading: Boolean)
    fun setTipSectionVisible(visible: Boolean)
    fun setSelectionClickable(clickable: Boolean)
    override fun updateBasketProgress(status: BasketProgressStatusVariant.BasketProgressBarStatus)
    fun showLoadingView()
    override fun onLoadingChanged(selectedCardDeleted: Boolean)
    override fun onErrorReceived(shouldShow: Boolean, debitCardLimitWarningText: String?)
    /**
     * Delivers the full loaded state in one call: the header colour type, the loan flag, both
     * sections, the optional brand-specific models with their barcodes, and the selected position.
     */
    override fun onPaymentOptionsLoaded(headerColorType: Int, loanVisible: Boolean, firstSection: ArrayList<PaymentOptionBO?>?, secondSection: ArrayList<IssuerModelBO?>?, sectionsVisible: Boolean, bkm: BkmBO?, sodexo: SodexoBO?, ticket: TicketBO?, multinet: MultinetBO?, sodexoTicketVisibility: Boolean, sodexoBarcode: String?, ticketBarcode: String?, selectedPosition: Int)
    fun onPaymentSuccess()
    fun showPaymentError()
    fun showEmptyState()
    /**
     * A question the interactor asks the view, so the answer comes from the implementer's own
     * state.
     */
    fun isPaymentMethodSelected(): Boolean
    fun showCardSelectedPrompt(cardName: String, lastSelectedPaymentMethod: String)
    /**
     * Starts 3-D Secure authentication with a dialog id, a token and an optional authentication
     * URL. The result comes back later through purchaseCallback.
     */
    fun start3dSecurePayment(newDialogId: Int, token: String, authentication3dUrl: String?, purchaseCallback: PaymentHelper.PurchaseCallback)
    /**
     * No-argument overload, separate from the detailed onPaymentOptionsLoaded above.
     */
    fun onPaymentOptionsLoaded()
    /**
     * Only the tripId is required, and the transaction id, amount list and total may each be null.
     */
    fun showCheckoutAmounts(tripId: String, transactionId: String?, checkoutAmountBOList: ArrayList<CheckoutAmountBO>?, totalAmount: Int?)
    override fun onEmptyOptions()
    override fun clearState()
    override fun onLoadingStarted()
    override fun onLoadingEnded()
    /**
     * These four dialog models are read-only properties, so each implementer must supply its own
     * instance.
     */
    val errorDialog: DialogBO
    val warningDialog: DialogBO
    val infoDialog: DialogBO
    val confirmDialog: DialogBO
    fun finishPaymentFlow()
    override fun dismiss()
}
