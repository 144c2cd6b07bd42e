/*
 * Drives the video-agreement step of registration: it shows the agreement text, a thumbnail of the
 * recorded video or an empty placeholder, and one button that either opens the recorder or starts
 * the upload. A view model scoped to this fragment emits the agreement info, video availability
 * and button mode. The view model shared with the host activity holds the video URI and the
 * confirmation note, and it performs the upload and delete. Prompt buttons come back through
 * onRetryError as numeric actions. The binding must be inflated in createContentView before
 * initViews or initObservers touch it.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.FragmentMoovVideoVerificationBinding
import com.dorvano.getirmoov.feature.profiletab.event.MoovAgreementVideoAvailabilityEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovAgreementVideoButtonEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovAgreementVideoUploadResultEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovVideoAgreementInfoEvent
import com.dorvano.getirmoov.util.extension.createTemporaryServerErrorPrompt
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dorvano.getirmoov.presentation.base.MoovBaseFragment

@AndroidEntryPoint
class MoovVideoVerificationFragment : Hilt_MoovVideoVerificationFragment() {

    /**
     * Used only for Failure results of the upload, which carry a throwable.
     */
    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    /**
     * Scoped to the activity, so every registration step sees the same instance: the video URI,
     * the note and the upload result live here.
     */
    private val registrationViewModelDelegate by activityViewModels<MoovCompleteRegistrationViewModel>()
    /**
     * Scoped to this fragment and recreated with it.
     */
    private val videoViewModelDelegate by viewModels<MoovVideoVerificationViewModel>()

    val registrationViewModel: MoovCompleteRegistrationViewModel
        get() = registrationViewModelDelegate

    val videoViewModel: MoovVideoVerificationViewModel
        get() = videoViewModelDelegate

    /**
     * Assigned in createContentView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentMoovVideoVerificationBinding

    override fun initViews() {
        with(binding) {
            // Tapping delete only opens a confirmation prompt; the actual deletion waits for
            // action 24 in onRetryError.
            imageDeleteVideo.setOnClickListener(::onDeleteClicked)
        }
    }

    override fun initObservers() {
        with(videoViewModel) {
            // Each flow gets its own coroutine because collect never returns, so one collector
            // would block the others; collection pauses while the lifecycle is below STARTED.
            lifecycleScope.launchWhenStarted {
                agreementInfo.collect {
                    when (it) {
                        is MoovVideoAgreementInfoEvent.DataLoaded -> {
                            val uiModel = it.uiModel
                            binding.videoVerificationTitle.text = uiModel?.title
                            // A null description renders as empty text instead of failing.
                            binding.textVideoVerificationDescription.text =
                                HtmlCompat.fromHtml(uiModel?.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                            binding.textVideoVerificationAgreement.text = uiModel?.confirmationText
                            // The confirmation text is stored as the registration note so later
                            // steps can submit it; null becomes an empty string.
                            registrationViewModel.setNote(uiModel?.confirmationText ?: "")
                        }
                        is MoovVideoAgreementInfoEvent.Failure -> onHandlePrompt(it.errorPrompt)
                        is MoovVideoAgreementInfoEvent.Empty -> {
                            //Nothing to do
                        }
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                availability.collect {
                    when (it) {
                        is MoovAgreementVideoAvailabilityEvent.VideoAvailable -> showThumbnail(it.thumbnail)
                        MoovAgreementVideoAvailabilityEvent.VideoUnavailable -> showEmptyState()
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                buttonEvent.collect {
                    // The label is set on every emission, and each branch replaces the previous
                    // click listener, so only the latest mode reacts to taps.
                    binding.nextPageButton.text = getString(it.stringRes)
                    when (it) {
                        is MoovAgreementVideoButtonEvent.Next -> binding.nextPageButton.setOnClickListener {
                            findNavController().navigate(R.id.action_to_moovVideoRecordFragment)
                        }
                        is MoovAgreementVideoButtonEvent.Upload -> binding.nextPageButton.setOnClickListener {
                            registrationViewModel.uploadAgreementVideo()
                        }
                    }
                }
            }
        }
        with(registrationViewModel) {
            lifecycleScope.launchWhenStarted {
                // Upload outcomes arrive from the activity-scoped view model because the upload is
                // started there.
                agreementVideoResultFlow.collect {
                    when (it) {
                        is MoovAgreementVideoUploadResultEvent.DataLoaded -> {
                            onHandlePrompt(it.promptModel)
                        }
                        is MoovAgreementVideoUploadResultEvent.Failure -> {
                            exceptionHandler.showGenericError(it.throwable)
                        }
                        MoovAgreementVideoUploadResultEvent.FailureDefault -> {
                            // FailureDefault carries no data, so a server-error prompt is built
                            // locally.
                            onHandlePrompt(requireContext().createTemporaryServerErrorPrompt())
                        }
                        MoovAgreementVideoUploadResultEvent.Idle -> {
                            // Nothing to do
                        }
                    }
                }
            }
        }
    }

    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        // Runs for every prompt action; the base handling comes first, then the two actions this
        // screen knows.
        super.onRetryError(errorAction, dialog)
        when (errorAction) {
            // Closes the flow with a successful result
            17 -> {
                // If the fragment is already detached, only the view model is told; the result and
                // finish are skipped.
                videoViewModel.onCloseClicked()
                activity?.let {
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            }
            // Delete confirmation prompt action
            24 -> {
                registrationViewModel.deleteAgreementVideo()
                // After deleting, the thumbnail is requested again from whatever URI the shared
                // view model now returns, so the preview can follow the deletion.
                generateThumbnail()
            }
        }
    }

    private fun generateThumbnail() {
        // Uses the thumbnail view's current pixel size; before layout both would be 0, which is
        // why the first call is posted.
        videoViewModel.setVideoThumbnail(
            registrationViewModel.getAgreementVideoUri(),
            binding.imageVideoThumbnail.width,
            binding.imageVideoThumbnail.height
        )
    }

    private fun buildDeleteConfirmationPrompt(): GetirPrompt {
        return GetirPrompt(
            0,
            24,
            popup = Popup(
                image = R.drawable.ic_moov_dialog_warning,
                message = getString(R.string.gm_registration_video_delete_description),
                title = getString(R.string.gm_registration_video_delete_title),
                positiveButton = PopupButton(
                    text = getString(R.string.gm_registration_video_delete_positive_button)
                ),
                negativeButton = PopupButton(
                    text = getString(R.string.gm_registration_video_delete_negative_button)
                )
            )
        )
    }

    private fun showThumbnail(thumbnail: Bitmap) {
        // With a video present the camera hint hides, the delete icon shows, and tapping the
        // thumbnail no longer starts a recording.
        setGone(binding.videoVerificationCameraImage)
        setVisible(binding.deleteVideoImage)
        binding.imageVideoThumbnail.also {
            it.setImageBitmap(thumbnail)
            it.setOnClickListener(null)
        }
    }

    private fun showEmptyState() {
        // The reverse of showThumbnail: the image is cleared and the thumbnail becomes the way to
        // start recording.
        setVisible(binding.videoVerificationCameraImage)
        setGone(binding.deleteVideoImage)
        binding.imageVideoThumbnail.also {
            it.setImageBitmap(null)
            it.setOnClickListener(::onRecordVideoClicked)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(registrationViewModel) {
            // Marks this as step 2 in the shared progress bar.
            updateBarPositions(2)
            setProgressBarVisible(true)
            setPrimaryVisible(true)
        }
        with(binding.imageVideoThumbnail) {
            // Posting defers the call to the view's message queue, so the thumbnail size is read
            // after layout has run.
            post(::generateThumbnailAfterLayout)
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMoovVideoVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun onDeleteClicked(view: View) {
        onHandlePrompt(buildDeleteConfirmationPrompt())
    }

    private fun onRecordVideoClicked(view: View) {
        // The view model is notified before navigating to the same recorder destination that the
        // Next button uses.
        videoViewModel.onNextClicked()
        findNavController().navigate(R.id.action_to_moovVideoRecordFragment)
    }

    /**
     * A no-argument wrapper that can be passed to post as a method reference.
     */
    private fun generateThumbnailAfterLayout() {
        generateThumbnail()
    }
}
