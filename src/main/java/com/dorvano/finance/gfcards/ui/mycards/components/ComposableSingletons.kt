package com.dorvano.finance.gfcards.ui.mycards.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor

// Tooltip anchor of the monthly e-commerce limit input: a tinted info icon.
val lambda: @Composable BoxScope.() -> Unit = {
  Icon(
    painter = painterResource(R.drawable.gf_ic_info),
    contentDescription = null,
    tint = GFComposeColor.infoIconColor
  )
}
