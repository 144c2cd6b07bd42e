/*
 * Renders the agent video-call flow as Compose screens, choosing one from the view model's UI
 * state. VideoCallScreen collects uiState and maps each AgentUiState case to a screen: the initial
 * screen, the waiting screen, the in-call screen, or an empty box for Result. The initial screen
 * reads disabilityState and reports switch changes back through setDisability. Its continue button
 * checks the microphone permission first and requests it if missing; on denial it offers a message
 * box that opens the app settings, and returning from there triggers another request. The initial,
 * waiting and in-call screens share one header composable for their image, title and optional
 * subtitle.
 */
package com.dorvano.finance.gfkyc.base.agent.main.screen

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gftitleamount.GFSwitch
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.screensize.WindowSize
import com.dorvano.finance.gfcomponents.components.screensize.getWindowSizeByHeight
import com.dorvano.finance.gfcore.extensions.hasPermission
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfkyc.base.agent.main.VideoAgentBaseViewModel
import com.dorvano.finance.gfkyc.base.agent.main.model.AgentUiState

/**
 * Shows a clock icon beside the localised estimated-time text, with estimatedTime passed as the
 * string's parameter, inside a rounded pill with 8 padding on every side; the only caller in this
 * file passes a non-null value.
 */
@Composable
fun EstimationView(
    modifier: Modifier = Modifier,
    estimatedTime: String? = null
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(Spacing.spacing16))
            .background(GFComposeColor.background)
            .padding(
                horizontal = Spacing.spacing8,
                vertical = Spacing.spacing8
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GFImage(
            modifier = Modifier.padding(end = Spacing.spacing8),
            wrapper = R.drawable.gf_ic_clock_purple_filled.toImageRes()
        )
        GFHtmlText(
            wrapper = stringLocaliseWithParameters(
                "GF_DOB_VIDEO_CALL_ESTIMATED_TIME",
                estimatedTime
            ).fromCharSequence(),
            textStyle = typography.body.withSemiBold().copy(color = GFComposeColor.textColor)
        )
    }
}

/**
 * Header-only screen shown while the call is in progress, pushed down by a spacer that depends on
 * the window height class.
 */
@Composable
private fun InActiveCallScreen(
    modifier: Modifier = Modifier,
    size: WindowSize,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Compact heights get spacing16 and all others spacing76. The same rule is used by
        // WaitingForAgentScreen and by the InitialScreen header's top padding, so the header sits
        // at the same height in every state.
        val space = if (size == WindowSize.Compact)
            Spacing.spacing16
        else
            Spacing.spacing76
        Spacer(Modifier.height(space))
        VideoCallDescriptionHeader(
            wrapper = "statics/dob/agenticon.png".normalizeImageCdn(),
            title = "GF_LOGIN_REG_FORGOT_PASS_NFC_CALL_IN_PROGRESS_TITLE".stringLocalise(),
            subTitle = "GF_LOGIN_REG_FORGOT_PASS_NFC_CALL_IN_PROGRESS_SUBTITLE".stringLocalise(),
        )
    }
}

/**
 * The switch state is hoisted: isDisabled comes from the caller and changes go out through
 * onDisabilityChange. onContinue runs only once the RECORD_AUDIO permission is granted, either on
 * click or after a request.
 */
