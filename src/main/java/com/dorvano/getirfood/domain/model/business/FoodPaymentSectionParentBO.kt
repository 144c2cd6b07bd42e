/*
 * Parcelable group of payment sections with a title and showAll flag; the getters below each pick
 * one section by its integer type code.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodPaymentSectionParentBO(
    var title: String? = null,
    var showAll: Boolean = false,
    var sections: ArrayList<FoodPaymentSectionBO>? = null
) : Parcelable {
    /**
     * Returns the first section whose type matches, or null if sections is null or nothing
     * matches; later duplicates are ignored.
     */
    private fun findSectionByType(type: Int): FoodPaymentSectionBO? {
        return this.sections?.find { it.type == type }
    }

    val doorStep: FoodPaymentSectionBO?
        get() = findSectionByType(2)
    val online: FoodPaymentSectionBO?
        get() = findSectionByType(1)
    val bkm: FoodPaymentSectionBO?
        get() = findSectionByType(4)
    val onlineCards: FoodPaymentSectionBO?
        get() = findSectionByType(5)
}
