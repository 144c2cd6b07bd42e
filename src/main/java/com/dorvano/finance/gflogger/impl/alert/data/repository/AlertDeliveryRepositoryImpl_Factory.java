/*
 * Builds AlertDeliveryRepositoryImpl from providers of the alert delivery data source, the client
 * configuration manager and the JSON parser. get looks up all three when called and forwards them
 * to newInstance, which alone invokes the constructor. create only wraps the providers. No
 * instance is cached, so each get call returns a new repository holding whatever objects the
 * providers yield at that moment.
 */
package com.dorvano.finance.gflogger.impl.alert.data.repository;

import com.dorvano.finance.gfcore.di.GFClientConfigManager;
import com.dorvano.finance.gfcore.manager.GFJsonParser;
import com.dorvano.finance.gflogger.impl.alert.data.datasource.AlertDeliveryDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AlertDeliveryRepositoryImpl_Factory implements Factory<AlertDeliveryRepositoryImpl> {
  /**
   * Because this provider is resolved on each get call, every repository receives whatever data
   * source the provider returns at that time. That is a new one per call unless the provider is
   * scoped.
   */
  public final Provider<AlertDeliveryDataSource> dataSourceProvider;

  public final Provider<GFClientConfigManager> clientConfigManagerProvider;

  public final Provider<GFJsonParser> jsonParserProvider;

  public AlertDeliveryRepositoryImpl_Factory(Provider<AlertDeliveryDataSource> dataSourceProvider,
      Provider<GFClientConfigManager> clientConfigManagerProvider,
      Provider<GFJsonParser> jsonParserProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.clientConfigManagerProvider = clientConfigManagerProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public AlertDeliveryRepositoryImpl get() {
    // Arguments follow the constructor order: data source, client config manager, then JSON
    // parser.
    return newInstance(dataSourceProvider.get(), clientConfigManagerProvider.get(), jsonParserProvider.get());
  }

  public static AlertDeliveryRepositoryImpl_Factory create(
      Provider<AlertDeliveryDataSource> dataSourceProvider,
      Provider<GFClientConfigManager> clientConfigManagerProvider,
      Provider<GFJsonParser> jsonParserProvider) {
    return new AlertDeliveryRepositoryImpl_Factory(dataSourceProvider, clientConfigManagerProvider, jsonParserProvider);
  }

  /**
   * Creates the repository directly from existing objects without touching any provider.
   */
  public static AlertDeliveryRepositoryImpl newInstance(AlertDeliveryDataSource dataSource,
      GFClientConfigManager clientConfigManager, GFJsonParser jsonParser) {
    return new AlertDeliveryRepositoryImpl(dataSource, clientConfigManager, jsonParser);
  }
}
