/*
 * Turns a Boolean toggle event into a call reporting the bound model; the toggle's value is
 * ignored.
 */
package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

internal class BannerToggleListener(
    private val callback: (PickerModel)->Unit,
    private val model: PickerModel
): (Boolean) -> Unit {
    fun onToggle(value: Boolean) {
        callback(model)
    }

    override fun invoke(value: Boolean) = onToggle(value)
}
