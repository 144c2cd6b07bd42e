/*
 * Supplies KmhApi by taking a Retrofit from its provider and passing it to
 * KmhApiModule.INSTANCE.provideKmhApi. The metadata marks the binding as activity-retained scoped
 * and the Retrofit input as qualified. The static provideKmhApi lets callers build the API without
 * a factory instance.
 */
package com.dorvano.finance.gfkmh.data;

import com.dorvano.finance.gfkmh.data.api.KmhApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
public final class KmhApiModule_ProvideKmhApiFactory implements Factory<KmhApi> {
  public final Provider<Retrofit> retrofitProvider;

  public KmhApiModule_ProvideKmhApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KmhApi get() {
    // No caching happens in this class; each call fetches a Retrofit and builds through the module
    // again.
    return provideKmhApi(retrofitProvider.get());
  }

  public static KmhApiModule_ProvideKmhApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new KmhApiModule_ProvideKmhApiFactory(retrofitProvider);
  }

  public static KmhApi provideKmhApi(Retrofit retrofit) {
    // A null result from the module fails here instead of being returned to callers.
    return Preconditions.checkNotNullFromProvides(KmhApiModule.INSTANCE.provideKmhApi(retrofit));
  }
}
