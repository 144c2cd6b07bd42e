/*
 * Models a dashboard component's lifecycle as Success with a Parcelable payload, Loading, or Error
 * with a message, all Parcelable so the state can be saved and restored. Extension helpers wrap a
 * possibly null value into Success and read a state back, with many aliases doing the same read or
 * wrap. Readers return the payload only for Success, and a null state counts as neither loading
 * nor error.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import android.os.Parcelable

import androidx.compose.runtime.Stable

import kotlinx.parcelize.Parcelize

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
 * A null receiver gives a null state, not Loading or Error.
 */
fun <T : Parcelable> T?.asComponentStateSuccess(): ComponentState<T>? = this?.run { ComponentState.Success(this) }
val <T : Parcelable> ComponentState<T>.data: T? get() = (this as? ComponentState.Success)?.data
val <T : Parcelable> ComponentState<T>?.isError: Boolean get() = this is ComponentState.Error
/**
 * Gives false for Success and for a null state.
 */
val <T : Parcelable> ComponentState<T>?.isErrorOrLoading: Boolean get() = this is ComponentState.Error || this is ComponentState.Loading
val <T : Parcelable> ComponentState<T>?.isLoading: Boolean get() = this is ComponentState.Loading

/**
 * Payload of a Success, else null (also for a null receiver). The names below are the ones the
 * dashboard callers use for the same read.
 */
fun <T : Parcelable> ComponentState<T>?.dataOrNull(): T? = (this as? ComponentState.Success)?.data
fun <T : Parcelable> ComponentState<T>?.componentValue(): T? = dataOrNull()
fun <T : Parcelable> ComponentState<T>?.componentStateValue(): T? = dataOrNull()
fun <T : Parcelable> ComponentState<T>?.stateValue(): T? = dataOrNull()
fun <T : Parcelable> ComponentState<T>?.valueOrNull(): T? = dataOrNull()
fun <T : Parcelable> ComponentState<T>?.unwrap(): T? = dataOrNull()
fun <T : Parcelable> ComponentState<T>?.resolveState(): T? = dataOrNull()
fun <T : Parcelable> ComponentState<T>?.getInfoItem(): T? = dataOrNull()
fun <T : Parcelable> ComponentState<T>?.componentData(): T? = dataOrNull()
/**
 * Because R is reified, the cast is checked at runtime: Success(x).component<R>() is null when x
 * is not an R.
 */
inline fun <reified R> ComponentState<*>?.component(): R? = (this as? ComponentState.Success<*>)?.data as? R

fun ComponentState<*>?.isComponentLoading(): Boolean = this is ComponentState.Loading
fun ComponentState<*>?.isReady(): Boolean = this is ComponentState.Success
/**
 * Same test as isReady, but the state is passed as an argument.
 */
fun hasComponentContent(state: ComponentState<*>?): Boolean = state is ComponentState.Success

/**
 * Wraps a value as Success; a null receiver yields null, like asComponentStateSuccess.
 */
fun <T : Parcelable> T?.toComponentState(): ComponentState<T>? = asComponentStateSuccess()
fun <T : Parcelable> T?.asState(): ComponentState<T>? = asComponentStateSuccess()
fun <T : Parcelable> T?.componentStateOf(): ComponentState<T>? = asComponentStateSuccess()
fun <T : Parcelable> T?.toState(): ComponentState<T>? = asComponentStateSuccess()
val <T : Parcelable> T?.asComponentState: ComponentState<T>? get() = asComponentStateSuccess()
