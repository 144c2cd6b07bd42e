/*
 * Wires the address feature into Hilt's activity-retained component. Injecting AddressRepository
 * yields AddressRepositoryImpl. AddressApi is built from the Retrofit instance qualified by
 * GetirFinanceCore, so it uses that instance's base URL and converters.
 */
package com.dorvano.finance.gfcommon.common.di

import com.dorvano.finance.gfcommon.common.data.api.AddressApi
import com.dorvano.finance.gfcommon.common.data.repository.AddressRepositoryImpl
import com.dorvano.finance.gfcommon.common.domain.repository.AddressRepository
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@InstallIn(ActivityRetainedComponent::class)
@Module
interface AddressApiModule {
    @Binds
    fun bindAddressRepository(impl: AddressRepositoryImpl): AddressRepository

    companion object {
        /**
         * With this scope, one AddressApi proxy is created per activity-retained component and
         * reused across configuration changes.
         */
        @ActivityRetainedScoped
        @Provides
        fun provideAddressApi(@GetirFinanceCore retrofit: Retrofit): AddressApi =
            retrofit.create(AddressApi::class.java)
    }
}
