package com.dorvano.bottomsheets.ui.agreements

import android.os.Looper
import com.dorvano.bottomsheets.base.CoreRepositoryProvider
import com.dorvano.bottomsheets.data.mapper.BottomSheetsResponseMapper
import com.dorvano.bottomsheets.data.remote.BottomSheetsRemoteApiService
import com.dorvano.bottomsheets.data.repository.BottomSheetConfigRepositoryImpl
import com.dorvano.bottomsheets.data.repository.BottomSheetsRepositoryImpl
import com.dorvano.bottomsheets.domain.model.*
import com.dorvano.bottomsheets.domain.usecase.agreement.*
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.RemoveBottomSheetUseCase
import com.dorvano.bottomsheets.helper.AgreementHelperImpl
import com.dorvano.bottomsheets.ui.events.AgreementEvents
import com.dorvano.commonlibrary.network.*
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgreementViewModelTest {

    private class MemoryStore : KeyValueDataStore by unsupported() {
        private val lists = mutableMapOf<String, List<*>?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> getList(key: String, type: String) = lists[key]?.let { ArrayList(it as List<T>) }
        override fun putList(key: String, searches: List<*>?) { lists[key] = searches }
    }

    private val configuration = Proxy.newProxyInstance(
        ConfigurationRepository::class.java.classLoader, arrayOf(ConfigurationRepository::class.java)
    ) { _, method, _ ->
        if (method.name == "getConfig") ConfigBO(suggestedCountryCode = "TR") else throw UnsupportedOperationException(method.name)
    } as ConfigurationRepository

    /** The agreements endpoint */
    private var answer: NetworkResponse<Unit> = NetworkResponse.Success(Unit)
    private val bodies = mutableListOf<Map<String, Any>>()
    private val api = object : BottomSheetsRemoteApiService by unsupported() {
        override suspend fun acceptForcedAgreements(params: HashMap<String, Any>) = answer.also { bodies += params }
    }

    private val provider = CoreRepositoryProvider(configuration, MemoryStore())
    private val config = BottomSheetConfigRepositoryImpl(provider)
    private val repository = BottomSheetsRepositoryImpl(config, AgreementHelperImpl(), provider, api, BottomSheetsResponseMapper())
    private val viewModel = AgreementViewModel(
        AgreementEventsUseCase(unsupported(), AgreementHelperImpl(), config),
        GetForcedAgreementsDataUseCase(Dispatchers.Unconfined, repository),
        AcceptForcedAgreementUseCase(Dispatchers.Unconfined, repository, config),
        RemoveBottomSheetUseCase(Dispatchers.Unconfined, repository),
        provider
    )

    private val privacy = BottomSheetDomainModel(
        1, "Privacy", null, null, null, null, listOf(BottomSheetLinks("a1", "Terms", 1, "u"), BottomSheetLinks("a2", "Privacy", 2, "u")),
        BottomSheetPositiveButton("OK", BottomSheetPositiveButtonAction(1, BottomSheetPositiveButtonActionData(null, null, null, null), 0)),
        null, null, false
    )
    private val marketing = privacy.copy(type = 3, links = null, positiveButton = null)

    private fun run(action: () -> Unit): AgreementEvents {
        action()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.getEvents().value
    }

    @Test
    fun theCachedPrivacySheetIsShownAndAFailureWhenThereIsNone() {
        repository.saveBottomSheets(listOf(marketing, privacy))
        assertEquals(AgreementEvents.ForcedAgreementsData(privacy), run { viewModel.getForcedAgreements() })

        repository.saveBottomSheets(listOf(marketing))
        assertEquals(AgreementEvents.Failure, run { viewModel.getForcedAgreements() })
    }

    @Test
    fun acceptingSendsTheLinkIdsAndDropsOnlyThePrivacySheet() {
        repository.saveBottomSheets(listOf(privacy, marketing))

        assertEquals(AgreementEvents.AcceptAgreementAction, run { viewModel.acceptForcedAgreement(privacy) })

        assertEquals(listOf(mapOf("bottomSheetType" to 1, "agreements" to listOf("a1", "a2"), "countryCode" to "TR")), bodies)
        assertEquals(listOf(marketing), repository.getBottomSheets())
    }

    @Test
    fun aRefusedAcceptanceFailsAndKeepsTheSheet() {
        repository.saveBottomSheets(listOf(privacy))
        answer = NetworkResponse.Failure(Error(errorType = ErrorType.General))

        assertEquals(AgreementEvents.Failure, run { viewModel.acceptForcedAgreement(privacy) })

        assertEquals(listOf(privacy), repository.getBottomSheets())
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
