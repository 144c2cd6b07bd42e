package com.dorvano.core.feature.invoiceadd

import android.os.Looper
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.bottomsheetsapi.BottomSheetsApi
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.common.util.helper.LottieHelper
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.mapper.InvoiceInfoMapper
import com.dorvano.core.domain.model.dto.InvoiceCountryDTO
import com.dorvano.core.domain.usecase.invoice.AddInvoiceInfoUseCase
import com.dorvano.core.domain.usecase.invoice.CheckVknNumberUseCase
import com.dorvano.core.domain.usecase.invoice.DeleteInvoiceInfoUseCase
import com.dorvano.core.domain.usecase.invoice.GetInvoiceCountriesUseCase
import com.dorvano.core.domain.usecase.invoice.UpdateInvoiceInfoUseCase
import com.dorvano.core.feature.invoiceadd.event.InvoiceAddUiState
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.OnboardingRepository
import com.dorvano.core.ui.model.InvoiceAddFormData
import com.dorvano.core.ui.model.InvoiceAddFormFieldStatuses
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.market.api.datastore.APIDataStore
import com.dorvano.market.repository.InvoiceRepositoryImpl
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class InvoiceAddViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T

    private fun viewModel(currentCountry: String): InvoiceAddViewModel {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val repository = InvoiceRepositoryImpl(retrofit.create(APIDataStore::class.java), retrofit.create(ClientAPIGatewayCoreDataStore::class.java))
        val resources = fake<ResourceHelper>()
        val provider = CoreDependencyProvider(
            fake<ConfigurationRepository> { if (it == "getCurrentCountry") currentCountry else null },
            fake<KeyValueDataStore>(), fake<AnalyticsHelper>(), fake<GoogleOneTapAuthHelper>(), fake<ClientRepository>(),
            fake<OnboardingRepository>(), fake<EnvironmentRepository>(), fake<AddressRepository>(), fake<LottieHelper>(),
            fake<BottomSheetsApi>(), fake<NotificationSettingsHelper>(), resources, fake<LanguageHelper>(),
            fake<CommonHelper>(), ErrorMapper(resources), fake<Logger>()
        )
        val io = Dispatchers.Unconfined
        return InvoiceAddViewModel(
            provider, GetInvoiceCountriesUseCase(io, repository), CheckVknNumberUseCase(io, repository),
            DeleteInvoiceInfoUseCase(io, repository), AddInvoiceInfoUseCase(io, repository, InvoiceInfoMapper()),
            UpdateInvoiceInfoUseCase(io, repository, InvoiceInfoMapper())
        )
    }

    private fun awaitState(vm: InvoiceAddViewModel, done: (InvoiceAddUiState) -> Boolean): InvoiceAddUiState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(vm.uiState.value)) return vm.uiState.value
            Thread.sleep(20)
        }
        return vm.uiState.value
    }

    private fun countriesJson(vararg codes: String) = codes.joinToString(",", """{"result":{"code":0},"data":{"invoiceOptions":[""", "]}}") {
        """{"countryCode":"$it","requiresCompany":false,"requiresState":false,"requiresVknVerification":false}"""
    }

    @Test
    fun theCountriesShownStartWithTheUsersCurrentCountry() {
        server.enqueue(MockResponse().setBody(countriesJson("DE", "TR", "GB")))
        val vm = viewModel("TR")

        val state = awaitState(vm) { it is InvoiceAddUiState.GotCountries } as InvoiceAddUiState.GotCountries

        assertEquals(listOf("TR", "DE", "GB"), state.countries.map { it.countryCode })
    }

    @Test
    fun filteringKeepsOnlyTheCurrentCountryWhenItIsOfferedAndEverythingOtherwise() {
        repeat(4) { server.enqueue(MockResponse().setBody(countriesJson())) }
        val all = listOf(InvoiceCountryDTO("DE", false, false, false), InvoiceCountryDTO("TR", true, false, true))

        assertEquals(listOf(all[1]), viewModel("TR").filterCountries(all, true))
        assertEquals(all, viewModel("US").filterCountries(all, true))
        assertEquals(all, viewModel("TR").filterCountries(all, false))
        assertEquals(emptyList<InvoiceCountryDTO>(), viewModel("TR").filterCountries(null, true))
    }

    @Test
    fun anIncompleteCorporateFormFlagsEveryBadFieldAndSendsNothing() {
        server.enqueue(MockResponse().setBody(countriesJson("TR")))
        val vm = viewModel("TR")
        awaitState(vm) { it is InvoiceAddUiState.GotCountries }
        server.takeRequest()

        vm.handleAddInvoiceForSubmit(InvoiceAddFormData(vkn = "", title = "Ada", address = "", city = "X", invoiceType = 2))
        val state = awaitState(vm) { it is InvoiceAddUiState.SetErrorStatesToInvoiceInfoFormFields }

        assertEquals(
            InvoiceAddUiState.SetErrorStatesToInvoiceInfoFormFields(
                InvoiceAddFormFieldStatuses(
                    isVknNotValid = true, isTitleNotValid = true, isAddressNotValid = true,
                    isCityNotValid = false, isCountyNotValid = true, isTaxOfficeNotValid = true
                )
            ),
            state
        )
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS))
    }

    @Test
    fun aCompleteIndividualFormIsSubmittedAndTheAddedInvoiceShown() {
        server.enqueue(MockResponse().setBody(countriesJson("TR")))
        server.enqueue(MockResponse().setBody("""{"result":{"code":0},"data":{"addedInvoiceInfo":{"id":"inv-3","name":"Home"}}}"""))
        val vm = viewModel("TR")
        awaitState(vm) { it is InvoiceAddUiState.GotCountries }

        vm.handleAddInvoiceForSubmit(
            InvoiceAddFormData(vkn = "123", title = "  Ada   Lovelace ", address = "Street", city = "Istanbul", state = "Marmara", invoiceType = 1)
        )
        val state = awaitState(vm) { it is InvoiceAddUiState.OnFormSubmittedForAdd }

        assertEquals("inv-3", (state as InvoiceAddUiState.OnFormSubmittedForAdd).invoiceBO.id)
    }
}
