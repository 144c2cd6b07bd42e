/*
 * Builds BNPLSharedViewModel instances for Dagger from providers of a SavedStateHandle, the BNPL
 * manager implementation, a session manager and a message box store. Each get call asks every
 * provider again and passes the four values, in constructor order, through newInstance.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.main;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.GFMessageBoxStore;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.sdk.bnpl.impl.core.GFBNPLManagerImpl;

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
    "rawtypes"
})
public final class BNPLSharedViewModel_Factory implements Factory<BNPLSharedViewModel> {
  // Under Hilt, the SavedStateHandle binding comes from the ViewModelComponent, so this provider
  // gives the handle of the view model being created.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GFBNPLManagerImpl> gfbnplManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFMessageBoxStore> messageBoxStoreProvider;

  public BNPLSharedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFBNPLManagerImpl> gfbnplManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.gfbnplManagerProvider = gfbnplManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.messageBoxStoreProvider = messageBoxStoreProvider;
  }

  @Override
  public BNPLSharedViewModel get() {
    // The argument order must match newInstance's parameters. Each parameter has a distinct type,
    // so a wrong order fails to compile.
    return newInstance(savedStateHandleProvider.get(), gfbnplManagerProvider.get(), sessionManagerProvider.get(), messageBoxStoreProvider.get());
  }

  public static BNPLSharedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFBNPLManagerImpl> gfbnplManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    // Only stores the providers; none is called until get runs.
    return new BNPLSharedViewModel_Factory(savedStateHandleProvider, gfbnplManagerProvider, sessionManagerProvider, messageBoxStoreProvider);
  }

  // Creates the view model directly from dependencies that are already resolved, with no providers
  // involved.
  public static BNPLSharedViewModel newInstance(SavedStateHandle savedStateHandle,
      GFBNPLManagerImpl gfbnplManager, SessionManager sessionManager,
      GFMessageBoxStore messageBoxStore) {
    return new BNPLSharedViewModel(savedStateHandle, gfbnplManager, sessionManager, messageBoxStore);
  }
}
