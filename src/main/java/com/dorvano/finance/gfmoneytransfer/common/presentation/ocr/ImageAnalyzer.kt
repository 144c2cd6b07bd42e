/*
 * Adapts CameraX analysis frames into ML Kit InputImages and hands each one, with its proxy, to
 * the callback, which is responsible for closing the proxy.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.ocr

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage

@ExperimentalGetImage internal class ImageAnalyzer(
    private val callback: (inputImage: InputImage, imageProxy: ImageProxy?) -> Unit
) : ImageAnalysis.Analyzer {

    override fun analyze(imageProxy: ImageProxy) {
        val image = imageProxy.image
        // Frames that hold no media image are dropped without calling the callback.
        if (image != null) {
            // The rotation is passed so ML Kit reads the frame in its upright orientation.
            val inputImage =
                InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
            callback.invoke(inputImage, imageProxy)
        }
    }
}
