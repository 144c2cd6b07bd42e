/*
 * Holds the captured front and back card bitmaps and merges them into one base64 JPEG for
 * subclasses. A front capture sets the front SUCCESS state. A back capture starts mergeImage,
 * which sets back LOADING and scales both images to 360 px wide in parallel on the default
 * dispatcher. It then stacks front above back and encodes the result at quality 100. Subclasses
 * get the result through onImageMerged; if either bitmap is missing, a critical alert is logged
 * instead.
 */
package com.dorvano.finance.gfkyc.base.ocr.capture

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.concatVertically
import com.dorvano.finance.gfbase.extensions.scaleToWidth
import com.dorvano.finance.gfbase.extensions.toBase64
import com.dorvano.finance.gfkyc.base.ocr.main.OcrBaseViewModel
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrState
import com.dorvano.finance.gfkyc.base.ocr.main.model.toOcrIdentityCardType
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseIdentityCardCaptureViewModel : OcrBaseViewModel() {

    var frontImage: Bitmap? = null
    var backImage: Bitmap? = null

    /**
     * Recomputed on each read from the current cardType value, so it follows later changes to the
     * type.
     */
    val identityCardType get() = cardType.value.toOcrIdentityCardType()

    fun onFrontImageCaptured(image: Bitmap) {
        frontImage = image
        updateState(OcrState.Front.SUCCESS)
    }

    fun onBackImageCaptured(image: Bitmap) {
        backImage = image
        mergeImage()
    }

    abstract fun onImageMerged(base64Image: String)

    fun mergeImage() {
        updateState(OcrState.Back.LOADING)
        viewModelScope.launch {
            val base64Image = withContext(Dispatchers.Default) {
                // The front must be stored before the back arrives; otherwise the block yields
                // null, only the alert is logged, and the state stays at back LOADING.
                val front = frontImage ?: return@withContext null
                val back = backImage ?: return@withContext null
                val deferredFront = async { front.scaleToWidth(360) }
                val deferredBack = async { back.scaleToWidth(360) }
                val resizedFront = deferredFront.await()
                val resizedBack = deferredBack.await()
                return@withContext resizedFront.concatVertically(resizedBack)
                    .toBase64(Bitmap.CompressFormat.JPEG, 100)
            }
            if (base64Image != null) {
                // Runs after withContext returns, back on the view model scope's main dispatcher.
                onImageMerged(base64Image)
            } else {
                GFLogger.baseLog(
                    GFLogLevel.X,
                    Throwable(),
                    "OCR:Failed to merge images",
                    "OCR:Failed to merge images",
                    null,
                    GFAlertPriority.CRITICAL,
                    GFAlertCode.Ocr
                )
            }
        }
    }

    companion object
}
