/*
 * Builds the DashboardApi binding for Dagger. get() takes a Retrofit from the held provider and
 * passes it to DashboardApiModule.Companion.provideDashboardApi. create() only wraps a Retrofit
 * provider, and the static provideDashboardApi runs the same step with a Retrofit the caller
 * already has.
 */
package com.dorvano.finance.gfdashboard.di;

import com.dorvano.finance.gfdashboard.data.api.DashboardApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
public final class DashboardApiModule_Companion_ProvideDashboardApiFactory implements Factory<DashboardApi> {
  public final Provider<Retrofit> retrofitProvider;

  public DashboardApiModule_Companion_ProvideDashboardApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardApi get() {
    // The factory keeps no instance, so each call asks the provider for a Retrofit and runs the
    // module method again.
    return provideDashboardApi(retrofitProvider.get());
  }

  public static DashboardApiModule_Companion_ProvideDashboardApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DashboardApiModule_Companion_ProvideDashboardApiFactory(retrofitProvider);
  }

  public static DashboardApi provideDashboardApi(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws, so a missing API fails
    // when it is injected rather than when it is first used.
    return Preconditions.checkNotNullFromProvides(DashboardApiModule.Companion.provideDashboardApi(retrofit));
  }
}
