/*
 * Supplies the BNPLApi for Hilt by taking a Retrofit instance from its provider and passing it to
 * BNPLApiModule.provideBnplApi. The metadata records activity-retained scope and a qualified
 * binding.
 */
package com.dorvano.finance.gfbnpl.data;

import com.dorvano.finance.gfbnpl.data.api.BNPLApi;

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
public final class BNPLApiModule_ProvideBnplApiFactory implements Factory<BNPLApi> {
  public final Provider<Retrofit> retrofitProvider;

  public BNPLApiModule_ProvideBnplApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BNPLApi get() {
    return provideBnplApi(retrofitProvider.get());
  }

  public static BNPLApiModule_ProvideBnplApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BNPLApiModule_ProvideBnplApiFactory(retrofitProvider);
  }

  public static BNPLApi provideBnplApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null BNPLApi.
    return Preconditions.checkNotNullFromProvides(BNPLApiModule.INSTANCE.provideBnplApi(retrofit));
  }
}
