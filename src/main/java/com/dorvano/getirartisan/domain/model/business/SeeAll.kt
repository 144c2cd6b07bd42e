/*
 * Holds nullable see-all link fields and a count defaulting to zero.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class SeeAll(
    val categoryId: String?,
    val pageTitle: String?,
    val text: String?,
    val count: Int = 0
) : UIModel {
    /**
     * Count 3 gives "text (3)"; a zero or negative count returns text unchanged.
     */
    fun getTextWithCount(): String? =
        count.takeIf { it > 0 }?.let { "$text ($count)" } ?: text
}
