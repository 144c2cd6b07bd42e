/*
 * Builds MyEmailAddressesViewModel instances from four providers: a session manager plus use cases
 * to list, delete and make default an email address. get resolves all four on every call and
 * passes them to newInstance, the one place the constructor is called. A change to the
 * constructor's parameters must therefore be matched in the fields, the constructor and create
 * here, and in both get and newInstance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.email;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.email.DeleteEmailAddressUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.email.MakeDefaultEmailAddressUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.email.MyEmailAddressesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyEmailAddressesViewModel_Factory implements Factory<MyEmailAddressesViewModel> {
  /**
   * Resolved directly through get for each view model, unlike the fragment injectors in this
   * package, which wrap the session manager in a Lazy.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<MyEmailAddressesUseCase> myEmailAddressesUseCaseProvider;

  public final Provider<DeleteEmailAddressUseCase> deleteEmailAddressUseCaseProvider;

  public final Provider<MakeDefaultEmailAddressUseCase> makeDefaultEmailAddressUseCaseProvider;

  public MyEmailAddressesViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<MyEmailAddressesUseCase> myEmailAddressesUseCaseProvider,
      Provider<DeleteEmailAddressUseCase> deleteEmailAddressUseCaseProvider,
      Provider<MakeDefaultEmailAddressUseCase> makeDefaultEmailAddressUseCaseProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.myEmailAddressesUseCaseProvider = myEmailAddressesUseCaseProvider;
    this.deleteEmailAddressUseCaseProvider = deleteEmailAddressUseCaseProvider;
    this.makeDefaultEmailAddressUseCaseProvider = makeDefaultEmailAddressUseCaseProvider;
  }

  @Override
  public MyEmailAddressesViewModel get() {
    // Every call builds a new view model and calls get on all four providers, so shared instances
    // come only from the providers' own scoping. The arguments go in the same order as the
    // constructor parameters: session manager, list, delete, make default.
    return newInstance(sessionManagerProvider.get(), myEmailAddressesUseCaseProvider.get(), deleteEmailAddressUseCaseProvider.get(), makeDefaultEmailAddressUseCaseProvider.get());
  }

  public static MyEmailAddressesViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<MyEmailAddressesUseCase> myEmailAddressesUseCaseProvider,
      Provider<DeleteEmailAddressUseCase> deleteEmailAddressUseCaseProvider,
      Provider<MakeDefaultEmailAddressUseCase> makeDefaultEmailAddressUseCaseProvider) {
    return new MyEmailAddressesViewModel_Factory(sessionManagerProvider, myEmailAddressesUseCaseProvider, deleteEmailAddressUseCaseProvider, makeDefaultEmailAddressUseCaseProvider);
  }

  public static MyEmailAddressesViewModel newInstance(SessionManager sessionManager,
      MyEmailAddressesUseCase myEmailAddressesUseCase,
      DeleteEmailAddressUseCase deleteEmailAddressUseCase,
      MakeDefaultEmailAddressUseCase makeDefaultEmailAddressUseCase) {
    // The four parameters have distinct types, so passing them in the wrong order fails to compile
    // rather than silently swapping dependencies.
    return new MyEmailAddressesViewModel(sessionManager, myEmailAddressesUseCase, deleteEmailAddressUseCase, makeDefaultEmailAddressUseCase);
  }
}
