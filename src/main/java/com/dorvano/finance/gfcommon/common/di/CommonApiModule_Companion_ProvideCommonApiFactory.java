/*
 * Supplies the CommonApi: get() takes a Retrofit from the stored provider and passes it to the
 * static provideCommonApi. That method calls the module companion's provideCommonApi and
 * null-checks the result. The qualifier metadata identifies the Retrofit binding that is
 * requested, and the scope metadata records the activity-retained scope.
 */
package com.dorvano.finance.gfcommon.common.di;

import com.dorvano.finance.gfcommon.common.data.api.CommonApi;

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
public final class CommonApiModule_Companion_ProvideCommonApiFactory implements Factory<CommonApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CommonApiModule_Companion_ProvideCommonApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    // The Retrofit provider is queried again on each call, and the module method runs each time.
    // No CommonApi is cached here.
    return provideCommonApi(retrofitProvider.get());
  }

  public static CommonApiModule_Companion_ProvideCommonApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonApiModule_Companion_ProvideCommonApiFactory(retrofitProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException at this point, so consumers never
   * receive a null CommonApi.
   */
  public static CommonApi provideCommonApi(Retrofit retrofit) {
    // The module's return value passes through Preconditions.checkNotNullFromProvides before any caller sees it.
    return Preconditions.checkNotNullFromProvides(CommonApiModule.Companion.provideCommonApi(retrofit));
  }
}
