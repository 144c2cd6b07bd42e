/*
 * Tells the area-info list which rows changed by comparing whole models with equals for both
 * identity and content, so any changed field counts as a different item.
 */
package com.dorvano.getirmoov.ui.adapter.home

import androidx.recyclerview.widget.DiffUtil
import com.dorvano.getirmoov.domain.model.home.MoovAreaInfoItemUiModel

object AreaInfoDiffCallback : DiffUtil.ItemCallback<MoovAreaInfoItemUiModel>() {
    override fun areItemsTheSame(
        oldItem: MoovAreaInfoItemUiModel,
        newItem: MoovAreaInfoItemUiModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: MoovAreaInfoItemUiModel,
        newItem: MoovAreaInfoItemUiModel
    ): Boolean {
        return oldItem == newItem
    }
}
