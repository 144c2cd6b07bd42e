/*
 * Creates PersonalInformationRepositoryImpl for injection. The constructor captures a
 * PersonalInformationDataSource Provider, and get() resolves it and builds the repository through
 * newInstance.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.PersonalInformationDataSource;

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
public final class PersonalInformationRepositoryImpl_Factory implements Factory<PersonalInformationRepositoryImpl> {
  public final Provider<PersonalInformationDataSource> dataSourceProvider;

  // Stores the Provider as given; a null argument is not rejected and only shows up as a
  // NullPointerException when get() is called.
  public PersonalInformationRepositoryImpl_Factory(
      Provider<PersonalInformationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PersonalInformationRepositoryImpl get() {
    // Delegating to newInstance keeps one construction path for both the Provider route and the
    // direct route.
    return newInstance(dataSourceProvider.get());
  }

  // Gives the same result as calling the constructor directly.
  public static PersonalInformationRepositoryImpl_Factory create(
      Provider<PersonalInformationDataSource> dataSourceProvider) {
    return new PersonalInformationRepositoryImpl_Factory(dataSourceProvider);
  }

  public static PersonalInformationRepositoryImpl newInstance(
      PersonalInformationDataSource dataSource) {
    return new PersonalInformationRepositoryImpl(dataSource);
  }
}
