/*
 * Shows a modal bottom sheet that asks for a promo code, checks that it is not blank, and hands it
 * to the caller, showing any failure message from the server under the field. The error flag is
 * set and cleared from two sides: events collected from the shared flow, and local input such as
 * typing, focusing or submitting an empty field. Keyboard dismissal goes through a main-looper
 * post delayed by 150 ms. The two-button action row is a separate composable that the sheet uses
 * for its Add and Cancel buttons.
 */
package com.dorvano.promotion.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.TextFieldWithLabelContent
import com.dorvano.atlas.ui.component.showBottomSheet
import com.dorvano.commonfeatures.model.promotion.PromoButton
import com.dorvano.promotion.R
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The lint suppression covers the scope.launch calls made directly in the composition body below,
 * not inside an effect.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromoBottomSheetWithInput(
    addPromoCodeState : SharedFlow<ResponsePromoAddCodeEvent>,
    visible: Boolean,
    onDismissRequest: () -> Unit,
    onPrimaryClick: (input: String) -> Unit,
) {
    // With skipPartiallyExpanded false, the sheet may also rest in a half-expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val scope = rememberCoroutineScope()

    // These values are kept with remember, so they persist across recompositions but not across
    // configuration changes.
    val inputText = remember { mutableStateOf("") }
    val isError = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    val context = LocalContext.current
    val view = LocalView.current

    // Collection is keyed on the flow instance, so passing a different flow restarts it. Each
    // Failure sets the error and takes its message from error.dialog?.message, which may be null.
    // Any other event clears both the flag and the message.
    LaunchedEffect(addPromoCodeState){
        addPromoCodeState.collect {
            if (it is ResponsePromoAddCodeEvent.Failure){
                isError.value = true
                errorMessage.value = it.error.dialog?.message
            }else{
                isError.value = false
                errorMessage.value = null
            }
        }
    }

    if (visible) {
        // Resets the input and focuses the field while the sheet is shown.
        scope.launch {
            inputText.value = ""
            isError.value = false
            delay(300)
            if (!isError.value) {
                focusRequester.requestFocus()
            }
        }

        AtlasTheme() {
            showBottomSheet(
                onDismissRequest = {
                    onDismissRequest()
                },
                sheetState = sheetState,
                content = {
                    Text(
                        modifier = Modifier
                            .padding(bottom = AtlasTheme.spacing.medium)
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(R.string.campaign_code),
                        style = AtlasTheme.typography.title,
                        color = AtlasTheme.colors.textPrimary,
                        )

                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Typing clears the error only for non-blank input. Typing "  " after a
                        // failed submit leaves the field marked as an error.
                        TextFieldWithLabelContent(
                            value = inputText.value,
                            placeholder = stringResource(R.string.campaign_code),
                            onValueChanged = { newValue ->
                                inputText.value = newValue

                                if (isError.value && newValue.isNotBlank()) {
                                    isError.value = false
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester)
                                .onFocusChanged { focusState ->
                                    if (focusState.isFocused) {
                                        // Gaining focus always clears the error. Losing focus
                                        // releases the requester and schedules the keyboard to
                                        // hide.
                                        isError.value = false
                                    } else {
                                        focusRequester.freeFocus()
                                        hideKeyboardDelayed(context, view)
                                    }
                                },
                            isError = isError.value,
                            imeAction = ImeAction.Done,
                            singleLine = true,
                        )

                        // The message row needs both the flag and a non-null message. A blank
                        // submit sets only the flag, so the field shows error styling without
                        // text. The exception is when errorMessage still holds an earlier
                        // failure's message, which then shows again.
                        if (isError.value){
                            errorMessage.value?.let{
                                Row(
                                    modifier = Modifier.padding(top = AtlasTheme.spacing.small),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Icon(imageVector = InputInfoIcon, contentDescription = "Error Icon", modifier = Modifier.size(16.dp), tint = AtlasTheme.colors.error)
                                    Spacer(modifier = Modifier.width(AtlasTheme.spacing.small))
                                    Text(
                                        it,
                                        color = AtlasTheme.colors.error,
                                        style = AtlasTheme.typography.caption,)
                                }
                            }
                        }
                    }

                    CenteredFullWidthButtonsRow(
                        onPrimaryClick = {
                            if (inputText.value.isBlank()) {
                                // isBlank treats whitespace-only input such as "   " the same as
                                // empty, so nothing is sent.
                                isError.value = true
                            } else {
                                onPrimaryClick(inputText.value)
                                // If a Failure event sets the error within 300 ms of submitting,
                                // the focus and keyboard stay. Otherwise the focus is released and
                                // the keyboard hides about 150 ms later.
                                scope.launch {
                                    delay(300)
                                    if (!isError.value) {
                                        focusRequester.freeFocus()
                                        hideKeyboardDelayed(context, view)
                                    }
                                }
                            }
                        },
                        onSecondaryClick = {
                            scope.launch {
                                // The dismiss callback runs at once, while the keyboard hide only
                                // runs 150 ms later on the main looper.
                                focusRequester.freeFocus()
                                hideKeyboardDelayed(context, view)
                                onDismissRequest()
                            }
                        },
                        primaryButtonText = stringResource(R.string.add),
                        secondaryText = stringResource(R.string.cancel)
                    )
                },
            )
        }
    }
}

/**
 * Hides the soft keyboard for the window that the view belongs to, passing no flags, then clears
 * the view's focus. The view must still be attached for its window token to be useful.
 */
fun hideKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

fun hideKeyboardDelayed(context: Context, view: View) {
    // Each call creates a new main-looper Handler and posts a callback that cannot be cancelled.
    // The hide therefore runs on the main thread 150 ms later, whichever thread made the call.
    Handler(Looper.getMainLooper()).postDelayed({
        hideKeyboard(context, view)
    }, 150)
}

/**
 * Lays out the secondary button first and the primary button second, each in a box weighted 1f, so
 * each takes half the width minus the medium spacing. Both buttons are always enabled.
 */
@Composable
fun CenteredFullWidthButtonsRow(
    button: PromoButton? = null,
    onPrimaryClick: () -> Unit,
    onSecondaryClick : () -> Unit,
    primaryButtonText: String,
    secondaryText: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium),
        modifier = Modifier.fillMaxWidth()
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.weight(1f)
        ) {
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = button?.text ?: secondaryText,
                buttonState = ButtonState.Enabled,
                onClick = {

                    onSecondaryClick()
                },
            )
        }

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.weight(1f)
        ) {
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = primaryButtonText,
                buttonState = ButtonState.Enabled,
                onClick = {
                    onPrimaryClick()
                },
            )
        }
    }
}
