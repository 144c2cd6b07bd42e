package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import android.os.Parcelable

import androidx.compose.runtime.Stable

import kotlinx.parcelize.Parcelize

/**
 * Loading and Error are typed with Nothing, so, with the out variance, either can stand for a
 * ComponentState of any payload type.
 */
@Parcelize
sealed class ComponentState<out T : Parcelable> : Parcelable {
    @Parcelize
    data class Success<out T : Parcelable>(val data: T) : ComponentState<T>()

    @Stable
    @Parcelize
    data object Loading : ComponentState<Nothing>()

    @Stable
    @Parcelize
    data class Error(val error: String) : ComponentState<Nothing>()
}

/**
 * A null receiver yields null, not a Success wrapping null.
 */
fun <T : Parcelable> T?.asComponentStateSuccess(): ComponentState<T>? = this?.run { ComponentState.Success(this) }
val <T : Parcelable> ComponentState<T>.data: T? get() = (this as? ComponentState.Success)?.data
/**
 * A null receiver yields false here, as it does for the other checks below.
 */
val <T : Parcelable> ComponentState<T>?.isError: Boolean get() = this is ComponentState.Error
val <T : Parcelable> ComponentState<T>?.isErrorOrLoading: Boolean get() = this is ComponentState.Error || this is ComponentState.Loading
val <T : Parcelable> ComponentState<T>?.isLoading: Boolean get() = this is ComponentState.Loading
