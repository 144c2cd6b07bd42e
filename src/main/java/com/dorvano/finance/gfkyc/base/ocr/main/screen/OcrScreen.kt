/*
 * Runs the identity-card OCR flow as a Compose screen whose content follows the view model's
 * OcrState. OcrScreen collects the state and card type from the view model and crossfades between
 * the initial, ready, success, fail and loading content. Each sub-screen gets
 * viewModel::updateState, so the view model's state moves only through these callbacks or the view
 * model itself. The initial content obtains the camera permission and then moves to Front.READY.
 * Ready content plays an animation and then moves to a capture state; success moves from the front
 * to Back.READY or finishes through onContinue, and the default failure box restarts at
 * Front.READY.
 */
package com.dorvano.finance.gfkyc.base.ocr.main.screen

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfbank.model.GFCardType
import com.dorvano.finance.gfbank.model.isFront
import com.dorvano.finance.gfbank.model.isNew
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.domain.model.MessageBoxUiOptions
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.hasPermission
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsParam
import com.dorvano.finance.gfkyc.base.common.model.KycRequester
import com.dorvano.finance.gfkyc.base.ocr.main.OcrBaseViewModel
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrState
import com.dorvano.finance.gfkyc.base.ocr.main.model.isFail
import com.dorvano.finance.gfkyc.base.ocr.main.model.isFront
import com.dorvano.finance.gfkyc.base.ocr.main.model.isInitial
import com.dorvano.finance.gfkyc.base.ocr.main.model.isLoading
import com.dorvano.finance.gfkyc.base.ocr.main.model.isReady
import com.dorvano.finance.gfkyc.base.ocr.main.model.isSuccess
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import kotlinx.coroutines.delay

/**
 * Entry composable. It re-renders on every emission of the view model's state and cardType flows
 * and picks one content branch per state; every state change made by the children goes through
 * viewModel::updateState.
 */
@Composable
internal fun OcrScreen(
  modifier: Modifier = Modifier,
  viewModel: OcrBaseViewModel,
  requester: KycRequester,
  onContinue: () -> Unit,
  onMessageBoxAction: (MessageBoxAction) -> Unit,
  onCameraPermissionChange: ((Boolean) -> Unit)? = null,
  onPermissionDeniedChange: ((Boolean) -> Unit)? = null,
  onAnalyticsEvent: ((KYCAnalyticsParam.PreIdentityContinueButtonPopupType) -> Unit)? = null,
) {
  // Current OcrState, used both as the crossfade target and for the front/back checks passed to
  // the children.
  val nfcState by viewModel.state.collectAsState()
  // Card type drives the new/old animation choice in ReadyContent and the front/back text in
  // LoadingContent, independently of the OcrState side.
  val cardType by viewModel.cardType.collectAsState()

  // Logs each recomposition's state at debug level, so a log line appears whenever this function
  // recomposes, not only when the state changes.
  GFLogger.baseLog(GFLogLevel.D, message = "nfcState: $nfcState")
  // Crossfade animates between contents whenever nfcState changes; the lambda's state is the
  // target being drawn, which may be the outgoing one during the fade.
  Crossfade(nfcState, label = "") { state ->
    when {
      // Branches are tested top to bottom and the first match wins; a state matching none of these
      // predicates renders nothing inside the crossfade.
      state.isInitial -> InitialContent(
        modifier = modifier,
        requester = requester,
        onStateChange = viewModel::updateState,
        onCameraPermissionChange = onCameraPermissionChange,
        onPermissionDeniedChange = onPermissionDeniedChange,
        onAnalyticsEvent = onAnalyticsEvent,
      )
      // Front/back comes from the OcrState, while new/old comes from the card type flow.
      state.isReady() -> ReadyContent(
        modifier = modifier,
        isFront = nfcState.isFront(),
        isNew = cardType.isNew(),
        onStateChange = viewModel::updateState,
      )
      // onContinue is reached only from here, after the back side succeeds.
      state.isSuccess() -> SuccessContent(
        isFront = nfcState.isFront(),
        onStateChange = viewModel::updateState,
        onContinue = onContinue,
        onMessageBoxAction = onMessageBoxAction,
      )
      // Only the FAIL variants of Front and Back carry a message box; for any other failing state
      // box is null and FailContent builds its own default box.
      state.isFail() -> {
        val box = when (state) {
          is OcrState.Back.FAIL -> state.messageBox
          is OcrState.Front.FAIL -> state.messageBox
          else -> null
        }
        FailContent(
          box = box,
          isFront = nfcState.isFront(),
          onRetry = viewModel::updateState,
          onMessageBoxAction = onMessageBoxAction,
        )
      }
      // Loading text and animation depend on cardType rather than on the OcrState side.
      state.isLoading() -> LoadingContent(cardType = cardType, onMessageBoxAction = onMessageBoxAction)
    }
  }
}

