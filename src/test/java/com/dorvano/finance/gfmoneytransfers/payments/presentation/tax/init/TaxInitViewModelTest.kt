package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.init

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi
import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.TaxDataSource
import com.dorvano.finance.gfmoneytransfers.payments.data.repository.TaxRepositoryImpl
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.tax.TaxInitUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TaxInitViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private val form = """{"success":true,"data":{"screenTitle":"Motor vehicle tax","components":[
        {"orderNo":2,"parameterName":"plate","textConfig":{"subscriberValue":"34 AB"}},
        {"orderNo":3,"parameterName":"office","dropdownConfig":{"values":[
            {"id":"34","name":"Istanbul","subDropdownConfig":{"values":[{"id":"34-1","name":"Kadikoy"}]}}]}},
        {"orderNo":1,"parameterName":"period","selectionConfig":{"values":[{"key":"Q1","value":"First"},{"key":"Q2","value":"Second"}]}}
    ]}}"""

    private fun loadedViewModel(): TaxInitViewModel {
        server.enqueue(MockResponse().setBody(form))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(PaymentApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val vm = TaxInitViewModel(SavedStateHandle(mapOf("taxId" to "mtv")), TaxInitUseCase(Dispatchers.IO, TaxRepositoryImpl(TaxDataSource(api, dispatchers))))
        val end = System.currentTimeMillis() + 5000
        while (vm.uiStateFlow.value !is GFUIState.Success && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm
    }

    private fun TaxInitViewModel.component(name: String) = modelFlow.value.getComponentsValue()!!.first { it.getParameterNameValue() == name }

    @Test
    fun theFormLoadsForItsTaxWithComponentsInTheirOrder() {
        val vm = loadedViewModel()
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/finance-payment-bff/tax/init", request.path)
        assertEquals("mtv", JSONObject(request.body.readUtf8()).getString("taxId"))

        assertEquals("Motor vehicle tax", vm.textFlow.value)
        assertEquals(listOf("period", "plate", "office"), vm.modelFlow.value.getComponentsValue()?.map { it.getParameterNameValue() })
        // without a selected item the first option is preselected; the text starts from the server's value
        assertEquals("Q1", vm.component("period").getSelectionConfigValue()?.selectedValue?.key)
        assertEquals("34 AB", vm.component("plate").getTextConfigValue()?.text)
    }

    @Test
    fun eachKindOfComponentTakesTheUsersValueInItsPlace() {
        val vm = loadedViewModel()
        vm.updateComponentValue(vm.component("plate"), "06 XY 1")
        vm.updateComponentValue(vm.component("period"), "Q2")
        // a district inside a city's sub list can be picked by its id
        vm.updateComponentValue(vm.component("office"), "34-1")

        assertEquals("06 XY 1", vm.component("plate").getTextConfigValue()?.text)
        assertEquals("Q2", vm.component("period").getSelectionConfigValue()?.selectedValue?.key)
        assertEquals("Kadikoy", vm.component("office").getDropdownConfigValue()?.selectedValue?.name)

        vm.updateComponentValue(vm.component("period"), "Q9")
        assertNull(vm.component("period").getSelectionConfigValue()?.selectedValue)
    }
}
