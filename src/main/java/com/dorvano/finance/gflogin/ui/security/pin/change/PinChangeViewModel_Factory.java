/*
 * Builds PinChangeViewModel from a PIN manager and a message box store. The factory keeps the two
 * Providers rather than their values, so each get call asks both providers again. Whether that
 * yields new or shared objects depends on how those bindings are scoped.
 */
package com.dorvano.finance.gflogin.ui.security.pin.change;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore;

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
public final class PinChangeViewModel_Factory implements Factory<PinChangeViewModel> {
  public final Provider<GFCommonBankContainer.PinManager> managerProvider;

  public final Provider<GFMessageBoxStore> messageBoxStoreProvider;

  public PinChangeViewModel_Factory(Provider<GFCommonBankContainer.PinManager> managerProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    this.managerProvider = managerProvider;
    this.messageBoxStoreProvider = messageBoxStoreProvider;
  }

  @Override
  public PinChangeViewModel get() {
    // Asks managerProvider first, then messageBoxStoreProvider, and passes both to newInstance in
    // constructor order.
    return newInstance(managerProvider.get(), messageBoxStoreProvider.get());
  }

  public static PinChangeViewModel_Factory create(
      Provider<GFCommonBankContainer.PinManager> managerProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    return new PinChangeViewModel_Factory(managerProvider, messageBoxStoreProvider);
  }

  // Builds the view model directly from values already in hand, without any providers.
  public static PinChangeViewModel newInstance(GFCommonBankContainer.PinManager manager,
      GFMessageBoxStore messageBoxStore) {
    return new PinChangeViewModel(manager, messageBoxStore);
  }
}
