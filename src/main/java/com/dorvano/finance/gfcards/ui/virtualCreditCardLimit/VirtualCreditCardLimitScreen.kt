/*
 * Renders the card limit change screen: a toolbar, then, once the view model's uiState holds an
 * info model, an amount field and a continue button. Data flows one way from uiState into the
 * field, and each edit goes back through updateAmount. The field needs a max limit with a label
 * alias, while the button needs only the info model. The view model's processing flag triggers a
 * one-shot focus request on the field, and the effect then clears the flag itself.
 */
package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.transfersview.GFTransferAmountTextField
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import kotlinx.coroutines.android.awaitFrame

@Composable
fun VirtualCreditCardLimitScreen(
    viewModel: VirtualCreditCardLimitViewModel,
    onButtonClick: () -> Unit,
) {
    // Collecting as state makes every uiState emission recompose the screen, so the field appears
    // as soon as an info model is stored.
    val uiState = viewModel.uiState.collectAsState()

    val amountState = remember { mutableStateOf(0.0) }

    // Remembered so the same requester survives recomposition; the field and the focus effect
    // below share it.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        GFDefaultToolbar(
            modifier = Modifier
                .padding(bottom = Spacing.spacing14)
                .fillMaxWidth(),
            title = localise("GF_CARD_CS_CHANGE_LIMIT"),
            color = ToolbarColor.WHITE,
            showCloseButton = true
        )

        // The default amount stays 0.0 until updateAmountAndDefault sets it, so fromSelfPay is
        // true exactly while no default exists; on first creation the field is seeded with the max
        // limit amount, and the !! holds because this block composes only when maxLimit is
        // non-null.
        uiState.value.infoModel?.let { info ->
            info.maxLimit?.labelAlias?.let { label ->
                GFTransferAmountTextField(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally),
                    showBalance = false,
                    title = info.title?.toTextWrapper(),
                    label = label.fromCharSequence(),
                    shape = RoundedCornerShape(Spacing.spacing16),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = GFComposeColor.buttonBackground
                    ),
                    defaultAmount = uiState.value.defaultAmount,
                    fromSelfPay = uiState.value.defaultAmount == 0.0,
                    processing = viewModel.isProcessing,
                    focusRequester = focusRequester,
                    onAmountTextFieldChangeListener = {
                        viewModel.updateAmount(it)
                        amountState.value = it
                    },
                    onInitialCreationListener = {
                        info.maxLimit!!.amount?.let { defaultAmount ->
                            it.invoke(defaultAmount.toDouble())
                        }
                    }
                )
            }

            Spacer(Modifier.weight(1f))

            // The click carries no amount; the typed value is only available through the view
            // model's uiState.
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing16),
                text = localise("GF_CARD_ACTIVATION_GO_ON"),
                onClick = { onButtonClick() }
            )
        }
    }

    val isProcessing = viewModel.isProcessing
    // Keyed on the flag, the effect restarts on each change; setting it back to false relaunches
    // it once more, and the check below makes that run a no-op.
    LaunchedEffect(key1 = isProcessing) {
        if (isProcessing) {
            // Wait one frame so the text field is laid out before it takes focus
            awaitFrame()
            focusRequester.requestFocus()
            // Clearing the flag makes a later setProcessing(true) a fresh key change, so focus can
            // be requested again.
            viewModel.setProcessing(false)
        }
    }
}