/**
 * Header of the initial screen: an animation followed by a title and description whose texts
 * depend on who requested the KYC flow.
 */
@Composable
private fun PermissionDescriptionHeader(
  modifier: Modifier = Modifier,
  requester: KycRequester,
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = Spacing.spacing32, vertical = 0.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    GFLottieDefaults(
      modifier = Modifier.size(Spacing.spacing168),
      lottie = "gf_lottie_ocr_permission.json".normalizeLottieAsset(),
    )
    Spacer(modifier = Modifier.height(Spacing.spacing36))
    // DOB.CAPTURE gets the DOB-specific texts; every other requester falls through to the
    // login/registration texts.
    if (requester == KycRequester.DOB.CAPTURE) {
      Text(
        text = stringLocalise("GF_DOB_IDENTITY_PREP_DESCRIPTION_TITLE"),
        style = typography.heading.withSemiBold()
          .copy(color = GFComposeColor.primaryText),
        textAlign = TextAlign.Center,
      )
      Spacer(modifier = Modifier.height(Spacing.spacing16))
      Text(
        text = stringLocalise("GF_DOB_IDENTITY_PREP_DESCRIPTION_TEXT"),
        style = typography.body
          .copy(color = GFComposeColor.secondaryText),
        textAlign = TextAlign.Center,
      )
    } else {
      Text(
        text = stringLocalise("GF_LOGIN_REG_FORGOT_PASS_OCR_RECOG_TITLE"),
        style = typography.heading.withSemiBold()
          .copy(color = GFComposeColor.primaryText),
        textAlign = TextAlign.Center,
      )
      Spacer(modifier = Modifier.height(Spacing.spacing16))
      Text(
        text = stringLocalise("GF_LOGIN_REG_FORGOT_PASS_OCR_RECOG_SUBTITLE"),
        style = typography.body
          .copy(color = GFComposeColor.secondaryText),
        textAlign = TextAlign.Center,
      )
    }
  }
}

/**
 * Shows the "scan this side" instructions over an animation that plays once and then advances to
 * Front.CAPTURE or Back.CAPTURE.
 */
