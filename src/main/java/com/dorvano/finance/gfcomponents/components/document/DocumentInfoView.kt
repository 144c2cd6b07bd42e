/*
 * Renders a document info card: an optional thin progress bar stacked above a padded, coloured box
 * holding a title and an optional message. The public overload turns the model's text into strings
 * and passes everything to the internal overload, which lays out the card. The bar draws a
 * full-width track with an inner fill sized by the given value.
 */
package com.dorvano.finance.gfcomponents.components.document

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.asString

/**
 * A null message on the model stays null, so the card shows no message row or its spacer.
 */
@Composable
fun DocumentInfoView(
    modifier: Modifier = Modifier, infoModel: DocumentInfoModel, backgroundColor: Color = GFComposeColor.backgroundColor
) {
    DocumentInfoView(
        modifier = modifier,
        title = infoModel.title.asString(),
        message = infoModel.message?.asString(),
        textPercent = infoModel.textPercent,
        backgroundColor = backgroundColor
    )
}

/**
 * The caller's modifier is applied only to the background box, not to the outer column, so it
 * never changes the progress bar.
 */
@Composable
internal fun DocumentInfoView(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    textPercent: Float? = null,
    backgroundColor: Color = GFComposeColor.backgroundColor
) {
    Column {
        // With no value the bar is left out entirely rather than drawn empty, so the card starts
        // directly at the box.
        if (textPercent != null) {
            InfoTextLinearProgressView(textPercent)
        }
        Box(
            modifier = modifier.background(color = backgroundColor)
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = Spacing.spacing16, vertical = Spacing.spacing16
                ).fillMaxWidth()
            ) {
                Text(
                    text = title,
                    color = GFComposeColor.titleColor,
                    style = getTypography().headingStyle.withSemiBold().withOpenSansFont()
                )
                // The spacer is added only together with the message, so a title-only card ends
                // without a trailing gap.
                if (message != null) {
                    Spacer(modifier = Modifier.height(Spacing.spacing4))
                    Text(
                        text = message,
                        color = GFComposeColor.messageColor,
                        style = getTypography().bodyStyle.withOpenSansFont()
                    )
                }
            }
        }
    }
}

/**
 * The value is passed unchanged as a width fraction, so 0.25 fills a quarter of the track and 1.0
 * fills all of it.
 */
@Composable
internal fun InfoTextLinearProgressView(progress: Float) {
    Box(
        modifier = Modifier.fillMaxWidth().height(Spacing.spacing4)
            .background(color = GFComposeColor.progressTrackColor)
    ) {
        // Filled part takes the given fraction of the full width
        Box(
            modifier = Modifier.fillMaxWidth(progress).height(height = Spacing.spacing4)
                .background(color = GFComposeColor.progressFillColor)
        )
    }
}
