/*
 * Holds ready-made composable slot lambdas for a payment item, each typed with a RowScope or
 * ColumnScope receiver so it can only be invoked inside that layout. They are vals on a singleton
 * object, so every caller gets the same lambda instance.
 */
package com.dorvano.moov.paymentoption.shared.composable.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.ShadowShape
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.RadioButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.moov.core.ui.component.InfoContainer
import com.dorvano.moov.core.ui.component.MoovDefaults
import com.dorvano.moov.core.ui.component.lavenderBlueColor

object PaymentItemLambdas {
    val firstRowLambda: @Composable RowScope.() -> Unit =
        {
        }
    val secondRowLambda: @Composable RowScope.() -> Unit =
        {
        }
    val columnInfoLambda: @Composable ColumnScope.(isSuccess: Boolean) -> Unit =
        { isSuccess ->
        }
    /**
     * Draws a radio button with selected fixed to false, wrapped in a circular small bottom shadow
     * tinted lavender blue.
     */
    val radioButtonLambda: @Composable RowScope.() -> Unit =
        {
            RadioButton(
                selected = false,
                onCheckedChange = {},
                modifier = Modifier
                    .shadow(ShadowStyle.smallBottom(), ShadowShape.Circle, MoovDefaults.lavenderBlueColor)
            )
        }
    /**
     * Places a small secondary button labelled "Change" whose onClick does nothing.
     */
    val changeButtonLambda: @Composable RowScope.() -> Unit =
        {
            SecondaryButton(text = "Change", size = ButtonSize.Small, onClick = {})
        }
    /**
     * Renders InfoContainer with its default arguments; the Boolean passed in is not read.
     */
    val infoContainerLambda: @Composable ColumnScope.(Boolean) -> Unit =
        {
            InfoContainer()
        }
}
