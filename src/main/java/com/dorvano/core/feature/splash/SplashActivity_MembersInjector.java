/*
 * Sets the injected fields of a SplashActivity. injectMembers reads each of the six providers once
 * and writes the value into its matching field. The theme preference goes through the base
 * activity's injector, and the other five go through the static helpers here. The static helpers
 * can also be called on their own to set a single field without building this injector.
 */
package com.dorvano.core.feature.splash;

import com.dorvano.bottomsheetsapi.BottomSheetsApi;
import com.dorvano.commonlibrary.ui.base.GetirBaseActivity_MembersInjector;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.util.helper.PermissionHelper;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Supplies a field declared on the base activity, so it is set by
   * GetirBaseActivity_MembersInjector rather than by a helper in this class.
   */
  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<SplashRouter> splashRouterProvider;

  public final Provider<BottomSheetsApi> bottomSheetsApiProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  /**
   * Supplies a factory rather than a view model; SplashViewModel.Factory still needs a
   * PermissionHelper for each create call.
   */
  public final Provider<SplashViewModel.Factory> splashViewModelFactoryProvider;

  /**
   * Each provider type is distinct, so passing the arguments in the wrong order fails to compile
   * instead of crossing fields.
   */
  public SplashActivity_MembersInjector(Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<Logger> loggerProvider, Provider<SplashRouter> splashRouterProvider,
      Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<SplashViewModel.Factory> splashViewModelFactoryProvider) {
    this.themePreferenceProviderProvider = themePreferenceProvider;
    this.loggerProvider = loggerProvider;
    this.splashRouterProvider = splashRouterProvider;
    this.bottomSheetsApiProvider = bottomSheetsApiProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.splashViewModelFactoryProvider = splashViewModelFactoryProvider;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order; it returns the
   * MembersInjector interface type.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<Logger> loggerProvider,
      Provider<SplashRouter> splashRouterProvider, Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<SplashViewModel.Factory> splashViewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(themePreferenceProvider, loggerProvider, splashRouterProvider, bottomSheetsApiProvider, permissionHelperProvider, splashViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The inherited field is set first, which follows a superclass-before-subclass order of
    // injection.
    GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    // Each get() runs per injectMembers call, so an unscoped binding puts a fresh object into each
    // activity instance.
    injectLogger(instance, loggerProvider.get());
    injectSplashRouter(instance, splashRouterProvider.get());
    injectBottomSheetsApi(instance, bottomSheetsApiProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectSplashViewModelFactory(instance, splashViewModelFactoryProvider.get());
  }

  /**
   * The annotation names the target field. Assigning it directly from this class requires
   * SplashActivity.logger to be visible within the package.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.splash.SplashActivity.logger")
  public static void injectLogger(SplashActivity instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.splash.SplashActivity.splashRouter")
  public static void injectSplashRouter(SplashActivity instance, SplashRouter splashRouter) {
    instance.splashRouter = splashRouter;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.splash.SplashActivity.bottomSheetsApi")
  public static void injectBottomSheetsApi(SplashActivity instance, BottomSheetsApi bottomSheetsApi) {
    instance.bottomSheetsApi = bottomSheetsApi;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.splash.SplashActivity.permissionHelper")
  public static void injectPermissionHelper(SplashActivity instance,
      PermissionHelper permissionHelper) {
    // Direct field write; the activity gets whatever PermissionHelper the provider returned.
    instance.permissionHelper = permissionHelper;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.splash.SplashActivity.splashViewModelFactory")
  public static void injectSplashViewModelFactory(SplashActivity instance,
      SplashViewModel.Factory splashViewModelFactory) {
    // The activity later calls create on this factory with a PermissionHelper; see
    // SplashViewModel_Factory_Impl.
    instance.splashViewModelFactory = splashViewModelFactory;
  }
}
