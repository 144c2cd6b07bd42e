/*
 * Draws a thin, full-width progress bar for a step counter, filled to current divided by total.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.options

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcore.extensions.hundred

@Composable
fun KycStepProgress(current: Int, total: Int) {
    // Multiplying by Int.hundred here and dividing by it below cancel out, so the bar gets
    // current/total: step 2 of 4 gives 0.5, a half-filled bar. With total 0 the float division
    // yields infinity or NaN instead of throwing.
    val progress = (current.toFloat() / total) * Int.hundred
    LinearProgressIndicator(
        progress = progress / Int.hundred,
        modifier = Modifier
            .height(Spacing.spacing4)
            .fillMaxWidth(),
        color = GFComposeColor.progressColor,
        backgroundColor = GFComposeColor.progressTrackColor,
    )
}
