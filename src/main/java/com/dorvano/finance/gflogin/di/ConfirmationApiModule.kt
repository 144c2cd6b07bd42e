/*
 * Hilt module in the activity-retained component that binds four confirmation repositories and
 * supplies the ConfirmationApi client. Unlike the other login modules, every @Binds method here is
 * scoped. As a result, each repository is created once per retained component and shared by every
 * consumer in it, so any state a repository holds is shared across screens of that activity.
 */
package com.dorvano.finance.gflogin.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gflogin.data.api.ConfirmationApi
import com.dorvano.finance.gflogin.data.repository.confirmation.AddMailRepositoryImpl
import com.dorvano.finance.gflogin.data.repository.confirmation.MailOtpRepositoryImpl
import com.dorvano.finance.gflogin.data.repository.confirmation.RestrictedTransactionRepositoryImpl
import com.dorvano.finance.gflogin.data.repository.confirmation.SealNfcRepositoryImpl
import com.dorvano.finance.gflogin.domain.repository.confirmation.AddMailRepository
import com.dorvano.finance.gflogin.domain.repository.confirmation.MailOtpRepository
import com.dorvano.finance.gflogin.domain.repository.confirmation.RestrictedTransactionRepository
import com.dorvano.finance.gflogin.domain.repository.confirmation.SealNfcRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@InstallIn(ActivityRetainedComponent::class)
@Module
interface ConfirmationApiModule {

    @ActivityRetainedScoped
    @Binds
    fun bindMailOtpRepository(impl: MailOtpRepositoryImpl): MailOtpRepository

    /**
     * Same per-component caching applies to AddMailRepository.
     */
    @ActivityRetainedScoped
    @Binds
    fun bindAddMailRepository(impl: AddMailRepositoryImpl): AddMailRepository

    /**
     * RestrictedTransactionRepository is likewise shared within one retained component.
     */
    @ActivityRetainedScoped
    @Binds
    fun bindRestrictedTransactionRepository(impl: RestrictedTransactionRepositoryImpl): RestrictedTransactionRepository

    /**
     * SealNfcRepository is likewise shared within one retained component.
     */
    @ActivityRetainedScoped
    @Binds
    fun bindSealNfcRepository(impl: SealNfcRepositoryImpl): SealNfcRepository

    companion object {
        @Provides
        @ActivityRetainedScoped
        fun provideConfirmationApi(
            @GetirFinanceCore retrofit: Retrofit,
        ): ConfirmationApi =
            retrofit.create(ConfirmationApi::class.java)
    }
}
