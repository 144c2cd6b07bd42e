/*
 * Carries one price rule's display fields, all nullable, and is parcelable through Parcelize, so
 * it can travel in a Bundle.
 */
package com.dorvano.getirmoov.domain.model.rental

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoovPriceRuleUIModel(
    val id: Int?,
    val name: String?,
    val rule: String?,
    val amountWithSymbol: String?,
    val icon: String?,
    val title: String?,
    val tooltip: String?,
    val placesType: String?,
    val amountType: String?,
    val validPackageSelection: String?
) : UIModel, Parcelable {
    /**
     * Checks presence only, so the string's content is never inspected.
     */
    fun isValidPackageSelectionAvailable(): Boolean {
        return validPackageSelection != null
    }
}
