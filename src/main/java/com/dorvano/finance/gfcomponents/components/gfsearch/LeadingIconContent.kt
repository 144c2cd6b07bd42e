/*
 * Fills the search field's leading icon slot. While state.searching is true and showLoading allows
 * it, the LoadingLottie animation is shown; otherwise the iconRes drawable is shown, tinted with
 * textColor. Both are sized Spacing.spacing24, so switching between them never changes the slot's
 * size.
 */
package com.dorvano.finance.gfcomponents.components.gfsearch

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

internal class LeadingIconContent(
    private val state: SearchState,
    private val showLoading: Boolean,
    @DrawableRes private val iconRes: Int,
    private val textColor: Color,
) {
    @Composable
    fun Content() {
        if (state.searching && showLoading) {
            LoadingLottie(modifier = Modifier.size(Spacing.spacing24))
        } else {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(Spacing.spacing24),
                tint = textColor,
            )
        }
    }
}
