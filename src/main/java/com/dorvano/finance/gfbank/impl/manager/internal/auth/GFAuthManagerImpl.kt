/*
 * Adapts the FIBA SDK's login, registration and pin-change streams to the app's GFBankResult type
 * for the auth interface, choosing behavior from bankProviderManager.providerType on each call.
 * Each Flow-returning method's FIBA branch takes an SDK Flow of FibaResult and maps its five cases
 * one-to-one onto GFBankResult. In all methods but cancelAuth it also turns a thrown FibaException
 * into an emitted Error and moves upstream work to Dispatchers.IO. The three SDK managers are
 * fetched lazily from FibaSdk.getInstance() on first use and then reused by the instance. Only
 * activate writes state outside the flow, saving the returned token through userBasedTokenManager.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.misalix.gfsdk.api.FibaSdk
import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.exception.FibaException
import com.misalix.gfsdk.api.manager.FibaLoginManager
import com.misalix.gfsdk.api.manager.FibaPinChangeManager
import com.misalix.gfsdk.api.manager.FibaRegistrationManager
import com.dorvano.finance.gfbank.common.GFBankEvent
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.common.toGFBankEvent
import com.dorvano.finance.gfbank.common.toGFBankException
import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFAuthModel
import com.dorvano.finance.gfbank.model.GFOtpModel
import com.dorvano.finance.gfcore.manager.ProviderType
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Hilt keeps one instance per activity-retained component, so the lazily created SDK managers
 * below are fetched once and shared by every call made through that instance, across configuration
 * changes.
 */
