/*
 * Drives the ID card capture screens, with each server call writing to its own state flow and
 * moving a shared OCR state. The front step becomes READY only once startTransaction succeeds.
 * Each scan then sets its LOADING state and sends the image. The reply turns that state into
 * SUCCESS, or into FAIL carrying the first error message box.
 */
package com.dorvano.finance.gfkyc.login.ui.ocr

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfkyc.base.ocr.main.OcrBaseViewModel
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrState
import com.dorvano.finance.gfkyc.login.domain.model.IdBackModel
import com.dorvano.finance.gfkyc.login.domain.model.IdFrontModel
import com.dorvano.finance.gfkyc.login.domain.model.TransactionStartModel
import com.dorvano.finance.gfkyc.login.domain.usecase.IdBackUseCase
import com.dorvano.finance.gfkyc.login.domain.usecase.IdFrontUseCase
import com.dorvano.finance.gfkyc.login.domain.usecase.TransactionStartUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoginOcrViewModel @Inject constructor(
    private val idFrontUseCase: IdFrontUseCase,
    private val idBackUseCase: IdBackUseCase,
    private val transactionStartUseCase: TransactionStartUseCase
) : OcrBaseViewModel() {

    private val _idFront = MutableStateFlow<GFUIState<IdFrontModel>>(GFUIState.EMPTY)
    val idFrontState = _idFront.asStateFlow()

    private val _idBack = MutableStateFlow<GFUIState<IdBackModel>>(GFUIState.EMPTY)
    val idBackState = _idBack.asStateFlow()

    private val _transactionStart = MutableStateFlow<GFUIState<TransactionStartModel>>(GFUIState.EMPTY)
    val transactionStartState = _transactionStart.asStateFlow()

    /**
     * With no onError, a failed start leaves the OCR state unchanged, so the front step never
     * becomes READY.
     */
    fun startTransaction(flowNumber: String) {
        run(
            transactionStartUseCase,
            TransactionStartUseCase.Params(flowNumber),
            _transactionStart,
            onSuccess = {
                updateState(OcrState.Front.READY)
            }
        )
    }

    fun scanFrontSide(base64: String?, transactionId: String, token: String) {
        // LOADING is set before the call starts, so the UI updates at once.
        updateState(OcrState.Front.LOADING)
        // A null image is sent as an empty string here, while scanBackSide passes null through
        // unchanged.
        run(
            idFrontUseCase,
            IdFrontUseCase.Params(base64 ?: "", transactionId, token),
            _idFront,
            onSuccess = { updateState(OcrState.Front.SUCCESS) },
            onError = {
                updateState(
                    OcrState.Front.FAIL(
                        it.messageBoxes?.firstOrNull()
                    )
                )
            }
        )
    }

    /**
     * Both the flow number and the customer UUID travel with the back side, which the front side
     * does not send.
     */
    fun scanBackSide(
        base64: String?,
        transactionId: String,
        token: String,
        flowNumber: String,
        customerUuid: String
    ) {
        // Set before the call starts, as on the front side, so the back step shows loading at
        // once.
        updateState(OcrState.Back.LOADING)
        run(
            idBackUseCase,
            IdBackUseCase.Params(base64, transactionId, token, flowNumber, customerUuid),
            _idBack,
            onSuccess = { updateState(OcrState.Back.SUCCESS) },
            onError = {
                updateState(
                    OcrState.Back.FAIL(
                        it.messageBoxes?.firstOrNull()
                    )
                )
            }
        )
    }
}
