package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.communicaton

import android.os.Looper
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.ProfileSaveCommunicationPreferencesRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileCommunicationPreferencesMailItemResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileCommunicationPreferencesResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileCommunicationPreferencesTelephoneItemResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileSaveCommunicationPreferencesResponse
import com.dorvano.finance.gfdashboard.data.datasource.profile.CommunicationPreferencesDataSource
import com.dorvano.finance.gfdashboard.data.repository.profile.CommunicationPreferencesRepositoryImpl
import com.dorvano.finance.gfdashboard.domain.usecase.profile.communicationpref.GetCommunicationPreferencesUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.communicationpref.SaveCommunicationPreferencesUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommunicationPreferencesViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    /** A text pack that knows no keys. */
    private val textManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GFTextManager::class.java)) { _, method, _ ->
        when (method.returnType) { java.lang.Boolean.TYPE -> false; String::class.java -> ""; else -> null }
    } as GFTextManager

    private val sent = mutableListOf<Any?>()

    /** The Retrofit service; saving fails when [saveFails]. */
    private fun api(preferences: ProfileCommunicationPreferencesResponse, saveFails: Boolean) =
        Proxy.newProxyInstance(ProfileApi::class.java.classLoader, arrayOf(ProfileApi::class.java)) { _, method, args ->
            sent.add(args?.firstOrNull { it !is Continuation<*> })
            when (method.name) {
                "getCommunicationPreferences" -> BaseResponse(success = true, data = preferences)
                "saveCommunicationPreferences" -> BaseResponse(success = !saveFails, data = ProfileSaveCommunicationPreferencesResponse("1"))
                else -> error("unexpected call ${method.name}")
            }
        } as ProfileApi

    private fun openedScreen(preferences: ProfileCommunicationPreferencesResponse, saveFails: Boolean = false): CommunicationPreferencesViewModel {
        val repository = CommunicationPreferencesRepositoryImpl(CommunicationPreferencesDataSource(api(preferences, saveFails), dispatchers))
        return CommunicationPreferencesViewModel(
            textManager,
            GetCommunicationPreferencesUseCase(Unconfined, repository),
            SaveCommunicationPreferencesUseCase(Unconfined, repository),
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun CommunicationPreferencesViewModel.rows(): List<Pair<String, Boolean>> =
        (uiStateFlow.value as GFUIState.Success<PreferencesViewData>).data.sectionList.single().items.map { it.id to it.active }

    private val allChannels = ProfileCommunicationPreferencesResponse(
        smsDelivery = "1", telephoneDelivery = "2", emailDelivery = "1",
        telephoneList = listOf(ProfileCommunicationPreferencesTelephoneItemResponse("555 000", false), ProfileCommunicationPreferencesTelephoneItemResponse("555 111", true)),
        mailList = listOf(ProfileCommunicationPreferencesMailItemResponse("a@b.c", null), ProfileCommunicationPreferencesMailItemResponse("main@b.c", true)),
    )

    @Test
    fun eachChannelShowsItsStateAndPreferredContactAndASwitchSavesOnlyThatChannel() {
        val vm = openedScreen(allChannels)
        assertEquals(listOf("smsDelivery" to true, "telephoneDelivery" to false, "emailDelivery" to true), vm.rows())
        val items = (vm.uiStateFlow.value as GFUIState.Success<PreferencesViewData>).data.sectionList.single().items
        assertEquals(listOf("555 111", "555 111", "main@b.c"), items.map { it.subText?.asString(textManager) })

        vm.savePreference("telephoneDelivery", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ProfileSaveCommunicationPreferencesRequest(telephoneDelivery = "1"), sent.last())
        assertEquals(listOf("smsDelivery" to true, "telephoneDelivery" to true, "emailDelivery" to true), vm.rows())

        vm.savePreference("emailDelivery", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ProfileSaveCommunicationPreferencesRequest(emailDelivery = "2"), sent.last())
        assertEquals("emailDelivery" to false, vm.rows().last())
    }

    @Test
    fun aChannelTheServerLeavesOutIsNotListedAndAFailedSaveKeepsTheSwitch() {
        val vm = openedScreen(ProfileCommunicationPreferencesResponse(smsDelivery = "2", emailDelivery = "1"), saveFails = true)
        assertEquals(listOf("smsDelivery" to false, "emailDelivery" to true), vm.rows())

        vm.savePreference("smsDelivery", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ProfileSaveCommunicationPreferencesRequest(smsDelivery = "1"), sent.last())
        assertEquals(listOf("smsDelivery" to false, "emailDelivery" to true), vm.rows())
    }
}
