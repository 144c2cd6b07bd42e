/*
 * Draws a modal confirmation sheet with an optional banner image, a title and two buttons, along
 * with the small pill-shaped handle shown at its top. LinkAccountBottomSheet passes DragHandle to
 * the design-system BottomSheet as its handle slot and lays out its content in a centred column.
 * Both outcomes go back to the caller through lambdas. The negative lambda is also the sheet's
 * dismiss callback, so a dismissal reaches the caller exactly as a press of the negative button
 * does. The only state is the remembered sheet state.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.BottomSheet
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.market.R

/**
 * Centres a 44 by 4 dp bar below a medium-spacing top gap. A corner size of 50 percent rounds its
 * ends fully, and the 12 percent alpha keeps it faint against the surface.
 */
@Composable
internal fun DragHandle(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = AtlasTheme.spacing.medium),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            Modifier
                .width(44.dp)
                .height(4.dp)
                .background(
                    color = AtlasTheme.colors.onSurface.copy(alpha = 0.12f),
                    shape = RoundedCornerShape(50),
                ),
        )
    }
}

/**
 * Title and icon are resource IDs resolved during composition. A null icon removes the image row
 * and the spacer after it, so the title moves up to the top of the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LinkAccountBottomSheet(
    onNegativeButtonClicked: () -> Unit,
    onPositiveButtonClicked: () -> Unit,
    @StringRes titleRes: Int,
    @DrawableRes iconRes: Int?,
    modifier: Modifier = Modifier,
) {
    // With skipPartiallyExpanded the Material 3 sheet state has no half-open stop, so the sheet
    // opens straight to its full content height.
    BottomSheet(
        onDismiss = onNegativeButtonClicked,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        dragHandle = {
            DragHandle()
        },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = AtlasTheme.spacing.large,
                        vertical = AtlasTheme.spacing.small,
                    ),
                horizontalAlignment = Alignment.Start,
            ) {
                iconRes?.let {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Drawn at a fixed 228 by 40 dp with a null content description, so
                        // accessibility services treat the image as decorative and the title
                        // carries the message.
                        Image(
                            painter = painterResource(it),
                            contentDescription = null,
                            modifier = Modifier
                                .height(40.dp)
                                .width(228.dp),
                        )
                    }
                    Spacer(modifier = Modifier.height(AtlasTheme.spacing.small))
                }

                // TextAlign.Center centres wrapped lines within the text's own width, while the
                // inner column that holds it is centred by the outer column.
                Text(
                    text = stringResource(titleRes),
                    color = AtlasTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AtlasTheme.typography.headline.copy(
                        fontWeight = FontWeight.Bold,
                    ),
                )

                Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AtlasTheme.spacing.large,
                        vertical = AtlasTheme.spacing.medium,
                    ),
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.large),
            ) {
                // The negative button takes half the width, the positive one fills the rest
                SecondaryButton(
                    text = stringResource(R.string.link_account_bottom_sheet_negative_button_text),
                    onClick = onNegativeButtonClicked,
                    modifier = Modifier.fillMaxWidth(0.5f),
                )
                // Row measures its children in order, so this full-width fill only gets the width
                // left after the negative button and the spacing. With 300 dp inside the padding,
                // the negative button takes 150 dp and this one takes 150 dp minus the large
                // spacing.
                PrimaryButton(
                    text = stringResource(R.string.link_account_bottom_sheet_positive_button_text),
                    onClick = onPositiveButtonClicked,
                    modifier = Modifier.fillMaxWidth(1f),
                )
            }
        }
    }
}
