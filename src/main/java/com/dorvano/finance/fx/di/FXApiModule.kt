/*
 * Wires the FX data layer into Hilt at activity-retained scope. Each abstract @Binds method makes
 * Hilt supply the given implementation wherever the matching repository interface is injected. The
 * companion's @Provides methods turn the qualified Retrofit instance into the three HTTP service
 * interfaces that those implementations can depend on. The service proxies are scoped, so one of
 * each is created per retained component and reused across configuration changes. The bindings
 * carry no scope of their own here.
 */
package com.dorvano.finance.fx.di

import com.dorvano.finance.fx.data.api.ExchangeApi
import com.dorvano.finance.fx.data.api.RatesApi
import com.dorvano.finance.fx.data.api.TokenApi
import com.dorvano.finance.fx.data.repository.ExchangeRepositoryImpl
import com.dorvano.finance.fx.data.repository.FxLiveRateRepositoryImpl
import com.dorvano.finance.fx.data.repository.LiveRateRepositoryImpl
import com.dorvano.finance.fx.data.repository.RatesRepositoryImpl
import com.dorvano.finance.fx.data.repository.TokenRepositoryImpl
import com.dorvano.finance.fx.domain.repository.ExchangeRepository
import com.dorvano.finance.fx.domain.repository.LiveRateRepository
import com.dorvano.finance.fx.domain.repository.RatesRepository
import com.dorvano.finance.fx.domain.repository.TokenRepository
import com.dorvano.finance.gfcommon.liverate.FxLiveRateRepository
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
interface FXApiModule {
    @Binds
    fun bindTokenRepository(impl: TokenRepositoryImpl): TokenRepository

    @Binds
    fun bindLiveRateRepository(impl: LiveRateRepositoryImpl): LiveRateRepository

    @Binds
    fun bindExchangeRepository(impl: ExchangeRepositoryImpl): ExchangeRepository

    /**
     * The interface comes from the shared liverate package, so code in other modules that injects
     * FxLiveRateRepository within this component receives this FX implementation.
     */
    @Binds
    fun bindFxLiveRateRepository(impl: FxLiveRateRepositoryImpl): FxLiveRateRepository

    @Binds
    fun bindRatesRepository(impl: RatesRepositoryImpl): RatesRepository

    companion object {
        /**
         * retrofit.create builds a runtime proxy from the interface's annotations. The qualifier
         * picks which Retrofit instance, and therefore which base URL and client, every FX call
         * goes through.
         */
        @Provides
        @ActivityRetainedScoped
        fun provideExchangeApi(@GetirFinanceCore retrofit: Retrofit): ExchangeApi = retrofit.create(ExchangeApi::class.java)

        @Provides
        @ActivityRetainedScoped
        fun provideRatesApi(@GetirFinanceCore retrofit: Retrofit): RatesApi = retrofit.create(RatesApi::class.java)

        @Provides
        @ActivityRetainedScoped
        fun provideTokenApi(@GetirFinanceCore retrofit: Retrofit): TokenApi = retrofit.create(TokenApi::class.java)
    }
}
