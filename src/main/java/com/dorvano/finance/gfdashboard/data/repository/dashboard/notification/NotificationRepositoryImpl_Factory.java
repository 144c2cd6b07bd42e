/*
 * Builds NotificationRepositoryImpl for Dagger from a notification count data source, a
 * notification list data source and a NotificationListViewDataMapper. get() resolves the three
 * providers in that order and passes the results to newInstance, which calls the repository
 * constructor with them in the same order.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.notification;

import com.dorvano.finance.gfdashboard.data.datasource.dashboard.notificaton.NotificationCountDataSource;
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.notificaton.NotificationListDataSource;
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.notification.NotificationListViewDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata carries no scope, so the binding is unscoped and every request through this
 * factory gets a new repository, unlike the activity-retained repositories beside it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  public final Provider<NotificationCountDataSource> countDataSourceProvider;

  public final Provider<NotificationListDataSource> listDataSourceProvider;

  /**
   * The mapper also arrives through a provider, so it is resolved only when get() runs, once per
   * call.
   */
  public final Provider<NotificationListViewDataMapper> listViewDataMapperProvider;

  public NotificationRepositoryImpl_Factory(
      Provider<NotificationCountDataSource> countDataSourceProvider,
      Provider<NotificationListDataSource> listDataSourceProvider,
      Provider<NotificationListViewDataMapper> listViewDataMapperProvider) {
    this.countDataSourceProvider = countDataSourceProvider;
    this.listDataSourceProvider = listDataSourceProvider;
    this.listViewDataMapperProvider = listViewDataMapperProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    return newInstance(countDataSourceProvider.get(), listDataSourceProvider.get(), listViewDataMapperProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<NotificationCountDataSource> countDataSourceProvider,
      Provider<NotificationListDataSource> listDataSourceProvider,
      Provider<NotificationListViewDataMapper> listViewDataMapperProvider) {
    return new NotificationRepositoryImpl_Factory(countDataSourceProvider, listDataSourceProvider, listViewDataMapperProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all three
   * dependencies.
   */
  public static NotificationRepositoryImpl newInstance(
      NotificationCountDataSource countDataSource, NotificationListDataSource listDataSource,
      NotificationListViewDataMapper listViewDataMapper) {
    return new NotificationRepositoryImpl(countDataSource, listDataSource, listViewDataMapper);
  }
}
