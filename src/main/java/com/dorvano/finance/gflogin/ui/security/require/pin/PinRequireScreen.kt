/*
 * Shows a full-screen PIN confirmation prompt, fading it in while the view model's pin-required
 * flow is true. The outer composable collects the view model's visibility and event flows. It
 * passes the latest event wrapper to the content composable, along with a callback that sends the
 * SendPin event. The content lays out a toolbar whose right icon dismisses the screen, a
 * scrollable area with a subtitle, the PIN input and a forgot-password link, and a continue button
 * at the bottom. The first valid PIN is sent automatically, and the button sends again on tap
 * while the PIN is valid.
 */
package com.dorvano.finance.gflogin.ui.security.require.pin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import com.dorvano.finance.gfbank.components.pininput.GFSoftLoginInput
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcomponents.extensions.imeOffset
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun ConfirmationLoginScreen(
    modifier: Modifier = Modifier,
    dismiss: () -> Unit,
    forgotPasswordAction: () -> Unit,
    viewModel: PinRequireViewModel
) {
    // Collected as Compose state so that AnimatedVisibility recomposes each time the flow emits;
    // whether the screen shows depends only on this value.
    val isVisible = viewModel.pinRequiredStateFlow.collectAsState()
    // Null is supplied as the starting value, so the content receives a null wrapper until the
    // first event is emitted.
    val eventWrapper = viewModel.events.collectAsState(initial = null)
    AnimatedVisibility(
        visible = isVisible.value,
        enter = fadeIn()
    ) {
        // The background is set inside the animated block, so it fades in with the content and is
        // absent while the screen is hidden.
        ConfirmationLoginContent(
            modifier = modifier.background(GFComposeColor.backgroundColor),
            wrapper = eventWrapper.value,
            sendPinCallback = {
                viewModel.sendEvent(GFPinUiEvent.SendPin)
            },
            dismiss = dismiss,
            forgotPasswordAction = forgotPasswordAction
        )
    }
}

@Composable
fun ConfirmationLoginContent(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    sendPinCallback: () -> Unit,
    dismiss: () -> Unit,
    forgotPasswordAction: () -> Unit,
) {
    // Guards the automatic send; nothing in this composable sets it back to false, so it stays
    // true for as long as this composition is remembered.
    var pinSent by remember {
        mutableStateOf(false)
    }
    // Holds the latest validity reported by the input and drives the continue button's enabled
    // flag.
    var pinValid by remember {
        mutableStateOf(false)
    }
    // Width in pixels of the continue button from its last placement, passed to imeOffset for the
    // link; it is 0 until the first layout pass.
    var measuredWidth by remember {
        mutableIntStateOf(0)
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        val toolbarData = ToolbarViewData(
            toolbarColor = ToolbarColor.TRANSPARENT_LIGHT,
            centerImage = R.drawable.gf_ic_getirfinans_logo.toImageRes(),
            rightIcon = ToolbarIconViewData(
                imageId = R.drawable.gf_ic_close_primary
            )
        )
        GFToolbarViewData(
            modifier = Modifier,
            viewData = toolbarData,
            onRightClick = dismiss
        )
        // weight(1f) gives this column all the height left after the toolbar and button, which
        // keeps the button at the bottom, and verticalScroll lets the content scroll when it
        // doesn't fit.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = Spacing.spacing16)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.padding(top = Spacing.spacing40),
                text = "GF_LOGIN_REG_PASS_REQ_SUBTITLE".stringLocalise(),
                style = typography.bodyLarge.withOpenSansFont()
                    .copy(color = GFComposeColor.subtitleColor)
            )
            GFSoftLoginInput(
                modifier = Modifier.padding(top = Spacing.spacing28),
                wrapper = wrapper,
                onValidationChange = { isValid ->
                    pinValid = isValid
                    // Send the pin automatically only once, on the first valid input
                    if (isValid && !pinSent) {
                        // For example, a valid PIN sends once; if a digit is deleted and
                        // re-entered, isValid becomes true again but pinSent is already true, so
                        // only the button can send it again.
                        pinSent = true
                        sendPinCallback()
                    }
                }
            )
            // The weighted spacer takes the free height, pushing the forgot-password link down to
            // the bottom of the scroll area when the content is short.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(bottom = Spacing.spacing24)
                    .imeOffset(measuredWidth)
                    .safeClickable {
                        forgotPasswordAction()
                    },
                text = "GF_LOGIN_REG_FORGOT_PASS_LINK".stringLocalise(),
                style = typography.bodyLarge.asBold().withOpenSansFont()
                    .copy(color = GFComposeColor.linkColor),
            )
        }
        // Sends the same SendPin event as the automatic path, so the user can retry after the
        // first send; the button is disabled while the input reports an invalid PIN.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing24)
                .onPlaced {
                    // Runs after each placement; writing the state recomposes the link with the
                    // current button width.
                    measuredWidth = it.size.width
                },
            text = localise("GF_GENERAL_BUTTON_CONTINUE"),
            enabled = pinValid,
            onClick = sendPinCallback
        )
    }
}
