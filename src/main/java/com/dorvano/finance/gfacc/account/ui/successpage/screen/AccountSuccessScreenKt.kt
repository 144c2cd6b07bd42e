/*
 * Renders the account-opening success page in Jetpack Compose and lets the user rename the new
 * account inline. AccountSuccessScreen reads the view model's successPage and uiState and passes
 * SuccessScreenContent callbacks built from the private AccountSuccessUiState extensions, so edit
 * mode, the edited text and confirm/cancel all write back into that state. SuccessScreenContent
 * stacks MessageArea above either AccountEditArea or ButtonArea, and uiState.isLoading decides
 * which of the two is shown. A quick action whose deeplink authority matches the account-rename
 * function code opens the inline editor instead of reaching the outside listener.
 */
package com.dorvano.finance.gfacc.account.ui.successpage.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.ui.successpage.AccountSuccessUiState
import com.dorvano.finance.gfacc.account.ui.successpage.AccountSuccessViewModel
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.components.copyable.CopyableText
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImageView
import com.dorvano.finance.gfcomponents.components.lottie.GFLottie
import com.dorvano.finance.gfcomponents.components.sharable.SharableText
import com.dorvano.finance.gfcomponents.components.textinput.input.GFAutoValidatedTextInput
import com.dorvano.finance.gfcomponents.components.textinput.input.ValidationShowRule
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.utils.ManufacturerUtil
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/**
 * Nothing is drawn while viewModel.successPage is null, but the back handler is registered before
 * that check, so back presses are consumed even then.
 */
@Composable
fun AccountSuccessScreen(
    viewModel: AccountSuccessViewModel,
    accountButtonListener: ((button: QuickActionButton) -> Unit)? = null,
    navigationButtonListener: ((button: QuickActionButton) -> Unit)? = null,
    onAccountRenameClicked: (accountName: String) -> Unit,
    sharableTextClickListener: ((sharableText: String) -> Unit)? = null,
) {
    val uiState = viewModel.uiState

    // back presses are consumed on this screen
    BackHandler(onBack = ::emptyAction)
    viewModel.successPage?.let {
        SuccessScreenContent(
            model = it,
            footerText = uiState.errorMessage,
            isEditMode = uiState.isLoading,
            textFieldValue = uiState.textFieldValue,
            bottomButtonListener = accountButtonListener,
            navigationButtonListener = navigationButtonListener,
            accountButtonListener = { textFromEditText ->
                uiState.updateAccountName(textFromEditText)
            },
            switchMode = { state -> uiState.updateEditMode(state) },
            confirmEditTextListener = { uiState.confirmRename(onAccountRenameClicked, it) },
            cancelEditTextListener = { uiState.cancelRename() },
            sharableTextClickListener = sharableTextClickListener,
        )
    }
}

/**
 * Stores the edited value into textField; AccountEditArea has already capped its text at 15
 * characters before it arrives here.
 */
private fun AccountSuccessUiState.updateAccountName(
    value: TextFieldValue,
) {
    textField = value
}

/**
 * isLoading serves as the edit-mode flag here: true shows AccountEditArea and hides ButtonArea,
 * false does the reverse.
 */
private fun AccountSuccessUiState.updateEditMode(state: Boolean) {
    isLoading = state
}

/**
 * Edit mode is switched off before the caller is notified, so the button area is restored whatever
 * the rename callback then does; the name is passed as plain text.
 */
private fun AccountSuccessUiState.confirmRename(
    clickListener: (String) -> Unit,
    newAccountName: String,
) {
    isLoading = false
    clickListener(newAccountName)
}

/**
 * Only leaves edit mode; the typed text already held in the state is left as it is.
 */
private fun AccountSuccessUiState.cancelRename() {
    isLoading = false
}

