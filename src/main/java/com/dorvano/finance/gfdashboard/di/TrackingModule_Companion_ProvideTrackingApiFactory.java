/*
 * Turns a Retrofit provider into a TrackingApi for Dagger. get() reads the provider and runs
 * TrackingModule.Companion.provideTrackingApi on the result, and create() stores a provider
 * without touching it. The static provideTrackingApi applies the module method to a Retrofit
 * passed in directly.
 */
package com.dorvano.finance.gfdashboard.di;

import com.dorvano.finance.gfdashboard.data.api.TrackingApi;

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
public final class TrackingModule_Companion_ProvideTrackingApiFactory implements Factory<TrackingApi> {
  public final Provider<Retrofit> retrofitProvider;

  public TrackingModule_Companion_ProvideTrackingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingApi get() {
    // Each call repeats both steps, the provider lookup and the module call, because this class
    // keeps no built instance.
    return provideTrackingApi(retrofitProvider.get());
  }

  public static TrackingModule_Companion_ProvideTrackingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TrackingModule_Companion_ProvideTrackingApiFactory(retrofitProvider);
  }

  public static TrackingApi provideTrackingApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module hands back null, so callers of get() never
    // receive a null TrackingApi.
    return Preconditions.checkNotNullFromProvides(TrackingModule.Companion.provideTrackingApi(retrofit));
  }
}
