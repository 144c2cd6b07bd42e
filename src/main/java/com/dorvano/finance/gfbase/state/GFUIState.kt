package com.dorvano.finance.gfbase.state

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.exception.GFException

sealed class GFUIState<out T> {

    @Stable
    data class Loading(val showProgress: Boolean) : GFUIState<Nothing>()

    @Stable
    data class Error(val error: GFException) : GFUIState<Nothing>()

    data class Success<T>(val data: T, val messageBoxes: List<MessageBox>? = null) :
        GFUIState<T>()

    /**
     * Singleton, so its handled flag is shared by every use of EMPTY.
     */
    object EMPTY : GFUIState<Nothing>()

    @PublishedApi
    internal var handled = false

    var isHandled: Boolean
        get() = handled
        // Renamed on the JVM: handled's setter already has the name setHandled.
        @JvmName("setIsHandled")
        set(value) {
            handled = value
        }

    // Renamed on the JVM for the same reason.
    @JvmName("markHandled")
    fun setHandled(handled: Boolean) {
        this.handled = handled
    }
}
