/*
 * Hilt module in the activity-retained component that binds the login and registration
 * repositories and use cases to their implementations. It also supplies an AuthApi client built
 * from the @GetirFinanceCore Retrofit instance. Because of this component, these bindings can only
 * be injected into objects inside the activity-retained graph, not into singletons.
 */
package com.dorvano.finance.gflogin.di

import com.dorvano.finance.gfcommon.auth.usecase.ILoginCompleteUseCase
import com.dorvano.finance.gfcommon.auth.usecase.IRegistrationCompleteUseCase
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gflogin.data.api.AuthApi
import com.dorvano.finance.gflogin.data.repository.auth.LoginRepositoryImpl
import com.dorvano.finance.gflogin.data.repository.auth.RegistrationRepositoryImpl
import com.dorvano.finance.gflogin.domain.repository.auth.LoginRepository
import com.dorvano.finance.gflogin.domain.repository.auth.RegistrationRepository
import com.dorvano.finance.gflogin.domain.usecase.auth.LoginCompleteUseCase
import com.dorvano.finance.gflogin.domain.usecase.auth.RegistrationCompleteUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@InstallIn(ActivityRetainedComponent::class)
@Module
interface AuthApiModule {

    @Binds
    fun bindRegistrationRepository(impl: RegistrationRepositoryImpl): RegistrationRepository

    @Binds
    fun bindLoginRepository(impl: LoginRepositoryImpl): LoginRepository

    @Binds
    fun bindRegistrationCompleteUseCase(impl: RegistrationCompleteUseCase): IRegistrationCompleteUseCase

    @Binds
    fun bindLoginCompleteUseCase(impl: LoginCompleteUseCase): ILoginCompleteUseCase

    companion object {
        @Provides
        @ActivityRetainedScoped
        fun provideAuthApi(
            @GetirFinanceCore retrofit: Retrofit,
        ): AuthApi =
            retrofit.create(AuthApi::class.java)
    }
}
