/*
 * Draws a card offering a referral code: a close icon pinned to the top-end corner, over a
 * centered column that holds a localised heading, the code on a gray band and a full-width confirm
 * button. The composable keeps no state of its own. The code text and both click reactions come
 * from the caller, with closing sent to onCloseClick and confirmation sent to onAcceptCodeClick.
 */
package com.dorvano.finance.gfcomponents.components.gfdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Stateless entry point where code defaults to null and modifier is applied only to the outer
 * card, which is always stretched to the full available width.
 */
@Composable
fun GFReferCodeComposable(
    modifier: Modifier = Modifier,
    code: String? = null,
    onAcceptCodeClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The card uses the medium theme shape, and the Box inside lets the close icon overlap the
    // column instead of taking a row of its own.
    Card(modifier = modifier.fillMaxWidth(), shape = shapes.medium) {
        Box {
            // Modifier order matters here: padding comes before size, so the spacing32 square sits
            // spacing8 in from the top-end corner, and safeClickable comes last so the clickable
            // region matches that sized square.
            Icon(
                painterResource(id = R.drawable.gf_ic_close_primary),
                contentDescription = null,
                modifier = Modifier
                    .padding(Spacing.spacing8)
                    .size(Spacing.spacing32)
                    .align(Alignment.TopEnd)
                    .safeClickable(
                        onClick = { onCloseClick() }
                    ),
                tint = GFComposeColor.textPrimary
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(Spacing.spacing16)
                    .fillMaxWidth()
            ) {
                // The heading text is looked up from the GF_DOB_REFER_FRIEND_COPY_CODE key through
                // stringLocalise and gets its own padding inside the column's padding.
                Text(
                    text = stringLocalise("GF_DOB_REFER_FRIEND_COPY_CODE"),
                    modifier = Modifier
                        .padding(Spacing.spacing16),
                    style = typography.body1.withSemiBold().copy(GFComposeColor.textPrimary),
                    textAlign = TextAlign.Center
                )
                // The background is set before the padding, so the gray fill also covers the
                // padded area and the code sits centered inside a gray band that spans the column
                // width.
                Text(
                    text = "$code",
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(GFComposeColor.backgroundGray)
                        .padding(Spacing.spacing16),
                    style = typography.body1.withSemiBold().copy(GFComposeColor.textPrimary),
                    textAlign = TextAlign.Center
                )
                // Vertical-only padding keeps the button full width while spacing it away from the
                // code band, and its label comes from localise rather than stringLocalise.
                ComposeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Spacing.spacing16),
                    text = localise("GF_GENERAL_YES"),
                    onClick = { onAcceptCodeClick() }
                )
            }
        }
    }
}
