/*
 * Runs the ID-card OCR flow. fetchTransactionId runs a use case and, when it succeeds, sets the
 * front side to READY. scanFrontSide and scanBackSide each set their side to LOADING, then run the
 * matching upload use case with the transaction id and the image. Their callbacks turn the
 * returned result type or exception into Front or Back OcrState values. Use-case results travel
 * through two private mutable flows, which callers see only as read-only StateFlows.
 */
package com.dorvano.finance.gfkyc.dob.ui.ocr

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfkyc.base.ocr.main.OcrBaseViewModel
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrResultType
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrState
import com.dorvano.finance.gfkyc.dob.domain.model.GetTransactionIdModel
import com.dorvano.finance.gfkyc.dob.domain.model.OcrIdCardModel
import com.dorvano.finance.gfkyc.dob.domain.usecase.GetTransactionIdUseCase
import com.dorvano.finance.gfkyc.dob.domain.usecase.OcrSetIdCardBackUseCase
import com.dorvano.finance.gfkyc.dob.domain.usecase.OcrSetIdCardFrontUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@StabilityInferred(parameters = 0)
@HiltViewModel
class DobOcrViewModel @Inject constructor(
    val setIdCardFrontUseCase: OcrSetIdCardFrontUseCase,
    val setIdCardBackUseCase: OcrSetIdCardBackUseCase,
    val getTransactionIdUseCase: GetTransactionIdUseCase
) : OcrBaseViewModel() {

    /**
     * Both scan calls pass this flow to run as their state argument, so front and back scans
     * report through the same flow. It starts as GFUIState.EMPTY.
     */
    private val idCardState: MutableStateFlow<GFUIState<OcrIdCardModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    private val idCardStateFlow: StateFlow<GFUIState<OcrIdCardModel>> = idCardState.asStateFlow()

    private val transactionIdState: MutableStateFlow<GFUIState<GetTransactionIdModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    private val transactionIdStateFlow: StateFlow<GFUIState<GetTransactionIdModel>> =
        transactionIdState.asStateFlow()

    /**
     * The custom getters return the read-only views, so observers can collect the flows but cannot
     * emit into them.
     */
    val getTransactionIdState: StateFlow<GFUIState<GetTransactionIdModel>>
        get() = transactionIdStateFlow


    val getIdCardState: StateFlow<GFUIState<OcrIdCardModel>>
        get() = idCardStateFlow

    fun fetchTransactionId() {
        run(
            useCase = getTransactionIdUseCase,
            params = Unit,
            state = transactionIdState,
            onSuccess = ::onTransactionIdLoaded
        )
    }

    /**
     * The loaded model is never read. Any successful load simply marks the front side READY.
     */
    private fun onTransactionIdLoaded(it: GetTransactionIdModel) {
        updateState(OcrState.Front.READY)
    }

    /**
     * Back.LOADING is set before the use case runs. A null image is sent as an empty string
     * through orEmpty().
     */
    fun   scanBackSide(  base64Image: String?, transactionId: String) {
        updateState(OcrState.Back.LOADING)
        run(
            useCase = setIdCardBackUseCase,
            params = OcrSetIdCardBackUseCase.Params(
                transactionId = transactionId,
                base64Image= base64Image.orEmpty()
            ),
            state = idCardState,
            onSuccess = ::onBackScanResult,
            onError = ::onBackScanError,
        )
    }

    fun  scanFrontSide( base64Image: String?, transactionId: String) {
        updateState(OcrState.Front.LOADING)
        run(
            useCase = setIdCardFrontUseCase,
            params = OcrSetIdCardFrontUseCase.Params(
                transactionId = transactionId,
                base64Image = base64Image.orEmpty()
            ),
            state = idCardState,
            onSuccess = ::onFrontScanResult,
            onError = ::onFrontScanError,
        )
    }

    /**
     * SUCCESS sets Back.SUCCESS. A non-success result with an empty deeplink sets Back.FAIL with
     * no message box. A non-success result that carries a deeplink sets no state here, so
     * Back.LOADING from scanBackSide stays in place unless other code changes it.
     */
    private fun onBackScanResult(it: OcrIdCardModel) {
        if (it.ocrResultType == OcrResultType.SUCCESS) {
            updateState(OcrState.Back.SUCCESS)
        } else if(it.deeplink.isEmpty()){
            updateState(OcrState.Back.FAIL(messageBox = null))
        }
    }

    /**
     * Only the first message box is shown. A null list gives a null box, while an empty list makes
     * first() throw NoSuchElementException.
     */
    private fun onBackScanError(it: GFException) {
        updateState(OcrState.Back.FAIL(messageBox = it.messageBoxes?.first()))
    }

    /**
     * Works like onBackScanResult but for the front side, with the same three outcomes mapped to
     * Front states.
     */
    private fun onFrontScanResult(it: OcrIdCardModel) {
        if (it.ocrResultType == OcrResultType.SUCCESS) {
            updateState(OcrState.Front.SUCCESS)
        } else if(it.deeplink.isEmpty()){
            updateState(OcrState.Front.FAIL(messageBox = null))
        }
    }

    /**
     * Same message-box rule as onBackScanError: null when the list is null, and a throw from
     * first() when it is empty.
     */
    private fun onFrontScanError(it: GFException) {
        updateState(OcrState.Front.FAIL(messageBox = it.messageBoxes?.first()))
    }

}
