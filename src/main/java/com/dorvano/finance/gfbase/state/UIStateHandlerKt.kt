package com.dorvano.finance.gfbase.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.exception.GFException
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

/**
 * Exposes the data of the first successful UI state as Compose [State].
 * Once a success arrives, the flow is collected again and every further emission
 * re-publishes that same data.
 */
@Composable
fun <T> SharedFlow<GFUIState<T>>.collectAsStateSuccess(
	uiStateHandler: UIStateHandler? = LocalUIStateHandler.current,
	context: CoroutineContext = EmptyCoroutineContext
): State<T?> = produceState<T?>(initialValue = null, this, context) {
	// With no handler in the composition, nothing is collected and the state stays null.
	uiStateHandler?.handleUIState(this@collectAsStateSuccess) { data, _ ->
		if (context == EmptyCoroutineContext) {
			// Collecting a SharedFlow never completes, so this suspends the outer collection while
			// the lifecycle stays resumed, and every emission writes the captured success data.
			this@collectAsStateSuccess.collect { value = data }
		} else withContext(context) {
			this@collectAsStateSuccess.collect { value = data }
		}
	}
}

/**
 * Suspends until the state flow delivers a successful state and returns its data.
 */
suspend fun <T> UIStateHandler.handleAndGet(stateFlow: SharedFlow<GFUIState<T>>): T =
	suspendCancellableCoroutine { continuation ->
		handleUIState(stateFlow) { data, _ ->
			continuation.resume(data)
		}
	}

fun <T> UIStateHandler.handleUIState(stateFlow: SharedFlow<GFUIState<T>>) {
	// Uses the default loading and error handling and ignores the success data.
	handleUIState(stateFlow) { _, _ -> }
}

/**
 * Wrapper function which handles the collecting UI State.
 *
 * @param stateFlow the flow of UI states to collect
 * @param onLoading callback function to indicate if a loading process is going on
 * @param onError callback function to return error
 * @param onSuccess callback function to return T
 */
inline fun <T> UIStateHandler.handleUIState(
	stateFlow: SharedFlow<GFUIState<T>>,
	crossinline onLoading: (isLoading: Boolean) -> Unit = { this.setVisible(it) },
	crossinline onError: (error: GFException) -> Unit = { handleError(it) },
	crossinline onSuccess: suspend (response: T, isFABVisible: Boolean) -> Unit
) {
	// The owner is read once so that launching and the repeat-on-lifecycle loop use the same
	// lifecycle.
	val owner = getViewLifecycleOwner()
	owner.lifecycleScope.launch {
		// Collection is cancelled below RESUMED and restarts on every resume, so states emitted
		// while paused are seen only if the flow replays them.
		owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
			stateFlow.collect { state ->
				when (state) {
					is GFUIState.Loading -> onLoading(true)
					is GFUIState.Error -> {
						// Loading is cleared before the error callback runs.
						onLoading(false)
						onError(state.error)
					}
					is GFUIState.Success -> {
						onLoading(false)
						onSuccess(state.data, state.isHandled)
					}
					else -> {}
				}
			}
		}
	}
}

/**
 * Wrapper function which handles the collecting UI State.
 *
 * @param stateFlow the flow of UI states to collect
 * @param loadingHandler callback function to indicate if a loading process is going on
 * @param errorHandler callback function to return error
 * @param successHandler callback function to return T
 */
fun <T> UIStateHandler.handleUIStateGrantAccess(
	stateFlow: SharedFlow<GFUIState<T>>,
	loadingHandler: (isLoading: Boolean) -> Unit = this::setVisible,
	errorHandler: (error: GFException) -> Unit = {
		loadingHandler(false)
		handleError(it)
	},
	successHandler: suspend (response: T, blockedMessageBoxes: List<MessageBox>, isFABVisible: Boolean) -> Unit
) {
	val owner = getViewLifecycleOwner()
	owner.lifecycleScope.launch {
		owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
			stateFlow.collect { state ->
				when (state) {
					is GFUIState.Loading -> loadingHandler(true)
					is GFUIState.Error -> errorHandler(state.error)
					is GFUIState.Success -> {
						// Loading is cleared here whatever the handler does, but on error only the
						// default errorHandler clears it; a custom one must call
						// loadingHandler(false) itself.
						loadingHandler(false)
						successHandler(state.data, state.messageBoxes.orEmpty(), state.isHandled)
					}
					else -> {}
				}
			}
		}
	}
}
