/*
 * Lays out one full-screen transfer step. From top to bottom it shows a toolbar with a back
 * button, a scrollable column holding the caller's content, an optional switch row and a
 * full-width action button. The middle column takes all height left over, which keeps the switch
 * and the button at the bottom whatever the content's length. The switch's checked state is
 * hoisted: the caller passes `toggleChecked` in and receives changes through `onToggle`.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gftitleamount.GFSwitch
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
internal fun TransferScreen(
    modifier: Modifier = Modifier,
    title: TextWrapper,
    enabled: Boolean,
    onNext: () -> Unit,
    buttonText: TextWrapper = localise("GF_GENERAL_BUTTON_CONTINUE"),
    showToggle: Boolean = false,
    toggleChecked: Boolean = false,
    onToggle: ((Boolean) -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Remembered, so the scroll position survives recomposition instead of jumping back to the
    // top.
    val scroll = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = GFComposeColor.baseColor)
    ) {
        GFDefaultToolbar(title = title, showBackButton = true)
        // `weight(1f)` gives this column whatever height the toolbar, switch and button leave, and
        // `verticalScroll` lets content taller than that scroll inside it rather than pushing the
        // button off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scroll),
            content = content
        )
        if (showToggle) {
            // Padding order matters here: the two paddings before `background` act as an outer
            // margin around the rounded box, and the one after it insets the switch inside the
            // tinted area.
            Box(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing16)
                    .fillMaxWidth()
                    .background(
                        color = GFComposeColor.toggleBackgroundColor,
                        shape = shapes.rounded(),
                    )
                    .padding(horizontal = Spacing.spacing16)
            ) {
                // Each change is forwarded to `onToggle`; when no `onToggle` is given, the change
                // is not passed on.
                GFSwitch(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringLocalise("GF_MONEYTRANSFER_KMH_TOOGLE_TEXT"),
                    checked = toggleChecked,
                    onStateChanged = { onToggle?.invoke(it) },
                )
            }
        }
        // `enabled` is passed straight through, so the caller decides when `onNext` can be
        // reached.
        ComposeButton(modifier = Modifier.fillMaxWidth().padding(bottom = Spacing.spacing16).padding(horizontal = Spacing.spacing16),
            text = buttonText,
            enabled = enabled,
            onClick = onNext)
    }
}
