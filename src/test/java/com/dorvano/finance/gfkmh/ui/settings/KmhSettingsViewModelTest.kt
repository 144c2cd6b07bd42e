package com.dorvano.finance.gfkmh.ui.settings

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.settings.KmhSettingsRequest
import com.dorvano.finance.gfkmh.data.api.model.settings.KmhSettingsResponse
import com.dorvano.finance.gfkmh.data.api.model.settings.SettingsDtoResponse
import com.dorvano.finance.gfkmh.data.api.model.settings.update.KmhSettingsUpdateRequest
import com.dorvano.finance.gfkmh.data.api.model.successpage.KmhSuccessPageResponse
import com.dorvano.finance.gfkmh.data.datasource.settings.KmhSettingsDataSource
import com.dorvano.finance.gfkmh.data.repository.settings.KmhSettingsRepositoryImpl
import com.dorvano.finance.gfkmh.domain.model.enums.KmhSettingType
import com.dorvano.finance.gfkmh.domain.usecase.settings.KmhSettingsConstantsUseCase
import com.dorvano.finance.gfkmh.domain.usecase.settings.KmhSettingsUpdateUseCase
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
class KmhSettingsViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val bodies = mutableListOf<Any?>()
    private val api = Proxy.newProxyInstance(KmhApi::class.java.classLoader, arrayOf(KmhApi::class.java)) { _, method, args ->
        bodies.add(args?.firstOrNull { it !is Continuation<*> })
        when (method.name) {
            "postSettingsConstants" -> BaseResponse(success = true, data = KmhSettingsResponse(listOf(
                listOf(
                    SettingsDtoResponse(settingType = "AUTOMATIC_LIMIT_INCREASE", isEnabled = false),
                    SettingsDtoResponse(settingType = "AUTO_CREDIT_AND_CREDIT_CARD_PAYMENT", isEnabled = true)
                ),
                listOf(SettingsDtoResponse(title = "Statement", settingType = "STATEMENT"))
            )))
            "postSettingsUpdate" -> BaseResponse(success = true, data = KmhSuccessPageResponse(successMessage = "Saved"))
            else -> error("unexpected call ${method.name}")
        }
    } as KmhApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openedSettings(): KmhSettingsViewModel {
        val repository = KmhSettingsRepositoryImpl(KmhSettingsDataSource(api, dispatchers))
        return KmhSettingsViewModel(
            SavedStateHandle(mapOf("accountNumber" to "KMH-3")),
            KmhSettingsConstantsUseCase(Unconfined, repository),
            KmhSettingsUpdateUseCase(Unconfined, repository)
        ).also { idle() }
    }

    private fun KmhSettingsViewModel.switches() =
        moduleUIState.model!!.settingCategoryList!!.flatMap { it.settingList!! }.map { it.settingType to it.isEnabled }

    @Test
    fun eachSwitchFlipsOnlyItsOwnRowAndSendsOnlyItsOwnField() {
        val vm = openedSettings()
        assertEquals(KmhSettingsRequest("KMH-3"), bodies.single())

        vm.postKmhSettingUpdate(KmhSettingType.AUTOMATIC_LIMIT_INCREASE, true)
        idle()
        assertEquals(KmhSettingsUpdateRequest(accountNumber = "KMH-3", automaticLimitRaise = true), bodies.last())
        assertEquals(
            listOf(KmhSettingType.AUTOMATIC_LIMIT_INCREASE to true, KmhSettingType.AUTO_CREDIT_AND_CREDIT_CARD_PAYMENT to true, null to false),
            vm.switches()
        )
        assertTrue(vm.successFlow.value is GFUIState.Success)

        vm.postKmhSettingUpdate(KmhSettingType.AUTO_CREDIT_AND_CREDIT_CARD_PAYMENT, false)
        idle()
        assertEquals(KmhSettingsUpdateRequest(accountNumber = "KMH-3", payInstallmentsFromAccount = false), bodies.last())
        assertEquals(
            listOf(KmhSettingType.AUTOMATIC_LIMIT_INCREASE to true, KmhSettingType.AUTO_CREDIT_AND_CREDIT_CARD_PAYMENT to false, null to false),
            vm.switches()
        )
    }

    @Test
    fun withoutATypeNothingIsSentAndTheLastNamedRowFlips() {
        val vm = openedSettings()
        vm.postKmhSettingUpdate(KmhSettingType.AUTOMATIC_LIMIT_INCREASE, true)
        idle()
        val sent = bodies.size

        vm.postKmhSettingUpdate()
        idle()
        assertEquals(sent, bodies.size)
        assertEquals(KmhSettingType.AUTOMATIC_LIMIT_INCREASE to false, vm.switches().first())
    }
}
