/*
 * Launches UI-state use cases in viewModelScope and routes each GFUIState they emit to caller
 * callbacks and, in most variants, into a caller-owned MutableSharedFlow. Each variant that
 * launches a coroutine wraps the use case's flow with addRetryHandlerSuccessMessageBoxes and
 * handleErrors. Both wrappers get a retry lambda that calls the same variant again with the same
 * arguments, so a retry starts a new coroutine and a new Job. Inside collection the order is
 * fixed: success callbacks, then the failure callback, then storing the state. The variants differ
 * in whether they add an onStart hook, a minimum delay, error-only storage or no storage, and in
 * being type-erased or generic; fireAndForget only logs failures.
 */
package com.dorvano.finance.gfbase.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.domain.usecase.IBaseUIStateUseCase
import com.dorvano.finance.gfbase.domain.usecase.IFireAndForgetUseCase
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.extensions.addRetryHandlerSuccessMessageBoxes
import com.dorvano.finance.gfbase.extensions.delayFlow
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.shareWhileSubscribed
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * Open so screen ViewModels can extend it and call these helpers on their use cases; every
 * launched Job is tied to viewModelScope and so ends when the ViewModel is cleared.
 */
open class GFBaseViewModel : ViewModel() {

    init {
        // javaClass is the runtime class, so the log names the concrete subclass rather than this
        // base class.
        GFLogger.baseLog(GFLogLevel.D, null, "${javaClass.simpleName} created", null, null)
    }

    /**
     * A type-erased runner. Success data reaches onSuccess only when non-null, and reaches
     * onSuccessNullable in any case. Errors reach onFailure. After the callbacks, every state is
     * emitted into storedFlow. The returned Job lets the caller cancel the collection. A retry
     * does not cancel it.
     */
    fun IBaseUIStateUseCase<*, *>.runWithCallbacks(
        input: Any?,
        storedFlow: MutableSharedFlow<GFUIState<Any?>>,
        showLoader: Boolean = true,
        onErrorPopBack: Boolean = false,
        alwaysAddRetryHandler: Boolean = false,
        onSuccess: ((Any) -> Unit)? = null,
        onSuccessNullable: ((Any?) -> Unit)? = null,
        onFailure: ((GFException) -> Unit)? = null
    ): Job {
        // The retry lambda below is built inside this coroutine, but calling it launches a
        // separate coroutine through runWithCallbacks rather than restarting this one.
        return viewModelScope.launch {
            // Starts the same request again when the user retries
            val retry: () -> Unit = {
                runWithCallbacks(
                    input,
                    storedFlow,
                    showLoader,
                    onErrorPopBack,
                    alwaysAddRetryHandler,
                    onSuccess,
                    onSuccessNullable,
                    onFailure
                )
            }

            // The cast to Any? type arguments is unchecked, so it lets invoke accept an untyped
            // input. input must still match what the use case really expects.
            val useCase = (this@runWithCallbacks as IBaseUIStateUseCase<Any?, Any?>).invoke(input, showLoader)
            // Both wrappers get the same retry lambda. shareWhileSubscribed then shares the result
            // in viewModelScope. collectLatest cancels a block still suspended, for example in
            // storedFlow.emit, when the next state arrives.
            useCase
                .addRetryHandlerSuccessMessageBoxes(
                    alwaysAddRetryHandler,
                    retry
                )
                .handleErrors<Any?>(
                    onErrorPopBack = onErrorPopBack,
                    alwaysAddRetryHandler = alwaysAddRetryHandler,
                    retryHandler = retry
                )
                .shareWhileSubscribed(viewModelScope)
                .collectLatest { uiState ->
                    if (uiState is GFUIState.Success) {
                        // run makes the non-null data the receiver, so a Success with null data
                        // skips onSuccess.
                        uiState.data?.run {
                            onSuccess?.invoke(this)
                        }
                    }
                    // For a Success with non-null data, onSuccess runs first and then
                    // onSuccessNullable. With null data, only onSuccessNullable runs, and it
                    // receives null.
                    if (uiState is GFUIState.Success) {
                        onSuccessNullable?.invoke(uiState.data)
                    }
                    if (uiState is GFUIState.Error) {
                        // The error goes to onFailure before it is stored.
                        uiState.error.run {
                            onFailure?.invoke(this)
                        }
                    }
                    // States that are neither Success nor Error get no callback but are still
                    // stored here.
                    storedFlow.emit(uiState)
                }
        }
    }

