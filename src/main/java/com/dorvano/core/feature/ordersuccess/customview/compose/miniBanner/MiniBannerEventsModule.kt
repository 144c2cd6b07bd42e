/*
 * Supplies the mini banner analytics use cases to Hilt's application-wide graph. Four providers
 * each build one event use case from the same IO dispatcher, client repository, configuration
 * repository and analytics helper. A fifth provider combines those four into a single events use
 * case. Dagger resolves the composite's arguments from the sibling providers, so declaration order
 * inside the object does not matter.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose.miniBanner

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.feature.minibanner.event.MiniBannerClickedEventUseCase
import com.dorvano.common.feature.minibanner.event.MiniBannerDisplayedEventUseCase
import com.dorvano.common.feature.minibanner.event.MiniBannerEventsUseCase
import com.dorvano.common.feature.minibanner.event.MiniBannerResultsEventUseCase
import com.dorvano.common.feature.minibanner.event.MiniBannerScrolledEventUseCase
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.IoDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Installed in SingletonComponent, so every binding here lives as long as the application
 * component and can be injected anywhere that component reaches.
 */
@Module
@InstallIn(SingletonComponent::class)
object MiniBannerEventsModule {

    /**
     * Singleton scope gives one clicked-event instance per component, and every injection receives
     * that same object. The IoDispatcher qualifier selects the dispatcher bound under that
     * annotation rather than an unqualified one.
     */
    @Provides
    @Singleton
    fun provideMiniBannerClickedEventUseCase(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        clientRepository: ClientRepository,
        configurationRepository: ConfigurationRepository,
        analyticsHelper: AnalyticsHelper
    ): MiniBannerClickedEventUseCase {
        return MiniBannerClickedEventUseCase(
            dispatcher,
            clientRepository,
            configurationRepository,
            analyticsHelper
        )
    }

    @Provides
    @Singleton
    fun provideMiniBannerDisplayedEventUseCase(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        clientRepository: ClientRepository,
        configurationRepository: ConfigurationRepository,
        analyticsHelper: AnalyticsHelper
    ): MiniBannerDisplayedEventUseCase {
        return MiniBannerDisplayedEventUseCase(
            dispatcher,
            clientRepository,
            configurationRepository,
            analyticsHelper
        )
    }

    /**
     * Takes the four single-event use cases from the providers in this object, so the composite
     * holds the same singleton instances that are injected directly elsewhere.
     */
    @Provides
    @Singleton
    fun provideMiniBannerEventsUseCase(
        miniBannerDisplayedEventUseCase: MiniBannerDisplayedEventUseCase,
        miniBannerResultsEventUseCase: MiniBannerResultsEventUseCase,
        miniBannerClickedEventUseCase: MiniBannerClickedEventUseCase,
        miniBannerScrolledEventUseCase: MiniBannerScrolledEventUseCase
    ): MiniBannerEventsUseCase {
        // Passed positionally in displayed, results, clicked, scrolled order, which must follow
        // the constructor's parameter order.
        return MiniBannerEventsUseCase(
            miniBannerDisplayedEventUseCase,
            miniBannerResultsEventUseCase,
            miniBannerClickedEventUseCase,
            miniBannerScrolledEventUseCase
        )
    }

    /**
     * Built like the clicked and displayed providers; a dependency added to this constructor must
     * also become a parameter here.
     */
    @Provides
    @Singleton
    fun provideMiniBannerResultsEventUseCase(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        clientRepository: ClientRepository,
        configurationRepository: ConfigurationRepository,
        analyticsHelper: AnalyticsHelper
    ): MiniBannerResultsEventUseCase {
        return MiniBannerResultsEventUseCase(
            dispatcher,
            clientRepository,
            configurationRepository,
            analyticsHelper
        )
    }

    @Provides
    @Singleton
    fun provideMiniBannerScrolledEventUseCase(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        clientRepository: ClientRepository,
        configurationRepository: ConfigurationRepository,
        analyticsHelper: AnalyticsHelper
    ): MiniBannerScrolledEventUseCase {
        return MiniBannerScrolledEventUseCase(
            dispatcher,
            clientRepository,
            configurationRepository,
            analyticsHelper
        )
    }

}
