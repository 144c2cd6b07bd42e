package com.dorvano.finance.fx.ui.exchange.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

// Content shown inside the converter's AnimatedVisibility.
val liveRateToastContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    LiveRateToast(
        modifier = Modifier.padding(horizontal = Spacing.spacing12, vertical = Spacing.spacing8),
    )
}