    /**
     * Same as runWithCallbacks, plus onStart, which runs with a FlowCollector receiver. It can
     * therefore emit its own states before the use case's first state reaches the collector.
     */
    fun IBaseUIStateUseCase<*, *>.runWithOnStart(
        input: Any?,
        storedFlow: MutableSharedFlow<GFUIState<Any?>>,
        showLoader: Boolean = true,
        onErrorPopBack: Boolean = false,
        alwaysAddRetryHandler: Boolean = false,
        onStart: suspend FlowCollector<GFUIState<Any?>>.() -> Unit,
        onSuccess: ((Any) -> Unit)? = null,
        onSuccessNullable: ((Any?) -> Unit)? = null,
        onFailure: ((GFException) -> Unit)? = null
    ): Job {

        return viewModelScope.launch {
            // Starts the same request again when the user retries
            val retry: () -> Unit = {
                runWithOnStart(
                    input,
                    storedFlow,
                    showLoader,
                    onErrorPopBack,
                    alwaysAddRetryHandler,
                    onStart,
                    onSuccess,
                    onSuccessNullable,
                    onFailure
                )
            }

            // The same unchecked cast as in runWithCallbacks, so input must fit the use case's
            // real input type.
            val useCase = (this@runWithOnStart as IBaseUIStateUseCase<Any?, Any?>).invoke(input, showLoader)
            // onStart is attached after both wrappers. States it emits enter downstream of them
            // and still reach the callbacks and storedFlow.
            useCase
                .addRetryHandlerSuccessMessageBoxes(
                    alwaysAddRetryHandler,
                    retry
                )
                .handleErrors<Any?>(
                    onErrorPopBack = onErrorPopBack,
                    alwaysAddRetryHandler = alwaysAddRetryHandler,
                    retryHandler = retry
                )
                .onStart(onStart)
                .shareWhileSubscribed(viewModelScope)
                .collectLatest { uiState ->
                    if (uiState is GFUIState.Success) {
                        uiState.data?.run {
                            onSuccess?.invoke(this)
                        }
                    }
                    if (uiState is GFUIState.Success) {
                        onSuccessNullable?.invoke(uiState.data)
                    }
                    if (uiState is GFUIState.Error) {
                        uiState.error.run {
                            onFailure?.invoke(this)
                        }
                    }
                    // States emitted by onStart are stored here too, in the order they arrived.
                    storedFlow.emit(uiState)
                }
        }
    }

    /**
     * Same callback handling as runWithCallbacks but with nothing stored, so callers see results
     * only through the three callbacks.
     */
    fun IBaseUIStateUseCase<*, *>.runWithoutFlow(
        input: Any?,
        showLoader: Boolean = true,
        onErrorPopBack: Boolean = false,
        alwaysAddRetryHandler: Boolean = false,
        onSuccess: ((Any) -> Unit)? = null,
        onSuccessNullable: ((Any?) -> Unit)? = null,
        onFailure: ((GFException) -> Unit)? = null
    ): Job {

        // A retry calls runWithoutFlow again, so it also stores nothing.
        return viewModelScope.launch {
            // Starts the same request again when the user retries
            val retry: () -> Unit = {
                runWithoutFlow(
                    input,
                    showLoader,
                    onErrorPopBack,
                    alwaysAddRetryHandler,
                    onSuccess,
                    onSuccessNullable,
                    onFailure
                )
            }

            // The same unchecked cast as in runWithCallbacks.
            val useCase = (this@runWithoutFlow as IBaseUIStateUseCase<Any?, Any?>).invoke(input, showLoader)
            useCase
                .addRetryHandlerSuccessMessageBoxes(
                    alwaysAddRetryHandler,
                    retry
                )
                .handleErrors<Any?>(
                    onErrorPopBack = onErrorPopBack,
                    alwaysAddRetryHandler = alwaysAddRetryHandler,
                    retryHandler = retry
                )
                .shareWhileSubscribed(viewModelScope)
                .collectLatest { uiState ->
                    if (uiState is GFUIState.Success) {
                        uiState.data?.run {
                            onSuccess?.invoke(this)
                        }
                    }
                    if (uiState is GFUIState.Success) {
                        onSuccessNullable?.invoke(uiState.data)
                    }
                    // Error states go only to onFailure; without onFailure they are dropped after
                    // the wrappers have handled them.
                    if (uiState is GFUIState.Error) {
                        uiState.error.run {
                            onFailure?.invoke(this)
                        }
                    }
                }
        }
    }

