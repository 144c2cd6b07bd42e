/*
 * Creates ProfileRestrictedTransactionRepositoryImpl for injection. A
 * ProfileRestrictedTransactionDataSource Provider is stored at construction, and each get() turns
 * one resolved data source into a new repository through newInstance.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileRestrictedTransactionDataSource;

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
public final class ProfileRestrictedTransactionRepositoryImpl_Factory implements Factory<ProfileRestrictedTransactionRepositoryImpl> {
  // Kept as a Provider rather than an instance, so the data source is fetched only when a
  // repository is actually requested.
  public final Provider<ProfileRestrictedTransactionDataSource> dataSourceProvider;

  public ProfileRestrictedTransactionRepositoryImpl_Factory(
      Provider<ProfileRestrictedTransactionDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProfileRestrictedTransactionRepositoryImpl get() {
    // Two calls yield two repository objects, each wrapping whatever the Provider returned for
    // that call.
    return newInstance(dataSourceProvider.get());
  }

  // Static counterpart of the constructor; both take the same single Provider.
  public static ProfileRestrictedTransactionRepositoryImpl_Factory create(
      Provider<ProfileRestrictedTransactionDataSource> dataSourceProvider) {
    return new ProfileRestrictedTransactionRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ProfileRestrictedTransactionRepositoryImpl newInstance(
      ProfileRestrictedTransactionDataSource dataSource) {
    return new ProfileRestrictedTransactionRepositoryImpl(dataSource);
  }
}
