/*
 * Shows a full-height, non-dismissable waiting screen with a loading animation above a centred,
 * localised title while a credit limit is checked. The public screen reads the action type from
 * the view model and forwards it with the optional flow type to a private content composable. That
 * composable uses the action type, and for applications also the flow type, to pick the title key.
 */
package com.dorvano.finance.gfbnpl.ui.application.limitcheck

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbnpl.core.BNPLFlowType
import com.dorvano.finance.gfbnpl.core.chooseString
import com.dorvano.finance.gfbnpl.domain.enums.BNPLActionType
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * Only actionType is read from the view model, so the screen does not change while it is shown
 * unless recomposed with new arguments.
 */
@Composable
fun BNPLLimitCheckScreen(viewModel: BNPLLimitCheckViewModel, type : BNPLFlowType?) {

    // Back presses are consumed and ignored while the limit is being checked
    BackHandler {

    }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // weight(1f) makes the content take all remaining column height; top padding is applied
        // first, then 16 horizontal padding inside the weighted area.
        LimitCalculationContent(
            modifier = Modifier
                .weight(1f)
                .padding(
                    top = Spacing.spacing48
                )
                .padding(horizontal = Spacing.spacing16),
            actionType = viewModel.actionType,
            flowType = type
        )
    }
}


@Composable
private fun LimitCalculationContent(modifier: Modifier = Modifier, actionType : BNPLActionType, flowType : BNPLFlowType?) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing32),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes after size, so the 32 top padding is taken out of the 216 box and the
        // animation draws in the area left below it.
        GFLottieDefaults(
            modifier = Modifier
                .size(
                    size = Spacing.spacing216
                )
                .padding(top = Spacing.spacing32),
            lottie = "gf_lottie_simulation_loading.json".normalizeLottieAsset()
        )

        // Only the APPLICATION action type uses the flow-dependent key pair; every other action
        // type shows the limit-update reviewing title.
        Text(
            text = if (actionType == BNPLActionType.APPLICATION) {
                stringLocalise(
                    id = flowType?.let {
                        it.chooseString(
                            sdk = "GF_BNPL_APPLICATION_GETIR_EVALUATION_TITLE",
                            domain = "GF_BNPL_APPLICATION_EVALUATION_TITLE")
                    } ?: ""
                )
            } else {
                stringLocalise("GF_BNPL_LIMIT_UPDATE_REVIEWING_TITLE")
            },
            modifier = Modifier.padding(
                horizontal = Spacing.spacing32,
            ),
            softWrap = true,
            style = typography.body1.withSemiBold().copy(
                color = GFComposeColor.textPrimary,
                textAlign = TextAlign.Center
            )
        )
    }
}