@Composable
private fun ReadyContent(
  modifier: Modifier = Modifier,
  isFront: Boolean,
  isNew: Boolean,
  onStateChange: (newState: OcrState) -> Unit,
) {
  val title: TextWrapper
  val subTitle: TextWrapper
  val nextState: OcrState
  val lottieImage: ImageWrapper.Lottie.Asset

  // Each val is assigned exactly once in every branch, which Kotlin requires before use. For
  // example, isFront = false and isNew = true gives the back-face texts, Back.CAPTURE and the
  // new-card back animation.
  when {
    isFront -> {
      title = localise("GF_KYC_ANDROID_OCR_IDENTITY_CARD_FRONT_FACE_SCAN_TITLE")
      subTitle = localise("GF_KYC_ANDROID_OCR_IDENTITY_CARD_FRONT_FACE_SCAN_SUBTITLE")
      nextState = OcrState.Front.CAPTURE
      if (isNew) {
        lottieImage = "gf_lottie_ocr_new_id_front.json".normalizeLottieAsset()
      } else {
        lottieImage = "gf_lottie_ocr_old_id_front.json".normalizeLottieAsset()
      }
    }
    else -> {
      title = localise("GF_KYC_ANDROID_OCR_IDENTITY_CARD_BACK_FACE_CONTINUE")
      subTitle = localise("GF_KYC_ANDROID_OCR_IDENTITY_CARD_BACK_FACE_SCAN_TITLE")
      nextState = OcrState.Back.CAPTURE
      if (isNew) {
        lottieImage = "gf_lottie_ocr_new_id_back.json".normalizeLottieAsset()
      } else {
        lottieImage = "gf_lottie_ocr_old_id_back.json".normalizeLottieAsset()
      }
    }
  }

  // Starts false so the animation stays paused until the delayed effect below sets it to true.
  var startAnimation by remember { mutableStateOf(false) }

  // The Box stacks the text column and a full-size animation, so the text sits above the
  // animation's area at the top.
  Box(
    modifier = modifier.fillMaxSize(),
  ) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = Spacing.spacing16,
          top = Spacing.spacing60,
          end = Spacing.spacing16,
          bottom = 0.dp,
        ),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Extra top space on top of the 60 dp padding pushes the title further down.
      Spacer(modifier = Modifier.size(Spacing.spacing88))
      Text(
        text = title.asString(),
        style = typography.heading.withSemiBold()
          .copy(color = GFComposeColor.surface),
      )
      Text(
        text = subTitle.asString(),
        modifier = Modifier.padding(top = Spacing.spacing12),
        style = typography.body.withSemiBold()
          .copy(color = GFComposeColor.surface),
      )
    }
    // Plays once; moves on to the capture state when it finishes
    GFLottieDefaults(
      modifier = Modifier
        .fillMaxSize()
        .align(Alignment.Center),
      lottie = lottieImage,
      isPlaying = startAnimation,
      iterations = 1,
      onAnimationEnd = {
        onStateChange(nextState)
      },
    )
  }
  // Keyed on Unit, so the one-second wait runs once each time this content enters composition.
  // Re-entering through the crossfade recreates startAnimation as false and restarts the delay.
  LaunchedEffect(Unit) {
    delay(1000L)
    startAnimation = true
  }
}

/**
 * Full-screen success message with a single progress button. After the front side the button leads
 * to the back side's READY state; after the back side it hands control to the caller.
 */
@Composable
internal fun SuccessContent(
  isFront: Boolean,
  onStateChange: (newState: OcrState) -> Unit,
  onContinue: () -> Unit,
  onMessageBoxAction: (MessageBoxAction) -> Unit,
) {
  // description stays null for the back side, so that box has no message line.
  val title: TextWrapper
  val description: TextWrapper?
  val buttonText: TextWrapper

  if (isFront) {
    title = localise("GF_KYC_OCR_FRONT_SUCCESS_MESSAGE")
    description = localise("GF_KYC_ANDROID_OCR_IDENTITY_CARD_BACK_FACE_CONTINUE")
    buttonText = localise("GF_KYC_ANDROID_OCR_IDENTITY_CARD_BACK_FACE_SCAN_TITLE")
  } else {
    title = localise("GF_KYC_OCR_BACK_SUCCESS_MESSAGE")
    description = null
    buttonText = localise("GF_GENERAL_BUTTON_CONTINUE")
  }

  // The button carries a progressDuration parameter of "3000" as a key-value pair; how the
  // progress button uses it is decided by the message box view.
  val box = MessageBox(
    screenType = MessageBoxScreenType.FULLSCREEN,
    subTitle = title,
    message = description,
    image = "gf_lottie_success.json".normalizeLottieAsset(),
    lottieIteration = 0,
    messageBoxAction = listOf(
      MessageBoxAction(
        text = buttonText,
        uiStyle = MessageBoxActionUIStyle.PROGRESS_BUTTON,
        parameters = listOf("progressDuration".toKeyValuePair("3000")),
        handler = {
          // After the front side, continue with the back side
          if (isFront) {
            // Moving to Back.READY re-runs ReadyContent with isFront false, which shows the
            // back-face instructions and animation.
            onStateChange(OcrState.Back.READY)
          } else {
            onContinue()
          }
        },
      ),
    ),
  )
  // onDismiss is a no-op, so dismissing the box changes no state here.
  messageBoxMessageView(
    messageBox = box,
    onAction = onMessageBoxAction,
    onDismiss = {},
  )
}

