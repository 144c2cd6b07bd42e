package com.dorvano.core.feature.onboarding.viewmodels

import android.os.Looper
import com.dorvano.common.util.ErrorMapper
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.dto.CountryDTO
import com.dorvano.core.feature.onboarding.model.CountryUiModel
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountryListViewModelTest {

    private val selectedPositions = mutableListOf<Int>()
    private val countries = listOf(
        CountryDTO(key = "TR", name = "Turkey", flag = "tr.png", code = "90", format = "XXX", limit = 10, trunkPrefix = "0"),
        CountryDTO(key = "GB", name = "United Kingdom", code = "44"),
        CountryDTO(key = "DE", name = "Germany", code = "49")
    )

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T = fakeOf(T::class.java, answer)

    @Suppress("UNCHECKED_CAST")
    private fun <T> fakeOf(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T

    /** The shared screen dependencies: the given ones, and a do-nothing fake for every other one. */
    private fun provider(vararg given: Any): CoreDependencyProvider {
        val constructor = CoreDependencyProvider::class.java.constructors.single()
        return constructor.newInstance(*constructor.parameterTypes.map { type ->
            given.firstOrNull { type.isInstance(it) } ?: fakeOf(type)
        }.toTypedArray()) as CoreDependencyProvider
    }

    private fun viewModel(): CountryListViewModel {
        val configuration = fake<ConfigurationRepository> { name, args ->
            when (name) {
                "getCountries" -> countries
                "setSelectedTabPosition" -> { selectedPositions += args[0] as Int; null }
                else -> null
            }
        }
        val resources = fake<ResourceHelper>()
        val provider = provider(configuration, resources, ErrorMapper(resources))
        return CountryListViewModel(provider).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun everyCountryIsListedWithAPlusDialCodeAndItsPosition() {
        val vm = viewModel()

        assertEquals(
            CountryUiModel("tr.png", "+90", 10, "XXX", "TR", "0", "Turkey", 0),
            vm.countries.value.first()
        )
        assertEquals(listOf("+90" to 0, "+44" to 1, "+49" to 2), vm.countries.value.map { it.code to it.absolutePosition })
    }

    @Test
    fun searchingMatchesNameOrCodeIgnoringCaseAndKeepsTheOriginalPositions() {
        val vm = viewModel()

        vm.filterCountries("GERM")
        assertEquals(listOf("DE" to 2), vm.countries.value.map { it.key to it.absolutePosition })
        vm.filterCountries("+44")
        assertEquals(listOf("GB"), vm.countries.value.map { it.key })
        vm.filterCountries("xyz")
        assertEquals(emptyList<CountryUiModel>(), vm.countries.value)
        vm.filterCountries("")
        assertEquals(3, vm.countries.value.size)

        vm.selectCountry(2)
        assertEquals(listOf(2), selectedPositions)
    }
}
