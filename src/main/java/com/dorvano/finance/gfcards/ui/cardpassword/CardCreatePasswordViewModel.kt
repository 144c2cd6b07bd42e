/*
 * Backs the card password screen with two state flows. One holds the encryption key, which is
 * fetched on creation and again whenever loadEncryptionKey is called. The other holds the result
 * of submitting a PIN. Each use case writes into its private mutable flow, and observers see only
 * the read-only views.
 */
package com.dorvano.finance.gfcards.ui.cardpassword

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.encryptionKey.EncryptionKeyModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.CardPinUseCase
import com.dorvano.finance.gfcards.domain.usecase.EncryptionKeyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CardCreatePasswordViewModel @Inject constructor(
    private val cardPinUseCase: CardPinUseCase,
    private val encryptionKeyUseCase: EncryptionKeyUseCase
) : GFBaseViewModel() {

    /**
     * Both flows stay EMPTY until their use case first reports.
     */
    private val cardPinState = MutableStateFlow<GFUIState<SuccessPageModel>>(GFUIState.EMPTY)
    val cardPinStateFlow: StateFlow<GFUIState<SuccessPageModel>> = cardPinState.asStateFlow()

    private val encryptionKeyState =
        MutableStateFlow<GFUIState<EncryptionKeyModel>>(GFUIState.EMPTY)
    val encryptionKeyStateFlow: StateFlow<GFUIState<EncryptionKeyModel>> = encryptionKeyState.asStateFlow()

    init {
        loadEncryptionKey()
    }

    /**
     * The request goes straight to the use case, which updates cardPinState. Nothing here checks
     * that the key has loaded.
     */
    fun submitCardPin(request: CardPinUseCase.CardPinRequestParams) {
        cardPinUseCase.run(request, cardPinState)
    }

    fun loadEncryptionKey() {
        encryptionKeyUseCase.run(Any(), encryptionKeyState)
    }
}
