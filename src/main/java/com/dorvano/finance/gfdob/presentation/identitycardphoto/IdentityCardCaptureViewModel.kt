/*
 * Hilt view model for the identity card capture step of a DOB application flow. It reads
 * navigation arguments from the saved state, chooses the card type on creation, and implements the
 * DOBApplicationFlow interface by delegating to the injected extension. When onImageMerged gets a
 * base64 image, it sends the image through the use case and publishes request states on a shared
 * flow. A successful send stores the returned deeplinks in the extension and marks the back side
 * as succeeded. A failed send marks it as failed.
 */
package com.dorvano.finance.gfdob.presentation.identitycardphoto

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbank.model.GFCardType
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfdob.base.DOBApplicationFlow
import com.dorvano.finance.gfdob.data.api.model.request.SendIdentityCardImageRequest
import com.dorvano.finance.gfdob.domain.model.SendIdentityCardImageModel
import com.dorvano.finance.gfdob.domain.usecase.SendIdentityCardImageUseCase
import com.dorvano.finance.gfkyc.base.ocr.capture.BaseIdentityCardCaptureViewModel
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class IdentityCardCaptureViewModel @Inject constructor(
    private val sendIdentityCardImageUseCase: SendIdentityCardImageUseCase,
    private val extension: IdentityCardCaptureDobViewModelExtension,
    savedStateHandle: SavedStateHandle
) : BaseIdentityCardCaptureViewModel(), DOBApplicationFlow by extension {

    /**
     * Read once at construction; both productType and the card type chosen in init come from these
     * arguments.
     */
    private val args = IdentityCardCaptureFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Created with no replay, so a collector that subscribes after an emission never sees that
     * state.
     */
    private val uiStateFlow = MutableSharedFlow<GFUIState<SendIdentityCardImageModel>>()
    /**
     * Computed again from the string argument on every read.
     */
    val productType: DOBProductType
        get() = DOBProductType.fromName(args.productType)

    init {
        refreshScreen()
        // Anything other than the old identity card is treated as the new chip card
        setCardType(if (args.identityType == "OLD_IDENTITY") GFCardType.OLD_ID else GFCardType.NEW_ID)
    }

    fun getUiStateFlow(): SharedFlow<GFUIState<SendIdentityCardImageModel>> = uiStateFlow

    override fun onImageMerged(base64Image: String) {
        run(
            sendIdentityCardImageUseCase,
            SendIdentityCardImageUseCase.Request(SendIdentityCardImageRequest(base64Image)),
            uiStateFlow,
            onSuccess = {
                extension.setDeeplinks(it.deeplink)
                updateState(OcrState.Back.SUCCESS)
            },
            onError = {
                updateState(
                    OcrState.Back.FAIL(
                        it.messageBoxes?.first()
                    )
                )
            }
        )
    }

    /**
     * Screen refresh is handed entirely to the extension, the same object that backs the DOB flow
     * delegation.
     */
    override fun refreshScreen() {
        extension.refreshScreen()
    }
}
