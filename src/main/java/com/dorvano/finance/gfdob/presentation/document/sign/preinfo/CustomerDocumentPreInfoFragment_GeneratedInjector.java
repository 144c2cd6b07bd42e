/*
 * Declares the Hilt entry point, installed in the fragment component, that injects the members of
 * a CustomerDocumentPreInfoFragment; Hilt_CustomerDocumentPreInfoFragment calls it on attach.
 */
package com.dorvano.finance.gfdob.presentation.document.sign.preinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerDocumentPreInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerDocumentPreInfoFragment_GeneratedInjector {
  void injectCustomerDocumentPreInfoFragment(
      CustomerDocumentPreInfoFragment customerDocumentPreInfoFragment);
}
