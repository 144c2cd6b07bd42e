/*
 * Renders the personal information step of a credit card application from the state that the view
 * model's uiStateFlow emits. A toolbar and a fixed progress bar sit in one column. A second,
 * scrollable column holds a work-status picker, then fields chosen by the selected work-status
 * key, then a monthly income field and a Continue button. Taps on the pickers go out through
 * callbacks that the caller supplies, while the company name and income fields read and write
 * properties on the view model directly. The Continue button's enabled flag comes from the state,
 * and a click sends an analytics event before the view model is called.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.ui.creditcardapplication.CardsCreditCardApplicationViewModel
import com.dorvano.finance.gfcards.ui.creditcardapplication.components.CCALinearProgressView
import com.dorvano.finance.gfcards.ui.creditcardapplication.components.workStatusDropdownComponent
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.textinput.textfield.renderOutlinedTextField
import com.dorvano.finance.gfcomponents.components.textinput.textfield.renderOutlinedTextFieldValue
import com.dorvano.finance.gfcomponents.components.textinput.util.outlinedTextFieldColors
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.NumberCommaTransformation
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.tooltip.EdgePosition
import com.dorvano.finance.gfcomponents.components.tooltip.WithTooltip
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.toAnnotatedString
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Five picker callbacks are passed in from outside, so this screen never opens a selection list
 * itself. It only shows what the view model already holds.
 */
@Composable
internal fun CCApplicationInfoScreen(
    viewModel: CardsCreditCardApplicationViewModel, onClickWorkStatus: () -> Unit,
    onClickOccupationStatus: () -> Unit,
    onClickEducationStatus: () -> Unit,
    onClickEducationGradeStatus: () -> Unit,
    onClickRiskyStatus: () -> Unit,
) {
    val focusManager = LocalFocusManager.current

    // Each emission of uiStateFlow triggers recomposition. Every read goes through state.value, so
    // any nested field may be null until the init model has loaded.
    val state = viewModel.uiStateFlow.collectAsState()

    // The requester is remembered so that it survives recomposition. It is attached to the income
    // field through its modifier.
    val amountFocusRequester = remember { FocusRequester() }

    // The toolbar column and the form column are emitted as siblings, so the layout that hosts
    // this composable decides how they stack.
    Column {
        GFDefaultToolbar(
            modifier = Modifier,
            title = localise("GF_CARD_CS_CREDIT_CARD_APPLICATION"),
            showBackButton = true
        )
        // The progress is a constant quarter fill. It does not depend on anything in the state.
        CCALinearProgressView(
            progress = 0.25f
        )
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Spacing.spacing16)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringLocalise("GF_CARD_CS_PERSONAL_INFORMATION"),
            style = getTypography().titleMedium.copy(color = GFComposeColor.n1000)
        )
        Spacer(modifier = Modifier.height(Spacing.spacing32))
        // The selected work-status value and its placeholder are both read through null-safe
        // chains, so this picker renders even before any data has arrived.
        workStatusDropdownComponent(
            valueTitle = state.value.worksStatusSelect?.value,
            placeHolderTitle = state.value.creditCardApplicationInitModel?.data?.initialData?.workingStatus?.placeholder,
            onclick = onClickWorkStatus
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        // The branch depends only on the work-status key. Key "5" shows the school pickers, and
        // keys "1", "2" and "7" show the occupation picker and the company field. Any other key,
        // or no selection, skips straight to the income field.
        when (state.value.worksStatusSelect?.key) {
            "5" -> {//Öğrenci seçildiği zaman
                // The last argument is passed by position after named ones. This works only
                // because it sits in the sixth slot, which is SchoolSection's grade callback.
                SchoolSection(
                    schoolValue = state.value.schoolIdSelect?.value,
                    schoolAlias = state.value.creditCardApplicationInitModel?.data?.initialData?.school?.placeholder,
                    onClickEducationStatus = onClickEducationStatus,
                    gradeValue = state.value.schoolGradeSelect?.value,
                    gradeAlias = state.value.creditCardApplicationInitModel?.data?.initialData?.schoolGrade?.placeholder,
                    onClickEducationGradeStatus
                )
            }

            "1", "2", "7" -> {
                workStatusDropdownComponent(
                    valueTitle = state.value.occupationSelect?.value,
                    placeHolderTitle = state.value.creditCardApplicationInitModel?.data?.initialData?.occupation?.placeholder,
                    onclick = onClickOccupationStatus
                )
                Spacer(modifier = Modifier.height(Spacing.spacing16))
                // Both conditions must hold for this picker to appear. For example, occupation
                // "027" with work status "2" shows the risky-sector picker, but the same
                // occupation with status "1" or "7" does not.
                if (state.value.occupationSelect?.key == "027" && state.value.worksStatusSelect?.key == "2") {
                    workStatusDropdownComponent(
                        valueTitle = state.value.riskySectorSelect?.value,
                        placeHolderTitle = state.value.creditCardApplicationInitModel?.data?.initialData?.riskySector?.placeholder,
                        onclick = onClickRiskyStatus
                    )
                    Spacer(modifier = Modifier.height(Spacing.spacing16))
                }
                // The company name comes from viewModel.companyName rather than from the collected
                // state, so its edits do not wait for a uiStateFlow emission.
                CompanyNameTextField(
                    viewModel = viewModel,
                    focusManager = focusManager,
                    placeholder = state.value.creditCardApplicationInitModel?.data?.initialData?.workPlace?.placeholder
                )
                Spacer(modifier = Modifier.height(Spacing.spacing16))
            }
        }
        // The income field sits outside the when block, so it appears for every work status,
        // including when none is selected.
        AmountTextFieldWithInfo(
            viewModel = viewModel,
            requester = amountFocusRequester,
            focusManager = focusManager
        )
        Spacer(modifier = Modifier.weight(1f))
        // The button is enabled only while state.value.infoButtonEnable is true. On click, the
        // analytics event is sent first and onClickContinueApplicationInfo runs after it.
        ComposeButton(
            modifier = Modifier.fillMaxWidth(),
            text = localise("GF_GENERAL_BUTTON_CONTINUE"),
            enabled = state.value.infoButtonEnable,
            onClick = {
                CardAnalyticsTrackEvents.applicationPersonalInfoContinueClicked().send()
                viewModel.onClickContinueApplicationInfo()
            },
        )
    }
}

