/*
 * Entry point installed in the fragment component; Hilt_KolasProcessFragment.injectIfNecessary
 * casts the component to this type and calls inject to fill the fragment's members.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.process;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = KolasProcessFragment.class)
@InstallIn(value = FragmentComponent.class)
@GeneratedEntryPoint
public interface KolasProcessFragment_GeneratedInjector {
    void inject(KolasProcessFragment fragment);
}
