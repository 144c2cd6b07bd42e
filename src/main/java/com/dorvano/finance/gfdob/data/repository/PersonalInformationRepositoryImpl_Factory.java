/*
 * Supplies PersonalInformationRepositoryImpl objects, each wrapping the
 * PersonalInformationDataSource returned by the held provider when get() runs. The provider is
 * fixed at construction through either the constructor or create(), and newInstance is the shared
 * construction path.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfdob.data.datasource.PersonalInformationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation is metadata only; this class builds a new repository on every get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class PersonalInformationRepositoryImpl_Factory implements Factory<PersonalInformationRepositoryImpl> {
  public final Provider<PersonalInformationDataSource> personalInformationDataSourceProvider;

  public PersonalInformationRepositoryImpl_Factory(
      Provider<PersonalInformationDataSource> personalInformationDataSourceProvider) {
    this.personalInformationDataSourceProvider = personalInformationDataSourceProvider;
  }

  @Override
  public PersonalInformationRepositoryImpl get() {
    return newInstance(personalInformationDataSourceProvider.get());
  }

  public static PersonalInformationRepositoryImpl_Factory create(
      Provider<PersonalInformationDataSource> personalInformationDataSourceProvider) {
    return new PersonalInformationRepositoryImpl_Factory(personalInformationDataSourceProvider);
  }

  /**
   * The data source is not checked and goes straight to the constructor.
   */
  public static PersonalInformationRepositoryImpl newInstance(
      PersonalInformationDataSource personalInformationDataSource) {
    return new PersonalInformationRepositoryImpl(personalInformationDataSource);
  }
}
