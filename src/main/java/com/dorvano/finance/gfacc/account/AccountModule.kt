/*
 * Binds each account-feature repository interface, plus two calculation use-case interfaces from
 * the common simulation code, to its concrete implementation, so Hilt can inject the interface
 * type wherever the account feature asks for one. Each abstract function is only a declaration.
 * Dagger reads the parameter type as the source and the return type as the key, and generates the
 * wiring at compile time, so nothing here runs at runtime. Dagger must be able to construct each
 * implementation type itself.
 */
package com.dorvano.finance.gfacc.account

import com.dorvano.finance.gfacc.account.data.repository.AccountClosureRepositoryImpl
import com.dorvano.finance.gfacc.account.data.repository.AccountCreationRepositoryImpl
import com.dorvano.finance.gfacc.account.data.repository.AccountDetailRepositoryImpl
import com.dorvano.finance.gfacc.account.data.repository.AccountListRepositoryImpl
import com.dorvano.finance.gfacc.account.data.repository.AccountPassbookRepositoryImpl
import com.dorvano.finance.gfacc.account.data.repository.AccountQRCreationRepositoryImpl
import com.dorvano.finance.gfacc.account.data.repository.AccountQRWithdrawalRepositoryImpl
import com.dorvano.finance.gfacc.account.data.repository.AccountRenameRepositoryImpl
import com.dorvano.finance.gfacc.account.data.repository.AccountSelectionRepositoryImpl
import com.dorvano.finance.gfacc.account.data.repository.AccountSettingsRepositoryImpl
import com.dorvano.finance.gfacc.account.data.repository.AccountThreeDotRepositoryImpl
import com.dorvano.finance.gfacc.account.data.repository.AccountTransactionsRepositoryImpl
import com.dorvano.finance.gfacc.account.data.repository.InterestCalculationRepositoryImpl
import com.dorvano.finance.gfacc.account.data.repository.InterestDetailRepositoryImpl
import com.dorvano.finance.gfacc.account.data.repository.ReceiptRepositoryImpl
import com.dorvano.finance.gfacc.account.data.repository.TimeDepositRepositoryImpl
import com.dorvano.finance.gfacc.account.domain.repository.AccountClosureRepository
import com.dorvano.finance.gfacc.account.domain.repository.AccountCreationRepository
import com.dorvano.finance.gfacc.account.domain.repository.AccountDetailRepository
import com.dorvano.finance.gfacc.account.domain.repository.AccountListRepository
import com.dorvano.finance.gfacc.account.domain.repository.AccountPassbookRepository
import com.dorvano.finance.gfacc.account.domain.repository.AccountQRCreationRepository
import com.dorvano.finance.gfacc.account.domain.repository.AccountQRWithdrawalRepository
import com.dorvano.finance.gfacc.account.domain.repository.AccountRenameRepository
import com.dorvano.finance.gfacc.account.domain.repository.AccountSelectionRepository
import com.dorvano.finance.gfacc.account.domain.repository.AccountSettingsRepository
import com.dorvano.finance.gfacc.account.domain.repository.AccountThreeDotRepository
import com.dorvano.finance.gfacc.account.domain.repository.AccountTransactionsRepository
import com.dorvano.finance.gfacc.account.domain.repository.InterestCalculationRepository
import com.dorvano.finance.gfacc.account.domain.repository.InterestDetailRepository
import com.dorvano.finance.gfacc.account.domain.repository.ReceiptRepository
import com.dorvano.finance.gfacc.account.domain.repository.TimeDepositRepository
import com.dorvano.finance.gfacc.account.domain.usecase.InterestCalculationConstantsUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.InterestIncomeCalculationResultUseCase
import com.dorvano.finance.gfcommon.simulations.usecase.ICalculationConstantsUseCase
import com.dorvano.finance.gfcommon.simulations.usecase.ICalculationResultUseCase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Installing in the activity-retained component makes these bindings visible to that component and
 * to its child components, such as the view-model and activity components. They are not visible to
 * the application-wide singleton component, so injecting one of these interfaces into a singleton
 * fails at compile time.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
interface AccountModule {

    @Binds
    fun bindAccountListRepository(impl: AccountListRepositoryImpl): AccountListRepository

    @Binds
    fun bindAccountSettingsRepository(impl: AccountSettingsRepositoryImpl): AccountSettingsRepository

    @Binds
    fun bindAccountQRWithdrawalRepository(impl: AccountQRWithdrawalRepositoryImpl): AccountQRWithdrawalRepository

    @Binds
    fun bindAccountSelectionRepository(impl: AccountSelectionRepositoryImpl): AccountSelectionRepository

    /**
     * Binds the interest income use case to the shared ICalculationResultUseCase key, so any
     * injection of that interface resolved in this component receives this implementation. A
     * second binding for the same key in the same graph would be a duplicate-binding compile
     * error.
     */
    @Binds
    fun bindCalculationResultUseCase(impl: InterestIncomeCalculationResultUseCase): ICalculationResultUseCase

    @Binds
    fun bindAccountTransactionsRepository(impl: AccountTransactionsRepositoryImpl): AccountTransactionsRepository

    @Binds
    fun bindAccountThreeDotRepository(impl: AccountThreeDotRepositoryImpl): AccountThreeDotRepository

    @Binds
    fun bindAccountPassbookRepository(impl: AccountPassbookRepositoryImpl): AccountPassbookRepository

    @Binds
    fun bindAccountClosureRepository(impl: AccountClosureRepositoryImpl): AccountClosureRepository

    /**
     * Like the result binding, this routes the common constants interface to the interest-specific
     * implementation for everything resolved in this component.
     */
    @Binds
    fun bindCalculationConstantsUseCase(impl: InterestCalculationConstantsUseCase): ICalculationConstantsUseCase

    @Binds
    fun bindInterestCalculationRepository(impl: InterestCalculationRepositoryImpl): InterestCalculationRepository

    @Binds
    fun bindAccountRenameRepository(impl: AccountRenameRepositoryImpl): AccountRenameRepository

    @Binds
    fun bindAccountCreationRepository(impl: AccountCreationRepositoryImpl): AccountCreationRepository

    @Binds
    fun bindAccountQRCreationRepository(impl: AccountQRCreationRepositoryImpl): AccountQRCreationRepository

    @Binds
    fun bindReceiptRepository(impl: ReceiptRepositoryImpl): ReceiptRepository

    @Binds
    fun bindAccountDetailRepository(impl: AccountDetailRepositoryImpl): AccountDetailRepository

    @Binds
    fun bindTimeDepositRepository(impl: TimeDepositRepositoryImpl): TimeDepositRepository

    /**
     * Binding order carries no meaning, because Dagger resolves each key independently, so new
     * repository bindings can be added anywhere in this interface.
     */
    @Binds
    fun bindInterestDetailRepository(impl: InterestDetailRepositoryImpl): InterestDetailRepository
}
