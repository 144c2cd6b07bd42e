/*
 * Holds the limit amount, the enabled flag and the editing flag as Compose snapshot state, so
 * composables that read them recompose when the values change. Getters are public, while setters
 * are internal and can be called only from this module.
 */
package com.dorvano.finance.gfkmh.ui.limitupdate

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf

@Stable
class KmhLimitUpdateUiState {
    /**
     * Initial state is an amount of 0.0, enabled, and not editing.
     */
    private val limitAmount = mutableDoubleStateOf(0.0)
    private val isEnabled = mutableStateOf(true)
    private val isEditing = mutableStateOf(false)

    fun getLimitAmount(): Double = limitAmount.doubleValue

    fun isEnabled(): Boolean = isEnabled.value

    fun isEditing(): Boolean = isEditing.value

    internal fun setLimitAmount(value: Double) {
        limitAmount.doubleValue = value
    }

    internal fun setEnabled(value: Boolean) {
        isEnabled.value = value
    }

    internal fun setEditing(value: Boolean) {
        isEditing.value = value
    }
}
