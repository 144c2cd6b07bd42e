/*
 * Injects four dependencies into a MoovReportDamageActivity: a loading helper, a theme preference
 * provider, a damage main helper and a toast helper. It holds one provider per dependency.
 * injectMembers pulls a value from each provider and hands it to a static setter that writes the
 * matching field directly. The static setters can also be called on their own to set a single
 * field.
 */
package com.dorvano.moov.damage.impl.presentation;

import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.core.api.ToastHelper;
import com.dorvano.moov.damage.shared.MoovDamageMainHelper;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovReportDamageActivity_MembersInjector implements MembersInjector<MoovReportDamageActivity> {
  /**
   * Each provider is queried once per injectMembers call, so the provider's scoping decides
   * whether activities share an instance.
   */
  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<MoovDamageMainHelper> mainHelperProvider;

  public final Provider<ToastHelper> toastHelperProvider;

  public MoovReportDamageActivity_MembersInjector(Provider<LoadingHelper> loadingHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MoovDamageMainHelper> mainHelperProvider,
      Provider<ToastHelper> toastHelperProvider) {
    this.loadingHelperProvider = loadingHelperProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.mainHelperProvider = mainHelperProvider;
    this.toastHelperProvider = toastHelperProvider;
  }

  public static MembersInjector<MoovReportDamageActivity> create(
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MoovDamageMainHelper> mainHelperProvider,
      Provider<ToastHelper> toastHelperProvider) {
    return new MoovReportDamageActivity_MembersInjector(loadingHelperProvider, themePreferenceProviderProvider, mainHelperProvider, toastHelperProvider);
  }

  @Override
  public void injectMembers(MoovReportDamageActivity instance) {
    // Fields are set in this order, loading helper first and toast helper last. If a provider
    // throws, the fields after it stay unset.
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    injectMainHelper(instance, mainHelperProvider.get());
    injectToastHelper(instance, toastHelperProvider.get());
  }

  /**
   * The annotation names the target field in full. The direct assignment needs that field to be
   * visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.dorvano.moov.damage.impl.presentation.MoovReportDamageActivity.loadingHelper")
  public static void injectLoadingHelper(MoovReportDamageActivity instance,
      LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.damage.impl.presentation.MoovReportDamageActivity.themePreferenceProvider")
  public static void injectThemePreferenceProvider(MoovReportDamageActivity instance,
      ThemePreferenceProvider themePreferenceProvider) {
    // Stores whatever value the provider returned, with no null check.
    instance.themePreferenceProvider = themePreferenceProvider;
  }

  @InjectedFieldSignature("com.dorvano.moov.damage.impl.presentation.MoovReportDamageActivity.mainHelper")
  public static void injectMainHelper(MoovReportDamageActivity instance,
      MoovDamageMainHelper mainHelper) {
    // Replaces any earlier value, so calling injectMembers again overwrites all four fields with
    // fresh provider values.
    instance.mainHelper = mainHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.damage.impl.presentation.MoovReportDamageActivity.toastHelper")
  public static void injectToastHelper(MoovReportDamageActivity instance,
      ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }
}
