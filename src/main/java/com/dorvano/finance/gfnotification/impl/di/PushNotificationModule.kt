/*
 * Hilt module in the singleton component that binds both notification repository implementations
 * to their interfaces. It also creates the push notification API from the qualified Retrofit
 * instance.
 */
package com.dorvano.finance.gfnotification.impl.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfnotification.PNRegisterRepository
import com.dorvano.finance.gfnotification.impl.data.api.PushNotificationApi
import com.dorvano.finance.gfnotification.impl.data.repository.PNRegisterRepositoryImpl
import com.dorvano.finance.gfnotification.impl.data.repository.PNStatusRepositoryImpl
import com.dorvano.finance.gfnotification.impl.domain.repository.PNStatusRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal interface PushNotificationModule {

    @Binds
    fun bindStatusRepository(
        impl: PNStatusRepositoryImpl
    ): PNStatusRepository

    @Binds
    fun bindRegisterRepository(
        impl: PNRegisterRepositoryImpl
    ): PNRegisterRepository

    companion object {
        @Provides
        fun provideApi(
            @GetirFinanceCore retrofit: Retrofit
        ): PushNotificationApi = retrofit.create(PushNotificationApi::class.java)
    }
}
