/*
 * Holds the address section's row content as one reusable composable lambda. The lambda calls
 * gradientButton and then draws a themed text label; the RowScope it receives goes unused.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.checkout.impl.R

/**
 * The field is built once, when this object is initialized, so each composition that reads it gets
 * that same lambda instance.
 */
object `ComposableSingletons$AddressSectionKt` {
    /**
     * Row content of the address section: the summary element followed by the
     * "add invoice address" label.
     */
    @JvmField
    var addInvoiceAddressContent = composableLambdaInstance(
        -377800640, false,
        @Composable { it: RowScope ->

            gradientButton()

            // The label is read from resources during composition, and its color and style come
            // from AtlasTheme, so it follows the current locale and theme.
            Text(
                text = stringResource(R.string.checkout_add_invoice_address),
                color = AtlasTheme.colors.textColor,
                style = AtlasTheme.typography.body
            )
        }
    )
}
