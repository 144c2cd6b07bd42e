/*
 * Sets the three injectable fields of a TaxiBaseActivity from Dagger providers. The constructor or
 * create() keeps one Provider per dependency. injectMembers then asks each provider for a value
 * and passes it to a static setter that assigns the activity's field directly. get() is called on
 * every injectMembers call, so whether two activities share a LoadingHelper or AppRestarter
 * depends on how those providers are bound, not on this class.
 */
package com.dorvano.getirtaxi.base;

import com.dorvano.getirtaxi.data.remote.api.LoadingHelper;
import com.dorvano.getirtaxi.util.delegation.apprestarter.AppRestarter;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TaxiBaseActivity_MembersInjector implements MembersInjector<TaxiBaseActivity> {
  private final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  private final Provider<LoadingHelper> loadingHelperProvider;

  private final Provider<AppRestarter> appRestarterProvider;

  public TaxiBaseActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<LoadingHelper> loadingHelperProvider, Provider<AppRestarter> appRestarterProvider) {
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.loadingHelperProvider = loadingHelperProvider;
    this.appRestarterProvider = appRestarterProvider;
  }

  public static MembersInjector<TaxiBaseActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<LoadingHelper> loadingHelperProvider, Provider<AppRestarter> appRestarterProvider) {
    return new TaxiBaseActivity_MembersInjector(themePreferenceProviderProvider, loadingHelperProvider, appRestarterProvider);
  }

  /**
   * Fields are filled in a fixed order: theme provider, loading helper, then app restarter. If one
   * provider's get() throws, the fields after it stay unassigned.
   */
  @Override
  public void injectMembers(TaxiBaseActivity instance) {
    injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectAppRestarter(instance, appRestarterProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.base.TaxiBaseActivity.themePreferenceProvider")
  public static void injectThemePreferenceProvider(TaxiBaseActivity instance,
      ThemePreferenceProvider themePreferenceProvider) {
    // This is a plain field write, so the target field must be non-private and visible from this
    // package. Each setter can also be called on its own to set one field without touching the
    // others.
    instance.themePreferenceProvider = themePreferenceProvider;
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.base.TaxiBaseActivity.loadingHelper")
  public static void injectLoadingHelper(TaxiBaseActivity instance, LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.base.TaxiBaseActivity.appRestarter")
  public static void injectAppRestarter(TaxiBaseActivity instance, AppRestarter appRestarter) {
    instance.appRestarter = appRestarter;
  }
}
