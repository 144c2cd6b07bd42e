/*
 * Hosts a text-recognition screen that reads an input source and a processor from the launching
 * intent, feeds images from the back camera or a picked gallery image into that processor, and
 * turns the processor's state stream into an activity result under "extra_key_ocr_result".
 * onCreate must run initialize before initCompose, because the intent extras are read first and a
 * missing one finishes the activity at once. Camera frames and picked images both go through
 * updateImageState, which writes two state flows that the Compose layout observes. RESULT_OK is
 * set only when recognition yields fields or text; back, manual entry and errors finish with
 * RESULT_CANCELED.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.ocr

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarView
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gfcore.extensions.getIntentSerializable
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gfmoneytransfer.common.R
import com.dorvano.finance.gfmoneytransfer.common.databinding.GfActivityTransferAndPaymentOcrBinding
import com.dorvano.finance.gfmoneytransfer.common.databinding.GfPhotoPreviewBinding
import com.google.mlkit.vision.common.InputImage
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExperimentalGetImage
internal class TransferAndPaymentOcrActivity : Hilt_TransferAndPaymentOcrActivity() {

    companion object {}

    /**
     * Inflated on first access with no locking, so it must be touched only from the main thread;
     * setContentView in onCreate is the first access.
     */
    private val binding: GfActivityTransferAndPaymentOcrBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        GfActivityTransferAndPaymentOcrBinding.inflate(layoutInflater)
    }

    /**
     * Both fields are set once in onCreate from intent extras; if an extra is missing its field
     * stays unassigned and the isFinishing check in initialize skips the code that reads them.
     */
    private lateinit var _ocrType: OcrType
    private lateinit var _ocrProcessType: OcrProcessType

    @Inject
    lateinit var textManager: GFTextManager
    /**
     * Created only for the camera source, where it runs the frame analyzer off the main thread; it
     * stays null for the gallery source and is shut down in onDestroy.
     */
    private var cameraExecutor: ExecutorService? = null

    /**
     * Registered as a property so the launcher exists before the activity is started, as the
     * result API requires. A returned URI is shown at once and then handed to the processor's run
     * on lifecycleScope, whose outcome arrives later through the flow collected in
     * handleProcessState. A cancelled picker returns no data URI and leads to the error
     * placeholder.
     */
    private val _pickMedia =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val imageUri = result?.data
                ?.data
            if (imageUri != null) {
                val inputImage = InputImage.fromFilePath(this, imageUri)
                updateImageState(bitmap = inputImage.bitmapInternal, isError = false)
                lifecycleScope.launch {
                    _ocrProcessType.ocrProcess
                        .run(inputImage)
                }
            } else {
                updateImageState(bitmap = null, isError = true)
            }
        }

    /**
     * Latest image to preview, possibly blurred; null removes the preview from the layout.
     */
    private val bitmapState = MutableStateFlow<Bitmap?>(null)

    /**
     * Holds the isError flag written by updateImageState; when true the layout shows the no-image
     * placeholder in place of the bitmap.
     */
    private val loadingState = MutableStateFlow(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initialize()
        initCompose()
    }

    override fun onDestroy() {
        // Shut down before super so no further frames are queued; the null check covers the
        // gallery source, which never creates an executor.
        cameraExecutor?.shutdown()
        super.onDestroy()
    }

    private fun initialize() {
        // Order matters: readOcrType also starts the camera or the picker, and either read may
        // finish the activity.
        readOcrType()
        readOcrProcessType()
        // A missing extra has already finished the activity with an error result
        if (isFinishing) return
        handleProcessState()
        // prepareToolbar reads _ocrType.title, so it must stay after the isFinishing check.
        prepareToolbar()
    }

    /**
     * Runs even when readOcrType has already finished the activity; if this extra is missing too,
     * its setResult replaces the earlier error result. The return inside run leaves the method
     * without assigning the field.
     */
    private fun readOcrProcessType() {
        _ocrProcessType = intent.getIntentSerializable(
            key = "extra_key_ocr_process_type",
            clazz = OcrProcessType::class.java
        ) ?: run {
            setResult(
                RESULT_CANCELED,
                Intent().putExtra(
                    "extra_key_ocr_result",
                    OcrResult.OnError(NullPointerException("Ocr Process Type could not be null"))
                )
            )
            finish()
            return
        }
    }

    private fun readOcrType() {
        _ocrType = intent.getStringExtra("extra_key_ocr_type")
            ?.let {
                // An unknown name makes valueOf throw IllegalArgumentException instead of taking
                // the null branch; only a missing extra produces the error result.
                OcrType.valueOf(it)
            } ?: run {
            setResult(
                RESULT_CANCELED,
                Intent().putExtra(
                    "extra_key_ocr_result",
                    OcrResult.OnError(NullPointerException("Ocr Type could not be null"))
                )
            )
            finish()
            // Returning here skips the when below, so neither camera nor picker starts for a
            // missing type.
            return
        }

        when (_ocrType) {
            OcrType.OCR_FROM_CAMERA -> {
                // The executor is assigned after startCamera returns; the provider listener
                // attaches the analyzer only if cameraExecutor is non-null when it runs on the
                // main executor.
                startCamera()
                cameraExecutor = Executors.newSingleThreadExecutor()
            }

            OcrType.OCR_FROM_GALLERY -> {
                // The gallery source opens the picker immediately; the layout's button calls the
                // same method to pick again.
                startImagePicker()
            }
        }
    }

    private fun prepareToolbar() {
        // The toolbar's back action ends the flow with OcrResult.BackPressed under
        // RESULT_CANCELED.
        binding.toolbar.addCompose {
            GFToolbarView(
                Modifier.fillMaxWidth(),
                ToolbarState(_ocrType.title, ToolbarColor.WHITE, true, false),
                {
                    setResult(
                        RESULT_CANCELED,
                        Intent().putExtra("extra_key_ocr_result", OcrResult.BackPressed)
                    )
                    finish()
                },
                null
            )
        }
    }

    private fun handleProcessState() {
        val processState = _ocrProcessType.ocrProcess.state
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while resumed and starts again on each resume, so a state seen
            // before may be delivered again; isHandled marks states this collector has acted on.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                processState.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success<*> -> {
                            // The success data destructures into the analyzed bitmap and the
                            // recognition data.
                            val (bitmap, ocrData) = uiState.data
                            setLoadingVisibility(false)
                            val messageBoxes = uiState.messageBoxes
                            // If any message box waits for user action, the decision to finish or
                            // keep scanning is deferred until the boxes are done and the activity
                            // is resumed, and the rest of this branch is skipped.
                            if (messageBoxes?.any { it.isWaitForAction } == true) {
                                showMessageBoxesThen(messageBoxes = messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // Same emptiness rule as the immediate path below.
                                        if (ocrData.fields.isEmpty() && ocrData.text.length == 0) {
                                            updateImageState(
                                                bitmap = bitmap,
                                                isError = _ocrType == OcrType.OCR_FROM_GALLERY
                                            )
                                        } else {
                                            updateImageState(bitmap = bitmap, isError = false)
                                            setResult(
                                                RESULT_OK,
                                                Intent().putExtra(
                                                    "extra_key_ocr_result",
                                                    OcrResult.OnSuccess(ocrData)
                                                )
                                            )
                                            finish()
                                        }
                                    }
                                }
                                uiState.isHandled = true
                                return@collect
                            }
                            // Empty means no fields and no text. For camera input the flag stays
                            // false so frames keep being analyzed, while a gallery image switches
                            // to the placeholder so the user can pick again.
                            if (ocrData.fields.isEmpty() && ocrData.text.length == 0) {
                                updateImageState(bitmap = bitmap, isError = _ocrType == OcrType.OCR_FROM_GALLERY)
                            } else {
                                updateImageState(bitmap = bitmap, isError = false)
                                setResult(
                                    RESULT_OK,
                                    Intent().putExtra("extra_key_ocr_result", OcrResult.OnSuccess(ocrData))
                                )
                                finish()
                            }
                            // Reached also after finish on success; these boxes are shown without
                            // waiting for any action.
                            messageBoxes?.let {
                                showMessageBoxes(messageBoxes = it)
                            }
                            uiState.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // An error already acted on and carrying no message boxes is ignored,
                            // so a repeated delivery does not set the result and finish again; one
                            // carrying message boxes is processed again.
                            if (uiState.isHandled && uiState.error.messageBoxes.isNullOrEmpty()) {
                                uiState.isHandled = true
                                return@collect
                            }
                            val error = uiState.error
                            setLoadingVisibility(false)
                            // Every error that passes the check above ends the flow, passing the
                            // processor's error object inside OcrResult.OnError.
                            setResult(
                                RESULT_CANCELED,
                                Intent().putExtra("extra_key_ocr_result", OcrResult.OnError(error))
                            )
                            finish()
                            uiState.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Progress follows the state's showProgress flag; Loading never
                            // finishes the activity.
                            setLoadingVisibility(uiState.showProgress)
                            uiState.isHandled = true
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun initCompose() {
        // The error flag wins over any bitmap; with no error and no bitmap only the button and the
        // manual-entry column are shown.
        binding.composeView.addCompose {
            val bitmap by bitmapState.collectAsState()
            val isError by loadingState.collectAsState()
            ConstraintLayout(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Anchors
                val (imagePreview, button, manualEntry) = createRefs()

                if (isError) {
                    // A square placeholder with the no-image drawable, centred in the parent.
                    AndroidView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .padding(horizontal = 24.dp)
                            .constrainAs(imagePreview) {
                                centerVerticallyTo(parent)
                                centerHorizontallyTo(parent)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            },
                        factory = { context ->
                            val view = GfPhotoPreviewBinding.inflate(LayoutInflater.from(context))
                            view.imageView.setImageResource(R.drawable.gf_ic_no_image)
                            view.root
                        },
                    )
                } else if (bitmap != null) {
                    // aspectRatio(0.744f) makes height width/0.744, so a 300dp-wide box is about
                    // 403dp tall, with the 24dp side padding applied inside it. The factory runs
                    // when this view enters composition, so Glide loads the bitmap captured then;
                    // there is no update block to reload it.
                    AndroidView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(0.744f)
                            .padding(horizontal = 24.dp)
                            .constrainAs(imagePreview) {
                                centerVerticallyTo(parent)
                                centerHorizontallyTo(parent)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            },
                        factory = { context ->
                            val view = GfPhotoPreviewBinding.inflate(LayoutInflater.from(context))
                            Glide.with(context)
                                .load(bitmap)
                                .into(view.imageView)
                            view.root
                        },
                    )
                }

                // Anchored to the parent bottom; onClick opens the picker for both sources, so a
                // camera session can also switch to a gallery image.
                GFButton(
                    modifier = Modifier.constrainAs(button) {
                        centerHorizontallyTo(parent)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                    text = textManager.getText(TranslationConstants.TRANSFER_OCR_SELECT_PHOTO),
                    buttonState = GFButtonState.LIGHT,
                    onClick = ::startImagePicker
                )
                // Placed directly above the button, spanning its width through the start and end
                // links.
                Column(
                    modifier = Modifier
                        .constrainAs(manualEntry) {
                            start.linkTo(button.start)
                            end.linkTo(button.end)
                            bottom.linkTo(button.top)
                        }
                        .padding(bottom = 16.dp, end = 24.dp)
                        .background(color = LocalColorPalette.current.background, shape = RoundedCornerShape(2.dp)),
                ) {
                    GFText(
                        modifier = Modifier
                            .padding(horizontal = 32.dp),
                        text = textManager.getText(TranslationConstants.OCR_THIRD_PARTY_SCANNER),
                        style = GFTextStyle.Caption2
                    )
                    // Choosing manual entry ends the flow with OcrResult.ManuelButtonPressed under
                    // RESULT_CANCELED.
                    GFLink(
                        modifier = Modifier
                            .padding(horizontal = 32.dp),
                        link = textManager.getText(TranslationConstants.OCR_AML_MLEY_BANKASI),
                        onClick = {
                            setResult(
                                RESULT_CANCELED,
                                Intent().putExtra("extra_key_ocr_result", OcrResult.ManuelButtonPressed)
                            )
                            finish()
                        },
                        alignment = TextAlign.End,
                        textStyle = GFTextStyle.Caption2
                    )
                }
            }
        }
    }

    /**
     * Blurs only when isError is true on devices below API 31 (Android 12); otherwise the bitmap
     * passes through unchanged and a null bitmap clears the preview. For example, an empty gallery
     * result on API 30 stores a blurred copy with the flag set, while on API 33 it stores the
     * original. Camera frames call this from the executor thread, and MutableStateFlow value
     * writes are thread-safe.
     */
    private fun updateImageState(bitmap: Bitmap?, isError: Boolean) {
        var newBitmap: Bitmap? = null
        bitmap?.let {
            newBitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && isError) {
                BlurBuilder.blur(this, it)
            } else {
                it
            }
        }
        this.bitmapState.value = newBitmap
        this.loadingState.value = isError
    }

    private fun startCamera() {
        // The provider arrives asynchronously; the listener does the binding on the main executor.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.previewView.getSurfaceProvider())
                }

            val imageAnalyzer = ImageAnalysis.Builder()
                .q(0)
                .g(0)
                .build()
                .also {
                    // Each analyzed frame becomes the preview and is passed, with its ImageProxy,
                    // to the processor's analyze in a new coroutine; nothing here closes the
                    // proxy, so that is left to analyze.
                    cameraExecutor?.let { executor ->
                        it.setAnalyzer(executor, ImageAnalyzer { inputImage, imageProxy ->
                            updateImageState(bitmap = inputImage.bitmapInternal, isError = false)
                            lifecycleScope.launch {
                                _ocrProcessType.ocrProcess
                                    .analyze(inputImage, imageProxy)
                            }
                        })
                    }
                }

            try {
                // unbindAll clears earlier use cases so the new binding does not conflict; binding
                // to this activity ties camera start and stop to its lifecycle.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    imageAnalyzer
                )

            } catch (exc: Exception) {
                // A binding failure is only logged; no result is set and the activity stays open.
                GFLogger.baseLog(GFLogLevel.D, exc)
            }

        }, ContextCompat.getMainExecutor(this))
    }

    private fun startImagePicker() {
        val pickMedia = Intent(Intent.ACTION_PICK)
        pickMedia.type = "image/*"
        _pickMedia.launch(Intent.createChooser(pickMedia, null))
    }
}
