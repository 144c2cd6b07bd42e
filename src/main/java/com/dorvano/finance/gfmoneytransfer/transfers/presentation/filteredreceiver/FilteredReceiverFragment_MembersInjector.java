/*
 * Fills the injectable fields of a FilteredReceiverFragment: injectMembers sets the RouterManager
 * and SessionManager declared on the base fragment through GFBaseFragment_MembersInjector, then
 * sets the fragment's own ibanClipboardManager. The three providers are fixed at construction and
 * read again on each injectMembers call.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.clipboard.IbanClipboardManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FilteredReceiverFragment_MembersInjector implements MembersInjector<FilteredReceiverFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<IbanClipboardManager> ibanClipboardManagerProvider;

  public FilteredReceiverFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<IbanClipboardManager> ibanClipboardManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.ibanClipboardManagerProvider = ibanClipboardManagerProvider;
  }

  /**
   * Same as the constructor; gives callers a static entry point typed as MembersInjector.
   */
  public static MembersInjector<FilteredReceiverFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<IbanClipboardManager> ibanClipboardManagerProvider) {
    return new FilteredReceiverFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, ibanClipboardManagerProvider);
  }

  @Override
  public void injectMembers(FilteredReceiverFragment instance) {
    // Base-class fields are set before the subclass field; each call injects all three again, so
    // calling it twice replaces the earlier values.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Gets DoubleCheck.lazy of the provider rather than a value fetched here, unlike the other two
    // fields.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectIbanClipboardManager(instance, ibanClipboardManagerProvider.get());
  }

  /**
   * Writes the field directly, so ibanClipboardManager must be visible from this package; the
   * annotation records which field is targeted.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver.FilteredReceiverFragment.ibanClipboardManager")
  public static void injectIbanClipboardManager(FilteredReceiverFragment instance,
      IbanClipboardManager ibanClipboardManager) {
    instance.ibanClipboardManager = ibanClipboardManager;
  }
}
