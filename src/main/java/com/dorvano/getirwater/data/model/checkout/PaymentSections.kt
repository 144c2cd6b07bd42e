/*
 * Gson fills the private list from the "sections" key, and callers read it through getSections.
 */
package com.dorvano.getirwater.data.model.checkout

import com.dorvano.getirwater.domain.model.checkout.business.WaterPaymentSectionBO
import com.google.gson.annotations.SerializedName

class PaymentSections(
        @SerializedName("sections") private val _sections: ArrayList<WaterPaymentSectionBO>?,
        val showAll: Boolean?,
        val title: String?) {
    /**
     * Returns a new list, which is empty when the key was absent.
     */
    fun getSections(): List<WaterPaymentSectionBO> {
        return _sections?.toList() ?: emptyList()
    }
}
