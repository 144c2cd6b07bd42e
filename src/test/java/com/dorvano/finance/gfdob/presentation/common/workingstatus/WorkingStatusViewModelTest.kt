package com.dorvano.finance.gfdob.presentation.common.workingstatus

import android.os.Looper
import com.dorvano.finance.gfanalytics.GFAnalyticsContainer
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfcomponents.components.gfdialog.InputStatus
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.datasource.DobCommonDataSource
import com.dorvano.finance.gfdob.data.datasource.PersonalInformationDataSource
import com.dorvano.finance.gfdob.data.repository.DobCommonRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.PersonalInformationRepositoryImpl
import com.dorvano.finance.gfdob.domain.analytics.DobAnalyticsInformationProvider
import com.dorvano.finance.gfdob.domain.usecase.BankCodeValueListUseCase
import com.dorvano.finance.gfdob.domain.usecase.CheckReferralEnabledUseCase
import com.dorvano.finance.gfdob.domain.usecase.DemographicUseCase
import com.dorvano.finance.gfdob.domain.usecase.SaveAcquisitionDetailsUseCase
import com.dorvano.finance.gfdob.domain.usecase.ValidateReferralUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class WorkingStatusViewModelTest {

    private val server = MockWebServer()
    private val requests = CopyOnWriteArrayList<Pair<String, String>>()
    private var referralAnswer = """{"success":true,"data":{"isValid":true}}"""

    @After
    fun stop() = server.shutdown()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun viewModel(): WorkingStatusViewModel {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                requests += path to request.body.readUtf8()
                return MockResponse().setBody(
                    when {
                        path.contains("get-list") -> """{"success":true,"data":{"listBankCodeValuesDto":{
                            "WORKING_STATUS":[{"code":"W1","description":"Employed"},{"code":"W2","description":"Student"}],
                            "OCCUPATION":[{"code":"O1","description":"Engineer"}],"SCHOOL":[{"code":"S1","description":"Tech"}]}}}"""
                        path.contains("referral/enabled") -> """{"success":true,"data":{"valid":true}}"""
                        path.contains("referral/validate") -> referralAnswer
                        else -> """{"success":true,"data":{"registrationAttemptUuid":"r-1"}}"""
                    }
                )
            }
        }
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(CardApplicationApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        // no install attribution is known, so nothing is saved for it
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GFAnalyticsContainer::class.java)) { _, _, _ -> null } as GFAnalyticsContainer
        val personal = PersonalInformationRepositoryImpl(PersonalInformationDataSource(api, dispatchers))
        val common = DobCommonRepositoryImpl(DobCommonDataSource(api, dispatchers))
        val vm = WorkingStatusViewModel(
            BankCodeValueListUseCase(Dispatchers.IO, personal),
            DemographicUseCase(Dispatchers.IO, personal),
            ValidateReferralUseCase(Dispatchers.IO, common),
            CheckReferralEnabledUseCase(Dispatchers.IO, common),
            SaveAcquisitionDetailsUseCase(Dispatchers.IO, common, DobAnalyticsInformationProvider(analytics)),
        )
        waitUntil { runCatching { vm.accountDemographicModel }.isSuccess }
        return vm
    }

    @Test
    fun theListsLoadAndTheAnswersForTheChosenStatusAreSent() {
        val vm = viewModel()
        val list = requests.first { it.first.contains("get-list") }.first
        listOf("OCCUPATION", "WORKING_STATUS", "SCHOOL", "SCHOOL_GRADE", "RISKY_SECTOR").forEach { assertTrue(list, list.contains(it)) }
        assertFalse(requests.any { it.first.contains("acquisition") })
        val lists = vm.accountDemographicModel
        assertEquals(listOf("W1", "W2"), lists.workingStatusInformation.bankCodeValues.map { it.code })
        assertFalse(lists.workingStatusInformation.isSearchable)
        assertTrue(lists.occupationInformation.isSearchable)

        val (employed, student) = lists.workingStatusInformation.bankCodeValues
        vm.setWorkingStatus(employed)
        vm.setOccupation(lists.occupationInformation.bankCodeValues.single())
        vm.setTextInput("Acme")
        // a new status drops the answers given for the old one
        vm.setWorkingStatus(student)
        assertNull(vm.occupationFlow.value)
        assertNull(vm.textInputFlow.value)
        vm.setUniversity(lists.schoolInformation.bankCodeValues.single())

        vm.submitDemographics()
        waitUntil { requests.any { it.first.contains("demographic") } }
        val body = JSONObject(requests.first { it.first.contains("demographic") }.second)
        assertEquals("W2" to "S1", body.getString("workingStatusCode") to body.getString("schoolId"))
        assertFalse(body.has("occupationCode") || body.has("company"))
    }

    @Test
    fun aReferralCodeIsAppliedOrShownInvalidWithTheServersMessage() {
        val vm = viewModel()
        vm.validateReferral("FRIEND10")
        assertEquals(InputStatus.CHECKING, vm.referralInputStatusFlow.value)
        waitUntil { vm.referralInputStatusFlow.value != InputStatus.CHECKING }
        assertEquals(InputStatus.APPLIED, vm.referralInputStatusFlow.value)
        assertEquals("FRIEND10", JSONObject(requests.first { it.first.contains("referral/validate") }.second).getString("code"))

        referralAnswer = """{"success":true,"data":{"isValid":false,"errorMessage":"Code expired"}}"""
        vm.validateReferral("OLD")
        waitUntil { vm.referralInputStatusFlow.value != InputStatus.CHECKING }
        assertEquals(InputStatus.INVALID("Code expired"), vm.referralInputStatusFlow.value)

        // a failed check shows no error on the field
        referralAnswer = """{"success":false,"messageBoxes":[{"title":"Try later"}]}"""
        vm.validateReferral("ANY")
        waitUntil { vm.referralInputStatusFlow.value != InputStatus.CHECKING }
        assertEquals(InputStatus.NONE, vm.referralInputStatusFlow.value)
    }
}
