/*
 * Wraps payment sections that Gson reads from the "sections" JSON key, along with nullable showAll
 * and title values.
 */
package com.dorvano.getirwater.network.model.checkout

import com.dorvano.getirwater.domain.model.checkout.business.WaterPaymentSectionBO
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PaymentSections(
        @SerializedName("sections")
        private val _sections: ArrayList<WaterPaymentSectionBO>?,
        val showAll: Boolean?,
        val title: String?,
) {
    /**
     * Returns a new copy on each access, or an empty list when the JSON had no sections.
     */
    val sections: List<WaterPaymentSectionBO> get() = _sections?.toList() ?: emptyList()
}
