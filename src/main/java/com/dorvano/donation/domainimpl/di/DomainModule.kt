/*
 * Tells Hilt which concrete class to supply for each donation use-case interface, within the
 * application-wide singleton component. Each abstract @Binds method takes an implementation and
 * returns its interface type, so any class that injects the interface receives that
 * implementation, which Hilt must itself be able to construct. None of the methods has a body;
 * Dagger generates the wiring at compile time.
 */
package com.dorvano.donation.domainimpl.di

import com.dorvano.donation.domain.DonationAgreementUseCase
import com.dorvano.donation.domain.DonationCampaignsUseCase
import com.dorvano.donation.domain.DonationCheckoutUseCase
import com.dorvano.donation.domain.GenerateTransactionUseCase
import com.dorvano.donation.domain.InitializeDonationUseCase
import com.dorvano.donation.domain.MakePurchaseUseCase
import com.dorvano.donation.domainimpl.DonationAgreementUseCaseImpl
import com.dorvano.donation.domainimpl.DonationCampaignsUseCaseImpl
import com.dorvano.donation.domainimpl.DonationCheckoutUseCaseImpl
import com.dorvano.donation.domainimpl.GenerateTransactionUseCaseImpl
import com.dorvano.donation.domainimpl.InitializeDonationUseCaseImpl
import com.dorvano.donation.domainimpl.MakePurchaseUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DomainModule {

    @Binds
    fun bindDonationCheckoutUseCase(
        donationCheckoutUseCaseImpl: DonationCheckoutUseCaseImpl
    ): DonationCheckoutUseCase

    @Binds
    fun bindInitializeDonationUseCase(
        initializeDonationUseCaseImpl: InitializeDonationUseCaseImpl
    ): InitializeDonationUseCase

    @Binds
    fun bindGenerateTransactionUseCase(
        generateTransactionUseCaseImpl: GenerateTransactionUseCaseImpl
    ): GenerateTransactionUseCase

    @Binds
    fun bindDonationAgreementUseCase(
        donationAgreementUseCaseImpl: DonationAgreementUseCaseImpl
    ): DonationAgreementUseCase

    @Binds
    fun bindDonationCampaignsUseCase(
        donationCampaignsUseCaseImpl: DonationCampaignsUseCaseImpl
    ): DonationCampaignsUseCase

    @Binds
    fun bindMakePurchaseUseCase(
        makePurchaseUseCaseImpl: MakePurchaseUseCaseImpl
    ): MakePurchaseUseCase

}
