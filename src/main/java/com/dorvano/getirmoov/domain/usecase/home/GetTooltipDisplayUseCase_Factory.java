/*
 * Creates GetTooltipDisplayUseCase objects from a single MoovRepository provider. This factory has
 * no dispatcher or mapper, and its @QualifierMetadata lists no qualifier. get() resolves the
 * provider and passes the repository to newInstance.
 */
package com.dorvano.getirmoov.domain.usecase.home;

import com.dorvano.getirmoov.domain.repository.MoovRepository;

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
public final class GetTooltipDisplayUseCase_Factory implements Factory<GetTooltipDisplayUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public GetTooltipDisplayUseCase_Factory(Provider<MoovRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTooltipDisplayUseCase get() {
    // The repository provider is queried on every call, and a new use case is built each time. An
    // exception from the provider leaves get() directly.
    return newInstance(repositoryProvider.get());
  }

  public static GetTooltipDisplayUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider) {
    return new GetTooltipDisplayUseCase_Factory(repositoryProvider);
  }

  // Takes only the repository, matching the one-argument use case constructor.
  public static GetTooltipDisplayUseCase newInstance(MoovRepository repository) {
    return new GetTooltipDisplayUseCase(repository);
  }
}
