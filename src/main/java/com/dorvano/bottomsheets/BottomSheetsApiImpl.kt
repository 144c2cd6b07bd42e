/*
 * Runs bottom sheet operations through four use cases. hide fetches bottom sheets and caches a
 * successful result, and dismiss clears them. show watches for a sheet to display and opens
 * BottomSheetsActivity for it. Fetch and clear run on a scope built from the injected main
 * dispatcher, while the watch runs in the activity's lifecycle scope. subscribeJob is shared
 * between show and launchBottomSheetActivity, which stops the watch once an activity has started.
 */
package com.dorvano.bottomsheets

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.bottomsheets.common.BottomSheetsConstants
import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.CacheBottomSheetsUseCase
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.FetchBottomSheetsUseCase
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.RemoveBottomSheetsUseCase
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.SubscribeToBottomSheetUseCase
import com.dorvano.bottomsheets.ui.main.BottomSheetsActivity
import com.dorvano.bottomsheetsapi.BottomSheetsApi
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BottomSheetsApiImpl @Inject constructor(
    @GetirMainDispatcher private val dispatcher: CoroutineDispatcher,
    private val fetchBottomSheetsUseCase: FetchBottomSheetsUseCase,
    private val cacheBottomSheetsUseCase: CacheBottomSheetsUseCase,
    private val subscribeToBottomSheetUseCase: SubscribeToBottomSheetUseCase,
    private val removeBottomSheetsUseCase: RemoveBottomSheetsUseCase
) : BottomSheetsApi {

    /**
     * hide and dismiss launch into this scope without waiting, so callers get no result or error
     * back.
     */
    private val scope = CoroutineScope(dispatcher)

    /**
     * Holds the watch started by show so launchBottomSheetActivity can stop it. It is null before
     * the first show and after a launch.
     */
    private var subscribeJob: Job? = null

    override fun hide() {
        scope
            .launch {
                // Only a successful fetch is cached. Any other result is dropped without retry.
                when (val result = fetchBottomSheetsUseCase.execute(Unit)) {
                    is Resource.Success -> {

                        // A missing inner data object caches an empty list rather than skipping
                        // the cache step.
                        val models: List<BottomSheetDomainModel> =
                            result.data.data?.bottomSheets.orEmpty()

                        cacheBottomSheetsUseCase.execute(
                            params = CacheBottomSheetsUseCase.Param(
                                bottomSheets = models
                            )
                        )
                    }

                    else -> {}
                }
            }.also { it.cancelFetchJob() }
    }

    override fun dismiss() {
        scope
            .launch {
                removeBottomSheetsUseCase.execute(Unit)
            }.also { it.cancelClearJob() }
    }

    override fun show(context: Context) {
        val lifecycleOwner = context as? AppCompatActivity // check if the context is activity

        // Only an AppCompatActivity can scope the watch to its lifecycle. Any other context makes
        // show do nothing.
        if (lifecycleOwner != null) {
            subscribeJob = lifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the activity is resumed, is cancelled when it leaves
                // RESUMED, and restarts on each return.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // collectLatest drops the work for an older emission when a newer one arrives
                    // first.
                    subscribeToBottomSheetUseCase.execute(Unit).collectLatest { models ->
                        launchBottomSheetActivity(
                            context = context,
                            clientBottomSheetType = models.clientBottomSheetType
                        )
                    }
                }
            }
        }
    }

    private fun launchBottomSheetActivity(
        context: Context,
        clientBottomSheetType: BottomSheetsConstants.BottomSheetTypeEnum
    ) {
        // The enum goes in through putExtra's Serializable overload, since Kotlin enums are
        // Serializable.
        val activityIntent = Intent(context, BottomSheetsActivity::class.java)
            .putExtra(
                "bottom_sheet_type",
                clientBottomSheetType
            )
        context.startActivity(activityIntent)

        // Cancelling after the first start means one show call opens at most one activity, and a
        // later sheet needs another show call.
        subscribeJob?.cancel()
        subscribeJob = null
    }

    private fun Job.cancelFetchJob() {
        this.invokeOnCompletion { cancel() }
    }

    private fun Job.cancelClearJob() {
        this.invokeOnCompletion { cancel() }
    }

}
