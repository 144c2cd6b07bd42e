/*
 * Displays a paged list of past invoices and opens a tapped invoice through the navigator.
 * onCreate injects dependencies, sets up the toolbar and RecyclerView, then asks the presenter for
 * page 0. showInvoices either builds the adapter from the first non-empty result or appends later
 * pages to it. The scroll listener requests further pages. The isLoading flag is shared between it
 * and showInvoices, so scrolling asks for nothing more until a result arrives or resetLoadingState
 * is called. Tapping an item asks the presenter for that invoice's URL, and openInvoice passes the
 * URL to the navigator.
 */
package com.dorvano.core.feature.invoicelist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.base.ui.mvp.BaseActivity;
import com.dorvano.base.ui.mvp.BasePresenter;
import com.dorvano.common.util.ListDividerItemDecoration;
import com.dorvano.core.domain.model.business.OldInvoiceBO;
import com.dorvano.core.feature.invoicelist.adapter.InvoiceListAdapter;
import com.dorvano.databinding.ActivityInvoiceListBinding;

import java.util.ArrayList;

public class InvoiceListActivity extends BaseActivity implements InvoiceListView {
    public InvoiceListPresenter presenter;
    public InvoiceListNavigator navigator;
    private ActivityInvoiceListBinding binding;
    private LinearLayoutManager layoutManager;
    private InvoiceListAdapter adapter;
    /**
     * Set when scrolling requests a page, and cleared by resetLoadingState, which showInvoices
     * calls after every result; while it is true the scroll listener requests nothing.
     */
    private boolean isLoading;

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        InvoiceListComponent.Builder builder = DaggerInvoiceListComponent.builder();
        builder.appComponent(GetirApplication.getInstance().getAppComponent());
        builder.invoiceListModule(new InvoiceListModule(this));
        builder.build().inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();

        // Runs after setupViews, so the layout manager that the scroll listener relies on exists
        // before any page is shown.
        presenter.getInvoices(0);
    }

    void setupViews() {
        {
            setSupportActionBar(binding.toolbarLayout.toolbar);
        }
        getSupportActionBar().o(true);
        getSupportActionBar().t(true);
        getSupportActionBar().p(false);
        binding.toolbarLayout.titleTextView.setText(getResources().getString(R.string.oldinvoicelist_toolbarTitleText));

        // Kept in a field because scrollListener reads item counts and visible positions from it.
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new ListDividerItemDecoration(binding.recyclerView.getContext()));
    }
    @Override
    public void resetLoadingState() {
        this.isLoading = false;
    }

    @Override
    public void openInvoice(String url) {
        navigator.openUrl(url);
    }

    @Override
    public void showInvoices(ArrayList<OldInvoiceBO> invoiceList) {
        // The first result decides the screen. A non-empty list creates the adapter and attaches
        // the click and scroll listeners once, since adapter stays non-null afterwards. An empty
        // list hides the list and header and shows the empty view, and it adds no scroll listener,
        // so no further pages are requested.
        if (adapter == null) {
            if (invoiceList.size() > 0) {
                adapter = new InvoiceListAdapter(this, invoiceList);
                adapter.setOnItemClickListener(itemClickListener);
                binding.recyclerView.addOnScrollListener(scrollListener);
                binding.recyclerView.setAdapter(adapter);
                binding.emptyView.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.listHeaderView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages are appended to the existing adapter.
            adapter.addItems(invoiceList);
        }
        resetLoadingState();
    }

    /**
     * Field initializers run before onCreate, but neither listener touches layoutManager or
     * presenter until the list is shown and tapped or scrolled.
     */
    InvoiceListAdapter.OnItemClickListener itemClickListener = new InvoiceListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(String invoiceNumber) {
            presenter.getInvoiceUrl(invoiceNumber);
        }
    };
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Pages hold 20 invoices; request the next page once the end of a full page is visible
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // A request needs no pending load, a count that is a multiple of 20 and at least 20,
            // and the last item in view. Example: 40 items, first visible 33 and 7 children give 7
            // + 33 = 40 ≥ 40, so page 40 / 20 = 2 is requested. With 35 items the remainder is 15
            // and paging stops, since a short page is taken as the last one.
            if (!isLoading && (totalItemCount % 20 == 0)) {
                if (layoutManager.getChildCount() + firstVisibleItem >= totalItemCount) {
                    // findFirstVisibleItemPosition gives a negative value when no item is visible,
                    // and that blocks the request.
                    if (firstVisibleItem >= 0 && totalItemCount >= 20) {
                        int pageIndex = totalItemCount / 20;
                        isLoading = true;
                        presenter.getInvoices(pageIndex);
                    }
                }
            }
        }
    };
}
