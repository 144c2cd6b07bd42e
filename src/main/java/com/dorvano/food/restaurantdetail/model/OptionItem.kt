/*
 * Holds one selectable option: nullable text, an Int icon value and a no-argument click callback,
 * each read through a getter.
 */
package com.dorvano.food.restaurantdetail.model

data class OptionItem(
    private val optionItemText: String?,
    private val optionItemIcon: Int,
    private val optionItemClick: () -> Unit
) {
    val iconRes: Int get() = optionItemIcon
    val clickAction: () -> Unit get() = optionItemClick
    val textContent: String? get() = optionItemText
}
