/*
 * Holds composable lambdas as object values, so each is created once and reused: a
 * title-and-description block for a lazy list item, and a sheet body that draws only a drag
 * handle.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.R

internal object ComposableSingletons {

    object PaymentOptionsListKt {
        /**
         * The title comes before the description; both read string resources and use Atlas theme
         * typography.
         */
        val listItemContent: @Composable LazyItemScope.() -> Unit = {
            Text(
                text = stringResource(id = R.string.paymentoptions_onlinePaymentMethodsTitle),
                style = AtlasTheme.typography.title
            )

            Text(
                text = stringResource(id = R.string.paymentoptions_onlinePaymentMethodsDescription),
                style = AtlasTheme.typography.description
            )
        }
    }

    object LinkAccountBottomSheetKt {
        val linkAccountSheetContent: @Composable () -> Unit             ={
            DragHandle()
        }
    }
}
