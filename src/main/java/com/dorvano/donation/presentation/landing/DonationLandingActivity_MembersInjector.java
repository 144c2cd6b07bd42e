/*
 * Injects DonationLandingActivity's two fields from Dagger providers. injectMembers first sets the
 * theme preference provider through GetirBaseActivity_MembersInjector's static setter, then sets
 * financeNavigationApi through this class's own static setter. Each provider is read once per
 * injectMembers call, and the static setters let callers assign values without providers.
 */
package com.dorvano.donation.presentation.landing;

import com.dorvano.commonlibrary.ui.base.GetirBaseActivity_MembersInjector;
import com.dorvano.finance.financeapi.FinanceNavigationApi;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DonationLandingActivity_MembersInjector implements MembersInjector<DonationLandingActivity> {
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public DonationLandingActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
  }

  /**
   * Only stores the providers; neither is read until injectMembers runs.
   */
  public static MembersInjector<DonationLandingActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider) {
    return new DonationLandingActivity_MembersInjector(themePreferenceProvider,
        financeNavigationApiProvider);
  }

  @Override
  public void injectMembers(DonationLandingActivity instance) {
    // The field set by another injector's setter goes first, matching Dagger's order of injecting
    // inherited members before a class's own.
    GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.donation.presentation.landing.DonationLandingActivity.financeNavigationApi")
  public static void injectFinanceNavigationApi(DonationLandingActivity instance,
      FinanceNavigationApi financeNavigationApi) {
    // A plain assignment, so the field must be visible from this package.
    instance.financeNavigationApi = financeNavigationApi;
  }
}
