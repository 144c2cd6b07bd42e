package com.dorvano.food.restaurantdetail.common.model

data class CategoryPicker(val type: Int, val index: Int, val text: String?, val tabIndex: Int) {

    // Pickers are considered equal when they point at the same tab
    override fun equals(other: Any?): Boolean {
        return other is CategoryPicker && other.tabIndex == tabIndex
    }

    /**
     * Mixes type, text and tabIndex; for example type 1, null text, tab 2 gives 963.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + tabIndex
        return result
    }

}
