package com.dorvano.finance.gfbase.extensions

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfbank.model.AnomalyButtonAction
import com.dorvano.finance.gfbank.model.AnomalyData
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

import kotlinx.collections.immutable.toImmutableList

/**
 * Ensures that the given [retryHandler] is attached to any RETRY action in this [MessageBox].
 *
 * Behavior:
 * - Traverses all dynamic actions and:
 *   - If a [MessageBoxActionType.RETRY] action exists, replaces its handler with [retryHandler].
 * - If [alwaysAdd] is `true`, no RETRY action exists, the box's type is not a blocker and none of
 *   its actions is blocking, an additional RETRY action with text “Try again” is inserted as the
 *   first action row.
 *
 * @param alwaysAdd Whether to add a default RETRY action if none exists.
 * @param retryHandler Handler to attach to the RETRY action (existing or newly created).
 *
 * @return A new [MessageBox] with the retry handler wired into the dynamic actions.
 */
fun MessageBox.ensureRetryAction(
    alwaysAdd: Boolean,
    retryHandler: (() -> Unit)?
): MessageBox {
    // Both flags are set inside the map lambda below. `map` runs eagerly, so they are final by the
    // time the prepend check reads them.
    var hasRetryAction = false
    // Starts from the box's own type, then widens if any action blocks. This gives the same result
    // as `MessageBox.isBlocker`, worked out in the same pass that rewires handlers.
    var isBlocker = this.messageType.isBlocker()

    // Map over existing dynamic actions to (re)attach the retry action's handler.
    val actions = dynamicActions?.map {
        // The nested row structure is kept as it is. Only RETRY actions are replaced, and every
        // other action passes through unchanged.
        it.map { action ->
            // Prohibited, session-expired and fraud actions make the box a blocker
            if (action.isBlockingAction) {
                isBlocker = true
            }
            // Compares `actionType`. Every RETRY action in every row gets the handler, not just
            // the first one found.
            if (action.actionType == MessageBoxActionType.RETRY) {
                hasRetryAction = true
                // Even a null `retryHandler` overwrites whatever handler the action already had.
                action.copy(handler = retryHandler)
            } else {
                action
            }
        }
    }?.toMutableList() ?: mutableListOf()

    // If retry should be forced but is not present and this is not a blocker,
    // prepend a default "Try again" retry action at the beginning.
    if (alwaysAdd && !hasRetryAction && !isBlocker) {
        // Add retry action
        actions.add(
            0, listOf(
                MessageBoxAction(
                    actionType = MessageBoxActionType.RETRY,
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_TRYAGAIN")),
                    handler = retryHandler
                )
            )
        )
    }

    // If `dynamicActions` was null and nothing was prepended, the result is an empty list, not
    // null.
    return this.copy(dynamicActions = actions.map {
        it.toImmutableList()
    }.toImmutableList())
}

/**
 * Factory for creating a retry / error style [MessageBox].
 *
 * Behavior:
 * - If [retryHandler] is non-null:
 *   - Adds a BUTTON action with actionType [MessageBoxActionType.RETRY] and text
 *     `"GF_GENERAL_BUTTON_TRYAGAIN"`.
 *   - Adds a TEXT action for “Quit”:
 *     - With [MessageBoxActionType.POPUPTO] if [popUpTo] is `true`,
 *     - Otherwise with [MessageBoxActionType.NONE].
 * - If [retryHandler] is null:
 *   - Adds a single BUTTON “Ok” action:
 *     - With [MessageBoxActionType.POPUPTO] if [popUpTo] is `true`,
 *     - Otherwise with [MessageBoxActionType.NONE].
 *
 * [messageType], [title], [subtitle], [message], and [autoGenerated] are used
 * for the outer message content. The rest of the [MessageBox] defaults.
 *
 * @param messageType Which [MessageBoxType] to use for the outer envelope; defaults to ERROR.
 * @param message Main text / description of the error or retry need.
 * @param popUpTo Whether navigation should pop up to a previous destination when dismissed.
 * @param retryHandler Optional retry handler attached to the RETRY action; when null, only Ok/Quit are shown.
 * @param autoGenerated Whether this MessageBox is marked as auto-generated.
 */
