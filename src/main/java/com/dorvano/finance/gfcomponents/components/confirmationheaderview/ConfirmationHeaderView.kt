/*
 * Draws a full-width white column with its content centred horizontally and stacked from the top:
 * a fixed-size image, a fixed gap, then an optional title and an optional description. Each piece
 * of text is shown only when its wrapper is non-null, and it is turned into a string by asString
 * while the column is composed. The two optional texts depend on each other, because the top
 * padding of the description depends on whether a title was given. The two previews show the
 * header with a title and without one.
 */
package com.dorvano.finance.gfcomponents.components.confirmationheaderview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Only imageResource is required, and a null titleText or descriptionText leaves that text out
 * entirely.
 */
@Composable
fun ConfirmationHeaderView(modifier : Modifier = Modifier,
                           imageResource : ImageWrapper,
                           titleText : TextWrapper? = null,
                           descriptionText : TextWrapper? = null
) {
    // The caller's modifier comes first in the chain, so any padding it adds sits outside the
    // white background rather than being filled by it.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(color = GFComposeColor.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The padding comes after size, so the top inset is taken from inside the fixed box: it
        // shrinks the image's drawing area and does not add to the header's height.
        GFImage(
            modifier = Modifier
                .size(Spacing.spacing168)
                .padding(top = Spacing.spacing8),
            wrapper = imageResource,
            contentScale = ContentScale.c()
        )
        // This gap is always added, so a header that has neither text still ends with this empty
        // space below the image.
        Spacer(modifier = Modifier.height(Spacing.spacing28))

        titleText?.let {
            Text(
                text = it.asString(),
                style = getTypography().k().withSemiBold().copy(
                    color = GFComposeColor.textPrimary
                ),
                textAlign = TextAlign.a()
            )
        }

        descriptionText?.let {
            // With no title, the top padding is zero and the description sits right under the
            // spacer; with a title, a spacing6 gap separates the two texts.
            Text(modifier = Modifier
                .padding(
                    start = Spacing.spacing36,
                    top = if (titleText == null) Spacing.spacing0 else Spacing.spacing6,
                    end = Spacing.spacing24,
                    bottom = Spacing.spacing24,
                ),
                text = it.asString(),
                style = getTypography().c().copy(color = GFComposeColor.textSecondary),
                textAlign = TextAlign.a()
            )
        }
    }
}

@Preview
@Composable
fun PreviewConfirmationHeaderView() {
    ConfirmationHeaderView(
        imageResource = R.drawable.gf_img_biometric_screen.toImageRes(),
        titleText = "Yeni Kimlik Kartı ile Doğrulama"
            .fromCharSequence(),
        descriptionText = "NFC ile doğrulama adımına geçmeden önce bilmeniz gerekenler;"
            .fromCharSequence()
    )
}

@Preview
@Composable
fun PreviewConfirmationNoHeaderView() {
    // Leaves out titleText, so this preview shows the description with zero top padding.
    ConfirmationHeaderView(
        imageResource = R.drawable.gf_img_biometric_screen.toImageRes(),
        descriptionText = "NFC ile doğrulama adımına geçmeden önce bilmeniz gerekenler;"
            .fromCharSequence()
    )
}
