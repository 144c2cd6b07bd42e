/*
 * Describes one shelf with a mutable id, title, optional image URL and sub-shelf list; only
 * showWidget is read-only.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.model

data class ShelfUIModel(
    var id: String,
    var title: String,
    var imageUrl: String?,
    var subShelves: ArrayList<SubShelfUIModel>,
    val showWidget: Boolean
)
