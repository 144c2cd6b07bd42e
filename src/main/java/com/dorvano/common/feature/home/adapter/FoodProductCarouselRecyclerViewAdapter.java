/*
 * Shows a horizontal list of dashboard items as product tiles with image, name, restaurant and
 * price. Binding row i reads items.get(i) and shows each field only when its text is non-empty;
 * otherwise it hides that view while keeping its space. A tap on the row's clickable frame calls
 * onProductClicked on the adapter's listener with no item or position, so the receiver learns only
 * that some product was tapped.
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

public class FoodProductCarouselRecyclerViewAdapter extends RecyclerView.Adapter<FoodProductCarouselRecyclerViewAdapter.ItemViewHolder> {

  private ArrayList<DashboardItemBO> items;
  private DashboardItemCallbacks.DashboardItemListener clickListener;

  /**
   * Only the list reference is stored; the caller's list and this adapter share one object until
   * setItems swaps it.
   */
  public FoodProductCarouselRecyclerViewAdapter(ArrayList<DashboardItemBO> items, Context context) {
    this.items = items;
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_foodproductcarouselitem, parent, false);
    return new ItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
    // Values go to the views as the item holds them, with no formatting; price is shown exactly as
    // its string reads.
    DashboardItemBO item = items.get(i);
    ImageView imageView = itemViewHolder.mImageView;

    if (!TextUtils.isEmpty(item.imageURL)) {
      Glide.with (imageView.getContext()).load (item.imageURL).into (imageView);
      imageView.setVisibility(View.VISIBLE);
    } else {
      // Each field's visibility is set on every bind, so a recycled row never leaves a view
      // visible that the new item has no value for. INVISIBLE keeps all tiles the same height.
      imageView.setVisibility(View.INVISIBLE);
    }

    TextView nameTextView     = itemViewHolder.mNameTextView;

    if (!TextUtils.isEmpty(item.name)) {
      nameTextView.setText(item.name);
      nameTextView.setVisibility(View.VISIBLE);
    } else {
      nameTextView.setVisibility(View.INVISIBLE);
    }

    TextView restaurantTextView     = itemViewHolder.mRestaurantTextView;

    if (!TextUtils.isEmpty (item.restaurant)) {
      restaurantTextView.setText(item.restaurant);
      restaurantTextView.setVisibility(View.VISIBLE);
    } else {
      restaurantTextView.setVisibility(View.INVISIBLE);
    }

    TextView priceTextView     = itemViewHolder.mPriceTextView;

    if (!TextUtils.isEmpty (item.price)) {
      priceTextView.setText(item.price);
      priceTextView.setVisibility(View.VISIBLE);
    } else {
      priceTextView.setVisibility(View.INVISIBLE);
    }

    // Tags the row view with its item, so code that holds only the view can recover the item.
    itemViewHolder.itemView.setTag(item);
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
    // Rebinds all rows, since the new list may differ entirely.
    notifyDataSetChanged();
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.rowfoodcarouselitem_imageView) ImageView mImageView;
    @BindView(R.id.rowfoodcarouselitem_nameTextView) TextView mNameTextView;
    @BindView(R.id.rowfoodcarouselitem_restaurantTextView) TextView mRestaurantTextView;
    @BindView(R.id.rowfoodcarouselitem_priceTextView) TextView mPriceTextView;
    @BindView(R.id.rowfoodcarouselitem_clickableFrameLayout) FrameLayout mClickableFrameLayout;

    private ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      mClickableFrameLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      if (clickListener != null) {
        clickListener.onProductClicked();
      }
    }
  }
}
