package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovApiService
import com.dorvano.getirmoov.data.remote.datasource.MoovRemoteDataSourceImpl
import com.dorvano.getirmoov.data.repository.MoovRepositoryImpl
import com.dorvano.getirmoov.domain.mapper.MoovPreRentTimerUIMapper
import com.dorvano.getirmoov.domain.mapper.MoovPriceRuleUIMapper
import com.dorvano.getirmoov.domain.mapper.MoovVehiclePreRentInfoUIMapper
import com.dorvano.moov.core.api.base.PopupException
import com.dorvano.moov.core.domain.model.MoovLocation
import com.dorvano.moov.core.domain.model.VehicleFeature
import com.dorvano.moov.core.domain.model.VehicleFuelType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GetVehiclePreRentInfoUseCaseTest {

    private val server = MockWebServer().apply { start() }
    private val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
        .build().create(MoovApiService::class.java)
    private val noLocal = Proxy.newProxyInstance(
        MoovLocalDataSource::class.java.classLoader, arrayOf(MoovLocalDataSource::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected local call ${method.name}") } as MoovLocalDataSource

    private val useCase = GetVehiclePreRentInfoUseCase(
        MoovRepositoryImpl(noLocal, MoovRemoteDataSourceImpl(api)),
        MoovVehiclePreRentInfoUIMapper(MoovPriceRuleUIMapper(), MoovPreRentTimerUIMapper()),
        Dispatchers.IO
    )

    @After
    fun tearDown() = server.shutdown()

    private fun preRent(json: String) = runBlocking {
        server.enqueue(MockResponse().setBody(json))
        useCase.observeVehiclePreRentInfo().single()
    }

    @Test
    fun theReservedVehicleIsShownWithItsFeatureFromTheFirstPriceRule() {
        val vehicle = preRent(
            """{"data":{"id":"v1","plate":"34 MV 1","fuelType":"electric","isFeatured":true,
                "location":{"lat":41.0,"lon":29.1},
                "priceRules":[{"id":1,"rule":"charging","amountWithSymbol":"₺10"},{"id":2,"rule":"fuel"}],
                "rentStartPhotoRequired":true,"rentContinueStickyAlert":{"title":"Hurry"}}}"""
        )
        assertEquals("/rent/pre-rent-info", server.takeRequest().path)
        assertEquals("34 MV 1", vehicle.plate)
        assertEquals(VehicleFuelType.Electric, vehicle.fuelType)
        assertEquals(MoovLocation(41.0, 29.1), vehicle.location)
        assertEquals(VehicleFeature.Charging, vehicle.vehicleFeature)
        assertEquals(listOf(1, 2), vehicle.priceRules?.map { it.id })
        assertTrue(vehicle.isPreRentPhotoRequired)
        assertFalse(vehicle.rentStartPhotoFourAngleIsOptional)
        assertEquals("Hurry" to "", vehicle.preRentTimer?.let { it.title to it.message })

        val plain = preRent("""{"data":{"fuelType":"petrol","isFeatured":false,"priceRules":[{"rule":"fuel"}]}}""")
        assertEquals(VehicleFuelType.Gas, plain.fuelType)
        assertNull(plain.vehicleFeature)
        assertNull(plain.preRentTimer)
    }

    @Test
    fun aServerMessageStopsTheScreenWithItsPopup() {
        try {
            preRent("""{"data":{"id":"v1"},"result":{"code":12,"message":"Reservation expired","popup":{"title":"Sorry","message":"Reservation expired"}}}""")
            fail("expected the popup")
        } catch (e: PopupException) {
            assertEquals("Sorry", e.title)
            assertEquals(12, e.code)
        }
    }
}
