package com.dorvano.finance.gfdob.presentation.common.income.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcore.extensions.emptyString

// Icon contents shared by the income screen
object IncomeScreenIcons {

    // Info icon shown inside the tooltip anchor
    val infoIcon: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.gf_ic_info),
            contentDescription = null,
            modifier = Modifier.size(Spacing.iconSize),
            tint = GFComposeColor.iconTint
        )
    }

    // Trailing arrow icon of the selection field
    val arrowDownIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.gf_ic_arrow_down),
            contentDescription = String.emptyString(),
            tint = GFComposeColor.iconTint
        )
    }
}
