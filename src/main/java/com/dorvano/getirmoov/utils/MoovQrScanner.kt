/*
 * Feeds camera frames to the ML Kit barcode scanner and reports each decoded value to the
 * listener, calling onClose instead when scanning a frame fails. A frame is closed only after its
 * scan task completes, so analysis of the next frame waits on the current one.
 */
package com.dorvano.getirmoov.utils

import android.annotation.SuppressLint
import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.dorvano.getirmoov.feature.checkout.qrscanner.QRScannerListener
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class MoovQrScanner(private val context: Context, private val qrScannerListener: QRScannerListener) :
    ImageAnalysis.Analyzer {
    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        // Frames without a backing media image are skipped and produce no scan callbacks.
        if (mediaImage != null) {
            val inputImage = InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)
            val scanner = BarcodeScanning.getClient()
            scanner.process(inputImage)
                .addOnSuccessListener { barcodes -> handleBarcodes(barcodes) }
                .addOnFailureListener { onScanFailure(it) }
                // Release the frame whatever the outcome so the next one can be analyzed
                .addOnCompleteListener { image.close() }
        }
    }

    private fun handleBarcodes(barcodes: List<Barcode>) {
        for (barcode in barcodes) {
            // Every barcode found in one frame is reported separately, and a null raw value
            // arrives as an empty string.
            qrScannerListener.onBarcodeScanned(barcode.rawValue.orEmpty())
        }
    }

    private fun onScanFailure(e: Exception) {
        qrScannerListener.onClose()
    }
}