fun MessageBox.Companion.createRetry(
    title: TextWrapper?,
    subtitle: TextWrapper?,
    message: TextWrapper?,
    retryHandler: (() -> Unit)?,
    popUpTo: Boolean,
    messageType: MessageBoxType = MessageBoxType.ERROR,
    autoGenerated: Boolean = false
): MessageBox {
    // With a handler, the result is two rows: retry on top as a BUTTON, then quit below as TEXT.
    // Without one, there is no retry at all.
    val actions = if (retryHandler != null) {
        listOf(
            listOf(
                MessageBoxAction(
                    actionType = MessageBoxActionType.RETRY,
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_TRYAGAIN")),
                    handler = retryHandler
                )
            ).toImmutableList(),
            listOf(
                MessageBoxAction(
                    actionType = if (popUpTo) MessageBoxActionType.POPUPTO else MessageBoxActionType.NONE,
                    uiStyle = MessageBoxActionUIStyle.TEXT,
                    text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_QUIT")),
                )
            ).toImmutableList()
        )
    } else {
        // A single "Ok" row. Whether dismissing pops back is still controlled by `popUpTo`, as in
        // the quit action above.
        listOf(
            listOf(
                MessageBoxAction(
                    actionType = if (popUpTo) MessageBoxActionType.POPUPTO else MessageBoxActionType.NONE,
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_OK")),
                )
            ).toImmutableList(),
        )
    }.toImmutableList()
    // Any field not passed here keeps its default from the `MessageBox` constructor.
    return MessageBox(
        autoGenerated = autoGenerated,
        messageType = messageType,
        title = title,
        subTitle = subtitle,
        message = message,
        dynamicActions = actions
    )
}

/**
 * Factory for creating a simple error [MessageBox] with a single explicit action.
 *
 * Defaults:
 * - [messageType]: [MessageBoxType.ERROR].
 * - [message]: localized default
 * - [action]: a single BUTTON “Ok” with [MessageBoxActionType.NONE].
 *
 * @param message Main error description displayed to the user.
 * @param action First action row; typically a single “Ok”/close button.
 */
fun MessageBox.Companion.defaultMessageBox(
    message: TextWrapper = TextWrapper.Localise(localise("GF_GENERAL_SERVICE_ERROR_SUBTITLE")),
    action: MessageBoxAction = MessageBoxAction(
        actionType = MessageBoxActionType.NONE,
        text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_OK"))
    )
): MessageBox {
    // The caller's `action` becomes the only row. Passing a custom action replaces the default
    // "Ok" entirely and does not add to it.
    return MessageBox(
        messageType = MessageBoxType.ERROR,
        message = message,
        dynamicActions = listOf(
            listOf(action).toImmutableList()
        ).toImmutableList()
    )
}

/**
 * Builds an error-style [MessageBox] from anomaly-related metadata.
 *
 * Behavior:
 * - Chooses [MessageBoxType] based on [AnomalyData.buttonActionValue]:
 *   - [MessageBoxType.ERROR] if [AnomalyData.buttonActionValue] is FORCE_STOP.
 *   - [MessageBoxType.WARNING] otherwise.
 * - Uses [AnomalyData.message] as subtitle (falls back to localized default when null).
 * - When [AnomalyData.buttonActionValue] is FORCE_STOP:
 *   - Adds a single BUTTON “Ok” with [MessageBoxActionType.DEEPLINK] pointing to
 *     [FunctionCodes.GETIR_LANDING].
 * - Otherwise:
 *   - Adds an “Ok” BUTTON with [MessageBoxActionType.NONE].
 *   - Adds a TEXT “Log out” action wired to [MessageBoxActionType.DEEPLINK] for
 *     [FunctionCodes.PRELOGIN].
 *
 * autoDismiss is set unless the action is FORCE_STOP; other fields keep the
 * defaults of the base [MessageBox].
 *
 * @param anomalyData Server/anomaly payload with UI hints and action pattern.
 */
