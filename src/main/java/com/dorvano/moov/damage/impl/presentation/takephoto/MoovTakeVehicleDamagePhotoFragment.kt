/*
 * Shows a live CameraX preview from the back camera, saves each shot as a JPEG in the cache
 * directory and passes its path to the activity-scoped report ViewModel. onViewCreated wires the
 * buttons, starts collectors for the camera-mode and flash-mode flows, then checks the camera
 * permission. Once permission is granted, it binds Preview and ImageCapture to the fragment
 * lifecycle. The shared ViewModel owns the flash mode and the camera/preview mode, and the
 * fragment reacts to those flows. A denied permission opens a dialog leading to app settings, and
 * returning from settings runs the permission check again.
 */
package com.dorvano.moov.damage.impl.presentation.takephoto

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.damage.impl.R
import com.dorvano.moov.damage.impl.databinding.FragmentMoovTakeDamagePhotoBinding
import com.dorvano.moov.damage.impl.domain.model.MoovDamageCameraModeType
import com.dorvano.moov.damage.impl.presentation.MoovReportDamageViewModel
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Fragment for taking vehicle damage photos using CameraX.
 */
@AndroidEntryPoint
internal class MoovTakeVehicleDamagePhotoFragment : Hilt_MoovTakeVehicleDamagePhotoFragment() {

    // ViewModel delegation
    private val reportDamageViewModel: MoovReportDamageViewModel by activityViewModels()
    /**
     * The report ViewModel is scoped to the host activity, so its state outlives this fragment's
     * view. This one is fragment-scoped and is only used to build the camera selector.
     */
    private val takePhotoViewModel: MoovTakeVehicleDamagePhotoViewModel by viewModels()

    // AlertDialogHelper for showing permission dialogs (injected via Hilt)
    @Inject
    lateinit var alertDialogHelper: AlertDialogHelper

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentMoovTakeDamagePhotoBinding? = null
    /**
     * Throws if read outside that window, including from callbacks that arrive after the view is
     * gone.
     */
    private val b get() = binding!!

    // CameraControl for touch-to-focus (initialized after camera binding)
    private lateinit var cameraControl: androidx.camera.core.CameraControl

    // ImageCapture for photo capture
    private lateinit var imageCapture: ImageCapture

