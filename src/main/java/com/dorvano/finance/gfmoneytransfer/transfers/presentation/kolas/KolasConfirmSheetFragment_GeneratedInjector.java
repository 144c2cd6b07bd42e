/*
 * Hilt entry point in the fragment component through which Hilt_KolasConfirmSheetFragment injects
 * a KolasConfirmSheetFragment after casting its generated component.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = KolasConfirmSheetFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface KolasConfirmSheetFragment_GeneratedInjector {
    void injectKolasConfirmSheetFragment(KolasConfirmSheetFragment kolasConfirmSheetFragment);
}
