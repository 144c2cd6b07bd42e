package com.dorvano.finance.gfdob.presentation.common.income

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.datasource.PersonalInformationDataSource
import com.dorvano.finance.gfdob.data.repository.PersonalInformationRepositoryImpl
import com.dorvano.finance.gfdob.domain.model.TaxInformationModel
import com.dorvano.finance.gfdob.domain.usecase.GetBankCodeValueUseCase
import com.dorvano.finance.gfdob.domain.usecase.IncomeInformationUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IncomeViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun viewModel(): IncomeViewModel {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"bankCodeValueDtos":[{"code":"US","description":"USA"},{"code":"DE","description":"Germany"}]}}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(CardApplicationApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val repository = PersonalInformationRepositoryImpl(PersonalInformationDataSource(api, dispatchers))
        val vm = IncomeViewModel(IncomeInformationUseCase(Dispatchers.IO, repository), GetBankCodeValueUseCase(Dispatchers.IO, repository), SavedStateHandle())
        waitUntil { vm.getUnselectedBankCodes().isNotEmpty() }
        assertEquals("/onboarding/bank-code-value?bankCodeValueType=FOREIGN_COUNTRY", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        return vm
    }

    @Test
    fun foreignTaxRowsAreSentWithTheIncomeOnlyWhenTheUserPaysTaxAbroad() {
        val vm = viewModel()
        val us = vm.getUnselectedBankCodes().first { it.code == "US" }
        vm.setTaxInformationAt(0, TaxInformationModel(country = us, taxIdentityNumber = "123"))
        // a country already chosen is not offered again
        assertEquals(listOf("DE"), vm.getUnselectedBankCodes().map { it.code })

        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"cartLimit":"40.000"}}"""))
        vm.setAmount("25.000")
        vm.setAgreement(true)
        vm.submitIncome()
        waitUntil { vm.incomeValue.isNotEmpty() }

        val body = JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("25000", body.getString("income"))
        assertEquals(true, body.getBoolean("taxpayerAbroad"))
        val row = body.getJSONArray("fatcaDtoList").getJSONObject(0)
        assertEquals("US" to "123", row.getString("countryCode") to row.getString("vkn"))
        assertEquals("40.000", vm.incomeValue)

        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"cartLimit":"1"}}"""))
        vm.setAgreement(false)
        vm.submitIncome()
        val withoutAgreement = JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals(0, withoutAgreement.getJSONArray("fatcaDtoList").length())
    }

    @Test
    fun aTaxRowCountsWithACountryAndANumberOrReasonAndTheFormKeepsOneRow() {
        val vm = viewModel()
        val de = vm.getUnselectedBankCodes().first { it.code == "DE" }
        vm.setTaxInformation(
            listOf(
                TaxInformationModel(country = de, taxExplanation = "not issued"),
                TaxInformationModel(country = de),
                TaxInformationModel(taxIdentityNumber = "9")
            )
        )
        assertEquals(listOf("not issued"), vm.getValidTaxInformation().map { it.taxExplanation })

        vm.setAgreement(true)
        vm.setTaxInformation(listOf(TaxInformationModel(country = de)))
        vm.removeTaxInformation(0)
        // removing the last row clears the agreement and leaves one blank row
        assertEquals(listOf(TaxInformationModel()), vm.taxInformation.value)
        assertFalse(vm.agreement.value)
    }
}
