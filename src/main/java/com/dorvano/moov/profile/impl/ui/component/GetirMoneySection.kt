/*
 * Renders a one-line balance row made of a 24dp decorative card image, a localized label and the
 * balance text the caller passes in, laid out by BaseInfoRow over the primary background colour.
 * The balance string is shown exactly as given, so any currency formatting must happen before the
 * call.
 */
package com.dorvano.moov.profile.impl.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.profile.impl.R

@Composable
public fun GetirMoneySection(
    balance: String,
    modifier: Modifier = Modifier,
) {
    // The background is chained after the caller's modifier, so any padding the caller adds lies
    // outside the painted area.
    BaseInfoRow(modifier.background(AtlasTheme.colors.backgroundPrimary)) {
        Image(
            painter = painterResource(R.drawable.ic_moov_getir_money_card),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        // Weight 1f gives the label the width left over after the image and the balance, so the
        // balance keeps its natural width after it.
        Text(
            text = stringResource(R.string.moovGetirMoneyLabel),
            modifier = Modifier.weight(1f),
            color = AtlasTheme.colors.textPrimary,
            style = AtlasTheme.typography.body,
        )
        Text(
            text = balance,
            color = AtlasTheme.colors.textSecondary,
            style = AtlasTheme.typography.bodyEmphasis,
        )
    }
}
