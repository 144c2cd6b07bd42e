/*
 * Entry point installed in the fragment component; its one method lets the component fill the
 * injected members of a CryptoInitConfirmSheetFragment when its base class asks for injection on
 * attach.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CryptoInitConfirmSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CryptoInitConfirmSheetFragment_GeneratedInjector {
  void injectCryptoInitConfirmSheetFragment(CryptoInitConfirmSheetFragment cryptoInitConfirmSheetFragment);
}
