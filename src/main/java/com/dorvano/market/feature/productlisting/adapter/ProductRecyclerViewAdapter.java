/*
 * Feeds a RecyclerView from one untyped list that mixes products, section titles, shimmer
 * placeholders, search error, redirection, subscription and out-of-stock components, mini banners
 * and subcategory rows. getItemViewType maps each item to an int view type. onCreateViewHolder
 * inflates a binding for the fixed types and hands the rest to ProductViewHolderTypeFactory.
 * onBindViewHolder recomputes the type and casts the item to the model that type expects. The
 * items list and sectionAdapterPositions are shared by type selection, wide-product detection and
 * the click parameters sent to listeners, so they must describe the same layout.
 */
package com.dorvano.market.feature.productlisting.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.common.feature.home.model.ItemListenerParameterObject;
import com.dorvano.common.feature.minibanner.MiniBannerEventsListener;
import com.dorvano.common.feature.minibanner.MiniBannerModel;
import com.dorvano.common.feature.minibanner.viewholder.MiniBannerViewHolder;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.business.MarketSubCategoryBO;
import com.dorvano.databinding.GridSubcategorymarketdummyBinding;
import com.dorvano.databinding.ItemMiniBannerBinding;
import com.dorvano.market.common.helper.MarketHelperImpl;
import com.dorvano.market.databinding.GridProductmarketdummyBinding;
import com.dorvano.market.databinding.ItemRedirectionComponentBinding;
import com.dorvano.market.databinding.ItemRedirectionMoveBasketComponentBinding;
import com.dorvano.market.databinding.ItemSearchErrorBinding;
import com.dorvano.market.databinding.ItemSearchErrorWithoutButtonBinding;
import com.dorvano.market.databinding.ItemSearchOutOfStockProductsComponentBinding;
import com.dorvano.market.databinding.ItemSearchSubscriptionBannerBinding;
import com.dorvano.market.databinding.RowMarketsubcategoryBinding;
import com.dorvano.market.databinding.RowSectiontitleShimmerBinding;
import com.dorvano.market.feature.productlisting.viewholder.MixAndMatchTextLinkClickListener;
import com.dorvano.market.feature.productlisting.viewholder.OutOfStockComponentViewHolder;
import com.dorvano.market.feature.productlisting.viewholder.ProductClickListener;
import com.dorvano.market.feature.productlisting.viewholder.ProductViewHolderTypeFactory;
import com.dorvano.market.feature.productlisting.viewholder.SearchErrorViewHolder;
import com.dorvano.market.feature.productlisting.viewholder.SearchErrorWithoutButtonViewHolder;
import com.dorvano.market.feature.productlisting.viewholder.SearchRedirectionMoveBasketViewHolder;
import com.dorvano.market.feature.productlisting.viewholder.SearchRedirectionViewHolder;
import com.dorvano.market.feature.productlisting.viewholder.SubscriptionBannerViewHolder;
import com.dorvano.market.ui.model.OutOfStockComponentItem;
import com.dorvano.market.ui.model.RedirectionComponentItem;
import com.dorvano.market.ui.model.RedirectionMoveBasketComponentItem;
import com.dorvano.market.ui.model.SearchErrorListItem;
import com.dorvano.market.ui.model.SubscriptionBannerListItem;

import java.util.ArrayList;
import java.util.List;

