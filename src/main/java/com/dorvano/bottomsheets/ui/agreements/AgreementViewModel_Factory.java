/*
 * Builds AgreementViewModel for Dagger in two steps. First it constructor-injects four agreement
 * and bottom-sheet use cases plus a CoreRepositoryProvider. Then it member-injects a lazily
 * resolved BottomSheetsRepository into the base view model. get runs both steps in that order on
 * each call and returns a new, fully injected view model. create only stores the six providers.
 * newInstance performs the constructor step alone, so a caller using it directly must inject the
 * repository afterward.
 */
package com.dorvano.bottomsheets.ui.agreements;

import com.dorvano.bottomsheets.base.BottomSheetsBaseViewModel_MembersInjector;
import com.dorvano.bottomsheets.base.CoreRepositoryProvider;
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository;
import com.dorvano.bottomsheets.domain.usecase.agreement.AcceptForcedAgreementUseCase;
import com.dorvano.bottomsheets.domain.usecase.agreement.AgreementEventsUseCase;
import com.dorvano.bottomsheets.domain.usecase.agreement.GetForcedAgreementsDataUseCase;
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.RemoveBottomSheetUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgreementViewModel_Factory implements Factory<AgreementViewModel> {
  public final Provider<AgreementEventsUseCase> agreementEventsUseCaseProvider;

  public final Provider<GetForcedAgreementsDataUseCase> getForcedAgreementsDataUseCaseProvider;

  public final Provider<AcceptForcedAgreementUseCase> acceptForcedAgreementUseCaseProvider;

  public final Provider<RemoveBottomSheetUseCase> removeBottomSheetUseCaseProvider;

  /**
   * Provider of the CoreRepositoryProvider object passed to the constructor. It is distinct from
   * bottomSheetsRepositoryProvider, which feeds member injection instead.
   */
  public final Provider<CoreRepositoryProvider> coreRepositoryProvider;

  /**
   * Used only in get for member injection and never passed to the constructor.
   */
  public final Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider;

  public AgreementViewModel_Factory(
      Provider<AgreementEventsUseCase> agreementEventsUseCaseProvider,
      Provider<GetForcedAgreementsDataUseCase> getForcedAgreementsDataUseCaseProvider,
      Provider<AcceptForcedAgreementUseCase> acceptForcedAgreementUseCaseProvider,
      Provider<RemoveBottomSheetUseCase> removeBottomSheetUseCaseProvider,
      Provider<CoreRepositoryProvider> coreRepositoryProvider,
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider) {
    this.agreementEventsUseCaseProvider = agreementEventsUseCaseProvider;
    this.getForcedAgreementsDataUseCaseProvider = getForcedAgreementsDataUseCaseProvider;
    this.acceptForcedAgreementUseCaseProvider = acceptForcedAgreementUseCaseProvider;
    this.removeBottomSheetUseCaseProvider = removeBottomSheetUseCaseProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.bottomSheetsRepositoryProvider = bottomSheetsRepositoryProvider;
  }

  @Override
  public AgreementViewModel get() {
    // Five of the six providers are read here, each once, in the constructor's parameter order.
    AgreementViewModel instance = newInstance(agreementEventsUseCaseProvider.get(), getForcedAgreementsDataUseCaseProvider.get(), acceptForcedAgreementUseCaseProvider.get(), removeBottomSheetUseCaseProvider.get(), coreRepositoryProvider.get());
    // Member injection must follow construction because it writes into the existing instance.
    // DoubleCheck.lazy wraps the provider so the repository is fetched only on first use and then
    // cached in that Lazy, so the view model can be built without resolving the repository.
    BottomSheetsBaseViewModel_MembersInjector.injectBottomSheetsRepository(instance, DoubleCheck.lazy(bottomSheetsRepositoryProvider));
    return instance;
  }

  public static AgreementViewModel_Factory create(
      Provider<AgreementEventsUseCase> agreementEventsUseCaseProvider,
      Provider<GetForcedAgreementsDataUseCase> getForcedAgreementsDataUseCaseProvider,
      Provider<AcceptForcedAgreementUseCase> acceptForcedAgreementUseCaseProvider,
      Provider<RemoveBottomSheetUseCase> removeBottomSheetUseCaseProvider,
      Provider<CoreRepositoryProvider> coreRepositoryProvider,
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider) {
    return new AgreementViewModel_Factory(agreementEventsUseCaseProvider, getForcedAgreementsDataUseCaseProvider, acceptForcedAgreementUseCaseProvider, removeBottomSheetUseCaseProvider, coreRepositoryProvider, bottomSheetsRepositoryProvider);
  }

  /**
   * Builds the view model with the base-class repository still unset; get fills it in on the next
   * step.
   */
  public static AgreementViewModel newInstance(AgreementEventsUseCase agreementEventsUseCase,
      GetForcedAgreementsDataUseCase getForcedAgreementsDataUseCase,
      AcceptForcedAgreementUseCase acceptForcedAgreementUseCase,
      RemoveBottomSheetUseCase removeBottomSheetUseCase, CoreRepositoryProvider coreRepositoryProvider) {
    return new AgreementViewModel(agreementEventsUseCase, getForcedAgreementsDataUseCase, acceptForcedAgreementUseCase, removeBottomSheetUseCase, coreRepositoryProvider);
  }
}
