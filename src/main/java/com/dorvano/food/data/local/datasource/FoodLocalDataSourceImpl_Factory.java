/*
 * Builds FoodLocalDataSourceImpl objects for Dagger from three stored providers. Each get() asks
 * every provider for a value and passes the three results, in a fixed order, through newInstance
 * to the constructor. create only wraps the providers, so nothing is resolved until get() runs.
 */
package com.dorvano.food.data.local.datasource;

import android.content.Context;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier names the Hilt application-context binding, which is the Context that
 * contextProvider is expected to supply. No scope is recorded, and each get() reaches a
 * constructor call, so every call builds a new data source.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FoodLocalDataSourceImpl_Factory implements Factory<FoodLocalDataSourceImpl> {
  public final Provider<GetirApplicationTemp> applicationProvider;

  public final Provider<KeyValueDataStore> dataStoreProvider;

  public final Provider<Context> contextProvider;

  public FoodLocalDataSourceImpl_Factory(Provider<GetirApplicationTemp> applicationProvider,
      Provider<KeyValueDataStore> dataStoreProvider, Provider<Context> contextProvider) {
    this.applicationProvider = applicationProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FoodLocalDataSourceImpl get() {
    // Providers are resolved in argument order: application, then data store, then context.
    return newInstance(applicationProvider.get(), dataStoreProvider.get(), contextProvider.get());
  }

  public static FoodLocalDataSourceImpl_Factory create(
      Provider<GetirApplicationTemp> applicationProvider,
      Provider<KeyValueDataStore> dataStoreProvider, Provider<Context> contextProvider) {
    return new FoodLocalDataSourceImpl_Factory(applicationProvider, dataStoreProvider, contextProvider);
  }

  public static FoodLocalDataSourceImpl newInstance(GetirApplicationTemp application,
      KeyValueDataStore dataStore, Context context) {
    return new FoodLocalDataSourceImpl(application, dataStore, context);
  }
}
