/*
 * Adds DOBSessionManager, as a SessionDependant, to the application-wide multibound set, so
 * anything injecting Set<SessionDependant> receives it alongside the other contributions.
 */
package com.dorvano.finance.gfdob.di

import com.dorvano.finance.gfcore.commons.SessionDependant
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface DobManagerModule {

    @Binds
    @IntoSet
    fun bindSessionDependant(impl: DOBSessionManager): SessionDependant
}
