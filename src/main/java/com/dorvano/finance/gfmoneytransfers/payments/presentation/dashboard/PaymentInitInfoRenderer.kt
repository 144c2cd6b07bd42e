/*
 * Draws a payment init model's title and message as two stacked texts for use as
 * AnimatedVisibility content. The class implements the composable receiver function type, so an
 * instance can be passed where a content lambda is expected. Compose calls invoke with the
 * visibility scope, which the body does not use.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentInitModel

internal class PaymentInitInfoRenderer(
    private val model: DashboardPaymentInitModel,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column {
            // A null titleText becomes an empty string rather than removing the Text, so its top
            // and bottom padding still take space.
            Text(
                text = model.titleText?.asString().orEmpty(),
                modifier = Modifier.padding(
                    top = Spacing.spacing16,
                    bottom = Spacing.spacing4,
                ),
                style = getTypography().titleStyle.withSemiBold().copy(
                    color = GFComposeColor.titleColor,
                ),
            )
            // Same null handling as the title. Only bottom padding is set here; the title's bottom
            // padding spaces the two texts.
            Text(
                text = model.messageText?.asString().orEmpty(),
                modifier = Modifier.padding(
                    bottom = Spacing.spacing16,
                ),
                style = getTypography().bodyStyle.copy(
                    color = GFComposeColor.messageColor,
                ),
            )
        }
    }
}
