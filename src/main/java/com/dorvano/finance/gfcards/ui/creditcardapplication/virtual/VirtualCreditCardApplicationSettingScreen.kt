/*
 * Renders the virtual credit card application settings screen: a card limit amount field, an
 * optional Masterpass save toggle, optional tappable information text and a continue button, all
 * shown only while the view model's initialize state is a success. Amount edits go straight to the
 * view model, while the toggle lives in local state until continue hands it over together with the
 * current amount. When the view model reports its Masterpass flag as set, the screen waits a
 * frame, focuses the amount field and clears the flag.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.ui.components.saveToMasterpass.SaveCardToMasterpassView
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.transfersview.GFTransferAmountTextField
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

import kotlinx.coroutines.android.awaitFrame

/**
 * onContinueSuccess is optional and is called only from a tap on the information text, with the
 * application number; the continue button calls onContinueClickListener instead.
 */
@Composable
fun VirtualCreditCardApplicationSettingScreen(
    viewModel: VirtualCreditCardApplicationViewModel,
    onContinueClickListener: () -> Unit,
    onContinueSuccess: ((String?) -> Unit)? = null
) {
    val uiState = viewModel.uiStateFlow.collectAsState()
    val initializeUiState = viewModel.initializeState.collectAsState()
    // remember has no key, so the toggle is seeded once, at first composition; if the initialize
    // state turns into a success later, the toggle is not reseeded from it.
    val checkedState =
        remember {
            val currentInitializeUiState = (initializeUiState.value as? GFUIState.Success)?.data
            val toggleOn = currentInitializeUiState?.masterpass?.isToggleOn.orFalse()
            mutableStateOf(toggleOn)
        }

    // One requester is shared by the amount field and the effect at the end, so the effect can
    // focus that field.
    val focusRequester = remember { FocusRequester() }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GFDefaultToolbar(
            title = localise("GF_CARD_NCA_VIRTUAL_CARD_APPLICATION"),
            isNavigationShown = true,
            color = ToolbarColor.WHITE
        )

        (initializeUiState.value as? GFUIState.Success)?.data?.let { currentInitializeUiData ->
            GFTransferAmountTextField(
                modifier =
                    Modifier
                        .padding(Spacing.spacing16)
                        .align(Alignment.CenterHorizontally),
                referenceAmount = uiState.value.defaultAmount,
                title = "GF_CARD_CARD_LIMIT".localise(),
                buttonLabel = currentInitializeUiData.maxLimitButton?.label?.fromCharSequence(),
                onAmountChangedListener = { amount ->
                    viewModel.setAmount(amount)
                }, onButtonClick = { value ->
                    currentInitializeUiData.maxLimitButton?.amount?.let { maxLimit ->
                        value(maxLimit.toDouble())
                    }
                },
                bgColorOfView = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.amountButtonBackground),
                buttonShape = RoundedCornerShape(Spacing.spacing16),
                shouldShowUpdateAnim = false,
                isRegisteredForMasterpass = viewModel.isMasterpassChecked(),
                shouldLoadAnimation = uiState.value.defaultAmount == 0.0,
                focusRequester = focusRequester
            )

            // The toggle appears only when the initialize data carries a masterpass block, and it
            // reads and writes the local checkedState rather than the view model.
            currentInitializeUiData.masterpass?.let { masterpass ->
                SaveCardToMasterpassView(
                    modifier = Modifier.padding(Spacing.spacing16),
                    data = masterpass,
                    checkedState = checkedState.value
                ) { isChecked ->
                    checkedState.setMasterpassState(isChecked)
                }
            }

            // Inside the Column, a weight of 1 takes the leftover height, pushing the information
            // text and continue button to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The text is skipped both when the label is null and when it is empty.
            currentInitializeUiData.informationTextLabel?.let { informationTextLabel ->
                if (informationTextLabel.isNotEmpty()) {
                    GFHtmlText(
                        modifier =
                            Modifier.fillMaxWidth().padding(Spacing.spacing16)
                                .onSafeClick {
                                    // The amount is read from the UI state at tap time, so it
                                    // reflects the latest edit reported through setAmount.
                                    viewModel.setAmountAndLimit(uiState.value.amount)
                                    // The application number is looked up again at tap time; it is
                                    // null if the initialize state is no longer a success.
                                    onContinueSuccess?.invoke(
                                        (initializeUiState.value as? GFUIState.Success)?.data?.applicationNo
                                    )
                                },
                        value = informationTextLabel.fromCharSequence(),
                        textStyle = typography.body1.withOpenSansFont().copy(
                            color = GFComposeColor.informationTextColor,
                            textAlign = TextAlign.Center
                        ),
                        gravity = true,
                    )
                }
            }
            // Reads the current amount without using it
            uiState.value.amount
            // The button is always enabled, and its handler passes the local toggle value and the
            // current amount to the view model before notifying the caller.
            ComposeButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing16),
                text = localise("GF_GENERAL_BUTTON_CONTINUE"),
                enabled = true,
                onClick = {
                    viewModel.setMasterpassAndAmount(checkedState.value, uiState.value.amount)
                    onContinueClickListener()
                }
            )
        }

        // The flag is read during composition, so a change to it recomposes the screen and
        // restarts the effect keyed on it.
        val isMasterpassChecked = viewModel.isMasterpassChecked()
        LaunchedEffect(isMasterpassChecked) {
            if (isMasterpassChecked) {
                // Waiting one frame lets the amount field compose and attach its focus target
                // before focus is requested.
                awaitFrame()
                focusRequester.requestFocus()
                // Clearing the flag changes the effect key, which restarts the effect; with the
                // flag false it does nothing, so focus is requested once per time the flag is set.
                viewModel.setMasterpassChecked(false)
            }
        }
    }
}

/**
 * This is used as the toggle's change callback, writing the new checked value into the remembered
 * state so the view redraws.
 */
fun MutableState<Boolean>.setMasterpassState(value: Boolean) {
    this.value = value
}
