/*
 * Keeps two composable lambdas in one object, and each draws the down-arrow drawable with the
 * shared icon tint. Because they are plain vals, every caller uses the same lambda instance.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter.screen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.emptyString

/**
 * lambda1 and lambda2 have identical bodies, so changing one of them changes only the callers that
 * reference it.
 */
internal object ComposableSingletons {

    //region Lambda-1
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.gf_ic_arrow_down),
            contentDescription = String.emptyString,
            tint = GFComposeColor.iconTint,
        )
    }
    //endregion

    //region Lambda-2
    val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.gf_ic_arrow_down),
            contentDescription = String.emptyString,
            tint = GFComposeColor.iconTint,
        )
    }
    //endregion
}
