/*
 * Shows a back-camera preview, analyzes its frames for QR codes and returns the first scanned code
 * to the caller. onCreate wires the listeners, subscribes to the view model's event and torch
 * flows, then either starts the camera or requests the camera permission and starts it once
 * granted. startCamera binds preview, capture and analysis to this activity's lifecycle and keeps
 * the resulting CameraControl, which tap-to-focus and the torch collector rely on. A scan ends the
 * activity with RESULT_OK and the "QR_CODE" extra; the cancel button ends it with RESULT_CANCELED.
 */
package com.dorvano.getirmoov.feature.checkout.qrscanner

import android.Manifest
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.hasCameraPermission
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.R
import com.dorvano.getirmoov.databinding.ActivityMoovQrscannerBinding
import com.dorvano.getirmoov.feature.checkout.event.MoovCameraLensEvent
import com.dorvano.getirmoov.presentation.base.MoovBaseActivity
import com.dorvano.getirmoov.utils.MoovQrScanner
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.guava.await

@AndroidEntryPoint
class MoovQRScannerActivity : Hilt_MoovQRScannerActivity(), QRScannerListener {

    val viewModel: MoovQRScannerViewModel by viewModels()

    lateinit var binding: ActivityMoovQrscannerBinding
    lateinit var cameraSelector: CameraSelector
    lateinit var imageCapture: ImageCapture
    lateinit var imageAnalyzer: ImageAnalysis
    lateinit var cameraExecutor: ExecutorService
    /**
     * Stays null until bindToLifecycle succeeds, so the null-safe calls turn taps and torch
     * changes into no-ops before binding or after it fails.
     */
    var cameraControl: CameraControl? = null

    companion object

    /**
     * Registered in a property initializer so registration happens while the activity is
     * constructed, before it is started, as registerForActivityResult requires.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Posting to the preview and waiting for RESUMED defers camera setup until the
                // view is processed and the activity is in the foreground, matching
                // startCameraIfAvailable.
                binding.qrScannerCameraPreview.post {
                    lifecycleScope.launchWhenResumed {
                        startCamera()
                    }
                }
            } else {
                // A denial shows the settings prompt instead of starting the camera.
                onHandlePrompt(buildPermissionPrompt())
            }
        }

    /**
     * Builds a two-button popup asking the user to grant camera access in settings.
     */
    fun buildPermissionPrompt(): GetirPrompt {
        return GetirPrompt(
            0,
            18,
            18,
            popup = Popup(
                title = getString(R.string.gm_camera_permission_setting_title),
                message = getString(R.string.gm_camera_permission_setting_message),
                positiveButton = PopupButton(getString(R.string.gm_permission_setting_positive_button)),
                negativeButton = PopupButton(getString(R.string.gm_permission_setting_negative_button)),
            ),
            toasts = null,
        )
    }

    /**
     * Single-button popup shown when the camera cannot be bound.
     */
    fun buildCameraUnavailablePrompt(): GetirPrompt {
        return GetirPrompt(
            0,
            0,
            popup = Popup(
                title = null,
                message = getString(R.string.gm_permission_setting_camera_unavailable_text),
                positiveButton = PopupButton(getString(R.string.gm_permission_setting_camera_unavailable_button)),
                negativeButton = null,
            ),
            toasts = null,
        )
    }


