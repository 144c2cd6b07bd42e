/*
 * Builds a Compose screen where the user enters a three-part plate code and picks a tax year
 * before continuing. MtvInitScreen collects the view model's title text and UI state, then shows a
 * shimmer while loading, the data form on content, or the message boxes on error. The form reads
 * MtvInitModel from modelFlow and feeds its code strings into PlateTextField, which sends edited
 * codes back through updateCodes only once none of its three fields holds focus. The year picker
 * reports a choice to both the caller and updateInputValue, and the continue button's enabled
 * state comes from the model's isComplete flag.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.init

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.combobox.comboBoxInput
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFBasicTextField
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcore.extensions.zero
import com.dorvano.finance.gfcore.extensions.digitsOnly
import com.dorvano.finance.gfcore.extensions.lettersOnly
import com.dorvano.finance.gfcore.extensions.normalizeLetters
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog.DialogGenerator
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.mtv.MtvInitModel
import java.util.Locale
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/**
 * Casts the collected value to GFUIState<*>; a value of any other type makes the cast throw
 * ClassCastException, so uiStateFlow must only emit GFUIState instances.
 */
private fun getUiState(uiStateFlow: State<*>) = uiStateFlow.value as GFUIState<*>

/**
 * The toolbar title follows textFlow, and GFComponentUIState picks one branch from the current UI
 * state. Errors are not drawn inline: their message boxes go to showMessageBox when present, and
 * an error whose messageBoxes is null shows nothing. onYearChanged and onNext are handed only to
 * the content branch.
 */
@Composable
fun MtvInitScreen(
    viewModel: MtvInitViewModel,
    showMessageBox: (messageBoxes: List<MessageBox>) -> Unit,
    onYearChanged: (value: String) -> Unit,
    onNext: () -> Unit
) {
    // collectAsState makes every emission recompose the screen; the State objects go to the
    // helpers at the bottom, which read .value during composition.
    val textFlow = viewModel.textFlow.collectAsState()
    val uiStateFlow = viewModel.uiStateFlow.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background)
            .hideKeyboardOnGesture(isEnableCustomGestureDetect = true)
    ) {
        GFDefaultToolbar(
            title = getTaxYear(textFlow).toTextWrapper(),
            isShowMessageBox = true
        )
        // onIdle draws nothing, so the area below the toolbar stays empty while the state is idle.
        GFComponentUIState(
            uiState = getUiState(uiStateFlow),
            onLoading = { MtvInitLoadingScreen() },
            onContent = {
                MtvInitDataScreen(
                    mtvInitViewModel = viewModel,
                    onTermSelected = onYearChanged,
                    onNextClick = onNext
                )
            },
            onIdle = {},
            onError = { exception -> exception.messageBoxes?.let(showMessageBox) }
        )
    }
}

/**
 * Loading placeholder of two BASIC_SMALL shimmer rows.
 */
@Composable
private fun MtvInitLoadingScreen() {
    GFShimmerView(
        list = listOf(
            ShimmerType.BASIC_SMALL,
            ShimmerType.BASIC_SMALL
        )
    )
}

/**
 * Declared on ColumnScope so the inner Column can take weight(1f) inside the parent Column, which
 * keeps the continue button below the scrolling area at the bottom of the screen.
 */
