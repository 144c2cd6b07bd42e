package com.dorvano.finance.gfkyc.dob.ui.ocr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbank.model.CardDetectionFailType
import com.dorvano.finance.gfbank.model.GFCardType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsTrackEvents
import com.dorvano.finance.gfkyc.base.common.model.KYCScreenFlow
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrResultType
import com.dorvano.finance.gfkyc.dob.ui.main.DobKycViewModel
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The identity card scan step of digital onboarding. OcrBaseFragment drives the camera and the
 * OcrScreen; this class loads the transaction id, sends each captured side with it, and moves on
 * to the face step.
 */
@AndroidEntryPoint
class DobOcrFragment : Hilt_DobOcrFragment() {

    override val viewModel: DobOcrViewModel by viewModels()

    override val sharedViewModel: DobKycViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareCapture()
        observeUiState()
        KYCAnalyticsTrackEvents.DOB.ocrStartViewed(sharedViewModel.productType, KYCScreenFlow.DIGITAL_ONBOARDING).send()
    }

    /**
     * The front side becomes READY only once the transaction id has loaded (see DobOcrViewModel).
     */
    override fun prepareCapture() {
        viewModel.fetchTransactionId()
    }

    override fun onContinueToNextStep() {
        safeNavigate(DobOcrFragmentDirections.toDobFaceFragment())
    }

    override fun onCardDetectionFailed(cardDetectionFailType: CardDetectionFailType?) {
        GFLogger.baseLog(
            GFLogLevel.X,
            Throwable(),
            "OCR:On Dob Ocr Fail: ${cardDetectionFailType?.name}",
            "OCR:On Dob Ocr Fail: ${cardDetectionFailType?.name}",
            null,
            GFAlertPriority.LOW,
            GFAlertCode.Ocr
        )
    }

    /**
     * The view model does not keep the transaction id, so it is read from its loaded state and
     * passed with each side. Card types other than the two new ID sides are dropped.
     */
    override fun onCardImageCaptured(base64Image: String?, cardType: GFCardType) {
        val transactionId =
            (viewModel.getTransactionIdState.value as? GFUIState.Success)?.data?.transactionId.orEmpty()
        when (cardType) {
            GFCardType.NEW_ID -> viewModel.scanFrontSide(base64Image, transactionId)
            GFCardType.NEW_ID_BACK -> viewModel.scanBackSide(base64Image, transactionId)
            else -> return
        }
        KYCAnalyticsTrackEvents.DOB.ocrSuccess(sharedViewModel.productType, KYCScreenFlow.DIGITAL_ONBOARDING, cardType).send()
    }

    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        KYCAnalyticsTrackEvents.DOB.ocrFail(sharedViewModel.productType, KYCScreenFlow.DIGITAL_ONBOARDING).send()
        super.showMessageBoxes(messageBoxes)
    }

    private fun observeUiState() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getTransactionIdState.collect { state ->
                    // EMPTY is a shared singleton, so its handled flag is left alone.
                    when (state) {
                        is GFUIState.Loading -> setVisible(state.showProgress)
                        is GFUIState.Error -> {
                            setVisible(false)
                            if (!state.isHandled) handleError(state.error)
                        }
                        is GFUIState.Success -> setVisible(false)
                        GFUIState.EMPTY -> return@collect
                    }
                    state.isHandled = true
                }
            }
        }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A non-success scan result that carries a deeplink leaves the OCR state as it is
                // (see DobOcrViewModel), so that deeplink is followed from here.
                viewModel.getIdCardState.collect { state ->
                    if (state is GFUIState.Success && !state.isHandled) {
                        val model = state.data
                        if (model.ocrResultType != OcrResultType.SUCCESS && model.deeplink.isNotEmpty()) {
                            performDeepLink(model.deeplink)
                        }
                        state.isHandled = true
                    }
                }
            }
        }
    }
}
