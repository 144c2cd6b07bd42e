/*
 * Shows a grid of market products for a given set of product ids and category, loaded through a
 * ProductsInteractorInput that must be set before the view is created. newInstance copies its
 * arguments into fields, onCreateView inflates the binding and calls loadProducts, and the
 * interactor answers through onProductsLoaded, which builds the RecyclerView on the first result
 * and swaps items on later ones. Item, add and remove taps are forwarded to the interactor with
 * the stored category, title, source tag and segment. An add can call back into the fresh product
 * picker, whose chosen amount is sent back as a count change, while local broadcasts make every
 * row rebind.
 */
package com.dorvano.market.feature.products;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.dorvano.common.feature.home.model.ItemListenerParameterObject;
import com.dorvano.core.domain.model.MarketHomeRecommendationSegmentModel;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.feature.splash.SplashActivity;
import com.dorvano.market.R;
import com.dorvano.market.api.model.WeightOption;
import com.dorvano.market.common.featureflags.FreshProductPickerScenario;
import com.dorvano.market.databinding.FragmentMergeproductsBinding;
import com.dorvano.market.feature.freshproductpicker.FreshProductPickerBottomSheet;
import com.dorvano.market.feature.freshproductpicker.listener.FreshProductPickerListener;
import com.dorvano.market.feature.productlisting.TopSnappingGridLayoutManager;
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter;
import com.dorvano.market.feature.productlisting.decoration.ProductItemDecorationWithWide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltario.extensions.ExceptionExtensionKt;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class MergeProductsFragment extends Hilt_MergeProductsFragment implements OnProductsLoadedCallBack {

    /**
     * The same list instance is handed to the adapter, to every item decoration and to the layout
     * manager, so all three work from one shared set of section positions; nothing in this class
     * adds to it.
     */
    public ArrayList selectedProducts = new ArrayList<>();
    public String recommendationTitle;
    public MarketHomeRecommendationSegmentModel recommendationSegment;

    /**
     * Set only through newInstance or setInteractor and not kept in a Bundle, so an instance
     * created any other way has it null and loadProducts falls back to the splash screen.
     */
    public ProductsInteractorInput interactor;
    public String sourceTag;
    public ArrayList productIds;
    public String categoryId;
    public boolean forceRefresh;
    public FragmentMergeproductsBinding binding;
    public ProductRecyclerViewAdapter adapter;
    /**
     * Kept so that a later setupRecyclerView call can remove it before adding a replacement
     * decoration.
     */
    public ProductItemDecorationWithWide itemDecoration;
    public TopSnappingGridLayoutManager layoutManager;

    @Inject
    public FreshProductPickerScenario freshProductPickerScenario;

    /**
     * Configures the fragment through setters instead of an arguments Bundle;
     * recommendationSegmentModel may be null and is later passed to the interactor unchanged.
     */
    public static MergeProductsFragment newInstance(ProductsInteractorInput interactor, ArrayList<String> productIds, String categoryId, String recommendationTitle,
                                                    String sourceTag, @Nullable MarketHomeRecommendationSegmentModel recommendationSegmentModel, boolean forceRefresh) {
        MergeProductsFragment fragment = new MergeProductsFragment();
        fragment.setInteractor(interactor);
        fragment.setProductIds(productIds);
        fragment.setCategoryId(categoryId);
        fragment.setRecommendationTitle(recommendationTitle);
        fragment.setForceRefresh(forceRefresh);
        fragment.setSourceTag(sourceTag);
        fragment.setRecommendationSegment(recommendationSegmentModel);
        return fragment;
    }

    /**
     * Returns early once onDestroyView has cleared the binding, so a product result delivered
     * after the view is gone is dropped instead of touching views that no longer exist.
     */
    public final void setupRecyclerView(ArrayList<MarketProductBO> products, boolean forceRefresh) {
        if (binding == null) {
            return;
        }
        int productsSpanSize = getResources().getInteger(R.integer.product_list_span_count);
        int productsSpacing = (int) getResources().getDimension(R.dimen.product_list_spacing);
        // No adapter on this RecyclerView means a first result for the current view: adapter,
        // decoration and layout manager are built once here, and a view recreated after
        // onDestroyView goes through this branch again.
        if (binding.productRecyclerView.getAdapter() == null) {
            adapter = new ProductRecyclerViewAdapter(products, forceRefresh);
            adapter.setHasStableIds(true);
            adapter.setItemClickListener(itemClickListener);
            adapter.setSectionAdapterPositions(selectedProducts);
            // The wide layout flag is read only when the adapter is built; later results go
            // through the else branch, which does not read it again.
            adapter.setUseWideLayout(freshProductPickerScenario.isEnabled());
            binding.productRecyclerView.setItemAnimator(new DefaultItemAnimator());
            itemDecoration = new ProductItemDecorationWithWide(productsSpanSize, productsSpacing, products, selectedProducts, forceRefresh);
            binding.productRecyclerView.addItemDecoration(itemDecoration);
            binding.productRecyclerView.setAdapter(adapter);
            layoutManager = new TopSnappingGridLayoutManager(getContext(), productsSpanSize, selectedProducts);
            binding.productRecyclerView.setLayoutManager(layoutManager);
        } else {
            // Later results reuse the adapter and only replace its items; the replacement
            // decoration always receives true for its last argument, while the first build passes
            // the caller's forceRefresh.
            binding.productRecyclerView.removeItemDecoration(itemDecoration);
            binding.productRecyclerView.addItemDecoration(new ProductItemDecorationWithWide(productsSpanSize, productsSpacing, products, selectedProducts, true));
            adapter.setItems(products);
        }
    }

    /**
     * A null category id or title becomes an empty string before reaching the interactor on item
     * and add taps, while removeProduct receives categoryId as stored, so it may see null.
     */
    public final ProductRecyclerViewAdapter.OnItemClickListener itemClickListener = new ProductRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClicked(ItemListenerParameterObject item) {
            String bundleCategoryId = categoryId != null ? categoryId : "";
            String bundleRecommendationTitle = recommendationTitle != null ? recommendationTitle : "";
            interactor.onProductClicked("", item.getSource(), bundleCategoryId, bundleRecommendationTitle, sourceTag, item.getProduct(), item.getPosition(), item.getSectionIndex(), freshProductPickerScenario.isEnabled(), recommendationSegment);
        }

        @Override
        public void onRemoveClicked(ItemListenerParameterObject item) {
            interactor.removeProduct("", "", categoryId, sourceTag, item.getProduct(), item.getPosition(), item.getSectionIndex(), recommendationSegment);
        }

        @Override
        public void onAddClicked(ItemListenerParameterObject item) {
            String bundleCategoryId = categoryId != null ? categoryId : "";
            String bundleRecommendationTitle = recommendationTitle != null ? recommendationTitle : "";
            // The trailing lambda is the interactor's count change callback; when it runs, the
            // picker opens for the tapped product using the model the interactor supplies.
            interactor.addProduct("", item.getSource(), item.getProduct(), item.getPosition(), bundleCategoryId, bundleRecommendationTitle, sourceTag,
                    item.getSectionIndex(), recommendationSegment, freshProductPickerScenario.isEnabled(), productCountChangeModel ->
                            onFreshProductCountChanged(item, productCountChangeModel)
                    );
        }

        private void onFreshProductCountChanged(ItemListenerParameterObject item, MarketProductCountChangeModel productCountChangeModel) {
            showFreshProductPicker(productCountChangeModel, item.getProduct());
        }
    };

    /**
     * Ignores the intent's contents: any received broadcast rebinds every row; adapter stays null
     * until the first result has been shown, so broadcasts arriving earlier are skipped.
     */
    public final BroadcastReceiver productUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loading starts on every view creation, so a view rebuilt from the back stack fetches
        // again with the forceRefresh value given at creation.
        binding = FragmentMergeproductsBinding.inflate(inflater, container, false);
        loadProducts(forceRefresh);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding is what makes setupRecyclerView return early for results that
        // arrive after the view is destroyed.
        binding = null;
    }

    @Override
    public void onDetach() {
        // One unregister call removes the receiver for all three actions it was registered under;
        // any exception is ignored so that super.onDetach() is always reached.
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(productUpdateReceiver);
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same receiver is registered under three separate filters, one per action, so an
        // order change, a button status change or a favourite change each triggers a full rebind.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(productUpdateReceiver,
                new IntentFilter("currentOrderChanged"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(productUpdateReceiver,
                new IntentFilter("productButtonStatusChanged"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(productUpdateReceiver,
                new IntentFilter("productFavoriteStatusChanged"));
    }

    public final void loadProducts(boolean forceRefresh) {
        // Without an interactor nothing can be loaded, so the app restarts from SplashActivity,
        // the host activity finishes and a Crashlytics log line is written; otherwise the fetch
        // asks for productIds in categoryId with this fragment as callback and null for the three
        // remaining arguments.
        if (interactor == null) {
            startActivity(new Intent(getActivity(), SplashActivity.class));
            getActivity().finish();
            FirebaseCrashlytics.getInstance().log("MergeProductsFragment Interactor Error");
        } else {
            interactor.fetchProducts(productIds, null, categoryId, this, forceRefresh, null, null);
        }
    }

    public final void setInteractor(ProductsInteractorInput interactor) {
        this.interactor = interactor;
    }

    public void setProductIds(ArrayList<String> productIds) {
        this.productIds = productIds;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public void setCategoryId(@Nullable String categoryId) {
        this.categoryId = categoryId;
    }

    public void setRecommendationTitle(@Nullable String recommendationTitle){
        this.recommendationTitle = recommendationTitle;
    }

    public final void setRecommendationSegment(MarketHomeRecommendationSegmentModel recommendationSegment) {
        this.recommendationSegment = recommendationSegment;
    }
    @Override
    public void onProductsLoaded(ArrayList<MarketProductBO> products, boolean forceRefresh) {
        // A null list finishes the host activity; an empty list still goes to setupRecyclerView
        // and yields a grid with no items.
        if (products == null) {
            getActivity().finish();
        } else {
            setupRecyclerView(products, forceRefresh);
        }
    }

    /**
     * Opens the picker for the product id in productCountChangeModel; only onAmountSelected acts,
     * and it changes the same model the interactor handed over: the sign gives the direction and
     * the magnitude the count, so amount -3 gives increase false and count 3, and amount 0 gives
     * increase true and count 0, before the model goes back through changeProductCount.
     */
    public void showFreshProductPicker(MarketProductCountChangeModel productCountChangeModel, MarketProductBO productBo) {
        FreshProductPickerBottomSheet freshProductPickerBottomSheet = FreshProductPickerBottomSheet.newInstance(
                productCountChangeModel.getProductId(),
                productBo.getShowUnitCountText(),
                new FreshProductPickerListener() {
                    @Override
                    public void onDismissed() {

                    }

                    @Override
                    public void onAmountChanged(@NonNull String amount) {
                    }

                    @Override
                    public void onAmountSelected(@Nullable MarketProductBO marketProductBO, @NonNull String freshProductPrice, @Nullable WeightOption weightOption, int amount) {
                        productCountChangeModel.setIncrease(amount >= 0);
                        productCountChangeModel.setFreshProductOrderCount(Math.abs(amount));
                        interactor.changeProductCount(productCountChangeModel);
                    }
                }
        );
        // Shown in the fragment manager this fragment belongs to, under a fixed tag.
        freshProductPickerBottomSheet.show(getFragmentManager(), "FRESH_PRODUCT_PICKER_TAG");
    }
}
