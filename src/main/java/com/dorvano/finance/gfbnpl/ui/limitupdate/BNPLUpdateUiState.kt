/*
 * Holds the limit-update screen state in Compose snapshot state, so composables that read a getter
 * recompose when the matching setter changes it. The limit starts at 0.0, updating starts enabled
 * and loading starts off.
 */
package com.dorvano.finance.gfbnpl.ui.limitupdate

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf

@Stable
class BNPLUpdateUiState {
    /**
     * mutableDoubleStateOf keeps the Double unboxed, and the getter reads it through doubleValue.
     */
    private val _limit = mutableDoubleStateOf(0.0)
    val limit: Double
        get() = _limit.doubleValue

    private val _isUpdateEnabled = mutableStateOf(true)
    val isUpdateEnabled: Boolean
        get() = _isUpdateEnabled.value

    private val _isLoading = mutableStateOf(false)
    val isLoading: Boolean
        get() = _isLoading.value



    fun setLimit(value: Double) {
        _limit.doubleValue = value
    }

    fun setIsLoading(value: Boolean) {
        _isLoading.value = value
    }

    fun setIsUpdateEnabled(value: Boolean) {
        _isUpdateEnabled.value = value
    }
}
