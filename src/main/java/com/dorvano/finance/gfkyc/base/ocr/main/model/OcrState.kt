/*
 * Models OCR progress as a sealed hierarchy: Initial, then the same five steps for the card's
 * front and for its back, so the side can be told from the type alone.
 */
package com.dorvano.finance.gfkyc.base.ocr.main.model

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbase.domain.model.MessageBox

@Stable
sealed class OcrState {
    data object Initial : OcrState()
    sealed class Front : OcrState() {
        data object CAPTURE : Front()
        data object LOADING : Front()
        /**
         * The message box is optional and may be null.
         */
        data class FAIL(val messageBox: MessageBox?) : Front()
        data object SUCCESS : Front()
        data object READY : Front()
    }

    sealed class Back : OcrState() {
        data object CAPTURE : Back()
        data object LOADING : Back()
        data class FAIL(val messageBox: MessageBox?) : Back()
        data object SUCCESS : Back()
        data object READY : Back()
    }
}
