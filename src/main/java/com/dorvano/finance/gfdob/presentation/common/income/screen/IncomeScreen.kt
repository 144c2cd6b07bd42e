/*
 * Builds a Compose form that collects an income amount and a yes/no answer and, when the answer is
 * yes, a list of up to three tax information entries. IncomeScreen reads three flows from
 * IncomeViewModel and passes their values down to the child composables. Every edit goes back up
 * through callbacks into the view model, and the re-emitted flow values drive the next
 * recomposition. Country selection and deletion are handed to the caller by entry index. The Next
 * button's enabled state is worked out from all three values on each recomposition.
 */
package com.dorvano.finance.gfdob.presentation.common.income.screen

import android.text.TextUtils
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.components.textinput.input.renderFieldValueTextInput
import com.dorvano.finance.gfcomponents.components.textinput.input.renderStringTextInput
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColors
import com.dorvano.finance.gfcomponents.components.tooltip.EdgePosition
import com.dorvano.finance.gfcomponents.components.tooltip.WithTooltip
import com.dorvano.finance.gfcomponents.components.transfersview.AmountVisualTransformation
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.isAlphanumeric
import com.dorvano.finance.gfcore.extensions.isZeroString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdob.domain.model.TaxInformationModel
import com.dorvano.finance.gfdob.presentation.common.income.IncomeViewModel
import kotlinx.coroutines.delay

/**
 * Hosts the whole form. The scrollable column takes the weight, so the Next button stays pinned
 * below it. Children never change the list themselves: edits go to the view model, and deletion
 * and country picking go to the callbacks.
 */
@Composable
internal fun IncomeScreen(
    modifier: Modifier = Modifier,
    viewModel: IncomeViewModel,
    onCountryClicked: (Int) -> Unit,
    onDeleteClicked: (Int) -> Unit,
    onContinueClicked: () -> Unit
) {
    // collectAsState makes each emission of these flows recompose the screen, so the enabled check
    // below always sees current values.
    val amountState = viewModel.amountFlow.collectAsState()
    val agreementState = viewModel.agreementFlow.collectAsState()
    val taxInformationListState= viewModel.taxInformationFlow.collectAsState()
    Column {
        // weight(1f) gives the scrolling content all the height left over after the Spacer and the
        // button, so long tax lists scroll while the button stays visible.
        Column(modifier = modifier
            .fillMaxWidth()
            .weight(1f)
            .verticalScroll(rememberScrollState())) {

            IncomeTextInput(
                amountState.value,
                onTextChanged = viewModel::setIncomeAmount,
            )
            TaxPayerSelectionView(selected = agreementState.value,
                onSelected = viewModel::setTaxPayer)
            // The tax information entries exist only while the yes answer is selected. Answering
            // no hides them but does not clear the list held in the view model.
            if(agreementState.value) {
                TaxInformationView(
                    list = taxInformationListState.value,
                    onCountryClicked = onCountryClicked,
                    onDeleteClicked = onDeleteClicked,
                    onAddClicked = viewModel::addNewCountryToTaxInformationList,
                    onUpdate = { index, model ->
                        viewModel.setTaxInformationAt(index, model)
                    }
                )
            }
        }
        Spacer(
            modifier = Modifier.fillMaxWidth()
        )
        // On click, the current list is copied into viewModel.taxInformation before
        // onContinueClicked runs, so the value is already set when the callback fires.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing16)
                .align(Alignment.CenterHorizontally),
            text = localise("GF_DOB_COMMON_BUTTON_NEXT"),
            enabled = run {
                // An empty amount and text that does not parse as an Int both count as 0. Because
                // the field allows up to 10 digits, an entry such as "3000000000" exceeds
                // Int.MAX_VALUE (2147483647), parses to null and leaves the button disabled.
                val amount = amountState.value
                // With yes selected, three checks apply. The list must be non-empty, every entry
                // must also appear in validTaxInformation (compared by size only), and the amount
                // must be above 0. For example, two entries with one valid disables the button
                // even when the amount is "1500".
                if (agreementState.value) {
                    // This is reached only when yes is selected and no entries exist yet.
                    if (taxInformationListState.value.isEmpty()) false
                    else if (viewModel.validTaxInformation.size != taxInformationListState.value.size) false
                    else (if (amount.isNotEmpty()) amount.toIntOrNull() ?: 0 else 0) > 0
                } else (if (amount.isNotEmpty()) amount.toIntOrNull() ?: 0 else 0) > 0
            },
            onClick = {
                viewModel.taxInformation = taxInformationListState.value
                onContinueClicked()
            }
        )
    }
}

