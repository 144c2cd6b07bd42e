/*
 * Holds a placeholder row. create inflates R.layout.view_emptyview against the parent without
 * attaching it, so RecyclerView adds the view itself.
 */
package com.dorvano.common.feature.home.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {

        fun create(parent: ViewGroup): EmptyViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.view_emptyview, parent, false)
            return EmptyViewHolder(view)
        }
    }
}
