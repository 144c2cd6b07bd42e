/*
 * Builds the rows for a payment error sheet: it filters the user's options by type and view type,
 * and it creates two extra rows from the sheet's sections.
 */
package com.dorvano.food.feature.checkout.customviews.helper

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.business.PaymentErrorBottomSheetBO
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.core.domain.model.business.PaymentOptionBO

@StabilityInferred(parameters = 0)
class PaymentOptionErrorListHelper(
    private val userCards: List<PaymentOptionBO>,
    private val paymentErrorBottomSheet: PaymentErrorBottomSheetBO?
) {
    fun filterByTypeAndViewType(type: Int, viewType: Int): List<PaymentOptionBO> {
        return userCards.filter { it.type == type && it.paymentOptionViewType == viewType }
    }

    fun filterByViewType(viewType: Int): List<PaymentOptionBO> {
        return userCards.filter { it.paymentOptionViewType == viewType }
    }

    fun buildCampaignsInfoOption(): PaymentOptionBO {
        // Plain let runs even when the sheet or its section is null, so this always returns an
        // option, with a null title and image in that case; its view type makes the adapter ignore
        // clicks on it.
        return paymentErrorBottomSheet?.campaignsInfo.let {
            PaymentOptionBO(
                paymentOptionViewType = Constants.FoodPaymentOptionViewTypes.viewTypeSeven,
                title = it?.text,
                imageURL = it?.iconUrl)
        }
    }

    fun buildSelectAnotherPaymentMethodOption(): PaymentOptionBO {
        return paymentErrorBottomSheet?.selectAnotherPaymentMethodSection.let {
            // Uses the view type for which the adapter calls onItemClick without changing the
            // selection.
            PaymentOptionBO(
                paymentOptionViewType = Constants.FoodPaymentOptionViewTypes.viewTypeTwo,
                type = 1,
                title = it?.text,
                imageURL = it?.iconUrl)
        }
    }
}
