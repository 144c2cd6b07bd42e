// Stand-in for the l2paycorekernel contactless payment kernel (private, in no registry): only the members this app calls.
package com.example.l2paycorekernel

import android.content.Context

/**
 * The card reader of the kernel. No kernel is bundled here, so start reads no card: it returns
 * KERNEL_NOT_AVAILABLE at once and leaves the result empty.
 */
class TapPassID(private val context: Context) {

    fun init() {
    }

    fun start(timeoutMillis: Int, intervalMillis: Int, result: CardTransactionResult): Int {
        result.data = ByteArray(0)
        return KERNEL_NOT_AVAILABLE
    }

    fun stop() {
    }

    /** The kernel's verdict on a read; this stand-in approves nothing. */
    class Analysis(val result: Int, val cardTransactionResult: CardTransactionResult) {
        val isTransactionSuccess: Boolean = false
    }

    companion object {
        const val KERNEL_NOT_AVAILABLE = -1
    }
}
