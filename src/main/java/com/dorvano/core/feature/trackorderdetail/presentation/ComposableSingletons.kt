package com.dorvano.core.feature.trackorderdetail.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvano.core.feature.trackorderdetail.mapper.CardUIData
import com.dorvano.core.feature.trackorderdetail.mapper.PaymentMethodUIData

// Preview content showing a payment method with sample card data.
internal val paymentMethodPreview: @Composable () -> Unit = {
    PaymentMethod(
        Modifier,
        PaymentMethodUIData(26, CardUIData("1234*1234", "", "test"), false, "")
    )
}
