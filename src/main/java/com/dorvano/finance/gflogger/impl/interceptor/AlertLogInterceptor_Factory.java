/*
 * Supplies AlertLogInterceptor instances to the dependency graph from seven stored providers. Each
 * get() calls every provider in a fixed order and passes the results to newInstance, which calls
 * the interceptor's constructor. get() itself caches nothing and builds a new interceptor on each
 * call, so the singleton scope named in the metadata is not applied inside this class. create()
 * and newInstance give static routes to the factory and to the interceptor.
 */
package com.dorvano.finance.gflogger.impl.interceptor;

import android.content.Context;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcore.di.GFClientConfigManager;
import com.dorvano.finance.gfcore.manager.GFJsonParser;
import com.dorvano.finance.gfcore.manager.GFStorageManager;
import com.dorvano.finance.gflogger.impl.alert.domain.repository.AlertDeliveryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AlertLogInterceptor_Factory implements Factory<AlertLogInterceptor> {
  /**
   * The qualifier named in the metadata applies to this Context, so the graph is expected to bind
   * it to the application context rather than an activity one.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFClientConfigManager> clientConfigManagerProvider;

  public final Provider<AlertDeliveryRepository> alertDeliveryRepositoryProvider;

  public final Provider<GFCommonBankContainer> commonBankContainerProvider;

  public final Provider<GFJsonParser> jsonParserProvider;

  public final Provider<GFStorageManager> storageManagerProvider;

  /**
   * Only stores the providers and does not call them, so building the factory resolves no
   * dependency; a null provider fails only once get() runs.
   */
  public AlertLogInterceptor_Factory(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFClientConfigManager> clientConfigManagerProvider,
      Provider<AlertDeliveryRepository> alertDeliveryRepositoryProvider,
      Provider<GFCommonBankContainer> commonBankContainerProvider,
      Provider<GFJsonParser> jsonParserProvider,
      Provider<GFStorageManager> storageManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientConfigManagerProvider = clientConfigManagerProvider;
    this.alertDeliveryRepositoryProvider = alertDeliveryRepositoryProvider;
    this.commonBankContainerProvider = commonBankContainerProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public AlertLogInterceptor get() {
    // The argument order must match newInstance and the interceptor constructor. The providers are
    // called left to right, so if one throws, the later ones are never resolved and no interceptor
    // is built.
    return newInstance(contextProvider.get(), sessionManagerProvider.get(), clientConfigManagerProvider.get(), alertDeliveryRepositoryProvider.get(), commonBankContainerProvider.get(), jsonParserProvider.get(), storageManagerProvider.get());
  }

  /**
   * Does the same as the constructor, giving callers a static way to build the factory from the
   * seven providers.
   */
  public static AlertLogInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFClientConfigManager> clientConfigManagerProvider,
      Provider<AlertDeliveryRepository> alertDeliveryRepositoryProvider,
      Provider<GFCommonBankContainer> commonBankContainerProvider,
      Provider<GFJsonParser> jsonParserProvider,
      Provider<GFStorageManager> storageManagerProvider) {
    return new AlertLogInterceptor_Factory(contextProvider, sessionManagerProvider, clientConfigManagerProvider, alertDeliveryRepositoryProvider, commonBankContainerProvider, jsonParserProvider, storageManagerProvider);
  }

  /**
   * Builds an interceptor directly from values that are already resolved, skipping the providers;
   * get() routes through here so both paths construct the object the same way.
   */
  public static AlertLogInterceptor newInstance(Context context, SessionManager sessionManager,
      GFClientConfigManager clientConfigManager, AlertDeliveryRepository alertDeliveryRepository,
      GFCommonBankContainer commonBankContainer, GFJsonParser jsonParser,
      GFStorageManager storageManager) {
    return new AlertLogInterceptor(context, sessionManager, clientConfigManager, alertDeliveryRepository, commonBankContainer, jsonParser, storageManager);
  }
}
