/*
 * Sorts payment options by paymentOptionViewType in descending order, so higher view types come
 * first.
 */
package com.dorvano.food.feature.tip

import com.dorvano.core.domain.model.business.PaymentOptionBO
import java.util.Comparator

internal class PaymentOptionViewTypeComparator : Comparator<PaymentOptionBO> {

    override fun compare(o1: PaymentOptionBO, o2: PaymentOptionBO): Int {
        // The swapped arguments reverse the order. View types 2 and 5 give compareValues(5, 2) >
        // 0, so the option with 5 comes first.
        return compareValues(o2.paymentOptionViewType, o1.paymentOptionViewType)
    }
}
