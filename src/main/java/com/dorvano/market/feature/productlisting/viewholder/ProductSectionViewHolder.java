/*
 * Binds a section title row. It renders the item's name as HTML, shows the divider shadow when
 * asked, shows the delete icon only when the title equals the localized previous-searches title,
 * stores the item as the view tag, and hides the whole row when isVisible is false.
 */
package com.dorvano.market.feature.productlisting.viewholder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.market.R;
import com.dorvano.market.databinding.RowSectiontitleBinding;

public class ProductSectionViewHolder extends RecyclerView.ViewHolder {
  public final RowSectiontitleBinding binding;

  public ProductSectionViewHolder(RowSectiontitleBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  public void bind(MarketProductBO item, boolean isSectionDividerBoxVisible,boolean isVisible) {
    final String text = item.getName();
    // Flag 0 is Html.FROM_HTML_MODE_LEGACY, so markup in the product name is rendered rather than
    // shown as raw text.
    binding.titleTextView.setText(Html.fromHtml(text, 0));
    if(isSectionDividerBoxVisible){
      binding.aboveShadowView.setVisibility(View.VISIBLE);
    }else{
      binding.aboveShadowView.setVisibility(View.GONE);
    }

    if (TextUtils.isEmpty(text)) {
      binding.titleTextView.setVisibility(View.GONE);
    } else {
      binding.titleTextView.setVisibility(View.VISIBLE);
      // The delete icon depends on an exact match with the localized string resource, so a title
      // that differs even in case or spacing gets no icon.
      if (binding.getRoot().getContext().getString(R.string.search_previousSearchesSectionTitleText).equals(text)) {
        binding.deleteIconImageView.setVisibility(View.VISIBLE);
      } else {
        binding.deleteIconImageView.setVisibility(View.GONE);
      }
    }
    itemView.setTag(item);

    if(!isVisible) {
      binding.getRoot().setVisibility(View.GONE);
    }else{
      binding.getRoot().setVisibility(View.VISIBLE);
    }
  }
}
