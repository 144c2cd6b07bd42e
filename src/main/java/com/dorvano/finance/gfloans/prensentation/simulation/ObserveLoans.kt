/*
 * Connects a lifecycle owner to a flow of loan UI states. Each function restarts collection every
 * time the owner reaches the given state and cancels it when the owner drops below that state.
 * Each emitted state goes to a collector that drives the message box, loading and error handlers.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

// Collects the loan UI states while the owner is at least in the given lifecycle state.
suspend fun collectLoans(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<GFUIState<Any>>, messageBoxHandler: UIStateHandler, loadingHandler: UIStateHandler, errorHandler: UIStateHandler) = owner.repeatOnLifecycle(state) { flow.collect(
                ObserveLoansStateCollector(this@repeatOnLifecycle, messageBoxHandler, loadingHandler, errorHandler)) }

/**
 * Same lifecycle-bound collection as collectLoans, but it uses ObserveLoansFlowStateCollector,
 * whose completion callback is ObserveLoansFlowCollectionLauncher.
 */
suspend fun collectFlowLoans(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<GFUIState<Any>>, messageBoxHandler: UIStateHandler, loadingHandler: UIStateHandler, errorHandler: UIStateHandler) = owner.repeatOnLifecycle(state) { flow.collect(
                ObserveLoansFlowStateCollector(this@repeatOnLifecycle, messageBoxHandler, loadingHandler, errorHandler)) }
