/*
 * Shows a PIN entry field that accepts only digits up to options.pinLength and masks them unless
 * the leading icon toggles visibility, with an error message under the field. The caller holds the
 * PIN: typed text goes out through onPinChange and comes back as pin. A LaunchedEffect keeps the
 * error flag in step with focus, errorText and how full the PIN is, so the flag turns on only
 * after a full-length PIN loses focus. The effect also reports focus loss through
 * options.onFibaFocusChange once the user has typed something.
 */
package com.misalix.gfsdk.api.component.common

import android.text.TextUtils
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.Spacing

@Composable
fun FibaDefaultPinInput(
    modifier: Modifier = Modifier,
    pin: String,
    onPinChange: (String) -> Unit,
    errorText: String?,
    options: FibaPinInputOptions
) {
    // Set to true once pin is non-empty and never set back to false here, so it records that the
    // user has typed at least once in this composition.
    val isResend = remember { mutableStateOf(false) }
    val isPasswordVisible = remember { mutableStateOf(false) }
    // Changed only by the LaunchedEffect below; it drives both the field's isError and whether the
    // error text is shown.
    val isEmptyPIN = remember { mutableStateOf(false) }
    val isFocused by options.interactionSource.collectIsFocusedAsState()
    val errorColor by options.colors.errorTextColor(true, true, interactionSource = options.interactionSource)

    Column(
        modifier = modifier.then(Modifier.padding(options.contentPadding)),
    ){
        FibaOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .focusRequester(options.focusRequester),
            value = pin ,
            isError = isEmptyPIN.value,
            // Only accept digits, up to the configured PIN length
            onValueChange = {
                if (it.length <= options.pinLength && TextUtils.isDigitsOnly(it)) {
                    // Input that is too long or has a non-digit is dropped, so the field keeps its
                    // old value. With pinLength 4, "12345" and "12a" are rejected and "123" is
                    // passed on.
                    onPinChange(it)
                }
            },
            options = options,
            content = options.getLeadingIcon(
                isPasswordVisible = isPasswordVisible.value,
                onVisibilityToggle = {isPasswordVisible.value = it}
            ),
            visualTransformation = if(isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
        )
        // The message needs both the flag and a non-null errorText, so a null errorText never
        // shows a message even if the flag is set.
        if(isEmptyPIN.value && errorText != null) {
            Text(
                text = errorText,
                color = errorColor,
                style = options.errorTextStyle,
                modifier = Modifier.padding(
                    start = Spacing.medium,
                    top = Spacing.minTouchSize,
                    end = Spacing.medium
                )
            )
        }
    }

    // Re-evaluates the error state whenever focus, the error text or the PIN completeness changes
    LaunchedEffect(errorText, isFocused, pin.length == options.pinLength, pin.isEmpty()) {
        if (errorText==null){
            isEmptyPIN.value = false
        }
        if(!pin.isEmpty()){
            isResend.value = true
        }
        if(isFocused){
            isEmptyPIN.value = false
        }
        // With pinLength 6: after typing "123456", focus stays in the field and the flag stays
        // false; once focus leaves, isFocused is false and the flag becomes true. Refocusing
        // clears it again at the step above.
        if (!isEmptyPIN.value && (pin.length == options.pinLength) && isResend.value && !isFocused){
            isEmptyPIN.value = true
        }
        // Runs each time the effect fires while unfocused after the first input, not only on the
        // change from focused to unfocused.
        if (isResend.value && !isFocused && options.onFibaFocusChange!=null){
            options.onFibaFocusChange.invoke(null)
        }
    }
}
