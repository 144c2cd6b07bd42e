/*
 * Provides GetirNeYesemRepositoryImpl wherever the GetirNeYesemRepository interface is injected in
 * the application component.
 */
package com.dorvano.neyesem.ui.data

import com.dorvano.neyesem.ui.data.models.neyesem.GetirNeYesemRepository
import com.dorvano.neyesem.ui.data.models.neyesem.GetirNeYesemRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NeYesemRepositoryModule {

    @Provides
    @Singleton
    fun provideGetirNeYesemRepository(
        getirNeYesemRepository: GetirNeYesemRepositoryImpl
    ): GetirNeYesemRepository = getirNeYesemRepository
}