/**
 * Amount field that only forwards text made entirely of digits, shown with the currency symbol
 * through AmountVisualTransformation. A tooltip toggles when the trailing info icon is tapped.
 */
@Composable
fun IncomeTextInput(value: String, onTextChanged: (String) -> Unit) {
    var infoExpanded by remember { mutableStateOf(false) }
    // The field keeps its own TextFieldValue, so the cursor and selection survive edits. It is
    // seeded from value only on first composition, so later changes to value from outside are not
    // shown.
    var fieldValue by remember { mutableStateOf(TextFieldValue(value)) }
    val focusRequester = remember { FocusRequester() }
    // The Unit key makes this run once each time the field enters composition. Focus is requested
    // 500 ms later.
    LaunchedEffect(Unit) {
        delay(500)
        focusRequester.requestFocus()
    }
    autoValidatedTextInputValue(
        modifier = Modifier
            .clearFocusOnKeyboardDismiss()
            .padding(top = Spacing.spacing4)
            .padding(horizontal = Spacing.spacing16)
            .focusRequester(focusRequester),
        value = fieldValue,
        maxCharacters = 10,
        placeHolderString = stringLocalise("GF_DOB_PERSONAL_INFO_FATCA_INCOME_INPUT_PLACEHOLDER"),
        showPlaceHolder = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        trailingIcon = {
            WithTooltip(
                modifier = Modifier.safeClickable { infoExpanded = infoExpanded.not() },
                visible = infoExpanded,
                title = null,
                text = stringLocalise("GF_DOB_PERSONAL_INFO_FATCA_INCOME_INPUT_TOOLTIP"),
                showCloseIcon = false,
                edgePosition = EdgePosition(0.991f),
                contentPadding = PaddingValues(start = Spacing.spacingTooltipStart, end = Spacing.spacing16),
                dismissOnClickOutside = false,
                onVisibilityChanged = { infoExpanded = it },
                content = {
                    GFImage(wrapper = R.drawable.gf_ic_dob_info.toImageRes())
                }
            )
        },
        visualTransformation = AmountVisualTransformation(currencySymbol = String.currencySymbolTl),
        inputChanged = { textField, _ ->
            // only digits are accepted and a zero amount is not taken over
            if (TextUtils.isDigitsOnly(textField.text) && !textField.text.isZeroString()) {
                // Rejected input never reaches fieldValue, so the field keeps showing its previous
                // text. For example, typing "12a" after "12" leaves "12" in place, and the view
                // model is not called.
                fieldValue = textField
                onTextChanged(textField.text)
            }
        },
    )
}


/**
 * Renders one entry: a numbered title with an optional delete icon, a country field opened by
 * click, a tax identity number field and, for most countries, an explanation field. Text edits are
 * sent through onUpdate as a new TaxInformationModel that copies the fields not being edited.
 */
