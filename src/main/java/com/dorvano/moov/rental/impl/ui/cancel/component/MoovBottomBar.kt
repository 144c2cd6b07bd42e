/*
 * Renders a full-width action button whose clicks pass through a debounced wrapper and whose
 * enabled flag becomes a button state; BottomButtonScaffold places it as its bottom bar.
 */
package com.dorvano.moov.rental.impl.ui.cancel.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.AtlasButton
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.moov.core.ext.rememberDebouncedClickHandler
import com.dorvano.moov.core.ui.component.ShadowPosition
import com.dorvano.moov.core.ui.component.gradientShadow

@Composable
fun MoovBottomBar(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This local shadows the onClick parameter, so only the wrapped handler reaches AtlasButton
    // below.
    val onClick = onClick.rememberDebouncedClickHandler()
    // The caller's modifier applies first, then the top gradient shadow, full width and content
    // padding; enabled false selects ButtonState.Inactive, and the handler is passed either way.
    AtlasButton(
        text = text, fontSizeSp = 13.sp, onClick = onClick,
        modifier = modifier.gradientShadow(shadowPosition = ShadowPosition.Top)
            .fillMaxWidth()
            .padding(AtlasTheme.spacing.contentPadding),
        state = if (enabled) ButtonState.Enabled else ButtonState.Inactive
    )
}
