/*
 * Builds one fixed composable lambda and keeps it in an object, so every caller reuses the same
 * instance; it renders an EarningListItem and a BasicEarningListItem from hard-coded models.
 */
package com.dorvano.moov.referafriend.impl.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.moov.referafriend.impl.domain.model.MoovGainedListItemUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovOpportunityListItemUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralGainedIconTypes

/**
 * The lambda is created once, when the object is first used; composableLambdaInstance receives a
 * fixed key with tracking off, and its result is cast to a plain composable function type.
 */
object `ComposableSingletons$ReferralListItemKt` {
    // Sample content: a gained item above an opportunity item, stacked in a column.
    @Suppress("UNCHECKED_CAST")
    val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        -538244784,
        false,
        @Composable {
            Column {
                // Padded 4.dp on every side, unlike the item below.
                EarningListItem(
                    model = MoovGainedListItemUIModel(
                        amount = 20,
                        text = "hakkınız kaldı",
                        iconType = MoovReferralGainedIconTypes.UNUSED_CAMPAIGN_SHARE_ICON
                    ),
                    modifier = Modifier.padding(4.dp)
                )
                // No modifier is passed, so this item uses BasicEarningListItem's default
                // modifier.
                BasicEarningListItem(
                    model = MoovOpportunityListItemUIModel(
                        text = "5-15 arası kullanıma ₺150 fırsatı",
                        isActive = true,
                        isUsed = false
                    )
                )
            }
        }
    ) as @Composable () -> Unit
}
