/*
 * Builds ContactUsMenuViewModel instances for Dagger from the use case that loads the contact
 * menu. get pulls a value from the provider on every call and passes it to newInstance, so reuse
 * of the use case is decided by the provider. create wraps a provider, while newInstance takes a
 * ready use case.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusmenu;

import com.dorvano.finance.gfdashboard.domain.usecase.profile.contactus.GetContactUsMenuUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactUsMenuViewModel_Factory implements Factory<ContactUsMenuViewModel> {
  public final Provider<GetContactUsMenuUseCase> getContactUsMenuUseCaseProvider;

  public ContactUsMenuViewModel_Factory(
      Provider<GetContactUsMenuUseCase> getContactUsMenuUseCaseProvider) {
    this.getContactUsMenuUseCaseProvider = getContactUsMenuUseCaseProvider;
  }

  @Override
  public ContactUsMenuViewModel get() {
    // A new view model is constructed on each call; the factory keeps no instance.
    return newInstance(getContactUsMenuUseCaseProvider.get());
  }

  public static ContactUsMenuViewModel_Factory create(
      Provider<GetContactUsMenuUseCase> getContactUsMenuUseCaseProvider) {
    return new ContactUsMenuViewModel_Factory(getContactUsMenuUseCaseProvider);
  }

  public static ContactUsMenuViewModel newInstance(GetContactUsMenuUseCase getContactUsMenuUseCase) {
    return new ContactUsMenuViewModel(getContactUsMenuUseCase);
  }
}
