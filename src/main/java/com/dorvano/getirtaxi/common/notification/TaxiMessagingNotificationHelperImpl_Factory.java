/*
 * Builds a TaxiMessagingNotificationHelperImpl from an application Context and a coroutine scope.
 * The Context provider is tied to the ApplicationContext qualifier listed in QualifierMetadata.
 * get() fetches both values and hands them to newInstance, which calls the constructor.
 */
package com.dorvano.getirtaxi.common.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TaxiMessagingNotificationHelperImpl_Factory implements Factory<TaxiMessagingNotificationHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public TaxiMessagingNotificationHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Each call creates a new helper. Any sharing of one instance has to come from how this factory
   * is wrapped, not from this method.
   */
  @Override
  public TaxiMessagingNotificationHelperImpl get() {
    return newInstance(contextProvider.get(), coroutineScopeProvider.get());
  }

  public static TaxiMessagingNotificationHelperImpl_Factory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new TaxiMessagingNotificationHelperImpl_Factory(contextProvider, coroutineScopeProvider);
  }

  public static TaxiMessagingNotificationHelperImpl newInstance(Context context,
      CoroutineScope coroutineScope) {
    return new TaxiMessagingNotificationHelperImpl(context, coroutineScope);
  }
}