@Composable
private fun InitialScreen(
    modifier: Modifier = Modifier,
    size: WindowSize,
    isDisabled: Boolean,
    onDisabilityChange: (checked: Boolean) -> Unit,
    onContinue: () -> Unit,
) {
    val context = LocalContext.current
    val uiStateHandler = LocalUIStateHandler.current

    // Declared before the permission callback so that the callback and its settings action can
    // capture it; it is assigned further down in the same composition, so it is set by the time a
    // permission result arrives.
    var launcher: ActivityResultLauncher<Intent>? = null
    val requestRecordAudioPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isAllowed ->
        if (isAllowed) {
            onContinue()
        } else {
            // The warning box is shown only when the settings launcher exists and a UI state
            // handler is provided; otherwise a denial leaves the user on this screen with nothing
            // shown.
            if (launcher != null && uiStateHandler != null) {
                uiStateHandler.addMessageBox(
                    MessageBox(
                        messageType = MessageBoxType.WARNING,
                        title = "GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_MIC_CHECK".localise(),
                        message = "GF_LOGIN_KYC_MICROPHONE_PERMISSION_MESSAGE".localise(),
                        messageBoxAction = listOf(
                            MessageBoxAction(
                                text = "GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_PERMISSION_BUTTON_SETTINGS".localise(),
                                uiStyle = MessageBoxActionUIStyle.BUTTON,
                            ) {
                                // Opens this app's details page in system settings, built from a
                                // "package" URI with the app's own package name.
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data = Uri.fromParts("package", context.packageName, null)
                                // Launching through the settings launcher, rather than starting
                                // the activity directly, is what makes the return from settings
                                // request the permission again.
                                launcher?.launch(intent)
                            },
                            MessageBoxAction(
                                text = "GF_GENERAL_BUTTON_QUIT".localise(),
                                uiStyle = MessageBoxActionUIStyle.TEXT
                            )
                        )
                    )
                )
            }
        }
    }

    // Asks for the microphone permission again after returning from the app settings
    launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // Runs on any result from the settings page: if the permission is now granted the callback
        // above calls onContinue, and if not the warning box is added again.
        requestRecordAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
    }

    // The header is pinned to the top, the button to the bottom, and the switch sits just above
    // the button.
    ConstraintLayout(
        modifier = modifier
    ) {
        // Creates five references; header, switchRef and button are attached to composables below,
        // and divider is attached only in compact windows.
        val (
            header, title, divider, switchRef, button
        ) = createRefs()

        // Spans the parent horizontally; its top padding follows the same compact-versus-other
        // rule as the other screens.
        VideoCallDescriptionHeader(
            modifier = Modifier.constrainAs(header) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(title.top, margin = Spacing.spacing8)
                width = Dimension.wrapContent
            }.padding(
                top = if (size == WindowSize.Compact) Spacing.spacing16 else Spacing.spacing76
            ),
            wrapper = "statics/dob/agenticon.png".normalizeImageCdn(),
            title = "GF_LOGIN_REG_FORGOT_PASS_NFC_CALL_INFORMATION".stringLocalise(),
        )
        // The divider is drawn only in compact-height windows.
        if (size == WindowSize.Compact) {
            Divider(
                modifier = Modifier.constrainAs(divider) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(title.bottom)
                }.fillMaxWidth().padding(horizontal = Spacing.spacing1),
                color = GFComposeColor.divider,
                thickness = Spacing.spacing1,
            )
        }
        // Bottom margin to the button is spacing12 in compact windows and spacing16 otherwise.
        // Because checked is read from isDisabled, the switch only changes visually once the
        // caller updates that state.
        GFSwitch(
            modifier = Modifier
                .constrainAs(switchRef) {
                    start.linkTo(parent.start)
                    bottom.linkTo(
                        button.top,
                        margin = if (size == WindowSize.Compact) Spacing.spacing12 else Spacing.spacing16
                    )
                }
                .padding(
                    horizontal = Spacing.spacing16,
                ),
            text = "GF_LOGIN_REG_FORGOT_PASS_NFC_AGENT_INFO".stringLocalise(),
            checked = isDisabled,
            onStateChanged = onDisabilityChange,
        )
        // The permission is checked at click time. If it is already granted, onContinue runs
        // immediately; otherwise the system request starts and its result goes to the callback
        // above.
        GFButton(
            modifier = Modifier.constrainAs(button) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }.fillMaxWidth()
                .padding(
                    start = Spacing.spacing16, end = Spacing.spacing16, bottom = Spacing.spacing16
                ),
            text = "GF_GENERAL_BUTTON_CONTINUE".localise(),
            onClick = {
                if (context.hasPermission(Manifest.permission.RECORD_AUDIO)) {
                    onContinue()
                } else {
                    requestRecordAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
                }
            })

    }

}

/**
 * Fills the width with 24 horizontal padding and scrolls vertically when its content is taller
 * than the space given. It shows a 144-size image, a 36 gap, a centred semibold title and,
 * optionally, a caption subtitle.
 */
