package com.dorvano.finance.gfbase.state

import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.exception.GFException

/**
 * Observe state without consuming it.
 */
public inline fun <T> GFUIState<T>.observeState(
    successHandler: (data: T?, messageBoxes: List<MessageBox>, handled: Boolean) -> Unit,
    errorHandler: (GFException) -> Unit,
    loadingHandler: (Boolean) -> Unit
) {
    // Never marks the state handled, so it can run on every emission; Success passes isHandled so
    // the caller decides. EMPTY is ignored.
    when (this) {
        is GFUIState.Success -> successHandler(data, messageBoxes.orEmpty(), isHandled)
        is GFUIState.Error -> {
            // If handled and no messageboxes to show, skip
            if (!isHandled || !error.messageBoxes.isNullOrEmpty()) {
                // A handled Error is delivered again while it still carries message boxes.
                errorHandler(error)
            }
        }
        is GFUIState.Loading -> loadingHandler(showProgress)
        else -> {}
    }
}

/**
 * Consume the one-shot event: returns Success data only once and marks the state handled.
 */
public fun <T> GFUIState<T>.dataIfNotHandled(): T? = when {
    // Once handled, every state type yields null and the flag is not set again.
    isHandled -> null
    this is GFUIState.Success -> {
        // Marked before returning, so a second call on this instance gets null.
        markHandled()
        // May be null even on first consumption, so null does not prove the state was handled.
        data
    }
    else -> {
        // Loading, Error and EMPTY are consumed too, so later observers skip an Error that has no
        // message boxes.
        markHandled()
        null
    }
}

/**
 * Accessors that read the state without consuming it.
 */
public fun <T> GFUIState<T>.errorOrNull(): GFException? = (this as? GFUIState.Error)?.error
/**
 * Null means not Loading; false means Loading with the progress hidden.
 */
public fun <T> GFUIState<T>.loadingOrNull(): Boolean? = (this as? GFUIState.Loading)?.showProgress
/**
 * Null covers both non-Success states and Success with null data.
 */
public fun <T> GFUIState<T>.dataOrNull(): T? = (this as? GFUIState.Success)?.data

/**
 * Observe the state and consume it; EMPTY is left unhandled.
 */
public inline fun <T> GFUIState<T>.observeAndConsume(
    successHandler: (data: T?, messageBoxes: List<MessageBox>, wasHandled: Boolean) -> Unit,
    errorHandler: (GFException) -> Unit,
    loadingHandler: (Boolean) -> Unit
) {
    // Unlike observeState, this marks the state handled after dispatching; EMPTY returns early and
    // stays unhandled.
    when (this) {
        is GFUIState.Success -> successHandler(data, messageBoxes.orEmpty(), isHandled)
        is GFUIState.Error -> {
            // Runs before markHandled, so the first pass always reaches errorHandler.
            if (!isHandled || !error.messageBoxes.isNullOrEmpty()) {
                errorHandler(error)
            }
        }

        is GFUIState.Loading -> loadingHandler(showProgress)
        else -> return
    }
    // Mark as consumed so the same state won't re-trigger
    markHandled()
}

/**
 * Predicate helpers.
 */
public val <T> GFUIState<T>.isLoading: Boolean get() = this is GFUIState.Loading
public val <T> GFUIState<T>.isError: Boolean get() = this is GFUIState.Error
public val <T> GFUIState<T>.isSuccess: Boolean get() = this is GFUIState.Success

public val <T> GFUIState<T>.isEmpty: Boolean get() = this is GFUIState.EMPTY


/**
 * Transform Success<T> into another state of the same type, pass others through.
 */
public inline fun <T> GFUIState<T>.flatMapSuccess(
    onSuccess: (T) -> GFUIState<T>
): GFUIState<T> = when (this) {
    is GFUIState.Success -> onSuccess(data)
    is GFUIState.Loading -> this
    is GFUIState.Error   -> this
    is GFUIState.EMPTY   -> this
}

/**
 * Same type map for success and error, keeps Loading/EMPTY.
 */
public inline fun <T> GFUIState<T>.flatMapResult(
    onSuccess: (T) -> GFUIState<T>,
    onError: (GFException) -> GFUIState<T>
): GFUIState<T> = when (this) {
    is GFUIState.Success -> onSuccess(data)
    is GFUIState.Loading -> this
    is GFUIState.Error   -> onError(error)
    is GFUIState.EMPTY   -> this
}

/** Convenience DSL: run side-effect only for a non-null success payload. */
public inline fun <T> GFUIState<T>.doOnSuccess(action: (T) -> Unit): GFUIState<T> =
    when (this) {
        is GFUIState.Success -> { data?.let { action(it) }; this }
        else -> this
    }

/** Convenience DSL: run side-effect only for error. */
public inline fun <T> GFUIState<T>.doOnError(action: (GFException) -> Unit): GFUIState<T> =
    when (this) {
        is GFUIState.Error -> { action(error); this }
        else -> this
    }

/** Convenience DSL: run side-effect on loading transitions. */
public inline fun <T> GFUIState<T>.doOnLoading(action: (Boolean) -> Unit): GFUIState<T> =
    when (this) {
        is GFUIState.Loading -> { action(showProgress); this }
        else -> this
    }

/** Convenience DSL: run side-effect for success, also when the payload is null. */
public inline fun <T> GFUIState<T>.doOnSuccessValue(action: (T) -> Unit): GFUIState<T> =
    if (this is GFUIState.Success) { action(this.data); this } else this

/**
 * Mutates this instance, so all holders of the same state object see it as consumed.
 */
public fun <T> GFUIState<T>.markHandled() {
    isHandled = true
}
/**
 * Non-Success states are returned as the same instance, keeping their handled flag.
 */
public inline fun <T, R> GFUIState<T>.flatMapSuccessTo(
    onSuccess: (T) -> GFUIState<R>
): GFUIState<R> =
    when (this) {
        is GFUIState.Success -> onSuccess(this.data)
        is GFUIState.Loading -> this
        is GFUIState.Error   -> this
        is GFUIState.EMPTY   -> this
    }

/**
 * onError may replace the error with any state; Loading and EMPTY pass through unchanged.
 */
public inline fun <T, R> GFUIState<T>.flatMapResultTo(
    onSuccess: (T) -> GFUIState<R>,
    onError: (GFException) -> GFUIState<R>
): GFUIState<R> =
    when (this) {
        is GFUIState.Success -> onSuccess(this.data)
        is GFUIState.Loading -> this
        is GFUIState.Error   -> onError(this.error)
        is GFUIState.EMPTY   -> this
    }