    /**
     * Runs a use case whose result is not used, so only failures leave a trace.
     */
    fun IFireAndForgetUseCase<*>.fireAndForget(
        input: Any?
    ): Job {
        return viewModelScope.launch {
            // An exception from invoke is caught here and logged at level E with its throwable, so
            // it does not reach the caller.
            try {
                (this@fireAndForget as IFireAndForgetUseCase<Any?>).invoke(input)
            } catch (e: Exception) {
                GFLogger.baseLog(GFLogLevel.E, e, null, null, null)
            }
        }
    }

    /**
     * Has no showLoader parameter. It stores only Error states, so observers of storedFlow see
     * failures while successes go only to the callbacks.
     */
    fun IBaseUIStateUseCase<*, *>.runWithEmitErrorFlow(
        input: Any?,
        storedFlow: MutableSharedFlow<GFUIState<Any?>>,
        onErrorPopBack: Boolean = false,
        alwaysAddRetryHandler: Boolean = false,
        onSuccess: ((Any) -> Unit)? = null,
        onSuccessNullable: ((Any?) -> Unit)? = null,
        onFailure: ((GFException) -> Unit)? = null
    ): Job {
        return viewModelScope.launch {
            // Starts the same request again when the user retries
            val retry: () -> Unit = {
                runWithEmitErrorFlow(
                    input,
                    storedFlow,
                    onErrorPopBack,
                    alwaysAddRetryHandler,
                    onSuccess,
                    onSuccessNullable,
                    onFailure
                )
            }

            // false is always passed where the other variants pass showLoader.
            val useCase = (this@runWithEmitErrorFlow as IBaseUIStateUseCase<Any?, Any?>).invoke(input, false)
            useCase
                .addRetryHandlerSuccessMessageBoxes(
                    alwaysAddRetryHandler,
                    retry
                )
                .handleErrors<Any?>(
                    onErrorPopBack = onErrorPopBack,
                    alwaysAddRetryHandler = alwaysAddRetryHandler,
                    retryHandler = retry
                )
                .shareWhileSubscribed(viewModelScope)
                .collectLatest { uiState ->
                    if (uiState is GFUIState.Success) {
                        uiState.data?.run {
                            onSuccess?.invoke(this)
                        }
                    }
                    if (uiState is GFUIState.Success) {
                        onSuccessNullable?.invoke(uiState.data)
                    }
                    if (uiState is GFUIState.Error) {
                        uiState.error.run {
                            onFailure?.invoke(this)
                        }
                    }
                    // Success and all other non-Error states are never emitted into storedFlow by
                    // this method.
                    if (uiState is GFUIState.Error) {
                        storedFlow.emit(uiState)
                    }
                }
        }
    }

