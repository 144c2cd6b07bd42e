package com.dorvano.table.apiimpl.di;

import com.dorvano.table.apiimpl.retrofit.config.interceptor.TableRetrofitInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The scope and qualifier lists record how this binding is declared, but this class keeps no
 * instance; having one shared client depends on whatever holds this factory caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.dorvano.table.di.TableOkHttpClient",
  "com.dorvano.table.di.TableOkHttpLogger"
})
@DaggerGenerated
public final class ApiModule_Companion_ProvideTableOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<TableRetrofitInterceptor> p0Provider;

  public final Provider<HttpLoggingInterceptor> p1Provider;

  public ApiModule_Companion_ProvideTableOkHttpClientFactory(
      Provider<TableRetrofitInterceptor> p0Provider,
      Provider<HttpLoggingInterceptor> p1Provider) {
    this.p0Provider = p0Provider;
    this.p1Provider = p1Provider;
  }

  @Override
  public OkHttpClient get() {
    // Both interceptors are resolved on every call, so each get builds a new client from the
    // current providers.
    return provideTableOkHttpClient(p0Provider.get(), p1Provider.get());
  }

  public static ApiModule_Companion_ProvideTableOkHttpClientFactory create(
      Provider<TableRetrofitInterceptor> p0Provider,
      Provider<HttpLoggingInterceptor> p1Provider) {
    return new ApiModule_Companion_ProvideTableOkHttpClientFactory(p0Provider, p1Provider);
  }

  public static OkHttpClient provideTableOkHttpClient(TableRetrofitInterceptor p0,
      HttpLoggingInterceptor p1) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideTableOkHttpClient(p0, p1));
  }
}