@Composable
private fun ColumnScope.MtvInitDataScreen(
    mtvInitViewModel: MtvInitViewModel,
    onTermSelected: (value: String) -> Unit,
    onNextClick: () -> Unit
) {
    // The focus manager serves both the number field's Done action and the year picker; the
    // context is what DialogGenerator needs to show its dialog.
    val focusManager = LocalFocusManager.current
    val mContext = LocalContext.current
    // The model is collected here as well, so plate codes, error flag, term and completeness are
    // all read from the same State.
    val initModel = mtvInitViewModel.modelFlow.collectAsState()
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.spacing16)
            .padding(top = Spacing.spacing8, bottom = Spacing.spacing16)
            .weight(1f)
    ) {
        // Null model parts arrive as empty strings; any change to them rebuilds PlateTextField's
        // local field values, and its edits return through updateCodes.
        PlateTextField(
            modifier = Modifier
                .fillMaxWidth(),
            focusManager = focusManager,
            cityValue = getCityCodeTextInput(initModel),
            charValue = getCharCodeTextInput(initModel),
            numValue = getNumCodeTextInput(initModel),
            plateErrorMessage = getActiveState(initModel),
            valueConsumer = { cityCodeText, charCodeText, numCodeText ->
                mtvInitViewModel.updateCodes(
                    cityCodeText = cityCodeText,
                    charCodeText = charCodeText,
                    numCodeText = numCodeText
                )
            }
        )
        // Clearing focus before the dialog opens makes all three plate focus flags false, which
        // fires PlateTextField's commit effect and sends the current codes to updateCodes. A
        // picked term goes first to onTermSelected, then to updateInputValue.
        comboBoxInput(
            modifier = Modifier
                .padding(top = Spacing.spacing16)
                .fillMaxWidth(),
            title = stringLocalise("GF_PAYMENTS_MTV_TAX_YEAR"),
            value = getActiveTerm(initModel),
            onClicked = {
                focusManager.clearFocus(true)
                DialogGenerator.showMtvYearPicker(
                    context = mContext,
                    selected = initModel.value.activeTerm,
                    arrayOfTerms = getArrayOfTerms(initModel),
                    onItemSelected = {
                        onTermSelected(it)
                        mtvInitViewModel.updateInputValue(it)
                    }
                )
            }
        )
        // Takes any height left in the scrolling column below the inputs.
        Spacer(modifier = Modifier.weight(1f))
    }
    // Sits outside the scrolling column, so it stays visible; it is enabled only while the model
    // reports isComplete.
    ComposeButton(
        text = "GF_GENERAL_BUTTON_CONTINUE".toTextWrapper(),
        enabled = isMtvCodeComplete(initModel),
        onClick = onNextClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.spacing16)
            .padding(horizontal = Spacing.spacing16)
    )
}

/**
 * Three side-by-side fields (city digits, letters, number digits) with automatic forward jumps,
 * backspace jumps back, and a shared error border. Local state is keyed on the incoming strings,
 * so a new model value replaces local edits, and edits leave through valueConsumer only when focus
 * leaves all three fields.
 */