@Composable
fun SuccessScreenContent(
    model: AccountSuccessModel,
    footerText: String? = null,
    isEditMode: Boolean = false,
    textFieldValue: TextFieldValue,
    bottomButtonListener: ((button: QuickActionButton) -> Unit)? = null,
    navigationButtonListener: ((button: QuickActionButton) -> Unit)? = null,
    accountButtonListener: (textFromEditText: TextFieldValue) -> Unit,
    switchMode: ((Boolean) -> Unit)? = null,
    confirmEditTextListener: (textFromEditText: String) -> Unit,
    cancelEditTextListener: () -> Unit,
    sharableTextClickListener: ((sharableText: String) -> Unit)? = null,
) {
    // One requester is shared by the rename handler in ButtonArea and the text input in
    // AccountEditArea, so focus can be moved into the field right after it is composed.
    val focusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()

    Column(
        Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .padding(horizontal = Spacing.spacing16),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Weight 1 gives the message and editor all height left after ButtonArea, which keeps the
        // buttons at the bottom of the screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing24),
        ) {
            // A null notShowSharableFlag counts as false, so the body is shown with share or copy
            // controls unless the flag is explicitly true.
            MessageArea(
                modifier = Modifier.padding(top = Spacing.spacing64),
                title = model.successMessage,
                body = model.sharableText,
                footer = footerText,
                isBodyHtml = model.notShowSharableFlag.orFalse(),
                onBodyClicked = sharableTextClickListener,
            )
            if (isEditMode) {
                AccountEditArea(
                    Modifier,
                    focusRequester,
                    textFieldValue,
                    accountButtonListener,
                    confirmEditTextListener,
                    cancelEditTextListener,
                )
            }
        }

        if (!isEditMode) {
            // isAccountNameChangeEnabled is true only when footerText, the state's errorMessage,
            // is non-empty; it affects only the label of the rename quick action.
            ButtonArea(
                modifier = Modifier.padding(vertical = Spacing.spacing16),
                isAccountNameChangeEnabled = !footerText.isNullOrEmpty(),
                quickActionList = model.quickActions,
                navigationalActionList = model.navigationButtons,
                accountButtonListener = navigationButtonListener,
                bottomButtonListener = bottomButtonListener,
                renameListener = {
                    switchMode?.invoke(true)
                    coroutineScope.launch {
                        // wait a frame so the edit field is composed before focusing it
                        awaitFrame()
                        focusRequester.requestFocus()
                    }
                },
            )
        }
    }
}

@Composable
private fun AccountEditArea(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
    textFieldValue: TextFieldValue,
    accountButtonListener: (textFromEditText: TextFieldValue) -> Unit,
    confirmEditTextListener: (textFromEditText: String) -> Unit,
    cancelEditTextListener: () -> Unit,
) {
    // Holds the focus flag reported by the most recent onValueChange; it starts false, so a
    // prefilled name leaves the button disabled until the user types.
    var isUserEditing by remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
    ) {
        GFAutoValidatedTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            value = textFieldValue,
            hint = "GF_ACC_SET_ACCOUNT_NAME".stringLocalise(),
            singleLine = true,
            textStyle = typography.caption,
            keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Text),
            validations = Validations.accountNameRules,
            showRule = ValidationShowRule.ALWAYS,
            onValueChange = { newValue, isFocused ->
                isUserEditing = isFocused

                // account names are capped at 15 characters
                if (newValue.text.length <= 15) {
                    accountButtonListener(newValue)
                } else {
                    // Over-long input is truncated, not rejected: pasting 18 characters keeps the
                    // first 15 and drops the last 3.
                    accountButtonListener(newValue.copy(text = newValue.text.take(15)))
                }
            },
            trailingIcon = {
                if (textFieldValue.text.isNotBlank()) {
                    Icon(
                        painterResource(R.drawable.gf_ic_close_rounded),
                        null,
                        modifier = Modifier
                            .padding(end = Spacing.spacing16)
                            .size(Spacing.iconSize)
                            .safeClickable {
                                // Clearing sends an empty value, which hides this icon on the next
                                // composition and switches the button title to quit.
                                accountButtonListener(TextFieldValue(String.empty()))
                            },
                        tint = GFComposeColor.secondary,
                    )
                }
            },
        )

        // Traced cases: empty text gives the quit title, enabled, and a click cancels; "   " gives
        // quit, enabled only while editing, and cancels because it is blank; "Savings" typed with
        // focus gives confirm and calls confirmEditTextListener("Savings"); "Savings" prefilled
        // but never edited shows confirm yet stays disabled.
        GFButton(
            modifier = Modifier.fillMaxWidth(),
            title = if (textFieldValue.text.isNotBlank()) {
                localise("GF_ACC_SET_ACCOUNT_NAME_CONFIRM")
            } else {
                localise("GF_GENERAL_BUTTON_QUIT")
            },
            enabled = textFieldValue.text.isEmpty() || isUserEditing,
            onClick = {
                if (textFieldValue.text.isNotBlank() && isUserEditing) {
                    confirmEditTextListener(textFieldValue.text)
                } else {
                    cancelEditTextListener()
                }
            },
        )
    }
}

