/*
 * Renders a modal bottom sheet about a promo code from a PromoCodeInfoUiState: an icon loaded from
 * a URL, an optional title and message, and a row of buttons. The composable keeps no state of its
 * own besides the remembered sheet state. The caller supplies the UI state, is told of dismissal
 * through onDismiss, and gets each button tap through onButtonClick with that button's action
 * value. Content is laid out as one centered column, and its spacers stay in place whether or not
 * the optional texts are present.
 */
package com.dorvano.promotion.bottomsheet.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.atlas.ui.component.showBottomSheetWithContent

/**
 * Button clicks only forward the action and never call onDismiss here, so the caller decides
 * whether a tap should also close the sheet.
 */
@Composable
fun PromoCodeInfoBottomSheet(
    uiState: PromoCodeInfoUiState,
    onDismiss: () -> Unit,
    onButtonClick: (clickAction: PromoCodeInfoAction) -> Unit,
) {
    showBottomSheetWithContent(
        closeOnDismiss = onDismiss,
        sheetState = rememberModalBottomSheetState(),
        containerColor = AtlasTheme.colors.surface,
        bottomSheetScaffold = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AtlasTheme.spacing.medium),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The 60 dp size does not depend on the model, so the icon slot takes up the
                    // same space even when iconUrl is null.
                    AsyncImage(
                        model = uiState.iconUrl,
                        contentDescription = null,
                        modifier = Modifier.size(60.dp)
                    )
                    Spacer(modifier = Modifier.height(AtlasTheme.spacing.large))
                    // A null title draws nothing here, but both spacers around it remain, so the
                    // icon and the message end up the large plus the small spacing apart.
                    uiState.title?.let { title ->
                        Text(
                            text = title,
                            color = AtlasTheme.colors.textPrimary,
                            textAlign = TextAlign.Center,
                            style = AtlasTheme.typography.title
                        )
                    }
                    Spacer(modifier = Modifier.height(AtlasTheme.spacing.small))
                    // Copying the body style with FontWeight.Normal keeps the message at regular
                    // weight whatever weight the theme's body style defines.
                    uiState.message?.let { message ->
                        Text(
                            text = message,
                            color = AtlasTheme.colors.textSecondary,
                            style = AtlasTheme.typography.body.copy(
                                fontWeight = FontWeight.Normal
                            ),
                            textAlign = TextAlign.Center
                        )
                    }
                    Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium),
                        verticalAlignment = Alignment.Top
                    ) {
                        // With an empty list the Row is still emitted at full width but has no
                        // children.
                        if (uiState.buttons.isNotEmpty()) {
                            // Each button gets an equal weight, so the width left after the gaps
                            // is split evenly: two buttons each get half of the width minus one
                            // medium gap.
                            uiState.buttons.forEach { buttonModel ->
                                Box(
                                    modifier = Modifier.weight(1F),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // The two styles differ only in which button component is
                                    // drawn; both fill their weighted slot and pass the same
                                    // action to onButtonClick.
                                    when (buttonModel.style) {
                                        PromoCodeInfoButtonStyle.PRIMARY -> {
                                            PrimaryButton(
                                                text = buttonModel.title,
                                                onClick = {
                                                    onButtonClick(buttonModel.action)
                                                },
                                                modifier = Modifier.fillMaxWidth()
                                            )
                                        }

                                        PromoCodeInfoButtonStyle.SECONDARY -> {
                                            SecondaryButton(
                                                text = buttonModel.title,
                                                onClick = {
                                                    onButtonClick(buttonModel.action)
                                                },
                                                modifier = Modifier.fillMaxWidth()
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}
