/*
 * Holds shared composable slots for a card payment section: the row slot and the Boolean-taking
 * column slot draw nothing, and the info slot draws an InfoContainer whatever the flag is.
 */
package com.dorvano.moov.paymentoption.shared.composable.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.dorvano.moov.core.ui.component.InfoContainer

object CardPaymentSectionLambdas {
    val rowLambda: @Composable RowScope.() -> Unit =
        {
        }
    val columnLambda: @Composable ColumnScope.(isValid: Boolean) -> Unit =
        { isValid ->
        }
    val infoLambda: @Composable ColumnScope.(isValid: Boolean) -> Unit =
        { isValid ->
            InfoContainer()
        }
}
