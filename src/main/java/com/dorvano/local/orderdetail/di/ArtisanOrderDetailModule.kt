/*
 * Wires the order-detail screen for Hilt at activity scope, so each activity instance gets one
 * presenter, one router and one interactor. The presenter is exposed only as the interactor's
 * output type and is injected into the interactor, which is how interactor results reach the
 * presenter. The presenter and router both receive the injected activity context cast to
 * ArtisanOrderDetailActivity and wrapped in weak references. Everything else comes from the wider
 * dependency graph.
 */
package com.dorvano.local.orderdetail.di

import android.content.Context

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.local.orderdetail.ArtisanOrderDetailInteractor
import com.dorvano.local.orderdetail.ArtisanOrderDetailInteractorInput
import com.dorvano.local.orderdetail.ArtisanOrderDetailInteractorOutput
import com.dorvano.local.orderdetail.ArtisanOrderDetailPresenter
import com.dorvano.local.orderdetail.ArtisanOrderDetailRouter
import com.dorvano.local.orderdetail.domain.mapper.OrderDetailProductsUIModelMapper
import com.dorvano.local.orderdetail.domain.mapper.OrderReturnRequestAvailabilityUIModelMapper
import com.dorvano.local.orderdetail.ui.ArtisanOrderDetailActivity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class ArtisanOrderDetailModule {

    @Provides
    @ActivityScoped
    fun provideInteractorOutput(
        @ActivityContext artisanOrderDetailActivity: Context,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): ArtisanOrderDetailInteractorOutput {
        // The cast requires the activity context to be an ArtisanOrderDetailActivity, otherwise
        // construction throws a ClassCastException. After the cast, Kotlin smart-casts the
        // parameter, which is why the activity is passed twice and why contextSelf and
        // promptCallback can be read from it below.
        return ArtisanOrderDetailPresenter(
            mainThread,
            WeakReference(artisanOrderDetailActivity as ArtisanOrderDetailActivity),
            WeakReference(artisanOrderDetailActivity),
            PromptFactoryImpl(
                WeakReference(artisanOrderDetailActivity.contextSelf),
                WeakReference(artisanOrderDetailActivity.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }

    @Provides
    @ActivityScoped
    fun provideRouter(
        @ActivityContext artisanOrderDetailActivity: Context,
        baseRouter: BaseRouter
    ): ArtisanOrderDetailRouter {
        // Same cast as for the presenter. The router holds the activity only weakly, so its
        // activity-dependent calls become no-ops once the activity is collected.
        return ArtisanOrderDetailRouter(
            WeakReference(artisanOrderDetailActivity as ArtisanOrderDetailActivity),
            baseRouter
        )
    }

    /**
     * Requesting ArtisanOrderDetailInteractorOutput makes Hilt call provideInteractorOutput.
     * Because both are activity-scoped, the interactor gets the same presenter instance as any
     * other injectee in that activity.
     */
    @Provides
    @ActivityScoped
    fun provideInteractor(
        output: ArtisanOrderDetailInteractorOutput,
        clientRepository: ClientRepository,
        artisanOrderRepository: ArtisanOrderRepository,
        configurationRepository: ConfigurationRepository,
        addressRepository: AddressRepository,
        logger: Logger,
        returnRequestAvailabilityUIModelMapper: OrderReturnRequestAvailabilityUIModelMapper,
        orderDetailProductsUIModelMapper: OrderDetailProductsUIModelMapper,
        environmentRepository: EnvironmentRepository,
        paymentRepository: PaymentRepository,
        keyValueDataStore: KeyValueDataStore
    ): ArtisanOrderDetailInteractorInput {
        // Arguments are positional, and their order differs from this method's parameter list:
        // configuration and address come before client. Reorder either list with care.
        return ArtisanOrderDetailInteractor(
            output,
            configurationRepository,
            addressRepository,
            clientRepository,
            artisanOrderRepository,
            logger,
            returnRequestAvailabilityUIModelMapper,
            orderDetailProductsUIModelMapper,
            environmentRepository,
            paymentRepository,
            keyValueDataStore
        )
    }
}