/**
 * Every change to the company name is forwarded to the view model with no filtering. Pressing Done
 * moves focus to the next focusable element instead of closing the keyboard.
 */
@Composable
private fun CompanyNameTextField(
    viewModel: CardsCreditCardApplicationViewModel,
    focusManager: FocusManager,
    placeholder: String?,
) {
    renderOutlinedTextFieldValue(
        modifier = Modifier.fillMaxWidth(),
        value = viewModel.companyName,
        keyboardActions = KeyboardActions(
            onDone = { focusManager.moveFocus(FocusDirection.Next) }
        ),
        onValueChange = { textField -> viewModel.onCompanyNameChanged(textField) },
        placeHolder = placeholder,
        singleLine = true,
    )
}

/**
 * Shows a school picker and a grade picker, each followed by a 16 spacer. This keeps the gap
 * before the income field the same as in the occupation branch.
 */
@Composable
private fun SchoolSection(
    schoolValue: String?,
    schoolAlias: String?,
    onClickEducationStatus: () -> Unit,
    gradeValue: String?,
    gradeAlias: String?,
    onClickEducationGradeStatus: () -> Unit,
) {
    // The value and the placeholder arrive already resolved by the caller, so this section does
    // not touch the view model.
    workStatusDropdownComponent(
        valueTitle = schoolValue,
        placeHolderTitle = schoolAlias,
        onclick = onClickEducationStatus
    )
    Spacer(modifier = Modifier.height(Spacing.spacing16))
    workStatusDropdownComponent(
        valueTitle = gradeValue,
        placeHolderTitle = gradeAlias,
        onclick = onClickEducationGradeStatus
    )
    Spacer(modifier = Modifier.height(Spacing.spacing16))
}

/**
 * Edits to the income field are filtered before they reach the view model. A rejected edit is
 * dropped, so the field keeps showing the previous viewModel.monthlyIncome. For example, typing an
 * eleventh digit onto "1234567890" leaves the value unchanged.
 */
@Composable
private fun AmountTextFieldWithInfo(
    viewModel: CardsCreditCardApplicationViewModel,
    requester: FocusRequester,
    focusManager: FocusManager,
) {
    // The tooltip's open state is local UI state, not view model state. It resets to closed
    // whenever this composable leaves composition.
    var infoExpanded by remember { mutableStateOf(false) }
    // Pressing Done clears focus instead of moving it, because this is the last text field before
    // the button.
    renderOutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(requester),
        value = viewModel.monthlyIncome,
        placeholder = stringLocalise("GF_CARD_CS_MONTHLY_INCOME"),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        onValueChanged = { monthlyIncomeValue ->
            // Only valid amounts of up to 10 characters are accepted
            if (!viewModel.isInvalidAmount(monthlyIncomeValue) && monthlyIncomeValue.length <= 10) {
                // This is the only place where the income value is written, so the view model only
                // ever receives input that has passed both the isInvalidAmount check and the
                // length check.
                viewModel.onMonthlyIncomeChanged(monthlyIncomeValue)
            }
        },
        colors = outlinedTextFieldColors(),
        trailingIcon = {
            WithTooltip(
                modifier = Modifier.safeClickable { infoExpanded = !infoExpanded },
                expanded = infoExpanded,
                title = null,
                text = stringLocalise("GF_CARD_CS_INCOME_INFORMATION2"),
                showCloseButton = false,
                edgePosition = EdgePosition(0.99f),
                onExpandChanged = { infoExpanded = it },
                infoIconLambda = {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            )
        },
        singleLine = true,
        maxLines = 1,
        visualTransformation = NumberCommaTransformation(String.toAnnotatedString())
    )
}

/**
 * A preview that obtains the view model through viewModel() with its default creation path and
 * passes empty lambdas for all five picker callbacks.
 */
@Composable
@Preview
private fun CCApplicationInfoScreenPreview() {
    // The view model is created without arguments here, so the preview depends on the view model
    // being constructible that way.
    val viewModel: CardsCreditCardApplicationViewModel = viewModel()
    CCApplicationInfoScreen(viewModel, {}, {}, {}, {}, {})
}
