/*
 * Defines the closed set of events the checkout screen can emit. Data objects stand for actions
 * with no payload, and data classes carry a value such as a flag, note text, id, promo or delivery
 * option. Two events of the same type with equal payloads compare equal.
 */
package com.dorvano.market.feature.checkoutmvvm.event

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.feature.checkoutmvvm.uidataclass.SelectedPromo

/**
 * Because this is sealed, a when over it with no else branch must list every subtype, so adding an
 * event forces each such when to handle it.
 */
sealed interface CheckoutUIEvent {
    data object HideKeyboard : CheckoutUIEvent
    data object AddressTooltip : CheckoutUIEvent
    data object ClickHowFeeWork : CheckoutUIEvent
    data object OnGetirMoneySelected : CheckoutUIEvent
    data object ClickAgreementText : CheckoutUIEvent
    data object OnClickPaymentButton : CheckoutUIEvent
    data object SelectPaymentMethod : CheckoutUIEvent
    data object CalculateCheckoutAmounts : CheckoutUIEvent
    data object ResetScrollToBottom : CheckoutUIEvent
    data class BNPLSelected(val selected: Boolean) : CheckoutUIEvent
    data class ClickAgreementCheckBox(val isSelected: Boolean) : CheckoutUIEvent
    data class DoNotRingBell(val checked: Boolean) : CheckoutUIEvent
    data class LeaveTheOrderAtTheDoor(val checked: Boolean) : CheckoutUIEvent
    data object ChangeInvoice : CheckoutUIEvent
    data class DeleteNote(val noteId: String) : CheckoutUIEvent
    data class AddNote(val noteText: String) : CheckoutUIEvent
    data class AddAndSaveNote(val noteText: String) : CheckoutUIEvent
    data object GetNotes : CheckoutUIEvent
    data class UpdateNote(val noteId: String, val noteText: String) : CheckoutUIEvent
    /**
     * The default makes OnBack() equal to OnBack(false), so callers pass true only for the
     * out-of-stock case.
     */
    data class OnBack(val isOutOfStockEvent : Boolean =false) : CheckoutUIEvent

    /**
     * All four values are constructor properties, so equality of this event also compares the
     * callback and the nullable URL.
     */
    data class OpenMasterPassPinDialogPage(val paymentPageId: Int, val token: String, val authentication3dUrl: String?, val purchaseCallback: PaymentHelper.PurchaseCallback) : CheckoutUIEvent

    data class SelectPromo(val selectedPromo: SelectedPromo?) : CheckoutUIEvent
    data class SelectOnDemandOption(val deliveryOption : DeliveryTimeOptions) : CheckoutUIEvent
    data class SelectOnSlotOption(val deliveryOption : DeliveryTimeOptions) : CheckoutUIEvent
    /**
     * A null duration is an allowed payload, so handlers of this event must cope with it.
     */
    data class UpdateDeliveryOptionETAChanged(val deliveryDuration: DeliveryDurationBO?) :
        CheckoutUIEvent
    data class OnChangeSlotOption(val deliveryOption : DeliveryTimeOptions) : CheckoutUIEvent

    data class UpdateSlotDeliveryOptionSelectable(val isSelectable : Boolean)  : CheckoutUIEvent
}