@Composable
private fun ButtonArea(
    modifier: Modifier = Modifier,
    isAccountNameChangeEnabled: Boolean = false,
    quickActionList: List<QuickActionButton>? = null,
    navigationalActionList: List<QuickActionButton>? = null,
    accountButtonListener: ((button: QuickActionButton) -> Unit)? = null,
    bottomButtonListener: ((button: QuickActionButton) -> Unit)? = null,
    renameListener: (() -> Unit)? = null,
) {
    // The rename function code is compared as a string against deeplink URI authorities, so a
    // quick action matches when its URI host equals that code.
    val accountNameChangeDeeplink = FunctionCodes.ACCOUNT_RENAME.code.toString()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing24),
    ) {
        quickActionList?.let {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                it.forEach { button ->
                    val authority = button.deeplinkUris?.firstOrNull()?.authority
                    // The label is chosen from the authority of the first deeplink URI; buttons
                    // without URIs get null and keep their own text, or an empty string when
                    // textWrapper is null.
                    val title =
                        if (authority == accountNameChangeDeeplink && isAccountNameChangeEnabled) {
                            "GF_ACC_OPEN_ACCOUNT_SUCCESS_PAGE_ACC_NAME".stringLocalise()
                        } else {
                            button.textWrapper?.asString().orEmpty()
                        }
                    TextWithImageView(
                        text = title,
                        image = button.imageWrapper,
                        onClick = {
                            onQuickActionClicked(
                                button,
                                accountNameChangeDeeplink,
                                renameListener,
                                accountButtonListener,
                            )
                        },
                    )
                }
            }
        }

        // A null navigation list becomes an empty list, so buttonsList is still composed with no
        // buttons.
        buttonsList(
            Modifier.fillMaxWidth(),
            buttons = navigationalActionList?.map {
                GFButtonsListData(
                    title = it.textWrapper.orDefaultText(),
                    onClick = { notifyButtonClicked(bottomButtonListener, it) },
                )
            } ?: emptyList(),
        )
    }
}

@Composable
private fun MessageArea(
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    footer: String? = null,
    isBodyHtml: Boolean = false,
    onBodyClicked: ((sharableText: String) -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The success animation runs a single iteration and then stops.
        GFLottie(
            modifier = Modifier.size(Spacing.spacing168),
            lottieAsset = ImageWrapper.Lottie.Asset("gf_lottie_success.json").normalizeLottieAsset(),
            iterations = 1,
        )

        title?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing8),
                text = it,
                textAlign = TextAlign.Center,
                style = typography.headline.withSemiBold(),
                color = GFComposeColor.primary,
            )
        }
        body?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // An HTML body is rendered as clickable HTML and is never passed to onBodyClicked;
                // only the SharableText branch forwards clicks to it.
                if (isBodyHtml) {
                    GFHtmlText(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        wrapper = fromCharSequence(it),
                        textStyle = typography.body.withOpenSansFont().copy(color = GFComposeColor.bodyText),
                        isClickable = true,
                    )
                } else {
                    // On Huawei devices the body gets a copy control instead of a share one, and
                    // taps there do not reach onBodyClicked.
                    if (ManufacturerUtil.isHuawei()) {
                        CopyableText(
                            modifier = Modifier,
                            text = it,
                            textColor = GFComposeColor.bodyText,
                            iconColor = GFComposeColor.copyIcon,
                            style = typography.body,
                        )
                    } else {
                        SharableText(
                            modifier = Modifier,
                            text = it,
                            textColor = GFComposeColor.bodyText,
                            style = typography.body,
                            onTextClick = { notifyTextClicked(onBodyClicked, it) },
                        )
                    }
                }
            }
        }
        // The footer carries the state's errorMessage and is parsed as HTML, so markup in it is
        // rendered rather than shown literally.
        footer?.let {
            GFHtmlText(
                modifier = Modifier,
                wrapper = fromCharSequence(it),
                textStyle = typography.caption.withOpenSansFont().copy(color = GFComposeColor.primary),
            )
        }
    }
}