fun MessageBox.Companion.anomalyMessageBox(anomalyData: AnomalyData): MessageBox {
    // FORCE_STOP gets only one way out, a deeplink to the landing function. The log-out option in
    // the other branch is left out.
    val anomalyActions = if (anomalyData.buttonAction == AnomalyButtonAction.FORCE_STOP) {
        listOf(
            listOf(
                MessageBoxAction(
                    actionType = MessageBoxActionType.DEEPLINK,
                    text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_OK")),
                    deeplink = Deeplink.asUri(FunctionCodes.GETIR_LANDING)
                )
            ).toImmutableList()
        )
    } else {
        // Two rows: a plain "Ok", then a TEXT "Log out" that deeplinks to prelogin.
        listOf(
            listOf(
                MessageBoxAction(
                    actionType = MessageBoxActionType.NONE,
                    text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_OK"))
                )
            ).toImmutableList(),
            listOf(
                MessageBoxAction(
                    actionType = MessageBoxActionType.DEEPLINK,
                    text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_LOG_OUT")),
                    uiStyle = MessageBoxActionUIStyle.TEXT,
                    deeplink = Deeplink.asUri(FunctionCodes.PRELOGIN)
                )
            ).toImmutableList()
        )
    }
    // The FORCE_STOP check is repeated three times: for the actions, `autoDismiss` and
    // `messageType`. All three must stay in step. `autoDismiss` is false only in the FORCE_STOP
    // case.
    return MessageBox(
        cancelable = anomalyData.buttonAction != AnomalyButtonAction.FORCE_STOP,
        messageType = if (anomalyData.buttonAction == AnomalyButtonAction.FORCE_STOP) {
            MessageBoxType.ERROR
        } else {
            MessageBoxType.WARNING
        },
        subTitle = anomalyData.message?.fromCharSequence() ?: TextWrapper.Localise(
            localise("GF_GENERAL_SERVICE_ERROR_SUBTITLE")
        ),
        dynamicActions = anomalyActions.toImmutableList()
    )
}

/**
 * Returns the default Lottie asset for a given [MessageBoxType]:
 * error/success/info/warning; null for NONE.
 */
fun MessageBoxType.defaultLottieFor(): ImageWrapper? {
    // The `when` has no `else` branch, so adding a `MessageBoxType` won't compile until it is
    // mapped here. SESSION_EXPIRED shares the warning asset, and FRAUD and PROHIBITED share the
    // error asset.
    val spec = when (this) {
        MessageBoxType.SUCCESS -> "gf_lottie_success.json"
        MessageBoxType.INFORMATION -> "gf_lottie_information.json"
        MessageBoxType.WARNING, MessageBoxType.SESSION_EXPIRED -> "gf_lottie_warning.json"
        MessageBoxType.ERROR, MessageBoxType.FRAUD, MessageBoxType.PROHIBITED -> "gf_lottie_error.json"
        MessageBoxType.NONE -> null
    }
    // A null spec (NONE) skips normalising and gives a null image, not an empty asset.
    val asset = spec?.normalizeLottieAsset()
    return asset
}

/**
 * Factory for a generic server-error [MessageBox].
 *
 * Behavior:
 * - [messageType]: [MessageBoxType.ERROR].
 * - [message]: localized default
 * - Single action: BUTTON “Ok” with [MessageBoxActionType.NONE].
 */
fun MessageBox.Companion.defaultErrorMessageBox(): MessageBox {
    // Builds the same content as `defaultMessageBox()` called with its defaults. The two must be
    // edited together to stay identical.
    return MessageBox(
        messageType = MessageBoxType.ERROR,
        message = TextWrapper.Localise(localise("GF_GENERAL_SERVICE_ERROR_SUBTITLE")),
        dynamicActions = listOf(
            listOf(
                MessageBoxAction(
                    actionType = MessageBoxActionType.NONE,
                    text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_OK"))
                )
            ).toImmutableList()
        ).toImmutableList()
    )
}

/**
 * Image size for different screen types.
 *
 * - [MessageBoxScreenType.FULLSCREEN] / [MessageBoxScreenType.LONGBOTTOMSHEET]:
 *   uses `spacing168`.
 * - Other formats use `spacing128`.
 */
