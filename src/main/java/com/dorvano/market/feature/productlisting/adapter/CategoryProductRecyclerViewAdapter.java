/*
 * Feeds a RecyclerView with a mixed list of market products, section titles, shimmer placeholders,
 * a mini banner and sub-categories. It maps each position to a numeric view type, then creates and
 * binds the matching holder, handing plain, wide and configured product rows and section titles to
 * ProductViewHolderTypeFactory. Rendering and click handling read getCurrentList(), the list given
 * to submitList, while getItem and getItems read the separate items field. Product clicks become
 * ItemListenerParameterObject values whose section data comes from sectionIndices and sectionList.
 * The showPrice, showDiscount and showStock flags are read only when holders are created or bound.
 */
package com.dorvano.market.feature.productlisting.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.common.feature.home.model.ItemListenerParameterObject;
import com.dorvano.common.feature.minibanner.MiniBannerEventsListener;
import com.dorvano.common.feature.minibanner.MiniBannerModel;
import com.dorvano.common.feature.minibanner.viewholder.MiniBannerViewHolder;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.business.MarketSubCategoryBO;
import com.dorvano.databinding.ItemMiniBannerBinding;
import com.dorvano.market.databinding.GridProductmarketdummyBinding;
import com.dorvano.market.databinding.RowMarketsubcategoryBinding;
import com.dorvano.market.databinding.RowSectiontitleShimmerBinding;
import com.dorvano.market.feature.productlisting.viewholder.MixAndMatchTextLinkClickListener;
import com.dorvano.market.feature.productlisting.viewholder.ProductClickListener;
import com.dorvano.market.feature.productlisting.viewholder.ProductViewHolderTypeFactory;

import java.util.ArrayList;
import java.util.List;

public class CategoryProductRecyclerViewAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Kept apart from the ListAdapter's current list: getItem and getItems read it, while
     * getItemCount, view types and binding use getCurrentList().
     */
    private ArrayList<?> items;
    /**
     * One raw-typed callback shared by every instance; ProductItemCallback decides which entries
     * count as the same item when submitted lists are diffed.
     */
    private static DiffUtil.ItemCallback itemCallback = new ProductItemCallback();
    private final boolean wideProductsEnabled;
    private OnItemClickListener onItemClickListener;
    /**
     * Positions of section starts, passed to CommonHelperImpl to find a product's section, its
     * place within that section and whether it is laid out wide; stays null until
     * setSectionIndices is called.
     */
    private ArrayList<Integer> sectionIndices;

    private final ProductViewHolderTypeFactory viewHolderTypeFactory = new ProductViewHolderTypeFactory();

    private MixAndMatchTextLinkClickListener textLinkClickListener;
    private final FragmentManager fragmentManager;
    private final Lifecycle lifecycle;

    private MiniBannerEventsListener miniBannerListener = null;

    private final List sectionList = new ArrayList();

    /**
     * Set once the first current list that begins with a MiniBannerModel arrives, so the full
     * refresh in onCurrentListChanged runs at most once per adapter.
     */
    private boolean miniBannerShown = false;

    private boolean showPrice = false;
    private boolean showDiscount = false;
    private boolean showStock = false;

    public interface OnItemClickListener {
        void onProductClick(ItemListenerParameterObject itemListenerParameterObject);

        void onAddToBasket(ItemListenerParameterObject itemListenerParameterObject);

        void onProductLongClick(ItemListenerParameterObject itemListenerParameterObject);
    }

    public CategoryProductRecyclerViewAdapter(ArrayList<?> items, boolean wideProductsEnabled, FragmentManager fragmentManager, Activity context, Lifecycle lifecycle) {
        super(itemCallback);
        this.items = items;
        this.wideProductsEnabled = wideProductsEnabled;
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
        // Unchecked cast of the wildcard list; the same list object is both stored in items and
        // submitted as the initial current list.
        this.submitList((List<Object>) items);
    }

    public boolean isWideProductsEnabled() {
        return wideProductsEnabled;
    }

    public void setShowDiscount(boolean showDiscount) {
        this.showDiscount = showDiscount;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void updateItems(ArrayList<?> items) {
        this.items = items;
        // Redraws every row, but rows are still read from getCurrentList(), which this method does
        // not change.
        notifyDataSetChanged();
    }

    public void setItems(ArrayList<?> items) {
        this.items = items;
    }


    public void setMiniBannerListener(MiniBannerEventsListener miniBannerListener) {
        this.miniBannerListener = miniBannerListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTextLinkClickListener(MixAndMatchTextLinkClickListener textLinkClickListener) {
        this.textLinkClickListener = textLinkClickListener;
    }

    public void setSectionIndices(ArrayList<Integer> sectionIndices) {
        this.sectionIndices = sectionIndices;
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    /**
     * The id is the hashCode of the current entry, so two entries with equal hash codes get the
     * same id.
     */
    public long getItemId(int position) {
        return getCurrentList().get(position).hashCode();
    }

    public void setShowStock(boolean showStock) {
        this.showStock = showStock;
    }

    // 0: section title, 6: dummy section title, 203: dummy product, 3: wide product,
    // 4: product with config, 1: product, 12: mini banner, 5: sub category
    @Override
    public int getItemViewType(int position) {
        // Minus one is RecyclerView.NO_POSITION, the value reported for a holder no longer tied to
        // a position.
        if (position == -1) {
            return -1;
        }
        // A position past the end of the current list falls back to the plain product type 1
        // instead of throwing.
        if (getCurrentList().size() > position) {
            if (getCurrentList().get(position) instanceof MarketProductBO) {
                MarketProductBO product = (MarketProductBO) getCurrentList().get(position);
                // Title is checked before placeholder, so a product that is both gets 6, not 203.
                // A placeholder that is not a title gets 203. Otherwise wide is tested before
                // config, so a wide product with a config still gets 3.
                if (product.isSectionTitle()) {
                    if (product.isDummyLayout()) {
                        return 6;
                    }
                    return 0;
                } else if (product.isDummyLayout()) {
                    return 203;
                } else if (isWideProduct(position)) {
                    return 3;
                } else if (product.getProductConfigB() != null) {
                    return 4;
                } else {
                    return 1;
                }
            } else if (getCurrentList().get(position) instanceof MiniBannerModel) {
                return 12;
            }
        } else {
            return 1;
        }

        // Any other in-range entry, such as a MarketSubCategoryBO, is treated as a sub-category
        // row.
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == -1) {
            return;
        }
        // Each branch casts to the holder class that onCreateViewHolder built for the same type,
        // so the type numbers in both methods must stay in step.
        if (getItemViewType(position) == 0) {
            viewHolderTypeFactory.bindSection(holder, (MarketProductBO) getCurrentList().get(position), false, true);
            return;
        }
        if (getItemViewType(position) == 5) {
            ((CategoryViewHolder) holder).bind((MarketSubCategoryBO) getCurrentList().get(position));
            return;
        }

        if (getItemViewType(position) == 203) {
            ((DummyProductViewHolder) holder).bind((MarketProductBO) getCurrentList().get(position));
            return;
        }

        if (getItemViewType(position) == 6) {
            ((ProductSectionDummyViewHolder) holder).bind((MarketProductBO) getCurrentList().get(position));
            return;
        }
        if (getItemViewType(position) == 12) {
            ((MiniBannerViewHolder)holder).bind((MiniBannerModel)getCurrentList().get(position), miniBannerListener,position!=0);
            return;
        }

        // Only product types 3, 4 and 1 reach here. A new click listener is built on each bind,
        // capturing whether this row is wide.
        boolean isWideProduct = viewHolderTypeFactory.isWideViewType(getItemViewType(position));
        MarketProductBO item = (MarketProductBO) getCurrentList().get(position);
        viewHolderTypeFactory.bindByViewType(getItemViewType(position), showPrice, showDiscount, holder, (MarketProductBO) item, textLinkClickListener, createClickListener(isWideProduct), showStock);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == 5) {
            return new CategoryViewHolder(RowMarketsubcategoryBinding.inflate(layoutInflater, parent, false));
        }
        if (viewType == 203) {
            return new DummyProductViewHolder(GridProductmarketdummyBinding.inflate(layoutInflater, parent, false));
        }
        if (viewType == 6) {
            return new ProductSectionDummyViewHolder(RowSectiontitleShimmerBinding.inflate(layoutInflater, parent, false));
        }
        if (viewType == 12) {
            return new MiniBannerViewHolder(ItemMiniBannerBinding.inflate(layoutInflater, parent, false), fragmentManager, lifecycle);
        }
        // Types 0, 1, 3, 4 and the fallback for -1 come from the factory, which also receives
        // showDiscount at creation time.
        return viewHolderTypeFactory.createViewHolder(viewType, showDiscount, parent);
    }

    @Override
    public void onCurrentListChanged(@NonNull List<Object> previousList, @NonNull List<Object> currentList) {
        super.onCurrentListChanged(previousList, currentList);
        // Skips empty lists and every list after the banner has been seen once.
        if(currentList.isEmpty() || miniBannerShown){
            return;
        }
        if (currentList.get(0) instanceof MiniBannerModel){
            miniBannerShown = true;
            // Rebinds every row once, after a list first arrives with the banner at position 0.
            notifyDataSetChanged();
        }
    }

    @Nullable
    public MarketProductBO getItem(int position) {
        // Returns null for negative or out-of-range positions, a null items list, or an entry that
        // is not a product; it indexes items, not the current list.
        if(position == -1 || position < 0 || items == null || position >= items.size()){
            return null;
        }
        Object obj = items.get(position);
        return (obj instanceof MarketProductBO) ?  (MarketProductBO)obj : null;
    }
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final RowMarketsubcategoryBinding binding;

        public CategoryViewHolder(RowMarketsubcategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(MarketSubCategoryBO item){
            binding.nameTextView.setText(item.getName());
            // The bound sub-category is kept on the row view as its tag.
            itemView.setTag(item);
        }
    }


    public class DummyProductViewHolder extends RecyclerView.ViewHolder {
        private final GridProductmarketdummyBinding binding;

        public DummyProductViewHolder(GridProductmarketdummyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(MarketProductBO product) {
            // Shimmer is started again on every bind of a placeholder row.
            binding.shimmerView.startShimmer();
            itemView.setTag(product);
        }
    }

    private ItemListenerParameterObject createItemParameters(int position, boolean wide) {
        // Works on a copy of the current list. The id is taken from the adapter position of the
        // section holding this product, as found through sectionIndices.
        String adapterItemId = CommonHelperImpl.getAdapterItemId(new ArrayList<>(getCurrentList()), CommonHelperImpl.findSectionAdapterPositionOfProduct(sectionIndices, position));
        return new ItemListenerParameterObject(
                adapterItemId,
                (MarketProductBO) getCurrentList().get(position),
                wide,
                CommonHelperImpl.getItemPositionInSection(sectionIndices, position),
                ProductAdapterSectionKt.findSectionSource(sectionList, position)
        );
    }

    public ArrayList<?> getItems() {
        return items;
    }

    private ProductClickListener createClickListener(boolean wide) {
        // Calls are routed as follows: onFavoriteClick goes to onProductClick, onItemClick goes to
        // onAddToBasket, and onAddClick goes to onProductLongClick. Each does nothing while no
        // OnItemClickListener is set.
        return new ProductClickListener() {
            @Override
            public void onFavoriteClick(int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onProductClick(createItemParameters(position, wide));
                }
            }

            @Override
            public void onItemClick(int position) {
                // Forwards only for a valid position whose product status is 1, 2 or 3. For
                // example, status 0 or 4 is ignored silently.
                if (onItemClickListener != null && position != -1 && isAvailableStatus(((MarketProductBO) getCurrentList().get(position)).getStatus())) {
                    onItemClickListener.onAddToBasket(createItemParameters(position, wide));
                }
            }

            @Override
            public void onAddClick(int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onProductLongClick(createItemParameters(position, wide));
                }
            }

            private boolean isAvailableStatus(int status) {
                return status == 1 || status == 2 || status == 3;
            }

        };
    }

    public ArrayList<Integer> getSectionIndices() {
        return sectionIndices;
    }

    private boolean isWideProduct(int position) {
        // Hands a copy of the current list to the helper together with the adapter's wide setting
        // and sectionIndices; the final argument is fixed at false here.
        return CommonHelperImpl.isWideProduct(new ArrayList<>(getCurrentList()), position, wideProductsEnabled, sectionIndices, false);
    }
}
