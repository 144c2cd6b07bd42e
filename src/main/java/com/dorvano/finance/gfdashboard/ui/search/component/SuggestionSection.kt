/*
 * Draws a titled section of suggestion chips laid out in a wrapping row, or draws nothing when
 * there are no chips. Each labelled chip is a rounded, bordered button showing its localised
 * label. A click hands the whole chip model to onChipClick. Both parameters default to null, so
 * the section can be drawn without a handler, and clicks then do nothing.
 */
package com.dorvano.finance.gfdashboard.ui.search.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfsection.GFSection
import com.dorvano.finance.gfcomponents.components.gfsection.GFSectionViewData
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.data.repository.search.SearchChipsModel
import com.dorvano.finance.gfdashboard.data.repository.search.SuggestionsModel

/**
 * The opt-in is needed because FlowRow belongs to Compose's experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SuggestionSection(
    model: SuggestionsModel? = null,
    onChipClick: ((SearchChipsModel?) -> Unit)? = null,
) {
    // The labelled return exits the whole composable, not just the let block, so not even the
    // section title is drawn when there is nothing to show.
    model?.chips.let { chips ->
        if (chipsValue.isNullOrEmpty()) return@SuggestionSection
        // A null model or title gives the section a null title.
        GFSection(viewData = GFSectionViewData(title = model?.title?.localise())) {
            // Rows wrap after three buttons; for example, seven labelled chips make rows of 3, 3
            // and 1, since skipped chips take no place.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16),
                maxItemsInEachRow = 3
            ) {
                // The click passes the full chip model rather than the localised label, so the
                // caller still gets the chip's id and deeplink URIs.
                chipsValue.forEach { searchChipsModel ->
                    // Chips without a label are skipped
                    searchChipsModel.label?.let { labelValue ->
                        ComposeButton(
                            modifier = Modifier.padding(end = Spacing.spacing8, bottom = Spacing.spacing2),
                            text = labelValue.localise(),
                            textStyle = typography.body.withSemiBold()
                                .copy(color = GFComposeColor.chipText),
                            colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.chipBackground),
                            shape = RoundedCornerShape(Spacing.spacing24),
                            border = BorderStroke(
                                Spacing.spacing1,
                                GFComposeColor.chipBorder,
                            ),
                            contentPadding = PaddingValues(
                                horizontal = Spacing.spacing16,
                                vertical = Spacing.spacing10
                            ),
                        ) { onChipClick?.invoke(searchChipsModel) }
                    }
                }
            }
        }
    }
}
