/*
 * Hilt entry point in the fragment component used by Hilt_KolasFragment to inject a KolasFragment.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = KolasFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface KolasFragment_GeneratedInjector {
    void injectKolasFragment(KolasFragment kolasFragment);
}
