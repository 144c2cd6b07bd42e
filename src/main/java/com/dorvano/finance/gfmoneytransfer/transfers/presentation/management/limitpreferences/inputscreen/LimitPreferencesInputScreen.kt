/*
 * Renders a limit-amount input form: a toolbar with a back action, a whole-number currency amount
 * field, optional HTML information text filled with parameters, and a save button. The amount
 * lives in LimitPreferencesViewModel.amount. The field reads it and writes each change back, and
 * the save button reads it both for its enabled state and for the value passed to onSaveClicked
 * along with the given limit type. Focus is requested once, on first composition, when
 * focusRequested starts true. The keyboard is hidden through the software keyboard controller when
 * the field reports keyboard down.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.inputscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfamounttextfieldwithoutdecimal.GFAmountTextFieldWithoutDecimal
import com.dorvano.finance.gfcomponents.components.gfinformationview.AnnotatedInformationView
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcomponents.extensions.asStringWithParams
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcomponents.extensions.imeOffset
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.LimitType
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.LimitPreferencesViewModel
import kotlinx.coroutines.launch

@Composable
fun LimitPreferencesInputScreen(
    viewModel: LimitPreferencesViewModel,
    title: String,
    amountText: String?,
    minAmount: Double,
    onSaveClicked: (amount: Double, type: LimitType?) -> Unit,
    onBackClick: () -> Unit,
    focusRequested: Boolean = true,
    type: LimitType?,
    informationText: TextWrapper? = null,
    informationParams: List<String>? = null,
    focusAccuracy: Int? = null,
    amountAccuracyInfoText: TextWrapper? = null

) {
    // The keyboard controller can be null; it is used only to hide the keyboard from the field's
    // keyboard-down callback.
    val navigator = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    // The remembered state captures the parameter's value only on first composition, because
    // remember has no key; later changes to the focusRequested argument are ignored.
    val focusRequested = remember { mutableStateOf(focusRequested) }
    val focusRequester = remember { FocusRequester() }
    // Holds a pixel size set by the save button's onPlaced callback and read by the information
    // view's imeOffset; it is 0 until the button has been placed.
    val toolbarHeight = remember { mutableStateOf(0) }

    // The key is a remembered FocusRequester that never changes, so this effect runs only once,
    // when the screen first enters composition.
    LaunchedEffect(key1 = focusRequester) {
        if (focusRequested.value) {
            focusRequester.requestFocus()
        }
    }

    Column(
        Modifier
            .hideKeyboardOnGesture(false)
            .fillMaxSize()
            .background(color = GFComposeColor.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFToolbarViewData(
            modifier = Modifier.fillMaxWidth(),
            viewData = ToolbarViewData(
                title = fromCharSequence(title),
                leftIcon = ToolbarIconViewData(imageId = R.drawable.gf_ic_toolbar_back),
            ),
            onLeftClick = onBackClick,
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The onChangeAmount and onEditedText callbacks both write the same view model
            // property, so the field and the save button always work from one amount. The title
            // falls back to the Turkish lira symbol when amountText is null, minAmount goes to the
            // errorMessage parameter, and focusAccuracy defaults to 9 when null.
            GFAmountTextFieldWithoutDecimal(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing8),
                title = amountText ?: String.currencySymbolTl,
                isCurrency = true,
                keepEnteredFloatingOnFocus = false,
                errorMessage = minAmount,
                amount = viewModel.amount,
                focusRequester = focusRequester,
                onKeyboardDown = {
                    coroutineScope.launch {
                        // If no keyboard controller is available, the safe call makes this a
                        // no-op.
                        navigator?.hide()
                    }
                },
                onChangeAmount = { newValue ->
                    viewModel.amount = newValue
                },
                onEditedText = { newValue ->
                    viewModel.amount = newValue
                },
                valueTextStyle = typography.bodyMedium.withSemiBold().copy(color = GFComposeColor.textPrimary),
                errorHeaderText = localise("GF_MONEYTRANSFER_LIMIT_UNDER_TEXT"),
                errorBodyText = amountAccuracyInfoText,
                colorBorderUnfocused = GFComposeColor.border,
                shape = shapes.medium,
                focusAccuracy = focusAccuracy ?: 9
            )

            Spacer(modifier = Modifier.weight(1f))

            // A null informationText yields null and nothing is shown. A null informationParams
            // becomes an empty vararg, so, for example, params ["500"] are spread as a single
            // argument into the localised text before the HTML is converted to an AnnotatedString.
            val descriptionText = informationText?.asStringWithParams(*informationParams.orEmpty().toTypedArray())?.fromHtmlToAnnotatedString()
            descriptionText?.let {
                // An empty converted string is skipped so that no blank information view or its
                // bottom padding appears.
                if (descriptionText.isNotEmpty()) {
                    AnnotatedInformationView(
                        modifier = Modifier
                            .padding(bottom = Spacing.spacing16)
                            .imeOffset(toolbarHeight.value),
                        annotatedString = descriptionText
                    )
                }
            }

            // The button's placed width is written into toolbarHeight on each placement. It is
            // enabled for any amount other than exactly 0.0, and a click passes the current amount
            // and type to the caller, which handles the save.
            ComposeButton(
                modifier = Modifier
                    .onPlaced { layoutCoordinates ->
                        toolbarHeight.value = layoutCoordinates.size.width
                    }
                    .fillMaxWidth()
                    .padding(bottom = Spacing.spacing16),
                text = localise("GF_GENERAL_BUTTON_SAVE"),
                enabled = viewModel.amount != 0.0,
                onClick = {
                    onSaveClicked(viewModel.amount, type)
                }
            )
        }
    }
}
