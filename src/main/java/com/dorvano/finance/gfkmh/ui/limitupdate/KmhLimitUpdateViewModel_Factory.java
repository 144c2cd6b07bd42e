/*
 * Builds KmhLimitUpdateViewModel from three use-case providers. The constructor and create only
 * store the providers. Each get pulls one value from every provider, in constants, confirmation,
 * update order, and passes them to newInstance, the one place the view model's constructor is
 * called. Whether get hands over fresh or shared use cases depends on how the providers are
 * scoped, not on this class.
 */
package com.dorvano.finance.gfkmh.ui.limitupdate;

import com.dorvano.finance.gfkmh.domain.usecase.limitupdate.KmhLimitUpdateConfirmationUseCase;
import com.dorvano.finance.gfkmh.domain.usecase.limitupdate.KmhLimitUpdateConstantsUseCase;
import com.dorvano.finance.gfkmh.domain.usecase.limitupdate.KmhLimitUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KmhLimitUpdateViewModel_Factory implements Factory<KmhLimitUpdateViewModel> {
  public final Provider<KmhLimitUpdateConstantsUseCase> constantsUseCaseProvider;

  public final Provider<KmhLimitUpdateConfirmationUseCase> confirmationUseCaseProvider;

  public final Provider<KmhLimitUpdateUseCase> useCaseProvider;

  public KmhLimitUpdateViewModel_Factory(
      Provider<KmhLimitUpdateConstantsUseCase> constantsUseCaseProvider,
      Provider<KmhLimitUpdateConfirmationUseCase> confirmationUseCaseProvider,
      Provider<KmhLimitUpdateUseCase> useCaseProvider) {
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.confirmationUseCaseProvider = confirmationUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public KmhLimitUpdateViewModel get() {
    // Providers are resolved here and not in the constructor, so each view model gets what the
    // bindings supply when it is created.
    return newInstance(constantsUseCaseProvider.get(), confirmationUseCaseProvider.get(), useCaseProvider.get());
  }

  /**
   * Same result as the constructor, reached through a static call with the same argument order.
   */
  public static KmhLimitUpdateViewModel_Factory create(
      Provider<KmhLimitUpdateConstantsUseCase> constantsUseCaseProvider,
      Provider<KmhLimitUpdateConfirmationUseCase> confirmationUseCaseProvider,
      Provider<KmhLimitUpdateUseCase> useCaseProvider) {
    return new KmhLimitUpdateViewModel_Factory(constantsUseCaseProvider, confirmationUseCaseProvider, useCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding instances rather than
   * providers builds the view model the same way get does.
   */
  public static KmhLimitUpdateViewModel newInstance(
      KmhLimitUpdateConstantsUseCase constantsUseCase,
      KmhLimitUpdateConfirmationUseCase confirmationUseCase, KmhLimitUpdateUseCase useCase) {
    return new KmhLimitUpdateViewModel(constantsUseCase, confirmationUseCase, useCase);
  }
}
