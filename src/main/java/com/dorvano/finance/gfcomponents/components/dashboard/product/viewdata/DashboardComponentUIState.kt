/*
 * Draws the composable slot that matches the state's variant, passing in the Success payload or
 * the Error message; a slot left null draws nothing for that case.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import android.os.Parcelable

import androidx.compose.runtime.Composable

@Composable
fun <T : Parcelable> DashboardComponentUIState(
    state: ComponentState<T>,
    success: @Composable ((T) -> Unit)? = null,
    loading: @Composable (() -> Unit)? = null,
    error: @Composable ((String) -> Unit)? = null
) {
    // The when covers every subclass of the sealed class, so adding a variant stops compilation
    // here until it is handled.
    when (state) {
        is ComponentState.Success -> success?.invoke(state.data)
        is ComponentState.Loading -> loading?.invoke()
        is ComponentState.Error -> error?.invoke(state.error)
    }
}
