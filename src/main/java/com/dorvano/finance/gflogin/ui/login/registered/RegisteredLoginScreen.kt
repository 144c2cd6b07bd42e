/*
 * Draws the sign-in screen for a returning user: a toolbar with optional actions, a greeting with
 * the user id, a pin input, a forgot-password link and a Continue button. RegisteredLoginScreen
 * reads the login type, pin events and progress from RegisteredLoginViewModel as Compose state and
 * passes them down to RegisteredLoginContent. The content appears only when the login type is
 * PASSWORD. A pin is submitted by sending GFPinUiEvent.SendPin to the view model. That happens
 * automatically the first time the pin input reports a valid pin, or later when the user presses
 * Continue. A separate full-screen loading overlay lambda is also defined here.
 */
package com.dorvano.finance.gflogin.ui.login.registered

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorvano.finance.gfbank.components.pininput.GFRegisteredPinInput
import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIcon
import com.dorvano.finance.gfcomponents.components.toolbar.iconSize
import com.dorvano.finance.gfcomponents.extensions.imeOffset
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.welcomeCustomerMessageKey
import com.dorvano.finance.gfcore.extensions.welcomeGFMessageKey
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcomponents.base.stringLocalise
import java.util.Calendar

// Full-screen loading overlay with a centered Lottie animation.
val loadingLambda: @Composable AnimatedVisibilityScope.() -> Unit =
  {
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(GFComposeColor.loadingBackground),
    ) {
      // The animation is centered inside a Box that fills the whole screen and is painted with the
      // loading background colour, so the overlay covers the content beneath it.
      GFLottieDefaults(
        modifier = Modifier.align(
          Alignment.Center,
        ),
        lottie = "gf_lottie_loading_gf.json".normalizeLottieAsset(),
      )
    }
  }

/**
 * Builds the toolbar from nullable callbacks. A null callback hides its icon, so a caller chooses
 * which actions appear just by which lambdas it supplies.
 */
@Composable
private fun RegisteredLoginToolbarContent(
    onBack: (() -> Unit)? = null,
    onQr: (() -> Unit)? = null,
    onLogout: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null
) {
    // The back icon resource is set only when onBack is non-null, so the back arrow and its click
    // handler always appear or disappear together.
    GFToolbar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = GFComposeColor.backgroundColor,
        logo = R.drawable.gf_ic_getirfinans_logo.toImageRes(),
        backIcon = if (onBack != null) R.drawable.gf_ic_toolbar_back else null,
        backIconTint = GFComposeColor.accentColor,
        onBack = onBack,
        endContent = {
            onQr?.let {
                // The end icons are laid out in the order QR, logout, close, and each one appears
                // only when its callback is non-null. That callback becomes the icon's click
                // handler, and the null contentDescription leaves the icon unlabelled.
                ToolbarIcon(
                    modifier = Modifier.size(iconSize),
                    tint = GFComposeColor.accentColor,
                    painter = painterResource(R.drawable.gf_ic_qr),
                    shape = CircleShape,
                    contentDescription = null,
                    onClick = it
                )
            }
            onLogout?.let {
                ToolbarIcon(
                    modifier = Modifier.size(iconSize),
                    tint = GFComposeColor.accentColor,
                    painter = painterResource(R.drawable.gf_ic_logout_new),
                    shape = CircleShape,
                    contentDescription = null,
                    onClick = it
                )
            }
            onClose?.let {
                ToolbarIcon(
                    modifier = Modifier.size(iconSize),
                    tint = GFComposeColor.accentColor,
                    painter = painterResource(R.drawable.gf_ic_toolbar_close),
                    shape = CircleShape,
                    contentDescription = null,
                    onClick = it
                )
            }
        }
    )
}

