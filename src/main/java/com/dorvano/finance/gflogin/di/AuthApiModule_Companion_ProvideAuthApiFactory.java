/*
 * Supplies AuthApi to the Dagger graph. get takes a Retrofit from the injected provider and passes
 * it to AuthApiModule.Companion.provideAuthApi, with a null check on the result. create builds the
 * factory from a provider, and the static provideAuthApi lets the graph call the provision
 * directly. The annotations record the ActivityRetainedScoped scope and a qualifier name for the
 * graph.
 */
package com.dorvano.finance.gflogin.di;

import com.dorvano.finance.gflogin.data.api.AuthApi;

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
public final class AuthApiModule_Companion_ProvideAuthApiFactory implements Factory<AuthApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AuthApiModule_Companion_ProvideAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // Nothing is cached here; each get repeats the provider lookup and the module call.
    return provideAuthApi(retrofitProvider.get());
  }

  public static AuthApiModule_Companion_ProvideAuthApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthApiModule_Companion_ProvideAuthApiFactory(retrofitProvider);
  }

  public static AuthApi provideAuthApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(AuthApiModule.Companion.provideAuthApi(retrofit));
  }
}
