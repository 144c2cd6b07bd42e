/*
 * Hilt module in the activity-retained component that binds five repositories to their
 * implementations and provides the LegacyApi Retrofit client. The repository bindings are
 * unscoped, while the API client is scoped. Each consumer can therefore get a new repository
 * object, but those repositories can share one LegacyApi proxy within the retained component. A
 * repository that asks for a dependency only available in a narrower component would fail to
 * compile against this graph.
 */
package com.dorvano.finance.gflogin.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gflogin.data.api.LegacyApi
import com.dorvano.finance.gflogin.data.repository.legacy.CompleteGenericRepositoryImpl
import com.dorvano.finance.gflogin.data.repository.legacy.PasswordTokenRepositoryImpl
import com.dorvano.finance.gflogin.data.repository.legacy.SecurityFlowVerifyRepositoryImpl
import com.dorvano.finance.gflogin.data.repository.legacy.SecurityInfoRepositoryImpl
import com.dorvano.finance.gflogin.data.repository.legacy.SmsOtpRepositoryImpl
import com.dorvano.finance.gflogin.domain.repository.legacy.CompleteGenericRepository
import com.dorvano.finance.gflogin.domain.repository.legacy.PasswordTokenRepository
import com.dorvano.finance.gflogin.domain.repository.legacy.SecurityFlowVerifyRepository
import com.dorvano.finance.gflogin.domain.repository.legacy.SecurityInfoRepository
import com.dorvano.finance.gflogin.domain.repository.legacy.SmsOtpRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@InstallIn(ActivityRetainedComponent::class)
@Module
interface LegacyApiModule {

    /**
     * No scope here, so repeated injections of SecurityInfoRepository are not guaranteed to share
     * state.
     */
    @Binds
    fun bindSecurityInfoRepository(impl: SecurityInfoRepositoryImpl): SecurityInfoRepository

    @Binds
    fun bindSecurityFlowVerifyRepository(impl: SecurityFlowVerifyRepositoryImpl): SecurityFlowVerifyRepository

    @Binds
    fun bindPasswordTokenRepository(impl: PasswordTokenRepositoryImpl): PasswordTokenRepository

    @Binds
    fun bindSmsOtpRepository(impl: SmsOtpRepositoryImpl): SmsOtpRepository

    @Binds
    fun bindCompleteGenericRepository(impl: CompleteGenericRepositoryImpl): CompleteGenericRepository

    companion object {
        @Provides
        @ActivityRetainedScoped
        fun provideLegacyApi(@GetirFinanceCore retrofit: Retrofit): LegacyApi =
            retrofit.create(LegacyApi::class.java)
    }
}
