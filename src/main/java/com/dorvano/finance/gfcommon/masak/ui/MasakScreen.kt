/*
 * Renders a questionnaire form in Compose: a caller-supplied header, fixed explanatory text, one
 * read-only field per question section and a continue button. The view-model overload collects the
 * details state and passes the success data, the sections, the selection callbacks and the enabled
 * flag to the overload that takes them as parameters. Tapping a field opens a single- or
 * multi-choice dialog, and the dialog's choice goes back to the view model together with the
 * section's list index. The screen keeps no state of its own, so a field's text changes only when
 * the sections it is given change.
 */
package com.dorvano.finance.gfcommon.masak.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.masak.domain.model.MasakDetailsModel
import com.dorvano.finance.gfcommon.masak.domain.model.MasakQuestionSectionModel
import com.dorvano.finance.gfcommon.masak.domain.model.OptionModel
import com.dorvano.finance.gfcommon.masak.ui.dialog.MasakMultipleSelectionDialog
import com.dorvano.finance.gfcommon.masak.ui.dialog.MasakSingleSelectionDialog
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.textinput.input.renderFieldValueTextInput
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColors
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * Entry point bound to a view model; maps the details state to a nullable model and wires the
 * view-model methods in as callbacks.
 */
@Composable
fun MasakScreen(
    viewModel: MasakViewModel,
    buttonText: String? = null,
    header: @Composable () -> Unit = {},
    onContinueButtonClick: () -> Unit
) {
    // Each emission of detailsState recomposes the screen, and any state other than Success
    // becomes a null model. The sections and the enabled flag are read as plain values during that
    // recomposition.
    val uiState by viewModel.detailsState.collectAsState()
    MasakScreen(
        model = (uiState as? GFUIState.Success)?.data,
        masakSectionList = viewModel.questionSections,
        onSingleSelection = viewModel::selectOption,
        onMultipleOptionSelect = viewModel::selectOptions,
        isButtonEnabled = viewModel.isButtonEnabled,
        buttonText = buttonText,
        header = header,
        onContinueButtonClick = { onContinueButtonClick() }
    )
}

/**
 * Takes all data and callbacks as parameters; the header composable is always drawn, even when the
 * model is null.
 */
@Composable
fun MasakScreen(
    model: MasakDetailsModel?,
    masakSectionList: List<MasakQuestionSectionModel>,
    onSingleSelection: (Int, OptionModel) -> Unit,
    onMultipleOptionSelect: (Int, List<OptionModel>) -> Unit,
    isButtonEnabled: Boolean,
    buttonText: String?,
    header: @Composable () -> Unit = {},
    onContinueButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        header()

        // With a null model (loading, error or any non-success state) only the header appears; the
        // texts, fields and button are left out.
        model?.let {
            Column(
                modifier = Modifier.padding(Spacing.spacing16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HeaderSection(infoLabel = it.infoLabel)

                Spacer(modifier = Modifier.height(Spacing.spacing8))

                TextInputSection(
                    list = masakSectionList,
                    onSingleSelection = onSingleSelection,
                    onMultipleOptionSelect = onMultipleOptionSelect
                )

                // The weighted spacer takes the height left over after the fields, which pushes
                // the button to the bottom of the available space.
                Spacer(modifier = Modifier.weight(1.0f))

                // A null buttonText falls back to the localised generic continue label.
                MasakButton(
                    enabled = isButtonEnabled,
                    buttonText = buttonText ?: stringLocalise(id = "GF_GENERAL_BUTTON_CONTINUE"),
                    onClick = onContinueButtonClick
                )
            }
        }
    }
}

@Composable
private fun HeaderSection(infoLabel: String? = null) {
    Text(
        modifier = Modifier.padding(top = Spacing.spacing16),
        text = stringLocalise(id = "GF_ACC_OPEN_ACCOUNT_MASAK_INFO_SUBHEADER"),
        style = typography.body1.withSemiBold().copy(color = GFComposeColor.textPrimary)
    )
    Spacer(modifier = Modifier.height(Spacing.spacing4))
    Text(
        text = stringLocalise(id = "GF_ACC_OPEN_ACCOUNT_MASAK_SUBMESSAGE"),
        style = typography.caption.withOpenSansFont().copy(color = GFComposeColor.textSecondary)
    )
    // An empty but non-null label still shows the information view; only null hides it.
    if (infoLabel != null) {
        StringInformationView(
            modifier = Modifier.padding(top = Spacing.spacing16),
            text = infoLabel,
            textStyle = typography.caption.withSemiBold()
        )
    }
}

