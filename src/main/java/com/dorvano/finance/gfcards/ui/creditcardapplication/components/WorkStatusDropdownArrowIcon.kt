/*
 * Shows the down-arrow drawable from the components module, tinted with the primary text color.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.emptyString

@Composable
fun drawArrowIcon() = Icon(
    painter = painterResource(id = R.drawable.gf_ic_arrow_down),
    contentDescription = String.emptyString,
    tint = GFComposeColor.textPrimary
)
