/*
 * Produces DashboardProductsCacheDataSourceImpl objects backed by a GFStorageManager for Dagger.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard;

import com.dorvano.finance.gfcore.manager.GFStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope here is Singleton, unlike the activity-retained scope of the repository factories
 * nearby. A component that applies it keeps one cache data source for its whole lifetime rather
 * than one per retained activity.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DashboardProductsCacheDataSourceImpl_Factory implements Factory<DashboardProductsCacheDataSourceImpl> {
  public final Provider<GFStorageManager> storageManagerProvider;

  public DashboardProductsCacheDataSourceImpl_Factory(
      Provider<GFStorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public DashboardProductsCacheDataSourceImpl get() {
    // Resolves the storage manager on each call and builds a new cache object; this class itself
    // holds no instance.
    return newInstance(storageManagerProvider.get());
  }

  public static DashboardProductsCacheDataSourceImpl_Factory create(
      Provider<GFStorageManager> storageManagerProvider) {
    return new DashboardProductsCacheDataSourceImpl_Factory(storageManagerProvider);
  }

  public static DashboardProductsCacheDataSourceImpl newInstance(
      GFStorageManager storageManager) {
    return new DashboardProductsCacheDataSourceImpl(storageManager);
  }
}
