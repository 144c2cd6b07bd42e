/*
 * Runs soft-login PIN entry: remembered PIN text drives ShapedPinInput and is replaced by each
 * edit it reports. An effect keyed on wrapper gives the handler an auto-submit lambda that also
 * carries isLogin. An effect keyed on the PIN runs the length check after every change.
 */
package com.misalix.gfsdk.api.component.soft

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.misalix.gfsdk.api.component.common.ShapedPinInput
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
import com.misalix.gfsdk.api.extension.empty
import com.misalix.gfsdk.impl.PinAutoSubmitAction
import com.misalix.gfsdk.impl.PinLengthCheck
import com.misalix.gfsdk.impl.PinUiEventHandler2

/**
 * The default requester is remembered, so the same instance survives recomposition; passing one in
 * lets the caller share it.
 */
@Composable
fun FibaSoftLoginPinInput(
    modifier: Modifier = Modifier,
    requester: FocusRequester = remember { FocusRequester() },
    pinLength: Int,
    isLogin: Boolean,
    wrapper: PinUiEventWrapper?,
    itemWidth: Float,
    itemHeight: Float,
    activeColor: Color,
    inactiveColor: Color,
    borderColor: Color,
    cornerRadius: Dp,
    masked: Boolean = true,
    onValidationChange: (Boolean) -> Unit,
){
    // Empty at first and kept across recompositions; every edit replaces it and restarts the
    // effect keyed on it.
    var pinValue by remember {
        mutableStateOf(String.empty())
    }

    // Soft pin entry auto-submit action, handed to the UI event handler
    var softPinAutoSubmitAction: suspend () -> Unit = {
        PinAutoSubmitAction(
            pinLength = pinLength,
            isLogin = isLogin,
            pinValue = pinValue
        )
    }

    //PinInput
    ShapedPinInput(
        modifier = modifier,
        requester = requester,
        pinValue = pinValue,
        onPinChange = {
            pinValue = it
        },
        pinLength = pinLength,
        itemWidth = itemWidth,
        itemHeight = itemHeight,
        activeColor = activeColor,
        inactiveColor = inactiveColor,
        borderColor = borderColor,
        cornerRadius = cornerRadius,
        masked = masked
    )

    // The lambda reads pinValue from state each time it is invoked, while the pinValue argument is
    // fixed when this effect starts, until wrapper changes.
    LaunchedEffect(wrapper) {
        PinUiEventHandler2(wrapper = wrapper, requester = requester, softPinAutoSubmitAction = softPinAutoSubmitAction, pinValue = pinValue)
    }

    // Restarts on each new PIN value, cancelling the prior run, so the check always gets the
    // current text.
    LaunchedEffect(pinValue) {
        PinLengthCheck(onValidationChange = onValidationChange, pinLength = pinLength, pinValue = pinValue)
    }


}
