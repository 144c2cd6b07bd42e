/*
 * Tells Hilt how to build the card feature's repositories. Each provider receives one data source
 * from the graph, wraps it in a concrete implementation and exposes it under its domain interface.
 * The module is installed in ActivityRetainedComponent with the matching scope on every provider.
 * So each repository is built once per retained activity and shared by all its consumers across
 * configuration changes. Consumers depend only on the interfaces, so replacing an implementation
 * means changing one provider line.
 */
package com.dorvano.finance.gfcards

import com.dorvano.finance.gfcards.data.datasource.AccountDataSource
import com.dorvano.finance.gfcards.data.datasource.CardApplicationDataSource
import com.dorvano.finance.gfcards.data.datasource.CardDebtDataSource
import com.dorvano.finance.gfcards.data.datasource.CardTransactionDataSource
import com.dorvano.finance.gfcards.data.datasource.CardsDataSource
import com.dorvano.finance.gfcards.data.datasource.CashAdvanceDataSource
import com.dorvano.finance.gfcards.data.datasource.CreditCardApplicationDataSource
import com.dorvano.finance.gfcards.data.datasource.CreditCardLimitDataSource
import com.dorvano.finance.gfcards.data.datasource.DigitalSlipDataSource
import com.dorvano.finance.gfcards.data.datasource.DigitalStatementDataSource
import com.dorvano.finance.gfcards.data.datasource.GetirMoneyDashboardDataSource
import com.dorvano.finance.gfcards.data.datasource.MenuDataSource
import com.dorvano.finance.gfcards.data.datasource.ProfileCardSettingsDataSource
import com.dorvano.finance.gfcards.data.datasource.RenewDataSource
import com.dorvano.finance.gfcards.data.datasource.StatementsDataSource
import com.dorvano.finance.gfcards.data.datasource.VirtualCreditCardApplicationDataSource
import com.dorvano.finance.gfcards.data.datasource.VirtualCreditCardLimitDataSource
import com.dorvano.finance.gfcards.data.datasource.VirtualDebitCardApplicationDataSource
import com.dorvano.finance.gfcards.data.repository.AccountRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.CardApplicationRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.CardDebtRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.CardsRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.CashAdvanceRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.CreditCardApplicationRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.CreditCardLimitRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.DigitalSlipRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.DigitalStatementRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.GetirMoneyDashboardRespositoryImpl
import com.dorvano.finance.gfcards.data.repository.MenuRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.ProfileCardSettingsRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.RenewRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.StatementsRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.TransactionRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.VirtualCreditCardApplicationRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.VirtualCreditCardLimitRepositoryImpl
import com.dorvano.finance.gfcards.data.repository.VirtualDebitCardApplicationRepositoryImpl
import com.dorvano.finance.gfcards.domain.repository.AccountRepository
import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository
import com.dorvano.finance.gfcards.domain.repository.CardDebtRepository
import com.dorvano.finance.gfcards.domain.repository.CardTransactionRepository
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcards.domain.repository.CashAdvanceRepository
import com.dorvano.finance.gfcards.domain.repository.CreditCardApplicationRepository
import com.dorvano.finance.gfcards.domain.repository.CreditCardLimitRepository
import com.dorvano.finance.gfcards.domain.repository.DigitalSlipRepository
import com.dorvano.finance.gfcards.domain.repository.DigitalStatementRepository
import com.dorvano.finance.gfcards.domain.repository.GetirMoneyDashboardRepository
import com.dorvano.finance.gfcards.domain.repository.MenuRepository
import com.dorvano.finance.gfcards.domain.repository.ProfileCardSettingsRepository
import com.dorvano.finance.gfcards.domain.repository.RenewRepository
import com.dorvano.finance.gfcards.domain.repository.StatementsRepository
import com.dorvano.finance.gfcards.domain.repository.VirtualCreditCardApplicationRepository
import com.dorvano.finance.gfcards.domain.repository.VirtualCreditCardLimitRepository
import com.dorvano.finance.gfcards.domain.repository.VirtualDebitCardApplicationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * Because this is a Kotlin object, Dagger calls the provider methods without creating a module
 * instance. The scope annotation on each method must match the installed component, or the graph
 * fails to build.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
object CardsModule {

