/*
 * Extension functions that turn flows of GFBankResult into flows of GFUIState, reshape and chain
 * those states, and collect them into shared flows. In most bank-result mappers an Error result is
 * thrown inside map and turned back into a GFUIState.Error by the catch in handleErrors, which
 * builds the GFException through toGFError with the message box store, code prefix and retry
 * handler. The collectors send Success to callbacks and pass Error, Loading and EMPTY on to a
 * MutableSharedFlow container. The chaining operators pass non-success states through unchanged,
 * so loading and error states survive a whole chain.
 */
package com.dorvano.finance.gfbase.extensions

import com.dorvano.finance.gfbank.common.GFBankEvent
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.usecase.IBaseUIStateUseCase
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Success data goes through bankResultHandler, so the caller picks the resulting state, which may
 * have another type R or even be an error or loading state.
 */
@JvmName("asUIState1")
suspend fun <T, R> Flow<GFBankResult<out T>>.asUIState(
    messageBoxStore: GFMessageBoxStore,
    storeCodePrefix: String? = null,
    retryHandler: (() -> Unit)? = null,
    onEvent: suspend (GFBankEvent) -> GFUIState<out R>,
    bankResultHandler: suspend (T) -> GFUIState<out R>,
): Flow<GFUIState<out R>> {
    // Throwing inside map ends this flow at the first Error result: catch emits one
    // GFUIState.Error and nothing later from upstream is collected.
    return this.map { result ->
        when (result) {
            is GFBankResult.Success -> bankResultHandler(result.data)
            // An event alone decides the state.
            is GFBankResult.Event -> onEvent(result.event)
            is GFBankResult.Loading -> GFUIState.Loading(result.show)
            // Errors are turned into GFUIState.Error by handleErrors below
            is GFBankResult.Error -> throw result.exception
            GFBankResult.EMPTY -> GFUIState.EMPTY
        }
    }.handleErrors(messageBoxStore, storeCodePrefix, retryHandler = retryHandler)
}

/**
 * Like asUIState1, but success data is wrapped as it is, so onEvent must return states of the same
 * type T.
 */
@JvmName("asUIState2")
suspend fun <T> Flow<GFBankResult<out T>>.asUIState(
    messageBoxStore: GFMessageBoxStore,
    storeCodePrefix: String? = null,
    retryHandler: (() -> Unit)? = null,
    onEvent: suspend (GFBankEvent) -> GFUIState<out T>,
): Flow<GFUIState<out T>> {
    return this.map { result ->
        when (result) {
            is GFBankResult.Success -> GFUIState.Success(result.data)
            is GFBankResult.Event -> onEvent(result.event)
            is GFBankResult.Loading -> GFUIState.Loading(result.show)
            is GFBankResult.Error -> throw result.exception
            GFBankResult.EMPTY -> GFUIState.EMPTY
        }
    }.handleErrors(messageBoxStore, storeCodePrefix, retryHandler = retryHandler)
}

/**
 * Success data passes unchanged into Success, events become EMPTY, and only the store, prefix and
 * retry handler shape the error state.
 */
@JvmName("asUIState3")
suspend fun <T> Flow<GFBankResult<out T>>.asUIState(
    messageBoxStore: GFMessageBoxStore,
    storeCodePrefix: String? = null,
    retryHandler: (() -> Unit)? = null,
): Flow<GFUIState<out T>> {
    return map { result ->
        when (result) {
            is GFBankResult.Success -> GFUIState.Success(result.data)
            // Events are ignored here.
            is GFBankResult.Event -> GFUIState.EMPTY
            is GFBankResult.Loading -> GFUIState.Loading(result.show)
            is GFBankResult.Error -> throw result.exception
            GFBankResult.EMPTY -> GFUIState.EMPTY
        }
    }.handleErrors(
        messageBoxStore,
        storeCodePrefix,
        retryHandler = retryHandler
    )
}

