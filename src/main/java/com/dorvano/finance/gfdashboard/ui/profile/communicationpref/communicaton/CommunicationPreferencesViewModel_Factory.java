/*
 * Builds CommunicationPreferencesViewModel instances for Dagger from three providers: a text
 * manager, a use case that reads communication preferences and one that saves them. create stores
 * the providers. Each get resolves them and hands the values to newInstance, which calls the
 * constructor. No instance is cached here.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.communicaton;

import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.communicationpref.GetCommunicationPreferencesUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.communicationpref.SaveCommunicationPreferencesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunicationPreferencesViewModel_Factory implements Factory<CommunicationPreferencesViewModel> {
  /**
   * The provider fields are read only inside get, which delays resolving a dependency until a view
   * model is actually requested.
   */
  public final Provider<GFTextManager> managerProvider;

  public final Provider<GetCommunicationPreferencesUseCase> getCommunicationPreferencesUseCaseProvider;

  public final Provider<SaveCommunicationPreferencesUseCase> saveCommunicationPreferencesUseCaseProvider;

  public CommunicationPreferencesViewModel_Factory(Provider<GFTextManager> managerProvider,
      Provider<GetCommunicationPreferencesUseCase> getCommunicationPreferencesUseCaseProvider,
      Provider<SaveCommunicationPreferencesUseCase> saveCommunicationPreferencesUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.getCommunicationPreferencesUseCaseProvider = getCommunicationPreferencesUseCaseProvider;
    this.saveCommunicationPreferencesUseCaseProvider = saveCommunicationPreferencesUseCaseProvider;
  }

  @Override
  public CommunicationPreferencesViewModel get() {
    // Each call resolves every provider again and returns a new view model, passing arguments in
    // the order manager, get use case, save use case.
    return newInstance(managerProvider.get(), getCommunicationPreferencesUseCaseProvider.get(), saveCommunicationPreferencesUseCaseProvider.get());
  }

  public static CommunicationPreferencesViewModel_Factory create(
      Provider<GFTextManager> managerProvider,
      Provider<GetCommunicationPreferencesUseCase> getCommunicationPreferencesUseCaseProvider,
      Provider<SaveCommunicationPreferencesUseCase> saveCommunicationPreferencesUseCaseProvider) {
    // Only wraps the providers; nothing is resolved until get.
    return new CommunicationPreferencesViewModel_Factory(managerProvider, getCommunicationPreferencesUseCaseProvider, saveCommunicationPreferencesUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved dependencies without going through providers.
   */
  public static CommunicationPreferencesViewModel newInstance(GFTextManager manager,
      GetCommunicationPreferencesUseCase getCommunicationPreferencesUseCase,
      SaveCommunicationPreferencesUseCase saveCommunicationPreferencesUseCase) {
    return new CommunicationPreferencesViewModel(manager, getCommunicationPreferencesUseCase, saveCommunicationPreferencesUseCase);
  }
}
