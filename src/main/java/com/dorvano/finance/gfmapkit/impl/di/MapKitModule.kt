/*
 * Binds GFMapKitManagerImpl as the app-wide GFMapKitManager, so Hilt injects the implementation
 * wherever the interface is requested.
 */
package com.dorvano.finance.gfmapkit.impl.di

import com.dorvano.finance.gfmapkit.impl.manager.GFMapKitManagerImpl
import com.dorvano.finance.gfmapkit.manager.GFMapKitManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MapKitModule {

    @Binds
    fun bindManager(impl: GFMapKitManagerImpl): GFMapKitManager
}
