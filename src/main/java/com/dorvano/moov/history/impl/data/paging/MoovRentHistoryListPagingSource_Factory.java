/*
 * Supplies MoovRentHistoryListPagingSource objects to Dagger, each built around a
 * HistoryRepository. get() resolves the repository through the stored Provider and delegates to
 * newInstance, which calls the constructor. create() wraps a provider in a new factory, and
 * newInstance can be used directly when a repository is already available.
 */
package com.dorvano.moov.history.impl.data.paging;

import com.dorvano.moov.history.impl.domain.repository.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovRentHistoryListPagingSource_Factory implements Factory<MoovRentHistoryListPagingSource> {
  public final Provider<HistoryRepository> repositoryProvider;

  public MoovRentHistoryListPagingSource_Factory(Provider<HistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoovRentHistoryListPagingSource get() {
    // Every call yields a new paging source because newInstance always calls the constructor; only
    // the repository may be shared, depending on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static MoovRentHistoryListPagingSource_Factory create(
      Provider<HistoryRepository> repositoryProvider) {
    return new MoovRentHistoryListPagingSource_Factory(repositoryProvider);
  }

  public static MoovRentHistoryListPagingSource newInstance(HistoryRepository repository) {
    return new MoovRentHistoryListPagingSource(repository);
  }
}
