/*
 * Supplies app-wide coroutine dispatchers: Dispatchers.Default under the DefaultDispatcher
 * qualifier and Dispatchers.IO under IODispatcher, so injected classes choose a pool by qualifier.
 */
package com.dorvano.moov.core.impl

import com.dorvano.moov.core.api.DefaultDispatcher
import com.dorvano.moov.core.api.IODispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
internal class MoovHelperModule {

    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IODispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

}