    // Permission Launcher
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Posting queues the bind behind pending work on the view's UI thread, such as layout,
            // before the surface provider is used.
            b.takePhotoPreview.post { postCameraStart() }
        } else {
            // A denial, including one returned at once after the user chose not to be asked again,
            // lands here.
            showCameraPermissionDialog()
        }
    }

    // Settings Launcher to handle return from app settings
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result code is ignored. Re-checking either starts the camera or prompts again, and
        // another denial shows the dialog again, until the user leaves through its negative
        // action.
        requestCameraAccess()
    }

    /**
     * Creates an ImageCapture use case with the current flash mode.
     */
    private fun createImageCapture(): ImageCapture {
        // Flash mode is read at build time, so each new ImageCapture starts with the ViewModel's
        // current choice. JPEG quality 70 of 100 trades detail for smaller files.
        return ImageCapture.Builder()
            .setFlashMode(reportDamageViewModel.getFlashMode())
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setJpegQuality(70)
            .setResolutionSelector(createResolutionSelector())
            .build()
    }

    /**
     * Creates a common ResolutionSelector for both ImageCapture and Preview use cases.
     * Uses a 4:3 aspect ratio with automatic fallback.
     * This ensures both preview and captured photo have the same aspect ratio.
     */
    private fun createResolutionSelector(): ResolutionSelector {
        // If a device offers no 4:3 output, the auto fallback picks the closest supported ratio
        // instead of failing the bind.
        return ResolutionSelector.Builder()
            .setAspectRatioStrategy(
                AspectRatioStrategy(AspectRatio.RATIO_4_3, AspectRatioStrategy.FALLBACK_RULE_AUTO)
            )
            .build()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI points system settings at this app's own details page.
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        // Launching through settingsLauncher rather than startActivity is what triggers the
        // recheck on return.
        settingsLauncher.launch(intent)
    }

    /**
     * Checks if camera permission is granted.
     */
    private fun hasCameraPermission(): Boolean {
        // Checked fresh on every requestCameraAccess call, so a grant made in settings is seen on
        // return.
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Sets up all click listeners for camera buttons.
     */
    private fun setupListeners() {
        // This initial state matches CAMERA_MODE. If the mode flow emits PREVIEW_MODE once
        // collection starts, the collector replaces it.
        b.apply {
            // Start in camera mode
            cameraPreviewGroup.setGone()
            cameraPhotoShootGroup.setVisible()

            photoShotButton.setOnClickListener { onCaptureClick(it) }
            takePhotoPreview.setOnTouchListener { v, event -> onPreviewTouch(v, event) }
            // The confirm button goes through onBackClick, which updates the photo status before
            // leaving.
            cameraPhotoConfirmButton.setOnClickListener { onBackClick(it) }
            cancelButton.setOnClickListener { onCloseClick(it) }
            // The delete button only switches the mode back to camera.
            cameraPhotoDeleteButton.setOnClickListener { onCameraModeClick(it) }
            cameraFlashButton.setOnClickListener { onFlashToggleClick(it) }
        }
    }

    // ========== BUTTON HANDLERS ==========

    /**
     * Handles delete button click - returns to camera mode.
     */
    private fun onCameraModeClick(view: View) {
        // The mode collector reacts by hiding the preview group and showing the shooting controls.
        reportDamageViewModel.setCameraMode(MoovDamageCameraModeType.CAMERA_MODE)
    }

    /**
     * Handles flash toggle button click.
     */
    private fun onFlashToggleClick(view: View) {
        val currentFlash = imageCapture.flashMode
        // The ViewModel derives the next mode from the current one. handleFlashMode then applies
        // it to the icon and the ImageCapture.
        reportDamageViewModel.cycleFlashMode(currentFlash)
    }

    /**
     * Handles capture button click - takes a photo.
     */
    private fun onCaptureClick(view: View) {
        // Each capture gets a new temp file, so earlier shots are never overwritten.
        val photoFile = createImageFile(requireActivity().cacheDir)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Callbacks run on the main executor, so they may touch the ViewModel and views directly.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireActivity()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The callback fires after the image is written into the file created above.
                    reportDamageViewModel.onPhotoCaptured(photoFile.canonicalPath)
                }

                override fun onError(exception: ImageCaptureException) {
                    // A failed capture shows nothing and leaves the mode unchanged. The empty temp
                    // file stays in the cache.
                    ignoreException(exception)
                }
            }
        )
    }

    /**
     * Handles touch events on the camera preview for focus-on-touch.
     */
    private fun onPreviewTouch(view: View, event: android.view.MotionEvent): Boolean {
        // Keeps click semantics for accessibility, since this listener consumes the touch events.
        view.performClick()
        when (event.action) {
            // ACTION_DOWN must return true, or the view would not deliver the matching ACTION_UP.
            android.view.MotionEvent.ACTION_DOWN -> Unit

            android.view.MotionEvent.ACTION_UP -> {
                // The factory maps view coordinates to camera sensor coordinates, taking the
                // preview's scaling and rotation into account.
                val factory = b.takePhotoPreview.meteringPointFactory
                val point = factory.createPoint(event.x, event.y)
                val action = FocusMeteringAction.Builder(point).build()
                // Uses the builder's default metering modes and auto-cancel. The returned future
                // is not observed.
                cameraControl.startFocusAndMetering(action)
            }

            else -> return false
        }
        return true
    }

    /**
     * Handles back button click.
     */
    private fun onBackClick(view: View) {
        // Unlike onCloseClick, this records the photo status in the shared ViewModel before
        // navigating up.
        reportDamageViewModel.updatePhotoStatus()
        findNavController().navigateUp()
    }

    /**
     * Handles close button click.
     */
    private fun onCloseClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Observes ViewModel state changes.
     */
    private fun observeViewModel() {
        // Collection suspends while the fragment is below STARTED and resumes when it is started
        // again.
        lifecycleScope.launchWhenStarted {
            reportDamageViewModel.cameraModeFlow.collect { mode ->
                handleCameraMode(mode)
            }
        }
        // A separate coroutine is needed because collect on the first flow never returns.
        lifecycleScope.launchWhenStarted {
            reportDamageViewModel.flashModeFlow.collect { flashMode ->
                handleFlashMode(flashMode)
            }
        }
    }

    /**
     * Handles camera mode changes (camera vs preview).
     */
    private fun handleCameraMode(mode: MoovDamageCameraModeType) {
        when (mode) {
            MoovDamageCameraModeType.CAMERA_MODE -> {
                b.cameraPreviewGroup.setGone()
                b.cameraPhotoShootGroup.setVisible()
            }

            MoovDamageCameraModeType.PREVIEW_MODE -> {
                b.cameraPreviewGroup.setVisible()
                // Invisible rather than gone, so the shooting controls keep their layout space.
                b.cameraPhotoShootGroup.setInvisible()

                // Load image from path
                reportDamageViewModel.selectedDamageItem?.photoPath?.let { path ->
                    b.photoPreviewImage.loadImageFromUrl(
                        requireContext(),
                        path,
                        GlideSettings.Builder().setCenterCrop(false).setPlaceHolderDrawable(null).build()
                    )
                }
            }
        }
    }

    /**
     * Handles flash mode changes - updates UI and applies to ImageCapture once it exists.
     */
    private fun handleFlashMode(flashMode: Int) {
        // Any other value is ignored. Emissions that arrive before bindCamera creates imageCapture
        // are dropped, and the icon keeps its layout default until a later emission.
        when (flashMode) {
            ImageCapture.FLASH_MODE_AUTO ->
                if (::imageCapture.isInitialized) {
                    b.cameraFlashButton.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_gm_flash_auto)
                    )
                    // Setting the flash mode on a bound ImageCapture applies it to the next
                    // capture without rebinding.
                    imageCapture.flashMode = flashMode
                }

            ImageCapture.FLASH_MODE_ON ->
                if (::imageCapture.isInitialized) {
                    b.cameraFlashButton.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_gm_flash_on)
                    )
                    imageCapture.flashMode = flashMode
                }

            ImageCapture.FLASH_MODE_OFF ->
                if (::imageCapture.isInitialized) {
                    b.cameraFlashButton.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_gm_flash_off)
                    )
                    imageCapture.flashMode = flashMode
                }
        }
    }

    private fun postCameraStart() {
        // The view-lifecycle scope drops a pending bind if the view is destroyed before it starts.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            bindCamera()
        }
    }

    /**
     * Initializes the camera and binds the preview and image capture use cases.
     */
    private fun bindCamera() {
        // The ImageCapture is assigned before the provider future completes, so flash handlers see
        // it initialized even before binding.
        imageCapture = createImageCapture()

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The listener runs on the main thread once the provider is ready.
        cameraProviderFuture.addListener({
            // Does not block, because the listener fires only after the future has completed.
            val cameraProvider = cameraProviderFuture.get()

            // Create Preview with a common resolution selector for consistent aspect ratio
            val preview = Preview.Builder()
                .setResolutionSelector(createResolutionSelector())
                .build()
            preview.setSurfaceProvider(b.takePhotoPreview.surfaceProvider)

            // The selector comes from the fragment-scoped ViewModel.
            val selectedCameraSelector = takePhotoViewModel.buildBackCameraSelector()

            try {
                // Clears use cases from an earlier bind, for example after returning from
                // settings, so repeated binds do not stack.
                cameraProvider.unbindAll()

                // Bound to the fragment's lifecycle, so the camera opens and closes as the
                // fragment starts and stops.
                val camera =
                    cameraProvider.bindToLifecycle(
                        this,
                        selectedCameraSelector,
                        preview,
                        imageCapture
                    )

                // Store cameraControl for touch-to-focus
                cameraControl = camera.cameraControl
            } catch (e: Exception) {
                ignoreException(e)
                // The dialog's only button does nothing, so the screen stays open without a live
                // preview.
                showCameraUnavailableDialog()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    // ========== CAMERA INITIALIZATION ==========

    private fun requestCameraAccess() {
        if (hasCameraPermission()) {
            // Same deferral as in the permission callback.
            b.takePhotoPreview.post { startCameraWhenReady() }
        } else {
            // The outcome arrives in permissionLauncher's callback.
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Behaves the same as postCameraStart: waits for the view lifecycle to reach STARTED, then
     * binds.
     */
    private fun startCameraWhenReady() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            bindCamera()
        }
    }

    // ========== DIALOGS ==========

    private fun showCameraPermissionDialog() {
        // The positive action opens settings, whose return runs the check again. The negative
        // action leaves the screen.
        alertDialogHelper.showError(
            error = DialogError(
                message = getString(R.string.camera_permission_setting_message),
                title = getString(R.string.camera_permission_setting_title),
                positiveAction = DialogError.PositiveAction(
                    text = getString(R.string.permission_setting_positive_button),
                    onClick = { openAppSettings() }
                ),
                negativeAction = DialogError.NegativeAction(
                    text = getString(R.string.permission_setting_negative_button),
                    onClick = { findNavController().navigateUp() }
                )
            )
        )
    }

    private fun showCameraUnavailableDialog() {
        alertDialogHelper.showError(
            error = DialogError(
                message = getString(R.string.permission_setting_camera_unavailable_text),
                positiveAction = DialogError.PositiveAction(
                    text = getString(R.string.permission_setting_camera_unavailable_button),
                    onClick = {}
                )
            )
        )
    }

    // ========== LIFECYCLE ==========

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, since the fragment manager attaches the returned root.
        binding = FragmentMoovTakeDamagePhotoBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may stay on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners and the initial visibility are set first, then the collectors start, and the
        // camera starts last.
        super.onViewCreated(view, savedInstanceState)

        // Setup listeners
        setupListeners()

        // Observe ViewModel
        observeViewModel()

        // Request camera permission and start the camera
        requestCameraAccess()
    }
}

/**
 * Creates an empty, timestamped JPEG temp file in [storageDir].
 */
fun createImageFile(storageDir: File): File {
	// The timestamp has second precision. Two shots taken in the same second still get distinct
	// files, because createTempFile adds a random part to the name.
	val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
	// createTempFile creates the empty file on disk immediately and requires storageDir to exist.
	return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
}
