/*
 * Entry point installed in FragmentComponent. Hilt_AgreementWebViewBottomSheet casts its component
 * to this interface and calls the method to fill an AgreementWebViewBottomSheet's fields.
 */
package com.dorvano.bottomsheets.ui.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AgreementWebViewBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AgreementWebViewBottomSheet_GeneratedInjector {
    void injectAgreementWebViewBottomSheet(AgreementWebViewBottomSheet agreementWebViewBottomSheet);
}
