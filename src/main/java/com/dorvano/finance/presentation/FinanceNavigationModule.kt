/*
 * Hilt module binding FinanceNavigationApi app-wide; it builds FinanceNavigationApiImpl directly
 * and, being singleton-scoped, hands every injection point the same instance.
 */
package com.dorvano.finance.presentation

import com.dorvano.finance.financeapi.FinanceNavigationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FinanceNavigationModule {
    @Provides
    @Singleton
    fun provideFinanceNavigationApi(): FinanceNavigationApi = FinanceNavigationApiImpl()
}
