package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

/**
 * Each model's content type is always null, so every picker item falls into a single content-type
 * group.
 */
class PickerItemKeys(private val models: List<PickerModel>): (Int) -> Any? {

    // Looks up the item at the index; every item shares the null content type.
    override fun invoke(index: Int): Any? {
        models[index]
        return null
    }

}