/**
 * Shows a full-screen failure. It uses the box carried by the FAIL state when there is one,
 * otherwise a default error box whose retry button leads back to the start of the scan.
 */
@Composable
private fun FailContent(
  box: MessageBox?,
  isFront: Boolean,
  onRetry: (newState: OcrState) -> Unit,
  onMessageBoxAction: (MessageBoxAction) -> Unit,
) {
  // A supplied box keeps its own texts and actions but is forced to full-screen type and
  // full-screen UI options, matching the other states of this flow.
  val fullscreenBox = if (box != null) {
    box.copy(
      screenType = MessageBoxScreenType.FULLSCREEN,
      uiOptions = MessageBoxUiOptions.createForFullScreen(),
    )
  } else {
    var title: TextWrapper
    var subTitle: TextWrapper
    var buttonText: TextWrapper
    // Front and back failures differ only in texts; both default boxes retry with the same target
    // state.
    if (isFront) {
      title = localise("GF_KYC_ANDROID_OCR_IDENTITY_CARD_FRONT_FACE_ERROR")
      subTitle = localise("GF_KYC_ANDROID_OCR_IDENTITY_CARD_RETRY")
      buttonText = localise("GF_GENERAL_BUTTON_TRYAGAIN")
    } else {
      title = localise("GF_KYC_ANDROID_OCR_IDENTITY_CARD_BACK_FACE_ERROR")
      subTitle = localise("GF_KYC_ANDROID_OCR_IDENTITY_CARD_FRONT_FACE_RETRY")
      buttonText = localise("GF_KYC_ANDROID_OCR_IDENTITY_CARD_FRONT_FACE_SCAN_TITLE")
    }

    // The retry handler always sets Front.READY, so a default back-side failure restarts the scan
    // from the front face.
    MessageBox(
      screenType = MessageBoxScreenType.FULLSCREEN,
      subTitle = title,
      message = subTitle,
      image = "gf_lottie_error.json".normalizeLottieAsset(),
      lottieIteration = 0,
      messageBoxAction = listOf(
        MessageBoxAction(
          text = buttonText,
          uiStyle = MessageBoxActionUIStyle.BUTTON,
          handler = { onRetry(OcrState.Front.READY) },
        ),
      ),
    )
  }
  messageBoxMessageView(
    messageBox = fullscreenBox,
    onAction = onMessageBoxAction,
    onDismiss = {},
  )
}

/**
 * Shows a full-screen progress box while a side is being recognised; it has no actions.
 */
@Composable
internal fun LoadingContent(
  cardType: GFCardType,
  onMessageBoxAction: (MessageBoxAction) -> Unit,
) {
  // cardType.isFront() selects both the title and the animation, so the two always describe the
  // same side.
  val title = if (cardType.isFront()) {
    localise("GF_KYC_ANDROID_OCR_IDENTITY_CARD_FRONT_FACE_SCAN_INPROGRESS")
  } else {
    localise("GF_KYC_ANDROID_OCR_IDENTITY_CARD_BACK_FACE_SCAN_INPROGRESS")
  }
  // The asset name is passed directly to ImageWrapper.Lottie.Asset below instead of going through
  // normalizeLottieAsset as the other animations here do.
  val lottieImage = if (cardType.isFront()) {
    "gf_lottie_ocr_loading_front.json"
  } else {
    "gf_lottie_ocr_loading_back.json"
  }

  val box = MessageBox(
    screenType = MessageBoxScreenType.FULLSCREEN,
    subTitle = title,
    lottieIteration = Int.MAX_VALUE,
    image = ImageWrapper.Lottie.Asset(lottieImage),
  )
  messageBoxMessageView(messageBox = box, onAction = onMessageBoxAction, onDismiss = {})
}

/**
 * Pre-scan screen that explains the step and gets the camera permission. Continue goes straight to
 * Front.READY when the permission is already held; otherwise it requests the permission, and a
 * denial offers the app settings.
 */
