/*
 * Holds one horizontal carousel row of the dashboard and fills its inner RecyclerView with a
 * category, product or display-type adapter. The constructor sets up the inner list once: optional
 * one-page snapping, a horizontal layout, no change animations and no nested scrolling. On the
 * first bind, the adapter field for that kind is created and attached and, on dashboard binds, a
 * scroll listener reports drags to the banner listener; later binds of the recycled holder only
 * hand the new inner items to that same adapter. Every bind tags the row view with the bound
 * object.
 */
package com.dorvano.getirfood.feature.home.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvano.R;
import com.dorvano.common.ui.customview.banner.BannerListener;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.feature.home.adapter.DashboardAdapter;
import com.dorvano.getirfood.feature.home.adapter.DisplayTypeCarouselRecyclerViewAdapter;
import com.dorvano.getirfood.feature.home.adapter.FoodCategoryCarouselRecyclerViewAdapter;
import com.dorvano.getirfood.feature.home.adapter.FoodProductCarouselRecyclerViewAdapter;
import com.dorvano.getirfood.feature.home.model.CarouselItemsProvider;

public class CarouselViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rowcarousel_snapRecyclerView)
    RecyclerView mSnapRecyclerView;
    /**
     * Only the field matching the bind method used is set; the others stay null for this holder.
     */
    FoodCategoryCarouselRecyclerViewAdapter categoryAdapter;
    FoodProductCarouselRecyclerViewAdapter productAdapter;
    DisplayTypeCarouselRecyclerViewAdapter displayTypeAdapter;

    public CarouselViewHolder(View view, boolean shouldSnap) {
        super(view);
        ButterKnife.bind(this, view);

        // PagerSnapHelper stops a fling on one item at a time, so the carousel pages item by item
        // when shouldSnap is true.
        if (shouldSnap) {
            new PagerSnapHelper().attachToRecyclerView(mSnapRecyclerView);
        }

        // Horizontal and not reversed, so item 0 is at the start edge.
        mSnapRecyclerView.setLayoutManager(new LinearLayoutManager(mSnapRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        RecyclerView.ItemAnimator itemAnimator = mSnapRecyclerView.getItemAnimator();
        // Turning off change animations stops rows from cross-fading each time setItems calls
        // notifyDataSetChanged; the cast is guarded because a custom animator may not be a
        // SimpleItemAnimator.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // With nested scrolling off, this inner list does not pass its scrolls on to an enclosing
        // scrolling parent.
        mSnapRecyclerView.setNestedScrollingEnabled(false);
    }

    // Tells the banner whether the user is currently dragging the carousel.
    private void addScrollListener(BannerListener bannerListener) {
        mSnapRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A null banner listener is checked on every event, so binds may pass null safely
                // and the scroll listener simply does nothing.
                if (bannerListener == null) return;

                // Only dragging and idle are reported; SCROLL_STATE_SETTLING after a fling sends
                // nothing, so the banner stays in the dragging state until the list comes to rest.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        bannerListener.onCarouselScrolling(true);
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        bannerListener.onCarouselScrolling(false);
                        break;
                }
            }
        });
    }

    /**
     * Checking for no adapter makes creation and adding the scroll listener happen once per
     * holder, so a recycled holder does not stack listeners; the else branch uses categoryAdapter,
     * so this holder must always be bound through this same method.
     */
    public void bindCategoryCarousel(DashboardItemBO dashboardItem, DashboardAdapter.DashboardAdapterListener itemListener, BannerListener bannerListener) {
        if (mSnapRecyclerView.getAdapter() == null) {
            categoryAdapter = new FoodCategoryCarouselRecyclerViewAdapter(dashboardItem.innerItems);
            categoryAdapter.setItemListener(itemListener);
            mSnapRecyclerView.setAdapter(categoryAdapter);
            addScrollListener(bannerListener);
        } else {
            categoryAdapter.setItems(dashboardItem.innerItems);
        }

        itemView.setTag(dashboardItem);
    }

    /**
     * Same once-only creation as the dashboard binds, but it wires the name-based click listener
     * and adds no banner scroll listener.
     */
    public void bindCategoryItems(CarouselItemsProvider carouselItemsProvider, FoodCategoryCarouselRecyclerViewAdapter.CategoryClickListener itemListener) {
        if (mSnapRecyclerView.getAdapter() == null) {
            categoryAdapter = new FoodCategoryCarouselRecyclerViewAdapter(carouselItemsProvider.getItems());
            categoryAdapter.setClickListener(itemListener);
            mSnapRecyclerView.setAdapter(categoryAdapter);
        } else {
            categoryAdapter.setItems(carouselItemsProvider.getItems());
        }

        // The tag here is the provider, not a dashboard item, so code reading this tag must expect
        // either type.
        itemView.setTag(carouselItemsProvider);
    }

    /**
     * Mirrors bindCategoryCarousel with a product adapter; reuse relies on productAdapter having
     * been created by an earlier call of this method on the same holder.
     */
    public void bindProductCarousel(DashboardItemBO dashboardItem, DashboardAdapter.DashboardAdapterListener itemListener, BannerListener bannerListener) {
        if (mSnapRecyclerView.getAdapter() == null) {
            productAdapter = new FoodProductCarouselRecyclerViewAdapter(dashboardItem.innerItems);
            productAdapter.setItemListener(itemListener);
            mSnapRecyclerView.setAdapter(productAdapter);
            addScrollListener(bannerListener);
        } else {
            productAdapter.setItems(dashboardItem.innerItems);
        }

        itemView.setTag(dashboardItem);
    }

    public void bindDisplayTypeCarousel(DashboardItemBO dashboardItem, DashboardAdapter dashboardAdapter, DashboardAdapter.DashboardAdapterListener itemListener, BannerListener bannerListener) {
        if (dashboardAdapter != null) {
            dashboardAdapter.setDisplayTypeAdapter(displayTypeAdapter);
        }

        // As with the other binds, the display-type adapter and scroll listener are made only the
        // first time; later binds pass the new inner items to the existing adapter.
        if (mSnapRecyclerView.getAdapter() == null) {
            displayTypeAdapter = new DisplayTypeCarouselRecyclerViewAdapter(dashboardItem.innerItems);
            displayTypeAdapter.setItemListener(itemListener);
            mSnapRecyclerView.setAdapter(displayTypeAdapter);
            addScrollListener(bannerListener);
        } else {
            displayTypeAdapter.setItems(dashboardItem.innerItems);
        }

        itemView.setTag(dashboardItem);
    }
}
