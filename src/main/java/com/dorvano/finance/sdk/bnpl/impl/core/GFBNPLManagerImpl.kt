/*
 * Keeps the state of a buy-now-pay-later session and exposes it through views, availability checks
 * and a checkout flow, all driven by the repositories and the session manager. The current SDK
 * model lives in sdkModelState, which is written by healthchecks, transaction lookups, amount
 * checks and callbacks, and read by the eligibility getters and the composables. The usual order
 * is configure, then checkAmount, which runs a healthcheck until one has delivered a model, then
 * checkout. Checkout returns a callbackFlow and stores its producer in checkoutChannel, so the
 * success, exception, cancel and model-change callbacks can finish it. healthCheckMutex serializes
 * healthchecks, and healthCheckDeferred lets a caller wait for a running one; checkoutMutex admits
 * one checkout at a time. A changed configuration or language calls resetState, which drops the
 * cached model, the flags and the session cache.
 */
package com.dorvano.finance.sdk.bnpl.impl.core

import com.dorvano.finance.gfcore.manager.GFLanguage
import com.dorvano.finance.sdk.bnpl.model.BNPLLanguage
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.deeplink.startNavigation
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbnpl.core.BNPLFlowType
import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsConfigurations
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsTrackEvents
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFLanguageManager
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.sdk.bnpl.exception.GFBNPLException
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLCheckAmountRepository
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLCheckTransactionRepository
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLInitRepository
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLUpdateViewRepository
import com.dorvano.finance.sdk.bnpl.impl.feature.communication.BNPLSDKCommunicationActivity
import com.dorvano.finance.sdk.bnpl.manager.BNPLManager
import com.dorvano.finance.sdk.bnpl.model.AvailablityModel
import com.dorvano.finance.sdk.bnpl.model.BNPLCommunicationConfiguration
import com.dorvano.finance.sdk.bnpl.model.BNPLConfiguration
import com.dorvano.finance.sdk.bnpl.model.BNPLResult
import com.dorvano.finance.sdk.bnpl.model.TransactionModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The when has no else branch, so adding a BNPLLanguage constant stops compilation until it is
 * mapped here.
 */
fun BNPLLanguage.toGFLanguage(): GFLanguage = when (this) {
    BNPLLanguage.TURKISH -> GFLanguage.TURKISH
    BNPLLanguage.ENGLISH -> GFLanguage.ENGLISH
}

/**
 * As a singleton, every injection point shares the fields below, so the model, flags and open
 * checkout persist across callers.
 */
