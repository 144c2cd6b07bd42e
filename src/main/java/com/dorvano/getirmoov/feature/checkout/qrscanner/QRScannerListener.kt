/*
 * Callback for a scanner: either a decoded barcode string or a close.
 */
package com.dorvano.getirmoov.feature.checkout.qrscanner

interface QRScannerListener {
    fun onBarcodeScanned(barcode: String)
    fun onClose()
}
