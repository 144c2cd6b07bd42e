/*
 * Supplies a single long message so the InformationSection preview shows how multi-line text
 * wraps.
 */
package com.dorvano.moov.rate.impl.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class InformationSectionPreviewProvider : PreviewParameterProvider<String> {
    override val values: Sequence<String>
        get() = sequenceOf(errorMessage())

    companion object {
        // Can also be called directly through the companion object.
        fun errorMessage(): String =
            "Kullanım tutarı minimum limiti karşılamadığı için kampanya kodu uygulanamadı. Bir sonraki kiralamanızda kodu tekrar kullanabilirsiniz."
    }
}
