@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.moov.campaign.impl.domain.usecase

import com.dorvano.moov.campaign.impl.data.remote.api.CampaignApiService
import com.dorvano.moov.campaign.impl.data.remote.datasource.CampaignRemoteDataSourceImpl
import com.dorvano.moov.campaign.impl.data.repository.CampaignRepositoryImpl
import com.dorvano.moov.campaign.impl.domain.model.CheckVoucherCodeUIModel
import com.dorvano.moov.campaign.impl.domain.model.CheckVoucherToastUIModel
import com.dorvano.moov.campaign.impl.presentation.NoCheckVoucher
import com.dorvano.moov.core.api.base.GenericNetworkException
import com.dorvano.moov.core.api.base.PopupException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CheckVoucherCodeUseCaseImplTest {

    private val server = MockWebServer().apply { start() }
    private val useCase = CheckVoucherCodeUseCaseImpl(
        CampaignRepositoryImpl(
            CampaignRemoteDataSourceImpl(
                Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                    .build().create(CampaignApiService::class.java)
            )
        ),
        Dispatchers.IO
    )

    @After
    fun tearDown() = server.shutdown()

    private fun check(code: Int, body: String, vehicleId: String? = null): Result<CheckVoucherCodeUIModel> {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        return runCatching { runBlocking { useCase.checkVoucherCode("SPRING", vehicleId, "home").first() } }
    }

    @Test
    fun theCodeIsSentWithItsVehicleAndTheAnswerCarriesItsToast() {
        val accepted = check(
            200,
            """{"data":{"isSuccessful":true,"voucherCode":"SPRING","toast":{"title":"Added","message":"10% off","iconUrl":"i.png"}}}""",
            vehicleId = "v1"
        ).getOrThrow()
        assertEquals("/marketing/check-voucher?voucherCode=SPRING&vehicleId=v1&source=home", server.takeRequest().path)
        assertEquals(CheckVoucherCodeUIModel(true, "SPRING", CheckVoucherToastUIModel("i.png", "10% off", "Added")), accepted)

        // no vehicle is left out of the query; missing fields read as a refused code without a toast
        val bare = check(200, """{"data":{}}""").getOrThrow()
        assertEquals("/marketing/check-voucher?voucherCode=SPRING&source=home", server.takeRequest().path)
        assertEquals(CheckVoucherCodeUIModel(false, "", null), bare)
    }

    @Test
    fun missingDataOrAServerResultFailsTheCheck() {
        assertTrue(check(200, """{"data":null}""").exceptionOrNull() is NoCheckVoucher)

        // a result message fails even a successful answer
        assertEquals(
            GenericNetworkException("Code expired", true, 3, 12),
            check(200, """{"data":{"isSuccessful":true},"result":{"message":"Code expired","code":12,"errorAction":3}}""")
                .exceptionOrNull()
        )
        val popup = check(
            422,
            """{"result":{"message":"Invalid","code":40,"popup":{"title":"Oops","message":"No such code","positiveButton":{"text":"OK"}}}}"""
        ).exceptionOrNull() as PopupException
        assertEquals(listOf("Oops", "No such code", "OK", "40"), listOf(popup.title, popup.message, popup.positiveButtonText, "${popup.code}"))
    }
}
