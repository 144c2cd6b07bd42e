/*
 * Supplies the AddressApi by taking a Retrofit from its provider and passing it to the module
 * companion's provideAddressApi. get() delegates to the static provideAddressApi in this class, so
 * the injected path and direct static calls go through the same null check. The qualifier metadata
 * marks which Retrofit binding is requested.
 */
package com.dorvano.finance.gfcommon.common.di;

import com.dorvano.finance.gfcommon.common.data.api.AddressApi;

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
public final class AddressApiModule_Companion_ProvideAddressApiFactory implements Factory<AddressApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AddressApiModule_Companion_ProvideAddressApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApi get() {
    // Every get() performs a new Retrofit lookup and a new module call. This class does not keep
    // the AddressApi it returns.
    return provideAddressApi(retrofitProvider.get());
  }

  public static AddressApiModule_Companion_ProvideAddressApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AddressApiModule_Companion_ProvideAddressApiFactory(retrofitProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * handing null to the consumer.
   */
  public static AddressApi provideAddressApi(Retrofit retrofit) {
    // The module's return value passes through Preconditions.checkNotNullFromProvides before any caller sees it.
    return Preconditions.checkNotNullFromProvides(AddressApiModule.Companion.provideAddressApi(retrofit));
  }
}
