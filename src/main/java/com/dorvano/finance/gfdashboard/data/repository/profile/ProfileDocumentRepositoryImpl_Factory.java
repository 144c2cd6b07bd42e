/*
 * Builds ProfileDocumentRepositoryImpl from two dependencies, a ProfileDocumentDataSource and a
 * UrlDataSource. The factory keeps one Provider for each, and get() resolves both before calling
 * newInstance. Both Providers are dereferenced on every get(), so each must be non-null by the
 * time a repository is requested.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.UrlDataSource;
import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileDocumentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileDocumentRepositoryImpl_Factory implements Factory<ProfileDocumentRepositoryImpl> {
  public final Provider<ProfileDocumentDataSource> documentDataSourceProvider;

  public final Provider<UrlDataSource> urlDataSourceProvider;

  public ProfileDocumentRepositoryImpl_Factory(
      Provider<ProfileDocumentDataSource> documentDataSourceProvider,
      Provider<UrlDataSource> urlDataSourceProvider) {
    // The two fields are independent; each is set once here and never replaced.
    this.documentDataSourceProvider = documentDataSourceProvider;
    this.urlDataSourceProvider = urlDataSourceProvider;
  }

  @Override
  public ProfileDocumentRepositoryImpl get() {
    // Java evaluates arguments left to right, so the document data source is resolved before the
    // URL data source; if the first throws, the second is never requested.
    return newInstance(documentDataSourceProvider.get(), urlDataSourceProvider.get());
  }

  public static ProfileDocumentRepositoryImpl_Factory create(
      Provider<ProfileDocumentDataSource> documentDataSourceProvider,
      Provider<UrlDataSource> urlDataSourceProvider) {
    return new ProfileDocumentRepositoryImpl_Factory(documentDataSourceProvider, urlDataSourceProvider);
  }

  public static ProfileDocumentRepositoryImpl newInstance(
      ProfileDocumentDataSource documentDataSource, UrlDataSource urlDataSource) {
    return new ProfileDocumentRepositoryImpl(documentDataSource, urlDataSource);
  }
}
