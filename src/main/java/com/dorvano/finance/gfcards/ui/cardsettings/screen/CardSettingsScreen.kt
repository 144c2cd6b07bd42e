/*
 * Draws a settings page from a MenusModel: a white toolbar with a back button over a scrolling
 * column of rounded section cards. Items become toggle rows or tappable rows by their type string,
 * and user actions go out through two optional callbacks with the item. No state is kept beyond
 * scroll position; checked and enabled come from the model.
 */
package com.dorvano.finance.gfcards.ui.cardsettings.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.dorvano.finance.gfcards.ui.cardsettings.components.CardDetailSettingItemToggle
import com.dorvano.finance.gfcards.ui.cardsettings.components.CardDetailSettingsItemRow
import com.dorvano.finance.gfcards.ui.cardsettings.models.MenuModel
import com.dorvano.finance.gfcards.ui.cardsettings.models.MenusModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Both callbacks default to null, and then taps and toggles do nothing here.
 */
@Composable
fun CardSettingsScreen(
    model: MenusModel?,
    onListItemClick: ((MenuModel) -> Unit)? = null,
    onToggleChanged: ((MenuModel, Boolean, Boolean) -> Unit)? = null
) {
    // A null model draws nothing at all, not even the toolbar.
    model ?: return
    Column {
        // When pageTitle is null the title falls back to the localised card settings key.
        GFDefaultToolbar(
            title = model.pageTitle ?: "GF_CARD_CS_CARD_SETTINGS".localise(),
            color = ToolbarColor.WHITE,
            showBackButton = true
        )
        // weight(1f) gives the list the height left under the toolbar, so only this part scrolls
        // and the toolbar stays in place.
        Column(
            modifier = Modifier
                .padding(top = Spacing.spacing8)
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {

            // Every section gets its own padded card, even if its items list is null or empty, and
            // a spacer follows each one, including the last.
            model.menuSection?.forEach { menuModel ->
                Column(
                    modifier = Modifier
                        .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)
                        .clip(
                            shape = RoundedCornerShape(
                                Spacing.spacing16
                            )
                        )
                        .background(GFComposeColor.cardBackground)
                ) {

                    // Rows with a null type or any type other than TOGGLE or LIST are skipped
                    // silently.
                    menuModel.items?.forEach { item ->
                        if (item.type == "TOGGLE") {
                            // The last flag is computed when toggled: one section gives true, two
                            // give false, and a null section list gives false.
                            CardDetailSettingItemToggle(
                                modifier = Modifier.padding(horizontal = Spacing.spacing16),
                                title = item.title,
                                description = item.description,
                                checked = item.isActive,
                                enabled = item.isEnabled,
                                showDivider = true,
                                onCheckedChange = { on ->
                                    // Third argument tells whether this is the only section on the screen
                                    onToggleChanged?.invoke(item, on, model.menuSection?.size == 1)
                                }
                            )
                        } else if (item.type == "LIST") {
                            CardDetailSettingsItemRow(
                                modifier = Modifier.padding(horizontal = Spacing.spacing16),
                                title = item.title,
                                description = item.description,
                                enabled = item.isEnabled,
                                showDivider = true,
                                onItemClicked = { onListItemClick?.invoke(item) }
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.size(Spacing.spacing16))
            }
        }
    }

}
