/*
 * Entry point installed in the fragment component; Hilt_ReadyBasketFragment casts its component to
 * this type in injectIfNeeded to inject a ReadyBasketFragment's members.
 */
package com.dorvano.market.feature.readybasket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReadyBasketFragment.class)
@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
public interface ReadyBasketFragment_GeneratedInjector {
    void injectReadyBasketFragment(ReadyBasketFragment data);
}
