/*
 * Holds the product detail information container, whose nested RecyclerView lists detail sections.
 * bindDetails builds a DetailSectionAdapter from the list and passes it the context, the URL click
 * listener and the expand-update listener given to the holder. It then shows the list in a linear
 * layout with dividers.
 */
package com.dorvano.market.feature.productdetail.viewholders

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.market.databinding.RowDetailInfoContainerBinding
import com.dorvano.market.feature.productdetail.adapter.DetailSectionAdapter
import com.dorvano.market.feature.productdetail.adapter.DetailSectionViewHolderModel
import com.dorvano.market.util.UrlTextClick
import com.zaltario.view.GAExpandableLayout

@StabilityInferred(parameters = 0)
class ProductDetailSectionViewHolder(
    val binding: RowDetailInfoContainerBinding,
    val urlClickListener: UrlTextClick.UrlClickListener,
    val updateCompleteListener: GAExpandableLayout.OnUpdateCompleteListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bindDetails(detailList: ArrayList<DetailSectionViewHolderModel>, context: Context) {
        // The adapter also receives the RecyclerView it will be set on.
        val detailSectionAdapter = DetailSectionAdapter(
            binding.contentRecyclerView,
            detailList, context, urlClickListener, updateCompleteListener
        )
        binding.contentRecyclerView.visibility = View.VISIBLE
        // LinearLayoutManager built from only a context lays items out as a vertical list.
        binding.contentRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.contentRecyclerView.adapter = detailSectionAdapter
        binding.contentRecyclerView.addItemDecoration(ListDividerItemDecoration(context))
    }
}
