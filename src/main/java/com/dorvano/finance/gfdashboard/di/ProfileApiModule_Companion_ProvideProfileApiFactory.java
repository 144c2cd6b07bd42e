/*
 * Supplies ProfileApi to Dagger by pulling a Retrofit from the stored provider and handing it to
 * ProfileApiModule.Companion.provideProfileApi. create() wraps a provider in a new factory. The
 * static provideProfileApi does the work for a Retrofit the caller already holds.
 */
package com.dorvano.finance.gfdashboard.di;

import com.dorvano.finance.gfdashboard.data.api.ProfileApi;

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
public final class ProfileApiModule_Companion_ProvideProfileApiFactory implements Factory<ProfileApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ProfileApiModule_Companion_ProvideProfileApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    // The provider is read here rather than in the constructor, so Retrofit is resolved only when
    // a ProfileApi is requested, and again on every call.
    return provideProfileApi(retrofitProvider.get());
  }

  public static ProfileApiModule_Companion_ProvideProfileApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProfileApiModule_Companion_ProvideProfileApiFactory(retrofitProvider);
  }

  public static ProfileApi provideProfileApi(Retrofit retrofit) {
    // A null from the module method makes this throw at injection time instead of returning null.
    return Preconditions.checkNotNullFromProvides(ProfileApiModule.Companion.provideProfileApi(retrofit));
  }
}
