/*
 * Runs identity card capture for the missing parts flow. On creation it reads navigation arguments
 * from the saved state and chooses the card type the base capture view model uses. When the base
 * class hands over a merged base64 image, the use case sends it and publishes UI states to the
 * events flow. Its success or failure then moves the back side OCR state.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui.cardcapture

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbank.model.GFCardType
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfkyc.base.ocr.capture.BaseIdentityCardCaptureViewModel
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrState
import com.dorvano.finance.gfkyc.dashboard.missingparts.domain.model.MissingPartsIdentityCardCaptureModel
import com.dorvano.finance.gfkyc.dashboard.missingparts.domain.usecase.MissingPartsIdentityCardCaptureUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

@HiltViewModel
class MissingPartsIdentityCardCaptureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: MissingPartsIdentityCardCaptureUseCase
) : BaseIdentityCardCaptureViewModel() {

    /**
     * Without replay, collectors that subscribe after an emission miss it.
     */
    private val mutableEvents =
        MutableSharedFlow<GFUIState<MissingPartsIdentityCardCaptureModel>>()
    val events: SharedFlow<GFUIState<MissingPartsIdentityCardCaptureModel>> = mutableEvents.asSharedFlow()

    private val args =
        MissingPartsIdentityCardCaptureFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        // Anything other than the old identity card is captured as the new card type
        val cardType = if (args.identityType == "OLD_IDENTITY") {
            GFCardType.OLD_ID
        } else {
            GFCardType.NEW_ID
        }
        setCardType(cardType = cardType)
    }

    override fun onImageMerged(base64Image: String) {
        useCase.run(
            params = MissingPartsIdentityCardCaptureUseCase.Params(
                identityDocumentAsBase64 = base64Image
            ),
            state = mutableEvents,
            false,
            onSuccess = {
                updateState(OcrState.Back.SUCCESS)
            },
            onError = {
                updateState(OcrState.Back.FAIL(it.messageBoxes?.first()))
            }
        )
    }

    /**
     * Reads the closeable flag from the navigation arguments.
     */
    fun isCloseable() = args.closeable
}
