/*
 * Declares the calls a checkout screen layer can make into its interactor. These cover loading and
 * refreshing checkout data, choosing promos, payment methods, cards, Masterpass, installments,
 * delivery days and slots, notes, drop-off and gifting, and finally validating, submitting or
 * placing the order. Because it extends DeeplinkInteractorInput, an implementation must also
 * satisfy that interface. Most members return Unit, so their outcome is not handed back to the
 * caller. getDeliveryOptions and getScheduledDeliverySlots also return Unit, despite their names.
 */
package com.dorvano.getirartisan.feature.artisancheckout

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.base.deeplink.DeeplinkInteractorInput
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.MasterpassBO
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.interactorresponse.CheckoutIRespIstCardInitialData
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.dto.ScheduleDeliverySlotsDTO
import com.dorvano.getirartisan.domain.model.dto.SlotValueDTO
import com.dorvano.local.checkout.data.model.DeliveryDayOption
import com.dorvano.local.checkout.domain.model.GiftingDataBO
import com.dorvano.local.order.model.business.gift.ArtisanGiftingParams
import com.dorvano.local.order.model.business.installment.Installment
import com.dorvano.local.order.model.business.installment.InstallmentAmountModel
import com.dorvano.local.order.model.business.installment.InstallmentInfoBO
import com.dorvano.local.order.model.business.paymentsummary.ArtisanPaymentSummaryModel
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel

