/*
 * Tells Hilt which implementation class to inject for each use-case interface, with every binding
 * installed in the singleton component. Each @Binds method has no body: Dagger reads only its
 * parameter type and return type, so the implementation must itself be injectable, for example
 * through an @Inject constructor, and must implement the returned interface. Adding a use case
 * means adding one method here, and binding the same interface twice fails at compile time.
 */
package com.dorvano.table.domainimpl.di

import com.dorvano.table.domainimpl.usecase.CreateOrderUseCaseImpl
import com.dorvano.table.domainimpl.usecase.GetCuisinesUseCaseImpl
import com.dorvano.table.domainimpl.usecase.GetHomeConfigurationUseCaseImpl
import com.dorvano.table.domainimpl.usecase.GetOnboardingDisplayStatusImpl
import com.dorvano.table.domainimpl.usecase.GetOnboardingUseCaseImpl
import com.dorvano.table.domainimpl.usecase.GetOrderConfigurationUseCaseImpl
import com.dorvano.table.domainimpl.usecase.GetProfileConfigurationUseCaseImpl
import com.dorvano.table.domainimpl.usecase.GetProfileUseCaseImpl
import com.dorvano.table.domainimpl.usecase.GetRestaurantDetailsConfigurationUseCaseImpl
import com.dorvano.table.domainimpl.usecase.GetRestaurantDetailsUseCaseImpl
import com.dorvano.table.domainimpl.usecase.GetRestaurantsUseCaseImpl
import com.dorvano.table.usecase.CreateOrderUseCase
import com.dorvano.table.usecase.GetCuisinesUseCase
import com.dorvano.table.usecase.GetHomeConfigurationUseCase
import com.dorvano.table.usecase.GetOnboardingDisplayStatus
import com.dorvano.table.usecase.GetOnboardingUseCase
import com.dorvano.table.usecase.GetOrderConfigurationUseCase
import com.dorvano.table.usecase.GetProfileConfigurationUseCase
import com.dorvano.table.usecase.GetProfileUseCase
import com.dorvano.table.usecase.GetRestaurantDetailsConfigurationUseCase
import com.dorvano.table.usecase.GetRestaurantDetailsUseCase
import com.dorvano.table.usecase.GetRestaurantsUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * No scope annotation appears on these methods, so whether each injection gets a new instance
 * depends on the implementation classes.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DomainModule {

    @Binds
    fun bindGetProfileUseCase(getProfileUseCaseImpl: GetProfileUseCaseImpl): GetProfileUseCase

    @Binds
    fun bindGetOnboardingDisplayStatus(getOnboardingDisplayStatusImpl: GetOnboardingDisplayStatusImpl): GetOnboardingDisplayStatus

    @Binds
    fun bindGetProfileConfigurationUseCase(getProfileConfigurationUseCaseImpl: GetProfileConfigurationUseCaseImpl): GetProfileConfigurationUseCase

    @Binds
    fun bindGetRestaurantDetailsUseCase(getRestaurantDetailsUseCaseImpl: GetRestaurantDetailsUseCaseImpl): GetRestaurantDetailsUseCase

    @Binds
    fun bindGetOnboardingUseCase(getOnboardingUseCaseImpl: GetOnboardingUseCaseImpl): GetOnboardingUseCase

    /**
     * The parameter name does not match its type, which Dagger ignores; only the types decide the
     * binding.
     */
    @Binds
    fun bindGetHomeConfigurationUseCase(getConfigurationUseCaseImpl: GetHomeConfigurationUseCaseImpl): GetHomeConfigurationUseCase

    @Binds
    fun bindGetRestaurantDetailsConfigurationUseCase(getRestaurantDetailsConfigurationUseCaseImpl: GetRestaurantDetailsConfigurationUseCaseImpl): GetRestaurantDetailsConfigurationUseCase

    @Binds
    fun bindGetOrderConfigurationUseCase(getOrderConfigurationUseCaseImpl: GetOrderConfigurationUseCaseImpl): GetOrderConfigurationUseCase

    @Binds
    fun bindGetCuisinesUseCase(getCuisinesUseCaseImpl: GetCuisinesUseCaseImpl): GetCuisinesUseCase

    @Binds
    fun bindGetRestaurantsUseCase(getRestaurantsUseCaseImpl: GetRestaurantsUseCaseImpl): GetRestaurantsUseCase

    @Binds
    fun bindCreateOrderUseCase(createOrderUseCaseImpl: CreateOrderUseCaseImpl): CreateOrderUseCase
}
