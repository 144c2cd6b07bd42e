/*
 * Tells Hilt to supply CustomerSupportApiImpl wherever CustomerSupportApi is injected; installed
 * in SingletonComponent, so the binding is available app-wide.
 */
package com.dorvano.customersupport_main.di

import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.customersupport_main.CustomerSupportApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CustomerSupportApiModule {

    @Binds
    fun bindCustomerSupportApi(
        customerSupportApiImpl: CustomerSupportApiImpl
    ): CustomerSupportApi
}
