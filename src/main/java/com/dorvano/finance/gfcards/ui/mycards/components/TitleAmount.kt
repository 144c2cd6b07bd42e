/*
 * Shows one summary entry as a padded, full-width title with an amount, using the entry's key as
 * the title and its converted value as the amount.
 */
package com.dorvano.finance.gfcards.ui.mycards.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.data.api.model.tabs.Summary
import com.dorvano.finance.gfcommon.common.data.toViewData
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.components.gftitleamount.GFTitleWithAmountView

@Composable
fun TitleAmount(summary: Summary) {
    // A null key becomes an empty title, and a null value leaves amountView null rather than
    // failing. The bottom padding is smaller than the other sides.
    GFTitleWithAmountView(
        modifier = Modifier
            .padding(
                start = Spacing.spacing16,
                top = Spacing.spacing16,
                end = Spacing.spacing16,
                bottom = Spacing.spacing4
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        title = summary.key ?: "",
        amountView = summary.value?.toViewData(),
        titleStyle = getTypography().titleMedium,
    )
}
