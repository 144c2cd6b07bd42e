/*
 * Fills a DonationActivity's injected fields from five providers. injectMembers first writes the
 * three TaxiBaseActivity fields through TaxiBaseActivity_MembersInjector. It then writes the
 * activity's own payment helper and view-model factory through the static setters here. The
 * constructor and create only store providers, so nothing is obtained until injection.
 */
package com.dorvano.getirtaxi.feature.donation;

import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.injection.dependencies.CommonPaymentHelper;
import com.dorvano.getirtaxi.base.TaxiBaseActivity_MembersInjector;
import com.dorvano.getirtaxi.data.remote.api.LoadingHelper;
import com.dorvano.getirtaxi.util.delegation.apprestarter.AppRestarter;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Records that one binding here, the PaymentHelper, is requested under the CommonPaymentHelper
 * qualifier rather than as an unqualified PaymentHelper.
 */
@QualifierMetadata("com.dorvano.core.injection.dependencies.CommonPaymentHelper")
@DaggerGenerated
public final class DonationActivity_MembersInjector implements MembersInjector<DonationActivity> {
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<AppRestarter> appRestarterProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  /**
   * Hands the activity an assisted factory; the DonationViewModel itself is built later, when that
   * factory's create is called with a PaymentHelper.
   */
  public final Provider<DonationViewModel.Factory> donationViewModelFactoryProvider;

  public DonationActivity_MembersInjector(Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<LoadingHelper> loadingHelperProvider, Provider<AppRestarter> appRestarterProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<DonationViewModel.Factory> donationViewModelFactoryProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.loadingHelperProvider = loadingHelperProvider;
    this.appRestarterProvider = appRestarterProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.donationViewModelFactoryProvider = donationViewModelFactoryProvider;
  }

  public static MembersInjector<DonationActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<LoadingHelper> loadingHelperProvider, Provider<AppRestarter> appRestarterProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<DonationViewModel.Factory> donationViewModelFactoryProvider) {
    return new DonationActivity_MembersInjector(themePreferenceProvider, loadingHelperProvider, appRestarterProvider, paymentHelperProvider, donationViewModelFactoryProvider);
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.feature.donation.DonationActivity.donationViewModelFactory")
  public static void injectDonationViewModelFactory(DonationActivity instance,
      DonationViewModel.Factory donationViewModelFactory) {
    instance.donationViewModelFactory = donationViewModelFactory;
  }

  /**
   * Carries the qualifier so the stored value matches the binding named in the class-level
   * metadata; it assigns with no null check.
   */
  @InjectedFieldSignature("com.dorvano.getirtaxi.feature.donation.DonationActivity.paymentHelper")
  @CommonPaymentHelper
  public static void injectPaymentHelper(DonationActivity instance,
      PaymentHelper paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }

  @Override
  public void injectMembers(DonationActivity instance) {
    // Base-class fields go first, so the theme, loading and restart helpers exist before the
    // payment helper and factory are stored.
    TaxiBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    TaxiBaseActivity_MembersInjector.injectLoadingHelper(instance, loadingHelperProvider.get());
    TaxiBaseActivity_MembersInjector.injectAppRestarter(instance, appRestarterProvider.get());
    injectPaymentHelper(instance, paymentHelperProvider.get());
    // This is the last write; a second injectMembers call replaces the factory with whatever the
    // provider returns next.
    injectDonationViewModelFactory(instance, donationViewModelFactoryProvider.get());
  }
}
