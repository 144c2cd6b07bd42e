/*
 * Shows a screen for setting a bill nickname, with a toolbar above content that the generic
 * component switches between a shimmer placeholder, the data screen and message boxes, driven by
 * the view model's init state. The data screen reads a second flow, nicknameModelFlow, to list the
 * bills and seed a text field. Edits stay in local field state until focus leaves the field, and
 * only then reach the view model through setNickname. The Save button's enabled state comes from
 * the model, so it follows the committed nickname rather than the text being typed, and onNext
 * receives no value.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.nickname

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.ui.component
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillInitNicknameModel
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.billDetailView

import kotlinx.coroutines.android.awaitFrame

@Composable
fun RegisteredBillNicknameLoadingScreen() {
    GFShimmerView(
        shimmerComponents = listOf(
            ShimmerType.BASIC_WITH_ITEM,
            ShimmerType.BASIC_SMALL,
            ShimmerType.BASIC_SMALL
        )
    )
}

@Composable
fun ColumnScope.RegisteredBillNicknameDataScreen(
    viewModel: RegisteredBillNicknameViewModel,
    onNext: () -> Unit,
) {

    val focusManager = LocalFocusManager.current

    val focusRequester = remember { FocusRequester() }

    // Collecting as state recomposes this screen on every emission of the nickname model.
    val model = viewModel.nicknameModelFlow.collectAsState().value

    // Keyed on model, so each new model emission replaces the field state, dropping any
    // uncommitted local text. The cursor goes to the end, e.g. "Rent" gives selection
    // TextRange(4).
    val nicknameValue = remember(model) {
        mutableStateOf(TextFieldValue(text = model.newNickname, selection = TextRange(model.newNickname.length)))
    }

    // Wait for the first frame so the field is attached before requesting focus
    LaunchedEffect(key1 = Unit, block = {
        awaitFrame()
        focusRequester.requestFocus()
    })

    // weight(1f) gives the scrolling area all height left over after the button, which keeps the
    // button pinned at the bottom.
    Column(
        modifier = Modifier
            .verticalScroll(state = rememberScrollState())
            .padding(horizontal = Spacing.spacing16)
            .padding(top = Spacing.spacing8, bottom = Spacing.spacing16)
            .weight(1f)
    ) {
        // A null bill list shows no bills. The first bill gets no top gap and each later bill gets
        // 16, so bills are spaced only between each other.
        model.billList?.forEachIndexed { index, billCellItem ->
            billDetailView(
                modifier = Modifier
                    .padding(
                        top = if (index == 0) {
                            Spacing.spacing0
                        } else {
                            Spacing.spacing16
                        }
                    ),
                billModel = billCellItem,
                String.empty(),
                false
            ) {}
        }

        // The view model sees the text only through the two setNickname calls below. Typing alone
        // changes nothing outside this composable.
        autoValidatedTextInputValue(
            modifier = Modifier
                .padding(top = Spacing.spacing16)
                .fillMaxWidth()
                .clearFocusOnKeyboardDismiss()
                .focusRequester(focusRequester)
                .onFocusChanged { focus ->
                    if (!focus.isFocused) {
                        // Commits the current text whenever the field reports it is not focused,
                        // for example after Done clears focus or the keyboard is dismissed.
                        viewModel.setNickname(nicknameValue.value.text)
                    }
                },
            value = nicknameValue.value,
            maxCharactersCount = 70,
            hint = stringLocalise(key = "GF_PAYMENTS_FAST_PAYMENT_NICKNAME_SCREEN_TITLE"),
            validationRules = Validations.fastPaymentNicknameRules,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus(true)
                }
            ),
            onValueChanged = { value, _ ->
                nicknameValue.value = value
            },
            rightContent = {
                if (nicknameValue.value.text.isNotEmpty()) {
                    // The clear icon appears only while the field holds text. It clears through
                    // the view model, so the field itself empties only if the resulting model
                    // emission rebuilds the remembered state.
                    Icon(
                        modifier = Modifier
                            .padding(end = Spacing.spacing16)
                            .size(Spacing.spacing24)
                            .safeClickable {
                                viewModel.setNickname(String.empty())
                            },
                        painter = painterResource(id = R.drawable.gf_ic_close_rounded),
                        tint = GFComposeColor.iconTint,
                        contentDescription = null
                    )
                }
            }
        )

        // Takes the spare height inside the scroll column, pushing content to the top when it is
        // shorter than the available space.
        Spacer(modifier = Modifier.weight(1f))
    }

    // Sits outside the scrolling column, so it stays visible. Because validity comes from the
    // model, a newly typed nickname can enable the button only after focus has left the field and
    // setNickname has run.
    ComposeButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.spacing16)
            .padding(horizontal = Spacing.spacing16),
        text = "GF_GENERAL_BUTTON_SAVE".toTextWrapper(),
        enabled = model.isNewNicknameValid,
        onClick = onNext
    )
}

@Composable
fun RegisteredBillNicknameScreen(
    viewModel: RegisteredBillNicknameViewModel,
    showMessageBox: (List<MessageBox>) -> Unit,
    onNext: () -> Unit
) {

    // Decides which branch of component renders. The nickname model collected in the data screen
    // is a separate flow.
    val initState = viewModel.initStateFlow.collectAsState().value

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background)
            .hideKeyboardOnGesture(false)
    ) {
        GFDefaultToolbar(
            title = "GF_PAYMENTS_FAST_PAYMENT_NICKNAME_SCREEN_TITLE".toTextWrapper(),
            showBackButton = true
        )

        // The empty state renders nothing. On error, message boxes go to the caller only when the
        // exception carries a non-null list.
        component<RegisteredBillInitNicknameModel>(
            uiState = initState,
            loadingContent = {
                RegisteredBillNicknameLoadingScreen()
            },
            dataContent = {
                RegisteredBillNicknameDataScreen(
                    viewModel = viewModel,
                    onNext = onNext
                )
            },
            emptyContent = {},
            messageBoxesToolTipContent = { exception ->
                exception.messageBoxes?.let { messageBoxes ->
                    showMessageBox(messageBoxes)
                }
            }
        )
    }
}
