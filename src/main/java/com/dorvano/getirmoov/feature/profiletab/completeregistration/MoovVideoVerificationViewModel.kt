/*
 * Backs a video verification screen: on creation it requests video agreement info once and
 * publishes the result through agreementInfo, which starts as Empty. The screen separately reports
 * a recorded video's Uri, and setVideoThumbnail turns it into a thumbnail that sets availability
 * to VideoAvailable or VideoUnavailable. buttonEvent is derived from availability, so the button
 * shows Next until a thumbnail exists and Upload afterwards. Click handlers pass click events to
 * moovEventHelper and change no state.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.getirmoov.domain.usecase.completeregistration.GetVideoAgreementInfoUseCase
import com.dorvano.getirmoov.feature.profiletab.event.MoovAgreementVideoAvailabilityEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovAgreementVideoButtonEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovVideoAgreementInfoEvent
import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.core.util.FileUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MoovVideoVerificationViewModel @Inject internal constructor(
    val videoAgreementInfoUseCase: GetVideoAgreementInfoUseCase,
    private val moovEventHelper: MoovEventHelper,
) : ViewModel() {

    private val mutableAgreementInfo =
        MutableStateFlow<MoovVideoAgreementInfoEvent>(MoovVideoAgreementInfoEvent.Empty)
    val agreementInfo: StateFlow<MoovVideoAgreementInfoEvent> = mutableAgreementInfo

    private val mutableAvailability =
        MutableStateFlow<MoovAgreementVideoAvailabilityEvent>(MoovAgreementVideoAvailabilityEvent.VideoUnavailable)
    val availability: StateFlow<MoovAgreementVideoAvailabilityEvent> = mutableAvailability

    /**
     * Derived, never set directly. WhileSubscribed(5000) keeps the mapping active for five seconds
     * after the last collector leaves. The initial Next matches the initial VideoUnavailable.
     */
    val buttonEvent: StateFlow<MoovAgreementVideoButtonEvent> = availability
        .map {
            when (it) {
                MoovAgreementVideoAvailabilityEvent.VideoUnavailable -> MoovAgreementVideoButtonEvent.Next()
                is MoovAgreementVideoAvailabilityEvent.VideoAvailable -> MoovAgreementVideoButtonEvent.Upload()
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MoovAgreementVideoButtonEvent.Next())

    init {
        callVideoAgreementInfo()
    }

    private fun callVideoAgreementInfo() {
        viewModelScope.launch {
            // Runs once from init, with no retry. A Success with a null model leaves agreementInfo
            // at Empty. Loading changes nothing.
            when (val result = videoAgreementInfoUseCase.execute(Unit)) {
                is Resource.Success -> {
                    result.data.model?.let {
                        mutableAgreementInfo.value = MoovVideoAgreementInfoEvent.DataLoaded(it)
                    }
                }
                is Resource.Failure -> mutableAgreementInfo.value = MoovVideoAgreementInfoEvent.Failure(result.error.toGetirPromptFromError())
                is Resource.Loading -> Unit
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, not in viewModelScope. A null Uri, a failed
     * thumbnail and any exception all end in VideoUnavailable, which switches the button back to
     * Next.
     */
    fun setVideoThumbnail(videoUri: Uri?, viewWidth: Int, viewHeight: Int) {
        if (videoUri == null) {
            mutableAvailability.value = MoovAgreementVideoAvailabilityEvent.VideoUnavailable
            return
        }
        try {
            // toFile accepts only file-scheme Uris and throws IllegalArgumentException for others
            // such as content Uris, which the catch below turns into VideoUnavailable.
            val thumbnail = FileUtil.getVideoThumbnail(
                videoUri.toFile(),
                viewWidth,
                viewHeight,
            )
            // A null thumbnail counts as no usable video.
            mutableAvailability.value =
                if (thumbnail != null) MoovAgreementVideoAvailabilityEvent.VideoAvailable(thumbnail) else MoovAgreementVideoAvailabilityEvent.VideoUnavailable
        } catch (e: Exception) {
            mutableAvailability.value = MoovAgreementVideoAvailabilityEvent.VideoUnavailable
        }
    }

    fun onNextClicked() {
        moovEventHelper.sendVideoVerificationNextClickEvent()
    }

    fun onCloseClicked() {
        moovEventHelper.sendVideoVerificationCloseClickEvent()
    }

    companion object
}
