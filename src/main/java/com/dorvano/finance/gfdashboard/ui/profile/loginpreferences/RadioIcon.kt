/*
 * Draws a radio button image at spacing24 size, picking the selected or unselected drawable from
 * the flag, with no click handling of its own.
 */
package com.dorvano.finance.gfdashboard.ui.profile.loginpreferences

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun RadioIcon(selected: Boolean) {
    // Both drawables come from the components module's R class, not this module's.
    GFImage(
        modifier = Modifier.size(Spacing.spacing24),
        wrapper = if (selected) R.drawable.gf_ic_radio_button_selected.toImageRes() else R.drawable.gf_ic_radio_button_unselected.toImageRes()
    )
}
