/*
 * Draws a statement-period header: a centered, tappable title with a down arrow, and an optional
 * thin divider along the bottom. The title text is read from the view model's observed UI state,
 * but the tap hands back the periodDates parameter. The two come from separate sources, so the
 * label and the dates passed on can differ.
 */
package com.dorvano.finance.gfcards.ui.mycards.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcards.data.api.model.statements.PeriodDate
import com.dorvano.finance.gfcards.ui.mycards.MyCardsViewModel
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TypeGFC
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.onSafeClick

@Composable
internal fun StatementHeader(
    periodDates: List<PeriodDate>,
    showDivider: Boolean = false,
    myCardsViewModel: MyCardsViewModel,
    onDatesSelected: ((periodDates: List<PeriodDate>) -> Unit)? = null,
) {
    // Collecting the state flow here makes every new emission recompose the header, so the title
    // follows changes to statementPeriod without the caller passing it in.
    val uiState by myCardsViewModel.uiState.collectAsState()
    Box {
        Row(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing20)
                .fillMaxWidth()
                .align(Alignment.TopCenter),
        ) {
            Row(
                modifier = Modifier
                    .onSafeClick {
                        // A null callback turns the tap into a no-op. The list is forwarded as
                        // given, even when it is empty.
                        onDatesSelected?.invoke(periodDates)
                    }
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                // When statementPeriod or its titleView is null, neither the text nor the arrow is
                // drawn, yet the empty padded row still takes taps.
                uiState.statementPeriod?.titleView?.let { period ->
                    Text(
                        text = period, style = TypeGFC.bodyOne.withSemiBold()
                            .copy(color = GFComposeColor.GFCTC)
                    )
                    // The arrow is centered vertically against the title text and tinted the same
                    // color.
                    Image(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = Spacing.spacing12),
                        painter = painterResource(id = R.drawable.gf_ic_arrow_down),
                        contentDescription = "title",
                        colorFilter = ColorFilter.tint(GFComposeColor.GFCTC)
                    )
                }
            }
        }

        if (showDivider) {
            // Box stacks its children, so this divider sits over the bottom of the row's vertical
            // padding rather than adding height to the header.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(vertical = Spacing.spacing2)
                    .background(GFComposeColor.GFCBorderNeutral)
                    .shadow(Spacing.spacing2, RoundedCornerShape(Spacing.spacing1))
                    .fillMaxWidth()
                    .height(Spacing.spacing1)
            )
        }
    }
}
