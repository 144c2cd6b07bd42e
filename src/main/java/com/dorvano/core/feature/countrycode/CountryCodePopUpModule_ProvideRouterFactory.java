package com.dorvano.core.feature.countrycode;

import android.app.Activity;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies CountryCodePopUpRouter from the Activity and the shared BaseRouter through
 * CountryCodePopUpModule.provideRouter. The activity installs this router as the list's item click
 * listener.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class CountryCodePopUpModule_ProvideRouterFactory implements Factory<CountryCodePopUpRouter> {
  public final CountryCodePopUpModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public CountryCodePopUpModule_ProvideRouterFactory(
      CountryCodePopUpModule module, Provider<Activity> activityProvider,
      Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  /**
   * Both dependencies are resolved again on each call, and the module is asked each time. This
   * factory keeps no instance.
   */
  @Override
  public CountryCodePopUpRouter get() {
    return provideRouter(module, activityProvider.get(), baseRouterProvider.get());
  }

  public static CountryCodePopUpModule_ProvideRouterFactory create(
      CountryCodePopUpModule module, Provider<Activity> activityProvider,
      Provider<BaseRouter> baseRouterProvider) {
    return new CountryCodePopUpModule_ProvideRouterFactory(module, activityProvider, baseRouterProvider);
  }

  /**
   * Static form that takes resolved values. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static CountryCodePopUpRouter provideRouter(CountryCodePopUpModule instance,
      Activity activity, BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(activity, baseRouter));
  }
}
