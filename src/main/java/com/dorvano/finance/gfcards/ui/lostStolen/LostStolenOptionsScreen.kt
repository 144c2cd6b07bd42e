/*
 * Draws the lost-or-stolen card options page from a LostStolenInitializeModel in a single
 * top-aligned column: a white toolbar titled by the page header, one tappable row per option, and
 * an optional warning box at the bottom. The screen holds no state of its own. Every value comes
 * from the model, and taps are only reported back through the callback.
 */
package com.dorvano.finance.gfcards.ui.lostStolen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.domain.model.lostStolen.KeyDeeplinkModel
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenInitializeModel
import com.dorvano.finance.gfcards.ui.cardsettings.components.CardDetailSettingsItemRow
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemView
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemViewData
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * onItemClick defaults to null. In that case the rows still draw and respond to taps, but the safe
 * call makes each tap do nothing, so the caller gets no event.
 */
@Composable
fun LostStolenOptionsScreen(
    model: LostStolenInitializeModel,
    onItemClick: ((KeyDeeplinkModel) -> Unit)? = null
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
    ) {
        // When pageHeader is null the let block is skipped and the toolbar gets a null title.
        // Otherwise the header text is wrapped with fromCharSequence first.
        GFDefaultToolbar(
            modifier = Modifier,
            title = model.pageHeader?.let { fromCharSequence(it) },
            color = ToolbarColor.WHITE,
        )
        Spacer(modifier = Modifier.padding(Spacing.spacing0))

        // One row per option, titled by its key. A tap hands that same KeyDeeplinkModel back
        // to the caller. A null list draws no rows.
        model.options?.forEachIndexed { index, key ->
            CardDetailSettingsItemRow(
                modifier = Modifier.padding(horizontal = Spacing.spacing16),
                title = key.key,
                onClick = { onItemClick?.invoke(key) },
                hideDivider = model.options?.lastIndex != index,
            )
        }

        // The warning box is drawn only when warningText is non-null. Modifier order matters here:
        // the first padding (16 horizontal, 8 vertical) stays outside the background as a margin.
        // The background is then painted in the medium shape, and the last padding of 16 insets
        // the text inside it. Putting the background before the first padding would paint the
        // margin too.
        model.warningText?.let {
            GFInfoItemView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)
                    .background(GFComposeColor.background, shapes.medium)
                    .padding(Spacing.spacing16),
                data = GFInfoItemViewData(
                    value = it,
                    textStyle = typography.bodyMedium.withSemiBold(),
                    startElementColor = GFComposeColor.primary,
                    backgroundColor = GFComposeColor.primary,
                    null
                )
            )
        }
    }
}
