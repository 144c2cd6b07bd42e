/*
 * Lists the user's favourite products in a grid and keeps it in step with basket and favourite
 * changes broadcast elsewhere in the app. Injection runs before super.onCreate; setupToolbar then
 * binds the toolbar basket view and registers one receiver for three broadcast actions, after
 * which the presenter loads the favourites that come back through showFavorites. Favourite-status
 * broadcasts add or remove a single product in the adapter, while the other two actions redraw the
 * list and update the basket. The empty state is recomputed after every list change.
 */
package com.dorvano.getirmarket.feature.favoriteproducts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.databinding.ActivityFavoriteProductsBinding;
import com.dorvano.framework.base.ui.BaseActivity;
import com.dorvano.framework.base.ui.BasePresenter;
import com.dorvano.getirmarket.feature.productlisting.TopSnappingGridLayoutManager;
import com.dorvano.getirmarket.feature.productlisting.adapter.ProductListingAdapter;
import com.dorvano.getirmarket.feature.productlisting.decoration.ProductItemDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

public class MarketFavoriteProductsActivity extends BaseActivity implements FavoriteProductsView {

    @Inject
    public FavoriteProductsPresenter presenter;
    @Inject
    public FavoriteProductsActions actionsPresenter;
    private ProductListingAdapter adapter;
    private ActivityFavoriteProductsBinding binding;
    /**
     * Grid column count and spacing come from resources in setupToolbar and must be set before
     * showFavorites builds the decoration and layout manager.
     */
    private int spanCount;
    private int itemSpacing;

    private ProductListingAdapter.ProductListAdapterListener productListener = new ProductListingAdapter.ProductListAdapterListener() {
        @Override
        public void onAddToBasketRequested(String sectionName, String productId, int index) {
            // Add and amount changes carry the "favoriteProducts" source, while removals below use
            // "favourites".
            presenter.addToBasket("favoriteProducts", sectionName, productId, index);
        }

        @Override
        public void onAmountChanged(String sectionName, MarketProductBO product, int attemptCount) {
            presenter.changeProductAmount("favoriteProducts", sectionName, product, attemptCount);
        }

        @Override
        public void onRemoveFavorite(String productId, MarketProductBO marketProductBO) {
            // Passes index -1 instead of a position in the list.
            presenter.removeFavorite("", "favourites", marketProductBO, -1);
        }
    };

