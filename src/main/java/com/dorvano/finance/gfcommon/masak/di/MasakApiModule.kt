/*
 * Registers MASAK bindings in Hilt's activity-retained component. Retrofit generates the MasakApi
 * proxy, and MasakRepositoryImpl wraps the injected data source, each created once per retained
 * scope.
 */
package com.dorvano.finance.gfcommon.masak.di

import com.dorvano.finance.gfcommon.masak.data.api.MasakApi
import com.dorvano.finance.gfcommon.masak.data.datasource.MasakDataSource
import com.dorvano.finance.gfcommon.masak.data.repository.MasakRepositoryImpl
import com.dorvano.finance.gfcommon.masak.domain.repository.MasakRepository
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object MasakApiModule {

    @Provides
    @ActivityRetainedScoped
    fun provideMasakApi(@GetirFinanceCore retrofit: Retrofit): MasakApi =
        retrofit.create(MasakApi::class.java)

    @Provides
    @ActivityRetainedScoped
    fun provideMasakRepository(remoteDataSource: MasakDataSource): MasakRepository =
        MasakRepositoryImpl(remoteDataSource)

}
