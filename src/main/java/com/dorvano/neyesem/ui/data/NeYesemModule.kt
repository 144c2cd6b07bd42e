/*
 * Binds NeYesemApiImpl as NeYesemApi for Hilt's application component.
 */
package com.dorvano.neyesem.ui.data

import com.dorvano.neyesem.api.NeYesemApi
import com.dorvano.neyesem.ui.NeYesemApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface NeYesemModule {

    /**
     * Not scoped here, so instance sharing depends on NeYesemApiImpl's own scope annotation.
     */
    @Binds
    fun bindNeYesemApi(
        neYesemApiImpl: NeYesemApiImpl
    ): NeYesemApi
}
