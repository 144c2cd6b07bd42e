package com.dorvano.finance.gfkyc.dob.ui.nfc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * @generated
 */
@OriginatingElement(
    topLevelClass = DobNfcFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DobNfcFragment_GeneratedInjector {
  void injectDobNfcFragment(DobNfcFragment dobNfcFragment);
}
