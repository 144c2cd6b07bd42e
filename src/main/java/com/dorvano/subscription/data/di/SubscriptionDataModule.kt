/*
 * Wires the subscription data layer into the app-wide singleton graph: one local data source built
 * over a named key-value store, and eight repositories built on top of the data sources. The base
 * URL, device, session and user repositories take only the local data source, while checkout,
 * core, management and payment take the remote data source supplied by SubscriptionNetworkModule
 * plus their own mappers. Because every provider is scoped with @Singleton, each repository is
 * created once, and all local-backed repositories share the same SubscriptionLocalDataSourceImpl
 * instance. Mappers are not provided here; Dagger resolves them from elsewhere in the graph.
 */
package com.dorvano.subscription.data.di

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource
import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSourceImpl
import com.dorvano.subscription.data.mapper.checkout.SubscriptionCheckoutMapper
import com.dorvano.subscription.data.mapper.checkout.SubscriptionSubscribeMapper
import com.dorvano.subscription.data.mapper.core.SavingsMapper
import com.dorvano.subscription.data.mapper.core.SubscriptionBenefitsMapper
import com.dorvano.subscription.data.mapper.core.SubscriptionFAQsMapper
import com.dorvano.subscription.data.mapper.core.SubscriptionInitMapper
import com.dorvano.subscription.data.mapper.core.SubscriptionPageInfoMapper
import com.dorvano.subscription.data.mapper.management.SubscriptionCancelSubscribeMapper
import com.dorvano.subscription.data.mapper.management.SubscriptionCancelSurveyMapper
import com.dorvano.subscription.data.mapper.management.SubscriptionGetPaymentDetailToChangeMapper
import com.dorvano.subscription.data.mapper.management.SubscriptionManageMemberMapper
import com.dorvano.subscription.data.mapper.management.SubscriptionProfileInfoMapper
import com.dorvano.subscription.data.mapper.management.SubscriptionRenewSubscriptionMapper
import com.dorvano.subscription.data.mapper.payment.SubscriptionInvoicesMapper
import com.dorvano.subscription.data.mapper.payment.SubscriptionOrderInvoiceMapper
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSource
import com.dorvano.subscription.data.repository.SubscriptionBaseURLRepositoryImpl
import com.dorvano.subscription.data.repository.SubscriptionCheckoutRepositoryImpl
import com.dorvano.subscription.data.repository.SubscriptionCoreRepositoryImpl
import com.dorvano.subscription.data.repository.SubscriptionDeviceRepositoryImpl
import com.dorvano.subscription.data.repository.SubscriptionManagementRepositoryImpl
import com.dorvano.subscription.data.repository.SubscriptionPaymentRepositoryImpl
import com.dorvano.subscription.data.repository.SubscriptionSessionRepositoryImpl
import com.dorvano.subscription.data.repository.SubscriptionUserRepositoryImpl
import com.dorvano.subscription.domain.repository.SubscriptionBaseURLRepository
import com.dorvano.subscription.domain.repository.SubscriptionCheckoutRepository
import com.dorvano.subscription.domain.repository.SubscriptionCoreRepository
import com.dorvano.subscription.domain.repository.SubscriptionDeviceRepository
import com.dorvano.subscription.domain.repository.SubscriptionManagementRepository
import com.dorvano.subscription.domain.repository.SubscriptionPaymentRepository
import com.dorvano.subscription.domain.repository.SubscriptionSessionRepository
import com.dorvano.subscription.domain.repository.SubscriptionUserRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

/**
 * Provides data module dependencies for the Subscription feature.
 */
@Module
@InstallIn(SingletonComponent::class)
object SubscriptionDataModule {

    // DataSources
    @Provides
    @Singleton
    fun provideLocalDataSource(
        @Named("subscription_key_value_data_store") keyValueDataStore: KeyValueDataStore
    ): SubscriptionLocalDataSource {
        // The @Named qualifier must match the string on the KeyValueDataStore binding exactly; an
        // unqualified or differently named store does not satisfy it, and Dagger reports the
        // missing binding at compile time rather than at runtime.
        return SubscriptionLocalDataSourceImpl(keyValueDataStore)
    }

    // Repositories
    @Provides
    @Singleton
    fun provideBaseURLRepository(
        localDataSource: SubscriptionLocalDataSource
    ): SubscriptionBaseURLRepository {
        // This receives the same singleton local data source that SubscriptionNetworkModule passes
        // to the host selection and header interceptors, so they all work against one instance.
        return SubscriptionBaseURLRepositoryImpl(localDataSource)
    }

