/*
 * Common sealed base type for the campaign list's row view holders.
 */
package com.dorvano.getirtaxi.feature.promo.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal sealed class TaxiCampaignViewHolder(view: View) : RecyclerView.ViewHolder(view)
