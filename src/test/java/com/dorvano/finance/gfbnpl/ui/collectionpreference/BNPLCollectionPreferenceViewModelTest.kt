package com.dorvano.finance.gfbnpl.ui.collectionpreference

import android.os.Looper
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.application.input.AccountResponse
import com.dorvano.finance.gfbnpl.data.api.model.application.input.ToggleItemResponse
import com.dorvano.finance.gfbnpl.data.api.model.collectionpreference.constants.BNPLCollectionPreferenceConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.collectionpreference.update.BNPLCollectionPreferenceUpdateRequest
import com.dorvano.finance.gfbnpl.data.api.model.successpage.BNPLSuccessPageResponse
import com.dorvano.finance.gfbnpl.data.datasource.collectionpreference.BNPLCollectionPreferenceDataSource
import com.dorvano.finance.gfbnpl.data.repository.collectionpreference.BNPLCollectionPreferenceRepositoryImpl
import com.dorvano.finance.gfbnpl.domain.usecase.collectionpreference.BNPLCollectionPreferenceConstantsUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.collectionpreference.BNPLCollectionPreferenceUpdateUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BNPLCollectionPreferenceViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val bodies = mutableListOf<Any?>()

    private fun api(constants: BNPLCollectionPreferenceConstantsResponse) =
        Proxy.newProxyInstance(BNPLApi::class.java.classLoader, arrayOf(BNPLApi::class.java)) { _, method, args ->
            bodies.add(args?.firstOrNull { it !is Continuation<*> })
            when (method.name) {
                "postCollectionPreferenceConstants" -> BaseResponse(success = true, data = constants)
                "postCollectionPreferenceUpdate" -> BaseResponse(success = true, data = BNPLSuccessPageResponse(successMessage = "Saved"))
                else -> error("unexpected call ${method.name}")
            }
        } as BNPLApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openedScreen(constants: BNPLCollectionPreferenceConstantsResponse): BNPLCollectionPreferenceViewModel {
        val repository = BNPLCollectionPreferenceRepositoryImpl(BNPLCollectionPreferenceDataSource(api(constants), dispatchers))
        return BNPLCollectionPreferenceViewModel(
            BNPLCollectionPreferenceConstantsUseCase(Unconfined, repository),
            BNPLCollectionPreferenceUpdateUseCase(Unconfined, repository)
        ).also { idle() }
    }

    @Test
    fun onlyAChoiceThatDiffersFromTheLoadedOneCountsAsAChangeAndTheScreenChoiceIsSaved() {
        val vm = openedScreen(BNPLCollectionPreferenceConstantsResponse(
            toggleItem = ToggleItemResponse(isEnabled = true),
            accountList = listOf(AccountResponse(accountNumber = "A-1"), AccountResponse(accountNumber = "A-2", isSelected = true))
        ))
        assertEquals("A-2", vm.uiState.selectedAccountDetail!!.accountNumber)
        assertTrue(vm.uiState.selectedTogglePreference)
        assertFalse(vm.uiState.localHasChanges)

        vm.onTogglePreferenceChange(false)
        assertTrue(vm.uiState.localHasChanges)
        vm.onTogglePreferenceChange(true)
        assertFalse(vm.uiState.localHasChanges)

        val accounts = (vm.constantsState.value as GFUIState.Success).data.accounts!!
        vm.onAccountSelected(accounts[0])
        assertTrue(vm.uiState.localHasChanges)

        vm.submitUpdate()
        idle()
        assertEquals(BNPLCollectionPreferenceUpdateRequest("A-1", true), bodies.last())
        assertTrue(vm.updateState.value is GFUIState.Success)
    }

    @Test
    fun withoutAFlaggedAccountTheFirstIsUsedAndWithoutAccountsNoneIsSent() {
        val first = openedScreen(BNPLCollectionPreferenceConstantsResponse(
            accountList = listOf(AccountResponse(accountNumber = "A-1"), AccountResponse(accountNumber = "A-2"))
        ))
        assertEquals("A-1", first.uiState.selectedAccountDetail!!.accountNumber)
        assertFalse(first.uiState.selectedTogglePreference)

        val none = openedScreen(BNPLCollectionPreferenceConstantsResponse(
            toggleItem = ToggleItemResponse(isEnabled = false), accountList = emptyList()
        ))
        assertNull(none.uiState.selectedAccountDetail)
        none.toggleTogglePreference()
        none.submitUpdate()
        idle()
        assertEquals(BNPLCollectionPreferenceUpdateRequest(null, true), bodies.last())
    }
}