public class ProductRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from the constructor or setItems, so addProduct, removeProductById and
     * clearAll change the caller's list too.
     */
    public ArrayList items;
    /**
     * Null until setAdapterSections or setSectionAdapterPositions runs; clearAll calls clear() on
     * it, so one of them must run first.
     */
    public ArrayList sectionAdapterPositions;
    /**
     * Passed to CommonHelperImpl.isWideProduct on every type lookup; it cannot change after
     * construction.
     */
    public final boolean wideProductEnabled;
    public OnItemClickListener itemClickListener;
    public MixAndMatchTextLinkClickListener mixAndMatchTextLinkClickListener;
    public FragmentManager fragmentManager = null;
    public Lifecycle lifecycle = null;
    /**
     * Creates and binds every view type that onCreateViewHolder and onBindViewHolder do not handle
     * inline: plain, wide, config-B, section-title and suggest products.
     */
    public final ProductViewHolderTypeFactory viewHolderTypeFactory = new ProductViewHolderTypeFactory();
    public MiniBannerEventsListener miniBannerEventsListener = null;
    /**
     * Read by findSectionSource when a click parameter is built; setAdapterSections keeps it in
     * step with sectionAdapterPositions.
     */
    public List adapterSections = new ArrayList<ProductAdapterSection>();
    /**
     * showSubtitles and hideTopItems feed shouldShowPriceAt. showQuantityControls and
     * useWideLayout go to the factory. None of the setters notify, so a change shows only on the
     * next bind.
     */
    public boolean showSubtitles = true;
    public boolean hideTopItems = false;
    public boolean showQuantityControls = false;
    public boolean useWideLayout = false;
    public OnSuggestProductClickListener suggestProductClickListener;

    public void setHideTopItems(boolean hideTopItems) {
        this.hideTopItems = hideTopItems;
    }

    public void setUseWideLayout(boolean useWideLayout) {
        this.useWideLayout = useWideLayout;
    }

    public void setShowQuantityControls(boolean showQuantityControls) {
        this.showQuantityControls = showQuantityControls;
    }

    public void setShowSubtitles(boolean showSubtitles) {
        this.showSubtitles = showSubtitles;
    }

    /**
     * ProductClickListener events map here: favorite to onProductAction, item click to
     * onProductClick, add to onProductStatusAction.
     */
    public interface OnItemClickListener {
        void onProductAction(ItemListenerParameterObject itemParameter);
        void onProductClick(ItemListenerParameterObject itemParameter);
        void onProductStatusAction(ItemListenerParameterObject itemParameter);
    }
    public interface OnMiniBannerClickListener {
        void onMiniBannerClick(MiniBannerModel miniBannerModel);
    }

    public ArrayList<Integer> getSectionAdapterPositions() {
        return sectionAdapterPositions;
    }

    public boolean isWideProductEnabled() {
        return wideProductEnabled;
    }

    /**
     * fragmentManager and lifecycle are only handed to MiniBannerViewHolder; with the two-argument
     * constructor both stay null.
     */
    public ProductRecyclerViewAdapter(ArrayList<?> items, boolean wideProductEnabled, FragmentManager fragmentManager) {
        this.items = items;
        this.wideProductEnabled = wideProductEnabled;
        this.fragmentManager = fragmentManager;
    }

    public ProductRecyclerViewAdapter(ArrayList<?> items, boolean wideProductEnabled) {
        this.items = items;
        this.wideProductEnabled = wideProductEnabled;
    }

    public ProductRecyclerViewAdapter(ArrayList<?> items, boolean wideProductEnabled, FragmentManager fragmentManager, Activity activity, Lifecycle lifecycle) {
        this.items = items;
        this.wideProductEnabled = wideProductEnabled;
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    /**
     * Replaces the list and redraws everything, but leaves the section data alone; the caller must
     * reset sections to match the new items.
     */
    public void setItems(ArrayList<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setMiniBannerEventsListener(MiniBannerEventsListener miniBannerEventsListener) {
        this.miniBannerEventsListener = miniBannerEventsListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMixAndMatchTextLinkClickListener(MixAndMatchTextLinkClickListener mixAndMatchTextLinkClickListener) {
        this.mixAndMatchTextLinkClickListener = mixAndMatchTextLinkClickListener;
    }

    public void setSuggestProductClickListener(OnSuggestProductClickListener suggestProductClickListener) {
        this.suggestProductClickListener = suggestProductClickListener;
    }

    /**
     * Rebuilds sectionAdapterPositions from the first component of each section, in order. For
     * example, sections whose first components are 0 and 5 give [0, 5].
     */
    public void setAdapterSections(List<ProductAdapterSection> adapterSections) {
        this.adapterSections = adapterSections;
        sectionAdapterPositions = new ArrayList<>();
        for (ProductAdapterSection section : adapterSections){
            sectionAdapterPositions.add(section.component1());
        }
    }

    /**
     * Replaces only the positions and leaves adapterSections as it was, so the caller keeps the
     * two consistent.
     */
    public void setSectionAdapterPositions(ArrayList<Integer> sectionAdapterPositions) {
        this.sectionAdapterPositions = sectionAdapterPositions;
    }

    /**
     * Position 0 never shows a title. At position 1, when item 0 is not a mini banner, the title
     * shows unless item 0 is a search error or move-basket redirection. Any title right after a
     * mini banner is hidden; every other position shows one. For example, position 1 after a
     * SearchErrorListItem gives false, and position 1 after a MiniBannerModel falls to the second
     * branch and gives false.
     */
    public final boolean isSectionTitleVisible(int position) {
        if (position == 1 && !(items.get(0) instanceof MiniBannerModel)) {
            return !(MarketHelperImpl.isSearchErrorItem(items, 0) || MarketHelperImpl.isRedirectionMoveBasketItem(items,0));
        } else if (position > 0 && (items.get(position - 1) instanceof MiniBannerModel)) {
            return false;
        } else {
            return position != 0;
        }
    }

    /**
     * isWideProduct is fixed when the holder is bound; positions come from the holder at click
     * time, so they follow later moves.
     */
    private ProductClickListener createProductClickListener(boolean isWideProduct) {
        return new ProductClickListener() {
            @Override
            public void onFavoriteClick(int position) {
                if (itemClickListener != null) {
                    itemClickListener.onProductAction(createItemListenerParameter(position, isWideProduct));
                }
            }

            @Override
            public void onItemClick(int position) {
                // -1 is RecyclerView's no-position value. The item is cast to MarketProductBO, and
                // only statuses 1, 2 and 3 reach onProductClick; favorite and add clicks are
                // forwarded whatever the status.
                if (itemClickListener != null && position != -1 && isActionableStatus(((MarketProductBO) items.get(position)).getStatus())) {
                    itemClickListener.onProductClick(createItemListenerParameter(position, isWideProduct));
                }
            }

            @Override
            public void onAddClick(int position) {
                if (itemClickListener != null) {
                    itemClickListener.onProductStatusAction(createItemListenerParameter(position, isWideProduct));
                }
            }

            private boolean isActionableStatus(int status) {
                return status == 1 || status == 2 || status == 3;
            }
        };
    }

    /**
     * Uses the current items and sectionAdapterPositions, so a stale positions list can change
     * which products count as wide.
     */
    private boolean isWideProductAt(int position) {
        return CommonHelperImpl.isWideProduct(this.items, position, wideProductEnabled, this.sectionAdapterPositions, Boolean.FALSE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view-type numbers here must match the values getItemViewType returns. Types 0
        // through 4 fall through to the factory.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == CategoryViewHolder.LAYOUT_CUSTOM) {
            RowMarketsubcategoryBinding itemBinding = RowMarketsubcategoryBinding.inflate(layoutInflater, parent, false);
            return new CategoryViewHolder(itemBinding);
        } else if (viewType == DummyProductViewHolder.LAYOUT_DUMMY_PRODUCT) {
            GridProductmarketdummyBinding itemBinding = GridProductmarketdummyBinding.inflate(layoutInflater, parent, false);
            return new DummyProductViewHolder(itemBinding);
        } else if (viewType == 6) {
            RowSectiontitleShimmerBinding itemBinding = RowSectiontitleShimmerBinding.inflate(layoutInflater,parent, false);
            return new ProductSectionDummyViewHolder(itemBinding);
        }else if (viewType == 7) {
            ItemSearchErrorBinding itemBinding = ItemSearchErrorBinding.inflate(layoutInflater,parent, false);
            return new SearchErrorViewHolder(itemBinding);
        }else if (viewType == 8) {
            ItemSearchErrorWithoutButtonBinding itemBinding = ItemSearchErrorWithoutButtonBinding.inflate(layoutInflater,parent, false);
            return  new SearchErrorWithoutButtonViewHolder(itemBinding);
        }else  if (viewType == 9){
            ItemRedirectionComponentBinding redirectionComponentBinding = ItemRedirectionComponentBinding.inflate(layoutInflater,parent,false);
            return new SearchRedirectionViewHolder(redirectionComponentBinding);
        }else  if (viewType == 15){
            ItemRedirectionMoveBasketComponentBinding redirectionMoveBasketComponentBinding = ItemRedirectionMoveBasketComponentBinding.inflate(layoutInflater,parent,false);
            return new SearchRedirectionMoveBasketViewHolder(redirectionMoveBasketComponentBinding);
        }else  if (viewType == 10){
            ItemSearchSubscriptionBannerBinding searchSubscriptionBannerBinding = ItemSearchSubscriptionBannerBinding.inflate(layoutInflater,parent,false);
            return new SubscriptionBannerViewHolder(searchSubscriptionBannerBinding);
        }else  if (viewType == 11){
            ItemSearchOutOfStockProductsComponentBinding outOfStockProductsComponentBinding = ItemSearchOutOfStockProductsComponentBinding.inflate(layoutInflater,parent,false);
            return  new OutOfStockComponentViewHolder(outOfStockProductsComponentBinding);
        } else if (viewType == 12) {
            ItemMiniBannerBinding miniBannerBinding = ItemMiniBannerBinding.inflate(layoutInflater, parent, false);
            // fragmentManager and lifecycle are whatever the constructor received, possibly null.
            return new MiniBannerViewHolder(miniBannerBinding, fragmentManager, lifecycle);
        }  else if (viewType == DummySubcategoryViewHolder.LAYOUT_DUMMY_SUB_CATEGORY) {
            GridSubcategorymarketdummyBinding gridSubcategorymarketdummyBinding = GridSubcategorymarketdummyBinding.inflate(layoutInflater, parent,false);
            return new DummySubcategoryViewHolder(gridSubcategorymarketdummyBinding);
        }
        // Receives the useWideLayout value current at creation time; a recycled holder keeps that
        // layout.
        return viewHolderTypeFactory.createViewHolder(viewType, useWideLayout, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Guards the no-position value before any list access.
        if (position == -1) {
            return;
        }
        // Each branch re-asks getItemViewType and casts the item to the model its type implies. If
        // the two mappings drift apart, the cast fails at bind time.
        if (getItemViewType(position) == 0) {
            viewHolderTypeFactory.bindSection(
                    holder,
                    (MarketProductBO) items.get(position),
                    isSectionTitleVisible(position),
                    shouldShowPriceAt(position));
        } else if (getItemViewType(position) == 2) {
            // Suggest rows bind only the listener, not the item.
            viewHolderTypeFactory.bindSuggest(holder, suggestProductClickListener);
        } else if (getItemViewType(position) == CategoryViewHolder.LAYOUT_CUSTOM) {
            ((CategoryViewHolder) holder).bind(((MarketSubCategoryBO) items.get(position)));
        } else if (getItemViewType(position) == DummyProductViewHolder.LAYOUT_DUMMY_PRODUCT) {
            ((DummyProductViewHolder) holder).bind(((MarketProductBO) items.get(position)));
        } else if (getItemViewType(position) == 6) {
            ((ProductSectionDummyViewHolder) holder).bind(((MarketProductBO) items.get(position)));
        } else if (getItemViewType(position) == 7){
            ((SearchErrorViewHolder) holder).bindData((SearchErrorListItem) items.get(position));
        } else if (getItemViewType(position) == 8){
            ((SearchErrorWithoutButtonViewHolder) holder).bindData((SearchErrorListItem)items.get(position));
        } else if (getItemViewType(position) == 9){
            ((SearchRedirectionViewHolder) holder).bindData((RedirectionComponentItem)items.get(position));
        } else if (getItemViewType(position) == 15){
            ((SearchRedirectionMoveBasketViewHolder) holder).bindData((RedirectionMoveBasketComponentItem)items.get(position));
        } else if (getItemViewType(position) == 10){
            ((SubscriptionBannerViewHolder) holder).bindData((SubscriptionBannerListItem)items.get(position));
        }else if (getItemViewType(position) == 11){
            ((OutOfStockComponentViewHolder) holder).bindData((OutOfStockComponentItem) items.get(position));
        } else if (getItemViewType(position) == 12) {
            ((MiniBannerViewHolder) holder).bind((MiniBannerModel) items.get(position), miniBannerEventsListener, true);
        }  else if (getItemViewType(position) == DummySubcategoryViewHolder.LAYOUT_DUMMY_SUB_CATEGORY) {
            ((DummySubcategoryViewHolder) holder).bind();
        }
        else {
            // Wideness comes from the view type the holder was created for, not from
            // isWideProductAt, so the click parameter matches what was laid out.
            boolean isWideProduct = viewHolderTypeFactory.isWideViewType(getItemViewType(position));
            // Reached for types 1, 3 and 4, all of which getItemViewType assigns only to
            // MarketProductBO items.
            MarketProductBO product = (MarketProductBO) items.get(position);
            // A new ProductClickListener is built on every bind.
            viewHolderTypeFactory.bindByViewType(
                    getItemViewType(position),
                    showQuantityControls,
                    useWideLayout,
                    holder,
                    product,
                    mixAndMatchTextLinkClickListener,
                    createProductClickListener(isWideProduct),
                    false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Mirrors the bind guard so a no-position lookup never touches the list.
        if (position == -1) {
            return -1;
        }

        // Any position at or past the end returns type 1, the plain-product type.
        if (items.size() > position) {
            if (items.get(position) instanceof MarketProductBO) {
                MarketProductBO item = (MarketProductBO) items.get(position);
                // Order decides ties. A section title that is also a dummy gets 6, not 203.
                // Suggest wins over dummy, wide wins over config B, and a config-B item gets 4
                // even if it is a dummy subcategory. For example, an item with isSectionTitle and
                // isDummyLayout both true returns 6.
                if (item.isSectionTitle()) {
                    return item.isDummyLayout() ? 6 : 0;
                } else if (item.isSuggestProduct()) {
                    return 2;
                } else if (item.isDummyLayout()) {
                    return DummyProductViewHolder.LAYOUT_DUMMY_PRODUCT;
                } else if (isWideProductAt(position)) {
                    return 3;
                } else if (item.getProductConfigB() != null) {
                    return 4;
                } else if(item.isDummySubCategoryLayout()) {
                    return DummySubcategoryViewHolder.LAYOUT_DUMMY_SUB_CATEGORY;
                } else {
                    return 1;
                }
            } else if (items.get(position) instanceof SearchErrorListItem) {
                // A search error picks 7 or 8 by getShowButton, and the two inflate different
                // layouts.
                if (((SearchErrorListItem) items.get(position)).getShowButton())
                    return 7;
                else
                    return 8;
            } else if (items.get(position) instanceof RedirectionComponentItem) {
                return 9;
            } else if (items.get(position) instanceof RedirectionMoveBasketComponentItem) {
                return 15;
            }else if (items.get(position) instanceof SubscriptionBannerListItem) {
                return 10;
            } else if (items.get(position) instanceof OutOfStockComponentItem) {
                return 11;
            } else if (items.get(position) instanceof MiniBannerModel) {
                return 12;
            } else {
                // Any other class lands here and is cast to MarketSubCategoryBO during bind.
                return CategoryViewHolder.LAYOUT_CUSTOM;
            }
        }
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the item's hashCode, so two items with equal hash codes share an id.
        return this.items.get(position).hashCode();
    }

    /**
     * A null product is ignored. The product is appended after every existing item and section
     * positions are not updated.
     */
    public void addProduct(MarketProductBO product) {
        if (product != null) {
            this.items.add(product);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only MarketProductBO items are compared, and only the first match is removed. Items after it
     * shift down one slot while sectionAdapterPositions keeps its old values.
     */
    public void removeProductById(String id) {
        int removeIndex = -1;
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i) instanceof MarketProductBO
                    && ((MarketProductBO) this.items.get(i)).getId().equals(id)) {
                removeIndex = i;
                break;
            }
        }

        if (removeIndex != -1) {
            this.items.remove(removeIndex);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Positions and items are cleared in place, which also empties any list the caller still
     * holds, while adapterSections gets a fresh empty list.
     */
    public void clearAll() {
        sectionAdapterPositions.clear();
        adapterSections = new ArrayList<ProductAdapterSection>();
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * The subcategory id is read from the item at the section position found for this product. The
     * raw product position and section source are resolved from the same section data, so all
     * three depend on the sections matching the items.
     */
    private ItemListenerParameterObject createItemListenerParameter(int position, boolean isWideProduct) {
        String subCategoryId = CommonHelperImpl.getAdapterItemId(items,
                CommonHelperImpl.findSectionAdapterPositionOfProduct(sectionAdapterPositions, position));
        return new ItemListenerParameterObject(
                subCategoryId,
                (MarketProductBO) items.get(position),
                isWideProduct,
                CommonHelperImpl.findRawProductPositionInAdapter(sectionAdapterPositions, position),
                com.dorvano.market.feature.productlisting.adapter.ProductAdapterSectionKt.findSectionSource(adapterSections, position));
    }


    /**
     * Type 5. It shows the category name and tags the row view with the category object.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public static final int LAYOUT_CUSTOM = 5;

        public final RowMarketsubcategoryBinding binding;

        public CategoryViewHolder(RowMarketsubcategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final MarketSubCategoryBO category) {
            binding.nameTextView.setText(category.getName());
            itemView.setTag(category);
        }
    }


    /**
     * Type 203, a shimmering product placeholder; the bound product is stored as the view tag.
     */
    public class DummyProductViewHolder extends RecyclerView.ViewHolder {
        public static final int LAYOUT_DUMMY_PRODUCT = 203;

        public final GridProductmarketdummyBinding binding;

        public DummyProductViewHolder(GridProductmarketdummyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final MarketProductBO category) {
            binding.shimmerView.startShimmer();
            itemView.setTag(category);
        }
    }

    /**
     * Type 14. It only starts the shimmer; no item is bound or tagged.
     */
    public class DummySubcategoryViewHolder extends RecyclerView.ViewHolder {
        public static final int LAYOUT_DUMMY_SUB_CATEGORY = 14;

        public final GridSubcategorymarketdummyBinding binding;

        public DummySubcategoryViewHolder(GridSubcategorymarketdummyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind() {
            binding.shimmerView.startShimmer();
        }
    }

    /**
     * False whenever showSubtitles is off, and also false at positions 0 and 1 when hideTopItems
     * is on. For example, with both flags true, position 1 gives false and position 2 gives true.
     */
    public final boolean shouldShowPriceAt(int position) {
        return !(position < 2 && hideTopItems) && showSubtitles;
    }

    /**
     * Returns the live list, not a copy, so changes made through it skip adapter notification.
     */
    public ArrayList<?> getItems() {
        return this.items;
    }

    /**
     * No bounds check; an out-of-range position throws from ArrayList.get.
     */
    public Object getItemAt(int position) {
        return this.items.get(position);
    }
}
