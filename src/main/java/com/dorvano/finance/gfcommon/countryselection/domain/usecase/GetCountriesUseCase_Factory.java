/*
 * Builds a GetCountriesUseCase from a CountryRepository and a CountryMapper for dependency
 * injection. create stores both providers, get resolves each one on every call, and newInstance
 * passes the results to the use case constructor.
 */
package com.dorvano.finance.gfcommon.countryselection.domain.usecase;

import com.dorvano.finance.gfcommon.countryselection.domain.mapper.CountryMapper;
import com.dorvano.finance.gfcommon.countryselection.domain.repository.CountryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCountriesUseCase_Factory implements Factory<GetCountriesUseCase> {
  public final Provider<CountryRepository> repositoryProvider;

  public final Provider<CountryMapper> mapperProvider;

  public GetCountriesUseCase_Factory(Provider<CountryRepository> repositoryProvider,
      Provider<CountryMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetCountriesUseCase get() {
    // The repository is resolved first and the mapper second, matching the constructor's parameter
    // order. A new use case is built per call, so two calls give two distinct objects, though they
    // may share the same repository or mapper if those providers return cached instances.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GetCountriesUseCase_Factory create(Provider<CountryRepository> repositoryProvider,
      Provider<CountryMapper> mapperProvider) {
    return new GetCountriesUseCase_Factory(repositoryProvider, mapperProvider);
  }

  public static GetCountriesUseCase newInstance(CountryRepository repository,
      CountryMapper mapper) {
    return new GetCountriesUseCase(repository, mapper);
  }
}
