/*
 * Shows a login PIN entry whose implementation is chosen by the provider type from the bank
 * container, with the text toolbar disabled around it. The FIBA path draws a six-cell unmasked PIN
 * field sized by window width and reports validity changes through the caller's callback. The IS
 * path draws a full-width placeholder of fixed height. When the wrapper carries a ClearAndFocus
 * event, focus moves to the field and the soft keyboard is shown.
 */
package com.dorvano.finance.gfbank.components.pininput

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.DpSize

import com.misalix.gfsdk.api.component.soft.FibaSoftLoginPinInput
import com.dorvano.finance.gfbank.components.common.NotImplementedComponent
import com.dorvano.finance.gfbank.components.util.toPinUiEventWrapper
import com.dorvano.finance.gfbank.manager.LocalCommonBankContainer
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfcomponents.components.screensize.WindowSize
import com.dorvano.finance.gfcomponents.components.screensize.getWindowSizeByWidth
import com.dorvano.finance.gfcomponents.components.textinput.util.DisableTextToolbar
import com.dorvano.finance.gfcore.manager.ProviderType

/**
 * The focus requester defaults to a remembered instance, but a caller can pass its own to move
 * focus from outside. The wrapper may be null, in which case no event is applied.
 */
@Composable
fun GFSoftLoginInput(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    onValidationChange: (isValid: Boolean) -> Unit,
    requester: FocusRequester = remember { FocusRequester() },
) {
    val container = LocalCommonBankContainer.current
    // The keyboard controller can be null, so the keyboard is shown only when one is available.
    val controller = LocalSoftwareKeyboardController.current

    DisableTextToolbar {
        // The provider is resolved once and kept for the lifetime of this composition.
        val providerType = remember { container.providerType }
        when (providerType) {
            ProviderType.FIBA -> {
                FibaInputs(
                    modifier = modifier,
                    requester = requester,
                    wrapper = wrapper,
                    function = onValidationChange,
                )
            }
            ProviderType.IS -> IsbInputs(
                modifier = modifier,
                requester = requester,
                wrapper = wrapper,
                function = onValidationChange,
            )
        }
    }

    // This effect restarts whenever the wrapper is not equal to the previous one. Because it runs
    // after composition, the field is already attached when focus is requested. A null wrapper or
    // any other event leaves focus unchanged.
    LaunchedEffect(wrapper) {
        if (wrapper?.event == GFPinUiEvent.ClearAndFocus) {
            requester.requestFocus()
            controller?.show()
        }
    }
}

@Composable
fun FibaInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    requester: FocusRequester,
    function: (isValid: Boolean) -> Unit,
) {
    val windowSize = getWindowSizeByWidth()
    // Each window class maps to its own width and height pair, which becomes the PIN cell size.
    val itemSize = when (windowSize) {
        WindowSize.Compact -> DpSize(Spacing.spacing40, Spacing.spacing44)
        WindowSize.Medium -> DpSize(Spacing.spacing48, Spacing.spacing52)
        WindowSize.Expanded -> DpSize(Spacing.spacing52, Spacing.spacing56)
    }

    FibaSoftLoginPinInput(
        modifier = modifier,
        requester = requester,
        pinInputType = remember(wrapper) { wrapper?.toPinUiEventWrapper() },
        pinCount = 6,
        maskSequence = false,
        itemSpacePadding = Spacing.spacing4,
        itemSpace = Spacing.spacing1,
        itemIdleColor = GFComposeColor.pinItemIdle,
        itemSizeRange = itemSize,
        itemFocusedColor = GFComposeColor.pinItemFocused,
        itemDimension = Spacing.spacing14,
        onValidationChange = function,
    )
}

@Composable
fun IsbInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    requester: FocusRequester,
    function: (isValid: Boolean) -> Unit,
) {
    // The placeholder fills the available width at a fixed height, whatever the window size.
    NotImplementedComponent(
        modifier = modifier
            .fillMaxWidth()
            .height(Spacing.spacing48)
    )
}
