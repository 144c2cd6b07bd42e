package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.detail

import android.os.Looper
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.model.response.previostripdetail.TaxiPreviousHistoryDetailResponse
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSourceImpl
import com.dorvano.getirtaxi.data.repository.RouteRepositoryImpl
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.CampaignItem
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.PaymentAmountsItem
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.RatingType
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.TaxiServiceFeeInvoiceDetail
import com.dorvano.getirtaxi.domain.usecase.previoustriphistory.detail.GetTripDetailUseCase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaxiPreviousTripHistoryTripDetailViewModelTest {

    private var answer: NetworkResponse<BaseResponse<TaxiPreviousHistoryDetailResponse>>? = null
    private val asked = mutableListOf<Any?>()
    private val api = Proxy.newProxyInstance(TaxiApiService::class.java.classLoader, arrayOf(TaxiApiService::class.java)) { _, m, args ->
        check(m.name == "getPreviousTripDetail") { m.name }
        asked += args[0]
        answer
    } as TaxiApiService
    private val local = Proxy.newProxyInstance(LocalDataSource::class.java.classLoader, arrayOf(LocalDataSource::class.java)) { _, m, _ ->
        error("no local call expected: ${m.name}")
    } as LocalDataSource

    private val viewModel = TaxiPreviousTripHistoryTripDetailViewModel(
        GetTripDetailUseCase(RouteRepositoryImpl(local, RemoteDataSourceImpl(api)), Dispatchers.Unconfined)
    )

    private fun trip(payment: String, rating: Int, driverRating: Double, campaign: String) = NetworkResponse.Success(
        Gson().fromJson<BaseResponse<TaxiPreviousHistoryDetailResponse>>(
            """{"data":{"driverInformation":{"driverName":"Ali","driverPlate":"34 T 1","driverRating":$driverRating},
              "addresses":{"startLocation":{"address":"Home","date":"10:00"},"endLocation":{"address":"Work","date":"10:30"}},
              "paymentDetails":{"paymentAmounts":[
                 {"feeDescription":"Trip","isHighlighted":false,"totalAmountText":"₺ 120.00"},
                 {"feeDescription":"Toll","isHighlighted":false,"totalAmountText":"₺ 0.00"},
                 {"feeDescription":"Total","isHighlighted":true,"totalAmountText":"₺ 120.50"}],"totalAmount":120,"creditCardAmount":0},
              "paymentType":{"bitaksiPaymentMethod":"$payment","paymentTypeDescription":{"paymentTypeHeaderText":"Card","paymentTypeDescriptionText":"2222 **** 1234"}},
              "review":{"rating":$rating},
              "campaign":$campaign,
              "serviceFeeInvoice":{"link":"https://inv/1","text":"Invoice"}}}""",
            object : TypeToken<BaseResponse<TaxiPreviousHistoryDetailResponse>>() {}.type
        )
    )

    private fun load(tripId: String): TaxiPreviousTripHistoryTripDetailEvent {
        viewModel.getTripHistoryDetail(tripId)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value
    }

    @Test
    fun aPaidTripShowsItsNonZeroFeesCardIconCampaignAndInvoice() {
        answer = trip("CARD", 0, 4.7, """{"bigImageUrl":"https://img","name":"Spring","description":"10% off"}""")
        val loaded = load("trip-8") as TaxiPreviousTripHistoryTripDetailEvent.DataLoaded
        val detail = loaded.detailResponse!!

        assertEquals(listOf<Any?>("trip-8"), asked)
        assertEquals(
            listOf(
                PaymentAmountsItem("Trip", "₺ 120.00", R.attr.colorOnBackground, R.dimen.taxi_info_label_header_text_size),
                PaymentAmountsItem("Total", "₺ 120.50", R.attr.colorPrimary, R.dimen.taxi_button_text_size)
            ),
            detail.paymentDetailItems
        )
        assertEquals(true, detail.paymentType?.isPaymentTypeCard)
        assertEquals(com.dorvano.R.drawable.ic_paymentoption_mastercard, detail.paymentType?.paymentIcon)
        assertEquals(true, detail.paymentType?.isMasterPassIconShown)
        assertEquals(RatingType.RATEABLE, detail.reviewResponse?.ratingType)
        assertEquals(4.7f, detail.driverInformation!!.driverRating, 0.001f)
        assertEquals(CampaignItem("https://img", "Spring", "10% off"), detail.campaignItem)
        assertEquals(TaxiServiceFeeInvoiceDetail("https://inv/1", "Invoice", null), loaded.taxiServiceFeeInvoiceDetail)
    }

    @Test
    fun cashRatedTripsKeepTheCashIconAndHideAnIncompleteCampaign() {
        answer = trip("GETIR_CASH_TL", 4, 0.6, """{"bigImageUrl":"https://img","name":"","description":"10% off"}""")
        val detail = (load("trip-9") as TaxiPreviousTripHistoryTripDetailEvent.DataLoaded).detailResponse!!

        assertEquals(false, detail.paymentType?.isPaymentTypeCard)
        assertEquals(com.dorvano.R.drawable.ic_cash, detail.paymentType?.paymentIcon)
        assertEquals(false, detail.paymentType?.isMasterPassIconShown)
        assertEquals(RatingType.UNRATEABLE, detail.reviewResponse?.ratingType)
        assertEquals(4, detail.reviewResponse?.rate)
        // a rating below one star counts as no rating
        assertEquals(0f, detail.driverInformation!!.driverRating, 0f)
        assertNull(detail.campaignItem)

        answer = NetworkResponse.Failure(Error(code = 404, errorType = ErrorType.Server.HandledException))
        assertEquals(404, (load("trip-10") as TaxiPreviousTripHistoryTripDetailEvent.Failure).promptModel.code)
    }
}
