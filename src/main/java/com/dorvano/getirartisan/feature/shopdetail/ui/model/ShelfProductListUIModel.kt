/*
 * Wraps a list of shelves in a plain data class that does not implement UIModel.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.model

data class ShelfProductListUIModel(
    var shelves: List<ShelfUIModel>,
)