    /**
     * Same as runWithCallbacks, but each state is paired with a value from delayFlow(minDelay)
     * before any wrapper or callback sees it.
     */
    fun IBaseUIStateUseCase<*, *>.runWithMinDelayFlow(
        input: Any?,
        storedFlow: MutableSharedFlow<GFUIState<Any?>>,
        showLoader: Boolean = true,
        onErrorPopBack: Boolean = false,
        alwaysAddRetryHandler: Boolean = false,
        minDelay: Long,
        onSuccess: ((Any) -> Unit)? = null,
        onSuccessNullable: ((Any?) -> Unit)? = null,
        onFailure: ((GFException) -> Unit)? = null
    ): Job {

        return viewModelScope.launch {
            // Starts the same request again when the user retries
            val retry: () -> Unit = {
                runWithMinDelayFlow(
                    input,
                    storedFlow,
                    showLoader,
                    onErrorPopBack,
                    alwaysAddRetryHandler,
                    minDelay,
                    onSuccess,
                    onSuccessNullable,
                    onFailure
                )
            }

            val useCase = (this@runWithMinDelayFlow as IBaseUIStateUseCase<Any?, Any?>).invoke(input, showLoader)
            // zip waits for one value from each side and keeps only the use case's state. It
            // completes when either flow completes, so at most as many states pass as delayFlow
            // emits. For example, if delayFlow(500) yields one value at about 500 ms and the first
            // state arrives at 100 ms, that state is handled at about 500 ms.
            useCase
                .zip(delayFlow(minDelay)) { t1, _ -> t1 }
                .addRetryHandlerSuccessMessageBoxes(alwaysAddRetryHandler, retry)
                .handleErrors<Any?>(
                    onErrorPopBack = onErrorPopBack,
                    alwaysAddRetryHandler = alwaysAddRetryHandler,
                    retryHandler = retry
                )
                .shareWhileSubscribed(viewModelScope)
                .collectLatest { uiState ->
                    if (uiState is GFUIState.Success) {
                        uiState.data?.run {
                            onSuccess?.invoke(this)
                        }
                    }
                    if (uiState is GFUIState.Success) {
                        onSuccessNullable?.invoke(uiState.data)
                    }
                    if (uiState is GFUIState.Error) {
                        uiState.error.run {
                            onFailure?.invoke(this)
                        }
                    }
                    // Every state that passed the zip is stored after its callbacks.
                    storedFlow.emit(uiState)
                }
        }
    }

    /**
     * Runs the use case with params in viewModelScope. Each state goes to the matching callback,
     * then to state. Trailing lambdas are taken as onSuccess.
     */
    fun <I, O> run(
        useCase: IBaseUIStateUseCase<I, out O?>,
        params: I,
        state: MutableSharedFlow<GFUIState<O>>? = null,
        showLoader: Boolean = true,
        onErrorPopBack: Boolean = false,
        alwaysAddRetryHandler: Boolean = false,
        onSuccessNullable: ((O?) -> Unit)? = null,
        onError: ((GFException) -> Unit)? = null,
        onSuccess: ((O) -> Unit)? = null,
    ): Job {
        // Unlike the type-erased variants, this one collects the wrapped flow directly, without
        // shareWhileSubscribed.
        return viewModelScope.launch {
            // Starts the same request again when the user retries
            val retry: () -> Unit = {
                run(useCase, params, state, showLoader, onErrorPopBack, alwaysAddRetryHandler, onSuccessNullable, onError, onSuccess)
            }

            // The retry lambda passes along the same state flow and callbacks, so a retried
            // request keeps emitting into the same state.
            useCase.invoke(params, showLoader)
                .addRetryHandlerSuccessMessageBoxes(alwaysAddRetryHandler, retry)
                .handleErrors<O?>(
                    onErrorPopBack = onErrorPopBack,
                    alwaysAddRetryHandler = alwaysAddRetryHandler,
                    retryHandler = retry
                )
                .collectLatest { uiState ->
                    if (uiState is GFUIState.Success) {
                        // The cast to O is unchecked, so a Success with null data is handed to
                        // onSuccess as well as onSuccessNullable.
                        @Suppress("UNCHECKED_CAST")
                        val data = uiState.data as O
                        // For each Success, onSuccess runs before onSuccessNullable, and both get
                        // the same value.
                        onSuccess?.invoke(data)
                        onSuccessNullable?.invoke(data)
                    }
                    if (uiState is GFUIState.Error) {
                        // onError runs before the state is emitted, so it sees the error before
                        // any observer of state does.
                        onError?.invoke(uiState.error)
                    }
                    // With state null, nothing is stored and only the callbacks see results.
                    @Suppress("UNCHECKED_CAST")
                    state?.emit(uiState as GFUIState<O>)
                }
        }
    }