@ActivityRetainedScoped
class GFAuthManagerImpl @Inject constructor(
    private val bankProviderManager: GFBankProviderManager,
    private val userBasedTokenManager: GFCommonBankContainer.GFUserBasedTokenManager
) : GFCommonBankContainer.AuthManager {

    /**
     * These Lazy fields are declared above the delegated properties at the end of the class
     * because initializers run top to bottom and the by expression is read during construction.
     * Moved below that property, this field would still be null when the property reads it. The
     * default lazy mode synchronizes the first access, so concurrent flows get the same manager.
     */
    private val loginManagerLazy = lazy { createLoginManager() }

    /**
     * FibaSdk.getInstance() is not touched for this manager until cancelAuth first reaches its
     * FIBA branch.
     */
    private val pinChangeManagerLazy = lazy { createPinChangeManager() }

    /**
     * Shared by register, otpResend and activate; whichever of them first runs a FIBA branch
     * triggers creation.
     */
    private val registrationManagerLazy = lazy { createRegistrationManager() }

    /**
     * This flow has no onStart, so the first value the collector sees is whatever the SDK emits
     * first. The flowOn at the end wraps the whole when result, so it covers both branches.
     */
    override fun login(): Flow<GFBankResult<GFAuthModel>> {
        // providerType is read on every call rather than cached, so the branch follows the
        // provider current when the flow is built. Any provider other than FIBA gets a one-value
        // flow holding the PinRequire event.
        return when (bankProviderManager.providerType) {
            // A FibaResult.Success carrying token "abc" becomes
            // GFBankResult.Success(GFAuthModel("abc")), and Loading(false) stays Loading(false).
            // Error and Event go through the shared converters and EMPTY maps to EMPTY, so one SDK
            // value yields exactly one result. The catch sees only exceptions from the SDK flow
            // and this map: a FibaException becomes a final Error value that ends the stream, and
            // anything else is rethrown to the collector.
            ProviderType.FIBA -> loginManager.login()
                .map { value ->
                    when (value) {
                        is FibaResult.Success -> GFAuthModel(value.data.token)
                            .run { GFBankResult.Success(this) }
                        is FibaResult.Error -> value.exception
                            .toGFBankException()
                            .run { GFBankResult.Error(this) }
                        is FibaResult.Event -> value.event
                            .toGFBankEvent()
                            .run { GFBankResult.Event(this) }
                        is FibaResult.Loading -> value.show
                            .run { GFBankResult.Loading(this) }
                        is FibaResult.EMPTY -> GFBankResult.EMPTY
                    }
                }.catch { cause ->
                    when (cause) {
                        is FibaException -> cause.toGFBankException()
                            .run { GFBankResult.Error(this) }
                            .also { emit(it) }
                        else -> throw cause
                    }
                }
            else -> flowOf(GFBankResult.Event(GFBankEvent.PinRequire))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The otpTimeout from the SDK result is copied unchanged into GFOtpModel. The identification
     * number is passed straight to the SDK with no checks here.
     */
    override fun register(identificationNumber: String): Flow<GFBankResult<GFOtpModel>> {
        return when (bankProviderManager.providerType) {
            // onStart comes after flowOn, so the Loading(true) emission runs in the collector's
            // context and reaches it before the SDK flow starts. A typical run is Loading(true),
            // then the SDK's own values, such as Loading(true) followed by Success.
            ProviderType.FIBA -> registrationManager.register(identificationNumber)
                .map { value ->
                    when (value) {
                        is FibaResult.Success -> GFOtpModel(value.data.otpTimeout)
                            .run { GFBankResult.Success(this) }
                        is FibaResult.Error -> value.exception
                            .toGFBankException()
                            .run { GFBankResult.Error(this) }
                        is FibaResult.Event -> value.event
                            .toGFBankEvent()
                            .run { GFBankResult.Event(this) }
                        is FibaResult.Loading -> value.show
                            .run { GFBankResult.Loading(this) }
                        is FibaResult.EMPTY -> GFBankResult.EMPTY
                    }
                }.catch { cause ->
                    when (cause) {
                        is FibaException -> cause.toGFBankException()
                            .run { GFBankResult.Error(this) }
                            .also { emit(it) }
                        else -> throw cause
                    }
                }.flowOn(Dispatchers.IO)
                .onStart { emit(GFBankResult.Loading(true)) }
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    /**
     * Maps registrationManager.confirmRegistration(), and Success carries the SDK's Unit payload
     * as is. Error conversion, IO dispatch and the leading Loading(true) work as in register.
     */
    override fun otpResend(): Flow<GFBankResult<Unit>> {
        return when (bankProviderManager.providerType) {
            ProviderType.FIBA -> registrationManager.confirmRegistration()
                .map { value ->
                    when (value) {
                        is FibaResult.Success -> value.data
                            .run { GFBankResult.Success(this) }
                        is FibaResult.Error -> value.exception
                            .toGFBankException()
                            .run { GFBankResult.Error(this) }
                        is FibaResult.Event -> value.event
                            .toGFBankEvent()
                            .run { GFBankResult.Event(this) }
                        is FibaResult.Loading -> value.show
                            .run { GFBankResult.Loading(this) }
                        is FibaResult.EMPTY -> GFBankResult.EMPTY
                    }
                }.catch { cause ->
                    when (cause) {
                        is FibaException -> cause.toGFBankException()
                            .run { GFBankResult.Error(this) }
                            .also { emit(it) }
                        else -> throw cause
                    }
                }.flowOn(Dispatchers.IO)
                .onStart { emit(GFBankResult.Loading(true)) }
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    /**
     * Drives loginManager.loginWithMfa() and maps its token into GFAuthModel the same way login
     * does, but here the collector first receives Loading(true).
     */
    override fun upgradeSession(): Flow<GFBankResult<GFAuthModel>> {
        return when (bankProviderManager.providerType) {
            ProviderType.FIBA -> loginManager.loginWithMfa()
                .map { value ->
                    when (value) {
                        is FibaResult.Success -> GFAuthModel(value.data.token)
                            .run { GFBankResult.Success(this) }
                        is FibaResult.Error -> value.exception
                            .toGFBankException()
                            .run { GFBankResult.Error(this) }
                        is FibaResult.Event -> value.event
                            .toGFBankEvent()
                            .run { GFBankResult.Event(this) }
                        is FibaResult.Loading -> value.show
                            .run { GFBankResult.Loading(this) }
                        is FibaResult.EMPTY -> GFBankResult.EMPTY
                    }
                }.catch { cause ->
                    when (cause) {
                        is FibaException -> cause.toGFBankException()
                            .run { GFBankResult.Error(this) }
                            .also { emit(it) }
                        else -> throw cause
                    }
                }.flowOn(Dispatchers.IO)
                .onStart { emit(GFBankResult.Loading(true)) }
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    /**
     * Maps pinChangeManager.confirmPinChange() with the same case table but has no catch or
     * flowOn. A FibaException thrown by the SDK flow therefore reaches the collector as an
     * exception, and the SDK flow runs in the collector's context.
     */
    override fun cancelAuth(): Flow<GFBankResult<Unit>> {
        return when (bankProviderManager.providerType) {
            ProviderType.FIBA -> pinChangeManager.confirmPinChange()
                .map { value ->
                    when (value) {
                        is FibaResult.Success -> value.data
                            .run { GFBankResult.Success(this) }
                        is FibaResult.Error -> value.exception
                            .toGFBankException()
                            .run { GFBankResult.Error(this) }
                        is FibaResult.Event -> value.event
                            .toGFBankEvent()
                            .run { GFBankResult.Event(this) }
                        is FibaResult.Loading -> value.show
                            .run { GFBankResult.Loading(this) }
                        is FibaResult.EMPTY -> GFBankResult.EMPTY
                    }
                }
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    /**
     * Because the map sits upstream of flowOn, saveToken runs on an IO thread. If saveToken throws
     * a FibaException, the catch below emits it as Error and no Success follows; any other
     * exception from it propagates to the collector.
     */
    override fun activate(): Flow<GFBankResult<GFAuthModel>> {
        return when (bankProviderManager.providerType) {
            ProviderType.FIBA -> registrationManager.loginAfterRegistration()
                .map { value ->
                    when (value) {
                        // The token is stored before the result is passed on
                        is FibaResult.Success -> value.data
                            .also { userBasedTokenManager.saveToken(it.token) }
                            .let { GFAuthModel(it.token) }
                            .run { GFBankResult.Success(this) }
                        is FibaResult.Error -> value.exception
                            .toGFBankException()
                            .run { GFBankResult.Error(this) }
                        is FibaResult.Event -> value.event
                            .toGFBankEvent()
                            .run { GFBankResult.Event(this) }
                        is FibaResult.Loading -> value.show.run {
                            // show is the SDK's loading flag and is forwarded as is, so a
                            // Loading(false) from the SDK still reaches the collector after the
                            // leading Loading(true).
                            GFBankResult.Loading(this)
                        }
                        is FibaResult.EMPTY -> GFBankResult.EMPTY
                    }
                }.catch { cause ->
                    when (cause) {
                        is FibaException -> cause.toGFBankException()
                            .run { GFBankResult.Error(this) }
                            .also { emit(it) }
                        else -> throw cause
                    }
                }.flowOn(Dispatchers.IO)
                .flowOn(Dispatchers.IO)
                .onStart { emit(GFBankResult.Loading(true)) }
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    /**
     * This is a suspend call, not a flow: it runs in the caller's context, returns once
     * loginManager.logout() returns, and does no result mapping or exception conversion, so SDK
     * exceptions reach the caller directly.
     */
    override suspend fun logout() {
        when (bankProviderManager.providerType) {
            ProviderType.FIBA -> loginManager.logout()
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    /**
     * Wraps loginManager.loginWithDevice() in the full pipeline: case mapping, FibaException
     * conversion, IO dispatch and a leading Loading(true).
     */
    override fun continueAsStandardLogin(): Flow<GFBankResult<GFAuthModel>> {
        return when (bankProviderManager.providerType) {
            ProviderType.FIBA -> loginManager.loginWithDevice()
                .map { value ->
                    when (value) {
                        is FibaResult.Success -> GFAuthModel(value.data.token)
                            .run { GFBankResult.Success(this) }
                        is FibaResult.Error -> value.exception
                            .toGFBankException()
                            .run { GFBankResult.Error(this) }
                        is FibaResult.Event -> value.event
                            .toGFBankEvent()
                            .run { GFBankResult.Event(this) }
                        is FibaResult.Loading -> value.show
                            .run { GFBankResult.Loading(this) }
                        is FibaResult.EMPTY -> GFBankResult.EMPTY
                    }
                }.catch { cause ->
                    when (cause) {
                        is FibaException -> cause.toGFBankException()
                            .run { GFBankResult.Error(this) }
                            .also { emit(it) }
                        else -> throw cause
                    }
                }.flowOn(Dispatchers.IO)
                .onStart { emit(GFBankResult.Loading(true)) }
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    /**
     * Wraps loginManager.loginWithOtp(). As in login there is no leading Loading(true), so loading
     * state comes only from the SDK's own Loading values.
     */
    override fun fastLogin(): Flow<GFBankResult<GFAuthModel>> {
        return when (bankProviderManager.providerType) {
            ProviderType.FIBA -> loginManager.loginWithOtp()
                .map { value ->
                    when (value) {
                        is FibaResult.Success -> GFAuthModel(value.data.token)
                            .run { GFBankResult.Success(this) }
                        is FibaResult.Error -> value.exception
                            .toGFBankException()
                            .run { GFBankResult.Error(this) }
                        is FibaResult.Event -> value.event
                            .toGFBankEvent()
                            .run { GFBankResult.Event(this) }
                        is FibaResult.Loading -> value.show
                            .run { GFBankResult.Loading(this) }
                        is FibaResult.EMPTY -> GFBankResult.EMPTY
                    }
                }.catch { cause ->
                    when (cause) {
                        is FibaException -> cause.toGFBankException()
                            .run { GFBankResult.Error(this) }
                            .also { emit(it) }
                        else -> throw cause
                    }
                }.flowOn(Dispatchers.IO)
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    /**
     * Reading this property reads loginManagerLazy.value, which creates the manager on first
     * access. login, upgradeSession, logout, continueAsStandardLogin and fastLogin all use it.
     */
    private val loginManager: FibaLoginManager by loginManagerLazy

    private val registrationManager: FibaRegistrationManager by registrationManagerLazy

    private val pinChangeManager: FibaPinChangeManager by pinChangeManagerLazy

    /**
     * The factories hold no instance state, so they live in a private companion. Each looks up
     * FibaSdk.getInstance() only when its lazy is first read, not when this class is constructed.
     */
    private companion object {
        private fun createLoginManager(): FibaLoginManager = FibaSdk.getInstance().loginManager

        private fun createRegistrationManager(): FibaRegistrationManager =
            FibaSdk.getInstance().registrationManager

        private fun createPinChangeManager(): FibaPinChangeManager = FibaSdk.getInstance().pinChangeManager
    }
}
