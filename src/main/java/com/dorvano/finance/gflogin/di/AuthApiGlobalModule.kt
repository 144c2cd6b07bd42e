/*
 * Hilt module in the singleton component that binds four interfaces to their concrete classes and
 * builds the GlobalAuthApi Retrofit client. None of its bindings carry a scope annotation.
 */
package com.dorvano.finance.gflogin.di

import com.dorvano.finance.gfcommon.auth.usecase.IForgetMeUseCase
import com.dorvano.finance.gfcommon.auth.usecase.ILogoutUseCase
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gflogin.data.api.GlobalAuthApi
import com.dorvano.finance.gflogin.data.repository.auth.OutRepositoryImpl
import com.dorvano.finance.gflogin.domain.repository.auth.OutRepository
import com.dorvano.finance.gflogin.domain.usecase.auth.ForgetMeUseCase
import com.dorvano.finance.gflogin.domain.usecase.auth.LogoutUseCase
import com.dorvano.finance.gflogin.ui.welcoming.WelcomingManager
import com.dorvano.finance.gflogin.ui.welcoming.WelcomingManagerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
interface AuthApiGlobalModule {

    @Binds
    fun bindLogoutUseCase(impl: LogoutUseCase): ILogoutUseCase

    @Binds
    fun bindOutRepository(impl: OutRepositoryImpl): OutRepository

    @Binds
    fun bindForgetMeUseCase(impl: ForgetMeUseCase): IForgetMeUseCase

    @Binds
    fun bindWelcomingManager(impl: WelcomingManagerImpl): WelcomingManager

    companion object {
        @Provides
        fun provideGlobalAuthApi(@GetirFinanceCore retrofit: Retrofit): GlobalAuthApi =
            retrofit.create(GlobalAuthApi::class.java)
    }
}
