/*
 * Builds ContactUsFormViewModel instances for Dagger from a text manager and two use cases, one
 * that loads the contact form and one that sends it. get pulls a value from each of the three
 * providers on every call and hands them to newInstance, so whether those dependencies are shared
 * or fresh is decided by the providers, not here. create wraps providers into a factory, while
 * newInstance takes ready instances and builds the view model directly.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform;

import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.contactus.GetContactUsFormUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.contactus.SendContactUsFormUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactUsFormViewModel_Factory implements Factory<ContactUsFormViewModel> {
  public final Provider<GFTextManager> textManagerProvider;

  public final Provider<GetContactUsFormUseCase> getContactUsFormUseCaseProvider;

  public final Provider<SendContactUsFormUseCase> sendContactUsFormUseCaseProvider;

  public ContactUsFormViewModel_Factory(Provider<GFTextManager> textManagerProvider,
      Provider<GetContactUsFormUseCase> getContactUsFormUseCaseProvider,
      Provider<SendContactUsFormUseCase> sendContactUsFormUseCaseProvider) {
    this.textManagerProvider = textManagerProvider;
    this.getContactUsFormUseCaseProvider = getContactUsFormUseCaseProvider;
    this.sendContactUsFormUseCaseProvider = sendContactUsFormUseCaseProvider;
  }

  @Override
  public ContactUsFormViewModel get() {
    // Arguments are fetched in constructor order: text manager, then the loading use case, then
    // the sending use case.
    return newInstance(textManagerProvider.get(), getContactUsFormUseCaseProvider.get(), sendContactUsFormUseCaseProvider.get());
  }

  public static ContactUsFormViewModel_Factory create(
      Provider<GFTextManager> textManagerProvider,
      Provider<GetContactUsFormUseCase> getContactUsFormUseCaseProvider,
      Provider<SendContactUsFormUseCase> sendContactUsFormUseCaseProvider) {
    return new ContactUsFormViewModel_Factory(textManagerProvider, getContactUsFormUseCaseProvider, sendContactUsFormUseCaseProvider);
  }

  /**
   * Each call constructs a new view model; nothing is cached here.
   */
  public static ContactUsFormViewModel newInstance(GFTextManager textManager,
      GetContactUsFormUseCase getContactUsFormUseCase,
      SendContactUsFormUseCase sendContactUsFormUseCase) {
    return new ContactUsFormViewModel(textManager, getContactUsFormUseCase, sendContactUsFormUseCase);
  }
}