val MessageBoxScreenType.imageSpacing: Dp
    get() = when (this) {
        // DRAWER falls into `else` here, even though `isBottomSheet` counts it as a bottom sheet,
        // so it gets the smaller image.
        MessageBoxScreenType.FULLSCREEN, MessageBoxScreenType.LONGBOTTOMSHEET -> Spacing.spacing168
        else -> Spacing.spacing128
    }

/**
 * Image-subtitle vertical spacing for different screen types.
 *
 * - [MessageBoxScreenType.FULLSCREEN] / [MessageBoxScreenType.LONGBOTTOMSHEET]:
 *   `spacing36` between image and subtitle.
 * - Other formats use `spacing32`.
 */
val MessageBoxScreenType.imageSubtitleSpacing: Dp
    get() = when (this) {
        // Same grouping as `imageSpacing`: only FULLSCREEN and LONGBOTTOMSHEET get the larger gap.
        MessageBoxScreenType.FULLSCREEN, MessageBoxScreenType.LONGBOTTOMSHEET -> Spacing.spacing36
        else -> Spacing.spacing32
    }

/**
 * Toolbar content-image spacing for [MessageBoxScreenType.FULLSCREEN].
 * - FULLSCREEN: no extra vertical space.
 * - Other types: `spacing32`.
 */
val MessageBoxScreenType.toolbarImageSpacing: Dp
    get() = when (this) {
        // Unlike the sibling spacings, LONGBOTTOMSHEET is not grouped with FULLSCREEN here, so it
        // gets `spacing32`.
        MessageBoxScreenType.FULLSCREEN -> Spacing.spacing0
        else -> Spacing.spacing32
    }

/**
 * Subtitle-message vertical spacing for different screen types.
 *
 * - Full-screen / long-bottom-sheet: `spacing16`.
 * - Other formats: `spacing8`.
 */
val MessageBoxScreenType.subtitleMessageSpacing: Dp
    get() = when (this) {
        // Same FULLSCREEN/LONGBOTTOMSHEET grouping as the image spacings. Every other type, DRAWER
        // included, gets `spacing8`.
        MessageBoxScreenType.FULLSCREEN, MessageBoxScreenType.LONGBOTTOMSHEET -> Spacing.spacing16
        else -> Spacing.spacing8
    }

/**
 * Provides the subtitle [TextStyle] used for a given [MessageBoxScreenType].
 *
 * Behavior:
 * - [MessageBoxScreenType.FULLSCREEN] / [MessageBoxScreenType.LONGBOTTOMSHEET]:
 *   uses the large body style in semi-bold.
 * - Other formats: uses the medium body style in semi-bold.
 *
 * Color:
 * - Always the primary content color [GFComposeColor.contentPrimary].
 */
val MessageBoxScreenType.subtitleTextStyle: TextStyle
    get() = when (this) {
        // The trailing `copy` applies to whichever branch is chosen, so the typography's own color
        // is always replaced by `contentPrimary`.
        MessageBoxScreenType.FULLSCREEN, MessageBoxScreenType.LONGBOTTOMSHEET -> typography.bodyLarge.withSemiBold()
        else -> typography.bodyMedium.withSemiBold()
    }.copy(color = GFComposeColor.contentPrimary)

/**
 * Checks whether a [MessageBoxAction] represents a blocking condition:
 * - any PROHIBITED action,
 * - any SESSION_EXPIRED action,
 * - any FRAUD action.
 */
val MessageBoxAction.isBlockingAction: Boolean
    get() = isProhibitedAction || isSessionExpiredAction || isFraudAction

/**
 * Checks whether a [MessageBox] should be treated as a blocker, either because:
 * - its [MessageBoxType] is a blocker type, or
 * - any of its dynamic actions is blocker.
 */
val MessageBox.isBlocker: Boolean
    get() = this.messageType.isBlocker() || this.dynamicActions?.any { row ->
        row.any { it.isBlockingAction }
    } ?: false