    /**
     * The parameter name remoteDataSource is only a label. Dagger resolves the argument by type,
     * so CardApplicationDataSource needs its own binding in this component or one of its parents.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideCardApplicationRepository(
        remoteDataSource: CardApplicationDataSource
    ): CardApplicationRepository = CardApplicationRepositoryImpl(remoteDataSource)

    /**
     * A scoped instance keeps whatever state CardDebtRepositoryImpl holds for as long as the
     * retained component lives, not per screen.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideCardDebtRepository(
        remoteDataSource: CardDebtDataSource
    ): CardDebtRepository = CardDebtRepositoryImpl(remoteDataSource)

    /**
     * Only the AccountRepository type is bound here. Injecting AccountRepositoryImpl by its own
     * type would not receive this scoped instance.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideAccountRepository(
        remoteDataSource: AccountDataSource
    ): AccountRepository = AccountRepositoryImpl(remoteDataSource)

    @Provides
    @ActivityRetainedScoped
    fun provideMenuRepository(
        remoteDataSource: MenuDataSource
    ): MenuRepository = MenuRepositoryImpl(remoteDataSource)

    /**
     * This module does not scope the data source itself, so the lifetime of CardsDataSource
     * depends on its own binding.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideCardsRepository(
        remoteDataSource: CardsDataSource
    ): CardsRepository = CardsRepositoryImpl(remoteDataSource)

    /**
     * StatementsRepository is a separate binding from DigitalStatementRepository below, and each
     * takes a different data source type.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideStatementsRepository(
        remoteDataSource: StatementsDataSource
    ): StatementsRepository = StatementsRepositoryImpl(remoteDataSource)

    /**
     * Here the interface and implementation names differ: CardTransactionRepository is satisfied
     * by TransactionRepositoryImpl. Search for that class when changing transaction behaviour.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideCardTransactionRepository(
        remoteDataSource: CardTransactionDataSource
    ): CardTransactionRepository = TransactionRepositoryImpl(remoteDataSource)

    /**
     * Scoped bindings are created lazily, so this constructor runs only when cash advance data is
     * first requested and is reused afterwards.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideCashAdvanceRepository(
        remoteDataSource: CashAdvanceDataSource
    ): CashAdvanceRepository = CashAdvanceRepositoryImpl(remoteDataSource)

    /**
     * Kept apart from CardApplicationRepository and from the virtual credit card application
     * binding; each has its own data source type.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideCreditCardApplicationRepository(
        remoteDataSource: CreditCardApplicationDataSource
    ): CreditCardApplicationRepository = CreditCardApplicationRepositoryImpl(remoteDataSource)

    /**
     * The virtual counterpart further down is bound from VirtualCreditCardLimitDataSource, a
     * different type from this one.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideCreditCardLimitRepository(
        remoteDataSource: CreditCardLimitDataSource
    ): CreditCardLimitRepository = CreditCardLimitRepositoryImpl(remoteDataSource)

    /**
     * Since creation is lazy, an exception thrown from this constructor would surface when the
     * first consumer is injected, not at app start.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideDigitalSlipRepository(
        remoteDataSource: DigitalSlipDataSource
    ): DigitalSlipRepository = DigitalSlipRepositoryImpl(remoteDataSource)

    /**
     * This digital statement binding is distinct from StatementsRepository above.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideDigitalStatementRepository(
        remoteDataSource: DigitalStatementDataSource
    ): DigitalStatementRepository = DigitalStatementRepositoryImpl(remoteDataSource)

    /**
     * The dashboard implementation is the class constructed on this line; search for that exact
     * name when tracing it.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideGetirMoneyDashboardRepository(
        remoteDataSource: GetirMoneyDashboardDataSource
    ): GetirMoneyDashboardRepository = GetirMoneyDashboardRespositoryImpl(remoteDataSource)

    /**
     * Like the others, this provider receives a single data source and no other dependency, so the
     * implementation constructor takes exactly one argument here.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideProfileCardSettingsRepository(
        remoteDataSource: ProfileCardSettingsDataSource
    ): ProfileCardSettingsRepository = ProfileCardSettingsRepositoryImpl(remoteDataSource)

    /**
     * The renew repository is scoped like every provider in this module.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideRenewRepository(
        remoteDataSource: RenewDataSource
    ): RenewRepository = RenewRepositoryImpl(remoteDataSource)

    /**
     * This is the first of three virtual-card providers that close the module.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideVirtualCreditCardApplicationRepository(
        remoteDataSource: VirtualCreditCardApplicationDataSource
    ): VirtualCreditCardApplicationRepository = VirtualCreditCardApplicationRepositoryImpl(remoteDataSource)

    @Provides
    @ActivityRetainedScoped
    fun provideVirtualCreditCardLimitRepository(
        remoteDataSource: VirtualCreditCardLimitDataSource
    ): VirtualCreditCardLimitRepository = VirtualCreditCardLimitRepositoryImpl(remoteDataSource)

    /**
     * To add a repository, add a provider in this same pattern with the matching scope annotation.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideVirtualDebitCardApplicationRepository(
        remoteDataSource: VirtualDebitCardApplicationDataSource
    ): VirtualDebitCardApplicationRepository = VirtualDebitCardApplicationRepositoryImpl(remoteDataSource)
}
