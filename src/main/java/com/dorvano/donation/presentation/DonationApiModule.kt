/*
 * Hilt module in the singleton component that binds DonationNavigationApiImpl as the app-wide
 * DonationNavigationApi, so injecting the interface yields that implementation.
 */
package com.dorvano.donation.presentation

import com.dorvano.donation.donationapi.DonationNavigationApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class DonationApiModule {
    @Singleton
    @Binds
    abstract fun bindDonationNavigationApi(donationNavigationApiImpl: DonationNavigationApiImpl): DonationNavigationApi
}