/**
 * Unlike the other variants, an Error result is not thrown: it is converted with onErrorPopBack
 * and alwaysAddRetryHandler set to false and handed to onFailure, and the flow keeps running.
 * Exceptions thrown upstream or by the handlers reach the catch, go to onFailure the same way, and
 * end the flow.
 */
@JvmName("asUIState4")
suspend fun <T, R> Flow<GFBankResult<out T>>.asUIState(
    messageBoxStore: GFMessageBoxStore,
    storeCodePrefix: String? = null,
    retryHandler: (() -> Unit)? = null,
    bankResultHandler: suspend (T) -> GFUIState<out R>,
    onFailure: suspend (GFException) -> GFUIState<out R>
): Flow<GFUIState<out R>> {
    return map { result ->
        when (result) {
            is GFBankResult.Success -> bankResultHandler(result.data)
            is GFBankResult.Loading -> GFUIState.Loading(result.show)
            is GFBankResult.Error -> onFailure(
                result.exception.toGFError(messageBoxStore, storeCodePrefix, false, false, retryHandler)
            )
            is GFBankResult.Event -> GFUIState.EMPTY
            GFBankResult.EMPTY -> GFUIState.EMPTY
        }
    }.catch { e ->
        emit(onFailure(e.toGFError(messageBoxStore, storeCodePrefix, false, false, retryHandler)))
    }
}

/**
 * Runs the use case with showLoader, then wires the retry handler into success message boxes, then
 * converts exceptions into an Error state. No message box store is passed, so toGFError gets null
 * for it.
 */
suspend inline fun <Req, Model> IBaseUIStateUseCase<Req, Model>.handle(
    input: Req,
    noinline retryHandler: (() -> Unit)?,
    showLoader: Boolean = true,
    onErrorPopBack: Boolean = false,
    alwaysAddRetryHandler: Boolean = false
): Flow<GFUIState<out Model>> {
    val handle: Flow<GFUIState<out Model>> = invoke(input, showLoader)
    // addRetryHandlerSuccessMessageBoxes sits upstream of handleErrors, so an exception thrown
    // while rebuilding message boxes is also caught and shown as an Error.
    return handle.addRetryHandlerSuccessMessageBoxes(
        alwaysAddRetryHandler,
        retryHandler
    ).handleErrors(
        retryHandler = retryHandler,
        onErrorPopBack = onErrorPopBack,
        alwaysAddRetryHandler = alwaysAddRetryHandler
    )
}

/**
 * catch sees only exceptions from upstream, not from the collector below it. On the first one it
 * emits a single Error state and the flow completes.
 */
fun <T : Any?> Flow<GFUIState<out T>>.handleErrors(
    messageBoxStore: GFMessageBoxStore? = null,
    storeCodePrefix: String? = null,
    onErrorPopBack: Boolean = false,
    alwaysAddRetryHandler: Boolean = false,
    retryHandler: (() -> Unit)? = null,
): Flow<GFUIState<out T>> = catch { e ->
    emit(
        GFUIState.Error(
            e.toGFError(
                messageBoxStore,
                storeCodePrefix,
                onErrorPopBack,
                alwaysAddRetryHandler,
                retryHandler
            )
        )
    )
}

/**
 * Uses collect, so states are handled strictly in order and none is dropped. Success and Error go
 * only to the callbacks and never into the container; Loading is rebuilt as a new
 * GFUIState.Loading with the same showProgress flag.
 */
suspend fun <T> Flow<GFUIState<out T>>.collectAtSharedFlow(
    dataContainer: MutableSharedFlow<GFUIState<T>>,
    onSuccess: (T) -> Unit,
    onFailure: (GFException) -> Unit
) {
    this.collect { uiState ->
        when (uiState) {
            is GFUIState.Success -> onSuccess(uiState.data)
            is GFUIState.Error -> onFailure.invoke(uiState.error)
            is GFUIState.Loading -> dataContainer.emit(GFUIState.Loading(uiState.showProgress))
            is GFUIState.EMPTY -> dataContainer.emit(GFUIState.EMPTY)
        }
    }
}

