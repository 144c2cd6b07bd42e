/*
 * Runs a full-screen camera dialog that photographs licence images, shrinks each saved shot and
 * hands its file path to the activity-scoped registration view model. The screen mostly mirrors
 * that shared view model. Its image-status, camera-mode and flash-mode flows decide the preview
 * list, which view group is visible and the flash icon, and button clicks call back into the same
 * view model. On view creation it checks the camera permission, or asks for it, or sends the user
 * to app settings through a prompt. Only then does it bind a preview and an ImageCapture use case
 * to the view lifecycle.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.hasCameraPermission
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.FragmentMoovUpdateLicenceCameraBinding
import com.dorvano.getirmoov.domain.model.completeregistration.MoovLicenceImageItemUIModel
import com.dorvano.getirmoov.feature.profiletab.event.MoovLicenceImageStatusEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovRegisterNavigationControlEvent
import com.dorvano.getirmoov.util.extension.resizeImageFile
import com.dorvano.moov.camera.shared.domain.model.MoovCameraMode
import com.dorvano.moov.core.util.FileUtil
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MoovUpdateLicenceCameraFragment : BaseFullScreenDialogFragment() {

    /**
     * Set in createContentView and cleared in onDestroyView; the binding getter's !! throws
     * outside that window.
     */
    private var _binding: FragmentMoovUpdateLicenceCameraBinding? = null
    private val binding get() = _binding!!

    /**
     * Shared with the rest of the registration flow in the same activity; it owns the image list,
     * current item, camera mode and flash mode.
     */
    private val registrationViewModel: MoovCompleteRegistrationViewModel by activityViewModels()
    /**
     * Scoped to this fragment; here it is used only to build the camera selector.
     */
    private val cameraViewModel: MoovUpdateLicenceCameraViewModel by viewModels()
    private lateinit var previewAdapter: MoovLicenceImagePreviewAdapter
    /**
     * Assigned only in startCamera, so reading it before the camera has started throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageCapture: ImageCapture
    private var cameraControl: CameraControl? = null

    /**
     * Result launchers are registered while the fragment is being constructed, as the Activity
     * Result API requires registration before the fragment is started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onPermissionResult(isGranted)
    }

    /**
     * The settings result carries no permission data, so onSettingsResult ignores it and checks
     * the permission again.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSettingsResult(result)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the host's shared progress bar and primary button while the camera screen is
        // shown.
        registrationViewModel.setProgressBarVisible(isProgressBar = false)
        registrationViewModel.setPrimaryVisible(visible = false)
        startCameraIfAvailable()
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentMoovUpdateLicenceCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUI() {
        binding.apply {
            // Tapping a thumbnail asks the view model to show that item; the resulting status and
            // mode changes come back through the flows.
            previewAdapter = MoovLicenceImagePreviewAdapter { item ->
                onImageItemSelected(item)
            }

            imagePreviewRecycler.adapter = previewAdapter
            // The primary button deletes the current image, and the secondary button confirms it
            // by moving to the next licence item.
            deletePhotoButton.setOnClickListener(::onPrimaryButtonClick)
            confirmPhotoButton.setOnClickListener(::onSecondaryButtonClick)
            flashButton.setOnClickListener(::onFlashModeClick)
            photoCloseButton.setOnClickListener(::onBackClick)
            photoShotButton.setOnClickListener(::onCaptureClick)
        }
    }

    /**
     * Each flow is collected in its own coroutine on the fragment's lifecycleScope, so the
     * collectors stop when the fragment is destroyed.
     */
    override fun initVMObservers() {
        with(registrationViewModel) {
            lifecycleScope.launch {
                licenceImageStatusFlow.collect { status ->
                    handleImageStatus(status)
                }
            }
            lifecycleScope.launch {
                cameraModeFlow.collect { mode ->
                    handleCameraMode(mode)
                }
            }
            lifecycleScope.launch {
                flashModeFlow.collect { flash ->
                    handleFlashMode(flash)
                }
            }
        }
    }

    /**
     * Only the permission-settings prompt carries this action; its positive button opens the app's
     * settings page.
     */
    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        if (errorAction == PERMISSION_SETTINGS_ACTION) {
            openAppSettings()
        }
    }

    /**
     * Dismissing the permission prompt leaves the camera screen instead of staying on a screen
     * with no camera.
     */
    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        super.onDismissError(errorAction, dialog)
        if (errorAction == PERMISSION_SETTINGS_ACTION) {
            registrationViewModel.emitNavigationControl(MoovRegisterNavigationControlEvent.NavigateBack)
        }
    }

    private fun onImageItemSelected(item: MoovLicenceImageItemUIModel) {
        registrationViewModel.showLicenceItem(item)
    }

    private fun onPrimaryButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        registrationViewModel.deleteCurrentImage()
    }

    private fun onSecondaryButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        registrationViewModel.moveToNextLicenceItem()
    }

    private fun onFlashModeClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Passes the mode ImageCapture currently has, so the view model picks the next one; the
        // result returns through flashModeFlow to handleFlashMode.
        registrationViewModel.cycleFlashMode(imageCapture.flashMode)
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        registrationViewModel.emitNavigationControl(MoovRegisterNavigationControlEvent.NavigateBack)
    }

    private fun onCaptureClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The photo is written into the app's cache directory.
        val moovFile = FileUtil.createPhotoFile(requireContext().cacheDir)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(moovFile).build()

        // The main executor runs the callbacks on the UI thread, where the view model calls are
        // made.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback(), ImageCapture.OnImageSavedCallback {
                // A failed capture sets no path, so the current item and the screen stay as they
                // were.
                override fun onError(exception: ImageCaptureException) = Unit

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // Shrinks the file before publishing it, so the list and the preview load the
                    // smaller image; 1650 matches the target resolution requested in
                    // createImageCapture.
                    moovFile.resizeImageFile(maxWidth = 1650, maxHeight = 1650)
                    registrationViewModel.setCurrentImagePath(moovFile.canonicalPath)
                }
            },
        )
    }

    private fun startCameraIfAvailable() {
        if (requireActivity().hasCameraPermission()) {
            // post queues the start on the preview view's message queue, so it runs once the view
            // is attached and its surfaceProvider can be used.
            binding.licencePreviewView.post(::launchCameraIfAvailable)
        } else {
            // The user's answer arrives in onPermissionResult.
            permissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            binding.licencePreviewView.post(::launchCameraAfterPermission)
        } else {
            // On denial, the prompt's buttons reach onRetryError or onDismissError with
            // PERMISSION_SETTINGS_ACTION.
            onHandlePrompt(buildPermissionSettingsPrompt())
        }
    }

    private fun launchCameraAfterPermission() {
        // The view-lifecycle scope cancels the start if the view is destroyed while the camera
        // provider is still being awaited.
        viewLifecycleOwner.lifecycleScope.launch {
            startCamera()
        }
    }

    private fun onSettingsResult(@Suppress("UNUSED_PARAMETER") result: ActivityResult) {
        startCameraIfAvailable()
    }

    /**
     * Carries PERMISSION_SETTINGS_ACTION, which onRetryError and onDismissError match to open
     * settings or to navigate back.
     */
    private fun buildPermissionSettingsPrompt() = GetirPrompt(
        0,
        PERMISSION_SETTINGS_ACTION,
        PERMISSION_SETTINGS_ACTION,
        Popup(
            message = getString(R.string.gm_camera_permission_setting_message),
            title = getString(R.string.gm_camera_permission_setting_title),
            primaryButton = PopupButton(getString(R.string.gm_permission_setting_positive_button)),
            secondaryButton = PopupButton(getString(R.string.gm_permission_setting_negative_button)),
        ),
        null,
    )

    private fun launchCameraIfAvailable() {
        viewLifecycleOwner.lifecycleScope.launch {
            this@MoovUpdateLicenceCameraFragment.startCamera()
        }
    }

    /**
     * Awaits the process-wide provider, builds both use cases, attaches the surface and then
     * binds. unbindAll comes first because startCamera can run more than once, for example again
     * after returning from settings, and binding on top of an earlier session would stack use
     * cases.
     */
    private suspend fun startCamera() {
        val cameraProvider = ProcessCameraProvider.getInstance(requireContext()).await()
        val preview = createPreview()
        val cameraSelector = cameraViewModel.buildCameraSelector(CameraSelector.LENS_FACING_BACK)

        // A fresh ImageCapture is built on each start, so it picks up the flash mode the view
        // model holds at that moment.
        imageCapture = createImageCapture()
        preview.setSurfaceProvider(binding.licencePreviewView.surfaceProvider)

        try {
            cameraProvider.unbindAll()
            cameraControl = cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                cameraSelector,
                preview,
                imageCapture,
            ).cameraControl
        } catch (e: Exception) {
            // Any binding failure, such as no usable back camera, shows a single-button prompt
            // instead of crashing.
            onHandlePrompt(buildCameraUnavailablePrompt())
        }
    }

    private fun createPreview(): Preview {
        // A 4:3 preview, for the view the user frames the licence in.
        return Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build()
    }

    private fun createImageCapture(): ImageCapture {
        // The target resolution is only a request; CameraX picks the closest size the camera
        // supports, and resizeImageFile later bounds the saved file.
        return ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setFlashMode(registrationViewModel.getFlashMode())
            .setTargetResolution(Size(1650, 1650))
            .build()
    }

    /**
     * Idle does nothing. DataLoaded refreshes the thumbnails and picks the mode: a current item
     * that has an image opens Preview, while a missing current item or one without an image opens
     * Camera.
     */
    private suspend fun handleImageStatus(status: MoovLicenceImageStatusEvent) {
        when (status) {
            MoovLicenceImageStatusEvent.Idle -> Unit
            is MoovLicenceImageStatusEvent.DataLoaded -> {
                previewAdapter.setItems(status.uiModel.list)
                registrationViewModel.setCameraMode(
                    if (status.uiModel.currentItem?.isImageAvailable() == true) {
                        MoovCameraMode.Preview
                    } else {
                        MoovCameraMode.Camera
                    },
                )
            }
        }
    }

    /**
     * The two groups are swapped so that only one of capture and preview is visible at a time.
     */
    private suspend fun handleCameraMode(mode: MoovCameraMode) {
        binding.apply {
            when (mode) {
                MoovCameraMode.Camera -> {
                    imageCaptureGroup.setVisible()
                    imagePreviewGroup.setGone()
                }

                MoovCameraMode.Preview -> {
                    imagePreviewGroup.setVisible()
                    imageCaptureGroup.setGone()
                    // Reads the path from the view model's current item; a null path loads nothing
                    // and leaves the image view unchanged.
                    registrationViewModel.getCurrentLicenceItem()?.imagePath?.let { path ->
                        licencePreviewImageView.loadImageFromUrl(
                            requireContext(),
                            path,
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

    /**
     * Each known mode sets its icon and pushes the mode into ImageCapture; other values do
     * nothing. Until the camera is bound, emissions are skipped entirely, and the starting mode
     * reaches ImageCapture through createImageCapture instead.
     */
    private suspend fun handleFlashMode(mode: Int) {
        binding.apply {
            when (mode) {
                ImageCapture.FLASH_MODE_AUTO -> {
                    if (::imageCapture.isInitialized) {
                        flashButton.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_gm_flash_auto,
                            ),
                        )
                        imageCapture.flashMode = mode
                    }
                }

                ImageCapture.FLASH_MODE_ON -> {
                    if (::imageCapture.isInitialized) {
                        flashButton.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_gm_flash_on,
                            ),
                        )
                        imageCapture.flashMode = mode
                    }
                }

                ImageCapture.FLASH_MODE_OFF -> {
                    if (::imageCapture.isInitialized) {
                        flashButton.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_gm_flash_off,
                            ),
                        )
                        imageCapture.flashMode = mode
                    }
                }
            }
        }
    }

    /**
     * It has one button and no PERMISSION_SETTINGS_ACTION code, so closing it neither opens
     * settings nor navigates back.
     */
    private fun buildCameraUnavailablePrompt() = GetirPrompt(
        0,
        0,
        popup = Popup(
            message = getString(R.string.gm_permission_setting_camera_unavailable_text),
            title = null,
            primaryButton = PopupButton(getString(R.string.gm_permission_setting_camera_unavailable_button)),
            secondaryButton = null,
        ),
        toast = null,
    )

    private fun openAppSettings() {
        // Opens this app's details page in system settings; launching it through settingsLauncher
        // makes the return trigger a fresh permission check.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        settingsLauncher.launch(intent)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view references once its view is gone; any
        // later access to the binding throws.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        // Error action of the camera permission prompt: positive opens app settings, negative navigates back.
        private const val PERMISSION_SETTINGS_ACTION = 18
    }
}
