/*
 * Holds the state of a credit-card payment entry screen: the raw card number, the sanitized
 * cardholder name, a model of the card's verification result, the verification request state and
 * the input mask for the number field. Input arrives through setCardNumber and setCardName. Each
 * first clears the model fields that the change makes stale, then stores the new value.
 * refreshMask later copies a changed number into the model, picks a mask by its length and starts
 * verification. Each piece is exposed to the UI as a read-only StateFlow.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.MaskVisualTransformation
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.normalizeWhitespace
import com.dorvano.finance.gfcore.extensions.removeControlCharacters
import com.dorvano.finance.gfcore.extensions.removeUnsafeCharacters
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.creditcardpayment.CreditCardPaymentVerifyCardNoModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.creditcardpayment.CreditCardPaymentVerifyCardNoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CreditCardPaymentViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val verifyCardNoUseCase: CreditCardPaymentVerifyCardNoUseCase
) : GFBaseViewModel() {
    private val _fragmentArgs = CreditCardPaymentFragmentArgs.fromSavedStateHandle(stateHandle)

    private val _cardNoModel = MutableStateFlow(CreditCardPaymentVerifyCardNoModel())
    private val _verifyState =
        MutableStateFlow<GFUIState<CreditCardPaymentVerifyCardNoModel>>(GFUIState.EMPTY)
    private val _cardNumber = MutableStateFlow(String.emptyString)
    private val _cardName = MutableStateFlow(String.emptyString)
    private val _maskTransformation =
        MutableStateFlow(
            MaskVisualTransformation("#### #### #### ####")
        )

    val args = _fragmentArgs
    val modelFlow: StateFlow<CreditCardPaymentVerifyCardNoModel> = _cardNoModel.asStateFlow()
    val stateFlow: StateFlow<GFUIState<CreditCardPaymentVerifyCardNoModel>> = _verifyState.asStateFlow()
    val cardNumberFlow: StateFlow<String> = _cardNumber.asStateFlow()
    val cardNameFlow: StateFlow<String> = _cardName.asStateFlow()
    val maskFlow: StateFlow<MaskVisualTransformation> = _maskTransformation.asStateFlow()

    /**
     * Merges only the four verification fields from the response into the current model;
     * cardNumber and receiverNameSurname keep their values.
     */
    fun updateCardNoModel(response: CreditCardPaymentVerifyCardNoModel) {
        _cardNoModel.update { model ->
            model.copy(
                maskedCustomerName = response.maskedCustomerName,
                hideReceiverNameSurnameTextBox = response.hideReceiverNameSurnameTextBox,
                isVerified = response.isVerified,
                useRegex = response.useRegex
            )
        }
    }

    /**
     * Runs before _cardNumber is written, so the comparison is against the previous number. A
     * changed number nulls the model's cardNumber, which makes the next refreshMask see a
     * difference and verify again. The cardholder name is cleared on every call, even when the
     * number is unchanged.
     */
    fun applyCardNumber(newNumber: String) {
        if (_cardNumber.value != newNumber) {
            _cardNoModel.value = _cardNoModel.value.copy(
                cardNumber = null,
                receiverNameSurname = null,
                maskedCustomerName = null,
                hideReceiverNameSurnameTextBox = false,
                isVerified = false
            )
        }
        setCardName(String.emptyString)
    }

    /**
     * Compares the raw input against the stored, already sanitized name and drops
     * receiverNameSurname only when they differ.
     */
    fun applyCardName(cardName: String) {
        if (_cardName.value != cardName) {
            _cardNoModel.value = _cardNoModel.value.copy(
                receiverNameSurname = null
            )
        }
    }

    fun refreshMask() {
        // Early return if card number hasn't changed
        if (_cardNoModel.value.cardNumber == _cardNumber.value) return
        _cardNoModel.update {
            it.copy(cardNumber = _cardNumber.value)
        }
        // Update the mask based on the new card number
        // Check if the card number is not null or empty
        if (!_cardNoModel.value.cardNumber.isNullOrEmpty()) {
            _maskTransformation.update {
                // Example: a 15-character number gets a 4-6-5 grouping; any other non-empty length
                // gets four groups of four.
                if (_cardNoModel.value.cardNumber?.length == 15)
                    MaskVisualTransformation("#### ###### #####")
                else {
                    MaskVisualTransformation("#### #### #### ####")
                }
            }
            // Verification starts only after the model holds the new number and the mask is set;
            // an empty number skips both.
            verifyCardNo()
        }
    }

    fun applyTrimmedCardName() {
        _cardNoModel.update {
            it.copy(
                receiverNameSurname = _cardName.value.trim()
            )
        }
    }

    /**
     * applyCardNumber must run first so it still sees the old value in _cardNumber and can detect
     * the change.
     */
    fun setCardNumber(newNumber: String) {
        applyCardNumber(newNumber)
        _cardNumber.update {
            newNumber
        }
    }

    fun setCardName(cardName: String) {
        applyCardName(cardName)
        _cardName.update {
            // Whitespace is normalized first, then control characters and then unsafe characters
            // are removed.
            cardName.normalizeWhitespace()
                .removeControlCharacters()
                .removeUnsafeCharacters()
        }
    }

    /**
     * Sends the current _cardNumber, not the model's copy, to the use case through the base
     * class's run, along with _verifyState.
     */
    fun verifyCardNo() {
        run(
            verifyCardNoUseCase,
            CreditCardPaymentVerifyCardNoUseCase.Params(_cardNumber.value),
            _verifyState
        )
    }
}
