/*
 * Renders a full-width card that prompts the user about notification permission, with a shadowed
 * phone icon, an explanatory text and a small button in one row. It keeps no state of its own. Its
 * only interaction is the button, which forwards to onClose on the supplied view-model contract.
 * Spacing and colours come from AtlasTheme, and a PromoSpacing value is provided around the card.
 */
package com.dorvano.promotion.notificationpermision

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.ButtonSmall
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.promotion.R
import com.dorvano.promotion.theme.PromoSpacing
import com.dorvano.promotion.viewmodel.PromoCategoryListViewModelContract

/**
 * The parameter named modifier is a PaddingValues, not a Modifier. Only its top value is read, and
 * the row applies that value to both its top and bottom. With the default PaddingValues(vertical =
 * subMicro), top is subMicro, so the row gets subMicro above and below. A caller passing top =
 * 8.dp and bottom = 2.dp would get 8.dp on both sides.
 */
@Composable
fun NotificationPermissionContainer(
    modifier: PaddingValues = PaddingValues(vertical = AtlasTheme.spacing.subMicro),
    promoCategoryListViewModelContract: PromoCategoryListViewModelContract
) {
    // Content is laid out with a fresh default PromoSpacing
    CompositionLocalProvider(
        PromoSpacing.defaultSpacing provides PromoSpacing()
    ) {
        // The horizontal inset is applied twice: the card sits one small step from the screen
        // edges, and the row adds another small step inside it. Inside the row, spacedBy(small)
        // separates the icon, text and button. The text's weight(1f) gives it all the width the
        // fixed-size icon and the button leave, so long copy wraps instead of pushing the button
        // out. The icon's shadow uses clip = false, so the image is not cut to the rounded shape;
        // only the shadow follows that shape.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AtlasTheme.spacing.small),
            colors = CardDefaults.cardColors(
                containerColor = AtlasTheme.colors.secondarySurface
            ),
            content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = AtlasTheme.spacing.small,
                            vertical = modifier.calculateTopPadding()
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = AtlasTheme.spacing.small),
                    content = {
                        Image(
                            modifier = Modifier
                                .size(size = PromoSpacing.SpacingValues.large40Dp)
                                .shadow(
                                    elevation = AtlasTheme.spacing.pXSmall,
                                    shape = RoundedCornerShape(size = AtlasTheme.spacing.borderRadius),
                                    clip = false,
                                    ambientColor = AtlasTheme.colors.primary.copy(alpha = 0.10f),
                                    spotColor = AtlasTheme.colors.primary.copy(alpha = 0.60f)
                                ),
                            painter = painterResource(R.drawable.phone_vector_icon),
                            contentDescription = "PhoneIcon",
                        )
                        Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.notification_permission),
                            color = AtlasTheme.colors.secondaryText,
                            style = AtlasTheme.typography.P,
                        )
                        ButtonSmall(
                            text = stringResource(R.string.permission_button_text),
                            onClick = promoCategoryListViewModelContract::onClose,
                            state = ButtonState.Enabled,
                            size = ButtonSize.Small
                        )
                    }
                )
            }
        )
    }
}
