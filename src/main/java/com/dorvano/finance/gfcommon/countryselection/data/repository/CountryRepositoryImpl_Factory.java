/*
 * Builds a CountryRepositoryImpl from a GFCountryPickerManager for dependency injection. create
 * wraps the manager provider in a factory. get resolves that provider and hands the manager to
 * newInstance, which calls the constructor.
 */
package com.dorvano.finance.gfcommon.countryselection.data.repository;

import com.dorvano.finance.gfcommon.countryselection.domain.manager.GFCountryPickerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  public final Provider<GFCountryPickerManager> managerProvider;

  public CountryRepositoryImpl_Factory(Provider<GFCountryPickerManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // The provider is queried on every call and a new repository is constructed each time; this
    // factory holds no instance of its own.
    return newInstance(managerProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(
      Provider<GFCountryPickerManager> managerProvider) {
    return new CountryRepositoryImpl_Factory(managerProvider);
  }

  public static CountryRepositoryImpl newInstance(GFCountryPickerManager manager) {
    return new CountryRepositoryImpl(manager);
  }
}
