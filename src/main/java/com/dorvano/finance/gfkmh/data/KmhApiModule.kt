/*
 * Builds the KmhApi client from the qualified Retrofit instance so that Hilt can inject it.
 */
package com.dorvano.finance.gfkmh.data

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfkmh.data.api.KmhApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit
import retrofit2.create

// Kmh Api Module hilt to provide api interface into android components
@Module
@InstallIn(ActivityRetainedComponent::class)
object KmhApiModule {

    /**
     * Scoped so that one client is shared within an activity-retained component and survives
     * configuration changes.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideKmhApi(@GetirFinanceCore retrofit: Retrofit): KmhApi = retrofit.create()
}