@Composable
private fun PlateTextField(
    modifier: Modifier = Modifier,
    focusManager: FocusManager,
    cityValue: String,
    charValue: String,
    numValue: String,
    plateErrorMessage: Boolean,
    valueConsumer: (cityCodeText: String, charCodeText: String, numCodeText: String) -> Unit
) {
    val scope = rememberCoroutineScope()

    // Local copy of the model's error flag, recreated whenever plateErrorMessage changes and
    // reassigned by the commit effect; it drives the border colour, placeholder colour and inline
    // error text.
    val prmPlateErrorMessageFlag = remember(plateErrorMessage) {
        mutableStateOf(plateErrorMessage)
    }

    // Each field holds its own TextFieldValue with the cursor at the end of the text, e.g. "34"
    // starts with selection 2.
    val plateCodeCityValue = remember(cityValue) {
        mutableStateOf(
            TextFieldValue(
                text = cityValue,
                selection = TextRange(cityValue.length)
            )
        )
    }
    val plateCodeCharValue = remember(charValue) {
        mutableStateOf(
            TextFieldValue(
                text = charValue,
                selection = TextRange(charValue.length)
            )
        )
    }
    val plateCodeValue = remember(numValue) {
        mutableStateOf(
            TextFieldValue(
                text = numValue,
                selection = TextRange(numValue.length)
            )
        )
    }

    // Fixed at 2: once the city field's cursor reaches position 2, e.g. after typing the second
    // digit of "34", focus moves to the letters field.
    val citycursorPosition = remember {
        mutableIntStateOf(2)
    }

    // Recomputed whenever the number field's value changes: 4 digits allow 2 letters, 5 digits
    // allow 1, any other length (including empty) allows 3. Reaching that cursor position in the
    // letters field moves focus on to the number field.
    val charcursorPosition = remember(plateCodeValue.value) {
        mutableIntStateOf(
            when (plateCodeValue.value.text.length) {
                4 -> 2
                5 -> 1
                else -> 3
            }
        )
    }

    // Mirror rule keyed on the letters field: 1 letter gives 5, 2 give 4, 3 give 3, anything else
    // gives 5; each listed pair, like those above, adds up to six characters. This value only goes
    // to the number field as its cursorPosition; no forward jump reads it.
    val plateCodeValuecursorPosition = remember(plateCodeCharValue.value) {
        mutableIntStateOf(
            when (plateCodeCharValue.value.text.length) {
                1 -> 5
                2 -> 4
                3 -> 3
                else -> 5
            }
        )
    }

    /** is focused */
    val isCityInputFocused = remember {
        // Focus flags of the three fields, written from onFocusChanged and used as the keys of the
        // commit effect.
        mutableStateOf(false)
    }
    val isCharInputFocused = remember {
        mutableStateOf(false)
    }
    val isNumInputFocused = remember {
        mutableStateOf(false)
    }
    /** emptiness flags that gate the backspace jump to the previous field */
    val isCityPlateEmpty = remember {
        // Starts true when the initial letter value is empty; it gates the backspace jump from the
        // letters field back to the city field.
        mutableStateOf(charValue.isEmpty())
    }
    val isCharPlateEmpty = remember {
        // Starts true when the initial number value is empty; it gates the backspace jump from the
        // number field back to the letters field.
        mutableStateOf(numValue.isEmpty())
    }

    /** focus requester */
    val firstFocusRequester = remember {
        // One requester per field, in the order city, letters, number; they carry both the forward
        // jumps and the backspace jumps.
        FocusRequester()
    }
    val secondFocusRequester = remember {
        FocusRequester()
    }
    val thirdFocusRequester = remember {
        FocusRequester()
    }

    // Runs once: when all three parts are empty, it waits one frame so the requester is attached
    // to a laid-out field before asking for focus, because requestFocus on an unattached
    // FocusRequester throws.
    LaunchedEffect(Unit) {
        if (plateCodeCityValue.value.text.isEmpty() && plateCodeCharValue.value.text.isEmpty() && plateCodeValue.value.text.isEmpty()) {
            awaitFrame()
            firstFocusRequester.requestFocus()
        }
    }

    // Relaunches whenever a focus flag changes. When no field is focused, including first
    // composition where all flags start false, it restores the error flag from the model and sends
    // the three current texts to valueConsumer, so edits reach the view model after Done or an
    // outside clearFocus, not on each keystroke.
    LaunchedEffect(isCityInputFocused.value, isCharInputFocused.value, isNumInputFocused.value) {
        if (!isCityInputFocused.value && !isCharInputFocused.value && !isNumInputFocused.value) {
            scope.launch {
                // Uses plateErrorMessage as captured when this effect launched.
                prmPlateErrorMessageFlag.value = plateErrorMessage
            }
            valueConsumer(
                plateCodeCityValue.value.text,
                plateCodeCharValue.value.text,
                plateCodeValue.value.text
            )
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .sizeIn(minHeight = Spacing.spacing68),
            contentAlignment = Alignment.Center
        ) {
            // The border uses the error colour while the local error flag is set.
            Row(
                modifier = Modifier
                    .padding(top = Spacing.spacing12)
                    .sizeIn(minHeight = Spacing.spacing56)
                    .border(
                        width = Spacing.spacing1,
                        color = if (prmPlateErrorMessageFlag.value) GFComposeColor.error else GFComposeColor.border,
                        shape = shapes.medium
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The shared weight(1f) gives the three fields equal widths around the two
                // dividers.
                val mBoxModifier = Modifier.weight(1f)
                val mTextInputStyle = typography.body.copy(
                    color = GFComposeColor.textPrimary,
                    fontSize = TextSpacing.textSpacing15,
                    lineHeight = TextSpacing.textSpacing22,
                    textAlign = TextAlign.Center
                )
                // City field: plain text keyboard with Next; onValueChange keeps only digits
                // whatever is typed.
                val mKeyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                )
                // Letters field: ASCII keyboard with capitalised input and Next.
                val mKeyboardOptions2 = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Ascii,
                    imeAction = ImeAction.Next
                )
                // Number field: Done instead of Next, ending the chain by clearing focus, which
                // triggers the commit effect.
                val mKeyboardOptions3 = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                )

                /** first text field */
                GFBasicTextField(
                    modifier = mBoxModifier
                        .focusRequester(firstFocusRequester)
                        .onFocusChanged {
                            // a single-digit city code gets a leading zero
                            if (plateCodeCityValue.value.text != String.zero && plateCodeCityValue.value.text.length == 1) {
                                // A one-character city code other than String.zero is prefixed
                                // with String.zero and the cursor moved to the end, e.g. "7"
                                // becomes String.zero followed by "7". This runs on every focus
                                // change, both entering and leaving the field.
                                plateCodeCityValue.value = TextFieldValue(
                                    text = "${String.zero}${plateCodeCityValue.value.text}",
                                    selection = TextRange(
                                        "${String.zero}${plateCodeCityValue.value.text}".length
                                    )
                                )
                            }
                            // The flag is written after the padding, so when focus leaves, the
                            // commit effect reads the padded text.
                            isCityInputFocused.value = it.isFocused
                        },
                    value = plateCodeCityValue.value,
                    onValueChange = {
                        if (plateCodeCityValue.value == it) return@GFBasicTextField
                        plateCodeCityValue.value = it.copy(
                            text = it.text.digitsOnly()
                                .uppercase(Locale.ROOT)
                        )
                        if (plateCodeCityValue.value.selection.end == citycursorPosition.intValue) {
                            // Identical values return early above, and the text is reduced to
                            // digits before this check; with the cursor at position 2 focus jumps
                            // to the letters field, while the Next key jumps at any length.
                            secondFocusRequester.requestFocus()
                        }
                    },
                    textStyle = mTextInputStyle,
                    keyboardOptions = mKeyboardOptions,
                    keyboardActions = KeyboardActions(
                        onNext = {
                            secondFocusRequester.requestFocus()
                        }
                    ),
                    autoImeChange = true,
                    cursorPosition = citycursorPosition.intValue
                )

                // Divider between the city and letters fields.
                Divider(
                    modifier = Modifier
                        .width(Spacing.spacing32)
                        .height(Spacing.spacing1),
                    color = GFComposeColor.border
                )

                /** second text field */
                GFBasicTextField(
                    modifier = mBoxModifier
                        .focusRequester(secondFocusRequester)
                        .onFocusChanged { isCharInputFocused.value = it.isFocused }
                        .onKeyEvent {
                            // Backspace on an already empty letters field moves focus to the city
                            // field only while isCityPlateEmpty is true. onValueChange clears that
                            // flag when an edit empties a non-empty field, and any key event
                            // reaching this handler sets it again.
                            if (it.key == Key.Backspace) {
                                if (plateCodeCharValue.value.text.isEmpty()) {
                                    if (isCityPlateEmpty.value) {
                                        firstFocusRequester.requestFocus()
                                    }
                                }
                            }
                            if (!isCityPlateEmpty.value) {
                                isCityPlateEmpty.value = true
                            }
                            // Returning true reports every key event reaching this handler as
                            // consumed.
                            true
                        },
                    value = plateCodeCharValue.value,
                    onValueChange = {
                        if (plateCodeCharValue.value == it) return@GFBasicTextField
                        if (it.text.isEmpty())
                            if (plateCodeCharValue.value.text.isNotEmpty())
                                isCityPlateEmpty.value = false
                        plateCodeCharValue.value = it.copy(
                            text = it.text.lettersOnly()
                                .normalizeLetters().uppercase(Locale.ROOT)
                        )
                        if (plateCodeCharValue.value.selection.end == charcursorPosition.intValue) {
                            // Text has been reduced to letters, passed through normalizeLetters
                            // and uppercased with Locale.ROOT so the result does not depend on the
                            // device locale; e.g. with a 4-digit number present the limit is 2, so
                            // the second letter moves focus to the number field.
                            thirdFocusRequester.requestFocus()
                        }
                    },
                    textStyle = mTextInputStyle,
                    keyboardOptions = mKeyboardOptions2,
                    keyboardActions = KeyboardActions(
                        onNext = {
                            thirdFocusRequester.requestFocus()
                        }
                    ),
                    autoImeChange = true,
                    cursorPosition = charcursorPosition.intValue
                )

                // Divider between the letters and number fields.
                Divider(
                    modifier = Modifier
                        .width(Spacing.spacing32)
                        .height(Spacing.spacing1),
                    color = GFComposeColor.border
                )

                /** third text field */
                GFBasicTextField(
                    modifier = mBoxModifier
                        .focusRequester(thirdFocusRequester)
                        .onFocusChanged {
                            // Losing focus here, e.g. through Done, can leave all three flags
                            // false and trigger the commit effect.
                            isNumInputFocused.value = it.isFocused
                        }
                        .onKeyEvent {
                            // Same rule one step back: backspace on an empty number field returns
                            // focus to the letters field while isCharPlateEmpty is true.
                            if (it.key == Key.Backspace) {
                                if (plateCodeValue.value.text.isEmpty()) {
                                    if (isCharPlateEmpty.value) {
                                        secondFocusRequester.requestFocus()
                                    }
                                }
                            }
                            // Any key event sets the flag again; onValueChange clears it when an
                            // edit empties a non-empty number and keeps only digits, with no
                            // forward jump since this is the last field.
                            if (!isCharPlateEmpty.value) {
                                isCharPlateEmpty.value = true
                            }
                            true
                        },
                    value = plateCodeValue.value,
                    onValueChange = {
                        if (plateCodeValue.value == it) return@GFBasicTextField
                        if (it.text.isEmpty())
                            if (plateCodeValue.value.text.isNotEmpty())
                                isCharPlateEmpty.value = false
                        plateCodeValue.value = it.copy(
                            text = it.text.digitsOnly().uppercase(Locale.ROOT)
                        )
                    },
                    textStyle = mTextInputStyle,
                    keyboardOptions = mKeyboardOptions3,
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus(true)
                        }
                    ),
                    autoImeChange = true,
                    cursorPosition = plateCodeValuecursorPosition.intValue
                )
            }

            // Placeholder text switches to the error colour together with the border.
            val mPlaceHolderTextStyle = typography.body.copy(
                color = if (prmPlateErrorMessageFlag.value) GFComposeColor.error else GFComposeColor.textSecondary,
                fontSize = TextSpacing.textSpacing13,
                lineHeight = TextSpacing.textSpacing18,
                textAlign = TextAlign.Center
            )

            // Drawn in the same Box after the field row, so it sits on top of the row; its
            // background fill keeps the row from showing behind the text.
            Text(
                text = stringLocalise("GF_PAYMENTS_MTV_PLATE_PLACE_HOLDER"),
                style = mPlaceHolderTextStyle,
                modifier = Modifier
                    .padding(start = Spacing.spacing12)
                    .background(GFComposeColor.background)
                    .padding(vertical = Spacing.spacing2, horizontal = Spacing.spacing4)
            )
        }

        // Inline error text appears below the plate only while the local error flag is set.
        if (prmPlateErrorMessageFlag.value) {
            val mErrorText = typography.body.copy(
                color = GFComposeColor.error,
                fontSize = TextSpacing.textSpacing13,
                lineHeight = TextSpacing.textSpacing18,
                textAlign = TextAlign.Start
            )

            Text(
                text = stringLocalise("GF_PAYMENTS_MTV_PLATE_INLINE_ERROR"),
                style = mErrorText,
                modifier = Modifier
                    .padding(top = Spacing.spacing8)
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16),
            )
        }
    }
}

