/*
 * Fills the injectable fields of a TaxiChatActivity from four providers. injectMembers first sets
 * the three fields declared on TaxiBaseActivity through TaxiBaseActivity_MembersInjector. It then
 * assigns the coordinator field declared on TaxiChatActivity itself. Every injectMembers call runs
 * get() on each provider again, so whether the activity shares instances with other objects
 * depends on how those bindings are scoped.
 */
package com.dorvano.getirtaxi.feature.chat;

import com.dorvano.getirtaxi.base.TaxiBaseActivity_MembersInjector;
import com.dorvano.getirtaxi.common.notification.LifecycleCoordinator;
import com.dorvano.getirtaxi.common.notification.TaxiChatLifecycleCoordinator;
import com.dorvano.getirtaxi.data.remote.api.LoadingHelper;
import com.dorvano.getirtaxi.util.delegation.apprestarter.AppRestarter;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.dorvano.getirtaxi.common.notification.TaxiChatLifecycleCoordinator")
public final class TaxiChatActivity_MembersInjector implements MembersInjector<TaxiChatActivity> {
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<AppRestarter> appRestarterProvider;

  /**
   * Supplies the LifecycleCoordinator bound under the TaxiChatLifecycleCoordinator qualifier, the
   * same qualifier recorded on the class and on injectTaxiChatLifecycleCoordinator.
   */
  public final Provider<LifecycleCoordinator> lifecycleCoordinatorProvider;

  public TaxiChatActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<LoadingHelper> loadingHelperProvider, Provider<AppRestarter> appRestarterProvider,
      Provider<LifecycleCoordinator> lifecycleCoordinatorProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.loadingHelperProvider = loadingHelperProvider;
    this.appRestarterProvider = appRestarterProvider;
    this.lifecycleCoordinatorProvider = lifecycleCoordinatorProvider;
  }

  public static MembersInjector<TaxiChatActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<LoadingHelper> loadingHelperProvider, Provider<AppRestarter> appRestarterProvider,
      Provider<LifecycleCoordinator> lifecycleCoordinatorProvider) {
    // Returns a new injector on each call; the providers are stored, not resolved, until
    // injectMembers runs.
    return new TaxiChatActivity_MembersInjector(themePreferenceProvider, loadingHelperProvider, appRestarterProvider, lifecycleCoordinatorProvider);
  }

  @Override
  public void injectMembers(TaxiChatActivity instance) {
    TaxiBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    TaxiBaseActivity_MembersInjector.injectLoadingHelper(instance, loadingHelperProvider.get());
    TaxiBaseActivity_MembersInjector.injectAppRestarter(instance, appRestarterProvider.get());
    // Every base-class field is assigned before the subclass's own coordinator field.
    injectTaxiChatLifecycleCoordinator(instance, lifecycleCoordinatorProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.feature.chat.TaxiChatActivity.taxiChatLifecycleCoordinator")
  @TaxiChatLifecycleCoordinator
  public static void injectTaxiChatLifecycleCoordinator(TaxiChatActivity instance,
      LifecycleCoordinator taxiChatLifecycleCoordinator) {
    // Writes the field directly, so taxiChatLifecycleCoordinator must stay accessible from this
    // package and cannot be private.
    instance.taxiChatLifecycleCoordinator = taxiChatLifecycleCoordinator;
  }
}
