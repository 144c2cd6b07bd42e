/*
 * Keeps the typed PIN in remembered state, shows it through ShapedPinInput and stores each edit it
 * reports. An effect keyed on wrapper hands the collector a validator lambda. A second effect
 * keyed on the PIN reruns the length checker after every change.
 */
package com.misalix.gfsdk.api.component.register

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
import com.misalix.gfsdk.impl.PinLengthChecker
import com.misalix.gfsdk.impl.PinLengthValidator
import com.misalix.gfsdk.impl.PinUiEventCollector

@Composable
fun FibaRegisteredPinInput(
    modifier: Modifier = Modifier,
    wrapper: PinUiEventWrapper?,
    pinLength: Int,
    itemWidth: Float,
    itemHeight: Float,
    activeColor: Color,
    inactiveColor: Color,
    borderColor: Color,
    cornerRadius: Dp,
    masked: Boolean = true,
    onValidationChange: (Boolean) -> Unit,
    requester: FocusRequester = remember { FocusRequester() },
){
    // Starts empty and survives recomposition; each edit replaces it, which restarts the effect
    // keyed on it.
    var pinValue by remember {
        mutableStateOf(String.empty())
    }

    ShapedPinInput(
        modifier = modifier,
        requester = requester,
        pinValue = pinValue,
        onPinChange = { pinValue = it },
        pinLength = pinLength,
        itemWidth = itemWidth,
        itemHeight = itemHeight,
        activeColor = activeColor,
        inactiveColor = inactiveColor,
        borderColor = borderColor,
        cornerRadius = cornerRadius,
        masked = masked
    )

    // Reads pinValue through the state delegate when invoked, so it sees the latest text even
    // though the effect holding it restarts only when wrapper changes.
    val function: suspend () -> Unit = {
        PinLengthValidator(pinLength = pinLength, pinValue = pinValue)
    }

    // Handles each new UI event delivered through the wrapper
    LaunchedEffect(wrapper) {
        // This pinValue argument is read once when the effect starts and stays fixed until wrapper
        // changes.
        PinUiEventCollector(
            wrapper = wrapper,
            requester = requester,
            validatorFunc = function,
            pinValue = pinValue
        )
    }

    // Each new value cancels the previous run, so the checker receives the current text.
    LaunchedEffect(pinValue) {
        PinLengthChecker(
            onValidationChange = onValidationChange,
            pinLength = pinLength,
            pinValue = pinValue
        )
    }

}
