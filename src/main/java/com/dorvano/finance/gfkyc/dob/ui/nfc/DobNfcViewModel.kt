/*
 * Sends the outcome of the NFC identity card read to the server and drives the NFC state from the
 * replies. saveNfcResult reports only the outcome, while saveCardData sends the card fields and,
 * on result "1", chains into uploadImage with the card image; an upload result of "1" then sets
 * NfcState.SUCCESS. Both save calls write into saveVideoBankingState and the upload writes into
 * uploadImageState. The companion's private extension functions map each reply to setState or
 * incrementAttemptCount.
 */
package com.dorvano.finance.gfkyc.dob.ui.nfc

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFCardData
import com.dorvano.finance.gfbase.exception.ErrorType
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.extensions.toBase64
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfkyc.base.nfc.NfcBaseViewModel
import com.dorvano.finance.gfkyc.base.nfc.model.NfcProcessResult
import com.dorvano.finance.gfkyc.base.nfc.model.NfcState
import com.dorvano.finance.gfkyc.dob.domain.model.SaveVideoBankingNFCInfoModel
import com.dorvano.finance.gfkyc.dob.domain.model.UploadImageModel
import com.dorvano.finance.gfkyc.dob.domain.usecase.NfcSaveVideoBankingInfoUseCase
import com.dorvano.finance.gfkyc.dob.domain.usecase.NfcUploadImageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DobNfcViewModel @Inject constructor(
    private val nfcSaveVideoBankingInfoUseCase: NfcSaveVideoBankingInfoUseCase,
    private val nfcUploadImageUseCase: NfcUploadImageUseCase,
    nfcReaderLocationFinder: GFCommonBankContainer.Kyc.NfcReaderLocationFinder
) : NfcBaseViewModel(nfcReaderLocationFinder) {

  private val saveVideoBankingState: MutableStateFlow<GFUIState<SaveVideoBankingNFCInfoModel>> =
      MutableStateFlow(GFUIState.EMPTY)
  val saveVideoBankingStateFlow: StateFlow<GFUIState<SaveVideoBankingNFCInfoModel>> =
      saveVideoBankingState.asStateFlow()


  private val uploadImageState: MutableStateFlow<GFUIState<UploadImageModel>> =
      MutableStateFlow(GFUIState.EMPTY)
  val uploadImageStateFlow: StateFlow<GFUIState<UploadImageModel>> =
      uploadImageState.asStateFlow()

  /**
   * Reports an outcome without card data, for example a failed read with its error message. The
   * reply goes to onSaveResult, which never starts an upload.
   */
  fun saveNfcResult(
      nfcResult: NfcProcessResult,
      nfcErrorMessage: String?,
      transactionId: String,
  ) {
    run(
        useCase = nfcSaveVideoBankingInfoUseCase,
        params = NfcSaveVideoBankingInfoUseCase.Params(
            transactionId = transactionId,
            nfcResult = nfcResult,
            nfcErrorMessage = nfcErrorMessage
        ),
        state = saveVideoBankingState,
        onSuccess = { onSaveResult(it) },
        onError = { onSaveError(it) }
    )
  }

  /**
   * Builds the request from the read card with nfcResult fixed to SUCCESS. The authentication
   * results are sent as enum names, or as null when the card data has none.
   */
  fun saveCardData(
      cardData: GFCardData,
      transactionId: String,
      identitySerialNo: String,
      identityValidityDate: String,
  ) {
    run(
        useCase = nfcSaveVideoBankingInfoUseCase,
        params = NfcSaveVideoBankingInfoUseCase.Params(
            transactionId = transactionId,
            identitySerialNo = identitySerialNo,
            identityValidityDate = identityValidityDate,
            nationalIdentityNo = cardData.identityNo,
            firstName = cardData.firstName,
            lastName = cardData.lastName,
            birthDate = cardData.birthDate,
            nfcResult = NfcProcessResult.SUCCESS,
            gender = cardData.gender,
            nationality = cardData.nationality,
            address = cardData.address,
            mobilePhone = cardData.phoneNumber,
            birthPlace = cardData.birthPlace,
            activeAuthenticationResult = cardData.activeAuthInfo?.name,
            passiveAuthenticationResult = cardData.passiveAuthInfo?.name,
            state = cardData.state,
            email = cardData.email
        ),
        state = saveVideoBankingState,
        onSuccess = { onCardSaveResult(cardData, it) },
        onError = { onCardSaveError(it) }
    )
  }

  /**
   * Sends the image as a png string, passing bitmapData through even when it is null. With no
   * onError, a failed upload reaches only uploadImageStateFlow and leaves the NFC state unchanged.
   */
  fun uploadImage(bitmapData: String?) {
    run(
        useCase = nfcUploadImageUseCase,
        params = NfcUploadImageUseCase.Params(
            data = bitmapData,
            format = "png"
        ),
        state = uploadImageState,
        onSuccess = { onUploadResult(it) },
    )
  }

  companion object {
    /**
     * Result "-4" ends in FAIL; every other result, including "1", counts as an attempt.
     */
    private fun DobNfcViewModel.onSaveResult(it: SaveVideoBankingNFCInfoModel) {
      if (it.result == "-4") {
        setState(NfcState.FAIL)
      } else {
        // Server responded but result was not -4
        incrementAttemptCount()
      }
    }

    /**
     * Only server API errors count as an attempt; any other error type leaves the attempt count
     * unchanged.
     */
    private fun DobNfcViewModel.onSaveError(it: GFException) {
      if (it.errorType == ErrorType.Server.ApiException) {
        incrementAttemptCount()
      }
    }

    /**
     * Result "1" starts the image upload with the card image as Base64, or with null when idImg is
     * null. "-4" ends in FAIL, and any other result counts as an attempt.
     */
    private fun DobNfcViewModel.onCardSaveResult(
        data: GFCardData,
        it: SaveVideoBankingNFCInfoModel
    ) {
      if (it.result == "1") {
        uploadImage(data.idImg?.toBase64())
      } else if (it.result == "-4") {
        setState(NfcState.FAIL)
      } else {
        // Server responded but result was not -4
        incrementAttemptCount()
      }
    }

    /**
     * Follows the same rule as onSaveError: only server API errors count as an attempt.
     */
    private fun DobNfcViewModel.onCardSaveError(it: GFException) {
      if (it.errorType == ErrorType.Server.ApiException) {
        incrementAttemptCount()
      }
    }

    /**
     * Any result other than "1" leaves the NFC state as it was.
     */
    private fun DobNfcViewModel.onUploadResult(it: UploadImageModel) {
      if (it.result == "1") {
        setState(NfcState.SUCCESS)
      }
    }
  }
}
