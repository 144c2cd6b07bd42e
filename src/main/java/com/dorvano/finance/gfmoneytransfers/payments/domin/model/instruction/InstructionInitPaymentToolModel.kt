package com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction

import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolGroupModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel

/**
 * kmhToggleStatus starts true. When the tool and both selected ids are null, isSelectionMismatched
 * is false, because null equals null.
 */
data class InstructionInitPaymentToolModel(
    val screenTitle: String? = null,
    val billList: List<BillPayDeptInquiryBillModel>? = null,
    val paymentToolGroupModels: List<PaymentToolGroupModel>? = null,
    val selectedPaymentTool: PaymentToolModel? = null,
    val selectedAccountUniqueId: String? = null,
    val selectedCardUniqueId: String? = null,
    val kmhToggleStatus: Boolean = true
) {

    /**
     * Follows the selected tool's isOverdraft flag and is false when no tool is selected.
     */
    fun isSelectedToolActive(): Boolean = selectedPaymentTool?.isOverdraft.orFalse()

    // True if there are several groups, or the first group holds more than one payment tool
    fun hasMultiplePaymentTools(): Boolean = (paymentToolGroupModels?.size ?: 0) > 1 || (paymentToolGroupModels?.firstOrNull()?.paymentTools?.size ?: 0) > 1

    // True if the selected tool matches neither the selected account nor the selected card
    fun isSelectionMismatched(): Boolean = selectedPaymentTool?.id != selectedAccountUniqueId && selectedPaymentTool?.id != selectedCardUniqueId
}
