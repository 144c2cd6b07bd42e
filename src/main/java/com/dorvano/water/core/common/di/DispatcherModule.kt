/*
 * Supplies Dispatchers.IO to Hilt's singleton component, so any CoroutineDispatcher injected with
 * the IODispatcher qualifier resolves to the IO dispatcher.
 */
package com.dorvano.water.core.common.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {

    @IODispatcher
    @Provides
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
