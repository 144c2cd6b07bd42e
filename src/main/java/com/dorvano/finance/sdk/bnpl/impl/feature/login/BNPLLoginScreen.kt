/*
 * Renders a BNPL login screen with a toolbar, a PIN or password entry area and a full-size loading
 * overlay, all driven by flows on BNPLLoginViewModel. BNPLLoginScreen collects the login type, PIN
 * UI events and loading state, and shows the entry content only while the login type is PASSWORD.
 * Inside Content, the first valid PIN sets local flags and calls onContinue, which sends
 * GFPinUiEvent.SendPin to the view model. The continue button calls the same callback. Events from
 * the view model flow back into GFRegisteredPinInput through the wrapper.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.login

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imeNestedScroll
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

import com.dorvano.finance.gfbank.components.pininput.GFRegisteredPinInput
import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.toolbar.renderToolbar
import com.dorvano.finance.gfcomponents.extensions.imeOffset
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.R

@Composable
internal fun BNPLLoginScreen(
    modifier: Modifier = Modifier,
    viewModel: BNPLLoginViewModel,
    showBackButton: Boolean,
    forgotPasswordAction: () -> Unit,
    closeAction: () -> Unit,
) {
    val loginType by viewModel.loginTypeFlow.collectAsState()
    // The events are null until the flow first emits, so GFRegisteredPinInput starts with a null
    // wrapper.
    val pinUiEvents by viewModel.events.collectAsState(initial = null)
    // Keyed on loginType, so the comparison is redone only when the collected type changes.
    val isPassword = remember(loginType) { loginType == LoginType.PASSWORD }
    // Starting at true shows the overlay before loadingFlow emits, rather than briefly showing the
    // form.
    val isLoading by viewModel.loadingFlow.collectAsState(initial = true)

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = Spacing.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarContent(
            showBackButton = showBackButton,
            onCloseClicked = closeAction
        )

        // Only an enter fade is given; while isPassword is false, the PIN content is not shown.
        AnimatedVisibility(
            modifier = Modifier.fillMaxSize(),
            visible = isPassword,
            enter = fadeIn()
        ) {
            Content(
                modifier = Modifier,
                pinUiEventWrapper = pinUiEvents,
                onContinue = {
                    viewModel.sendEvent(GFPinUiEvent.SendPin)
                },
                onForgotPassword = forgotPasswordAction
            )
        }
    }

    // This overlay is emitted outside the Column, so it is not laid out beneath the toolbar and
    // form. It fades in and out as isLoading changes.
    AnimatedVisibility(
        modifier = Modifier.fillMaxSize(),
        visible = isLoading,
        enter = fadeIn(),
        exit = fadeOut(),
        content = { LoginLoadingView(dotAnimationColor = GFComposeColor.background) }
    )
}

@Composable
private fun ToolbarContent(
    showBackButton: Boolean,
    onCloseClicked: () -> Unit
) {
    // The owner can be null, in which case the safe calls below make the back icon do nothing.
    val backPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current

    renderToolbar(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        backgroundColor = GFComposeColor.background,
        middleImageWrapper = R.drawable.gf_ic_getirfinans_logo.toImageRes(),
        startIcon = if (showBackButton) R.drawable.gf_ic_toolbar_back else null,
        endIcon = R.drawable.gf_ic_toolbar_close,
        tintColor = GFComposeColor.accent,
        endTintColor = GFComposeColor.accent,
        onStartClicked = {
            backPressedDispatcherOwner?.onBackPressedDispatcher?.onBackPressed()
        },
        onEndClicked = onCloseClicked,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    pinUiEventWrapper: GFPinUiEventWrapper?,
    onContinue: () -> Unit,
    onForgotPassword: () -> Unit,
) {
    // This flag guards the automatic submit. It lives in Content's composition, which sits inside
    // AnimatedVisibility, so hiding and re-showing the content resets it to false.
    var isSubmitted by remember { mutableStateOf(false) }
    var isContinueEnabled by remember { mutableStateOf(false) }
    // Starts at 0 and is updated once the continue button is placed. It feeds imeOffset for the
    // forgot-password link.
    var measuredWidth by remember { mutableIntStateOf(0) }

    // Submits automatically the first time the PIN becomes valid.
    fun onPinInputChanged(isPinValid: Boolean) {
        // The button's enabled state always follows the latest validity, even after the automatic
        // submit has already fired.
        isContinueEnabled = isPinValid

        // Example: the PIN becomes valid, so the button is enabled, isSubmitted becomes true and
        // onContinue fires. If it turns invalid and then valid again, only the button re-enables,
        // and the user must press continue.
        if (isPinValid && !isSubmitted) {
            isSubmitted = true

            onContinue()
        }
    }

    fun onForgotPasswordClicked() {
        onForgotPassword()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .imeNestedScroll()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Spacing.spacing24,
                        vertical = Spacing.spacing24,
                    ),
                text = ("GF_BNPL_LOGIN_REG_PASS_REQ_SUBTITLE").stringLocalise(),
                style = typography.subtitleStyle
                    .copy(color = GFComposeColor.subtitleText)
            )

            // onValidChange reports validity changes, and uiEventWrapper carries the view model's
            // events into the input.
            GFRegisteredPinInput(
                modifier = Modifier,
                uiEventWrapper = pinUiEventWrapper,
                onValidChange = { onPinInputChanged(it) },
            )

            Spacer(modifier = Modifier.weight(1f))

            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .wrapContentSize()
                    .padding(
                        bottom = Spacing.spacing24,
                    )
                    .imeOffset(measuredWidth)
                    .safeClickable(
                        onClick = ::onForgotPasswordClicked
                    ),
                text = ("GF_LOGIN_REG_FORGOT_PASS_LINK").stringLocalise(),
                style = typography.linkStyle
                    .asBold()
                    .withOpenSansFont()
                    .copy(color = GFComposeColor.accent)
            )
        }

        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing24)
                .padding(horizontal = Spacing.spacing16)
                .onPlaced {
                    measuredWidth = it.size.width
                },
            buttonTitle = ("GF_GENERAL_BUTTON_CONTINUE").localise(),
            isEnabled = isContinueEnabled,
            onClick = onContinue
        )
    }
}
