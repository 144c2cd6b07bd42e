/*
 * Registers the details use case in Hilt's application-wide component, so code injecting the
 * interface receives the implementation class.
 */
package com.dorvano.moov.referafriend.impl.di

import com.dorvano.moov.referafriend.impl.domain.usecase.GetReferAFriendDetailsUseCase
import com.dorvano.moov.referafriend.impl.domain.usecase.GetReferAFriendDetailsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FeatureModule {

    /**
     * Binds [GetReferAFriendDetailsUseCaseImpl] to [GetReferAFriendDetailsUseCase].
     *
     * @param impl The implementation of [GetReferAFriendDetailsUseCase].
     * @return The singleton [GetReferAFriendDetailsUseCase] instance.
     */
    @Binds
    @Singleton
    fun bindGetReferAFriendDetailsUseCase(impl: GetReferAFriendDetailsUseCaseImpl): GetReferAFriendDetailsUseCase
}
