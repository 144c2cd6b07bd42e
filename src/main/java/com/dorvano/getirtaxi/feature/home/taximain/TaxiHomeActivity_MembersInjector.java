/*
 * Sets TaxiHomeActivity's injected fields from eight providers. injectMembers first fills the
 * three fields inherited from the base activity through TaxiBaseActivity_MembersInjector. It then
 * fills the five fields declared on TaxiHomeActivity through the static setters here. Each call
 * reads every provider once, so whether objects are shared between activities depends on each
 * provider's own binding. The static setters can also be used on their own.
 */
package com.dorvano.getirtaxi.feature.home.taximain;

import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirtaxi.base.TaxiBaseActivity_MembersInjector;
import com.dorvano.getirtaxi.common.deeplink.TaxiDeepLinkHandler;
import com.dorvano.getirtaxi.data.remote.api.LoadingHelper;
import com.dorvano.getirtaxi.feature.home.TaxiHomePromptFactory;
import com.dorvano.getirtaxi.feature.home.navigator.TaxiNavigator;
import com.dorvano.getirtaxi.util.delegation.apprestarter.AppRestarter;
import com.dorvano.notification.NotificationHandler;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Map;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TaxiHomeActivity_MembersInjector implements MembersInjector<TaxiHomeActivity> {
  /**
   * Providers are stored rather than their values, so every injectMembers call asks each one
   * again.
   */
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<AppRestarter> appRestarterProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<TaxiNavigator> taxiNavigatorProvider;

  public final Provider<TaxiHomePromptFactory> taxiHomePromptFactoryProvider;

  /**
   * The activity receives this whole map as one value. This class never reads its keys or entries.
   */
  public final Provider<Map<Integer, NotificationHandler>> notificationHandlersProvider;

  public final Provider<TaxiDeepLinkHandler> taxiDeepLinkHandlerProvider;

  public TaxiHomeActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<LoadingHelper> loadingHelperProvider, Provider<AppRestarter> appRestarterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaxiNavigator> taxiNavigatorProvider,
      Provider<TaxiHomePromptFactory> taxiHomePromptFactoryProvider,
      Provider<Map<Integer, NotificationHandler>> notificationHandlersProvider,
      Provider<TaxiDeepLinkHandler> taxiDeepLinkHandlerProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.loadingHelperProvider = loadingHelperProvider;
    this.appRestarterProvider = appRestarterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.taxiNavigatorProvider = taxiNavigatorProvider;
    this.taxiHomePromptFactoryProvider = taxiHomePromptFactoryProvider;
    this.notificationHandlersProvider = notificationHandlersProvider;
    this.taxiDeepLinkHandlerProvider = taxiDeepLinkHandlerProvider;
  }

  @Override
  public void injectMembers(TaxiHomeActivity instance) {
    // Base-class fields go first, so the theme, loading and restart helpers are present before the
    // activity's own fields are set. A provider that throws stops injection part way, and every
    // later field keeps its old value.
    TaxiBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    TaxiBaseActivity_MembersInjector.injectLoadingHelper(instance, loadingHelperProvider.get());
    TaxiBaseActivity_MembersInjector.injectAppRestarter(instance, appRestarterProvider.get());
    // The activity's own five fields follow in a fixed order: view model factory, navigator,
    // prompt factory, notification handler map, deep link handler.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTaxiNavigator(instance, taxiNavigatorProvider.get());
    injectTaxiHomePromptFactory(instance, taxiHomePromptFactoryProvider.get());
    injectNotificationHandlers(instance, notificationHandlersProvider.get());
    injectTaxiDeeplinkHandler(instance, taxiDeepLinkHandlerProvider.get());
  }

  public static MembersInjector<TaxiHomeActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<AppRestarter> appRestarterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaxiNavigator> taxiNavigatorProvider,
      Provider<TaxiHomePromptFactory> taxiHomePromptFactoryProvider,
      Provider<Map<Integer, NotificationHandler>> notificationHandlersProvider,
      Provider<TaxiDeepLinkHandler> taxiDeepLinkHandlerProvider) {
    // A plain wrapper around the constructor. Arguments must come in the same order as the
    // constructor's parameters.
    return new TaxiHomeActivity_MembersInjector(themePreferenceProvider, loadingHelperProvider, appRestarterProvider, viewModelFactoryProvider, taxiNavigatorProvider, taxiHomePromptFactoryProvider, notificationHandlersProvider, taxiDeepLinkHandlerProvider);
  }

  /**
   * Assigns the field directly, so the target field must not be private and must be reachable from
   * this package. The annotation records the field's full name.
   */
  @InjectedFieldSignature("com.dorvano.getirtaxi.feature.home.taximain.TaxiHomeActivity.notificationHandlers")
  public static void injectNotificationHandlers(TaxiHomeActivity instance,
      Map<Integer, NotificationHandler> notificationHandlers) {
    instance.notificationHandlers = notificationHandlers;
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.feature.home.taximain.TaxiHomeActivity.taxiDeeplinkHandler")
  public static void injectTaxiDeeplinkHandler(TaxiHomeActivity instance,
      TaxiDeepLinkHandler taxiDeeplinkHandler) {
    instance.taxiDeeplinkHandler = taxiDeeplinkHandler;
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.feature.home.taximain.TaxiHomeActivity.taxiHomePromptFactory")
  public static void injectTaxiHomePromptFactory(TaxiHomeActivity instance,
      TaxiHomePromptFactory taxiHomePromptFactory) {
    instance.taxiHomePromptFactory = taxiHomePromptFactory;
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.feature.home.taximain.TaxiHomeActivity.taxiNavigator")
  public static void injectTaxiNavigator(TaxiHomeActivity instance, TaxiNavigator taxiNavigator) {
    instance.taxiNavigator = taxiNavigator;
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.feature.home.taximain.TaxiHomeActivity.viewModelFactory")
  public static void injectViewModelFactory(TaxiHomeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
