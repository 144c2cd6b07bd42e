/*
 * Holds a bottom sheet's content as mutable, mostly nullable fields.
 */
package com.dorvano.food.restaurantdetail.common.model

/**
 * Every field except seenBefore, which starts false, defaults to null.
 */
data class BottomSheetData(
    var icon: String? = null,
    var title: String? = null,
    var description: String? = null,
    var actionButton: BottomSheetActionButton? = null,
    var messages: MutableList<BottomSheetMessage>? = null,
    var seenBefore: Boolean = false,
    var labelText: String? = null
)
