/*
 * Draws a selected or unselected radio icon, depending on whether this model's title matches the
 * other model's title or description.
 */
package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.toImageRes

internal class RadioIconContent(
    private val model: PickerModel?,
    private val otherModel: PickerModel
) {
    @Composable
    fun drawRadioIcon() {
        // With a null model the left side is null, so the icon shows as selected when the other
        // model lacks a title or a description.
        val iconWrapper = if (
            model?.title?.first == otherModel.title?.first ||
            model?.title?.first == otherModel.description?.first
        ) {
            R.drawable.gf_ic_radio_button_selected
        } else {
            R.drawable.gf_ic_radio_button_unselected
        }

        GFImage(
            modifier = Modifier,
            wrapper = iconWrapper.toImageRes()
        )
    }
}