@Composable
internal fun InitialContent(
  modifier: Modifier = Modifier,
  requester: KycRequester,
  onStateChange: (newState: OcrState) -> Unit,
  onCameraPermissionChange: ((Boolean) -> Unit)? = null,
  onPermissionDeniedChange: ((Boolean) -> Unit)? = null,
  onAnalyticsEvent: ((KYCAnalyticsParam.PreIdentityContinueButtonPopupType) -> Unit)? = null,
) {
  // Context is needed for the permission check and for building the settings URI with this app's
  // package name.
  val context = LocalContext.current
  // stateHandler may be null, in which case the denial box is never shown.
  val stateHandler = LocalUIStateHandler.current
  // Declared before the permission launcher so its callback can refer to it, and assigned further
  // down; the callback reads the variable only when a permission result arrives, after this
  // composition has run.
  var settingsLauncher: ActivityResultLauncher<Intent>? = null

  // The result callback receives only whether the permission was granted.
  val cameraPermissionLauncher = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.RequestPermission(),
  ) { isGranted ->
    when {
      // On grant, the caller is told first and then the flow moves on to the front-side READY
      // state.
      isGranted -> {
        onCameraPermissionChange?.invoke(true)
        onStateChange(OcrState.Front.READY)
      }
      // On denial a warning box offers the app settings or quitting; if settingsLauncher were
      // still null, a denial would do nothing here.
      !isGranted && settingsLauncher != null -> {
        onCameraPermissionChange?.invoke(false)
        onAnalyticsEvent?.invoke(KYCAnalyticsParam.PreIdentityContinueButtonPopupType.SETTINGS)
        stateHandler?.addMessageBox(
          MessageBox(
            messageType = MessageBoxType.WARNING,
            title = localise("GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_CAMERA_CHECK"),
            message = localise("GF_LOGIN_KYC_CAMERA_PERMISSION_MESSAGE"),
            messageBoxAction = listOf<MessageBoxAction>(
              MessageBoxAction(
                text = localise("GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_PERMISSION_BUTTON_SETTINGS"),
                uiStyle = MessageBoxActionUIStyle.BUTTON,
                handler = {
                  onPermissionDeniedChange?.invoke(true)
                  val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A "package:" URI with this app's package name opens this app's own details
                    // page in the system settings.
                    data = Uri.fromParts("package", context.packageName, null)
                  }
                  settingsLauncher?.launch(intent)
                },
              ),
              MessageBoxAction(
                text = localise("GF_GENERAL_BUTTON_QUIT"),
                uiStyle = MessageBoxActionUIStyle.TEXT,
                handler = { onPermissionDeniedChange?.invoke(false) },
              ),
            ),
          ),
        )
      }
    }
  }

  // Asks for the camera permission again when the user returns from the app settings
  settingsLauncher = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.StartActivityForResult(),
  ) {
    // Whatever the settings screen returns, the camera permission is requested again, so the grant
    // or deny branches above run once more.
    cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
  }

  // SpaceBetween plus the weighted spacer keeps the header near the top and the Continue button at
  // the bottom.
  Column(
    modifier = modifier
      .fillMaxHeight()
      .background(GFComposeColor.surface),
    verticalArrangement = Arrangement.SpaceBetween,
  ) {
    Spacer(modifier = Modifier.height(Spacing.spacing76))
    PermissionDescriptionHeader(
      requester = requester,
    )
    // weight(1f) takes all leftover height, pushing the button to the bottom edge.
    Spacer(modifier = Modifier.weight(1f))
    ComposeButton(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = Spacing.spacing16,
          end = Spacing.spacing16,
          top = 0.dp,
          bottom = 0.dp,
        )
        .padding(bottom = Spacing.spacing16),
      text = localise("GF_GENERAL_BUTTON_CONTINUE"),
      onClick = {
        if (context.hasPermission(android.Manifest.permission.CAMERA)) {
          onStateChange(OcrState.Front.READY)
          onAnalyticsEvent?.invoke(KYCAnalyticsParam.PreIdentityContinueButtonPopupType.APPROVED)
        } else {
          cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
          onAnalyticsEvent?.invoke(KYCAnalyticsParam.PreIdentityContinueButtonPopupType.PERMISSION)
        }
      },
    )
  }
}
