/*
 * Supplies OcrProcess with IBAN-specific hooks: recognised ML Kit text goes through the gfcore
 * extractIbans extension, and scanned barcodes have their l() values concatenated.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.ocr.iban

import com.dorvano.finance.gfcore.extensions.extractIbans
import com.dorvano.finance.gfmoneytransfer.common.presentation.ocr.OcrProcess
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.text.Text

import kotlinx.parcelize.Parcelize

@Parcelize
class OcrIbanProcess: OcrProcess() {
    override fun extractIbans(visionText: Text): List<String> =
        visionText.a().extractIbans()

    /**
     * Values are joined in list order with no separator, and an empty barcode list yields an empty
     * string.
     */
    override fun joinBarcodeValues(barcodes: List<Barcode>): String =
        barcodes.map { it.l() }.joinToString("")
}
