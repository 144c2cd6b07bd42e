/*
 * Renders a PIN entry field for a registered user, built differently depending on the bank
 * container's provider type. The top-level composable picks one cell size from the window width
 * class. Inside a scope with the text toolbar disabled, it passes that size, the focus requester
 * and the validation callback to the branch for the provider. The FIBA branch wraps the SDK's
 * six-digit input, and the IS branch shows a placeholder component. A separate effect watches the
 * incoming event wrapper and, on a clear-and-focus event, focuses the field and raises the
 * keyboard.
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
import com.misalix.gfsdk.api.component.register.FibaRegisteredPinInput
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
 * Callers drive the field by supplying a new wrapper, and onValidationChange is forwarded
 * unchanged to whichever provider input is chosen.
 */
@Composable
fun GFRegisteredPinInput(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    onValidationChange: (Boolean) -> Unit,
    requester: FocusRequester = remember { FocusRequester() },
) {
    val manager = LocalCommonBankContainer.current
    val controller = LocalSoftwareKeyboardController.current

    val windowSize = getWindowSizeByWidth()

    // This remember has no key, so the size is computed only on first composition. For example, a
    // Compact window gives cells spacing40 wide and spacing44 tall, and that size is kept even if
    // the window class changes later.
    val size = remember {
        when (windowSize) {
            WindowSize.Compact -> DpSize(
                width = Spacing.spacing40,
                height = Spacing.spacing44,
            )

            WindowSize.Medium -> DpSize(
                width = Spacing.spacing48,
                height = Spacing.spacing52,
            )

            WindowSize.Expanded -> DpSize(
                width = Spacing.spacing52,
                height = Spacing.spacing56,
            )
        }
    }

    DisableTextToolbar {
        // The provider type is also read once and kept across recompositions.
        val providerType = remember { manager.providerType }
        when (providerType) {
            ProviderType.FIBA -> FibaInputs(
                modifier = modifier,
                wrapper = wrapper,
                size = size,
                requester = requester,
                onValidationChange = onValidationChange,
            )

            ProviderType.IS -> IsbInputs(
                modifier = modifier,
                wrapper = wrapper,
                size = size,
                requester = requester,
                onValidationChange = onValidationChange,
            )
        }
    }

    // Keyed on the wrapper, so the effect reruns only when a wrapper unequal to the previous one
    // arrives. When no keyboard controller is present, only focus is requested.
    LaunchedEffect(wrapper) {
        if (wrapper?.event == GFPinUiEvent.ClearAndFocus) {
            requester.requestFocus()
            controller?.show()
        }
    }
}

@Composable
private fun FibaInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    size: DpSize,
    requester: FocusRequester,
    onValidationChange: (Boolean) -> Unit,
) {
    FibaRegisteredPinInput(
        modifier = modifier,
        wrapper = remember(wrapper) { wrapper?.toPinUiEventWrapper() },
        length = 6,
        horizontalSpacing = Spacing.spacing4,
        verticalSpacing = Spacing.spacing1,
        backgroundColor = GFComposeColor.inputBackground,
        componentSize = size,
        contentColor = GFComposeColor.inputContent,
        maxWidth = Spacing.spacing14,
        onValidationChange = onValidationChange,
        requester = requester,
    )
}

@Composable
private fun IsbInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    size: DpSize,
    requester: FocusRequester,
    onValidationChange: (Boolean) -> Unit,
) {
    // The placeholder fills the available width at spacing48 height.
    NotImplementedComponent(
        modifier = modifier
            .fillMaxWidth()
            .height(Spacing.spacing48),
    )
}
