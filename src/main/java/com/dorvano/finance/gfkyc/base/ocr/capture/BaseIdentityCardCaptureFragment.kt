/*
 * Turns base64 card images from the capture flow into bitmaps and routes them by card side. Front
 * images go to onFrontScanned and back images to onBackScanned, and each hands its bitmap to the
 * view model and logs it. Subclasses supply both view models and can extend either hook.
 */
package com.dorvano.finance.gfkyc.base.ocr.capture

import android.graphics.Bitmap
import androidx.annotation.CallSuper
import com.dorvano.finance.gfbank.model.CardDetectionFailType
import com.dorvano.finance.gfbank.model.GFCardType
import com.dorvano.finance.gfbase.extensions.fromBase64
import com.dorvano.finance.gfkyc.base.KycViewModel
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrIdentityCardType
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseIdentityCardCaptureFragment : Hilt_BaseIdentityCardCaptureFragment() {

    abstract override val sharedViewModel: KycViewModel
    abstract override val viewModel: BaseIdentityCardCaptureViewModel

    /**
     * Detection failures get no handling here, so subclasses that need it must override.
     */
    override fun onCardDetectionFailed(cardDetectionFailType: CardDetectionFailType?) {
    }

    /**
     * A null string or a null result from fromBase64 skips the callback, and any other card type
     * does nothing.
     */
    override fun onCardImageCaptured(base64Image: String?, cardType: GFCardType) {
        when (cardType) {
            GFCardType.NEW_ID,
            GFCardType.OLD_ID -> {
                // The OCR type comes from viewModel.identityCardType rather than from cardType, so
                // front and back report the same type.
                base64Image?.fromBase64()?.let { onFrontScanned(it, viewModel.identityCardType) }
            }

            GFCardType.NEW_ID_BACK,
            GFCardType.OLD_ID_BACK -> {
                base64Image?.fromBase64()?.let { onBackScanned(it, viewModel.identityCardType) }
            }
        }
    }

    override fun prepareCapture() {
    }

    /**
     * Overrides must call super, or the view model never receives the front bitmap.
     */
    @CallSuper
    open fun onFrontScanned(bitmap: Bitmap, cardType: OcrIdentityCardType) {
        viewModel.onFrontImageCaptured(bitmap)
        GFLogger.baseLog(GFLogLevel.D, null, "onFrontScanned -> cardType$cardType", null, null)
    }

    /**
     * Overrides must call super for the same reason, here for the back bitmap.
     */
    @CallSuper
    open fun onBackScanned(bitmap: Bitmap, cardType: OcrIdentityCardType) {
        viewModel.onBackImageCaptured(bitmap)
        GFLogger.baseLog(GFLogLevel.D, null, "onBackScanned -> cardType$cardType", null, null)
    }
}
