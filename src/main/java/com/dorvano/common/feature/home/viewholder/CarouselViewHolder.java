/*
 * Holds one horizontally scrolling inner list inside a home feed row and binds it to one of three
 * adapters: category tiles, product tiles or a CarouselItemCallbacks nested list. The constructor
 * sets up the layout, optional page snapping and animations once. Each bind method creates and
 * attaches its adapter on the first call and afterwards only hands that adapter a new list. Scroll
 * and item listeners are attached on that first call only, so they do not pile up when the holder
 * is recycled.
 */
package com.dorvano.common.feature.home.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvano.R;
import com.dorvano.common.feature.home.adapter.CarouselItemCallbacks;
import com.dorvano.common.feature.home.adapter.DashboardItemCallbacks;
import com.dorvano.common.feature.home.adapter.FoodCategoryCarouselRecyclerViewAdapter;
import com.dorvano.common.feature.home.adapter.FoodProductCarouselRecyclerViewAdapter;
import com.dorvano.common.feature.home.model.CarouselModel;
import com.dorvano.common.ui.customview.GABannerView;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;

public class CarouselViewHolder extends RecyclerView.ViewHolder {

  @BindView (R.id.rowcarousel_snapRecyclerView)
  RecyclerView            mSnapRecyclerView;
  /**
   * Set only by the two category bind methods; the product and nested fields are likewise set only
   * by their own bind methods.
   */
  FoodCategoryCarouselRecyclerViewAdapter categoryAdapter;
  FoodProductCarouselRecyclerViewAdapter  productAdapter;
  CarouselItemCallbacks                   nestedAdapter;

  public CarouselViewHolder (View itemView, boolean directional) {
    super (itemView);
    ButterKnife.bind (this, itemView);

    //snap recycler view
    if (directional) {
      PagerSnapHelper snapHelper = new PagerSnapHelper ();
      snapHelper.attachToRecyclerView (mSnapRecyclerView);
    }

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager (mSnapRecyclerView.getContext (), LinearLayoutManager.HORIZONTAL, false);
    mSnapRecyclerView.setLayoutManager (linearLayoutManager);

    // Turning off change animations stops changed items from cross-fading when they are rebound.
    RecyclerView.ItemAnimator itemAnimator = mSnapRecyclerView.getItemAnimator ();
    if (itemAnimator instanceof SimpleItemAnimator)
      ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations (false);

    // The inner list then does not pass its scrolls to parent views as nested scrolling.
    mSnapRecyclerView.setNestedScrollingEnabled (false);
  }

  /**
   * Drag start reports true and return to idle reports false. The settling state is ignored, so a
   * fling reports true on touch and false only once the motion stops.
   */
  private void addScrollListener(GABannerView.OnPagerSwipeListener onPagerSwipeListener) {
    mSnapRecyclerView.addOnScrollListener (new RecyclerView.OnScrollListener () {
      @Override
      public void onScrollStateChanged (RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged (recyclerView, newState);
        // A null listener is allowed; the scroll listener is still added but reports nothing.
        if (onPagerSwipeListener != null) {
          switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
              onPagerSwipeListener.onSwipeStateChanged(true);
              break;
            case RecyclerView.SCROLL_STATE_IDLE:
              onPagerSwipeListener.onSwipeStateChanged(false);
              break;
          }
        }
      }
    });
  }

  public void bindCategories (CarouselModel viewModel, FoodCategoryCarouselRecyclerViewAdapter.ItemClickListener clickListener) {
    // A null adapter marks the first bind of this holder; later binds reuse the adapter and only
    // swap its list.
    if (mSnapRecyclerView.getAdapter () == null) {
      categoryAdapter = new FoodCategoryCarouselRecyclerViewAdapter (viewModel.getItems (), mSnapRecyclerView.getContext ());
      // Uses the title-and-position listener, and unlike the three methods below, adds no scroll
      // listener.
      categoryAdapter.setItemClickListener (clickListener);
      mSnapRecyclerView.setAdapter (categoryAdapter);
    } else {
      // This path expects categoryAdapter to be the attached adapter, set by an earlier category
      // bind of this holder.
      categoryAdapter.setItems (viewModel.getItems ());
    }

    // Every bind tags the row view with the bound model or item.
    itemView.setTag (viewModel);
  }

  public void bindCategoryItems (DashboardItemBO item, DashboardItemCallbacks.DashboardItemListener clickListener, GABannerView.OnPagerSwipeListener onPagerSwipeListener) {
    if (mSnapRecyclerView.getAdapter () == null) {
      categoryAdapter = new FoodCategoryCarouselRecyclerViewAdapter (item.innerItems, mSnapRecyclerView.getContext ());
      categoryAdapter.setItemActionListener (clickListener);
      mSnapRecyclerView.setAdapter (categoryAdapter);
      addScrollListener(onPagerSwipeListener);
    } else {
      categoryAdapter.setItems (item.innerItems);
    }

    itemView.setTag (item);
  }

  public void bindProductItems (DashboardItemBO item, DashboardItemCallbacks.DashboardItemListener clickListener, GABannerView.OnPagerSwipeListener onPagerSwipeListener) {
    if (mSnapRecyclerView.getAdapter () == null) {
      productAdapter = new FoodProductCarouselRecyclerViewAdapter (item.innerItems, mSnapRecyclerView.getContext ());
      productAdapter.setItemActionListener (clickListener);
      mSnapRecyclerView.setAdapter (productAdapter);
      addScrollListener(onPagerSwipeListener);
    } else {
      productAdapter.setItems (item.innerItems);
    }

    itemView.setTag (item);
  }

  public void bindNestedItems (DashboardItemBO item, DashboardItemCallbacks dashboardCallbacks, DashboardItemCallbacks.DashboardItemListener clickListener, GABannerView.OnPagerSwipeListener onPagerSwipeListener) {
    if (dashboardCallbacks != null)
      dashboardCallbacks.registerNestedAdapter (nestedAdapter);

    if (mSnapRecyclerView.getAdapter () == null) {
      nestedAdapter = new CarouselItemCallbacks (item.innerItems);
      nestedAdapter.setItemActionListener (clickListener);
      mSnapRecyclerView.setAdapter (nestedAdapter);
      addScrollListener(onPagerSwipeListener);
    } else {
      nestedAdapter.setItems (item.innerItems);
    }

    itemView.setTag (item);
  }
}
