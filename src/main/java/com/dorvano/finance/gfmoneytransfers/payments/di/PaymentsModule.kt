/*
 * Wires the payments feature's repository interfaces to their implementations and builds the
 * payments network API for Hilt. Each abstract method is a @Binds declaration: when code asks for
 * an interface, Dagger hands it the matching Impl class, which must itself be constructible
 * through Dagger. The companion object supplies PaymentApi from a qualified Retrofit instance, so
 * repositories that take PaymentApi can be built. All bindings share the activity-retained
 * lifetime.
 */
package com.dorvano.finance.gfmoneytransfers.payments.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi
import com.dorvano.finance.gfmoneytransfers.payments.data.repository.BillPayRepositoryImpl
import com.dorvano.finance.gfmoneytransfers.payments.data.repository.CreditCardPaymentRepositoryImpl
import com.dorvano.finance.gfmoneytransfers.payments.data.repository.CryptoRepositoryImpl
import com.dorvano.finance.gfmoneytransfers.payments.data.repository.DashboardPaymentRepositoryImpl
import com.dorvano.finance.gfmoneytransfers.payments.data.repository.InstructionRepositoryImpl
import com.dorvano.finance.gfmoneytransfers.payments.data.repository.LotteryRepositoryImpl
import com.dorvano.finance.gfmoneytransfers.payments.data.repository.MenuRepositoryImpl
import com.dorvano.finance.gfmoneytransfers.payments.data.repository.MtvRepositoryImpl
import com.dorvano.finance.gfmoneytransfers.payments.data.repository.RegisteredBillRepositoryImpl
import com.dorvano.finance.gfmoneytransfers.payments.data.repository.TaxRepositoryImpl
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.BillPayRepository
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.CreditCardPaymentRepository
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.CryptoRepository
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.DashboardPaymentRepository
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.InstructionRepository
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.LotteryRepository
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.MenuRepository
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.MtvRepository
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.RegisteredBillRepository
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.TaxRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

/**
 * Installing into ActivityRetainedComponent means these bindings are visible to ViewModels and
 * activities but not to singleton-scoped code, and they survive configuration changes.
 */
@InstallIn(ActivityRetainedComponent::class)
@Module
interface PaymentsModule {

    @ActivityRetainedScoped
    @Binds
    fun bindCryptoRepository(cryptoRepository: CryptoRepositoryImpl): CryptoRepository

    @ActivityRetainedScoped
    @Binds
    fun bindLotteryRepository(lotteryRepository: LotteryRepositoryImpl): LotteryRepository

    @ActivityRetainedScoped
    @Binds
    fun bindDashboardPaymentRepository(
        dashboardPaymentRepository: DashboardPaymentRepositoryImpl
    ): DashboardPaymentRepository

    /**
     * The trailing comma after the parameter is legal Kotlin and has no effect on the binding.
     */
    @ActivityRetainedScoped
    @Binds
    fun bindMenuRepository(
        homeRepository: MenuRepositoryImpl,
    ): MenuRepository

    @ActivityRetainedScoped
    @Binds
    fun bindBillPayRepository(
        billPayRepository: BillPayRepositoryImpl
    ): BillPayRepository

    @ActivityRetainedScoped
    @Binds
    fun bindRegisteredBillRepository(
        registeredBillRepository: RegisteredBillRepositoryImpl
    ): RegisteredBillRepository

    @ActivityRetainedScoped
    @Binds
    fun bindCreditCardPaymentRepository(
        creditCardPaymentRepository: CreditCardPaymentRepositoryImpl
    ): CreditCardPaymentRepository

    @ActivityRetainedScoped
    @Binds
    fun bindTaxRepository(taxRepository: TaxRepositoryImpl): TaxRepository

    @ActivityRetainedScoped
    @Binds
    fun bindInstructionRepository(
        instructionRepository: InstructionRepositoryImpl
    ): InstructionRepository

    @ActivityRetainedScoped
    @Binds
    fun bindMtvRepository(mtvRepository: MtvRepositoryImpl): MtvRepository

    companion object {
        /**
         * The scope keeps one PaymentApi proxy per retained component instead of building a new
         * one on each injection.
         */
        @ActivityRetainedScoped
        @Provides
        fun providePaymentApi(@GetirFinanceCore retrofit: Retrofit): PaymentApi {
            // Retrofit generates the PaymentApi implementation from the interface's annotations,
            // using the base URL and converters of the Retrofit marked @GetirFinanceCore; an
            // interface Retrofit cannot parse fails here at creation time.
            return retrofit.create(PaymentApi::class.java)
        }
    }
}
