/*
 * Shows one centred Text holding the localised string for the
 * GF_BNPL_DETAIL_STATEMENT_TAB_NO_TRANSACTION key, in body typography recoloured with the theme's
 * emptyStateTextColor. Top padding of Spacing.spacing24 and horizontal padding of
 * Spacing.spacing16 come before fillMaxWidth, so the text fills the width left inside that
 * horizontal padding and is centred within it.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.stringLocalise

object ComposableSingletonsBNPLDetailScreenKt2 {
    @Composable
    fun renderContent() {
        Text(
            text = stringLocalise("GF_BNPL_DETAIL_STATEMENT_TAB_NO_TRANSACTION"),
            style = typography.body.copy(color = GFComposeColor.emptyStateTextColor),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = Spacing.spacing24)
                .padding(horizontal = Spacing.spacing16)
                .fillMaxWidth(),
        )
    }
}
