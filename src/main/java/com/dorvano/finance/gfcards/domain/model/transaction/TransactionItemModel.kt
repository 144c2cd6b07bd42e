/*
 * Describes one transaction entry as optional fields: amounts, date parts, installment counts,
 * flags, button actions and deep links. It is passed around through Java serialization.
 */
package com.dorvano.finance.gfcards.domain.model.transaction

import android.net.Uri
import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import java.io.Serializable

/**
 * Every property defaults to null, so callers can build an instance with named arguments for only
 * the fields they have.
 */
data class TransactionItemModel(
    val id: String? = null,
    val amount: GFAmountViewData? = null,
    val date: String? = null,
    val dateMonth: String? = null,
    val dateDay: String? = null,
    val description: String? = null,
    val getirMoney: GFAmountViewData? = null,
    val totalInstallmentCount: Int? = null,
    val currentInstallmentCount: Int? = null,
    val transactionType: String? = null,

    val isDeferrable: Boolean? = null,
    val isProvision: Boolean? = null,
    val isSelected: Boolean? = null,
    val isSplittableIntoInstallments: Boolean? = null,

    val buttonActions: List<ButtonAction>? = null,

    val mcc: String? = null,
    val transactionDescription: String? = null,
    val bkmUniqueMerchantId: String? = null,
    val installmentInfo: String? = null,
    val deeplink: List<Uri>? = null
) : Serializable{
    companion object{
        /**
         * Kotlin emits this as a static field on the class. Changing the value makes earlier
         * serialized instances fail to deserialize.
         */
        private const val serialVersionUID = 1L
    }
}
