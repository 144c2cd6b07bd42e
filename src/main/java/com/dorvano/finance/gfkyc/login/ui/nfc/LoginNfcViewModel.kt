/*
 * Reports the result of reading an identity card chip to the server and moves the NFC screen state
 * based on each reply. A good read goes through saveNfcCardData, which on a "1" reply chains into
 * uploadNfcImage; SUCCESS is set only when that upload also replies "1". A failed read goes
 * through reportNfcFailure, which sends only the failure fields. Both save calls pass the same
 * state flow to the inherited run, so saveFlowNfcInfoState reflects whichever ran last. Attempt
 * counting and state changes come from NfcBaseViewModel, and an error only counts an attempt when
 * its type is ApiException.
 */
package com.dorvano.finance.gfkyc.login.ui.nfc

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFCardData
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.exception.ErrorType
import com.dorvano.finance.gfbase.extensions.toBase64
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfkyc.base.nfc.NfcBaseViewModel
import com.dorvano.finance.gfkyc.base.nfc.model.NfcProcessResult
import com.dorvano.finance.gfkyc.base.nfc.model.NfcState
import com.dorvano.finance.gfkyc.login.domain.model.SaveFlowNfcInfoModel
import com.dorvano.finance.gfkyc.login.domain.model.UploadImageModel
import com.dorvano.finance.gfkyc.login.domain.usecase.SaveFlowNfcInfoUseCase
import com.dorvano.finance.gfkyc.login.domain.usecase.UploadImageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoginNfcViewModel @Inject constructor(
    private val saveFlowNfcInfoUseCase: SaveFlowNfcInfoUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
    private val sessionManager: SessionManager,
    nfcReaderLocationFinder: GFCommonBankContainer.Kyc.NfcReaderLocationFinder
) : NfcBaseViewModel(
    nfcReaderLocationFinder
) {

    /**
     * Shared by saveNfcCardData and reportNfcFailure and starts as EMPTY, so observers cannot tell
     * which of the two calls produced a given value.
     */
    private val _saveFlowNfcInfoState =
        MutableStateFlow<GFUIState<SaveFlowNfcInfoModel>>(GFUIState.EMPTY)
    val saveFlowNfcInfoState = _saveFlowNfcInfoState.asStateFlow()

    /**
     * Holds only the chip photo upload, which runs after a save call has returned "1".
     */
    private val _uploadImage = MutableStateFlow<GFUIState<UploadImageModel>>(
        GFUIState.EMPTY
    )
    val uploadImageState = _uploadImage.asStateFlow()

    /**
     * The card fields are copied as they are, and the active and passive authentication info is
     * sent as its name, or null when the card has none; nfcResult is always SUCCESS and
     * nfcErrorMessage always null on this path.
     */
    fun saveNfcCardData(
        cardData: GFCardData, transactionId: String, token: String, flowNumber: String,
        flowType: ConfirmationFlowType, customerUuid: String
    ) {
        // The server's result decides the next step. "1" uploads the chip photo, "0" counts
        // one more attempt and "-1" ends in FAIL. Any other value changes nothing.
        run(
            saveFlowNfcInfoUseCase,
            SaveFlowNfcInfoUseCase.Params(
                nationalIdentityNo = cardData.identityNo,
                mobilePhone = cardData.phoneNumber,
                activeAuthenticationResult = cardData.activeAuthInfo?.name,
                passiveAuthenticationResult = cardData.passiveAuthInfo?.name,
                nfcResult = NfcProcessResult.SUCCESS,
                transactionId = transactionId,
                nfcErrorMessage = null,
                token = token,
                flowNumber = flowNumber,
                gender = cardData.gender,
                birthPlace = cardData.birthPlace,
                firstName = cardData.firstName,
                lastName = cardData.lastName,
                nationality = cardData.nationality,
                birthDate = cardData.birthDate,
                flowType = flowType
            ),
            _saveFlowNfcInfoState,
            onSuccess = {
                when (it.result) {
                    "1" -> {
                        // The save token is passed as uniqueNumber, and a card with no idImg sends
                        // null as the image data.
                        uploadNfcImage(
                            token, cardData.idImg?.toBase64(),
                            flowType,
                            customerUuid
                        )
                    }

                    "0" -> incrementAttemptCount()
                    "-1" -> setState(NfcState.FAIL)
                }
            },
            onError = {
                if (it.errorType == ErrorType.Server.ApiException) incrementAttemptCount()
            }
        )
    }

    /**
     * Only the failure fields are sent, so identity and personal fields keep the Params defaults.
     * Unlike saveNfcCardData, any reply other than "-1", including unknown values, counts one more
     * attempt.
     */
    fun reportNfcFailure(nfcErrorMessage: String?, transactionId: String, token: String, flowNumber: String) {
        run(
            saveFlowNfcInfoUseCase,
            SaveFlowNfcInfoUseCase.Params(
                nfcResult = NfcProcessResult.FAIL,
                transactionId = transactionId,
                nfcErrorMessage = nfcErrorMessage,
                token = token,
                flowNumber = flowNumber
            ),
            _saveFlowNfcInfoState,
            onSuccess = {
                if (it.result == "-1") setState(NfcState.FAIL)
                else incrementAttemptCount()
            },
            onError = {
                if (it.errorType == ErrorType.Server.ApiException) incrementAttemptCount()
            }
        )
    }

    /**
     * identityNumber comes from the session's userId, not from the card. The format is always
     * "png", whatever the image holds.
     */
    fun uploadNfcImage(
        uniqueNumber: String,
        bitmapData: String?,
        confirmationFlowType: ConfirmationFlowType,
        customerUuid: String
    ) {
        // There is no onError here, so a failed upload changes no NFC state and only shows up in
        // uploadImageState. The reply's second component must be exactly "1" for SUCCESS; any
        // other value leaves the state as it was.
        run(
            uploadImageUseCase,
            params = UploadImageUseCase.Params(
                data = bitmapData,
                format = "png",
                token = uniqueNumber,
                flowType = confirmationFlowType,
                identityNumber = sessionManager.userId,
                customerUuid = customerUuid
            ),
            state = _uploadImage,
            onSuccess = {
                val (_, resultValue) = it
                if (resultValue == "1") setState(NfcState.SUCCESS)
            }
        )
    }
}
