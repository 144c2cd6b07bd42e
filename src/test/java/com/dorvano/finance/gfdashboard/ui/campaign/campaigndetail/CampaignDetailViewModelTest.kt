package com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsActionType
import com.dorvano.finance.gfdashboard.data.api.CampaignApi
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignActionResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignDetailResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.ViewOfferDetailResponse
import com.dorvano.finance.gfdashboard.data.datasource.campaign.CampaignsDataSource
import com.dorvano.finance.gfdashboard.data.repository.campaign.CampaignRepositoryImpl
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignDetailUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignSaveAndForgetUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignSaveUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CampaignDetailViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val sent = mutableListOf<Any?>()

    private val api = Proxy.newProxyInstance(CampaignApi::class.java.classLoader, arrayOf(CampaignApi::class.java)) { _, method, args ->
        sent.add(args?.firstOrNull { it !is Continuation<*> })
        when (method.name) {
            "getCampaignDetail" -> BaseResponse(success = true, data = ViewOfferDetailResponse("DASHBOARD", "Offers", CampaignDetailResponse(
                id = "OF-1", title = "Cashback",
                buttons = listOf(CampaignActionResponse(text = "Join", type = "ACCEPT", buttonId = "B1"), CampaignActionResponse(text = "Later", type = "accept"), CampaignActionResponse(text = "No")))))
            "saveCampaign" -> BaseResponse<Any>(success = true, data = "saved")
            else -> error("unexpected call ${method.name}")
        }
    } as CampaignApi

    private fun openedDetail(): CampaignDetailViewModel {
        val repository = CampaignRepositoryImpl(CampaignsDataSource(api, dispatchers))
        return CampaignDetailViewModel(
            SavedStateHandle(mapOf("id" to "OF-1", "interactionPoint" to "DASHBOARD", "isLoginRequired" to "true", "source" to "OF-1")),
            CampaignDetailUseCase(Unconfined, repository),
            CampaignSaveAndForgetUseCase(Unconfined, repository),
            CampaignSaveUseCase(Unconfined, repository),
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun event(deeplink: List<Uri>?) = CampaignDetailEventData("Join", "12", "OF-1", "DASHBOARD", "B1", deeplink, null, "MX")

    @Test
    fun theDetailIsAskedWithTheScreensArgumentsAndItsButtonsKeepOnlyKnownTypes() {
        val vm = openedDetail()
        assertEquals(mapOf("id" to "OF-1", "interactionPoint" to "DASHBOARD", "source" to "OF-1"), sent.first())
        assertEquals("OF-1", vm.campaignId)
        val detail = (vm.detailStateFlow.value as GFUIState.Success).data
        assertEquals("OF-1", detail.id)
        assertEquals(listOf(DashboardCampaignsActionType.ACCEPT, DashboardCampaignsActionType.NONE, DashboardCampaignsActionType.NONE), detail.buttons!!.map { it.type })
        assertEquals(listOf("B1", null, null), detail.buttons!!.map { it.buttonId })
    }

    @Test
    fun aButtonWithoutALinkWaitsForTheSaveWhileALinkedOneSavesInTheBackground() {
        val vm = openedDetail()
        vm.onCampaignEvent(event(deeplink = null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CampaignRequest("OF-1", "DASHBOARD", "B1"), sent.last())
        assertTrue(vm.saveStateFlow.value is GFUIState.Success)

        val linked = openedDetail()
        linked.onCampaignEvent(event(deeplink = listOf(Uri.parse("app://offers/OF-1"))))
        shadowOf(Looper.getMainLooper()).idle()
        val request = sent.last() as CampaignRequest
        assertEquals("OF-1" to "DASHBOARD", request.id to request.interactionPoint)
        assertEquals(GFUIState.EMPTY, linked.saveStateFlow.value)
    }
}
