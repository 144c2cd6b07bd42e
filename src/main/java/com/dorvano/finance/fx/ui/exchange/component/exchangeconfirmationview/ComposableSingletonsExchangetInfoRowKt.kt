/*
 * Keeps one shared composable lambda in an object so every caller reuses the same instance. The
 * lambda draws an info icon at spacing18 size, tinted with the primary text colour, with no
 * content description for accessibility services.
 */
package com.dorvano.finance.fx.ui.exchange.component.exchangeconfirmationview

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

object ComposableSingletonsExchangetInfoRowKt {
    // Info icon shown as the tooltip anchor of an exchange info row
    @JvmField
    val simpletons: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.gf_ic_info),
            contentDescription = null,
            modifier = Modifier.size(Spacing.spacing18),
            tint = GFComposeColor.textPrimary
        )
    }
}
