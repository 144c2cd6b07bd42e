/*
 * Registers with Hilt the loan feature's Retrofit API interfaces and the repository
 * implementations behind the domain repository interfaces. Each API provider turns the qualified
 * Retrofit instance into a proxy for one interface. Each repository provider wraps the matching
 * injected data source in its Impl class and exposes it only as the domain interface. Every
 * binding is activity-retained scoped, so one instance of each is shared by all injection points
 * within that component. That instance survives configuration changes and is released along with
 * the component.
 */
package com.dorvano.finance.gfloans.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfloans.data.api.LoanApplicationApi
import com.dorvano.finance.gfloans.data.api.LoanClosureApi
import com.dorvano.finance.gfloans.data.api.LoanDetailApi
import com.dorvano.finance.gfloans.data.api.LoanInstallmentApi
import com.dorvano.finance.gfloans.data.api.LoanInsuranceApi
import com.dorvano.finance.gfloans.data.api.LoanInterimApi
import com.dorvano.finance.gfloans.data.api.LoanListApi
import com.dorvano.finance.gfloans.data.api.PaymentPlanApi
import com.dorvano.finance.gfloans.data.datasource.LoanApplicationDataSource
import com.dorvano.finance.gfloans.data.datasource.LoanClosureDataSource
import com.dorvano.finance.gfloans.data.datasource.LoanDetailsDataSource
import com.dorvano.finance.gfloans.data.datasource.LoanInstallmentDataSource
import com.dorvano.finance.gfloans.data.datasource.LoanInsuranceDataSource
import com.dorvano.finance.gfloans.data.datasource.LoanInterimDataSource
import com.dorvano.finance.gfloans.data.datasource.LoanListDataSource
import com.dorvano.finance.gfloans.data.datasource.PaymentPlanDataSource
import com.dorvano.finance.gfloans.data.repository.LoanApplicationRepositoryImpl
import com.dorvano.finance.gfloans.data.repository.LoanClosureRepositoryImpl
import com.dorvano.finance.gfloans.data.repository.LoanDetailsRepositoryImpl
import com.dorvano.finance.gfloans.data.repository.LoanInstallmentRepositoryImpl
import com.dorvano.finance.gfloans.data.repository.LoanInsuranceRepositoryImpl
import com.dorvano.finance.gfloans.data.repository.LoanInterimRepositoryImpl
import com.dorvano.finance.gfloans.data.repository.LoanListRepositoryImpl
import com.dorvano.finance.gfloans.data.repository.PaymentPlanRepositoryImpl
import com.dorvano.finance.gfloans.domain.repository.LoanApplicationRepository
import com.dorvano.finance.gfloans.domain.repository.LoanClosureRepository
import com.dorvano.finance.gfloans.domain.repository.LoanDetailsRepository
import com.dorvano.finance.gfloans.domain.repository.LoanInstallmentRepository
import com.dorvano.finance.gfloans.domain.repository.LoanInsuranceRepository
import com.dorvano.finance.gfloans.domain.repository.LoanInterimRepository
import com.dorvano.finance.gfloans.domain.repository.LoanListRepository
import com.dorvano.finance.gfloans.domain.repository.PaymentPlanRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

/**
 * InstallIn sets lifetime and visibility: these bindings can be injected only into the
 * activity-retained component and its children, such as ViewModel and activity components.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
object LoanApiModule {

    /**
     * Because of the scope, retrofit.create runs at most once per component instance, not on every
     * injection. The qualifier selects which Retrofit binding, and therefore which base URL and
     * client setup, backs the interface.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideLoanApplicationApi(@GetirFinanceCore retrofit: Retrofit): LoanApplicationApi =
        retrofit.create(LoanApplicationApi::class.java)


    /**
     * The declared return type is the domain interface, so injection points request
     * LoanApplicationRepository and never see the Impl. Swapping the implementation only changes
     * this body.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideLoanApplicationRepository(
        remoteDataSource: LoanApplicationDataSource
    ): LoanApplicationRepository {
        // The named argument is bound to the constructor parameter name, so renaming that
        // parameter breaks this call at compile time rather than silently reordering arguments.
        return LoanApplicationRepositoryImpl(remoteDataSource = remoteDataSource)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideLoanClosureApi(@GetirFinanceCore retrofit: Retrofit): LoanClosureApi =
        retrofit.create(LoanClosureApi::class.java)


    /**
     * Hilt supplies the data source parameter from the component graph; this module only consumes
     * it.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideLoanClosureRepository(
        remoteDataSource: LoanClosureDataSource
    ): LoanClosureRepository {
        return LoanClosureRepositoryImpl(remoteDataSource = remoteDataSource)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideLoanDetailApi(@GetirFinanceCore retrofit: Retrofit): LoanDetailApi =
        retrofit.create(LoanDetailApi::class.java)


    /**
     * The spellings differ here: the API type is LoanDetailApi, while the data source and
     * repository use LoanDetails. Match whichever type is meant when injecting.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideLoanDetailsRepository(
        remoteDataSource: LoanDetailsDataSource
    ): LoanDetailsRepository {
        return LoanDetailsRepositoryImpl(remoteDataSource = remoteDataSource)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideLoanInstallmentApi(@GetirFinanceCore retrofit: Retrofit): LoanInstallmentApi =
        retrofit.create(LoanInstallmentApi::class.java)


    @Provides
    @ActivityRetainedScoped
    fun provideLoanInstallmentRepository(
        remoteDataSource: LoanInstallmentDataSource
    ): LoanInstallmentRepository {
        return LoanInstallmentRepositoryImpl(remoteDataSource = remoteDataSource)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideLoanInsuranceApi(@GetirFinanceCore retrofit: Retrofit): LoanInsuranceApi =
        retrofit.create(LoanInsuranceApi::class.java)


    @Provides
    @ActivityRetainedScoped
    fun provideLoanInsuranceRepository(
        remoteDataSource: LoanInsuranceDataSource
    ): LoanInsuranceRepository {
        return LoanInsuranceRepositoryImpl(remoteDataSource = remoteDataSource)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideLoanInterimApi(@GetirFinanceCore retrofit: Retrofit): LoanInterimApi =
        retrofit.create(LoanInterimApi::class.java)


    @Provides
    @ActivityRetainedScoped
    fun provideLoanInterimRepository(
        remoteDataSource: LoanInterimDataSource
    ): LoanInterimRepository {
        return LoanInterimRepositoryImpl(remoteDataSource = remoteDataSource)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideLoanListApi(@GetirFinanceCore retrofit: Retrofit): LoanListApi =
        retrofit.create(LoanListApi::class.java)

    /**
     * A type may have only one provider per component. A second provider for LoanListRepository in
     * any module installed in the same component makes Hilt fail with a duplicate binding at build
     * time.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideLoanListRepository(
        remoteDataSource: LoanListDataSource
    ): LoanListRepository {
        return LoanListRepositoryImpl(remoteDataSource = remoteDataSource)
    }

    @Provides
    @ActivityRetainedScoped
    fun providePaymentPlanApi(@GetirFinanceCore retrofit: Retrofit): PaymentPlanApi =
        retrofit.create(PaymentPlanApi::class.java)

    /**
     * The repository built here only adds the mapping step on top of the data source's flow.
     * Scoping it means one instance is kept across configuration changes.
     */
    @Provides
    @ActivityRetainedScoped
    fun providePaymentPlanRepository(
        remoteDataSource: PaymentPlanDataSource
    ): PaymentPlanRepository {
        return PaymentPlanRepositoryImpl(remoteDataSource = remoteDataSource)
    }
}
