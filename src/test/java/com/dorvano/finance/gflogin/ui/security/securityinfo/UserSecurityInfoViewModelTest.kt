package com.dorvano.finance.gflogin.ui.security.securityinfo

import android.os.Looper
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.countryselection.data.repository.CountryRepositoryImpl
import com.dorvano.finance.gfcommon.countryselection.domain.manager.GFCountryPickerManager
import com.dorvano.finance.gfcommon.countryselection.domain.mapper.CountryMapper
import com.dorvano.finance.gfcommon.countryselection.domain.usecase.GetDefaultCountryUseCase
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gflogin.data.api.LegacyApi
import com.dorvano.finance.gflogin.data.api.model.request.legacy.SecurityInfoRequest
import com.dorvano.finance.gflogin.data.api.model.response.legacy.SecurityInfoResponse
import com.dorvano.finance.gflogin.data.datasource.legacy.SecurityInfoDataSource
import com.dorvano.finance.gflogin.data.repository.legacy.SecurityInfoRepositoryImpl
import com.dorvano.finance.gflogin.domain.model.legacy.SecurityInfoModel
import com.dorvano.finance.gflogin.domain.usecase.legacy.SecureInfoUseCase
import com.hbb20.CCPCountry
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserSecurityInfoViewModelTest {

    private val sent = mutableListOf<SecurityInfoRequest>()
    private val answers = mutableListOf<BaseResponse<SecurityInfoResponse>>()
    private val session = mutableMapOf<String, Any?>()
    private val states = mutableListOf<GFUIState<SecurityInfoModel>>()
    private val askedCountries = mutableListOf<String>()

    /** The country picker library on the device. */
    private val countries = object : GFCountryPickerManager {
        override suspend fun getAllCountries(): List<CCPCountry> = emptyList()
        override suspend fun findCountryByNameCode(countryNameCode: String): CCPCountry {
            askedCountries += countryNameCode
            return CCPCountry("tr", "90", "Turkey", 0)
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun viewModel(): UserSecurityInfoViewModel {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyApi::class.java)) { _, m, a ->
            check(m.name == "verifySecurityInfo") { m.name }
            sent += a[0] as SecurityInfoRequest
            answers.removeAt(0)
        } as LegacyApi
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val sessionManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, m, a ->
            when {
                m.name == "refreshToken" -> { session["token"] = a[0]; null }
                m.name == "setIdNumber" -> { session["idNumber"] = a[0]; null }
                m.name == "getIdNumber" -> session["idNumber"]
                else -> null
            }
        } as SessionManager
        val vm = UserSecurityInfoViewModel(
            SecureInfoUseCase(Dispatchers.IO, SecurityInfoRepositoryImpl(sessionManager, SecurityInfoDataSource(api, dispatchers))),
            GetDefaultCountryUseCase(CountryRepositoryImpl(countries), CountryMapper()),
            sessionManager,
        )
        CoroutineScope(Dispatchers.Unconfined).launch { vm.securityInfoState.collect { states += it } }
        return vm
    }

    @Test
    fun thePhoneIsSentWithoutSpacesAndCountryCodeAndTheRestrictedTokenIsKept() {
        val vm = viewModel()
        waitUntil { vm.phoneNumberState.value != null }
        assertEquals(listOf("TR"), askedCountries)
        assertEquals("90" to true, vm.phoneNumberState.value!!.phoneNumberCode to vm.phoneNumberState.value!!.isSelectedCountry)

        answers += BaseResponse(success = true, data = SecurityInfoResponse(restrictedToken = "rt-1", cardExist = true, phoneNumber = "532*****67", shadowCardNumber = "SH-1"))
        vm.submitSecurityInfo("10000000146", "+90 532 123 45 67")
        waitUntil { states.any { it is GFUIState.Success } }

        assertEquals(listOf(SecurityInfoRequest("10000000146", "5321234567", "FORGOTTEN_PASSWORD")), sent)
        assertEquals("10000000146" to "rt-1", session["idNumber"] to session["token"])
        assertEquals("+90 532 123 45 67", vm.phoneNumber)
        val model = (states.last { it is GFUIState.Success } as GFUIState.Success).data
        assertEquals(Triple(true, "532*****67", "SH-1"), Triple(model.cardExist, model.phoneNumber, model.shadowCardNumber))
        // no expiry and no key give 0 and an empty text
        assertEquals(0L to "", model.expireTime to model.encryptionKey)
    }

    @Test
    fun aRefusedCustomerGetsAnErrorAndNoTokenIsStored() {
        val vm = viewModel()
        answers += BaseResponse(success = false, data = null)
        vm.submitSecurityInfo("10000000146", "5321234567")
        waitUntil { states.any { it is GFUIState.Error } }
        assertTrue(states.last() is GFUIState.Error)
        assertEquals(listOf(SecurityInfoRequest("10000000146", "5321234567", "FORGOTTEN_PASSWORD")), sent)
        assertEquals(null, session["token"])
        assertEquals("10000000146", session["idNumber"])
    }
}
