/*
 * Draws a radio button image sized by Spacing.spacing24, picking the selected or unselected
 * drawable from the flag passed in.
 */
package com.dorvano.finance.gfdashboard.ui.profile.email

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun drawRadioIcon(selected: Boolean) {
    // Both branches convert the drawable id with toImageRes, so GFImage always receives the same
    // wrapper type.
    val image = if (selected) R.drawable.gf_ic_radio_button_selected.toImageRes() else R.drawable.gf_ic_radio_button_unselected.toImageRes()
    GFImage(
        modifier = Modifier.size(Spacing.spacing24),
        wrapper = image,
    )
}
