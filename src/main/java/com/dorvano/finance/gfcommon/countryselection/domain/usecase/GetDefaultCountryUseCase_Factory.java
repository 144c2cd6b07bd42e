/*
 * Builds a GetDefaultCountryUseCase from a CountryRepository and a CountryMapper for dependency
 * injection. create stores the two providers. get resolves them on each call and forwards the
 * results through newInstance, which invokes the constructor.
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
public final class GetDefaultCountryUseCase_Factory implements Factory<GetDefaultCountryUseCase> {
  public final Provider<CountryRepository> repositoryProvider;

  public final Provider<CountryMapper> mapperProvider;

  public GetDefaultCountryUseCase_Factory(Provider<CountryRepository> repositoryProvider,
      Provider<CountryMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetDefaultCountryUseCase get() {
    // Both providers are asked anew on every call and a fresh use case is returned. Arguments keep
    // the constructor's order: repository first, then mapper.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GetDefaultCountryUseCase_Factory create(
      Provider<CountryRepository> repositoryProvider, Provider<CountryMapper> mapperProvider) {
    return new GetDefaultCountryUseCase_Factory(repositoryProvider, mapperProvider);
  }

  public static GetDefaultCountryUseCase newInstance(CountryRepository repository,
      CountryMapper mapper) {
    return new GetDefaultCountryUseCase(repository, mapper);
  }
}
