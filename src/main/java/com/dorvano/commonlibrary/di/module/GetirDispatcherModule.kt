/*
 * Binds the three standard coroutine dispatchers into Hilt's singleton component, one per
 * qualifier, so classes ask for Default, IO or Main by annotation.
 */
package com.dorvano.commonlibrary.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object GetirDispatcherModule {

    /**
     * The qualifier is needed because all three methods return the same type, and without it
     * Dagger would report duplicate bindings.
     */
    @Singleton
    @Provides
    @GetirDefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    @Singleton
    @Provides
    @GetirIoDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Singleton
    @Provides
    @GetirMainDispatcher
    fun provideMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }
}
