/*
 * Typed launcher for the OCR activity: it packs the OCR type and process type into the intent and
 * unpacks the result code and OcrResult that come back.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.ocr

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.camera.core.ExperimentalGetImage
import com.dorvano.finance.gfcore.extensions.getIntentSerializable

@ExperimentalGetImage
internal class OcrContract : ActivityResultContract<Pair<OcrType, OcrProcessType>, Pair<Int, OcrResult?>>() {

    override fun createIntent(context: Context, input: Pair<OcrType, OcrProcessType>): Intent {
        return Intent(context, TransferAndPaymentOcrActivity::class.java).apply {
            // The OCR type is sent as its enum name, while the process type travels as a
            // Parcelable.
            this.putExtra("extra_key_ocr_type", input.first.name)
            this.putExtra("extra_key_ocr_process_type", input.second)
        }
    }

    /**
     * The result code is always returned, and the OcrResult is null when no intent comes back.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, OcrResult?> = Pair(
        resultCode,
        intent?.getIntentSerializable(key = "extra_key_ocr_result", clazz = OcrResult::class.java)
    )
}
