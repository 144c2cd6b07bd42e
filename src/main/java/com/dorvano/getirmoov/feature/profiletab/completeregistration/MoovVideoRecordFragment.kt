/*
 * Records a short video with CameraX, plays it back for confirmation, and stores its URI in the
 * activity-scoped registration view model. On view creation the fragment checks camera and audio
 * permissions; once both are granted it toggles the view model's lens state, and the recordState
 * observer turns any value other than unknown into a fresh camera binding. The record button
 * starts a recording into a cache file. Recorder events update the view model's screen state and
 * elapsed time, and the observers turn those into preview, recording or player UI. Denied
 * permissions show prompts that lead to app settings or back out of the screen.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.hasCameraPermission
import com.dorvano.commonlibrary.extensions.hasRecordAudioPermission
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.core.designsystem.extensions.getErrorColor
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.FragmentMoovVideoRecordBinding
import com.dorvano.getirmoov.feature.profiletab.event.MoovVideoRecordScreenStateEvent
import com.dorvano.moov.core.util.FileUtil
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MoovVideoRecordFragment : Hilt_MoovVideoRecordFragment() {

    /**
     * Shared with the activity: receives the finished video URI, deletes it on retake, and
     * controls the registration progress bar and primary button.
     */
    private val registrationViewModel by activityViewModels<MoovCompleteRegistrationViewModel>()
    /**
     * Scoped to this fragment; owns the screen state, elapsed-time text and lens-facing state that
     * the observers react to.
     */
    private val viewModel by viewModels<MoovVideoRecordViewModel>()

    /**
     * Nullable so the view hierarchy can be dropped in onDestroyView; reads go through
     * requireBinding, which throws once this is null.
     */
    private var binding: FragmentMoovVideoRecordBinding? = null

    /**
     * Lazy because requireContext only works after attach. Using the main executor delivers record
     * events on the main thread, where they touch views and view models.
     */
    private val executor: Executor by lazy { createMainExecutor() }

    /**
     * Assigned on every camera bind, so the camera must have been bound before startRecording
     * runs.
     */
    private lateinit var videoCapture: VideoCapture<Recorder>
    /**
     * Non-null only between startRecording and stopRecording.
     */
    private var recording: Recording? = null
    /**
     * Keeps the latest lifecycle event; the frequent Status updates are left out so they do not
     * overwrite it.
     */
    private var lastRecordEvent: VideoRecordEvent? = null

    private val requiredPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
    )
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. The
     * result map is keyed by the requested permission names.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        onPermissionsResult(granted)
    }
    /**
     * One listener instance is handed to every recording this fragment starts.
     */
    private val recordEventListener = Consumer<VideoRecordEvent> { event -> onVideoRecordEvent(event) }

    /**
     * The settings screen's result is ignored; returning from it only re-runs the permission
     * check.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onSettingsResult(result)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMoovVideoRecordBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    /**
     * Playback is stopped before the binding is cleared, because requireBinding throws after that.
     */
    override fun onDestroyView() {
        requireBinding.videoPlayer.stopPlayback()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registrationViewModel.setProgressBarVisible(false)
        registrationViewModel.setPrimaryVisible(false)
        // If both permissions are already held, this leads straight to a camera binding through
        // the recordState observer.
        startRecordingOrRequestPermissions()
        requireBinding.confirmationText.text = registrationViewModel.getNote()
    }

    override fun initViews() {
        with(requireBinding) {
            imageFlipCamera.setOnClickListener(::onFlipCameraClick)
            recordImage.setOnClickListener(::onRecordButtonClick)
            textCancel.setOnClickListener(::onCancelClick)
            cancelVideoButton.setOnClickListener(::onRetakeClick)
            confirmVideoButton.setOnClickListener(::onCloseClick)
        }
    }

    override fun initObservers() {
        // launchWhenStarted pauses collection while the fragment is below STARTED, so views are
        // only updated in a started state.
        lifecycleScope.launchWhenStarted {
            viewModel.screenState.collect { screenState ->
                when (screenState) {
                    is MoovVideoRecordScreenStateEvent.Player -> showVideoPlayer(screenState.videoUri)
                    MoovVideoRecordScreenStateEvent.Recording -> showRecordingUi()
                    MoovVideoRecordScreenStateEvent.Preview -> showPreviewUi()
                    // Stopping here only ends the recording; the Finalize event that follows moves
                    // the screen to the player.
                    MoovVideoRecordScreenStateEvent.Stop -> stopRecording()
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.elapsedTime.collect { elapsedTime -> requireBinding.countdownText.text = elapsedTime }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.recordState.collect { recordState ->
                if (recordState != CameraSelector.LENS_FACING_UNKNOWN) {
                    initCamera(recordState)
                }
            }
        }
    }

    /**
     * Both permission prompts route their positive button to the app settings page.
     */
    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        when (errorAction) {
            ERROR_PERMISSION_DENIED -> openAppSettings()
            ERROR_AUDIO_PERMISSION_DENIED -> openAppSettings()
        }
    }

    /**
     * Dismissing either permission prompt leaves the screen.
     */
    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        super.onDismissError(errorAction, dialog)
        when (errorAction) {
            ERROR_PERMISSION_DENIED -> findNavController().navigateUp()
            ERROR_AUDIO_PERMISSION_DENIED -> findNavController().navigateUp()
        }
    }

    /**
     * Finalize hands the output URI to the registration view model and switches to the player.
     * Start switches to the recording UI. Status arrives repeatedly during recording with the
     * recorded duration in nanoseconds for the countdown text. Other event types are only
     * remembered.
     */
    private fun onVideoRecordEvent(event: VideoRecordEvent) {
        if (event !is VideoRecordEvent.Status) {
            lastRecordEvent = event
        }
        when (event) {
            is VideoRecordEvent.Finalize -> {
                val videoUri = event.outputResults.outputUri
                registrationViewModel.setAgreementVideoUri(videoUri)
                viewModel.setScreenState(
                    MoovVideoRecordScreenStateEvent.Player(videoUri = videoUri),
                )
            }
            is VideoRecordEvent.Start -> viewModel.setScreenState(MoovVideoRecordScreenStateEvent.Recording)
            is VideoRecordEvent.Status -> viewModel.updateElapsedTime(event.recordingStats.recordedDurationNanos)
        }
    }

    private fun showVideoPlayer(videoUri: Uri) {
        with(requireBinding) {
            groupVideoRecord.setGone()
            groupVideoPlayer.setVisible()
            // A new controller is created on every call and shown for MEDIA_CONTROLLER_SHOW_TIME
            // milliseconds.
            val mediaController = MediaController(requireContext())
            mediaController.show(MEDIA_CONTROLLER_SHOW_TIME)
            videoPlayer.setVideoURI(videoUri)
            videoPlayer.setMediaController(mediaController)
            videoPlayer.requestFocus()
            videoPlayer.start()
        }
    }

    private fun resetToPreview() {
        // The elapsed time is reset first so the next recording's counter starts from zero.
        viewModel.resetElapsedTime()
        viewModel.setScreenState(MoovVideoRecordScreenStateEvent.Preview)
    }

    private fun showPreviewUi() {
        with(requireBinding) {
            groupVideoPlayer.setGone()
            groupVideoRecord.setVisible()
            textCancel.setVisible()
            imageFlipCamera.setVisible()
            countdownText.setBackgroundColor(requireContext().getOnSurfaceDarkColor())
            recordImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_moov_video_record_start))
        }
    }

    private fun showRecordingUi() {
        with(requireBinding) {
            groupVideoPlayer.setGone()
            groupVideoRecord.setVisible()
            textCancel.setGone()
            imageFlipCamera.setGone()
            countdownText.setBackgroundColor(requireContext().getErrorColor())
            recordImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_moov_video_record_stop))
        }
    }

    /**
     * The video is written to a new file in the cache directory. Audio is enabled only if
     * RECORD_AUDIO is still granted at this moment. Events for this recording arrive on the main
     * executor through recordEventListener.
     */
    private fun startRecording() {
        val videoFile = FileUtil.createVideoFile(requireContext().cacheDir)
        val outputOption = FileOutputOptions.Builder(videoFile).build()
        val activeRecording = videoCapture.output.prepareRecording(requireActivity(), outputOption)
        if (requireActivity().hasRecordAudioPermission()) {
            activeRecording.withAudioEnabled()
        }
        recording = activeRecording.start(executor, recordEventListener)
    }

    private fun stopRecording() {
        // Clearing the reference turns a second stop into a no-op.
        recording?.stop()
        recording = null
    }

    /**
     * Toggling the lens state makes the recordState observer rebind the camera to the other lens.
     */
    private fun onFlipCameraClick(view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.toggleRecordState()
        }
    }

    /**
     * The button acts only in the Preview and Recording states; a tap in the Player or Stop state
     * does nothing.
     */
    private fun onRecordButtonClick(view: View) {
        if (viewModel.screenState.value == MoovVideoRecordScreenStateEvent.Preview) {
            startRecording()
        } else if (viewModel.screenState.value == MoovVideoRecordScreenStateEvent.Recording) {
            stopRecording()
        }
    }

    private fun onCancelClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Clears the player and deletes the stored video, then returns to preview; the camera binding
     * is kept.
     */
    private fun onRetakeClick(view: View) {
        requireBinding.videoPlayer.stopPlayback()
        requireBinding.videoPlayer.setVideoURI(null)
        registrationViewModel.deleteAgreementVideo()
        resetToPreview()
    }

    /**
     * Keeps the URI that was already saved when Finalize arrived, and leaves the screen.
     */
    private fun onCloseClick(view: View) {
        findNavController().navigateUp()
    }

    private fun createMainExecutor(): Executor {
        return ContextCompat.getMainExecutor(requireContext())
    }

    /**
     * Camera denial takes precedence: with {CAMERA=false, RECORD_AUDIO=false} only the camera
     * prompt is shown.
     */
    private fun onPermissionsResult(granted: Map<String, Boolean>) {
        // No denied entry, including an empty map, re-enters the start path. That path re-reads
        // the actual permissions and may request them again.
        if (granted.filter { !it.value }.isNullOrEmpty()) {
            startRecordingOrRequestPermissions()
        } else {
            if (granted[Manifest.permission.CAMERA] == false) {
                onHandlePrompt(createCameraPermissionPrompt())
            } else if (granted[Manifest.permission.RECORD_AUDIO] == false) {
                onHandlePrompt(createAudioPermissionPrompt())
            }
        }
    }

    private fun onSettingsResult(result: ActivityResult) {
        startRecordingOrRequestPermissions()
    }

    private fun hasCameraAndAudioPermissions(): Boolean {
        return requireActivity().hasCameraPermission() && requireActivity().hasRecordAudioPermission()
    }

    /**
     * Reached from onViewCreated, after a full grant, and on return from settings.
     */
    private fun startRecordingOrRequestPermissions() {
        if (hasCameraAndAudioPermissions()) {
            viewModel.toggleRecordState()
        } else {
            permissionLauncher.launch(requiredPermissions)
        }
    }

    /**
     * Carries ERROR_PERMISSION_DENIED, the same code onRetryError and onDismissError match on to
     * open settings or navigate up.
     */
    private fun createCameraPermissionPrompt(): GetirPrompt {
        val title = getString(R.string.gm_camera_permission_setting_title)
        val message = getString(R.string.gm_camera_permission_setting_message)
        val positiveText = getString(R.string.gm_permission_setting_positive_button)
        val negativeText = getString(R.string.gm_permission_setting_negative_button)
        return GetirPrompt(
            0,
            ERROR_PERMISSION_DENIED,
            ERROR_PERMISSION_DENIED,
            Popup(
                message = message,
                title = title,
                poAction = PopupButton(text = positiveText),
                peAction = PopupButton(text = negativeText),
            ),
            null,
        )
    }

    /**
     * Same shape as the camera prompt, but with ERROR_AUDIO_PERMISSION_DENIED and the audio texts.
     */
    private fun createAudioPermissionPrompt(): GetirPrompt {
        val title = getString(R.string.gm_videoVerification_audio_permission_setting_title)
        val message = getString(R.string.gm_videoVerification_audio_permission_setting_message)
        val positiveText = getString(R.string.gm_permission_setting_positive_button)
        val negativeText = getString(R.string.gm_permission_setting_negative_button)
        return GetirPrompt(
            0,
            ERROR_AUDIO_PERMISSION_DENIED,
            ERROR_AUDIO_PERMISSION_DENIED,
            Popup(
                message = message,
                title = title,
                poAction = PopupButton(text = positiveText),
                peAction = PopupButton(text = negativeText),
            ),
            null,
        )
    }

    /**
     * Uses code 0, which neither onRetryError nor onDismissError matches, so its single button
     * gets only the base handling.
     */
    private fun createCameraUnavailablePrompt(): GetirPrompt {
        val message = getString(R.string.gm_permission_setting_camera_unavailable_text)
        val positiveText = getString(R.string.gm_permission_setting_camera_unavailable_button)
        return GetirPrompt(
            0,
            0,
            null,
            Popup(
                message = message,
                title = null,
                poAction = PopupButton(text = positiveText),
                peAction = null,
            ),
            null,
        )
    }

    private fun initCamera(lensFacing: Int) {
        // Launched in the view's lifecycle scope, so a pending bind is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            bindCameraUseCases(lensFacing)
        }
    }

    /**
     * Awaits the process camera provider, builds an HD recorder and a 16:9 preview, then replaces
     * every existing binding with the requested lens. Unbinding first lets a lens switch swap out
     * the previous use cases. Binding to viewLifecycleOwner releases the camera with the view. Any
     * exception from binding shows the camera-unavailable prompt.
     */
    private suspend fun bindCameraUseCases(lensFacing: Int) {
        val cameraProvider = ProcessCameraProvider.getInstance(requireContext()).await()
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()
        val qualitySelector = QualitySelector.from(Quality.HD)
        val preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .build()
            .also { it.setSurfaceProvider(requireBinding.previewView.surfaceProvider) }
        val recorder = Recorder.Builder()
            .setQualitySelector(qualitySelector)
            .build()
        // Reassigned before binding, so this field refers to the newest capture even if binding
        // fails.
        videoCapture = VideoCapture.withOutput(recorder)

        try {
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, videoCapture, preview)
        } catch (captureException: Exception) {
            onHandlePrompt(createCameraUnavailablePrompt())
        }
    }

    /**
     * Opens this app's system details page through a package URI; coming back goes through
     * settingsLauncher.
     */
    private fun openAppSettings() {
        settingsLauncher.launch(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            ).apply {
                data = Uri.fromParts("package", requireActivity().packageName, null)
            },
        )
    }

    /**
     * Throws if it is read after onDestroyView has cleared binding.
     */
    private val requireBinding: FragmentMoovVideoRecordBinding
        get() = binding!!

    companion object {
        /**
         * In milliseconds.
         */
        private const val MEDIA_CONTROLLER_SHOW_TIME = 5_000
        /**
         * Action codes carried by the permission prompts and matched in onRetryError and
         * onDismissError.
         */
        private const val ERROR_PERMISSION_DENIED = 18
        private const val ERROR_AUDIO_PERMISSION_DENIED = 19
    }
}
