/*
 * Hilt module installed in the singleton component. It binds the alert repository interface to its
 * implementation and builds the Retrofit API from the qualified Retrofit instance.
 */
package com.dorvano.finance.gflogger.impl.alert.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gflogger.impl.alert.data.api.AlertDeliveryApi
import com.dorvano.finance.gflogger.impl.alert.data.repository.AlertDeliveryRepositoryImpl
import com.dorvano.finance.gflogger.impl.alert.domain.repository.AlertDeliveryRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface AlertDeliveryModule {
    @Binds
    fun bindAlertDeliveryRepository(
        impl: AlertDeliveryRepositoryImpl
    ): AlertDeliveryRepository

    companion object {
        /**
         * This binding is unscoped, so each injection point may trigger a new retrofit.create
         * call.
         */
        @Provides
        fun provideAlertDeliveryApi(@GetirFinanceCore retrofit: Retrofit): AlertDeliveryApi =
            retrofit.create(AlertDeliveryApi::class.java)
    }
}
