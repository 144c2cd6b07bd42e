package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.notification

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.AllNotificationPreferencesRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.UpdateNotificationSettingItem
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.UpdateNotificationSettingRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileGetNotificationPreferencesResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileNotificationGroup
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileNotificationItem
import com.dorvano.finance.gfdashboard.data.datasource.profile.NotificationPreferencesDataSource
import com.dorvano.finance.gfdashboard.data.repository.profile.NotificationPreferencesRepositoryImpl
import com.dorvano.finance.gfdashboard.domain.usecase.profile.notificationpref.GetNotificationPreferencesUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.notificationpref.UpdateNotificationPreferencesUseCase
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
class NotificationPreferencesViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    /** A text pack that knows no keys: every lookup gives back an empty value. */
    private val textManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GFTextManager::class.java)) { _, method, _ ->
        when (method.returnType) { java.lang.Boolean.TYPE -> false; String::class.java -> ""; else -> null }
    } as GFTextManager

    private val sent = mutableListOf<Any?>()

    /** The Retrofit service; updates fail when [updatesFail]. */
    private fun api(response: ProfileGetNotificationPreferencesResponse, updatesFail: Boolean) =
        Proxy.newProxyInstance(ProfileApi::class.java.classLoader, arrayOf(ProfileApi::class.java)) { _, method, args ->
            sent.add(args?.firstOrNull { it !is Continuation<*> })
            when (method.name) {
                "getNotificationPreferences" -> BaseResponse(success = true, data = response)
                "updateNotificationPreferences", "updateAllNotificationPreferences" -> BaseResponse<Any?>(success = !updatesFail, data = "ok")
                else -> error("unexpected call ${method.name}")
            }
        } as ProfileApi

    private fun openedScreen(response: ProfileGetNotificationPreferencesResponse, updatesFail: Boolean = false): NotificationPreferencesViewModel {
        val repository = NotificationPreferencesRepositoryImpl(NotificationPreferencesDataSource(api(response, updatesFail), dispatchers))
        return NotificationPreferencesViewModel(
            SavedStateHandle(mapOf("sourceScreenType" to "PROFILE")),
            textManager,
            GetNotificationPreferencesUseCase(Unconfined, repository),
            UpdateNotificationPreferencesUseCase(Unconfined, repository),
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private val twoGroups = ProfileNotificationGroup(name = "Cards", code = "CARDS", preferences = listOf(
        ProfileNotificationItem(active = true, name = "Spending", code = "SPEND"),
        ProfileNotificationItem(active = null, name = null, code = "LIMIT"),
    ))

    private fun NotificationPreferencesViewModel.loaded(): PreferencesViewData = (uiState.value as GFUIState.Success).data

    @Test
    fun theLoadedListShowsEachPreferenceAndAToggledItemIsSavedAndPatchedInPlace() {
        val vm = openedScreen(ProfileGetNotificationPreferencesResponse(anyActive = true, mainGroups = listOf(twoGroups, ProfileNotificationGroup(code = "EMPTY"))))
        val loaded = vm.loaded()
        assertTrue(loaded.anyActive)
        assertEquals(listOf(listOf("SPEND" to true, "LIMIT" to false), emptyList()), loaded.sectionList.map { s -> s.items.map { it.id to it.active } })
        assertEquals(listOf("Spending", ""), loaded.sectionList[0].items.map { it.text.asString(textManager) })

        vm.onItemStateChanged("LIMIT", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UpdateNotificationSettingRequest(listOf(UpdateNotificationSettingItem("LIMIT", true))), sent.last())
        assertEquals(listOf("SPEND" to true, "LIMIT" to true), vm.loaded().sectionList[0].items.map { it.id to it.active })
    }

    @Test
    fun theMasterSwitchSavesAllAtOnceAndAFailedSaveLeavesTheListAsItWas() {
        val vm = openedScreen(ProfileGetNotificationPreferencesResponse(anyActive = true, mainGroups = listOf(twoGroups)))
        vm.setAllEnabled(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AllNotificationPreferencesRequest(false), sent.last())
        assertEquals(false, vm.loaded().anyActive)

        val failing = openedScreen(ProfileGetNotificationPreferencesResponse(anyActive = false, mainGroups = listOf(twoGroups)), updatesFail = true)
        failing.setAllEnabled(true)
        failing.onItemStateChanged("SPEND", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, failing.loaded().anyActive)
        assertEquals(listOf("SPEND" to true, "LIMIT" to false), failing.loaded().sectionList[0].items.map { it.id to it.active })
    }
}