/**
 * Renders the screen with only a view model, so every optional callback is null: the toolbar shows
 * no action icons and tapping the forgot-password link does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRegisteredUserLoginScreen() {
    val viewModel = viewModel<RegisteredLoginViewModel>()
    RegisteredLoginScreen(
        viewModel = viewModel
    )
}

/**
 * Lays out the toolbar, then a scrollable middle area, then the Continue button pinned below it.
 * The only state it keeps is the local auto-submit flag, the button's enabled flag and the
 * measured button width.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RegisteredLoginContent(
    modifier: Modifier = Modifier,
    userId: String?,
    wrapper: GFPinUiEventWrapper?,
    onContinue: () -> Unit,
    onForgotPassword: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    onQr: (() -> Unit)? = null,
    onLogout: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null
) {
    // Ensures the pin is submitted automatically only once when it first becomes valid
    var isPinSubmitted by remember { mutableStateOf(false) }
    // Mirrors the most recent validation result from the pin input and drives only whether the
    // Continue button is enabled.
    var isContinueEnabled by remember { mutableStateOf(false) }
    // Holds the Continue button's placed width in pixels, starting at 0 until the first placement.
    // It is written by onPlaced on the button and read by imeOffset on the forgot-password link.
    var buttonWidth by remember { mutableIntStateOf(0) }

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        RegisteredLoginToolbarContent(
            onBack = onBack,
            onQr = onQr,
            onLogout = onLogout,
            onClose = onClose
        )

        // The weight(1f) makes this scrollable area take the height left between the toolbar and
        // the button, so the button stays at the bottom. imeNestedScroll lets scrolling here work
        // together with the on-screen keyboard.
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(top = Spacing.spacing48)
                .verticalScroll(rememberScrollState())
                .imeNestedScroll()
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = Spacing.spacing24)
            ) {
                // The greeting key comes from the current Calendar each time this text recomposes,
                // and the localised greeting is followed by a space, the user id and a comma. A
                // null userId is concatenated as the literal text null.
                Text(
                    modifier = Modifier.wrapContentSize(),
                    text = stringLocalise(Calendar.getInstance().welcomeCustomerMessageKey()) +
                        String.space + userId + String.comma,
                    style = typography.title.withOpenSansFont().copy(
                        color = GFComposeColor.textColor
                    )
                )

                Text(
                    modifier = Modifier.wrapContentSize()
                        .padding(top = Spacing.spacing2),
                    text = stringLocalise(Calendar.getInstance().welcomeGFMessageKey()),
                    style = typography.title.asBold().withOpenSansFont().copy(
                        color = GFComposeColor.textColor
                    )
                )
            }

            // Example trace: the pin becomes valid, so Continue is enabled, the flag is set and
            // onContinue fires once. The pin is then edited to invalid, which disables the button
            // while the flag stays true. When it becomes valid again, only the button is
            // re-enabled and the user must press Continue. The flag resets only when this content
            // leaves composition.
            GFRegisteredPinInput(
                modifier = Modifier.padding(top = Spacing.spacing32),
                wrapper = wrapper,
                onValidationChange = {
                    isContinueEnabled = it
                    if (it && !isPinSubmitted) {
                        isPinSubmitted = true
                        onContinue()
                    }
                }
            )

            Spacer(modifier = Modifier.weight(1f))

            // The link calls onForgotPassword only when it is non-null, otherwise a tap does
            // nothing. imeOffset receives the button width measured below, which is 0 before the
            // button's first placement.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .wrapContentSize()
                    .padding(bottom = Spacing.spacing24)
                    .imeOffset(buttonWidth)
                    .safeClickable { onForgotPassword?.invoke() },
                text = stringLocalise("GF_LOGIN_REG_FORGOT_PASS_LINK"),
                style = typography.body.asBold().withOpenSansFont().copy(
                    color = GFComposeColor.accentColor
                )
            )
        }

        // The button sits outside the scrollable column, so it is never scrolled away. Its click
        // runs the same onContinue as the automatic submit, which means a pin can be sent again
        // manually after the first auto-submit.
        ComposeButton(
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = Spacing.spacing24)
                .padding(horizontal = Spacing.spacing16)
                .onPlaced { buttonWidth = it.size.width },
            text = "GF_GENERAL_BUTTON_CONTINUE".localise(),
            enabled = isContinueEnabled,
            onClick = onContinue
        )
    }
}

/**
 * Connects the view model to the content: it turns the view model's flows into Compose state,
 * shows the content for password login and turns the continue action into a SendPin event.
 */
@Composable
fun RegisteredLoginScreen(
    modifier: Modifier = Modifier,
    viewModel: RegisteredLoginViewModel,
    onForgotPassword: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    onQr: (() -> Unit)? = null,
    onLogout: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null
) {
    // No initial value is given, so loginTypeFlow supplies its own current value. Each change of
    // login type recomposes the screen.
    val loginType by viewModel.loginTypeFlow.collectAsState()
    // The pin event wrapper is null until the events flow emits for the first time, so the pin
    // input starts without an event.
    val pinEvent by viewModel.events.collectAsState(null)
    // Recomputed only when loginType changes. Every type other than PASSWORD keeps the content
    // hidden.
    val isPasswordVisible = remember(loginType) { (loginType == LoginType.PASSWORD) }
    // Defaults to true, so the progress state counts as visible until progressFlow emits its first
    // value.
    val progressVisibility by viewModel.progressFlow.collectAsState(true)

    // Only the enter transition is given (a fade-in), so hiding the content uses
    // AnimatedVisibility's default exit.
    AnimatedVisibility(
        visible = isPasswordVisible,
        enter = fadeIn()
    ) {
        // The user id is read from viewModel.currentUserId during composition. Both the automatic
        // submit and the Continue button go through this onContinue, which sends
        // GFPinUiEvent.SendPin.
        RegisteredLoginContent(
            modifier = modifier,
            userId = viewModel.currentUserId,
            wrapper = pinEvent,
            onContinue = {
                viewModel.sendEvent(GFPinUiEvent.SendPin)
            },
            onForgotPassword = onForgotPassword,
            onBack = onBack,
            onQr = onQr,
            onLogout = onLogout,
            onClose = onClose
        )
    }

    // This visibility follows progressFlow, fading in when it turns true and fading out when it
    // turns false.
    AnimatedVisibility(
        visible = progressVisibility,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
    }
}
