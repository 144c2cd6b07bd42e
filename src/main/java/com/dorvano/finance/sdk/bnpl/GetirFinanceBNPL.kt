/*
 * Holds a single BNPLManager taken from a Hilt entry point and forwards the public calls to it.
 * Either initialize or configureCommunication must run before the other calls do anything. Each
 * public method first checks whether the lateinit manager is set; if it is not, the method returns
 * a neutral result instead of throwing: no UI, an availability model with both flags false, false
 * booleans, or an error flow for checkout.
 */
package com.dorvano.finance.sdk.bnpl

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.sdk.bnpl.exception.GFBNPLException
import com.dorvano.finance.sdk.bnpl.manager.BNPLManager
import com.dorvano.finance.sdk.bnpl.manager.BNPLManagerEntryPoint
import com.dorvano.finance.sdk.bnpl.model.AvailablityModel
import com.dorvano.finance.sdk.bnpl.model.BNPLCommunicationConfiguration
import com.dorvano.finance.sdk.bnpl.model.BNPLConfiguration
import com.dorvano.finance.sdk.bnpl.model.BNPLResult
import com.dorvano.finance.sdk.bnpl.model.TransactionModel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

object GetirFinanceBNPL {
    /**
     * Every call to initialize replaces this manager with a freshly configured one.
     */
    internal lateinit var bnplManager: BNPLManager

    fun initialize(context: Context, configuration: BNPLConfiguration) {
        bnplManager = createManager(context = context, configuration = configuration)
    }

    /**
     * The manager comes from the application context, so an Activity context works too; a null
     * configuration leaves the manager unconfigured.
     */
    internal fun createManager(context: Context, configuration: BNPLConfiguration?): BNPLManager {
        return EntryPoints.get(context.applicationContext, BNPLManagerEntryPoint::class.java)
            .getBnplManager().apply {
                configuration?.let {
                    configure(
                        configuration = configuration
                    )
                }
            }
    }

    fun configureCommunication(context: Context, configuration: BNPLCommunicationConfiguration) {
        // This guard keeps a manager already configured by initialize; without it, the
        // configuration would be lost.
        if (!::bnplManager.isInitialized) {
            bnplManager = createManager(context = context, configuration = null)
        }
        bnplManager.initialize(context, configuration)
    }

    @Composable
    fun BNPLView(modifier: Modifier = Modifier) {
        // remember caches the check for this composition, so if the manager is set later the view
        // stays empty until it leaves and re-enters composition.
        remember {
            ::bnplManager.isInitialized
        }.takeIf {
            it
        }?.apply {
            bnplManager.BnplWidget(modifier)
        }
    }

    @Composable
    fun BNPLInfoView(modifier: Modifier = Modifier) {
        remember {
            ::bnplManager.isInitialized
        }.takeIf {
            it
        }?.apply {
            bnplManager.BnplBanner(modifier)
        }
    }

    @Composable
    fun BNPLInfoErrorView(modifier: Modifier = Modifier) {
        remember {
            ::bnplManager.isInitialized
        }.takeIf {
            it
        }?.apply {
            bnplManager.BnplButton(modifier)
        }
    }

    suspend fun checkAvailability(amount: String): Flow<AvailablityModel> =
        if (::bnplManager.isInitialized) {
            // Both a null flow from the manager and an uninitialized SDK yield a single
            // AvailablityModel(false, false); null items in a real flow are dropped.
            bnplManager.checkAvailability(amount = amount)?.filterNotNull() ?: flowOf(AvailablityModel(false, false))
        } else {
            flowOf(AvailablityModel(false, false))
        }

    /**
     * isAvailable reports the manager's isEligible, while isEligible below reports isSelectable.
     */
    fun isAvailable(): Boolean = ::bnplManager.isInitialized && bnplManager.isEligible()
    fun isEligible(): Boolean = ::bnplManager.isInitialized && bnplManager.isSelectable()

    internal suspend fun healthCheck(amount: String? = null) {
        if (::bnplManager.isInitialized) {
            bnplManager.updateAmount(amount)
        }
    }

    /**
     * Runs block only when the manager is set; otherwise it logs the error and emits it as a
     * single BNPLResult.Error.
     */
    private suspend fun checkInitialized(block: suspend () -> Flow<BNPLResult<TransactionModel>>): Flow<BNPLResult<TransactionModel>> {
        return if (::bnplManager.isInitialized) {
            block()
        } else {
            val error = GFBNPLException("GetirFinanceBnplSdk does not implemented", "INITIALIZATION", false, false)
            GFLogger.baseLog(
                level = GFLogLevel.E,
                tag = "BNPL SDK",
                throwable = error)
            flowOf(BNPLResult.Error(error = error))
        }
    }

    suspend fun checkout(context: Context, orderId: String, amount: String): Flow<BNPLResult<TransactionModel>> {
        return checkInitialized {
            // If startPayment returns null, the caller gets a flow that completes without
            // emitting.
            bnplManager.startPayment(context, orderId, amount) ?: emptyFlow()
        }

    }
}
