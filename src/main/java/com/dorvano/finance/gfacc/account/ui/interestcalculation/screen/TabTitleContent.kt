/*
 * Draws one tab title as semi-bold text, after mapping the title key through getTabTitleKey and
 * localising the result.
 */
package com.dorvano.finance.gfacc.account.ui.interestcalculation.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcore.extensions.emptyString

internal class TabTitleContent(private val titleKey: String) {
    @Composable
    fun content() {
        val style = typography.tabTitleStyle().withSemiBold()
        // When getTabTitleKey returns null, the elvis falls back to an empty string, so the tab
        // still renders, just with blank text.
        val tabTitle = titleKey.getTabTitleKey()?.stringLocalise()
            ?: String.emptyString()
        Text(
            text = tabTitle,
            style = style
        )
    }
}
