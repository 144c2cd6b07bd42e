/*
 * Renders the screen for editing a payment instruction's nickname: a toolbar, then a view that
 * shows a shimmer while loading, the form once data is ready, or passes errors to the caller. The
 * form reads the view model's form state and copies its newNickname into a local text value. Edits
 * stay local until the field loses focus, and then they are pushed to the view model through
 * updateInputValue. The Save button's enabled state comes from the model's isNicknameChangeable,
 * and the button calls onNext. The small helpers at the bottom only read and write the state
 * holders.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.nickname

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange

import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.getLocalizedText
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.textinput.input.GFAutoValidatedTextInput
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionInitNicknameModel
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.billDetailView

import kotlinx.coroutines.android.awaitFrame

@Composable
fun InstructionNicknameScreen(
    viewModel: InstructionNicknameViewModel,
    showMessageBox: (List<MessageBox>) -> Unit,
    onNext: () -> Unit
) {
    // Reading value here makes each new emission of initUiStateFlow recompose the screen, and
    // GFComponentUIState uses it to pick a branch.
    val uiState = viewModel.initUiStateFlow.collectAsState().value

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor)
            .hideKeyboardOnGesture(false)
    ) {
        GFDefaultToolbar(
            title = "GF_PAYMENTS_AUTO_PAYMENT_DETAIL_PAGE_TITLE".toTextWrapper(),
            showBackButton = true
        )

        // The empty state draws nothing below the toolbar, and the error state only forwards
        // messageBoxes when the exception has some.
        GFComponentUIState(
            state = uiState,
            loadingContent = {
                InstructionNicknameLoadingScreen()
            },
            content = {
                InstructionNicknameDataScreen(
                    scope = this,
                    viewModel = viewModel,
                    onNext = onNext
                )
            },
            emptyContent = {
            },
            errorContent = { exception ->
                exception.messageBoxes?.let(showMessageBox)
            }
        )
    }
}

/**
 * Three shimmer rows fill the space while the initial state is loading.
 */
@Composable
fun InstructionNicknameLoadingScreen() {
    GFShimmerView(
        listOf(
            ShimmerType.BASIC_WITH_ITEM,
            ShimmerType.BASIC_SMALL,
            ShimmerType.BASIC_SMALL
        )
    )
}

/**
 * Takes the parent ColumnScope so the form column can use weight and share the outer column's
 * height with the Save button.
 */
@Composable
fun InstructionNicknameDataScreen(
    scope: ColumnScope,
    viewModel: InstructionNicknameViewModel,
    onNext: () -> Unit
) {
    val focusManager = LocalFocusManager.current

    val focusRequester = remember { FocusRequester() }

    val nicknameState = viewModel.formStateFlow.collectAsState()
    // Keyed on the current model, so the local field is rebuilt whenever a different model is
    // emitted, with the cursor at the end. For example, a newNickname of "Rent" gives the
    // selection 4. Between emissions, typing changes only this local state.
    val nicknameValue = remember(getNicknameModel(nicknameState)) {
        mutableStateOf(
            TextFieldValue(
                text = getNicknameModel(nicknameState).newNickname,
                selection = TextRange(getNicknameModel(nicknameState).newNickname.length),
            )
        )
    }

    // The Unit key runs this once while the screen stays in composition, so focus is requested on
    // entry and not on every recomposition.
    LaunchedEffect(Unit) {
        // Wait one frame so the text field is attached before requesting focus
        awaitFrame()
        focusRequester.requestFocus()
    }

    with(scope) {
        // weight(1f) lets this scrolling column take the height left over, which keeps the Save
        // button at the bottom of the outer column.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Spacing.spacing16)
                .padding(
                    top = Spacing.spacing0,
                    bottom = Spacing.spacing16
                )
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null billListItems shows no bill rows. The first row gets spacingFirstItemTop and
            // later rows get spacing16 above them.
            getNicknameModel(nicknameState).billListItems?.forEachIndexed { index, billModel ->
                billDetailView(
                    modifier = Modifier
                        .padding(
                            top = if (index == 0) Spacing.spacingFirstItemTop else Spacing.spacing16
                        ),
                    model = billModel,
                    String.empty(),
                    false,
                    onSelect = { })
            }

            GFAutoValidatedTextInput(
                modifier = Modifier
                    .padding(
                        top = Spacing.spacing16
                    )
                    .fillMaxWidth()
                    .clearFocusOnKeyboardDismiss()
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        if (!focusState.isFocused) {
                            // The local text is pushed to the view model only when focus is lost.
                            // The keyboard's Done action clears focus, so pressing Done also sends
                            // the text.
                            viewModel.updateInputValue(
                                getNicknameValue(nicknameValue).text
                            )
                        }
                    },
                value = getNicknameValue(nicknameValue),
                onValueChange = { value, _ -> setNicknameValue(nicknameValue, value) },
                maxLength = 70,
                valueHint = getLocalizedText("GF_PAYMENTS_AUTO_PAYMENT_DETAIL_PAGE_TITLE"),
                validationRules = Validations.fastPaymentNicknameRules,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus(force = true)
                }),
                trailingIcon = {
                    if (getNicknameValue(nicknameValue).text.isNotEmpty()) {
                        // The clear icon appears only while the local text is not empty. Tapping
                        // it sends an empty string to the view model and does not edit the local
                        // value. The field empties once the new model comes back and changes the
                        // key of the remembered value.
                        Icon(
                            painter = painterResource(com.dorvano.finance.gfcomponents.R.drawable.gf_ic_close_rounded),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = Spacing.spacing16)
                                .size(Spacing.iconSize)
                                .safeClickable {
                                    viewModel.updateInputValue(String.empty())
                                },
                            tint = GFComposeColor.iconColor
                        )
                    }
                }
            )

            Spacer(modifier = Modifier.weight(1f))
        }

        // Enabled follows the model in the view model, not the local text, so text typed but not
        // yet pushed does not affect it. onClick calls onNext directly without first sending the
        // current field text.
        GFButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16),
            text = "GF_GENERAL_BUTTON_SAVE".toTextWrapper(),
            enabled = getNicknameModel(nicknameState).isNicknameChangeable(),
            startIcon = null,
            endIcon = null,
            onClick = onNext
        )
    }

}

/**
 * Returns the current snapshot of the form state. Calling it inside composable code makes that
 * code recompose when the state changes.
 */
fun getNicknameModel(state: State<InstructionInitNicknameModel>) = state.value

fun getNicknameValue(state: MutableState<TextFieldValue>) = state.value

/**
 * Replaces the whole TextFieldValue, so the text, the selection and the composition typed by the
 * user are all kept.
 */
fun setNicknameValue(
    state: MutableState<TextFieldValue>,
    value: TextFieldValue
) {
    state.value = value
}
