/*
 * Hosts the products fragment for a set of product ids passed in the launching intent. onCreate
 * first builds the Dagger component and injects the presenter and router, then calls super and
 * inflates the binding. It then reads "productIds" and closes through the router if that extra is
 * absent. Otherwise it forwards the optional "sourceName" extra to the presenter and adds the
 * fragment, handing it the presenter, the ids and the source name. Product detail requests from
 * the view are passed straight to the router.
 */
package com.dorvano.getirmarket.feature.products;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel;
import com.dorvano.base.presentation.ui.BaseActivity;
import com.dorvano.base.presentation.ui.BasePresenter;
import com.dorvano.databinding.ActivityMarketProductsBinding;

import java.util.ArrayList;

import javax.inject.Inject;

public class MarketProductsActivity extends BaseActivity implements ProductsView {

    @Inject
    public ProductsPresenter presenter;

    @Inject
    public ProductsRouter router;

    private ActivityMarketProductsBinding binding;

    /**
     * Filled from the "productIds" extra and non-null whenever showProductsFragment runs, because
     * onCreate returns early on null.
     */
    ArrayList<String> productIds;

    private void showProductsFragment() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.r(R.drawable.ic_close);
        actionBar.o(true);
        actionBar.t(true);
        actionBar.p(false);

        binding.toolbarLayout.toolbarTitleTextView.setText(getResources().getString(R.string.products_toolbarTitleText));

        FragmentTransaction transaction = getSupportFragmentManager().m();
        // Read again from the intent and passed to the fragment as is, even when null or empty,
        // unlike applySourceName, which skips those.
        String sourceName = getIntent().getStringExtra("sourceName");
        transaction.q(R.id.products_fragmentContainerFrameLayout, ProductsFragment.newInstance(presenter, productIds, sourceName));
        transaction.i();
    }

    private void applySourceName() {
        String sourceName = getIntent().getStringExtra("sourceName");
        // A missing or empty source name leaves the presenter's value unchanged.
        if (TextUtils.isEmpty(sourceName)) {
            return;
        }

        presenter.setSourceName(sourceName);
    }

    @Override
    public void openProductDetail(MarketProductDetailActivityExtraModel marketProductDetailActivityExtraModel) {
        router.navigateToProductDetail(marketProductDetailActivityExtraModel);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter and router are already non-null while
        // the base class's onCreate executes.
        ProductsComponent.ProductsComponentBuilder builder = DaggerProductsComponent.builder();
        builder.appComponent(GetirApplication.getInstance().getAppComponent());
        builder.productsModule(new ProductsModule(this));
        builder.build().inject(this);

        super.onCreate(savedInstanceState);

        binding = ActivityMarketProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        productIds = getIntent().getStringArrayListExtra("productIds");
        // Without ids there is nothing to list: the screen is closed and the return skips the
        // source name and fragment setup.
        if (productIds == null) {
            router.close();
            return;
        }

        applySourceName();

        showProductsFragment();
    }
}
