/*
 * Produces SearchApi for Dagger. get() fetches a Retrofit from the stored provider and runs
 * SearchApiModule.Companion.provideSearchApi on it. create() just stores the provider, so nothing
 * is resolved until get() is called, and the static provideSearchApi runs the module step with a
 * given Retrofit.
 */
package com.dorvano.finance.gfdashboard.di;

import com.dorvano.finance.gfdashboard.data.api.SearchApi;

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
public final class SearchApiModule_Companion_ProvideSearchApiFactory implements Factory<SearchApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SearchApiModule_Companion_ProvideSearchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    // Nothing is cached in this factory: each call builds the API again from whatever Retrofit the
    // provider returns.
    return provideSearchApi(retrofitProvider.get());
  }

  public static SearchApiModule_Companion_ProvideSearchApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchApiModule_Companion_ProvideSearchApiFactory(retrofitProvider);
  }

  public static SearchApi provideSearchApi(Retrofit retrofit) {
    // The module result is checked for null here, and a null ends in an exception instead of an
    // empty dependency.
    return Preconditions.checkNotNullFromProvides(SearchApiModule.Companion.provideSearchApi(retrofit));
  }
}
