/*
 * Tells Hilt, app-wide, that OnboardingStorage and ClientStorage requests resolve to the
 * SharedPreferences-backed implementations below.
 */
package com.dorvano.table.persistenceimpl.di

import com.dorvano.table.persistence.storage.ClientStorage
import com.dorvano.table.persistence.storage.OnboardingStorage
import com.dorvano.table.persistenceimpl.storage.ClientStorageImpl
import com.dorvano.table.persistenceimpl.storage.OnboardingStorageImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PersistenceModule {

    @Binds
    fun bindOnboardingStorage(onboardingStorageImpl: OnboardingStorageImpl): OnboardingStorage

    @Binds
    fun bindClientStorage(clientStorageImpl: ClientStorageImpl): ClientStorage
}
