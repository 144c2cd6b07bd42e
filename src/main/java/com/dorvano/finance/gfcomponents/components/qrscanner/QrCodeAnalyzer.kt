/*
 * Feeds CameraX analysis frames to an ML Kit barcode scanner and passes each non-empty decoded
 * result to the constructor callback. Only YUV_420_888 frames that have a backing media image are
 * scanned. Scanning runs asynchronously, and the frame is closed on the paths that produce no
 * value.
 */
package com.dorvano.finance.gfcomponents.components.qrscanner

import android.graphics.ImageFormat
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.internal.StabilityInferred
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

@StabilityInferred(parameters = 0)
@ExperimentalGetImage
class QrCodeAnalyzer(
    private val onQrCodeScanned: (String) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * Frames in any other format are skipped by analyze.
     */
    private val supportedFormats = listOf(ImageFormat.YUV_420_888)

    /**
     * A single default-option client is created per analyzer and reused for every frame.
     */
    private val scanner: BarcodeScanner = BarcodeScanning.getClient()

    override fun analyze(image: ImageProxy) {
        if (image.format in supportedFormats) {
            val mediaImage = image.image
            mediaImage?.let {
                // Passing the frame's rotation lets ML Kit account for sensor orientation when
                // locating codes.
                val inputImage = InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)
                scanner.process(inputImage)
                    .addOnSuccessListener {
                        // Each barcode yields its raw value, else its raw bytes decoded as UTF-8; barcodes with
                        // neither are dropped and the rest are concatenated.
                        val scannedValue = it.mapNotNull { barcode -> barcode.rawValue ?: barcode.rawBytes?.toString(Charsets.UTF_8) }
                            .joinToString("")
                        if (scannedValue.isNotEmpty()) {
                            onQrCodeScanned(scannedValue)
                        } else {
                            image.close()
                        }
                    }
                    .addOnFailureListener {
                        // A failed scan releases the frame so the camera pipeline can reuse its
                        // buffer.
                        image.close()
                    }
            } ?: image.close()
        }
    }
}
