/*
 * Wires the address API and repository into the activity-retained Hilt graph. The companion builds
 * the Retrofit API from the qualified Retrofit instance, and the interface binds the repository
 * contract to its implementation, so callers depend only on the contract.
 */
package com.dorvano.finance.gfcommon.address.di

import com.dorvano.finance.gfcommon.address.data.api.GenericAddressApi
import com.dorvano.finance.gfcommon.address.data.repository.GenericAddressInfoRepositoryImpl
import com.dorvano.finance.gfcommon.address.domain.repository.GenericAddressInfoRepository
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
internal interface GenericAddressInfoApiModule {

    companion object {
        /**
         * Scoped to the retained component, so every consumer within one retained scope shares a
         * single API instance.
         */
        @Provides
        @ActivityRetainedScoped
        fun provideGenericAddressApi(
            @GetirFinanceCore retrofit: Retrofit,
        ): GenericAddressApi = retrofit.create(GenericAddressApi::class.java)
    }

    /**
     * This binding carries no scope annotation of its own.
     */
    @Binds
    fun bindRepository(impl: GenericAddressInfoRepositoryImpl): GenericAddressInfoRepository
}
