/*
 * Shows a paged rent history list in a Compose view placed inside an inflated XML layout, with
 * data, loading state and events coming from an activity-scoped shared view model. The composable
 * gets the paging items plus callbacks to request a detail, toggle loading and show errors. Detail
 * results come back as events, collected inside the composition, that either navigate to the
 * detail screen or show error UI. Loading state is collected separately while the fragment is at
 * least STARTED and drives the loading helper.
 */
package com.dorvano.moov.history.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.history.impl.R
import com.dorvano.moov.history.impl.composable.HistoryListScreen
import com.dorvano.moov.history.impl.domain.model.MoovRentHistoryDetailUIModel
import com.dorvano.moov.history.impl.ui.event.MoovRentHistoryDetailEvent
import com.dorvano.moov.history.impl.ui.ext.toDialogError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MoovRentHistoryListFragment : Hilt_MoovRentHistoryListFragment() {

    /**
     * Scoped to the activity, so any fragment in the same activity that asks for this type gets
     * the same instance, list state and events.
     */
    private val sharedViewModel: MoovRentHistorySharedViewModel by activityViewModels()

    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    @Inject
    lateinit var dialogError: AlertDialogHelper

    @Inject
    lateinit var loadingHelper: LoadingHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_moov_rent_history_list, container, false)
            .also {
                val composeView = it.findViewById<ComposeView>(R.id.historyListComposeView)
                // Disposes the composition when the fragment's view lifecycle is destroyed, so it
                // is not kept alive after onDestroyView while the fragment sits on the back stack.
                composeView.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                composeView.setContent {
                    AtlasTheme {
                        // Collected inside composition, so the list recomposes as pages load or
                        // refresh.
                        val historyList = sharedViewModel.rentHistoryList.collectAsLazyPagingItems()
                        HistoryListScreen(
                            historyList = historyList,
                            getHistoryDetail = sharedViewModel::getHistoryDetail,
                            setLoading = sharedViewModel::updateIsLoadingState,
                            showToastError = exceptionHandler::showGenericError
                        )

                        // Keyed on Unit, so collection starts once when this composition enters
                        // and is cancelled when it is disposed together with the view.
                        LaunchedEffect(Unit) {
                            sharedViewModel.rentHistoryDetailEvent.collect {
                                observeHistoryDetailEvent(it)
                            }
                        }
                    }
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle so the callback is removed with the view; back finishes the
        // activity instead of popping the navigation stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }
        initVMObservers()
    }

    /**
     * call related observers in one coroutine
     */
    private fun initVMObservers() {
        lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so the loading helper
            // is not driven while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeLoadingState() }
            }
        }
    }

    private suspend fun observeLoadingState() {
        sharedViewModel.isLoading.collect { loading ->
            if (loading) {
                loadingHelper.showLoading()
            } else {
                loadingHelper.hideLoading()
            }
        }
    }

    private fun navigateToDetail(historyDetail: MoovRentHistoryDetailUIModel) {
        val action = MoovRentHistoryListFragmentDirections.actionToHistoryDetail(historyDetail)
        findNavController().navigate(action)
    }

    private fun observeHistoryDetailEvent(event: MoovRentHistoryDetailEvent) {
        when (event) {
            is MoovRentHistoryDetailEvent.DataLoaded -> {
                // Hides the indicator directly through the helper; the view model's loading flag
                // is not changed here.
                loadingHelper.hideLoading()
                navigateToDetail(event.historyDetail)
            }

            is MoovRentHistoryDetailEvent.Failure -> exceptionHandler.showGenericError(event.throwable)
            // Uses the dialog built by the toDialogError extension when no throwable is carried.
            MoovRentHistoryDetailEvent.FailureDefault -> dialogError.showError(toDialogError())
        }
    }
}
