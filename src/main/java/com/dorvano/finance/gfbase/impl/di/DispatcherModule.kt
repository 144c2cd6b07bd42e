/*
 * Hilt singleton module handing out the standard coroutine dispatchers, told apart by the Default,
 * Main and IO qualifiers, plus one DispatcherFactory.
 */
package com.dorvano.finance.gfbase.impl.di

import com.dorvano.finance.gfbase.impl.manager.DispatcherFactoryImpl
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfcore.qualifiers.Default
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfcore.qualifiers.Main
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
internal object DispatcherModule {

    /**
     * Without the qualifiers the three CoroutineDispatcher bindings would clash as duplicates of
     * one type.
     */
    @Provides
    @Singleton
    @Default
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @Singleton
    @Main
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    @Singleton
    @IO
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Returns the DispatcherFactoryImpl object itself rather than building a new instance.
     */
    @Provides
    @Singleton
    fun provideDispatcherFactory(): DispatcherFactory = DispatcherFactoryImpl
}
