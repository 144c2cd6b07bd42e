/*
 * Supplies a GenericAddressApi built from a Retrofit instance. get() takes Retrofit from the held
 * provider and passes it to the module companion's provide method, whose result must not be null.
 * The scope metadata records activity-retained scoping, but this class keeps no instance of its
 * own, so each get() call runs the provide method again.
 */
package com.dorvano.finance.gfcommon.address.di;

import com.dorvano.finance.gfcommon.address.data.api.GenericAddressApi;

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
public final class GenericAddressInfoApiModule_Companion_ProvideGenericAddressApiFactory implements Factory<GenericAddressApi> {
  /**
   * Read only inside get(), so Retrofit is resolved when an API is requested, not when this
   * factory is built.
   */
  public final Provider<Retrofit> retrofitProvider;

  public GenericAddressInfoApiModule_Companion_ProvideGenericAddressApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GenericAddressApi get() {
    // Goes through the static provideGenericAddressApi, so the null check below applies to this
    // path as well.
    return provideGenericAddressApi(retrofitProvider.get());
  }

  public static GenericAddressInfoApiModule_Companion_ProvideGenericAddressApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GenericAddressInfoApiModule_Companion_ProvideGenericAddressApiFactory(retrofitProvider);
  }

  public static GenericAddressApi provideGenericAddressApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null API fails here rather than at the point where it is used.
    return Preconditions.checkNotNullFromProvides(GenericAddressInfoApiModule.Companion.provideGenericAddressApi(retrofit));
  }
}
