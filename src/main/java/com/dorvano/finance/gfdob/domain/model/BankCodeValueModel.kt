/*
 * A parcelable code/description option with a mutable selection flag, plus a prefix filter.
 */
package com.dorvano.finance.gfdob.domain.model

import android.os.Parcelable
import com.dorvano.finance.gfcore.extensions.orFalse
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankCodeValueModel(
    val code: String? = null,
    val description: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    companion object {
        /**
         * An empty query returns the same list unchanged; otherwise entries whose description
         * starts with the query, ignoring case, are kept, so "ban" matches "Banker".
         */
        fun filterByDescription(list: List<BankCodeValueModel>, query: String): List<BankCodeValueModel> {
            return when {
                query.isNotEmpty() -> list.filter { it.description?.startsWith(query, true).orFalse() }
                else -> list
            }
        }
    }
}
