/*
 * Renders a scrollable bottom-sheet body from the model the view model exposes: a short centred
 * bar, then an optional card summary, then one row per menu entry. Each new model value recomposes
 * the whole column. Taps go back to the caller through two optional callbacks, so the screen
 * itself never navigates.
 */
package com.dorvano.finance.gfcommon.threedotcards.screen

import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcommon.threedotcards.ThreeDotCardsViewModel
import com.dorvano.finance.gfcommon.threedotcards.components.CardDetailSettingsItem
import com.dorvano.finance.gfcommon.threedotcards.models.ThreeDotCardsModel
import com.dorvano.finance.gfcommon.threedotcards.models.ThreeDotMenuModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.showcardssettings.GFCardDetailSettings

/**
 * Both callbacks default to null, and a null callback turns the matching tap into a no-op.
 */
@Composable
internal fun CardsSettingsBottomSheetScreen(
    viewModel: ThreeDotCardsViewModel,
    onCardClick: ((List<Uri>?) -> Unit)? = null,
    onMenuItemClick: ((ThreeDotMenuModel) -> Unit)? = null
) {
    // Reads the flow's current model and recomposes whenever the view model publishes a new one.
    val cardsModel: ThreeDotCardsModel by viewModel.modelFlow.collectAsState()

    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing16)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Draws a 48-wide, 4-thick bar centred across the column, with 8 above and 20 below it,
        // before any content.
        Divider(
            Modifier
                .width(Spacing.spacing48)
                .padding(top = Spacing.spacing8, bottom = Spacing.spacing20)
                .align(Alignment.CenterHorizontally),
            color = GFComposeColor.dividerColor,
            thickness = Spacing.spacing4
        )
        // The card block and its 20-high spacer render only when cardInfo is non-null, so no gap
        // is left when it is absent.
        cardsModel.cardInfo?.let {
            GFCardDetailSettings(
                it.cardImageUrl,
                it.productShortName,
                it.maskedCardNumber,
                it.deeplink.isNullOrEmpty().not()
            ) {
                // Passes the deeplink list exactly as stored, which can be null or empty.
                onCardClick?.invoke(it.deeplink)
            }
            Spacer(modifier = Modifier.size(Spacing.spacing20))
        }
        // A null menu list renders no rows, and rows keep the list's order.
        cardsModel.menuResponses?.forEach { menu ->
            CardDetailSettingsItem(
                modifier = Modifier.padding(vertical = Spacing.spacing8),
                title = menu.title,
                subtitle = menu.description,
                enabled = menu.isEnabled,
                icon = menu.iconUrl
            ) {
                // Disabled entries are filtered here as well, so a tap on one never reaches the
                // caller, whatever the item component does with its enabled flag.
                if (menu.isEnabled && onMenuItemClick != null) {
                    onMenuItemClick(menu)
                }
            }
        }
    }
}
