/*
 * Builds coroutine scopes on the qualified main-immediate and IO dispatchers from
 * DispatcherModule, each with a SupervisorJob so one failed child does not cancel its siblings or
 * the scope.
 */
package com.dorvano.getirtaxi.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
internal object CoroutineScopeModule {

    /**
     * Unscoped, so every injection point gets its own new scope rather than a shared one.
     */
    @Provides
    @MainImmediateCoroutineScope
    fun provideMainImmediateCoroutineScope(
        @MainImmediateDispatcher dispatcher: CoroutineDispatcher
    ): CoroutineScope {
        return CoroutineScope(dispatcher + SupervisorJob())
    }

    @Provides
    @IOCoroutineScope
    fun provideIOCoroutineScope(
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): CoroutineScope {
        return CoroutineScope(dispatcher + SupervisorJob())
    }
}
