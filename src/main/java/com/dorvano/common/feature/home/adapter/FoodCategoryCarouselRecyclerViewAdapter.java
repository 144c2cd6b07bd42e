/*
 * Shows a horizontal list of dashboard items as category tiles, each with an optional image and
 * name. The adapter keeps a reference to the list it is given, binds row i to items.get(i), and
 * tags each row view with its item. Row clicks are caught on a frame inside the row. They go to up
 * to two listeners, set independently, which the holder reads from its enclosing adapter at click
 * time.
 */
package com.dorvano.common.feature.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.R;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;

import java.util.ArrayList;

public class FoodCategoryCarouselRecyclerViewAdapter extends RecyclerView.Adapter<FoodCategoryCarouselRecyclerViewAdapter.ItemViewHolder> {

  private ArrayList<DashboardItemBO> items;
  private ItemClickListener itemClickListener;
  private DashboardItemCallbacks.DashboardItemListener clickListener;

  /**
   * Only the list reference is stored, so the caller's list and this adapter share one object.
   */
  public FoodCategoryCarouselRecyclerViewAdapter(ArrayList<DashboardItemBO> items, Context context) {
    this.items = items;
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_foodcategorycarouselitem, parent, false);
    return new ItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
    DashboardItemBO item = items.get(i);
    // The holder keeps the bound item so onClick can pass it on without looking it up by position.
    itemViewHolder.item = items.get(i);
    ImageView imageView = itemViewHolder.mImageView;

    if (!TextUtils.isEmpty(item.imageURL)) {
      Glide.with (imageView.getContext()).load (item.imageURL).into (imageView);
      imageView.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the image's space, so tiles without a picture keep their
      // size. Setting visibility on every bind stops a recycled row from still showing an image
      // view.
      imageView.setVisibility(View.INVISIBLE);
    }

    TextView nameTextView = itemViewHolder.mNameTextView;

    if (!TextUtils.isEmpty(item.name)) {
      nameTextView.setText(item.name);
      nameTextView.setVisibility(View.VISIBLE);
    } else {
      nameTextView.setVisibility(View.INVISIBLE);
    }

    itemViewHolder.itemView.setTag(item);
  }


  public void setItemClickListener (ItemClickListener itemClickListener){
    this.itemClickListener = itemClickListener;
  }


  @Override
  public int getItemCount() {
    return items.size();
  }

  public void setItemActionListener(DashboardItemCallbacks.DashboardItemListener clickListener) {
    this.clickListener = clickListener;
  }

  public void setItems (ArrayList<DashboardItemBO> items) {
    this.items = items;
    // Rebinds every row, because the new list may differ entirely from the old one.
    notifyDataSetChanged();
  }


  public interface ItemClickListener {
    /**
     * position is the holder's adapter position at click time, which is RecyclerView.NO_POSITION
     * (-1) while a data change is waiting for layout.
     */
    void onItemClick(String subCategoryTitle, int position);

  }

  public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.rowfoodcategorycarouselitem_imageView) ImageView mImageView;
    @BindView(R.id.rowfoodcategorycarouselitem_nameTextView) TextView mNameTextView;
    @BindView(R.id.rowfoodcategorycarouselitem_clickableFrameLayout) FrameLayout mClickableFrameLayout;
    DashboardItemBO item;

    private ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      mClickableFrameLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      // The two listeners are independent: each one that is set gets the click, the dashboard
      // listener first.
      if (clickListener != null) {
        clickListener.onDashboardItemClicked(item, getAdapterPosition());
      }
      if (itemClickListener != null) {
        itemClickListener.onItemClick(item.name,getAdapterPosition());
      }
    }
  }
}
