package com.dorvano.finance.gfbnpl.data;

import com.dorvano.finance.gfbnpl.data.api.BNPLApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The scope is applied by the component that holds this factory. Each get() here calls the module
 * again and builds a new API.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
public final class BNPLApiModule_ProvideBNPLApiFactory implements Factory<BNPLApi> {
  public final Provider<Retrofit> retrofitProvider;

  public BNPLApiModule_ProvideBNPLApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BNPLApi get() {
    // A Retrofit instance is fetched from the provider on every call.
    return provideBNPLApi(retrofitProvider.get());
  }

  public static BNPLApiModule_ProvideBNPLApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BNPLApiModule_ProvideBNPLApiFactory(retrofitProvider);
  }

  public static BNPLApi provideBNPLApi(Retrofit retrofit) {
    return Preconditions.f(BNPLApiModule.INSTANCE.provideBNPLApi(retrofit));
  }
}
