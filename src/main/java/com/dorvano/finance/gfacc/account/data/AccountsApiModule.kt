/*
 * Creates the Retrofit service interfaces for the account feature, one provider per API type.
 * Every provider takes the same qualified Retrofit instance, so all these services share its base
 * URL, client and converters. Each provider calls create to get a runtime-generated proxy that
 * turns interface method calls into HTTP requests. Each result is cached once per
 * activity-retained component, and any class in that component or its children can inject these
 * services by type.
 */
package com.dorvano.finance.gfacc.account.data

import com.dorvano.finance.gfacc.account.data.api.AccountClosureApi
import com.dorvano.finance.gfacc.account.data.api.AccountCreationApi
import com.dorvano.finance.gfacc.account.data.api.AccountDetailApi
import com.dorvano.finance.gfacc.account.data.api.AccountListApi
import com.dorvano.finance.gfacc.account.data.api.AccountPassbookApi
import com.dorvano.finance.gfacc.account.data.api.AccountQRCreationApi
import com.dorvano.finance.gfacc.account.data.api.AccountQRWithdrawalApi
import com.dorvano.finance.gfacc.account.data.api.AccountRenameApi
import com.dorvano.finance.gfacc.account.data.api.AccountSelectionApi
import com.dorvano.finance.gfacc.account.data.api.AccountSettingsApi
import com.dorvano.finance.gfacc.account.data.api.AccountThreeDotApi
import com.dorvano.finance.gfacc.account.data.api.AccountTransactionsApi
import com.dorvano.finance.gfacc.account.data.api.InterestCalculationApi
import com.dorvano.finance.gfacc.account.data.api.InterestDetailApi
import com.dorvano.finance.gfacc.account.data.api.ReceiptApi
import com.dorvano.finance.gfacc.account.data.api.TimeDepositApi
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

import retrofit2.Retrofit

/**
 * Declared as an object because the providers need no instance state, so Dagger calls them
 * directly rather than through a module instance.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
object AccountsApiModule {

    @Provides
    @ActivityRetainedScoped
    fun provideAccountClosureApi(@GetirFinanceCore retrofit: Retrofit): AccountClosureApi {
        // The qualifier selects one specific Retrofit binding, which has to exist in this
        // component or an ancestor, or the graph fails to compile. create throws
        // IllegalArgumentException if the class passed is not an interface.
        return retrofit.create(AccountClosureApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideAccountCreationApi(@GetirFinanceCore retrofit: Retrofit): AccountCreationApi {
        return retrofit.create(AccountCreationApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideAccountDetailApi(@GetirFinanceCore retrofit: Retrofit): AccountDetailApi {
        return retrofit.create(AccountDetailApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideAccountListApi(@GetirFinanceCore retrofit: Retrofit): AccountListApi {
        return retrofit.create(AccountListApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideAccountQRCreationApi(@GetirFinanceCore retrofit: Retrofit): AccountQRCreationApi {
        return retrofit.create(AccountQRCreationApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideAccountQRWithdrawalApi(@GetirFinanceCore retrofit: Retrofit): AccountQRWithdrawalApi {
        return retrofit.create(AccountQRWithdrawalApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideAccountRenameApi(@GetirFinanceCore retrofit: Retrofit): AccountRenameApi {
        return retrofit.create(AccountRenameApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideAccountSelectionApi(@GetirFinanceCore retrofit: Retrofit): AccountSelectionApi {
        return retrofit.create(AccountSelectionApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideAccountSettingsApi(@GetirFinanceCore retrofit: Retrofit): AccountSettingsApi {
        return retrofit.create(AccountSettingsApi::class.java)
    }


    /**
     * A new service follows this same shape. Dropping the scope annotation would still work, but
     * each injection site would get its own proxy object.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideAccountTransactionsApi(@GetirFinanceCore retrofit: Retrofit): AccountTransactionsApi {
        return retrofit.create(AccountTransactionsApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideInterestCalculationApi(@GetirFinanceCore retrofit: Retrofit): InterestCalculationApi {
        return retrofit.create(InterestCalculationApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideInterestDetailApi(@GetirFinanceCore retrofit: Retrofit): InterestDetailApi {
        return retrofit.create(InterestDetailApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideAccountPassbookApi(@GetirFinanceCore retrofit: Retrofit): AccountPassbookApi {
        return retrofit.create(AccountPassbookApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideReceiptApi(@GetirFinanceCore retrofit: Retrofit): ReceiptApi {
        return retrofit.create(ReceiptApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideAccountThreeDotApi(@GetirFinanceCore retrofit: Retrofit): AccountThreeDotApi {
        return retrofit.create(AccountThreeDotApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideTimeDepositApi(@GetirFinanceCore retrofit: Retrofit): TimeDepositApi {
        // The class literal passed to create must match the return type. Unless the Retrofit was
        // built with eager validation, each method's annotations are parsed when it is first
        // invoked, so a malformed endpoint surfaces at call time rather than here.
        return retrofit.create(TimeDepositApi::class.java)
    }
}
