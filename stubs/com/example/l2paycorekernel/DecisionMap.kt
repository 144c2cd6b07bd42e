// Stand-in for the l2paycorekernel contactless payment kernel (private, in no registry): only the members this app calls.
package com.example.l2paycorekernel

/** Text for a kernel result code. */
object DecisionMap {
    @JvmStatic
    fun getMessage(code: Int): String =
        if (code == TapPassID.KERNEL_NOT_AVAILABLE) "Payment kernel not available"
        else String.format("Kernel result 0x%02X", code)
}
