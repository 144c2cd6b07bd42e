/*
 * Carries a product's provision info as a type string with title and description, parceled through
 * Parcelize.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductProvisionInfoUIModel(
    var type: String? = null,
    var title: String? = null,
    var description: String? = null
) : UIModel, Parcelable {
    /**
     * The string values defined for the type field.
     */
    companion object {
        // Provision info types
        const val TYPE_ALTERNATIVE = "ALTERNATIVE"
        /**
         * A value of its own, so a check against only EDITED_AMOUNT or EDITED_COUNT will not match
         * it.
         */
        const val TYPE_EDITED_AMOUNT_AND_COUNT = "EDITED_AMOUNT_AND_COUNT"
        const val TYPE_EDITED_AMOUNT = "EDITED_AMOUNT"
        const val TYPE_EDITED_COUNT = "EDITED_COUNT"
        const val TYPE_REMOVED = "REMOVED"
    }
}
