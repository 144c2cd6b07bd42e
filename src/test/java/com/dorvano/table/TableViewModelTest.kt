package com.dorvano.table

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.domainimpl.usecase.GetOnboardingDisplayStatusImpl
import com.dorvano.table.model.Destination
import com.dorvano.table.model.Onboarding
import com.dorvano.table.onboarding.OnboardingViewModel
import com.dorvano.table.persistenceimpl.storage.OnboardingStorageImpl
import com.dorvano.table.usecase.GetOnboardingUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TableViewModelTest {

    private val scope = CoroutineScope(Job() + Dispatchers.Unconfined)
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("table_onboarding", Context.MODE_PRIVATE)
    private val displayStatus = GetOnboardingDisplayStatusImpl(Dispatchers.Unconfined, OnboardingStorageImpl(prefs))
    private val destinations = mutableListOf<Destination>()

    @After
    fun stop() = scope.cancel()

    private fun start() = TableViewModel(scope, displayStatus).also { vm ->
        scope.launch { vm.destinations.collect { destinations.add(it) } }
        vm.scheduleNavigateToInitialDestination()
    }

    @Test
    fun aFirstVisitOpensOnboardingOnlyOnceTheScreenIsReady() {
        val vm = start()
        assertEquals(emptyList<Destination>(), destinations)

        vm.markReady()
        vm.markReady()

        assertEquals(listOf<Destination>(Destination.Onboarding), destinations)
    }

    @Test
    fun aUserWhoFinishedOnboardingGoesStraightHome() {
        OnboardingViewModel(scope, displayStatus, object : GetOnboardingUseCase {
            override fun invoke() = emptyFlow<Onboarding>()
        }).complete()

        start().markReady()

        assertEquals(listOf<Destination>(Destination.Home(TableAnalyticsHelper.Source.FOOD_DASHBOARD)), destinations)
    }
}
