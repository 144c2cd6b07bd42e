/*
 * Binds CustomerSupportApiRepositoryImpl to the CustomerSupportApiRepository interface in
 * ViewModelComponent. This is the same component as the network module whose qualified service the
 * implementation injects.
 */
package com.dorvano.customersupport_main.di

import com.dorvano.customersupport_main.data.repository.CustomerSupportApiRepositoryImpl
import com.dorvano.customersupport_main.domain.repository.CustomerSupportApiRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class RepositoryModule {

    /**
     * The method has no body; Dagger only reads it to map the interface to the implementation.
     */
    @Binds
    abstract fun bindCustomerSupportApiRepository(
        customerSupportApiRepositoryImpl: CustomerSupportApiRepositoryImpl
    ): CustomerSupportApiRepository
}
