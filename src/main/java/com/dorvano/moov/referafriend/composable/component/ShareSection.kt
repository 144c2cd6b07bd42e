/*
 * Stacks the copyable voucher code above a full-width share button, centred horizontally with 24
 * dp between them. It only lays out and forwards events: copy taps reach onCopyClick with the
 * code, and share taps reach onShareClick.
 */
package com.dorvano.moov.referafriend.composable.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.component.LabeledButton
import com.dorvano.moov.referafriend.shared.R

@Composable
fun ShareSection(
    voucherCode: String,
    onShareClick: () -> Unit,
    onCopyClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No modifier is passed, so the container uses its own fillMaxWidth within the column.
        CopyableCodeContainer(
            code = voucherCode,
            onCopyClick = onCopyClick,
        )

        // The button fills the column width, and its test tag lets UI tests find it.
        LabeledButton(
            text = stringResource(
                id = R.string.gm_referral_share
            ),
            onClick = onShareClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TagShareButton")
        )
    }
}
