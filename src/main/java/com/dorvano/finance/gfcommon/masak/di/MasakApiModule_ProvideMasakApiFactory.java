/*
 * Supplies the MasakApi through the module's provider method rather than a constructor. create
 * wraps a Retrofit provider. get resolves the Retrofit instance on each call and forwards it to
 * provideMasakApi, which asks the module singleton for the API.
 */
package com.dorvano.finance.gfcommon.masak.di;

import com.dorvano.finance.gfcommon.masak.data.api.MasakApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The activity-retained scope and the GetirFinanceCore qualifier are recorded here only as
 * metadata. get does no caching of its own, and the qualifier tells which Retrofit binding is
 * meant.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
public final class MasakApiModule_ProvideMasakApiFactory implements Factory<MasakApi> {
  public final Provider<Retrofit> retrofitProvider;

  public MasakApiModule_ProvideMasakApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MasakApi get() {
    return provideMasakApi(retrofitProvider.get());
  }

  public static MasakApiModule_ProvideMasakApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MasakApiModule_ProvideMasakApiFactory(retrofitProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException here
   * instead of letting null reach any consumer.
   */
  public static MasakApi provideMasakApi(Retrofit retrofit) {
    // The API comes from the module's INSTANCE, and the result passes through Preconditions.checkNotNullFromProvides
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(MasakApiModule.INSTANCE.provideMasakApi(retrofit));
  }
}