@Composable
private fun VideoCallDescriptionHeader(
    modifier: Modifier = Modifier,
    wrapper: ImageWrapper,
    title: String,
    subTitle: String? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth()
            .padding(horizontal = Spacing.spacing24)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing144),
            wrapper = wrapper,
            contentDescription = null
        )
        Spacer(Modifier.height(Spacing.spacing36))
        Text(
            text = title,
            modifier = Modifier.padding(
                start = Spacing.spacing24, end = Spacing.spacing24, bottom = Spacing.spacing16,
            ),
            textAlign = TextAlign.Center,
            style = typography.title.withSemiBold()
                .copy(color = GFComposeColor.titleColor)
        )
        // With a null subtitle, as in InitialScreen, only the image and title are drawn.
        if (subTitle != null) {
            Text(
                text = subTitle,
                textAlign = TextAlign.Center,
                style = typography.caption.copy(color = GFComposeColor.subTitleColor)
            )
        }


    }
}

/**
 * Recomposes on every uiState emission and computes the window size class from the screen height
 * once per composition, passing it to whichever screen is shown.
 */
@Composable
fun VideoCallScreen(
    modifier: Modifier = Modifier,
    viewModel: VideoAgentBaseViewModel,
    onContinue: () -> Unit,
) {
    // state.value is read from a State object and cannot be smart cast, which is why the waiting
    // branch below casts it again with as?.
    val state = viewModel.uiState.collectAsState()
    val size = getWindowSizeByHeight()
    when (state.value) {
        is AgentUiState.Initial -> {
            // Collected only inside the Initial branch, so disabilityState is observed only while
            // the initial screen is shown.
            val isDisabled = viewModel.disabilityState.collectAsState()
            InitialScreen(
                modifier = modifier,
                size = size,
                isDisabled = isDisabled.value,
                onDisabilityChange = viewModel::setDisability,
                onContinue = onContinue
            )
        }

        is AgentUiState.WaitingForAgent -> {
            WaitingForAgentScreen(
                modifier = modifier,
                estimatedTime = (state.value as? AgentUiState.WaitingForAgent)?.waitTime,
                windowSize = size
            )
        }

        is AgentUiState.InActiveCall -> {
            InActiveCallScreen(
                modifier = modifier,
                size = size,
            )
        }

        is AgentUiState.Result -> {
            // Result draws nothing but keeps the modifier, so any size or padding from the caller
            // still applies.
            Box(modifier = modifier)
        }
    }

}

/**
 * The header, a loading animation and, when estimatedTime is non-null, the estimate row are
 * stacked and centred. showLottieLoop decides whether the animation repeats.
 */
@Composable
fun WaitingForAgentScreen(
    modifier: Modifier = Modifier,
    estimatedTime: String?,
    windowSize: WindowSize,
    showLottieLoop: Boolean = true,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        val space = if (windowSize == WindowSize.Compact)
            Spacing.spacing16
        else
            Spacing.spacing76
        // Uses the same compact (16) versus other (76) top space as the in-call screen.
        Spacer(Modifier.height(space))
        VideoCallDescriptionHeader(
            wrapper = "statics/dob/agenticon.png".normalizeImageCdn(),
            title = "GF_LOGIN_REG_FORGOT_PASS_NFC_AGENT_TITLE".stringLocalise(),
            subTitle = "GF_LOGIN_REG_FORGOT_PASS_NFC_CALL_WAIT_TITLE".stringLocalise(),
        )
        // Padding on an empty Spacer applies to every side, so this gap is 40 tall: 20 above plus
        // 20 below.
        Spacer(Modifier.padding(Spacing.spacing20))
        GFLottieDefaults(
            modifier = Modifier.size(Spacing.spacing120, Spacing.spacing36),
            lottie = "gf_lottie_loading_lazy.json".normalizeLottieAsset(),
            loop = showLottieLoop,
            contentScale = ContentScale.Fit
        )
        // When estimatedTime is null, both the 8-tall spacer (4 on each side) and the estimate row
        // are left out.
        estimatedTime?.let {
            Spacer(Modifier.padding(Spacing.spacing4))
            EstimationView(
                estimatedTime = it
            )
        }
    }
}