/**
 * Indicates whether this action represents a RETRY operation.
 */
val MessageBoxAction.isRetryAction: Boolean
    get() = this.actionType == MessageBoxActionType.RETRY

/**
 * Indicates whether this action represents a navigation operation:
 * - POPUPTO
 * - DEEPLINK
 * - URL
 */
val MessageBoxAction.isNavigateAction: Boolean
    get() = this.actionType == MessageBoxActionType.POPUPTO
        || this.actionType == MessageBoxActionType.DEEPLINK
        || this.actionType == MessageBoxActionType.URL

/**
 * Indicates whether this action represents a PROHIBITED flow.
 */
val MessageBoxAction.isProhibitedAction: Boolean
    get() = this.actionType == MessageBoxActionType.PROHIBITED

/**
 * True if the type is PROHIBITED or any action in any row is. Null `dynamicActions` counts as
 * false through `== true`.
 */
val MessageBox.isProhibited: Boolean
    get() = this.messageType == MessageBoxType.PROHIBITED || this.dynamicActions?.any { it.any { it.isProhibitedAction } } == true

/**
 * Indicates whether this action represents a SESSION_EXPIRED flow.
 */
val MessageBoxAction.isSessionExpiredAction: Boolean
    get() = this.actionType == MessageBoxActionType.SESSION_EXPIRED

/**
 * Indicates whether this action represents a FRAUD flow.
 */
val MessageBoxAction.isFraudAction: Boolean
    get() = this.actionType == MessageBoxActionType.FRAUD

/**
 * Indicates whether this action represents RETRY or any NAVIGATE action.
 */
val MessageBoxAction.isRetryOrNavigate: Boolean
    get() = this.isRetryAction || this.isNavigateAction

/**
 * Indicates whether any of the dynamic actions in this [MessageBox]
 * is categorized as [isRetryOrNavigate].
 */
val MessageBox.isRetryOrNavigate: Boolean
    get() = this.dynamicActions?.any { it.any { it.isRetryOrNavigate } } == true

/**
 * Indicates whether this message box represents a SESSION_EXPIRED state:
 * - Either its root messageType is SESSION_EXPIRED, or
 * - any dynamic action is a SESSION_EXPIRED action.
 */
val MessageBox.isSessionExpired: Boolean
    get() = messageType == MessageBoxType.SESSION_EXPIRED
            ||
            dynamicActions?.any { actionRow -> actionRow.any { action -> action.isSessionExpiredAction } }
                ?: false

/**
 * Same shape as `isSessionExpired`: either the box type or any action in any row makes it fraud.
 * Null actions give false.
 */
val MessageBox.isFraud: Boolean
    get() = messageType == MessageBoxType.FRAUD
            ||
            dynamicActions?.any { actionRow -> actionRow.any { action -> action.isFraudAction } }
                ?: false

/**
 * Indicates whether the actual UI format is for a bottom sheet.
 *
 * True for long bottom sheets and drawers; false for other formats.
 */
val MessageBoxScreenType.isBottomSheet: Boolean
    get() = when (this) {
        // Only LONGBOTTOMSHEET and DRAWER count. Types not listed, FULLSCREEN among them, are not
        // bottom sheets.
        MessageBoxScreenType.LONGBOTTOMSHEET, MessageBoxScreenType.DRAWER -> true
        else -> false
    }

/**
 * Indicates whether the format is one of the “informational” surfaces:
 * - SMALLINAPPMESSAGE
 * - INAPPMESSAGE
 * - SLIDEUP
 */
val MessageBox.isInfoScreen: Boolean
    get() = screenType == MessageBoxScreenType.SMALLINAPPMESSAGE || screenType == MessageBoxScreenType.INAPPMESSAGE || screenType == MessageBoxScreenType.SLIDEUP

/**
 * The drawer and the long bottom sheet are the screen types shown as bottom sheets.
 */
@JvmName("isBottomSheetType")
fun isBottomSheet(screenType: MessageBoxScreenType): Boolean =
    screenType == MessageBoxScreenType.DRAWER || screenType == MessageBoxScreenType.LONGBOTTOMSHEET
