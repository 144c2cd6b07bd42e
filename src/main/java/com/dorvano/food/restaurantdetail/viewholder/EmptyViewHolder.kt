/*
 * Supplies a row that holds only the inflated view_emptyview layout and has no binding logic.
 */
package com.dorvano.food.restaurantdetail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R

/**
 * Empty holder view
 */
class EmptyViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    companion object {

        /**
         * Create view holder
         */
        fun create(parent: ViewGroup): EmptyViewHolder {
            // Passing the parent with attachToRoot false gives the row the right layout params
            // while leaving attachment to RecyclerView.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_emptyview, parent, false)
            return EmptyViewHolder(view)
        }
    }
}