@Composable
fun TaxInformationInput(modifier: Modifier = Modifier,
                        index: Int,
                        size: Int,
                        taxInformation: TaxInformationModel,
                        onCountryClicked: (Int) -> Unit,
                        onUpdate: (index: Int, model: TaxInformationModel) -> Unit = { _, _ -> },
                        onDeleteClicked: (Int) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth().padding(top = Spacing.spacing16),
        horizontalAlignment = Alignment.CenterHorizontally)
        {
            Row(modifier = Modifier.align(Alignment.Start).padding(bottom = Spacing.spacing16),
                verticalAlignment = Alignment.Top) {
                // The index is zero-based, so the first entry shows as "1. ".
                Text(modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    text = "${index + 1}. " + stringLocalise("GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_TITLE"),
                    style = typography.body2.copy(color = GFComposeColor.textColor)
                )
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                // Delete is offered when there are several entries or when this entry holds any
                // data. A lone, completely empty entry therefore cannot be deleted.
                if (size > 1 || taxInformation.country != null || !taxInformation.taxExplanation.isNullOrEmpty() || !taxInformation.taxIdentityNumber.isNullOrEmpty()) {
                    GFImage(modifier = Modifier.align(Alignment.CenterVertically).onSafeClick { onDeleteClicked(index) },
                        wrapper = R.drawable.gf_ic_dob_swipe_delete.toImageRes()
                    )
                }
            }
            // The country field only displays the chosen country's displayValue. Tapping it sends
            // this index to onCountryClicked, and its inputChanged handler does nothing with typed
            // text.
            renderFieldValueTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSafeClick { onCountryClicked(index) }
                    .clearFocusOnKeyboardDismiss(),
                value = TextFieldValue(taxInformation.country?.displayValue ?: ""),
                placeHolderString = stringLocalise("GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_COUNTRY_LIST_TITLE"),
                isRequired = false,
                trailingIcon = {
                    Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
                },
                colors = textFieldColors(disabledTextColor = GFComposeColor.textColor,
                    disabledLabelColor = GFComposeColor.betweenColor),
                inputChanged = {

                }
            )
            // The number and the explanation are each marked required only while the other is
            // empty, which asks the user for at least one of the two.
            renderStringTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing8)
                    .clearFocusOnKeyboardDismiss(),
                value = taxInformation.taxIdentityNumber ?: String.emptyString,
                maxCharacters = 18,
                placeHolderString = stringLocalise("GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_VKN_INPUT_PLACEHOLDER"),
                isRequired = taxInformation.taxExplanation.isNullOrEmpty(),
                inputChanged = { text ->
                    if (text.isAlphanumeric()) {
                        // The value shown comes from the model, not from local state. Text that is
                        // not alphanumeric is never sent to onUpdate, so the field goes on showing
                        // the model's previous value.
                        onUpdate(index, TaxInformationModel(taxInformation.country, text, taxInformation.taxExplanation))
                    }
                }
            )
            // The explanation field is hidden for country codes listed in
            // IncomeViewModel.US_TERRITORY_CODES. With no country chosen, the check runs on a null
            // code.
            if(taxInformation.country?.codeValue !in IncomeViewModel.US_TERRITORY_CODES)
                renderStringTextInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing8)
                        .clearFocusOnKeyboardDismiss(),
                    value = taxInformation.taxExplanation ?: String.emptyString,
                    placeHolderString = stringLocalise("GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_NOVKN_INPUT_PLACEHOLDER"),
                    isRequired = taxInformation.taxIdentityNumber.isNullOrEmpty(),
                    inputChanged = { text ->
                        if (text.isAlphanumeric()) {
                            onUpdate(index, TaxInformationModel(taxInformation.country, taxInformation.taxIdentityNumber, text))
                        }
                    }
                )

        }

}
/**
 * Lays out one TaxInformationInput for each entry and puts the add button after the last one. With
 * an empty list nothing is drawn, not even the add button.
 */
@Composable
fun TaxInformationView(modifier: Modifier = Modifier,
                       list: List<TaxInformationModel>,
                       onCountryClicked : (Int) -> Unit,
                       onDeleteClicked : (Int) -> Unit,
                       onAddClicked : () -> Unit,
                       onUpdate: (index: Int, model: TaxInformationModel) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16)
            .padding(bottom = Spacing.spacing48),
        verticalArrangement = Arrangement.Top
    ) {
        // Each entry receives its own index and the list size, which it needs for its delete rule
        // and for the callbacks.
        list.forEachIndexed { index, taxInformation ->
            TaxInformationInput(
                index = index,
                size = list.size,
                taxInformation = taxInformation,
                onCountryClicked = onCountryClicked,
                onUpdate = onUpdate,
                onDeleteClicked = onDeleteClicked
            )
            // The add button and the closing spacer are placed only after the last entry.
            if (index == list.lastIndex) {
                // The add button appears only while there are fewer than 3 entries. At 3 entries
                // it disappears and the larger spacingListEnd gap is used in its place.
                if (list.size < 3)
                    AddTaxInformationInputs(taxInformation = taxInformation, onClick = onAddClicked)
                Spacer(
                    modifier = Modifier.height(if (list.size < 3) Spacing.spacing16 else Spacing.spacingListEnd)
                )
            }
        }
    }
}

/**
 * Yes/No radio pair followed by a divider, which is thicker and full width while Yes is selected.
 */
