package com.misalix.gfsdk.api.common

import androidx.compose.runtime.Stable
import com.misalix.gfsdk.api.exception.FibaException

/**
 * A sealed interface to represent the result status of an operation.
 * @param T The type of data that is returned on success.
 */
@Stable
sealed interface FibaResult<out T> {

    @Stable
    data class Loading(val show: Boolean) : FibaResult<Nothing>

    @Stable
    data object EMPTY : FibaResult<Nothing>

    @Stable
    data class Success<out T>(val data: T) : FibaResult<T>

    @Stable
    data class Error(val exception: FibaException) : FibaResult<Nothing>

    @Stable
    data class Event(val event: FibaEvent) : FibaResult<Nothing>

    /**
     * Left empty so factory extensions such as FibaResult.success() can be declared on the
     * companion.
     */
    companion object {}
}
