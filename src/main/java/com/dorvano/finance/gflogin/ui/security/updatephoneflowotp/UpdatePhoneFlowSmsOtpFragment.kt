package com.dorvano.finance.gflogin.ui.security.updatephoneflowotp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcore.extensions.hundred

@Composable
fun StepProgress(
    current: Int,
    total: Int
) {
    // Scales to a percentage and divides back, so 2 of 4 gives 0.5. A total of 0 gives Infinity,
    // or NaN when current is also 0.
    val progress = (current / total.toFloat()) * Int.hundred
    LinearProgressIndicator(
        progress = progress / Int.hundred,
        modifier = Modifier
            .height(Spacing.spacing44)
            .fillMaxWidth(),
        color = GFComposeColor.NEUTRAL_00,
        backgroundColor = GFComposeColor.blueBase()
    )
}
