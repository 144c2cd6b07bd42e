/*
 * Wires the flow-token data path: FlowTokenRepository resolves to FlowTokenRepositoryImpl, and
 * FlowTokenApi is created by the qualified Retrofit instance.
 */
package com.dorvano.finance.gfbank.impl.di

import com.dorvano.finance.gfbank.impl.data.api.FlowTokenApi
import com.dorvano.finance.gfbank.impl.data.repository.FlowTokenRepositoryImpl
import com.dorvano.finance.gfbank.impl.domain.repository.FlowTokenRepository
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCoreWithoutBankToken
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface FlowTokenModule {

    @Binds
    fun bindFlowTokenRepository(impl: FlowTokenRepositoryImpl): FlowTokenRepository

    companion object {

        @Provides
        fun provideFlowTokenApi(@GetirFinanceCoreWithoutBankToken retrofit: Retrofit): FlowTokenApi =
            retrofit.create(FlowTokenApi::class.java)
    }
}