    /**
     * Same as run, called on the use case.
     */
    @JvmName("runUseCase")
    fun <I, O> IBaseUIStateUseCase<I, out O?>.run(
        params: I,
        state: MutableSharedFlow<GFUIState<O>>? = null,
        showLoader: Boolean = true,
        onErrorPopBack: Boolean = false,
        alwaysAddRetryHandler: Boolean = false,
        onSuccessNullable: ((O?) -> Unit)? = null,
        onError: ((GFException) -> Unit)? = null,
        onSuccess: ((O) -> Unit)? = null,
    ): Job = this@GFBaseViewModel.run(this, params, state, showLoader, onErrorPopBack, alwaysAddRetryHandler, onSuccessNullable, onError, onSuccess)

    /**
     * Same as run, but each state is held back by the paired delayFlow(minDelay) value before it
     * is handled.
     */
    fun <I, O : Any> runWithMinDelay(
        useCase: IBaseUIStateUseCase<I, out O?>,
        params: I,
        state: MutableSharedFlow<GFUIState<O>>? = null,
        showLoader: Boolean = true,
        onErrorPopBack: Boolean = false,
        alwaysAddRetryHandler: Boolean = false,
        minDelay: Long,
        onSuccess: ((O) -> Unit)? = null,
    ): Job = useCase.runWithMinDelay(params, state, showLoader, onErrorPopBack, alwaysAddRetryHandler, minDelay, onSuccess)

    /**
     * Same as runWithMinDelay, called on the use case.
     */
    @JvmName("runUseCaseWithMinDelay")
    fun <I, O : Any> IBaseUIStateUseCase<I, out O?>.runWithMinDelay(
        params: I,
        state: MutableSharedFlow<GFUIState<O>>? = null,
        showLoader: Boolean = true,
        onErrorPopBack: Boolean = false,
        alwaysAddRetryHandler: Boolean = false,
        minDelay: Long,
        onSuccess: ((O) -> Unit)? = null,
    ): Job {
        // The receiver is saved here because, inside launch, this refers to the CoroutineScope.
        // The retry lambda needs the use case itself.
        val useCase = this
        // The retry launches a new coroutine with the same minDelay, so each attempt waits for its
        // own delay again.
        return viewModelScope.launch {
            // Starts the same request again when the user retries
            val retry: () -> Unit = {
                useCase.runWithMinDelay(params, state, showLoader, onErrorPopBack, alwaysAddRetryHandler, minDelay, onSuccess)
            }

            // zip with delayFlow(minDelay) comes before the wrappers, as in runWithMinDelayFlow,
            // so error states are delayed too.
            useCase.invoke(params, showLoader)
                .zip(delayFlow(minDelay)) { t1, _ -> t1 }
                .addRetryHandlerSuccessMessageBoxes(alwaysAddRetryHandler, retry)
                .handleErrors<O?>(
                    onErrorPopBack = onErrorPopBack,
                    alwaysAddRetryHandler = alwaysAddRetryHandler,
                    retryHandler = retry
                )
                .collectLatest { uiState ->
                    // onSuccess runs only when a Success carries non-null data.
                    if (uiState is GFUIState.Success) {
                        uiState.data?.let { onSuccess?.invoke(it) }
                    }
                    // Every state is stored after onSuccess, including a Success whose null data
                    // skipped the callback.
                    @Suppress("UNCHECKED_CAST")
                    state?.emit(uiState as GFUIState<O>)
                }
        }
    }
}
