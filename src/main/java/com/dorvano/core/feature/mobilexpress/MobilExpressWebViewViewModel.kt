/*
 * Passes page data and the payment outcome from the activity to its collectors through two shared
 * flows. Each flow replays its latest value, so a collector that starts after an emit still
 * receives it.
 */
package com.dorvano.core.feature.mobilexpress

import androidx.lifecycle.ViewModel
import com.dorvano.core.feature.mobilexpress.model.MobilexpressWebViewBO
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class MobilExpressWebViewViewModel : ViewModel() {
    private val mutableDataFlow = MutableSharedFlow<MobilexpressWebViewBO>(replay = 1)
    val dataFlow: SharedFlow<MobilexpressWebViewBO> = mutableDataFlow.asSharedFlow()

    private val mutableSuccessFlow = MutableSharedFlow<Boolean>(replay = 1)
    val successFlow: SharedFlow<Boolean> = mutableSuccessFlow.asSharedFlow()

    /**
     * Passed to loadUrl alongside each url.
     */
    val failureResult: String = "Result=Failed"

    suspend fun emitSuccess(status: Boolean) {
        mutableSuccessFlow.emit(status)
    }

    suspend fun emitWebViewData(data: MobilexpressWebViewBO?) {
        // A null argument emits nothing, so dataFlow keeps its earlier value or stays empty.
        data?.let {
            mutableDataFlow.emit(it)
        }
    }
}