/**
 * Completeness is read from the model as is; this screen does no check of its own.
 */
private fun isMtvCodeComplete(modelFlow: State<MtvInitModel>) =
    modelFlow.value.isComplete

/**
 * A null part maps to an empty string, which the autofocus check and cursor rules in
 * PlateTextField treat as an empty field.
 */
private fun getCityCodeTextInput(modelFlow: State<MtvInitModel>): String {
    return modelFlow.value.cityCodeTextInput ?: ""
}

private fun getCharCodeTextInput(modelFlow: State<MtvInitModel>): String {
    return modelFlow.value.charCodeTextInput ?: ""
}

private fun getNumCodeTextInput(modelFlow: State<MtvInitModel>): String {
    return modelFlow.value.numCodeTextInput ?: ""
}

/**
 * The plate error flag comes straight from isInvalidCode.
 */
private fun getActiveState(modelFlow: State<MtvInitModel>): Boolean {
    return modelFlow.value.isInvalidCode
}

/**
 * A null term shows as empty text in the combo box.
 */
private fun getActiveTerm(modelFlow: State<MtvInitModel>) =
    modelFlow.value.activeTerm ?: ""

/**
 * A null list becomes an empty list, so the year picker always gets a list.
 */
private fun getArrayOfTerms(modelFlow: State<MtvInitModel>) =
    modelFlow.value.arrayOfTerm ?: emptyList()

/**
 * The toolbar title is the textFlow string as is.
 */
private fun getTaxYear(textFlow: State<String>) = textFlow.value