@Singleton
class GFBNPLManagerImpl @Inject constructor(
    private val bnplInitRepository: BNPLInitRepository,
    private val bnplCheckAmountRepository: BNPLCheckAmountRepository,
    private val bnplCheckTransactionRepository: BNPLCheckTransactionRepository,
    private val bnplUpdateViewRepository: BNPLUpdateViewRepository,
    private val bnplSessionManager: BNPLSessionManager,
    private val languageManager: GFLanguageManager
) : BNPLManager {

    /**
     * Stays null until configure; repository calls read ids from it with safe calls and pass null
     * before then.
     */
    private var configuration: BNPLConfiguration? = null
    /**
     * Written by checkout and checkAmount and sent by updateView; cleared by resetState and by
     * every healthcheck run.
     */
    private var amount: String? = null
    /**
     * Kept after a successful checkout so the next checkout can look up the existing transaction
     * before it starts a new flow.
     */
    private var transactionId: String? = null

    /**
     * Null means no usable model, and the eligibility getters then report false; it is public so
     * the amount-check helpers can update it.
     */
    val sdkModelState = MutableStateFlow<BNPLSdkModel?>(null)
    /**
     * Non-null only while a checkout flow is open; every callback goes through it with a safe
     * call, so when it is null they do nothing.
     */
    var checkoutChannel: ProducerScope<BNPLResult<TransactionModel>>? = null

    /**
     * Written from several coroutines; it is true once a healthcheck has delivered a model, and
     * checkAmount skips the healthcheck while it holds.
     */
    @Volatile
    private var healthCheckValid = false
    private val healthCheckMutex = Mutex()
    /**
     * Set by a running healthcheck and completed when its first model arrives;
     * tryCompletingFromActiveState awaits it.
     */
    private var healthCheckDeferred: CompletableDeferred<Unit>? = null
    /**
     * Locked with tryLock when a checkout starts and released when that flow closes or fails, so
     * the lock is not tied to one coroutine.
     */
    private val checkoutMutex = Mutex()

    override fun configure(configuration: BNPLConfiguration) {
        GFLogger.baseLog(
            level = GFLogLevel.D,
            message = "BNPL init with configuration: $configuration",
            tag = "BNPL SDK"
        )
        // Equality decides: configuring again with an equal configuration keeps the cached model
        // and healthcheck result.
        if (this.configuration != configuration) {
            resetState()
        }
        // The language is applied before the new configuration is stored and can itself reset
        // state, for example when only the language changed.
        applyLanguage(configuration.language)
        this.configuration = configuration
    }

    fun getConfiguration(): BNPLConfiguration? {
        return configuration
    }

    override fun isEligible(): Boolean {
        // orFalse turns a missing model or a null field into false.
        return sdkModelState.value?.paymentModel?.eligible.orFalse()
    }

    override fun isSelectable(): Boolean {
        return sdkModelState.value?.paymentModel?.selectable.orFalse()
    }

    fun notifyPaymentModelChanged(newSdkModel: BNPLSdkModel) {
        GFLogger.baseLog(
            level = GFLogLevel.D,
            message = "BNPL paymentModelChanged: $newSdkModel",
            tag = "BNPL SDK"
        )
        this.sdkModelState.value = newSdkModel

        // A model that carries an error ends an open checkout; with no checkout open it is only
        // stored.
        newSdkModel.errorModel?.let { errorModel ->
            checkoutChannel?.let { channel ->
                val errorCode = errorModel.code ?: "SYSTEM_ERROR"
                val errorMessage = errorModel.message ?: ""
                val e = GFBNPLException(
                    message = errorMessage,
                    errorCode = errorCode,
                    isEligible = newSdkModel.paymentModel?.eligible.orFalse(),
                    isSelectable = newSdkModel.paymentModel?.selectable.orFalse()
                )
                // Closing with a cause makes the checkout flow fail with this exception, which its
                // catch step emits as BNPLResult.Error.
                channel.close(e)
            }
        }
    }

    fun applyLanguage(bnplLanguage: BNPLLanguage?) {
        val language = bnplLanguage?.toGFLanguage()
        // A null language is ignored, and a language equal to the current one does nothing;
        // switching from ENGLISH to TURKISH resets state, clears the finance init cache and then
        // sets TURKISH.
        if (language != null && languageManager.getCurrentLanguage() != language) {
            GFLogger.baseLog(
                level = GFLogLevel.D,
                message = "Changing BNPL language to: $bnplLanguage",
                tag = "BNPL SDK"
            )
            resetState()
            bnplSessionManager.clearFinanceInitCache()
            languageManager.setLanguage(language, false)
        }
    }

    fun getSdkModel(): BNPLSdkModel? {
        return sdkModelState.value
    }

    fun onCheckoutClosedWithSuccess(result: TransactionModel) {
        GFLogger.baseLog(
            level = GFLogLevel.D,
            message = "BNPL CheckoutCallback closed with success: $result",
            tag = "BNPL SDK"
        )
        // Stored so that a later checkout can reuse this transaction through checkTransaction.
        transactionId = result.transactionId
        // trySend does not suspend; the collector gets one Success and then the flow completes
        // normally on close.
        checkoutChannel?.trySend(BNPLResult.Success(result))
        checkoutChannel?.close()
    }

    fun onCheckoutClosedWithException(exception: GFBNPLException) {
        GFLogger.baseLog(
            level = GFLogLevel.D,
            message = "BNPL CheckoutCallback closed with exception: $exception",
            tag = "BNPL SDK"
        )

        // The cancel analytics event is sent only while a checkout is open and only for
        // USER_CANCELED.
        if (checkoutChannel != null) {
            if (exception.errorCode == "USER_CANCELED") {
                val sdkModel = sdkModelState.value
                // Sent as amountValid in the event; it is false when there is no model or limit
                // flag.
                val isApprovedLimit = sdkModel?.paymentModel?.approvedLimit.orFalse()

                val analyticsConfig = BNPLAnalyticsConfigurations(
                    source = BNPLFlowType.SDK.value,
                    merchantType = configuration?.serviceType?.toString(),
                    basketId = configuration?.basketId,
                    registered = bnplSessionManager.isSessionValid()
                )

                BNPLAnalyticsTrackEvents.userCanceled(
                    amountValid = isApprovedLimit,
                    configuration = analyticsConfig
                ).send()
            }
        }
        // The flow fails with this exception and the checkout catch step turns it into an Error
        // result.
        checkoutChannel?.close(exception)
    }

    @Composable
    override fun BNPLInfoErrorView(modifier: Modifier) {
        // Collecting as state recomposes the view on each new model, and remember keyed on that
        // model recomputes the info model only then.
        val sdkModelState = sdkModelState.collectAsState()

        val infoModel = remember(sdkModelState.value) {
            val sdkModel = sdkModelState.value
            val paymentModel = sdkModel?.paymentModel
            // The error component shows only when the user is eligible but not selectable; for
            // example eligible=true and selectable=false shows it, and selectable=true yields
            // null.
            return@remember paymentModel?.errorComponentModel?.takeIf {
                paymentModel?.eligible.orFalse() && !paymentModel?.selectable.orFalse()
            }
        }

        BNPLInfoView(
            modifier = modifier, infoModel = infoModel
        )
    }

    @Composable
    override fun BNPLInfoView(modifier: Modifier) {
        val sdkModelState = sdkModelState.collectAsState()

        val infoModel = remember(sdkModelState.value) {
            val sdkModel = sdkModelState.value
            val paymentModel = sdkModel?.paymentModel
            // The info component is shown only while the model is eligible; otherwise null is
            // passed down.
            return@remember paymentModel?.infoComponentModel?.takeIf {
                paymentModel?.eligible.orFalse()
            }
        }

        BNPLInfoView(
            modifier = modifier, infoModel = infoModel
        )
    }

    @Composable
    override fun BNPLView(modifier: Modifier) {
        val sdkModel = sdkModelState.collectAsState()

        val paymentModel = remember(sdkModel.value) {
            val bnplSdkModel = sdkModel.value
            val bnplPaymentModel = bnplSdkModel?.paymentModel
            val bnplPaymentComponentModel = bnplPaymentModel?.paymentComponentModel
            // The payment component is hidden with null unless eligible; selectability is passed
            // separately, so an eligible model can be shown as not selectable.
            if (bnplPaymentModel?.eligible.orFalse()) {
                bnplPaymentComponentModel
            } else {
                null
            }
        }

        val isSelectable = remember(sdkModel.value) {
            val bnplSdkModel = sdkModel.value
            val bnplPaymentModel = bnplSdkModel?.paymentModel
            val isSelectable = bnplPaymentModel?.selectable.orFalse()
            isSelectable
        }

        CoreBNPLPaymentView(
            modifier = modifier,
            data = paymentModel,
            isSelectable = isSelectable,
        )
    }

    override fun initialize(context: Context, configuration: BNPLCommunicationConfiguration) {
        // The language is applied before the communication screen opens, so that screen starts
        // with the requested language.
        applyLanguage(configuration.language)
        val fullIntent = Intent(context, BNPLSDKCommunicationActivity::class.java).apply {
            // The whole configuration travels as an intent extra under this key.
            putExtra("bnpl_communication_configuration", configuration)
        }
        startNavigation(fullIntent, context, NavAnimation.VERTICAL_SLIDE)
    }

    override suspend fun checkout(
        context: Context,
        orderId: String,
        amount: String,
    ): Flow<BNPLResult<TransactionModel>> {
        // tryLock does not suspend: a second checkout while one is open gets a one-item error flow
        // and leaves the first untouched.
        if (!checkoutMutex.tryLock()) {
            GFLogger.baseLog(
                level = GFLogLevel.W,
                message = "BNPL checkout is already in progress. Ignoring new request.",
                tag = "BNPL SDK"
            )
            val e = GFBNPLException(
                message = "Checkout already in progress",
                errorCode = "SYSTEM_ERROR",
                isEligible = isEligible(),
                isSelectable = isSelectable()
            )
            return flowOf(BNPLResult.Error(e))
        }

        GFLogger.baseLog(
            level = GFLogLevel.D,
            message = "BNPL checkout started with orderId: $orderId, amount: $amount",
            tag = "BNPL SDK"
        )
        // Kept for later updateView calls.
        this.amount = amount
        return callbackFlow {
            // Publishing the producer lets the callbacks reach this collector.
            checkoutChannel = this@callbackFlow
            // If no eligible model is held, this closes the channel with a not-eligible exception.
            notifyIfNotEligible()

            // When the stored transaction id resolves, the checkout succeeds at once; otherwise a
            // new flow is started.
            checkTransaction(amount = amount, orderId = orderId)?.let {
                onCheckoutClosedWithSuccess(it)
            } ?: run {
                GFLogger.baseLog(
                    level = GFLogLevel.D,
                    message = "BNPL checkout no available transaction, starting new flow",
                    tag = "BNPL SDK"
                )
                startBNPLFlow(context, orderId, amount)
            }

            // The flow stays open until a callback closes the channel or the collector cancels;
            // cleanup then detaches the channel and releases the lock.
            awaitClose {
                GFLogger.baseLog(
                    level = GFLogLevel.D,
                    message = "BNPL CheckoutCallback closed",
                    tag = "BNPL SDK"
                )
                checkoutChannel = null
                try {
                    // Unlocking a mutex that is not held throws, so the failure is logged rather
                    // than passed to the collector.
                    checkoutMutex.unlock()
                } catch (e: Exception) {
                    GFLogger.baseLog(
                        level = GFLogLevel.E,
                        throwable = e,
                        message = "Failed to unlock checkout lock: ${e.message}",
                        tag = "BNPL SDK"
                    )
                }
            }
        }.catch { throwable ->
            GFLogger.baseLog(level = GFLogLevel.E, throwable = throwable, tag = "BNPL SDK")
            // The lock is released here as well, because a failed flow also ends the checkout.
            try {
                checkoutMutex.unlock()
            } catch (e: Exception) {
                GFLogger.baseLog(
                    level = GFLogLevel.E,
                    throwable = e,
                    message = "Failed to unlock checkout lock: ${e.message}",
                    tag = "BNPL SDK"
                )
            }
            // A GFBNPLException passes through unchanged; a BNPLCoreException keeps its flags and
            // gets "SYSTEM_ERROR" when its code is null; any other error becomes "SYSTEM_ERROR"
            // with eligible and selectable false.
            val e = when (throwable) {
                is GFBNPLException -> throwable
                is BNPLCoreException -> GFBNPLException(
                    message = throwable.message.orEmpty(),
                    errorCode = throwable.errorCode ?: "SYSTEM_ERROR",
                    isEligible = throwable.isEligible,
                    isSelectable = throwable.isSelectable
                )

                else -> GFBNPLException(
                    message = throwable.message.orEmpty(),
                    errorCode = "SYSTEM_ERROR",
                    isEligible = false,
                    isSelectable = false
                )
            }

            // The flags from the error are written back into the model, so views and getters match
            // the result; a null model stays null.
            sdkModelState.update { sdkModel ->
                return@update sdkModel?.copy(
                    paymentModel = sdkModel.paymentModel?.copy(
                        eligible = e.isEligible,
                        selectable = e.isSelectable
                    )
                )
            }

            // The error becomes the last item, and the flow then completes normally instead of
            // throwing to the collector.
            emit(BNPLResult.Error(e))
        }
    }

    suspend fun startBNPLFlow(context: Context, orderId: String, amount: String) {
        // The block runs on the Default dispatcher, and the caller suspends until it returns.
        withContext(Dispatchers.Default) {
            startBnplFlowBlock(context, orderId, amount)
        }
    }

    fun userCanceled() {
        GFLogger.baseLog(level = GFLogLevel.D, message = "BNPL userCanceled", tag = "BNPL SDK")
        // Closing with USER_CANCELED fails the checkout flow, which emits an Error carrying the
        // current eligibility flags.
        checkoutChannel?.close(
            cause = GFBNPLException(
                message = "user gave up flow",
                errorCode = "USER_CANCELED",
                isEligible = isEligible(),
                isSelectable = isSelectable()
            )
        )
    }

    fun updateView(): Flow<GFUIState<Unit>> {
        GFLogger.baseLog(level = GFLogLevel.D, message = "BNPL updateView", tag = "BNPL SDK")
        // Ids come from the current configuration, and the amount is the one last set by checkout
        // or checkAmount.
        return bnplUpdateViewRepository.updateView(
            clientID = configuration?.clientId,
            mobilePhoneNumber = configuration?.mobilePhoneNumber,
            merchantId = configuration?.merchantId,
            amount = amount
        ).retryIfNeeded(
            clientId = configuration?.clientId,
            mobilePhoneNumber = configuration?.mobilePhoneNumber,
            sessionManager = bnplSessionManager
        ).catch {
            // Failures from the repository call and the retry step are handled here, before the
            // final mapping step receives this manager.
            updateViewCatchBlock(it)
        }.updateViewMap(this)
    }

    override suspend fun checkAmount(amount: String): Flow<AvailablityModel> {
        GFLogger.baseLog(level = GFLogLevel.D, message = "checkAmount: $amount", tag = "BNPL SDK")
        // Clearing the channel detaches any open checkout, so later callbacks no longer reach it.
        checkoutChannel = null
        this.amount = amount
        val isSessionValid = bnplSessionManager.checkLazyRegistered()
        // Without a registered session, the shared model is cleared and the result is unavailable
        // without any network call.
        if (!isSessionValid) {
            sdkModelState.value = null
            healthCheckValid = true
            val availablityModel = AvailablityModel(
                eligible = false, selectable = false
            )
            return flowOf(availablityModel)
        }

        // The healthcheck runs only until one has delivered a model; later calls go straight to
        // the eligibility gate below.
        if (!healthCheckValid) {
            try {
                healthcheck(amount)
            } catch (e: CancellationException) {
                GFLogger.baseLog(
                    level = GFLogLevel.W,
                    message = "checkAmount's operation cancelled due to caller scope termination.",
                    tag = "BNPL SDK"
                )
                return flowOf(
                    AvailablityModel(eligible = false, selectable = false)
                )
            } catch (e: Exception) {
                GFLogger.baseLog(
                    level = GFLogLevel.E,
                    throwable = e,
                    message = "Internal healthcheck failed, cannot proceed with checkAmount.",
                    tag = "BNPL SDK"
                )
                return flowOf(
                    AvailablityModel(eligible = false, selectable = false)
                )
            }
        }

        val currentSdkModel = sdkModelState.value
        // With no model or no explicit eligibility, the result is unavailable and the amount is
        // not sent to the repository.
        if (currentSdkModel == null || currentSdkModel.paymentModel?.eligible != true) {
            return flowOf(AvailablityModel(eligible = false, selectable = false))
        }

        return performCheckAmount(
            amount, currentSdkModel
        )
    }

    /**
     * Runs the healthcheck, making sure only one can run at a time.
     */
    override suspend fun healthcheck(amount: String?) {
        // Logging the lock state shows whether this call will wait behind another healthcheck.
        GFLogger.baseLog(
            level = GFLogLevel.D,
            message = "healthcheck: $amount, locked: ${healthCheckMutex.isLocked}",
            tag = "BNPL SDK"
        )

        // Only one healthcheck body runs at a time; callers that come later wait here and then run
        // the guard again on the new state.
        healthCheckMutex.withLock {
            // Each run drops the amount, the open checkout channel and the stored transaction id,
            // and keeps the model and the valid flag.
            clearTransientState()
            try {
                if (needPerformHealthCheck()) {
                    // A running healthcheck that ends in a valid state makes a new one unnecessary
                    if (!tryCompletingFromActiveState()) {
                        // The guard is checked again because awaiting a running healthcheck may
                        // have changed registration, language or the valid flag.
                        if (needPerformHealthCheck()) {
                            performNewHealthCheck(amount)
                        }
                    }
                }
            } catch (e: Exception) {
                // Cancellation is not logged, but any failure, cancellation included, marks the
                // healthcheck invalid and is swallowed.
                if (e !is kotlinx.coroutines.CancellationException) {
                    GFLogger.baseLog(
                        level = GFLogLevel.E,
                        throwable = e,
                        message = "Healthcheck an unexpected error during flow collection setup: ${e.message}",
                        tag = "BNPL SDK"
                    )
                }
                healthCheckValid = false
            } finally {
                // Clearing the deferred after every run means the next guard sees no running
                // healthcheck.
                healthCheckDeferred = null
            }
        }
    }

    fun onAvailabilityChanged(eligible: Boolean?, selectable: Boolean?) {
        GFLogger.baseLog(
            level = GFLogLevel.D,
            message = "BNPL availabilityChanged: $eligible, $selectable",
            tag = "BNPL SDK"
        )
        // A null argument keeps the current value; for example (true, null) over selectable=true
        // keeps selectable true, and a null model stays null.
        sdkModelState.update { sdkModel ->
            sdkModel?.copy(
                paymentModel = sdkModel.paymentModel?.copy(
                    eligible = eligible ?: sdkModel.paymentModel?.eligible.orFalse(),
                    selectable = selectable ?: sdkModel.paymentModel?.selectable.orFalse()
                )
            )
        }
    }

    private fun notifyIfNotEligible() {
        // Runs right after the channel is published, so the exception reaches the new checkout
        // collector.
        if (isEligible().not()) {
            onCheckoutClosedWithException(
                GFBNPLException(
                    message = "BNPL is not eligible",
                    errorCode = "SYSTEM_ERROR",
                    isEligible = false,
                    isSelectable = false
                )
            )
        }
    }

    /**
     * Checks if there is an existing transaction for the given orderId and the stored transactionId.
     * If there is, the sdk model state is updated with the result.
     * @param orderId The order ID to check
     * @return The existing transaction, or null if there is none
     */
    private suspend fun checkTransaction(amount: String?, orderId: String?): TransactionModel? {
        // Without a stored id, the result is null and no repository call is made.
        return transactionId?.let { id ->
            GFLogger.baseLog(
                level = GFLogLevel.D,
                message = "Checking transaction with id: $id, amount: $amount, orderId: $orderId",
                tag = "BNPL SDK"
            )

            // This return leaves checkTransaction directly with the outcome of the whole chain.
            return bnplCheckTransactionRepository.checkTransaction(
                transactionId = id,
                merchantId = configuration?.merchantId,
                orderId = orderId,
                amount = amount
            ).retryIfNeeded(
                clientId = configuration?.clientId,
                mobilePhoneNumber = configuration?.mobilePhoneNumber,
                sessionManager = bnplSessionManager
            ).catch {
                checkTransactionNewSdkModelCatchBlock(it)
            }.firstOrNull()?.apply {
                sdkModelState.value = this
            }?.transactionId?.let {
                transactionId = it
                TransactionModel(it)
            } ?: run {
                transactionId = null
                null
            }
        }
    }

    /**
     * Guard for the healthcheck. Returns true if a new healthcheck is needed, false otherwise.
     */
    private suspend fun needPerformHealthCheck(): Boolean {
        // Without registration there is nothing to check: the model is cleared, the flag is reset
        // and any waiter on the deferred is cancelled.
        val isRegistered = bnplSessionManager.checkLazyRegistered()
        if (!isRegistered) {
            GFLogger.baseLog(
                level = GFLogLevel.E,
                message = "BNPL is not registered, cannot perform healthcheck.",
                tag = "BNPL SDK"
            )
            sdkModelState.value = null
            healthCheckValid = false
            healthCheckDeferred?.cancel()
            return false
        }

        // The configured language is reapplied on every healthcheck; a change resets state, which
        // sets the valid flag to false before the test below.
        applyLanguage(configuration?.language)

        // The check is skipped when a valid result, a cached token and a model all exist and no
        // healthcheck is running; if any of these is missing, a healthcheck is needed.
        if (healthCheckValid && isSessionValid()) {
            val deferred = healthCheckDeferred
            if (deferred == null || !deferred.isActive) {
                GFLogger.baseLog(
                    level = GFLogLevel.D,
                    message = "healthcheck already initialized and active cache exists, skipping...",
                    tag = "BNPL SDK"
                )
                healthCheckDeferred?.cancel()
                return false
            }
        }
        return true
    }

    private fun isSessionValid(): Boolean {
        // Both a cached token for the configured client and a held model are required.
        return bnplSessionManager.isCachedTokenValid(configuration?.clientId) && sdkModelState.value != null
    }

    private suspend fun tryCompletingFromActiveState(): Boolean {
        // With no deferred, or one that is already done, there is nothing to wait for, and the
        // caller starts its own healthcheck.
        val deferred = healthCheckDeferred ?: return false
        if (!deferred.isActive) {
            return false
        }
        try {
            GFLogger.baseLog(level = GFLogLevel.D, message = "Awaiting existing healthcheck...", tag = "BNPL SDK")
            // This suspends until the running healthcheck gets its first model; a cancelled
            // deferred throws and gives false.
            deferred.await()
            // Completion alone is not enough: a reset during the wait leaves the flag false or the
            // model null.
            val isValid = healthCheckValid && sdkModelState.value != null
            if (isValid) {
                GFLogger.baseLog(
                    level = GFLogLevel.D,
                    message = "Existing healthcheck completed successfully.",
                    tag = "BNPL SDK"
                )
            } else {
                GFLogger.baseLog(
                    level = GFLogLevel.W,
                    message = "Existing healthcheck completed but state is not valid.",
                    tag = "BNPL SDK"
                )
            }
            return isValid
        } catch (e: CancellationException) {
            GFLogger.baseLog(
                level = GFLogLevel.W,
                message = "Existing healthcheck await was cancelled by caller. Will try to restart.",
                tag = "BNPL SDK"
            )
            return false
        } catch (e: Exception) {
            GFLogger.baseLog(
                level = GFLogLevel.E,
                throwable = e,
                message = "Error while awaiting existing healthcheck.",
                tag = "BNPL SDK"
            )
            return false
        }
    }

    /**
     * Starts a new healthcheck and completes its deferred once an sdk model arrives.
     */
    private suspend fun performNewHealthCheck(amount: String?) {
        GFLogger.baseLog(level = GFLogLevel.D, message = "Initiating new healthcheck.", tag = "BNPL SDK")
        // The deferred is published before state is cleared, so others see a running healthcheck
        // instead of a missing model.
        val deferred = CompletableDeferred<Unit>()
        healthCheckDeferred = deferred
        sdkModelState.value = null
        healthCheckValid = false

        bnplInitRepository.initialize(
            clientID = configuration?.clientId,
            mobilePhoneNumber = configuration?.mobilePhoneNumber,
            merchantId = configuration?.merchantId,
            amount = amount
        ).retryIfNeeded(
            clientId = configuration?.clientId,
            mobilePhoneNumber = configuration?.mobilePhoneNumber,
            sessionManager = bnplSessionManager
        ).catch {
            performNewHealthCheckCatchBlock(it)
        }.collectLatest { sdkModel ->
            sdkModelState.value = sdkModel
            healthCheckValid = true
            deferred.complete(Unit)
        }
    }

    fun resetState() {
        // Cancelling the deferred makes any waiting tryCompletingFromActiveState return false.
        healthCheckDeferred?.cancel()
        healthCheckDeferred = null
        healthCheckValid = false
        sdkModelState.value = null
        checkoutChannel = null
        amount = null
        transactionId = null

        // The session cache is cleared as well, so the next registration check starts fresh.
        bnplSessionManager.clearSessionCache()
    }

    private fun clearTransientState() {
        // The model and the valid flag stay, so a healthcheck can still be skipped after this.
        this.amount = null
        this.checkoutChannel = null
        this.transactionId = null
    }

    /**
     * Checks whether BNPL is available for the given amount.
     * @return A flow of the availability for the given amount
     */
    private suspend fun performCheckAmount(
        amount: String, currentSdkModel: BNPLSdkModel
    ): Flow<AvailablityModel> {
        // The mapping step comes before the retry and catch steps, so those also cover errors
        // raised while mapping.
        return bnplCheckAmountRepository.checkAmount(
            merchantId = configuration?.merchantId,
            amount = amount,
            bnplSdkModel = currentSdkModel,
        ).performCheckAmountMap(this)
            .retryIfNeeded(
                clientId = configuration?.clientId,
                mobilePhoneNumber = configuration?.mobilePhoneNumber,
                sessionManager = bnplSessionManager
            ).catch { throwable ->
                performCheckAmountCatchBlock(throwable)
            }
    }
}
