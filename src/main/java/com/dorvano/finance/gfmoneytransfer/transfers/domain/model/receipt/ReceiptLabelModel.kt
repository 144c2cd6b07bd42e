/*
 * Receipt label holding text lines styled by font, colour and size, plus lottieType and
 * lottieName; every field defaults to null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.receipt

data class ReceiptLabelModel(
    val text: List<String>? = null,
    val lottieType: String? = null,
    val lottieName: String? = null,
    val font: String? = null,
    val colour: String? = null,
    val size: String? = null,
)
