/*
 * Drives a RecyclerView ListAdapter from a list of row descriptors. For each item, the first row
 * whose dataType the item is an instance of supplies the view type, creates the holder and binds
 * it. A row for a supertype that is listed before a row for its subtype therefore shadows the
 * subtype row. Submitted lists are diffed with the shared itemCallback.
 */
package com.dorvano.local.common.base

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

abstract class ArtisanBaseAdapter(
    val adapterRowTypes: List<
        ArtisanBaseAdapterRow<
            out ArtisanBaseViewHolder<*, *>,
            out ArtisanBaseAdapterData>>,
    val adapterClick: ((Any) -> Unit)? = null

) : ListAdapter<ArtisanBaseAdapterData, ArtisanBaseViewHolder<*, *>>(
    itemCallback
) {

    /**
     * Scans the rows in list order, and throws RuntimeException for an item that matches no row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        adapterRowTypes.forEach { row ->
            if (row.dataType.isInstance(item)) {
                return row.viewType
            }
        }
        throw RuntimeException()
    }

    fun getRowForViewType(viewType: Int): ArtisanBaseAdapterRow<
        ArtisanBaseViewHolder<*, *>,
        ArtisanBaseAdapterData> {

        adapterRowTypes.forEach { row ->
            if (row.viewType == viewType) {
                // The cast is unchecked, so a holder or data type that does not fit this row is
                // not caught here.
                return row as ArtisanBaseAdapterRow<
                    ArtisanBaseViewHolder<*, *>,
                    ArtisanBaseAdapterData>
            }
        }
        throw RuntimeException()
    }

    fun getRowForData(dataType: ArtisanBaseAdapterData): ArtisanBaseAdapterRow<
        ArtisanBaseViewHolder<*, *>,
        ArtisanBaseAdapterData> {
        adapterRowTypes.forEach { row ->
            if (row.dataType.isInstance(dataType)) {
                return row as ArtisanBaseAdapterRow<
                    ArtisanBaseViewHolder<*, *>,
                    ArtisanBaseAdapterData
                    >
            }
        }
        throw RuntimeException()
    }

    override fun onBindViewHolder(
        holder: ArtisanBaseViewHolder<*, *>,
        position: Int
    ) {
        val item = getItem(position)
        // Binding picks the row by item class while creation picks it by viewType, so viewType
        // values should be unique across rows for both lookups to reach the same row.
        val row = getRowForData(item)
        row.onBindViewHolder(holder, item, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArtisanBaseViewHolder<*, *> {
        val row = getRowForViewType(viewType)
        return row.onCreateViewHolder(parent, this, adapterClick)
    }
}
