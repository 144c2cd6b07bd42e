/*
 * Holds one search icon lambda inside nested objects, so every use shares a single instance
 * instead of building a new one on each composition.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.dialogs.workstatus.screen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor

object ComposableSingletons {

    object WorkStatusDialogScreenKt {

        val searchIconLambda: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.gf_ic_search),
                contentDescription = null,
                tint = GFComposeColor.iconTint
            )
        }
    }
}
