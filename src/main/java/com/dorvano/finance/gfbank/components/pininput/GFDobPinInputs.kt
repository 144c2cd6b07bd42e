/*
 * Shows two numeric PIN fields for a date-of-birth password step and picks how to build them from
 * the bank container's provider type. The public composable turns the caller's restriction pairs
 * into SDK Restriction objects, loads the default validation messages and passes both to a private
 * composable for that provider. On the FIBA path these values, the converted event wrapper and two
 * option sets go to the SDK's FibaDobPinInputs, along with the validation callback. The IS path
 * shows a placeholder component.
 */
package com.dorvano.finance.gfbank.components.pininput

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.misalix.gfsdk.api.component.dob.FibaDobPinInputs
import com.misalix.gfsdk.api.model.Restriction
import com.dorvano.finance.gfbank.components.common.NotImplementedComponent
import com.dorvano.finance.gfbank.components.util.FibaPinInputOptionsFactory
import com.dorvano.finance.gfbank.components.util.GFPinValidationErrorMessages
import com.dorvano.finance.gfbank.components.util.toPinUiEventWrapper
import com.dorvano.finance.gfbank.manager.LocalCommonBankContainer
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.textinput.util.DisableTextToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Composable
fun GFDobPinInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    restrictions: List<Pair<String, TextWrapper>>,
    onValidationChange: (Boolean) -> Unit,
    requester: FocusRequester = remember { FocusRequester() },
) {
    // The container comes from a composition local, so the nearest provider above this call
    // decides which bank implementation is used.
    val container = LocalCommonBankContainer.current
    // Read only once, while this call stays in composition, so a later change to the container's
    // provider type does not switch branches.
    val providerType = remember { container.providerType }
    val errorMessages = GFPinValidationErrorMessages.default()

    DisableTextToolbar {
        when (providerType) {
            ProviderType.FIBA -> {
                // Each pair becomes Restriction(first, text of second): a pair with key "k" and a
                // TextWrapper becomes Restriction("k", that wrapper's text).
                val restrictionDtoList = restrictions.map { restrictionDto ->
                    Restriction(
                        restrictionDto.first,
                        restrictionDto.second.asString()
                    )
                }
                // The caller's requester goes only to the first field, so requesting focus lands
                // on the top input.
                FibaInputs(
                    modifier = modifier,
                    wrapper = wrapper,
                    list = restrictionDtoList,
                    requester = requester,
                    messages = errorMessages,
                    function = onValidationChange
                )
            }

            // This branch builds the same restriction list as the FIBA branch.
            ProviderType.IS -> {
                val restrictionDtoList = restrictions.map { restrictionDto ->
                    Restriction(
                        restrictionDto.first,
                        restrictionDto.second.asString()
                    )
                }

                // The IS implementation receives the same arguments as the FIBA one.
                IsbInputs(
                    modifier = modifier,
                    wrapper = wrapper,
                    list = restrictionDtoList,
                    requester = requester,
                    messages = errorMessages,
                    function = onValidationChange
                )
            }
        }
    }
}

@Composable
private fun FibaInputs(
    modifier: Modifier,
    wrapper: GFPinUiEventWrapper?,
    list: List<Restriction>,
    requester: FocusRequester,
    messages: GFPinValidationErrorMessages,
    function: (Boolean) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val convertedMessages = messages.toFibaPinValidationErrorMessages()
    // The conversion is cached and rerun only when a different wrapper is passed; a null wrapper
    // gives a null event.
    val uiEvent = remember(wrapper) { wrapper?.toPinUiEventWrapper() }
    // First field: numeric password keyboard with a Next action, which moves on to the
    // confirmation field.
    val firstInputOptions = FibaPinInputOptionsFactory.create(
        placeholder = stringLocalise("GF_DOB_PASSWORD_SCREEN_PASSWORD_INPUT_PLACEHOLDER"),
        textFieldFocusRequester = requester,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Next,
        ),
    )
    // Second field: 16 spacing units of top padding. Its Done action hides the soft keyboard, and
    // does nothing when no keyboard controller exists.
    val secondInputOptions = FibaPinInputOptionsFactory.create(
        placeholder = stringLocalise("GF_DOB_PASSWORD_SCREEN_PASSWORD_AGAIN_INPUT_PLACEHOLDER"),
        paddingValues = PaddingValues(top = Spacing.spacing16),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
    )

    // Arguments are passed by position, so their order must match the SDK function's parameter
    // order.
    FibaDobPinInputs(
        modifier,
        uiEvent,
        list,
        convertedMessages,
        firstInputOptions,
        secondInputOptions,
        function
    )
}

@Composable
private fun IsbInputs(
    modifier: Modifier,
    wrapper: GFPinUiEventWrapper?,
    list: List<Restriction>,
    requester: FocusRequester,
    messages: GFPinValidationErrorMessages,
    function: (Boolean) -> Unit
) {
    // Full width with a fixed height of spacing48.
    NotImplementedComponent(
        modifier = modifier
            .fillMaxWidth()
            .height(Spacing.spacing48)
    )
}
