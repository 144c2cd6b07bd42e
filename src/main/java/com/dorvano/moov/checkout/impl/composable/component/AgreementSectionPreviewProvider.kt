/*
 * Supplies one sample agreement string to the AgreementSection preview, with two anchor links
 * whose href values are plain keys rather than URLs.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class AgreementSectionPreviewProvider : PreviewParameterProvider<String> {
    override val values: Sequence<String>
        get() = sequenceOf(
            "<a href='carRentalAgreementPolicyKey'>Mesafeli Araç Kiralama Sözleşmesi</a>'ni ve <a href='preliminaryInformationPolicyKey'>Ön Bilgilendirme Formu</a>'nu okudum ve kabul ediyorum",
        )
}
