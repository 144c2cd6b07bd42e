/*
 * Holds one composable lambda, stored once, that draws the info drawable as an icon. It has no
 * content description, uses the theme's primary tint and is sized to Spacing.spacing15.
 */
package com.dorvano.finance.gfacc.account.ui.interestdetail.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

/**
 * lambda1 is a stored value, so every use shares the same instance. Callers must supply a BoxScope
 * receiver, such as the content block of a Box.
 */
internal object ComposableSingletonsDailyInterestDetailScreen {
  // Info icon shown inside the tooltip anchor
  val lambda1: @Composable BoxScope.() -> Unit = {
    val modifier: Modifier = Modifier.size(Spacing.spacing15)
    Icon(painterResource(R.drawable.gf_ic_info), contentDescription = null, modifier =
        modifier, tint = GFComposeColor.primary)
  }
}
