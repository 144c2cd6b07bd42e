/*
 * Hilt module for the login KYC feature, installed in the activity-retained component, that binds
 * seven repository interfaces to their implementations and builds two Retrofit API services. A
 * class in that component that asks for one of these interfaces gets the implementation bound
 * here, built through its own injectable constructor. Both API services come from the qualified
 * Retrofit instance, so they share its base URL, HTTP client and converters.
 */
package com.dorvano.finance.gfkyc.login.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfkyc.login.data.api.LoginKycApi
import com.dorvano.finance.gfkyc.login.data.api.SimCardBlockApi
import com.dorvano.finance.gfkyc.login.data.repository.BiometricRepositoryImpl
import com.dorvano.finance.gfkyc.login.data.repository.FaceMatchRepositoryImpl
import com.dorvano.finance.gfkyc.login.data.repository.NfcRepositoryImpl
import com.dorvano.finance.gfkyc.login.data.repository.OcrRepositoryImpl
import com.dorvano.finance.gfkyc.login.data.repository.SimCardBlockRepositoryImpl
import com.dorvano.finance.gfkyc.login.data.repository.UpdatePhoneRepositoryImpl
import com.dorvano.finance.gfkyc.login.data.repository.VideoAgentRepositoryImpl
import com.dorvano.finance.gfkyc.login.domain.repository.BiometricRepository
import com.dorvano.finance.gfkyc.login.domain.repository.FaceMatchRepository
import com.dorvano.finance.gfkyc.login.domain.repository.NfcRepository
import com.dorvano.finance.gfkyc.login.domain.repository.OcrRepository
import com.dorvano.finance.gfkyc.login.domain.repository.SimCardBlockRepository
import com.dorvano.finance.gfkyc.login.domain.repository.UpdatePhoneRepository
import com.dorvano.finance.gfkyc.login.domain.repository.VideoAgentRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
internal interface LoginKycModule {

    @Binds
    fun bindUpdatePhoneRepository(repository: UpdatePhoneRepositoryImpl): UpdatePhoneRepository

    @Binds
    fun bindSimCardBlockRepository(repository: SimCardBlockRepositoryImpl): SimCardBlockRepository

    @Binds
    fun bindNfcRepository(repository: NfcRepositoryImpl): NfcRepository

    @Binds
    fun bindBiometricRepository(repository: BiometricRepositoryImpl): BiometricRepository

    @Binds
    fun bindVideoAgentRepository(repository: VideoAgentRepositoryImpl): VideoAgentRepository

    @Binds
    fun bindOcrRepository(repository: OcrRepositoryImpl): OcrRepository

    @Binds
    fun bindFaceMatchRepository(repository: FaceMatchRepositoryImpl): FaceMatchRepository

    companion object {
        @Provides
        @ActivityRetainedScoped
        fun provideLoginKycApi(@GetirFinanceCore retrofit: Retrofit): LoginKycApi =
            retrofit.create(LoginKycApi::class.java)

        @Provides
        @ActivityRetainedScoped
        fun provideSimCardBlockApi(@GetirFinanceCore retrofit: Retrofit): SimCardBlockApi =
            retrofit.create(SimCardBlockApi::class.java)
    }
}
