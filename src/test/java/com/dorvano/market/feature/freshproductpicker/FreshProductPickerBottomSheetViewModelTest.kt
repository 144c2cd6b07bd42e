package com.dorvano.market.feature.freshproductpicker

import android.os.Looper
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.AccessibilityHelper
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.api.model.WeightOption
import com.dorvano.market.api.model.WeightOptionsResponse
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.data.remote.datasource.freshpicker.FreshProductWeightPickerOptionsDataSource
import com.dorvano.market.domain.freshpicker.GetFreshProductWeightOptionsUseCase
import com.dorvano.market.repository.FreshProductWeightOptionsRepositoryImpl
import com.dorvano.market.repository.MarketRepositoryProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FreshProductPickerBottomSheetViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { name, _ -> error("unexpected $name") }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a.orEmpty().toList()) } as T

    private val products = mutableMapOf("p1" to MarketProductBO("p1").apply { orderCount = 3 })
    private val requests = mutableListOf<List<Any?>>()
    private var answer: Any? = null

    private val store = fake<StoreRepository> { name, args ->
        when (name) {
            "getProductById" -> products[args[0]]
            "getSelectedStoreId" -> "w1"
            else -> error(name)
        }
    }
    private val api = fake<MarketDiscoveryAPIDataStore> { name, args ->
        check(name == "weightOptions"); requests.add(args.dropLast(1)); answer
    }
    private val configuration = fake<ConfigurationRepository> { name, _ -> check(name == "getCurrentActiveService"); 1 }
    private val address = fake<AddressRepository> { _, _ -> AddressBO(id = "a1") }

    private val viewModel = FreshProductPickerBottomSheetViewModel(
        GetFreshProductWeightOptionsUseCase(
            FreshProductWeightOptionsRepositoryImpl(FreshProductWeightPickerOptionsDataSource(configuration) { api }),
            Dispatchers.Unconfined,
        ),
        address,
        MarketDependencyProvider(
            fake<AnalyticsHelper>(), fake<ClientRepository>(), configuration, fake<Logger>(), fake<MarketOrderWorkerProvider>(),
            fake<MarketRepositoryProvider> { _, _ -> store }, fake<ResourceHelper>(), fake<KeyValueDataStore>(), fake<AccessibilityHelper>(),
        ),
    )

    private val one = WeightOption("1 kg", 1, "10", null, null)
    private val five = WeightOption("5 kg", 5, "45", null, null)

    private fun open(productId: String, showUnits: Boolean?) {
        viewModel.initialize(productId, showUnits)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun state(action: () -> Unit = {}): FreshProductPickerViewState {
        action()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.getViewState().value
    }

    @Test
    fun theOptionsOfTheProductAreLoadedAndAChoiceIsTheChangeAgainstTheBasket() {
        val response = WeightOptionsResponse(listOf(one, five), null, 1)
        answer = NetworkResponse.Success(BaseResponse(response, null))

        open("p1", null)

        assertEquals(listOf<Any?>(1, "p1", "a1", "w1"), requests.single())
        assertEquals(FreshProductPickerViewState.WeightOptionsGot(response, 3), viewModel.getViewState().value)
        assertEquals(listOf<Any?>(response, 3, false, false),
            listOf(viewModel.getWeightOptions().value, viewModel.getCurrentAmount().value, viewModel.getIsLoading().value, viewModel.getShowUnitCountText().value))

        val p1 = products["p1"]
        assertEquals(FreshProductPickerViewState.WeightOptionSelected(p1, "p1", five, 2), state { viewModel.onWeightOptionSelected(five) })
        assertEquals(FreshProductPickerViewState.WeightOptionSelected(p1, "p1", one, -2), state { viewModel.onWeightOptionSelected(one) })
        val noAmount = WeightOption(null, null, null, null, null)
        assertEquals(-3, (state { viewModel.onWeightOptionSelected(noAmount) } as FreshProductPickerViewState.WeightOptionSelected).productAmountDifference)
        assertEquals(FreshProductPickerViewState.ShouldRemoveAllAmountOfProduct(p1, "p1", -3), state { viewModel.onTrashButtonClicked() })
        assertEquals(FreshProductPickerViewState.BottomSheetShouldClose, state { viewModel.closeProductPicker() })
    }

    @Test
    fun anEmptyOptionListOrAFailureFailsTheSheetAndAProductNotInTheStoreCountsAsNoneOrdered() {
        answer = NetworkResponse.Success(BaseResponse(WeightOptionsResponse(emptyList(), null, null), null))
        open("p1", true)
        assertEquals(FreshProductPickerViewState.WeightOptionsFailed, viewModel.getViewState().value)
        assertEquals(true, viewModel.getShowUnitCountText().value)

        answer = NetworkResponse.Failure<Nothing>(Error(code = 7, errorType = null))
        open("gone", false)
        assertEquals(listOf<Any?>(1, "gone", "a1", "w1"), requests.last())
        assertEquals(FreshProductPickerViewState.WeightOptionsFailed, viewModel.getViewState().value)
        assertEquals(0, viewModel.getCurrentAmount().value)
        assertEquals(FreshProductPickerViewState.ShouldRemoveAllAmountOfProduct(null, "gone", 0), state { viewModel.onTrashButtonClicked() })
        assertEquals(FreshProductPickerViewState.WeightOptionSelected(null, "gone", five, 5), state { viewModel.onWeightOptionSelected(five) })
    }
}
