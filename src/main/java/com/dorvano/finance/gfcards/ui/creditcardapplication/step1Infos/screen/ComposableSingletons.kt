/*
 * Holds a shared composable lambda that draws the info icon for the info screen. Because it is a
 * val in an object, the lambda is created once on first access and reused on later uses.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcore.extensions.emptyString

internal object ComposableSingletons {

    internal object CCApplicationInfoScreenKt {
        /**
         * Declared with a BoxScope receiver so it can be passed to a Box-scoped content slot. It
         * draws gf_ic_info at size Spacing.spacing18 with the iconTint color.
         */
        internal val infoIconLambda:  (@Composable BoxScope.() -> Unit) = {
            Icon(
                painter = painterResource(id = R.drawable.gf_ic_info),
                contentDescription = String.emptyString(),
                modifier = Modifier.size(Spacing.spacing18),
                tint = GFComposeColor.iconTint,
            )
        }

    }

}