    /**
     * Scoped to SingletonComponent, so every injection point of SubscriptionCheckoutRepository
     * gets the same instance for the life of the application.
     */
    @Provides
    @Singleton
    fun provideCheckoutRepository(
        remoteDataSource: SubscriptionRemoteDataSource,
        checkoutMapper: SubscriptionCheckoutMapper,
        subscribeMapper: SubscriptionSubscribeMapper
    ): SubscriptionCheckoutRepository {
        // Arguments are positional and must follow the constructor's parameter order; the two
        // mappers have distinct types, so a swap fails to compile rather than misbehaving.
        return SubscriptionCheckoutRepositoryImpl(
            remoteDataSource,
            checkoutMapper,
            subscribeMapper
        )
    }

    /**
     * The core repository is the only consumer here of the init, page info, savings, FAQ and
     * benefits mappers.
     */
    @Provides
    @Singleton
    fun provideCoreRepository(
        remoteDataSource: SubscriptionRemoteDataSource,
        initMapper: SubscriptionInitMapper,
        pageInfoMapper: SubscriptionPageInfoMapper,
        savingsMapper: SavingsMapper,
        faQsMapper: SubscriptionFAQsMapper,
        benefitsMapper: SubscriptionBenefitsMapper
    ): SubscriptionCoreRepository {
        // All five mappers are passed in a fixed order alongside the shared remote data source, so
        // adding a mapper means changing this call and the constructor together.
        return SubscriptionCoreRepositoryImpl(
            remoteDataSource,
            initMapper,
            pageInfoMapper,
            savingsMapper,
            faQsMapper,
            benefitsMapper
        )
    }

    /**
     * Backed only by local storage; it shares the one local data source instance with the base
     * URL, session and user repositories.
     */
    @Provides
    @Singleton
    fun provideDeviceRepository(
        localDataSource: SubscriptionLocalDataSource
    ): SubscriptionDeviceRepository {
        // No remote dependency, so it can be built without the network graph.
        return SubscriptionDeviceRepositoryImpl(localDataSource)
    }

    /**
     * The last two mapper parameters carry the subscription prefix in their names; Dagger matches
     * them by type, not by parameter name.
     */
    @Provides
    @Singleton
    fun provideManagementRepository(
        remoteDataSource: SubscriptionRemoteDataSource,
        profileInfoMapper: SubscriptionProfileInfoMapper,
        manageMemberMapper: SubscriptionManageMemberMapper,
        cancelSubscribeMapper: SubscriptionCancelSubscribeMapper,
        getPaymentDetailToChangeMapper: SubscriptionGetPaymentDetailToChangeMapper,
        subscriptionRenewSubscriptionMapper: SubscriptionRenewSubscriptionMapper,
        subscriptionCancelSurveyMapper: SubscriptionCancelSurveyMapper
    ): SubscriptionManagementRepository {
        // Seven positional arguments; the order must track the
        // SubscriptionManagementRepositoryImpl constructor exactly.
        return SubscriptionManagementRepositoryImpl(
            remoteDataSource,
            profileInfoMapper,
            manageMemberMapper,
            cancelSubscribeMapper,
            getPaymentDetailToChangeMapper,
            subscriptionRenewSubscriptionMapper,
            subscriptionCancelSurveyMapper
        )
    }

    /**
     * Payment data comes from the same remote data source singleton as checkout, core and
     * management.
     */
    @Provides
    @Singleton
    fun providePaymentRepository(
        remoteDataSource: SubscriptionRemoteDataSource,
        invoicesMapper: SubscriptionInvoicesMapper,
        orderInvoiceMapper: SubscriptionOrderInvoiceMapper
    ): SubscriptionPaymentRepository {
        // Invoice-list and order-invoice mapping are kept in separate mappers, both handed to one
        // repository.
        return SubscriptionPaymentRepositoryImpl(
            remoteDataSource,
            invoicesMapper,
            orderInvoiceMapper
        )
    }

    /**
     * Another repository over the shared local data source.
     */
    @Provides
    @Singleton
    fun provideSessionRepository(
        localDataSource: SubscriptionLocalDataSource
    ): SubscriptionSessionRepository {
        // Since the data source is a singleton, state written through one local-backed repository
        // lives in the same store the others read.
        return SubscriptionSessionRepositoryImpl(localDataSource)
    }

    @Provides
    @Singleton
    fun provideUserRepository(
        localDataSource: SubscriptionLocalDataSource
    ): SubscriptionUserRepository {
        // Same shared local data source as the session, device and base URL repositories.
        return SubscriptionUserRepositoryImpl(localDataSource)
    }
}
