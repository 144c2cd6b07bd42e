/*
 * Holds three composable lambdas as shared values on one object, so callers can pass the same
 * instance rather than build a new lambda each time. Each forwards its argument to one section: a
 * voucher to PromotionSection, price text to InformationSection, a rent detail to
 * VehicleSummaryContainer.
 */
package com.dorvano.moov.rate.impl.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.domain.model.MoovVoucherDetailUIModel
import com.dorvano.moov.core.ui.component.PromotionSection
import com.dorvano.moov.rate.impl.composable.component.InformationSection
import com.dorvano.moov.rate.impl.domain.model.MoovRateRentDetailUIModel
import com.dorvano.moov.rate.shared.composable.VehicleSummaryContainer

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsRateScreen {
    @JvmField
    val `voucherSectionLambda`: @Composable (MoovVoucherDetailUIModel) -> Unit = { voucher ->
        PromotionSection(uiModel = voucher)
    }

    @JvmField
    val `priceInfoLambda`: @Composable (String) -> Unit = { priceInfo ->
        InformationSection(text = priceInfo)
    }

    /**
     * vehicleModelDetail goes in as the color argument, and background comes before padding, so
     * the 16dp inset is filled with the theme color.
     */
    @JvmField
    val `rentDetailLambda`: @Composable (MoovRateRentDetailUIModel) -> Unit = { rentDetail ->
        VehicleSummaryContainer(
            brandAndVehicleModel = rentDetail.brandAndVehicleModel,
            color = rentDetail.vehicleModelDetail,
            plate = rentDetail.plate,
            imageUrl = rentDetail.vehicleImage,
            modifier = Modifier
                .background(AtlasTheme.colors.x100nonadaptive())
                .padding(16.dp),
        )
    }
}
