/*
 * Runs ML Kit barcode scanning and then text recognition on one image, passes each raw result to
 * the subclass parsers, and publishes the outcome through a StateFlow. A subclass supplies only
 * parseText and parseBarcodes, while callers invoke run and collect uiState. Each run emits
 * Loading first, then either Success or Error. The two detections run one after the other, so a
 * failure in barcode scanning means text recognition is skipped. The image proxy is closed on both
 * outcomes, which lets CameraX deliver the next frame.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.ocr

import android.graphics.Bitmap
import android.os.Parcelable
import androidx.camera.core.ImageProxy
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.state.GFUIState
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class OcrProcess : Parcelable {

    abstract fun parseText(visionText: Text): List<String>

    abstract fun parseBarcodes(barcodes: List<Barcode>): String

    private val barcodeScanner = BarcodeScanning.getClient()
    private val textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    /**
     * The state is EMPTY until the first run, and on success it holds the image's bitmap, which
     * may be null, together with the parsed data.
     */
    private val mutableUiState = MutableStateFlow<GFUIState<Pair<Bitmap?, OcrData>>>(GFUIState.EMPTY)
    val uiState = mutableUiState.asStateFlow()

    suspend fun run(image: InputImage, imageProxy: ImageProxy? = null) {
        mutableUiState.value = GFUIState.Loading(showProgress = false)

        try {
            // Each await suspends until its ML Kit task finishes, and a failed task throws into
            // the catch block below.
            val barcodeResult: String = barcodeScanner.process(image).await().run(::parseBarcodes)
            val textResult: List<String> = textRecognizer.process(image).await().run(::parseText)

            val result = OcrData(
                textResult = textResult,
                barcodeResult = barcodeResult
            )

            mutableUiState.value = GFUIState.Success(data = Pair(image.bitmapInternal, result))
            // The proxy is closed only after the result is published, so the frame stays open
            // during both detections.
            imageProxy?.close()
        } catch (exception: Exception) {
            // Any exception, including one thrown by a subclass parser, becomes an Error state
            // that carries its message.
            mutableUiState.value = GFUIState.Error(
                error = GFException(
                    debugMessage = exception.message,
                    priority = GFException.Priority.HIGH
                )
            )
            imageProxy?.close()
        }
    }
}

/** Suspends until the task completes, resuming with its result or its failure. */
private suspend fun <T> Task<T>.await(): T = suspendCoroutine { continuation ->
    addOnSuccessListener { continuation.resume(it) }
    addOnFailureListener { continuation.resumeWithException(it) }
}
