/*
 * Shows a paged list of orders in a RecyclerView, driven by an injected list presenter, while a
 * second presenter handles search and refresh. onCreate injects dependencies, sets up the views,
 * reads the page size and asks for page 0. showOrders builds the adapter on the first non-empty
 * result and updates it on later ones. The scroll listener asks for the next page when the last
 * loaded row comes into view, and the loading flag blocks repeat requests until showOrders or
 * resetLoading clears it. Local broadcasts, registered in onResume, remove one order or trigger a
 * refresh.
 */
package com.dorvano.getirmarket.feature.orderlist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.base.presentation.common.BaseActivity;
import com.dorvano.base.presentation.common.BasePresenter;
import com.dorvano.common.util.ListDividerItemDecoration;
import com.dorvano.databinding.OrderListBinding;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.dorvano.getirmarket.feature.orderlist.adapter.OrderListAdapter;
import com.dorvano.getirmarket.feature.orderlist.adapter.OrderListAdapter.OnSearchListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrderListActivity extends BaseActivity implements OrderListView {

    @Inject
    public OrderListPresenter presenter;
    @Inject
    public OrderPresenter orderPresenter;
    private OrderListBinding binding;
    private OrderListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Read from the presenter in onCreate and used as a divisor by the scroll listener, so it must
     * be positive before any scroll event arrives.
     */
    private int pageSize;
    /**
     * True while a page request is in flight; set by the scroll listener and cleared by
     * resetLoading.
     */
    private boolean loading;
    private int sourcePageId;

    OnSearchListener searchListener = new OnSearchListener() {
        @Override
        public void onSearchChanged(String query) {
            orderPresenter.searchOrders(query);
        }
    };

    // Loads the next page once the end of a full page has been scrolled into view
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            super.onScrolled(rv, dx, dy);
            int totalItemCount = layoutManager.getItemCount();
            int visibleItemCount;
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // Only a count that is an exact multiple of the page size can have more pages behind
            // it; with pageSize 20, a count of 45 means the last page was partial, so paging
            // stops.
            if (!loading && totalItemCount % pageSize == 0) {
                visibleItemCount = layoutManager.getChildCount();
                // firstVisibleItem is -1 when nothing is laid out, and the size check skips an
                // empty list, since 0 % pageSize is also 0.
                if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0 && totalItemCount >= pageSize) {
                    // Pages are zero-based, since onCreate loads page 0: with pageSize 20 and 40
                    // rows loaded, rows 30 to 39 visible gives 10 + 30 >= 40, so page 2 is
                    // requested.
                    int pageNumber = totalItemCount / pageSize;
                    loading = true;
                    presenter.loadOrders(sourcePageId, pageNumber);
                }
            }
        }
    };

    private BroadcastReceiver orderRemovedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // getStringExtra returns null when the extra is absent, and that null is passed on
                // to the presenter unchanged.
                String removedOrderId = intent.getStringExtra("removedOrderId");
                presenter.removeOrder(removedOrderId);
            }
        }
    };

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            orderPresenter.refreshOrders();
        }
    };

    void setupViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().t(true);
        getSupportActionBar().p(false);

        // Must run before the first loadOrders in onCreate, which passes this id.
        sourcePageId = presenter.getSourcePageId();

        binding.toolbarLayout.toolbarTitleTextView.setText(getResources().getString(R.string.orderlist_toolbarTitleText));

        layoutManager = new LinearLayoutManager(this);
        binding.orderListRecyclerView.setLayoutManager(layoutManager);
        binding.orderListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.orderListRecyclerView.addItemDecoration(new ListDividerItemDecoration(binding.orderListRecyclerView.getContext()));
    }

    @Override
    public void resetLoading() {
        loading = false;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields marked @Inject are filled here, before any of them is read further down.
        DaggerOrderListComponent.builder()
                .setAppComponent(GetirApplication.getInstance().getAppComponent())
                .setModule(new OrderListModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        binding = OrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
        // The scroll listener is attached only in showOrders, which comes after this, so pageSize
        // is already set when it first runs.
        pageSize = presenter.getPageSize();
        presenter.loadOrders(sourcePageId, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderRemovedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(orderRemovedReceiver, new IntentFilter("orderRemoved"));
        // One receiver serves two actions, and both lead to the same refresh call.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("shouldGetItems"));
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("shouldRefreshDashboard"));
    }

    @Override
    public void filterOrders(String query) {
        if (adapter != null) {
            adapter.filter(query);
        }
    }

    @Override
    public void showOrders(ArrayList<GetirMergeOrderBO> orders) {
        // If the first result is empty, adapter stays null, so a later call comes back through
        // this branch instead of updating.
        if (adapter == null) {
            if (orders.size() > 0) {
                adapter = new OrderListAdapter(orders, presenter.getAdapterConfig());
                adapter.setOnSearchListener(searchListener);

                // The listener is attached only once there is data, so an empty list never
                // triggers paging.
                binding.orderListRecyclerView.addOnScrollListener(scrollListener);
                binding.orderListRecyclerView.setAdapter(adapter);

                binding.emptyOrdersLayout.setVisibility(View.GONE);
            } else {
                binding.orderListRecyclerView.setVisibility(View.GONE);
                binding.ordersContainer.setVisibility(View.GONE);

                binding.emptyOrdersLayout.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.updateOrders(orders);
        }
        // Runs in every branch, so a page request that returns nothing still clears the flag.
        resetLoading();
    }
}
