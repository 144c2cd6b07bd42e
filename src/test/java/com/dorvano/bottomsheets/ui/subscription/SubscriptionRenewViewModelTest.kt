package com.dorvano.bottomsheets.ui.subscription

import android.os.Looper
import com.dorvano.bottomsheets.base.CoreRepositoryProvider
import com.dorvano.bottomsheets.data.mapper.BottomSheetsResponseMapper
import com.dorvano.bottomsheets.data.remote.BottomSheetsRemoteApiService
import com.dorvano.bottomsheets.data.repository.BottomSheetConfigRepositoryImpl
import com.dorvano.bottomsheets.data.repository.BottomSheetsRepositoryImpl
import com.dorvano.bottomsheets.domain.model.*
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.RemoveBottomSheetUseCase
import com.dorvano.bottomsheets.domain.usecase.subscription.GetSubscriptionRenewDataUseCase
import com.dorvano.bottomsheets.domain.usecase.subscription.SubscriptionRenewEventsUseCase
import com.dorvano.bottomsheets.helper.AgreementHelperImpl
import com.dorvano.bottomsheets.ui.events.SubscriptionRenewEvents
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
class SubscriptionRenewViewModelTest {

    private class MemoryStore : KeyValueDataStore by unsupported() {
        private val lists = mutableMapOf<String, List<*>?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> getList(key: String, type: String) = lists[key]?.let { ArrayList(it as List<T>) }
        override fun putList(key: String, searches: List<*>?) { lists[key] = searches }
    }

    private val provider = CoreRepositoryProvider(unsupported<ConfigurationRepository>(), MemoryStore())
    private val repository = BottomSheetsRepositoryImpl(
        BottomSheetConfigRepositoryImpl(provider), AgreementHelperImpl(), provider,
        unsupported<BottomSheetsRemoteApiService>(), BottomSheetsResponseMapper()
    )
    private val viewModel = SubscriptionRenewViewModel(
        GetSubscriptionRenewDataUseCase(Dispatchers.Unconfined, repository),
        SubscriptionRenewEventsUseCase(Dispatchers.Unconfined, unsupported(), BottomSheetConfigRepositoryImpl(provider)),
        RemoveBottomSheetUseCase(Dispatchers.Unconfined, repository),
        provider
    )

    private fun renewal(actionType: Int, pageId: Int?) = BottomSheetDomainModel(
        2, "Renew", null, null, null, null, null,
        BottomSheetPositiveButton("Renew", BottomSheetPositiveButtonAction(actionType, BottomSheetPositiveButtonActionData(null, null, 2, pageId), 1)),
        null, null, true
    )
    private val marketing = BottomSheetDomainModel(3, "Consent", null, null, null, null, null, null, null, null, true)

    private fun run(action: () -> Unit): SubscriptionRenewEvents {
        action()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.getEvents().value
    }

    @Test
    fun theCachedRenewalSheetIsShownAndAFailureWhenThereIsNone() {
        repository.saveBottomSheets(listOf(marketing, renewal(3, 7)))
        assertEquals(SubscriptionRenewEvents.RenewSubscriptionData(renewal(3, 7)), run { viewModel.getSubscriptionRenewData() })

        repository.saveBottomSheets(listOf(marketing))
        assertEquals(SubscriptionRenewEvents.Failure, run { viewModel.getSubscriptionRenewData() })
    }

    @Test
    fun onlyARouteActionRenewsOpeningItsPageAndDroppingTheRenewalSheet() {
        repository.saveBottomSheets(listOf(renewal(1, 7), marketing))
        assertEquals(SubscriptionRenewEvents.Idle, run { viewModel.renewSubscription(renewal(1, 7)) })
        assertEquals(2, repository.getBottomSheets().size)

        assertEquals(SubscriptionRenewEvents.RenewSubscriptionAction(7), run { viewModel.renewSubscription(renewal(3, 7)) })
        assertEquals(listOf(marketing), repository.getBottomSheets())

        assertEquals(SubscriptionRenewEvents.RenewSubscriptionAction(0), run { viewModel.renewSubscription(renewal(3, null)) })
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