@Composable
fun TaxPayerSelectionView(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onSelected: (Boolean) -> Unit
) {
    // Local state lets a tap change the radio look at once, without waiting for the view model to
    // re-emit.
    val radioSelectedState = remember { mutableStateOf(selected) }
   // Keyed on selected, this copies every new outside value into the local state so the two stay
   // in step.
   LaunchedEffect(selected) {
      radioSelectedState.value = selected
   }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            modifier = Modifier.padding(
                start = Spacing.spacing16,
                top = Spacing.spacing16,
                end = Spacing.spacing16
            ),
            text = stringLocalise("GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_QUESTION_SUBTITLE"),
            style = typography.body2.copy(color = GFComposeColor.textColor)
        )
        Spacer(
            modifier = Modifier.padding(top = Spacing.spacing8)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = Spacing.spacingRadioRow)
                .padding(start = Spacing.spacing8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each click first updates the local state and then reports the choice. A repeated tap
            // on the option already selected still calls onSelected.
            GFRadioButton(
                selected = radioSelectedState.value,
                text = stringLocalise("GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_RADIOBUTTON_YES"),
                onClick = {
                    radioSelectedState.value = true
                    onSelected(true)
                }
            )
            Spacer(
                modifier = Modifier.padding(start = Spacing.spacing16)
            )
            GFRadioButton(
                selected = radioSelectedState.value.not(),
                text = stringLocalise("GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_RADIOBUTTON_NO"),
                onClick = {
                    radioSelectedState.value = false
                    onSelected(false)
                }
            )
        }

        // Yes gives a full-width divider with thickness spacing2. No gives a divider inset by
        // spacing8 on each side with thickness spacing1.
        GFDividerView(modifier =  if(radioSelectedState.value) Modifier.fillMaxWidth() else Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing8),
            thickness = if(radioSelectedState.value)
                        Spacing.spacing2
                    else
                        Spacing.spacing1)
    }
}

/**
 * Button that asks for another tax information entry. It is given the last entry so it can judge
 * whether that entry is filled in.
 */
@Composable
fun AddTaxInformationInputs(taxInformation: TaxInformationModel, onClick: () -> Unit) {
    // Enabled only when the last entry has a country code and either a tax identity number or an
    // explanation. For example, a country with both text fields empty keeps the button disabled.
    val shouldEnableButton = taxInformation.country?.codeValue != null && (!taxInformation.taxIdentityNumber.isNullOrEmpty() || !taxInformation.taxExplanation.isNullOrEmpty())
    ComposeButton(
        modifier = Modifier
            .wrapContentWidth()
            .padding(start = Spacing.spacing4, top = Spacing.spacing4),
        text = localise("GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_SAVE_BUTTON"),
        image = R.drawable.gf_ic_rounded_plus.toImageRes(),
        enabled = shouldEnableButton,
        colors = ButtonDefaults.buttonColors(backgroundColor = if (shouldEnableButton) GFComposeColor.primaryColor else GFComposeColor.mutedColor),
        textStyle = typography.subtitle1.asBold()
            .copy(color = if (shouldEnableButton) GFComposeColor.primaryColor else GFComposeColor.mutedColor),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GFComposeColor.buttonBackground,
            disabledBackgroundColor = GFComposeColor.buttonBackground
        ),
        elevation = null,
        contentPadding = PaddingValues(Spacing.spacing0),
        onClick = { onClick() }
    )
}

/**
 * Radio control made of a bordered circle and a label. Only the circle responds to clicks, not the
 * label.
 */
@Composable
fun GFRadioButton(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier.padding(start = Spacing.spacing16, end = Spacing.spacing16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selected state is drawn as an 8 unit border on a 24 unit circle, which leaves a
        // small hollow centre. The unselected state is a 2 unit ring.
        Box(
            modifier = Modifier
                .padding(end = Spacing.spacing12)
                .size(Spacing.spacing24)
                .border(
                    width = if (selected) Spacing.spacing8 else Spacing.spacing2,
                    color = GFComposeColor.primaryColor,
                    shape = CircleShape
                )
                .onSafeClick { onClick() }
        )

        Text(
            text = text,
            style = typography.body2.copy(color = GFComposeColor.textColor)
        )
    }
}
