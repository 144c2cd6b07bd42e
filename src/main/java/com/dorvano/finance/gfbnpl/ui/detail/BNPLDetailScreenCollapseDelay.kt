package com.dorvano.finance.gfbnpl.ui.detail

import kotlinx.coroutines.android.awaitFrame

internal class BNPLDetailScreenCollapseDelay(
    private val onFinish: () -> Unit
) {
    suspend operator fun invoke() {
        // Waits for the next frame before finishing.
        awaitFrame()
        // onFinish runs only after a frame has passed, never synchronously.
        onFinish()
    }
}
