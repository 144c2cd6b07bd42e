/*
 * Holds a reusable composable lambda for a lazy list item that shows an InfoContainer.
 */
package com.dorvano.moov.paymentoption.impl.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.ui.component.InfoContainer

object PaymentScreenLambdas {
    /**
     * Stored once as a val in an object, so every caller gets the same lambda instance; the
     * padding uses contentPadding on the start, top and end, but bottomPadding below.
     */
    val screenLambda: @Composable LazyItemScope.() -> Unit = {
        InfoContainer(
            modifier = Modifier.padding(
                start = AtlasTheme.spacing.contentPadding,
                top = AtlasTheme.spacing.contentPadding,
                end = AtlasTheme.spacing.contentPadding,
                bottom = AtlasTheme.spacing.bottomPadding,
            )
        )
    }
}
