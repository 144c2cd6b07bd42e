/*
 * Builds GFRemoteMessageManagerImpl objects from four providers: the application Context, the
 * message decryptor, the JSON parser and the status update use case. Three of them are resolved
 * eagerly in get(). The decryptor is wrapped with DoubleCheck.lazy, so the manager receives a Lazy
 * handle instead of an object. The QualifierMetadata records that the Context binding carries the
 * ApplicationContext qualifier, and the empty ScopeMetadata marks the manager unscoped.
 */
package com.dorvano.finance.gfnotification.impl.domain.manager;

import android.content.Context;

import com.dorvano.finance.gfcore.manager.GFJsonParser;
import com.dorvano.finance.gfnotification.impl.domain.usecase.PNStatusUpdateUseCase;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFRemoteMessageManagerImpl_Factory implements Factory<GFRemoteMessageManagerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<GFRemoteMessageDecryptor> remoteMessageDecryptorProvider;

  public final Provider<GFJsonParser> jsonParserProvider;

  public final Provider<PNStatusUpdateUseCase> statusUpdateUseCaseProvider;

  public GFRemoteMessageManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<GFRemoteMessageDecryptor> remoteMessageDecryptorProvider,
      Provider<GFJsonParser> jsonParserProvider,
      Provider<PNStatusUpdateUseCase> statusUpdateUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.remoteMessageDecryptorProvider = remoteMessageDecryptorProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.statusUpdateUseCaseProvider = statusUpdateUseCaseProvider;
  }

  @Override
  public GFRemoteMessageManagerImpl get() {
    // DoubleCheck.lazy defers the decryptor provider until the manager first calls Lazy.get(),
    // then keeps that one result for later calls, so a manager that never asks for the decryptor
    // never builds one. Each get() here makes its own Lazy, so two managers don't share a cached
    // decryptor.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(remoteMessageDecryptorProvider), jsonParserProvider.get(), statusUpdateUseCaseProvider.get());
  }

  public static GFRemoteMessageManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<GFRemoteMessageDecryptor> remoteMessageDecryptorProvider,
      Provider<GFJsonParser> jsonParserProvider,
      Provider<PNStatusUpdateUseCase> statusUpdateUseCaseProvider) {
    return new GFRemoteMessageManagerImpl_Factory(contextProvider, remoteMessageDecryptorProvider, jsonParserProvider, statusUpdateUseCaseProvider);
  }

  public static GFRemoteMessageManagerImpl newInstance(Context context,
      Lazy<GFRemoteMessageDecryptor> remoteMessageDecryptor, GFJsonParser jsonParser,
      PNStatusUpdateUseCase statusUpdateUseCase) {
    return new GFRemoteMessageManagerImpl(context, remoteMessageDecryptor, jsonParser, statusUpdateUseCase);
  }
}