/**
 * collectLatest cancels an onSuccess that is still suspended when a newer state arrives, for
 * example a slow success handler that is cut off by the next Loading. Success data is never put
 * into the container; onSuccess decides what to emit.
 */
suspend inline fun <T, R> Flow<GFUIState<out T>>.afterExecute(
    dataContainer: MutableSharedFlow<GFUIState<R>>,
    crossinline onSuccess: suspend (T) -> Unit
) {
    this.collectLatest { uiState ->
        when (uiState) {
            is GFUIState.Success -> onSuccess(uiState.data)
            is GFUIState.Error -> dataContainer.emit(uiState)
            is GFUIState.Loading -> dataContainer.emit(uiState)
            is GFUIState.EMPTY -> dataContainer.emit(uiState)
        }
    }
}

/**
 * Success is emitted directly. For Error, the handler returns the state to emit, or null to emit
 * nothing.
 */
suspend inline fun <T> Flow<GFUIState<out T>>.execute(
    dataContainer: MutableSharedFlow<GFUIState<T>>,
    crossinline onErrorHandler: suspend (GFException) -> GFUIState<out T>?
) {
    this.collectLatest { uiState ->
        when (uiState) {
            is GFUIState.Success -> dataContainer.emit(uiState)
            is GFUIState.Error -> onErrorHandler(uiState.error)?.let { dataContainer.emit(it) }
            is GFUIState.Loading -> dataContainer.emit(uiState)
            is GFUIState.EMPTY -> dataContainer.emit(uiState)
        }
    }
}

/**
 * Combines both: Success goes to onSuccess, Error goes through onErrorHandler, where null means
 * emit nothing, and other states are forwarded.
 */
suspend inline fun <T, R> Flow<GFUIState<out T>>.afterExecute(
    dataContainer: MutableSharedFlow<GFUIState<R>>,
    crossinline onSuccess: suspend (T) -> Unit,
    crossinline onErrorHandler: suspend (GFException) -> GFUIState<out R>?
) {
    this.collectLatest { uiState ->
        when (uiState) {
            is GFUIState.Success -> onSuccess(uiState.data)
            is GFUIState.Error -> onErrorHandler(uiState.error)?.let { dataContainer.emit(it) }
            is GFUIState.Loading -> dataContainer.emit(uiState)
            is GFUIState.EMPTY -> dataContainer.emit(uiState)
        }
    }
}

/**
 * A Success without message boxes calls onSuccess with an empty list rather than null.
 */
suspend inline fun <T, R> Flow<GFUIState<out T>>.afterExecuteWithMessageboxes(
    dataContainer: MutableSharedFlow<GFUIState<R>>,
    crossinline onSuccess: suspend (T, List<MessageBox>) -> Unit
) {
    this.collectLatest { uiState ->
        when (uiState) {
            is GFUIState.Success -> onSuccess(uiState.data, uiState.messageBoxes.orEmpty())
            is GFUIState.Error -> dataContainer.emit(uiState)
            is GFUIState.Loading -> dataContainer.emit(uiState)
            is GFUIState.EMPTY -> dataContainer.emit(uiState)
        }
    }
}

/**
 * Passes every state through unchanged; block runs only for a Success whose data is not null.
 */
inline fun <T> Flow<GFUIState<out T>>.onSuccess(crossinline block: (data: T) -> Unit) = onEach {
    if (it is GFUIState.Success) it.data?.let { data -> block(data) }
}

/**
 * Passes every state through unchanged and reports showProgress for each Loading state.
 */
inline fun <T : Any?> Flow<GFUIState<out T>>.onLoading(crossinline block: (isLoading: Boolean) -> Unit) = onEach {
    if (it is GFUIState.Loading) block(it.showProgress)
}

/**
 * flatMapLatest cancels the inner flow started by an earlier Success as soon as any new upstream
 * state arrives, including a Loading. Non-success states become single-item flows, so they still
 * reach the collector.
 */