@Composable
private fun TextWithImageView(
    modifier: Modifier = Modifier,
    text: String,
    image: ImageWrapper?,
    onClick: (() -> Unit)? = null,
) {
    // The padded column as a whole is the click target, so tapping the icon box or the label both
    // run onClick.
    Column(
        modifier = modifier
            .padding(Spacing.spacing8)
            .wrapContentSize()
            .safeClickable(onClick = { runClick(onClick) }),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(Spacing.spacing100)
                .border(
                    Spacing.borderWidth,
                    GFComposeColor.border,
                    MaterialTheme.shapes.small,
                ),
        ) {
            // The rename icon is given as the placeholder, so it appears whenever the quick
            // action's own image is not shown.
            GFImageView(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(Spacing.spacing32),
                imageWrapper = image,
                placeholder = R.drawable.gf_ic_account_add_name,
                contentDescription = null,
            )
        }
        Spacer(modifier = Modifier.height(Spacing.spacing8))
        // A fixed width of 176 with at most two lines keeps quick-action labels of different
        // lengths the same size in the row.
        Text(
            modifier = Modifier.width(Spacing.spacing176),
            text = text,
            textAlign = TextAlign.Center,
            color = GFComposeColor.link,
            softWrap = true,
            maxLines = 2,
            style = typography.caption.withSemiBold(),
        )
    }
}

/**
 * Routing uses the authority of the last deeplink URI; a button with no URIs yields null, which
 * never equals the code, so it goes to accountButtonListener.
 */
private fun onQuickActionClicked(
    button: QuickActionButton,
    accountNameChangeDeeplink: String,
    renameListener: (() -> Unit)?,
    accountButtonListener: ((button: QuickActionButton) -> Unit)?,
) {
    // If the authority matches but renameListener is null, the click does nothing and is not
    // forwarded to accountButtonListener.
    val lastAuthority = button.deeplinkUris?.lastOrNull()?.authority

    if (lastAuthority == accountNameChangeDeeplink) {
        renameListener?.invoke()
    } else {
        accountButtonListener?.invoke(button)
    }
}

/**
 * Null-safe call so a tile composed without a handler can still be tapped without effect.
 */
private fun runClick(onClick: (() -> Unit)?) {
    onClick?.invoke()
}

/**
 * Forwards a navigation button click; when no bottom listener was given the click is dropped.
 */
private fun notifyButtonClicked(
    bottomButtonListener: ((button: QuickActionButton) -> Unit)?,
    it: QuickActionButton,
) {
    bottomButtonListener?.invoke(it)
}

/**
 * Passes the shown body text to the caller, where AccountSuccessScreen hands it to
 * sharableTextClickListener; with no listener the tap is ignored.
 */
private fun notifyTextClicked(
    onBodyClicked: ((sharableText: String) -> Unit)?,
    it: String,
) {
    onBodyClicked?.invoke(it)
}

/**
 * No-op back callback; registering it with BackHandler is what stops back presses from leaving
 * this screen.
 */
private fun emptyAction() {}
