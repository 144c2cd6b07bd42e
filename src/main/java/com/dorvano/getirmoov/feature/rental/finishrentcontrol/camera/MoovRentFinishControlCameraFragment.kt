/*
 * Runs a camera screen that captures photos for the image items supplied by a shared
 * activity-scoped view model, and shows an already captured image instead of the camera when one
 * exists. Startup begins in onViewCreated with checkCameraPermission; once permission is held,
 * startCamera builds a fresh imageCapture and bindCameraUseCases attaches it with a preview to the
 * view lifecycle and stores cameraControl. A denied permission leads to a settings prompt, and
 * coming back from app settings runs the permission check again. Captured files are written to the
 * cache directory and their paths handed to the shared view model. Observers on its label, flash
 * and camera-mode flows drive the thumbnail list, the caption, the flash icon and which view group
 * is visible.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.camera

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.hasCameraPermission
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.FragmentMoovRentFinishControlCameraBinding
import com.dorvano.getirmoov.domain.model.rental.MoovVehicleImageItemUIModel
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.MoovImagePreviewAdapter
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.MoovRentFinishControlViewModel
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.event.MoovImageLabelEvent
import com.dorvano.moov.camera.shared.domain.model.MoovCameraMode
import com.dorvano.moov.core.util.FileUtil
import com.google.common.util.concurrent.ListenableFuture
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoovRentFinishControlCameraFragment : Hilt_MoovRentFinishControlCameraFragment() {

    /**
     * Shared with the host activity, so item selection, saved photo paths and flash mode persist
     * across fragments of that activity.
     */
    private val viewModel: MoovRentFinishControlViewModel by activityViewModels()

    /**
     * Scoped to this fragment only; it builds the camera selector and holds the Camera/Preview
     * mode.
     */
    private val cameraViewModel: MoovRentFinishControlCameraViewModel by viewModels()

    private var _binding: FragmentMoovRentFinishControlCameraBinding? = null

    /**
     * Valid only between createContentView and onDestroyView; reading it outside that window
     * throws because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: MoovImagePreviewAdapter

    /**
     * Replaced on every startCamera call; capture, flash toggle and the flash observer all read
     * whichever instance was created last.
     */
    private lateinit var imageCapture: ImageCapture

    /**
     * Assigned only after a successful bind in bindCameraUseCases; tap-to-focus depends on it, and
     * it stays unassigned if binding throws.
     */
    private lateinit var cameraControl: CameraControl

    /**
     * Activity-result launchers have to be registered while the fragment is being created, which
     * is why both are field initializers and not set up in a lifecycle callback.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSettingsResult(result)
        }

    /**
     * The literal 18 passed here is the same value that onRetryError and onDismissError compare
     * against; the camera-unavailable prompt does not pass it.
     */
    private fun buildPermissionSettingsPrompt() = GetirPrompt(
        0,
        18,
        18,
        popup = Popup(
            title = getString(R.string.gm_camera_permission_setting_title),
            message = getString(R.string.gm_camera_permission_setting_message),
            primaryButton = PopupButton(
                text = getString(R.string.gm_permission_setting_positive_button),
            ),
            secondaryButton = PopupButton(
                text = getString(R.string.gm_permission_setting_negative_button),
            ),
        ),
        null,
    )

    private fun buildCameraUnavailablePrompt() = GetirPrompt(
        0,
        0,
        null,
        popup = Popup(
            title = null,
            message = getString(R.string.gm_permission_setting_camera_unavailable_text),
            primaryButton = PopupButton(
                text = getString(R.string.gm_permission_setting_camera_unavailable_button),
            ),
            secondaryButton = null,
        ),
        null,
    )

    /**
     * Asks for a 4:3 aspect ratio with FALLBACK_RULE_AUTO; a new selector is built for each use
     * case so that preview and capture make the same request.
     */
    private fun createResolutionSelector(): ResolutionSelector {
        return ResolutionSelector.Builder()
            .d(
                AspectRatioStrategy(
                    AspectRatio.RATIO_4_3,
                    AspectRatioStrategy.FALLBACK_RULE_AUTO,
                ),
            ).a()
    }

    /**
     * Rotation comes from the shared view model, and JPEG quality 70 falls within CameraX's 1–100
     * range, trading some file size for speed together with the minimize-latency mode.
     */
    private fun createImageCapture(): ImageCapture {
        return ImageCapture.Builder()
            .setTargetRotation(viewModel.targetRotation)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setJpegQuality(70)
            .setResolutionSelector(createResolutionSelector())
            .build()
    }

    /**
     * The package-scheme URI targets this app's own details page; the intent goes to
     * settingsLauncher, whose callback runs checkCameraPermission again.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        settingsLauncher.b(intent)
    }

    /**
     * Taps on a thumbnail go to the shared view model through onPreviewItemSelected.
     */
    private fun setUpPreviewAdapter() = with(binding) {
        adapter = MoovImagePreviewAdapter { item ->
            onPreviewItemSelected(item)
        }
        imagePreviewRecycle.adapter = adapter
    }

    private fun onPreviewItemSelected(item: MoovVehicleImageItemUIModel) {
        viewModel.selectItem(item)
    }

    /**
     * Expects startCamera to have assigned imageCapture already. The output file is created in the
     * cache directory, and its canonical path is handed to onPhotoSaved once the save callback
     * fires; errors go to ignoreException and leave the view model unchanged.
     */
    private fun onCaptureClick(view: View) {
        val photoFile = FileUtil.createPhotoFile(requireActivity().cacheDir)
        val outputOption = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.G0(
            outputOption,
            ContextCompat.n(requireContext()),
            object : ImageCapture.OnImageCapturedCallback(), ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    viewModel.onPhotoSaved(photoFile.canonicalPath)
                }

                override fun onError(exception: ImageCaptureException) {
                    ignoreException(exception)
                }
            },
        )
    }

    private fun onBackClick(view: View) {
        findNavController().n0()
    }

    /**
     * performClick is called on every event for accessibility. ACTION_DOWN has to return true, or
     * Android stops delivering the rest of the gesture and ACTION_UP would never arrive.
     */
    private fun onPreviewTouch(view: View, event: MotionEvent): Boolean {
        view.performClick()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                return true
            }

            // The focus point is built from the lift position in preview coordinates, for example
            // a lift at (540, 960) meters at that spot; cameraControl has to be assigned by then.
            MotionEvent.ACTION_UP -> {
                val meteringPointFactory = binding.takePhotoPreview.meteringPointFactory
                val meteringPoint = meteringPointFactory.b(event.x, event.y)
                val meteringAction = FocusMeteringAction.Builder(meteringPoint).c()
                cameraControl.e(meteringAction)
                return true
            }

            else -> return false
        }
    }

    private fun onConfirmClick(view: View) {
        viewModel.confirmPhoto()
    }

    private fun onRetryClick(view: View) {
        viewModel.retryCapture()
    }

    /**
     * Passes a value read from the current imageCapture; the icon and the mode applied to capture
     * are updated only by the flashModeFlow observer.
     */
    private fun onFlashToggleClick(view: View) {
        viewModel.toggleFlashMode(imageCapture.l0())
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // Posted to the preview view so that startup runs from that view's message queue
            // instead of inside the permission callback.
            binding.takePhotoPreview.post { startCameraOnPermissionGranted() }
        } else {
            onHandlePrompt(buildPermissionSettingsPrompt())
        }
    }

    /**
     * Has the same body as startCameraIfAvailable; startCamera runs through the view lifecycle
     * scope, so it is tied to the view rather than to the fragment instance.
     */
    private fun startCameraOnPermissionGranted() {
        viewLifecycleOwner.lifecycleScope.r {
            startCamera()
        }
    }

    private fun onSettingsResult(result: ActivityResult) {
        // Recheck permission after returning from settings
        checkCameraPermission()
    }

    /**
     * imageCapture is assigned before the provider is requested, so bindCameraUseCases always
     * receives the instance built by this call.
     */
    private fun startCamera() {
        imageCapture = createImageCapture()

        val cameraProviderFuture = ProcessCameraProvider.u(requireContext())
        cameraProviderFuture.j(
            { bindCameraUseCases(cameraProviderFuture) },
            ContextCompat.n(requireContext()),
        )
    }

    /**
     * The provider is read with get() from the future passed to this listener. Any exception
     * during binding shows the camera-unavailable prompt and leaves cameraControl as it was.
     */
    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder()
            .setResolutionSelector(createResolutionSelector())
            .build()
            .also { it.s0(binding.takePhotoPreview.surfaceProvider) }

        val cameraSelector = cameraViewModel.buildCameraSelector(CameraSelector.LENS_FACING_BACK)

        try {
            // Unbind use cases before rebinding
            cameraProvider.c()

            val camera =
                cameraProvider.m(this, cameraSelector, preview, imageCapture)

            cameraControl = camera.b()
        } catch (exception: Exception) {
            ignoreException(exception)
            onHandlePrompt(buildCameraUnavailablePrompt())
        }
    }

    /**
     * Runs from onViewCreated and again after returning from settings; with permission already
     * held, it skips the request and posts camera startup.
     */
    private fun checkCameraPermission() {
        if (hasCameraPermission(requireActivity())) {
            binding.takePhotoPreview.post {
                startCameraIfAvailable()
            }
        } else {
            requestPermissionLauncher.b(Manifest.permission.CAMERA)
        }
    }

    private fun startCameraIfAvailable() {
        viewLifecycleOwner.lifecycleScope.r {
            startCamera()
        }
    }

    /**
     * The delete button is wired to onConfirmClick and the confirm button to onRetryClick.
     */
    override fun initViews() = with(binding) {
        photoShotButton.setOnClickListener { onCaptureClick(it) }
        setUpPreviewAdapter()
        photoCloseCameraButton.setOnClickListener { onBackClick(it) }
        takePhotoPreview.setOnTouchListener { view, event -> onPreviewTouch(view, event) }
        deletePhotoButton.setOnClickListener { onConfirmClick(it) }
        confirmPhotoButton.setOnClickListener { onRetryClick(it) }
        cameraFlashButton.setOnClickListener { onFlashToggleClick(it) }

        return@with
    }

    override fun initObservers() {
        lifecycleScope.r {
            viewModel.labelEventFlow.collect { event ->
                when (event) {
                    is MoovImageLabelEvent.Failure, MoovImageLabelEvent.Idle -> Unit

                    is MoovImageLabelEvent.DataLoaded -> binding.apply {
                        // If the detail or its filtered list is null or empty, n0 is called on the
                        // nav controller; otherwise the list and caption are filled. The mode and
                        // extra-info steps below run in both cases.
                        val currentFinishRentDetail = event.currentFinishRentDetail
                        val itemByFilter = currentFinishRentDetail?.itemsByRequireFilter
                        if (currentFinishRentDetail == null || itemByFilter.isNullOrEmpty()) {
                            findNavController().n0()
                        } else {
                            adapter.setItems(itemByFilter)
                            carPhotoLabel.text = currentFinishRentDetail.currentItem?.labelText
                        }

                        // Uses the view model's currentItem rather than the event's item: an item
                        // whose isImageAvailable is true opens in Preview, while a null item or
                        // false opens in Camera.
                        val item = viewModel.currentItem
                        val mode = if (item?.isImageAvailable == true) {
                            MoovCameraMode.Preview
                        } else {
                            MoovCameraMode.Camera
                        }

                        cameraViewModel.setCameraMode(mode)
                        updateAdditionalInfo(
                            event.currentFinishRentDetail?.currentItem,
                        )
                    }
                }
            }
        }
        lifecycleScope.p {
            cameraViewModel.cameraMode.collect { mode ->
                binding.apply {
                    when (mode) {
                        MoovCameraMode.Camera -> {
                            imageCaptureGroup.setVisible()
                            imagePreviewGroup.setGone()
                        }

                        // The capture group is set invisible rather than gone, so it keeps its
                        // layout space; a null imagePath skips loading and leaves whatever image
                        // was shown before.
                        MoovCameraMode.Preview -> {
                            imagePreviewGroup.setVisible()
                            imageCaptureGroup.setInvisible()
                            val imagePath = viewModel.currentItem?.imagePath ?: return@apply

                            photoPreviewImage.loadImageFromUrl(
                                requireContext(),
                                imagePath,
                                GlideSettings.Builder()
                                    .setCenterCrop(false)
                                    .setPlaceHolderDrawable(null)
                                    .build(),
                            )
                        }
                    }
                }
            }
        }
        lifecycleScope.r {
            viewModel.flashModeFlow.collect { mode ->
                binding.apply {
                    when (mode) {
                        ImageCapture.FLASH_MODE_ON -> {
                            // The flow can emit before startCamera has run, and such emissions are
                            // dropped without updating the icon either; values outside these three
                            // modes are ignored.
                            if (::imageCapture.isInitialized) {
                                cameraFlashButton.setImageDrawable(
                                    ContextCompat.k(
                                        requireContext(),
                                        R.drawable.ic_gm_flash_on,
                                    ),
                                )
                                imageCapture.D0(mode)
                            }
                        }

                        ImageCapture.FLASH_MODE_AUTO -> {
                            if (::imageCapture.isInitialized) {
                                cameraFlashButton.setImageDrawable(
                                    ContextCompat.k(
                                        requireContext(),
                                        R.drawable.ic_gm_flash_auto,
                                    ),
                                )
                                imageCapture.D0(mode)
                            }
                        }

                        ImageCapture.FLASH_MODE_OFF -> {
                            if (::imageCapture.isInitialized) {
                                cameraFlashButton.setImageDrawable(
                                    ContextCompat.k(
                                        requireContext(),
                                        R.drawable.ic_gm_flash_off,
                                    ),
                                )
                                imageCapture.D0(mode)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only when errorAction is 18 does this open app settings, after the base handling has run.
     */
    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        if (errorAction == 18) {
            openAppSettings()
        }
    }

    /**
     * Dismissing with errorAction 18 calls n0 on the nav controller, so declining settings leaves
     * the screen.
     */
    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        super.onDismissError(errorAction, dialog)
        if (errorAction == 18) {
            findNavController().n0()
        }
    }

    /**
     * A null item changes nothing. Empty label text hides text, icon and background together;
     * otherwise text and background are shown, and the icon only when its URL string is non-empty.
     */
    private fun updateAdditionalInfo(currentItem: MoovVehicleImageItemUIModel?) = binding.apply {
        currentItem ?: return@apply

        if (currentItem.additionalLabelInformation.isEmpty()) {
            additionalInfoText.setGone()
            additionalInfoImage.setGone()
            additionalInfoBackground.setGone()
        } else {
            additionalInfoText.setVisible()
            additionalInfoBackground.setVisible()
            additionalInfoText.text = currentItem.additionalLabelInformation

            if (currentItem.additionalLabelInformationIcon.isEmpty()) {
                additionalInfoImage.setGone()
            } else {
                additionalInfoImage.setVisible()
                additionalInfoImage.loadImageFromUrl(
                    context = additionalInfoImage.context,
                    imagePath = currentItem.additionalLabelInformationIcon,
                    glideSettings = GlideSettings.Builder()
                        .setCenterCrop(true)
                        .setPlaceHolderDrawable(null)
                        .build(),
                )
            }
        }
    }

    /**
     * Starts the permission-then-camera chain each time a view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkCameraPermission()
    }

    /**
     * Drops the binding because the fragment can outlive its view, which avoids holding destroyed
     * views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent, and stores the binding before
     * returning its root.
     */
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentMoovRentFinishControlCameraBinding.inflate(layoutInflater).also { _binding = it }.root
}
