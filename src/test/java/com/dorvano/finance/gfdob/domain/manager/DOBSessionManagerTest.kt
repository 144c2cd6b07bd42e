package com.dorvano.finance.gfdob.domain.manager

import com.dorvano.finance.gfcore.di.GFClientConfigManager
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DOBSessionManagerTest {

    /** The device store: values kept per key and storage type. */
    private val stored = mutableMapOf<Pair<String, StorageType>, Any?>()
    private val storage = object : GFStorageManager {
        override fun <T> store(key: String, value: T?, clazz: Class<T>, storageType: StorageType) {
            stored[key to storageType] = value
        }
        override fun <T> retrieve(key: String, clazz: Class<T>, storageType: StorageType): T? =
            clazz.cast(stored[key to storageType])
    }

    private fun config(dobConfig: String?) = object : GFClientConfigManager {
        override fun <T> getClientConfig(key: String, clazz: Class<T>): T? =
            if (key == "dobConfig" && dobConfig != null) NetworkModule.provideRegularMoshi().adapter(clazz).fromJson(dobConfig) else null
        override fun setClientConfig(key: String, value: String) = Unit
        override fun setClientConfigs(config: HashMap<String, String>) = Unit
    }

    private fun manager(dobConfig: String? = null) = DOBSessionManager(storage, config(dobConfig))

    @Test
    fun aStoredAttemptIsRedirectedOnlyWhileTheRedirectFlagIsOn() {
        val session = manager()
        session.saveRegistrationAttemptUuid("uuid-1")
        assertTrue(session.hasRegistrationAttemptUuid())
        assertNull(session.getValidRegistrationAttemptUuid())
        assertFalse(session.isPreRegistrationApplication())

        session.setCallRedirectApiFlag(true)
        assertEquals("uuid-1", session.getValidRegistrationAttemptUuid())
        assertTrue(session.isPreRegistrationApplication())
        // the uuid is kept in secure storage and read back by a later session
        assertEquals("uuid-1", stored["registrationAttemptUuid" to StorageType.SECURE])
        assertEquals("uuid-1", manager().getValidRegistrationAttemptUuid())

        session.setCallRedirectApiFlag(false)
        assertNull(session.getValidRegistrationAttemptUuid())
    }

    @Test
    fun theEndOfASessionForgetsTheAttemptButKeepsTheInterruptionAndPhase() {
        val session = manager()
        session.saveRegistrationAttemptUuid("uuid-2")
        session.setCallRedirectApiFlag(true)
        session.setContinuedWithInterruption(true)
        session.setPhaseNavigationFromCode(9008)

        runBlocking { session.onSessionStop() }

        assertNull(session.getRegistrationAttemptUuidOrNull())
        assertFalse(session.hasRegistrationAttemptUuid())
        assertEquals(false, stored["callRedirectService" to StorageType.REGULAR])
        assertTrue(session.isContinuedWithInterruptionProcess())
        assertEquals("CUSTOMER_CANDIDATE_3B_TRANSACTION", manager().getPhaseNavigationOrNull())
    }

    @Test
    fun onlyTheTwoKnownNavigationCodesSetAPhase() {
        val session = manager()
        session.setPhaseNavigationFromCode(9007)
        assertEquals("CUSTOMER_CANDIDATE_2_INCOME", session.getPhaseNavigationOrNull())
        session.setPhaseNavigationFromCode(9006)
        assertNull(session.getPhaseNavigationOrNull())
        session.setPhaseNavigationFromCode(9008)
        session.setPhaseNavigationFromCode(null)
        assertNull(session.getPhaseNavigationOrNull())
    }

    @Test
    fun theRemoteConfigTurnsTheOnboardingOptionsOn() {
        val both = manager("""{"shouldShowOnlyAccount":true,"shouldFillGetirInfo":true}""")
        assertTrue(both.isShowOnlyAccountEnabled && both.isDobConfigPrimaryEnabled)
        val accountOnly = manager("""{"shouldShowOnlyAccount":true}""")
        assertTrue(accountOnly.isShowOnlyAccountEnabled)
        assertFalse(accountOnly.isDobConfigPrimaryEnabled)
        val none = manager()
        assertFalse(none.isShowOnlyAccountEnabled || none.isDobConfigPrimaryEnabled)
    }
}
