/*
 * Builds the OkHttpClient bound under the ArtisanNetwork and Named qualifiers. The factory keeps
 * three providers, for the URL config holder, a header interceptor and the response interceptor,
 * resolves them when get() runs, and passes the results to ArtisanNetworkModule, which assembles
 * the client; a null client is rejected. The factory holds no client, so reuse rests on the
 * Singleton scope recorded on the class.
 */
package com.dorvano.getirartisan.di;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.getirartisan.api.interceptor.ArtisanResponseInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.getirartisan.di.qualifier.ArtisanNetwork",
    "javax.inject.Named"
})
public final class ArtisanNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  // Source of the URL config holder passed to the module when the client is built.
  public final Provider<UrlConfigHolder> urlConfigHolderProvider;

  // The header interceptor is one of the two interceptors handed to the module, and which requests
  // it touches is decided there.
  public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  public final Provider<ArtisanResponseInterceptor> artisanResponseInterceptorProvider;

  // Only stores the providers. The interceptors and config holder are not created until get().
  public ArtisanNetworkModule_ProvideOkHttpClientFactory(
      Provider<UrlConfigHolder> urlConfigHolderProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<ArtisanResponseInterceptor> artisanResponseInterceptorProvider) {
    this.urlConfigHolderProvider = urlConfigHolderProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
    this.artisanResponseInterceptorProvider = artisanResponseInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves all three providers on every call, in the order provideOkHttpClient expects. The
    // order in which the interceptors run inside the client is set by that module method, not
    // here.
    return provideOkHttpClient(urlConfigHolderProvider.get(), addHeaderInterceptorProvider.get(), artisanResponseInterceptorProvider.get());
  }

  public static ArtisanNetworkModule_ProvideOkHttpClientFactory create(
      Provider<UrlConfigHolder> urlConfigHolderProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<ArtisanResponseInterceptor> artisanResponseInterceptorProvider) {
    // Every call allocates a new factory around the same three providers.
    return new ArtisanNetworkModule_ProvideOkHttpClientFactory(urlConfigHolderProvider, addHeaderInterceptorProvider, artisanResponseInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(UrlConfigHolder urlConfigHolder,
      AddHeaderInterceptor addHeaderInterceptor,
      ArtisanResponseInterceptor artisanResponseInterceptor) {
    // The static form lets a caller pass ready-made objects, and a null client from the module
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ArtisanNetworkModule.INSTANCE.provideOkHttpClient(urlConfigHolder, addHeaderInterceptor, artisanResponseInterceptor));
  }
}
