/*
 * Entry point installed in the fragment component; the Hilt base class casts the component to this
 * type and calls inject to fill the installments-and-deferrable action sheet's fields.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = InstallmentsAndDeferrableActionBottomSheetFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface InstallmentsAndDeferrableActionBottomSheetFragment_GeneratedInjector {
    void inject(InstallmentsAndDeferrableActionBottomSheetFragment installmentsAndDeferrableActionBottomSheetFragment);
}