interface ArtisanCheckoutInteractorInput : DeeplinkInteractorInput {
    fun loadCheckoutData()
    fun clearPromo()
    /**
     * Accepts null, and getSelectedPromo may also return null, so "no promo" is represented as
     * null rather than by a sentinel campaign.
     */
    fun selectPromo(selectedPromo: ArtisanCampaignModel?)
    fun getSelectedPromo(): ArtisanCampaignModel?
    fun clearSelections()
    /**
     * Payment method and payment option arrive as Int codes alongside the chosen card, promo and
     * delivery option. availableMixedPaymentBO defaults to null and actionType to -1, so callers
     * may omit both. The same -1 default for actionType appears on gotErrorActionRecalculate in
     * the output interface.
     */
    fun calculateCheckoutAmounts(
            activePaymentMethod: Int,
            shouldIgnorePromo: Boolean,
            selectedPromo: ArtisanCampaignModel?,
            selectedCard: PaymentOptionBO?,
            selectedDeliveryOption: ArtisanDashboardItemBO.DeliveryOption?,
            selectedPaymentOption: Int,
            dropOffSelected: Boolean,
            availableMixedPaymentBO: List<MixedPayment>? = null,
            actionType: Int = -1
    )
    fun retryCheckout()
    /**
     * All three arguments are nullable. The output interface declares showPromptWithIcon2 with the
     * same parameter types.
     */
    fun showPromptWithIcon(promptMode: PromptModel?, bigIconId: String?, promptClickCallback: PromptFactory.PromptClickCallback?)
    fun refreshCheckout()
    fun cancelOrder()
    fun startCheckout()
    fun selectPaymentMethod(paymentMethod: Int)
    fun onPaymentMethodTypeSelected(paymentMethodType: Int)
    fun setServiceIdentifier(serviceIdentifier: Int)
    fun selectNote(noteId: String, noteCategoryId: String, position: Int)
    fun selectDeliveryDate(selectedOptionKey: String?, date: String?)
    /**
     * Returns Boolean?, so null is a third state distinct from false. placeOrder takes
     * didAgreementChecked as a non-null Boolean, so a caller must resolve null before placing the
     * order.
     */
    fun getAgreementChecked(): Boolean?
    override fun updateLastActiveTime()
    fun setOrderNote(note: String?, doNotKnock: Boolean, dropOff: Boolean)
    fun selectDeliveryOptionKey(selectedOptionKey: String?)
    fun setDoNotKnock(doNotKnock: Boolean)
    fun goBack()
    fun canProceedToPayment(): Boolean
    fun selectDeliveryDay(deliveryDayOption: DeliveryDayOption, deliveryType: Int?)
    /**
     * Both positions are nullable Ints, while the list of delivery-slot DTOs must always be
     * supplied.
     */
    fun setScheduledDeliverySlot(dayPosition: Int?, slotPosition: Int?, selectedSlotId: String?, toDTO: List<ScheduleDeliverySlotsDTO>)
    fun getCardInitialData(): CheckoutIRespIstCardInitialData?
    fun updateAmounts(totalAmount: String?, chargeAmount: String?)
    /**
     * Takes a nullable list of summary rows and returns a nullable ArrayList, so callers must
     * handle a null result.
     */
    fun calculateInstallmentAmounts(installmentAmountModel: InstallmentAmountModel, checkoutAmounts: List<ArtisanPaymentSummaryModel>?): ArrayList<ArtisanPaymentSummaryModel>?
    fun setSelectedSlot(slotValue: SlotValueDTO?, dayText: String)
    fun getSelectedDeliverySlot(): ScheduleDeliverySlotsDTO?
    fun setDeliveryType(deliveryType: Int)
    /**
     * forceToRefresh defaults to false. The output's refreshDeliveryType carries a flag of the
     * same name.
     */
    fun getDeliveryOptions(shopId: String?, artisanOrderId: String?, filteredPaymentMethodId: Int, forceToRefresh: Boolean = false)
    fun getInvoiceInfoId(): String?
    fun getOrderNote(): String?
    fun setCheckoutWarning(checkoutWarningText: String?)
    fun setSelectedCard(currentSelectedCard: PaymentOptionBO?)
    fun setInstallmentExpanded(isOpened: Boolean, installmentInfo: InstallmentInfoBO)
    fun setMasterpass(masterpassBO: MasterpassBO?)
    fun validateCheckout()
    fun submitOrder()
    fun showPermissionPrompt(promptModel: PromptModel?, shouldCheckPermissionState: Boolean)
    fun setInstallmentInfo(installmentInfo: InstallmentInfoBO?)
    fun closeCheckout()
    /**
     * isRequiredByUser defaults to false, so a plain call passes only the delivery type.
     */
    fun getScheduledDeliverySlots(deliveryType: Int, isRequiredByUser: Boolean = false)
    fun setMixedPaymentMethod(paymentMethod: Int)
    fun setPaymentMethod(activePaymentMethod: Int)
    fun updatePaymentSelection(
            activePaymentMethod: Int,
            shouldIgnorePromo: Boolean,
            selectedPromo: ArtisanCampaignModel?,
            selectedPaymentOption: PaymentOptionBO?
    )
    fun reloadPaymentOptions()
    fun setDropOff(dropOff: Boolean)
    fun setMasterpassChecked(masterpassBO: MasterpassBO?, isChecked: Boolean)
    /**
     * Both the card list and the BKM option are nullable, and the answer comes back directly as a
     * Boolean.
     */
    fun hasAvailableCards(creditCards: ArrayList<PaymentOptionBO>?, bkm: BkmBO?): Boolean
    fun getMasterpass(): MasterpassBO?
    fun setDeliveryMethod(deliveryType: Int)
    /**
     * Receives the whole checkout state as arguments rather than reading it from the interactor.
     * masterPassAmount is a Long here, whereas showCheckoutSummary in the output interface
     * receives masterPassAmount as a String?.
     */
    fun placeOrder(
            activePaymentMethod: Int,
            selectedPaymentOption: PaymentOptionBO?,
            selectedPromo: ArtisanCampaignModel?,
            didAgreementChecked: Boolean,
            masterPassAmount: Long,
            orderNote: String?,
            invoiceInfoId: String?,
            doNotKnock: Boolean,
            dropOff: Boolean,
            deliveryType: Int,
            checkoutAmounts: List<ArtisanPaymentSummaryModel>?,
            isRoutingFromReorder: Boolean,
            selectedBagPreferenceId: Int,
            giftingParams: ArtisanGiftingParams?,
            availableMixedPayments: List<MixedPayment>?,
        selectedInstallment: Installment?
    )
    fun sendEvent(eventType: Int)
    /**
     * actionItem defaults to null but precedes the required result and targetScreen. A caller who
     * skips it must therefore pass those later arguments by name. errorMessage is nullable yet has
     * no default, so it must always be given.
     */
    fun sendRedirectionEvent(
            eventName: CommonEvents,
            source: String,
            action: String,
            actionItem: String? = null,
            result: String,
            targetScreen: String,
            errorMessage: String?
    )
    fun getDropOffText(): String?
    fun setGiftingData(giftingData: GiftingDataBO)
    /**
     * Returns a nullable list, so a caller may get null instead of an empty list.
     */
    fun getMixedPayments(isGetirMoneyChecked: Boolean): List<MixedPayment>?
    fun showPrompt(promptModel: PromptModel?)
}
