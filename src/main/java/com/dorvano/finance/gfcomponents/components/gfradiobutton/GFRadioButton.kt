/*
 * Draws a radio-style toggle whose look depends only on the selected argument; the caller owns the
 * state and must feed the new value from onItemSelected back in as selected.
 */
package com.dorvano.finance.gfcomponents.components.gfradiobutton

import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun GFRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onItemSelected: (Boolean) -> Unit,
) {
    // checked is fixed at false, so the button's own toggle state never drives the icon.
    IconToggleButton(
        checked = false,
        // Every click reports the inverted selection, whatever the toggle state
        onCheckedChange = { onItemSelected(!selected) },
        modifier = modifier,
    ) {
        GFImage(
            modifier = Modifier,
            wrapper = ImageWrapper.Image
                .Res(if (selected) R.drawable.gf_ic_radio_button_selected else R.drawable.gf_ic_radio_button_unselected)
        )
    }
}
