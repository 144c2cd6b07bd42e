/*
 * Creates GFRoomManagerImpl from a coroutine dispatcher, an Android Context and a JSON parser. The
 * qualifier metadata names the IO and ApplicationContext qualifiers, so the dispatcher and context
 * come from those qualified bindings rather than unqualified ones. get() resolves the three
 * providers and forwards them to newInstance, which also serves callers that already hold the
 * values.
 */
package com.dorvano.finance.gfbase.impl.manager;

import android.content.Context;

import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "com.dorvano.finance.gfcore.qualifiers.IO",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFRoomManagerImpl_Factory implements Factory<GFRoomManagerImpl> {
  // Must supply the dispatcher bound under the IO qualifier, matching the qualifier metadata
  // above.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Holds the binding marked with Hilt's ApplicationContext qualifier, not an arbitrary Context.
  public final Provider<Context> applicationContextProvider;

  public final Provider<GFJsonParser> jsonParserProvider;

  public GFRoomManagerImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Context> applicationContextProvider, Provider<GFJsonParser> jsonParserProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  // Arguments are evaluated left to right: dispatcher, then context, then parser.
  @Override
  public GFRoomManagerImpl get() {
    return newInstance(dispatcherProvider.get(), applicationContextProvider.get(), jsonParserProvider.get());
  }

  public static GFRoomManagerImpl_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Context> applicationContextProvider, Provider<GFJsonParser> jsonParserProvider) {
    return new GFRoomManagerImpl_Factory(dispatcherProvider, applicationContextProvider, jsonParserProvider);
  }

  public static GFRoomManagerImpl newInstance(CoroutineDispatcher dispatcher,
      Context applicationContext, GFJsonParser jsonParser) {
    return new GFRoomManagerImpl(dispatcher, applicationContext, jsonParser);
  }
}
