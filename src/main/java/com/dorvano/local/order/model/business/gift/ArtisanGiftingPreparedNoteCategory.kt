/*
 * Groups prepared notes under a category id and name; the list may be null.
 */
package com.dorvano.local.order.model.business.gift

data class ArtisanGiftingPreparedNoteCategory(
    val categoryId: String?,
    val categoryName: String?,
    val messages: List<ArtisanGiftingPreparedNote>?
)
