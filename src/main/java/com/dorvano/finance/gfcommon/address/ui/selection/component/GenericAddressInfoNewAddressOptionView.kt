/*
 * Draws a row with a plus icon and a localised "add new" label, and forwards taps to an optional
 * callback. The row sets no size of its own, so the caller's modifier decides its width and
 * padding.
 */
package com.dorvano.finance.gfcommon.address.ui.selection.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun GenericAddressInfoNewAddressOptionView(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Taps go through onSafeClick rather than clickable, and the callback is null-checked, so a
    // row built without onClick still takes taps but does nothing.
    Row(
        modifier = modifier
            .onSafeClick { onClick?.invoke() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing24),
            wrapper = R.drawable.gf_ic_plus.toImageRes()
        )
        // Adds a fixed gap between the 24-size icon and the label.
        Spacer(modifier = Modifier.width(Spacing.spacing8))
        // The label comes from a localisation key, not from a parameter. copy sets the action text
        // colour after the chained bold, semi-bold and Open Sans steps, so it replaces any colour
        // those steps carry.
        Text(
            text = stringLocalise("GF_DOB_ADDRESS_ADD_NEW_ONE"),
            style = typography.asBold().withSemiBold().withOpenSansFont().copy(color = GFComposeColor.actionText)
        )
    }
}
