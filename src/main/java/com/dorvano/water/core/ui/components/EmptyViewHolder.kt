/*
 * Supplies a RecyclerView row holder whose view is inflated from the view_emptyview layout, using
 * the parent for layout params without attaching to it.
 */
package com.dorvano.water.core.ui.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.water.core.ui.R

class EmptyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    companion object {
        fun from(parent: ViewGroup): EmptyViewHolder {
            return EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_emptyview, parent, false))
        }
    }
}