@ExperimentalCoroutinesApi
fun <T, R> Flow<GFUIState<out T>>.flatMapOnSuccess(
    block: suspend (T) -> Flow<GFUIState<out R>>,
): Flow<GFUIState<out R>> {
    return flatMapLatest {
        when (it) {
            is GFUIState.Success -> block.invoke(it.data)
            is GFUIState.Error -> flow<GFUIState<out R>> { emit(it) }
            is GFUIState.Loading -> flow<GFUIState<out R>> { emit(it) }
            is GFUIState.EMPTY -> flow<GFUIState<out R>> { emit(it) }
        }
    }
}

/**
 * Same as flatMapOnSuccess, but block also gets the message boxes, as an empty list when they are
 * null.
 */
@ExperimentalCoroutinesApi
fun <T, R> Flow<GFUIState<out T>>.flatMapOnSuccessWithMessagebox(
    block: suspend (T, List<MessageBox>) -> Flow<GFUIState<out R>>,
): Flow<GFUIState<out R>> {
    return flatMapLatest {
        when (it) {
            is GFUIState.Success -> block.invoke(it.data, it.messageBoxes.orEmpty())
            is GFUIState.Error -> flow<GFUIState<out R>> { emit(it) }
            is GFUIState.Loading -> flow<GFUIState<out R>> { emit(it) }
            is GFUIState.EMPTY -> flow<GFUIState<out R>> { emit(it) }
        }
    }
}

/**
 * block returns a whole state, so a Success can be mapped to an Error, a Loading or EMPTY. The
 * other states are passed through as they are.
 */
fun <T, R> Flow<GFUIState<out T>>.mapOnSuccess(
    block: suspend (data: T) -> GFUIState<out R>
): Flow<GFUIState<out R>> = map { apiState ->
    when (apiState) {
        is GFUIState.Success -> {
            block(apiState.data)
        }

        is GFUIState.Error -> {
            apiState
        }

        is GFUIState.Loading -> {
            apiState
        }

        is GFUIState.EMPTY -> {
            apiState
        }
    }
}

/**
 * update applies the change atomically and may run the lambda again under contention, so function
 * should be side-effect free. Only a Success with non-null data changes. The new Success is built
 * from the transformed data alone, and the old messageBoxes are not passed to it.
 */
fun <T> MutableStateFlow<GFUIState<T>>.updateSuccessState(function: (T) -> T) {
    update { uiState ->
        when (uiState) {
            is GFUIState.Success -> {
                val data = uiState.data ?: return@update uiState
                GFUIState.Success(function(data))
            }
            else -> {
                uiState
            }
        }

    }
}

/**
 * Passes every state through unchanged and calls block with the error of each Error state.
 */
inline fun <T : Any?> Flow<GFUIState<out T>>.onError(crossinline block: (handledException: GFException) -> Unit) = onEach {
    (it as? GFUIState.Error)?.error?.let { error -> block(error) }
}

/**
 * The message boxes of a Success are rebuilt with the retry handler wired to their retry actions
 * (added when retry is set).
 */
fun <T> Flow<GFUIState<out T>>.addRetryHandlerSuccessMessageBoxes(
    retry: Boolean = false,
    retryHandler: (() -> Unit)?,
): Flow<GFUIState<out T>> = map { value ->
    // Attach the retry handler to the message boxes of successful states
    if (value is GFUIState.Success) {
        // With no retry handler the Success is returned untouched, and a null message box list
        // stays null.
        retryHandler?.let { onRetry ->
            GFUIState.Success(
                value.data,
                value.messageBoxes?.map { messageBox -> messageBox.ensureRetryAction(retry, onRetry) }
            )
        } ?: value
    } else value
}

/**
 * Emits a single Unit after waiting timeMillis, then completes.
 */
fun delayFlow(timeMillis: Long): Flow<Unit> = flow {
    delay(timeMillis)

    emit(Unit)
}

/**
 * Turns a flow of nullable payloads into non-null ones. A null payload fails the flow, so error
 * handling downstream shows it as an error.
 */
fun <T : Any> Flow<GFData<T?>>.requireData(): Flow<GFData<T>> = map { value ->
    GFData(requireNotNull(value.data) { "Response data is null" }, value.messageBoxes)
}
