/*
 * Draws a section heading as a full-width row at least 40 tall, with vertically centred semibold
 * body text. When the title is null, nothing is emitted at all, so the heading takes no space.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Composable
fun MoneyTransferDashboardDataSectionView(
    modifier: Modifier = Modifier,
    title: TextWrapper? = null
) {
    // Without a title the Row is never composed, so the caller's modifier (padding, background and
    // so on) is not applied either.
    if (title != null) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .sizeIn(minHeight = Spacing.spacing40),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // asString resolves the wrapper into the string shown. Only the Row receives the
            // caller's modifier.
            Text(
                text = title.asString(),
                modifier = Modifier,
                style = typography.body.withSemiBold()
            )
        }
    }
}
