/*
 * Adapts FaqWebViewClient_Factory to the FaqWebViewClient.Factory interface so callers can ask for
 * a client with their own onPageLoaded callback. The static create and createFactoryProvider
 * methods each wrap one adapter in an InstanceFactory, so that provider hands out the same adapter
 * every time. The two methods differ only in the Provider type they return.
 */
package com.dorvano.table.faq.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqWebViewClient_Factory_Impl implements FaqWebViewClient.Factory {
  public final FaqWebViewClient_Factory delegateFactory;

  public FaqWebViewClient_Factory_Impl(FaqWebViewClient_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FaqWebViewClient create(Function0<Unit> onPageLoaded) {
    // Every call builds a new client, because get() always calls the constructor.
    return delegateFactory.get(onPageLoaded);
  }

  public static Provider<FaqWebViewClient.Factory> create(FaqWebViewClient_Factory delegateFactory) {
    return InstanceFactory.create(new FaqWebViewClient_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FaqWebViewClient.Factory> createFactoryProvider(
      FaqWebViewClient_Factory delegateFactory) {
    return InstanceFactory.create(new FaqWebViewClient_Factory_Impl(delegateFactory));
  }
}
