/*
 * Produces EmailAddressRepositoryImpl objects on request. Its dependency type is
 * EmailAddressesDataSource, which the stored Provider supplies and get() forwards to newInstance.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.EmailAddressesDataSource;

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
public final class EmailAddressRepositoryImpl_Factory implements Factory<EmailAddressRepositoryImpl> {
  // Final and set once in the constructor, so the factory draws from the same Provider for its
  // whole life.
  public final Provider<EmailAddressesDataSource> dataSourceProvider;

  public EmailAddressRepositoryImpl_Factory(
      Provider<EmailAddressesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public EmailAddressRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static EmailAddressRepositoryImpl_Factory create(
      Provider<EmailAddressesDataSource> dataSourceProvider) {
    return new EmailAddressRepositoryImpl_Factory(dataSourceProvider);
  }

  // Bypasses the Provider entirely: the given data source goes straight to the constructor, with
  // no null check here.
  public static EmailAddressRepositoryImpl newInstance(EmailAddressesDataSource dataSource) {
    return new EmailAddressRepositoryImpl(dataSource);
  }
}
