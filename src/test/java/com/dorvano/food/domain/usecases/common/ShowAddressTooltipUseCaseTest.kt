package com.dorvano.food.domain.usecases.common

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.domain.model.business.SelectedAddressFarTooltip
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.food.domain.responseevents.common.ResponseEventAddressTooltip
import com.dorvano.food.domain.responseevents.common.ResponseEventAddressTooltip.SendAddressTooltipShownEvent
import com.dorvano.food.domain.responseevents.common.ResponseEventAddressTooltip.ShowAddressTooltip
import com.dorvano.food.domain.responseevents.common.ResponseEventAddressTooltip.UpdateAddress
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// distances are measured with android.location.Location
@RunWith(RobolectricTestRunner::class)
class ShowAddressTooltipUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val home = AddressBO(id = "a1", lat = 41.0, lon = 29.0)
    private var destination: AddressBO? = home
    private var firstLaunch = true
    private var here: LatLon? = null // null: the location lookup fails
    private val firstLaunchWrites = mutableListOf<Any?>()
    private var locationAsked = false

    private val useCase = ShowAddressTooltipUseCase(
        fake<LocationHelper> { _, args ->
            locationAsked = true
            val callback = args[0] as LocationHelper.GetLastKnownLocationCallback
            here?.let { callback.onLocationReceived(it) } ?: callback.onFailure()
        },
        fake<ClientRepository> { name, _ -> check(name == "isFirstLaunch"); firstLaunch },
        fake<ConfigurationRepository> { name, args ->
            when (name) {
                "isDebugMode" -> true
                "getConfig" -> ConfigBO(selectedAddressFarTooltip = SelectedAddressFarTooltip(500, true, "Is this your address?"))
                "setFirstLaunch" -> firstLaunchWrites.add(args[0]).let { null }
                else -> error(name)
            }
        },
        fake<AddressRepository> { name, _ -> check(name == "getDestinationAddress"); destination },
        Dispatchers.Unconfined,
    )

    private fun run(): List<ResponseEventAddressTooltip> = runBlocking { useCase(home).toList() }

    @Test
    fun beingFartherThanTheConfiguredDistanceShowsTheTooltipOnce() {
        here = LatLon(41.1, 29.0) // about 11 km away
        assertEquals(listOf(UpdateAddress(home), SendAddressTooltipShownEvent, ShowAddressTooltip("Is this your address?")), run())
        assertEquals(listOf<Any?>(true), firstLaunchWrites)
    }

    @Test
    fun beingCloseOrHavingNoLocationShowsNoTooltip() {
        here = LatLon(41.001, 29.0) // about 110 m away
        assertEquals(listOf(UpdateAddress(home)), run())
        assertEquals(emptyList<Any?>(), firstLaunchWrites)

        here = null
        assertEquals(listOf(UpdateAddress(home)), run())
        assertEquals(listOf<Any?>(true), firstLaunchWrites)
    }

    @Test
    fun laterLaunchesAndAMissingAddressDoNothing() {
        firstLaunch = false
        assertEquals(emptyList<ResponseEventAddressTooltip>(), run())

        firstLaunch = true
        destination = null
        assertEquals(emptyList<ResponseEventAddressTooltip>(), run())
        assertEquals(false, locationAsked)
    }
}
