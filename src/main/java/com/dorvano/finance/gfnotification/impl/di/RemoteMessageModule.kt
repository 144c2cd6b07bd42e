/*
 * Binds the remote message manager implementation to its interface in ServiceComponent, so it can
 * be injected only into Hilt Android services.
 */
package com.dorvano.finance.gfnotification.impl.di

import com.dorvano.finance.gfnotification.GFRemoteMessageManager
import com.dorvano.finance.gfnotification.impl.domain.manager.GFRemoteMessageManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent

@Module
@InstallIn(ServiceComponent::class)
internal interface RemoteMessageModule {

    @Binds
    fun bindRemoteMessageManager(
        impl: GFRemoteMessageManagerImpl
    ): GFRemoteMessageManager
}
