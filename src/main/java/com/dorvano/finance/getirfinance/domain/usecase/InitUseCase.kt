/*
 * Prepares the startup state for the finance flow. It first initializes the bank SDK. It then
 * either skips initialization for an authenticated session that is not in secure mode, or resets
 * the user and runs the init repository with the optional location. The result is combined with
 * the redirect decision, whose model becomes the output. That model's raw next screens are
 * replaced by one deeplink list, taken from server screens, launch deeplinks, incoming data or the
 * prelogin screen, in that order, and routed back to the dashboard.
 */
package com.dorvano.finance.getirfinance.domain.usecase

import android.content.Context
import android.net.Uri
import com.dorvano.finance.getirfinance.bridge.api.GetirFinanceBridge
import com.dorvano.finance.getirfinance.domain.manager.shortcut.GFShortcutProvider
import com.dorvano.finance.getirfinance.domain.model.InitModel
import com.dorvano.finance.getirfinance.domain.repository.DecideRedirectRepository
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.usecase.IBaseUIStateUseCase
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.init.GetirFinanceInitRepository
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gflogin.ui.welcoming.WelcomingManager
import com.dorvano.finance.gfmapkit.data.GFLatLng
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * UseCase class that fetches the necessary data for the Getir Finance initiation process on the background.
 */
class InitUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val initRepository: GetirFinanceInitRepository,
    private val decideRedirectRepository: DecideRedirectRepository,
    private val sessionManager: SessionManager,
    private val bankManager: GFCommonBankContainer,
    private val gfShortcutProvider: GFShortcutProvider,
    private val preLoginWelcomeManager: WelcomingManager,
    @IO private val dispatcher: CoroutineDispatcher,
) : IBaseUIStateUseCase<InitUseCase.InitRequest, InitModel> {

    /**
     * Wrapping bank setup in a flow makes the rest of invoke start only after initialize returns;
     * it runs on Dispatchers.Default whatever the downstream dispatcher is.
     */
    private fun initBankSdk(): Flow<Unit> = flow {
        bankManager.initialize(context)
        emit(Unit)
    }.flowOn(Dispatchers.Default)

    override suspend operator fun invoke(
        input: InitRequest,
        showLoader: Boolean
    ): Flow<GFUIState<InitModel>> = initBankSdk().flatMapLatest {
        // Secure mode counts as unauthenticated, so such a session goes through the user reset and
        // full initialization below.
        val isAuthenticated =
            sessionManager.isAuthenticated() && !sessionManager.isSecureMode()
        if (isAuthenticated) {
            flowOf(GFData(InitModel(), null))
        } else {
            sessionManager.resetUser()
            // The location becomes "lat,lng"; for example, lat 41.0 and lng 29.0 give "41.0,29.0".
            // Without a location, null is passed.
            initRepository.initialize(input.latLng?.let { "${it.lat},${it.lng}" })
                .catch {
                    // A failure is swallowed here: shortcuts are created and this branch emits
                    // nothing instead of the error.
                    gfShortcutProvider.createShortcuts()
                }
        }
    }.combine(decideRedirectRepository.decideRedirectIfNeeded(isFromBNPL = input.isFromBNPL)) { _, kota ->
        kota
    }.map {
        // Combine emits only after both the init branch and the redirect flow have emitted, and it
        // passes on only the redirect value. The redirect state's data must be non-null here, or
        // the !! throws.
        val model = it.data!!.copy(
            nextScreens = preprocessDeeplinks(
                nextScreens = it.data.nextScreensRaw,
                deeplinks = input.deeplinks,
                incomingData = input.incomingData
            )
        )
        // Message boxes are copied into a mutable list; null stays null.
        GFUIState.Success(data = model, messageBoxes = it.messageBoxes?.toMutableList())
    }.flowOn(dispatcher)

    /**
     * Builds the final navigation list. Each source is used only when every earlier one produced
     * nothing, because filterDeeplinks returns null rather than an empty list.
     */
    private suspend fun preprocessDeeplinks(
        nextScreens: List<Uri>?,
        deeplinks: List<Uri>?,
        incomingData: Uri?
    ): List<Uri> {
        val afterNextScreens =
            nextScreens?.let { filterDeeplinks(it) }

        // Launch deeplinks keep prelogin entries, and only this source reports routing analytics.
        val afterDeeplinks = if (afterNextScreens == null && deeplinks != null) {
            filterDeeplinks(deeplinks, shouldFilterPreLogin = false)?.also {
                sendDeeplinkAnalytics(it)
            }
        } else {
            afterNextScreens
        }
        // Incoming data is used only if the bridge can resolve it to a URI.
        val afterIncomingData = if (afterDeeplinks == null && incomingData != null) {
            GetirFinanceBridge.resolveUri(incomingData)?.let {
                filterDeeplinks(listOf(it))
            }
        } else {
            afterDeeplinks
        }
        val finalDeeplinkList = if (afterIncomingData == null) {
            // hold user on the preLogin screen
            val isUserModelExists = sessionManager.hasUserModel()
            // The prelogin screen is chosen only when no user model is stored and a welcoming
            // model exists; otherwise the list stays null.
            val preLogin =
                if (isUserModelExists == false && preLoginWelcomeManager.getWelcomingModel() != null) {
                    Deeplink.asUri(FunctionCodes.PRELOGIN)
                } else {
                    null
                }
            preLogin
        } else {
            afterIncomingData
        }

        // For a non-empty list, the dashboard is reached through the last entry unless the first
        // entry is already the main dashboard.
        return if (finalDeeplinkList.isNullOrEmpty().not()) {
            val mutableDeeplinkList = finalDeeplinkList!!.toMutableList()

            // unless the first deeplink is the main dashboard, the dashboard is kept in the navigation stack
            val fallbackDeeplinkUri =  mutableDeeplinkList.firstOrNull()
            val splashFnCode =FunctionCodes.fromCode(fallbackDeeplinkUri?.authority?.toIntOrNull())
            // An authority that is not numeric, or matches no known code, counts as not the main
            // dashboard.
            val isFallback = splashFnCode?.isMainDashboard() ?: false

            if(isFallback.not()){
                val lastDeeplink = mutableDeeplinkList.last()
                if(lastDeeplink.getQueryParameterOrNull("isLoginRequired") == "true"){
                    mutableDeeplinkList[mutableDeeplinkList.size -1] = mutableDeeplinkList.last().buildUpon().appendQueryParameter("fromDashboard", "true").build()
                }else{
                    val dashboardURL = Deeplink.asUri(
                        functionCode = FunctionCodes.DASHBOARD,
                        parameters = listOf(KeyValuePair("isLoginRequired", true.toString())),
                    )
                    dashboardURL?.let {
                        mutableDeeplinkList.addAll(
                            it
                        )
                    }
                }
            }

            mutableDeeplinkList
        } else {
            // With no deeplinks at all, the result holds only the login-required dashboard
            // deeplink.
            mutableListOf<Uri>().apply {
                val dashboardURL = Deeplink.asUri(
                    functionCode = FunctionCodes.DASHBOARD,
                    parameters = listOf(KeyValuePair("isLoginRequired", true.toString())),
                )
                dashboardURL?.let {
                    this.addAll(
                        it
                    )
                }
            }
        }

    }

    companion object {
        /**
         * Keeps deeplinks in their input order and drops only prelogin entries when
         * shouldFilterPreLogin is true. An empty result becomes null so callers can fall back to
         * the next source.
         */
        private fun filterDeeplinks(
            deeplinks: List<Uri>,
            shouldFilterPreLogin: Boolean = true
        ): List<Uri>? {
            val resultList = mutableListOf<Uri>()
            for (deeplink in deeplinks) {
                // this lookup does not decide which deeplinks are kept
                if (deeplink.authority != FunctionCodes.SPLASH.code.toString()
                    && deeplink.authority != FunctionCodes.REGISTERED_LOGIN.code.toString()
                    && deeplink.authority != FunctionCodes.UNREGISTERED_LOGIN.code.toString()
                    && deeplink.authority != FunctionCodes.LANDING_OLD.code.toString()
                    && deeplink.authority != FunctionCodes.GETIR_LANDING.code.toString()
                ) {
                    deeplink.authority?.toIntOrNull()?.let { FunctionCodes.fromCode(it) }
                }
                if (shouldFilterPreLogin && deeplink.authority == FunctionCodes.PRELOGIN.code.toString()) continue
                resultList.add(deeplink)
            }
            return resultList.ifEmpty { null }
        }

        /**
         * Reports the first deeplink: its authority becomes the navigation code, and its query,
         * including the '?', becomes the dynamic parameter.
         */
        private fun sendDeeplinkAnalytics(deeplinks: List<Uri>) {
            val deeplinkFunctionCode = deeplinks.firstOrNull()?.authority
            val params = deeplinks.firstOrNull().toString().indexOf('?').let {
                if (it > 0) deeplinks.firstOrNull().toString().substring(it, deeplinks.firstOrNull().toString().length)
                else null
            }
            DashboardAnalyticsTrackEvents.applicationRoutingClicked(
                navigationCode = deeplinkFunctionCode.orEmpty(),
                dynamicParameter = params.orEmpty(),
            ).send()
        }
    }

    /**
     * Input for invoke. latLng feeds initialization, deeplinks and incomingData are fallback
     * navigation sources, and isFromBNPL is passed to the redirect decision.
     */
    data class InitRequest(
        val latLng: GFLatLng?,
        val deeplinks: List<Uri>?,
        val incomingData: Uri?,
        val isFromBNPL: Boolean? = false,
    )

}
