/*
 * Wires the transfer feature's domain interfaces to their data-layer implementations and creates
 * the Retrofit-backed TransferApi for Hilt. Every binding is installed in
 * ActivityRetainedComponent and scoped to it. Within one retained activity lifetime, each
 * interface therefore resolves to a single shared instance that survives configuration changes.
 * The abstract @Binds methods only map an interface to its implementation type. The companion's
 * @Provides method is the only place here where an object is actually built.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.clipboard.IbanClipboardManager
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.clipboard.IbanClipboardManagerImpl
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.BetweenAccountsRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.CustomTransferRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.DashboardRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.InstructionsRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.LimitPreferencesRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.OcrRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.ReceiptRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.RegisteredReceiverEditRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.RegisteredReceiverRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.SearchRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.SwiftRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.BetweenAccountsRepository
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.CustomTransferRepository
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.DashboardRepository
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.InstructionsRepository
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.LimitPreferencesRepository
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.OcrRepository
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.ReceiptRepository
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverEditRepository
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverRepository
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SearchRepository
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SwiftRepository

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
interface TransferApiModule {

    @Binds
    @ActivityRetainedScoped
    fun bindRegisteredReceiverEditRepository(registeredReceiverEditRepositoryImpl: RegisteredReceiverEditRepositoryImpl): RegisteredReceiverEditRepository

    @Binds
    @ActivityRetainedScoped
    fun bindSearchRepository(searchRepositoryImpl: SearchRepositoryImpl): SearchRepository

    @Binds
    @ActivityRetainedScoped
    fun bindSwiftRepository(swiftRepositoryImpl: SwiftRepositoryImpl): SwiftRepository

    /**
     * The clipboard manager is bound here next to the repositories and gets the same retained
     * scope, so screens in one flow share one instance.
     */
    @Binds
    @ActivityRetainedScoped
    fun bindIbanClipboardManager(ibanClipboardImpl: IbanClipboardManagerImpl): IbanClipboardManager

    @Binds
    @ActivityRetainedScoped
    fun bindReceiptRepository(receiptRepositoryImpl: ReceiptRepositoryImpl): ReceiptRepository

    @Binds
    @ActivityRetainedScoped
    fun bindOcrRepository(ocrRepositoryImpl: OcrRepositoryImpl): OcrRepository

    @Binds
    @ActivityRetainedScoped
    fun bindCustomTransferRepository(customTransferRepositoryImpl: CustomTransferRepositoryImpl): CustomTransferRepository

    @Binds
    @ActivityRetainedScoped
    fun bindBetweenAccountsRepository(betweenAccountsRepositoryImpl: BetweenAccountsRepositoryImpl): BetweenAccountsRepository

    @Binds
    @ActivityRetainedScoped
    fun bindInstructionsRepository(instructionsRepositoryImpl: InstructionsRepositoryImpl): InstructionsRepository

    @Binds
    @ActivityRetainedScoped
    fun bindLimitPreferencesRepository(limitPreferencesRepositoryImpl: LimitPreferencesRepositoryImpl): LimitPreferencesRepository

    @Binds
    @ActivityRetainedScoped
    fun bindDashboardRepository(dashboardRepositoryImpl: DashboardRepositoryImpl): DashboardRepository

    @Binds
    @ActivityRetainedScoped
    fun bindRegisteredReceiverRepository(registeredReceiverRepositoryImpl: RegisteredReceiverRepositoryImpl): RegisteredReceiverRepository

    companion object {
        @Provides
        @ActivityRetainedScoped
        fun provideTransferApi(@GetirFinanceCore retrofit: Retrofit): TransferApi = retrofit.create(TransferApi::class.java)
    }
}
