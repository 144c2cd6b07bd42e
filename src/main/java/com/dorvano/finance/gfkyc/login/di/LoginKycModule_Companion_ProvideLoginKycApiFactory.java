/*
 * Supplies a LoginKycApi by handing a Retrofit instance to
 * LoginKycModule.Companion.provideLoginKycApi. get() resolves the Retrofit provider per call and
 * goes through the static provideLoginKycApi, which wraps the module method in a null check. No
 * result is kept between calls.
 */
package com.dorvano.finance.gfkyc.login.di;

import com.dorvano.finance.gfkyc.login.data.api.LoginKycApi;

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
public final class LoginKycModule_Companion_ProvideLoginKycApiFactory implements Factory<LoginKycApi> {
  public final Provider<Retrofit> retrofitProvider;

  public LoginKycModule_Companion_ProvideLoginKycApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginKycApi get() {
    return provideLoginKycApi(retrofitProvider.get());
  }

  public static LoginKycModule_Companion_ProvideLoginKycApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LoginKycModule_Companion_ProvideLoginKycApiFactory(retrofitProvider);
  }

  public static LoginKycApi provideLoginKycApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(LoginKycModule.Companion.provideLoginKycApi(retrofit));
  }
}
