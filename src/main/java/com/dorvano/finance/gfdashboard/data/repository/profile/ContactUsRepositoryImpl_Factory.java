/*
 * Creates ContactUsRepositoryImpl for injection by wrapping a ContactUsDataSource Provider and
 * calling the repository constructor each time get() runs.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.ContactUsDataSource;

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
public final class ContactUsRepositoryImpl_Factory implements Factory<ContactUsRepositoryImpl> {
  public final Provider<ContactUsDataSource> dataSourceProvider;

  public ContactUsRepositoryImpl_Factory(Provider<ContactUsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ContactUsRepositoryImpl get() {
    // The Provider is queried here, not in the constructor, so each repository receives whatever
    // data source the binding yields at the moment of the call.
    return newInstance(dataSourceProvider.get());
  }

  // Gives the same result as the public constructor; create takes Providers, while newInstance
  // takes a ready data source.
  public static ContactUsRepositoryImpl_Factory create(
      Provider<ContactUsDataSource> dataSourceProvider) {
    return new ContactUsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ContactUsRepositoryImpl newInstance(ContactUsDataSource dataSource) {
    return new ContactUsRepositoryImpl(dataSource);
  }
}