    override fun initViews() {
        binding = ActivityMoovQrscannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupListeners() {
        with(binding) {
            qrScannerCancel.setOnClickListener {
                setResult(RESULT_CANCELED)
                finish()
            }
            // Tap-to-focus: returning true on ACTION_DOWN keeps the gesture on this view so
            // ACTION_UP is delivered, and the focus point is taken from the lift position.
            qrScannerCameraPreview.setOnTouchListener { view, motionEvent ->
                view.performClick()

                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> true
                    MotionEvent.ACTION_UP -> {
                        // Get the MeteringPointFactory from PreviewView
                        val factory = binding.qrScannerCameraPreview.meteringPointFactory

                        // Create a MeteringPoint from the tap coordinates
                        val point = factory.createPoint(motionEvent.x, motionEvent.y)

                        // Create a MeteringAction from the MeteringPoint, you can configure it to specify the metering mode
                        val action = FocusMeteringAction.Builder(point).build()

                        // Trigger the focus and metering. The method returns a ListenableFuture since the operation
                        // is asynchronous. You can use it get notified when the focus is successful or if it fails.
                        cameraControl?.startFocusAndMetering(action)

                        // Consumes the tap; other actions return false and are left unhandled.
                        true
                    }
                    else -> false
                }
            }
            // Only flips state in the view model; the icon and torch are updated by the
            // torchEnabledState collector.
            cameraFlashButton.setOnClickListener { viewModel.toggleTorch() }
        }
    }

    fun observeVM() {
        // Each DataLoaded event rebinds the camera through startCamera; Empty is ignored.
        lifecycleScope.launchWhenStarted {
            viewModel.eventsState.collect { event ->
                when (event) {
                    is MoovCameraLensEvent.DataLoaded -> {
                        startCamera()
                    }
                    MoovCameraLensEvent.Empty -> {}
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.torchEnabledState.collect { isEnabled ->
                cameraControl?.let {
                    if (isEnabled) {
                        binding.cameraFlashButton.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@MoovQRScannerActivity,
                                R.drawable.ic_gm_flash_on
                            )
                        )
                    } else
                        binding.cameraFlashButton.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@MoovQRScannerActivity,
                                R.drawable.ic_gm_flash_off
                            )
                        )

                    it.enableTorch(isEnabled)
                }
            }
        }
    }

    override fun onClose() {}

    /**
     * Suspends while awaiting the ProcessCameraProvider future, so it must run in a coroutine.
     */
    suspend fun startCamera() {
        val cameraProvider: ProcessCameraProvider = ProcessCameraProvider.getInstance(this).await()
        val preview = viewModel.createPreview()
        // The analyzer below runs on this single thread, keeping frame analysis off the main
        // thread.
        cameraExecutor = Executors.newSingleThreadExecutor()
        cameraSelector = viewModel.createCameraSelector(CameraSelector.LENS_FACING_BACK)

        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so each analysis
        // works on the newest frame.
        imageAnalyzer = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also {
                it.setAnalyzer(cameraExecutor, MoovQrScanner(this, this))
            }

        imageCapture = viewModel.createImageCapture()

        // The surface provider is attached before binding so frames can reach the PreviewView once
        // the camera starts.
        preview.setSurfaceProvider(binding.qrScannerCameraPreview.surfaceProvider)
        try {
            // Clearing earlier use cases lets startCamera run more than once, from the permission
            // callback and from DataLoaded events, without a duplicate-binding error.
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture,
                imageAnalyzer,
            )
            cameraControl = camera.cameraControl
        } catch (exc: Exception) {
            // Any binding failure shows the camera-unavailable prompt; cameraControl keeps
            // whatever value it had before.
            onHandlePrompt(buildCameraUnavailablePrompt())
        }
    }

    fun startCameraIfAvailable() {
        // With permission already held the camera starts directly; otherwise the launcher's
        // callback takes over.
        if (hasCameraPermission()) {
            binding.qrScannerCameraPreview.post {
                lifecycleScope.launchWhenResumed {
                    startCamera()
                }
            }
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
        observeVM()
        startCameraIfAvailable()
    }

    override fun onDestroy() {
        // The executor exists only if startCamera got past its creation, so the guard avoids an
        // uninitialized lateinit access.
        if (::cameraExecutor.isInitialized) {
            cameraExecutor.shutdown()
        }
        super.onDestroy()
    }

    override fun onBarcodeScanned(barcode: String) {
        // putExtra adds the code to the launching intent and returns it, which is then passed back
        // as the result data.
        setResult(RESULT_OK, intent.putExtra("QR_CODE", barcode))
        finish()
    }

}
