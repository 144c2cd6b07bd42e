/*
 * Supplies each card-area Retrofit service interface to Hilt by calling create on the qualified
 * Retrofit instance that Hilt injects into every provider. The module is installed in the
 * activity-retained component and every provider is activity-retained scoped. As a result, each
 * service proxy is built on first request and then shared by all injection sites until that
 * component is cleared. All services resolve paths against the base URL of that Retrofit and use
 * its HTTP client and converters. The providers keep no state and need no call order.
 */
package com.dorvano.finance.gfcards.data

import com.dorvano.finance.gfcards.data.api.AccountApi
import com.dorvano.finance.gfcards.data.api.CardApplicationApi
import com.dorvano.finance.gfcards.data.api.CardDebtApi
import com.dorvano.finance.gfcards.data.api.CardTransactionApi
import com.dorvano.finance.gfcards.data.api.CardsApi
import com.dorvano.finance.gfcards.data.api.CashAdvanceApi
import com.dorvano.finance.gfcards.data.api.CreditCardApplicationApi
import com.dorvano.finance.gfcards.data.api.CreditCardLimitApi
import com.dorvano.finance.gfcards.data.api.DigitalSlipApi
import com.dorvano.finance.gfcards.data.api.DigitalStatementApi
import com.dorvano.finance.gfcards.data.api.GetirMoneyDashboardApi
import com.dorvano.finance.gfcards.data.api.MenuApi
import com.dorvano.finance.gfcards.data.api.ProfileCardSettingsApi
import com.dorvano.finance.gfcards.data.api.RenewApi
import com.dorvano.finance.gfcards.data.api.StatementsApi
import com.dorvano.finance.gfcards.data.api.VirtualCreditCardApplicationApi
import com.dorvano.finance.gfcards.data.api.VirtualCreditCardLimitApi
import com.dorvano.finance.gfcards.data.api.VirtualDebitCardApplicationApi
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

/**
 * Being an object lets Dagger call these providers without creating a module instance. A new
 * service interface can only be injected once it has its own provider here, with the same
 * qualifier and scope.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
object CardsApiModule {

    /**
     * The scope annotation makes Dagger cache the result, so retrofit.create runs once per
     * activity-retained component; without it, each injection would receive a separate proxy.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideCardApplicationApi(@GetirFinanceCore retrofit: Retrofit): CardApplicationApi {
        // create returns a dynamic proxy for the interface. Retrofit reads each method's
        // annotations the first time that method is invoked, unless validateEagerly is set, so a
        // malformed endpoint fails at call time rather than during injection.
        return retrofit.create(CardApplicationApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideCardDebtApi(@GetirFinanceCore retrofit: Retrofit): CardDebtApi {
        return retrofit.create(CardDebtApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideAccountApi(@GetirFinanceCore retrofit: Retrofit): AccountApi {
        return retrofit.create(AccountApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideCardsApi(@GetirFinanceCore retrofit: Retrofit): CardsApi {
        return retrofit.create(CardsApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideMenuApi(@GetirFinanceCore retrofit: Retrofit): MenuApi {
        return retrofit.create(MenuApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideStatementsApi(@GetirFinanceCore retrofit: Retrofit): StatementsApi {
        return retrofit.create(StatementsApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideCardTransactionApi(@GetirFinanceCore retrofit: Retrofit): CardTransactionApi {
        return retrofit.create(CardTransactionApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideCashAdvanceApi(@GetirFinanceCore retrofit: Retrofit): CashAdvanceApi {
        return retrofit.create(CashAdvanceApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideCreditCardApplicationApi(@GetirFinanceCore retrofit: Retrofit): CreditCardApplicationApi {
        return retrofit.create(CreditCardApplicationApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideCreditCardLimitApi(@GetirFinanceCore retrofit: Retrofit): CreditCardLimitApi {
        return retrofit.create(CreditCardLimitApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideDigitalSlipApi(@GetirFinanceCore retrofit: Retrofit): DigitalSlipApi {
        return retrofit.create(DigitalSlipApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideDigitalStatementApi(@GetirFinanceCore retrofit: Retrofit): DigitalStatementApi {
        return retrofit.create(DigitalStatementApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideGetirMoneyDashboardApi(@GetirFinanceCore retrofit: Retrofit): GetirMoneyDashboardApi {
        return retrofit.create(GetirMoneyDashboardApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideProfileCardSettingsApi(@GetirFinanceCore retrofit: Retrofit): ProfileCardSettingsApi {
        return retrofit.create(ProfileCardSettingsApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideRenewApi(@GetirFinanceCore retrofit: Retrofit): RenewApi {
        return retrofit.create(RenewApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideVirtualCreditCardApplicationApi(@GetirFinanceCore retrofit: Retrofit): VirtualCreditCardApplicationApi {
        return retrofit.create(VirtualCreditCardApplicationApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideVirtualCreditCardLimitApi(@GetirFinanceCore retrofit: Retrofit): VirtualCreditCardLimitApi {
        return retrofit.create(VirtualCreditCardLimitApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideVirtualDebitCardApplicationApi(@GetirFinanceCore retrofit: Retrofit): VirtualDebitCardApplicationApi {
        // Like every provider above, this one adds no interceptor, base URL or converter of its
        // own, so any per-service difference has to be expressed in the interface's own
        // annotations.
        return retrofit.create(VirtualDebitCardApplicationApi::class.java)
    }
}
