package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

/**
 * Builds the item content for the element at the given index
 */
class IndexedItemFactory(
    private val content: (Int, PickerModel) -> Any,
    private val items: List<PickerModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // The index must lie within items, or List.get throws IndexOutOfBoundsException.
        return content(index, items[index])
    }
}
