/*
 * Declares the Hilt entry point, installed in the fragment component, that injects the members of
 * a CustomerDocumentSignerFragment; Hilt_CustomerDocumentSignerFragment calls it on attach.
 */
package com.dorvano.finance.gfdob.presentation.document.sign.signer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerDocumentSignerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerDocumentSignerFragment_GeneratedInjector {
  void injectCustomerDocumentSignerFragment(
      CustomerDocumentSignerFragment customerDocumentSignerFragment);
}
