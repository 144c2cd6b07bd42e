/*
 * Binds the version-check and redirect-decision repository interfaces to their implementations in
 * ActivityRetainedComponent. They can therefore be injected only into classes in that scope or its
 * children, such as view models, and not into singletons.
 */
package com.dorvano.finance.getirfinance.di

import com.dorvano.finance.getirfinance.data.repository.CheckVersionRepositoryImpl
import com.dorvano.finance.getirfinance.data.repository.DecideRedirectRepositoryImpl
import com.dorvano.finance.getirfinance.domain.repository.CheckVersionRepository
import com.dorvano.finance.getirfinance.domain.repository.DecideRedirectRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@InstallIn(ActivityRetainedComponent::class)
@Module
interface SplashModule {

    @Binds
    fun bindCheckVersionRepository(impl: CheckVersionRepositoryImpl): CheckVersionRepository

    @Binds
    fun bindDecideRedirectRepository(impl: DecideRedirectRepositoryImpl): DecideRedirectRepository

}