    /**
     * Serves three actions. A favourite change reads productNewFavoriteStatus (0 when absent) and
     * productId: status 1 adds the presenter's product with that id, any other value removes it.
     * Any other action redraws all rows and updates the basket. Events that arrive before
     * showFavorites built the adapter, or without an action, are dropped.
     */
    private BroadcastReceiver favoriteStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (adapter != null && intent != null && !TextUtils.isEmpty(intent.getAction())) {
                if (intent.getAction().equals("productFavoriteStatusChanged")) {
                    int newFavoriteStatus = intent.getIntExtra("productNewFavoriteStatus", 0);
                    String productId = intent.getStringExtra("productId");
                    // A missing or empty id skips the change, but the empty state is still
                    // re-evaluated from the adapter's current list.
                    if (!TextUtils.isEmpty(productId)) {
                        if (newFavoriteStatus == 1) {
                            adapter.addProduct(presenter.getProductById(productId));
                        } else {
                            adapter.removeProduct(productId);
                        }
                    }
                    updateEmptyState(adapter.getProducts());
                } else {
                    adapter.notifyDataSetChanged();
                    presenter.updateBasket();
                }
            }
        }
    };
    /**
     * Item-fetch requests go to the actions presenter, not the list presenter.
     */
    private BroadcastReceiver shouldGetItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            actionsPresenter.onShouldGetItems();
        }
    };

    private void updateEmptyState(ArrayList<MarketProductBO> favoriteProducts) {
        // The empty view replaces the grid and content for a null or empty list or one holding
        // only a section title. Example: the one title row left after the last favourite is
        // removed counts as empty.
        if (favoriteProducts == null || favoriteProducts.size() == 0 || isSectionTitleOnly(favoriteProducts)) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentView.setVisibility(View.GONE);
            binding.emptyStateView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentView.setVisibility(View.VISIBLE);
            binding.emptyStateView.setVisibility(View.GONE);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.o(true);
        actionBar.t(true);
        actionBar.p(false);
        binding.toolbarLayout.titleTextView.setText(getResources().getString(R.string.favoriteproducts_toolbarTitleText));
        spanCount = getResources().getInteger(R.integer.product_list_span_count);
        itemSpacing = (int) getResources().getDimension(R.dimen.product_list_spacing);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The basket view is given this activity and the actions presenter, then filled from the
        // list presenter's basket data before the first basket update.
        binding.toolbarLayout.basketView.init(this, actionsPresenter);
        binding.toolbarLayout.basketView.setBasketPageId(presenter.getBasketPageId());
        binding.toolbarLayout.basketView.bindBasket(presenter.getBasketData(), presenter.getBasketSettings());
        presenter.updateBasket();
        getActivityContext();
        // The same receiver is registered once per action, so all three actions reach
        // favoriteStatusReceiver, which tells them apart by intent action.
        LocalBroadcastManager.getInstance(this).registerReceiver(favoriteStatusReceiver, new IntentFilter("currentOrderChanged"));
        getActivityContext();
        LocalBroadcastManager.getInstance(this).registerReceiver(favoriteStatusReceiver, new IntentFilter("productButtonStatusChanged"));
        getActivityContext();
        LocalBroadcastManager.getInstance(this).registerReceiver(favoriteStatusReceiver, new IntentFilter("productFavoriteStatusChanged"));
    }

    private boolean isSectionTitleOnly(ArrayList<MarketProductBO> favoriteProducts) {
        // True only for a one-item list whose single entry is a section title; the instanceof
        // check passes for any non-null element.
        return favoriteProducts.size() == 1 && favoriteProducts.get(0) instanceof MarketProductBO && favoriteProducts.get(0).isSectionTitle;
    }

    @Override
    public void showFavorites(final ArrayList<Integer> spans, ArrayList<MarketProductBO> favoriteProducts) {
        // The first call, detected by the recycler having no adapter, builds the adapter,
        // decoration and grid layout from the given spans; later calls only hand the new products
        // to the adapter and do not re-apply spans.
        if (binding.recyclerView.getAdapter() == null) {
            adapter = new ProductListingAdapter(favoriteProducts, this, false);
            binding.recyclerView.addItemDecoration(new ProductItemDecoration(spanCount, itemSpacing, favoriteProducts, spans, false));
            adapter.setHasStableIds(true);
            adapter.setSpans(spans);
            adapter.setListener(productListener);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new TopSnappingGridLayoutManager(this, spanCount, spans));
        } else {
            adapter.setProducts(favoriteProducts);
        }
        updateEmptyState(favoriteProducts);
    }

    @Override
    public void setBasketAmount(String amount) {
        binding.toolbarLayout.basketView.setBasketAmount(amount);
    }

    @Override
    public void addProductToBasket(String sectionName, String oldGroupId, MarketProductBO product) {
        actionsPresenter.addProductToBasket(sectionName, oldGroupId, product);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        FavoriteProductsComponent.FavoriteProductsComponentBuilder favoriteProductsComponentBuilder = FavoriteProductsComponentFactory.builder();
        favoriteProductsComponentBuilder.appComponent(GetirApplication.getInstance().getAppComponent());
        favoriteProductsComponentBuilder.favoriteProductsModule(new FavoriteProductsModule(this));
        FavoriteProductsComponent component = favoriteProductsComponentBuilder.build();
        component.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoriteproducts);
        binding = ActivityFavoriteProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs before the favourites are requested, so the receivers and grid values are in place
        // when the list arrives.
        setupToolbar();
        presenter.getFavoriteProducts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(favoriteStatusReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(shouldGetItemsReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The toolbar basket view is told the screen is hidden here and visible again in onResume.
        binding.toolbarLayout.basketView.setIsOnScreen(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.toolbarLayout.basketView.setIsOnScreen(true);
        LocalBroadcastManager.getInstance(this).registerReceiver(shouldGetItemsReceiver, new IntentFilter("shouldGetItems"));
    }
}
