package com.dorvano.finance.gfdob.presentation.common.workingstatus

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.emptyString

/**
 * Arrow icon with no per-screen content description, tinted from the shared component theme.
 */
@Composable
internal fun drawArrowIcon() {
    Icon(
        painter = painterResource(R.drawable.gf_ic_arrow_down),
        contentDescription = String.emptyString,
        tint = GFComposeColor.iconTint()
    )
}
