/*
 * Shows a star rating on a secondary background, with a rate button beside it while the rating is
 * still zero. The rating value comes from the caller, and the stars get no change handler. Tapping
 * the button only invokes onRateButtonClick, so the caller must handle any rating flow and supply
 * the new value that follows.
 */
package com.dorvano.moov.history.impl.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.RatingBar
import com.dorvano.atlas.ui.component.RatingBarStyle
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.atlas.ui.component.StarSize
import com.dorvano.moov.history.impl.R

@Composable
internal fun RateContainer(rate: Float, onRateButtonClick: () -> Unit, modifier: Modifier = Modifier) {
    // SpaceBetween puts the stars at the start and the button at the end, and when there is no
    // button the stars stay at the start alone.
    Row(
        modifier = modifier
            .background(color = AtlasTheme.colors.backgroundSecondary)
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        RatingBar(
            value = rate,
            onValueChange = null,
            style = RatingBarStyle(
                starSize = StarSize.Custom(32.dp),
                horizontalSpacing = 2.dp,
            ),
        )

        // The rate button is only offered while no rating has been given
        if (rate == 0f) {
            // Any non-zero rate, such as 3.5f, hides this button and leaves only the stars.
            SecondaryButton(
                text = stringResource(R.string.gm_history_rate_button),
                onClick = onRateButtonClick,
                size = ButtonSize.Small,
                wrapContent = true,
            )
        }
    }
}
