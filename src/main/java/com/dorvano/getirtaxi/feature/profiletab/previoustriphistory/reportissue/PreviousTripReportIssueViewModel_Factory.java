/*
 * Builds PreviousTripReportIssueViewModel for Dagger from providers of GetIssueTypesUseCase,
 * SendIssueUseCase and ResourceHelper. The constructor and create only store the providers; get
 * pulls one value from each and passes them to newInstance, which calls the view-model constructor
 * in that same order.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.reportissue;

import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.getirtaxi.domain.usecase.previoustriphistory.GetIssueTypesUseCase;
import com.dorvano.getirtaxi.domain.usecase.previoustriphistory.SendIssueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviousTripReportIssueViewModel_Factory implements Factory<PreviousTripReportIssueViewModel> {
  public final Provider<GetIssueTypesUseCase> getIssueTypesUseCaseProvider;

  public final Provider<SendIssueUseCase> sendIssueUseCaseProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public PreviousTripReportIssueViewModel_Factory(
      Provider<GetIssueTypesUseCase> getIssueTypesUseCaseProvider,
      Provider<SendIssueUseCase> sendIssueUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.getIssueTypesUseCaseProvider = getIssueTypesUseCaseProvider;
    this.sendIssueUseCaseProvider = sendIssueUseCaseProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public PreviousTripReportIssueViewModel get() {
    // Each call builds a new view model; whether the use cases inside are fresh or shared depends
    // on how their providers are scoped.
    return newInstance(getIssueTypesUseCaseProvider.get(), sendIssueUseCaseProvider.get(), resourceHelperProvider.get());
  }

  /**
   * Static entry used by the component; it just wraps the given providers and calls none of them.
   */
  public static PreviousTripReportIssueViewModel_Factory create(
      Provider<GetIssueTypesUseCase> getIssueTypesUseCaseProvider,
      Provider<SendIssueUseCase> sendIssueUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new PreviousTripReportIssueViewModel_Factory(getIssueTypesUseCaseProvider, sendIssueUseCaseProvider, resourceHelperProvider);
  }

  /**
   * Takes the dependencies directly, so callers that already hold them can build the view model
   * without any providers.
   */
  public static PreviousTripReportIssueViewModel newInstance(
      GetIssueTypesUseCase getIssueTypesUseCase, SendIssueUseCase sendIssueUseCase,
      ResourceHelper resourceHelper) {
    return new PreviousTripReportIssueViewModel(getIssueTypesUseCase, sendIssueUseCase, resourceHelper);
  }
}