/**
 * Full-width button placed 12 spacing units below the content above it.
 */
@Composable
private fun MasakButton(
    enabled: Boolean,
    buttonText: String,
    onClick: () -> Unit
) {
    ComposeButton(
        modifier = Modifier
            .padding(top = Spacing.spacing12)
            .fillMaxWidth(),
        text = buttonText.fromCharSequence(),
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
private fun TextInputSection(
    list: List<MasakQuestionSectionModel>,
    onSingleSelection: (Int, OptionModel) -> Unit,
    onMultipleOptionSelect: (Int, List<OptionModel>) -> Unit
) {
    // The context is read during composition because the dialogs below are built and shown from
    // inside click lambdas, where composition locals can't be read.
    val context = LocalContext.current

    // An item's key is its masakQuestionType, or its hashCode when that is null. Compose needs
    // distinct keys, so no two sections may share a question type. A field stays tappable when
    // there is no selected option or the option has no editable flag; only an explicit false
    // editableFlag locks it.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        content = {
            itemsIndexed(
                items = list,
                key = { index, item ->
                    item.masakQuestionType ?: item.hashCode()
                },
                itemContent = { index, item ->
                    TextInputLayout(
                        clickable = item.selectedOption?.editableFlag.orTrue(),
                        label = item.title.orEmpty(),
                        value = item.text.orEmpty()
                    ) {
                        // The dialog depends on the optionType string. Any other value, including
                        // null, leaves the field tappable but a tap does nothing.
                        when (item.optionType) {
                            "COMBOBOX" -> {
                                // The single-choice dialog opens with the section's current option
                                // preselected. The chosen option is sent with this item's index,
                                // so the view model knows which section to update.
                                MasakSingleSelectionDialog(
                                    context = context,
                                    title = item.drawerTitle,
                                    options = item.optionList.orEmpty(),
                                    selectedOption = item.selectedOption,
                                    onOptionSelected = {
                                        onSingleSelection.invoke(index, it)
                                    }
                                ).show()
                            }
                            "MULTIPLE_SELECTION" -> {
                                // The multi-choice dialog is given the section's current list of
                                // selected options and sends back the whole list that was picked,
                                // again with this item's index.
                                MasakMultipleSelectionDialog(
                                    context = context,
                                    title = item.drawerTitle,
                                    options = item.optionList.orEmpty(),
                                    selectedOptions = item.selectedOptionList,
                                    onOptionSelected = {
                                        onMultipleOptionSelect.invoke(index, it)
                                    }
                                ).show()
                            }
                        }
                    }
                }
            )
        }
    )
}

/**
 * A field that is only a tap target and never accepts typing. One clickable flag controls three
 * things together: whether the click handler is attached, whether the arrow icon shows and which
 * background colour is used.
 */
@Composable
private fun TextInputLayout(
    clickable: Boolean,
    label: String,
    value: String?,
    onClick: () -> Unit
) {
    // A new TextFieldValue is built from value on every recomposition and onValueChange ignores
    // edits, so the text shown always matches the model.
    renderFieldValueTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacing16)
            .then(
                if (clickable) {
                    Modifier.onSafeClick(onClick)
                } else {
                    // An empty Modifier makes then() add nothing, so a locked field has no click
                    // handling.
                    Modifier
                }
            ),
        value = TextFieldValue(value.orEmpty()),
        label = label,
        trailingIconComposable = {
            if (clickable) {
                // The down arrow shows only on clickable fields and has an empty content
                // description.
                Icon(
                    painter = painterResource(R.drawable.gf_ic_arrow_down),
                    contentDescription = String.emptyString,
                    tint = GFComposeColor.textPrimary
                )
            }
        },
        onValueChange = { /* not needed */ },
        colors = textFieldColors(
            backgroundColor = if (clickable) {
                GFComposeColor.inputBackground
            } else {
                // Locked fields use the disabled input background, so they look different from
                // fields that open a dialog.
                GFComposeColor.inputBackgroundDisabled
            },
            placeholderColor = GFComposeColor.placeholderText
        )
    )
}
