/*
 * Builds background workers for the app-wide component: two workers that each get an executor, the
 * main thread and ConfigurationRepository, a market order worker chosen by the active service, and
 * a payment worker built from the client and payment repositories. All four providers are
 * @Singleton, so each worker is created once, on first injection.
 */
package com.dorvano.core.injection.dependencies

import com.dorvano.common.domain.executor.Executor
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.domain.executor.impl.ThreadExecutor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.domain.worker.MarketOrderWorker
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.domain.worker.impl.CountryDataBackgroundWorker
import com.dorvano.core.domain.worker.impl.LanguageBackgroundWorker
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreWorkerModule {


    @Provides
    @Singleton
    fun provideCountryDataBackgroundWorker(
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository
    ): CountryDataBackgroundWorker {
        // The executor comes from ThreadExecutor.getInstance() rather than the graph, so no Dagger
        // binding can replace it, for example in tests.
        val executor: Executor = ThreadExecutor.getInstance()
        return CountryDataBackgroundWorker(
            executor,
            mainThread,
            configurationRepository
        )
    }

    @Provides
    @Singleton
    fun provideLanguageBackgroundWorker(
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository
    ): LanguageBackgroundWorker {
        val executor: Executor = ThreadExecutor.getInstance()
        return LanguageBackgroundWorker(
            executor,
            mainThread,
            configurationRepository
        )
    }

    /**
     * The worker is chosen by the active service at the moment this singleton is first built; if
     * the active service changes later, every injection still receives that first worker.
     */
    @Provides
    @Singleton
    fun provideMarketOrderWorker(
        orderWorkerProvider: MarketOrderWorkerProvider,
        configurationRepository: ConfigurationRepository
    ): MarketOrderWorker =
        orderWorkerProvider.getWorkerForService(configurationRepository.getCurrentActiveService())

    @Provides
    @Singleton
    fun providePaymentWorker(
        clientRepository: ClientRepository,
        paymentRepository: PaymentRepository
    ) = PaymentWorker(clientRepository, paymentRepository)
}
