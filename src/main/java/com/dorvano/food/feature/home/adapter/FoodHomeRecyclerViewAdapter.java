/*
 * Feeds a RecyclerView with the home screen's mixed rows: dashboard items, an empty-page row,
 * shimmer placeholders and an active-orders row. getItemViewType maps each entry's numeric type to
 * a view-type constant, and for restaurant entries it also uses the current display type.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder and
 * hands it the entry and the shared listeners. Adapter positions become list indices by
 * subtracting itemOffset, and the row count gains one when the active-orders helper has orders.
 * Mutators edit the items list in place and then send the matching notify call, which RecyclerView
 * expects on its UI thread.
 */
package com.dorvano.food.feature.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.common.activeorders.listener.ActiveOrdersOnClickListener;
import com.dorvano.common.feature.home.viewholder.EmptyViewHolder;
import com.dorvano.common.feature.home.viewholder.HomeDummyProductViewHolder;
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener;
import com.dorvano.commonfeatures.model.business.DummyItemBO;
import com.dorvano.commonfeatures.model.business.NoItemBO;
import com.dorvano.databinding.GridYemekCategoryDummyBinding;
import com.dorvano.databinding.LayoutFilterAndSearchBarBinding;
import com.dorvano.databinding.LayoutFoodNavigationButtonsBinding;
import com.dorvano.databinding.RowCarouselBinding;
import com.dorvano.databinding.RowCarouselCuisinesBinding;
import com.dorvano.databinding.RowInfoBoxBinding;
import com.dorvano.food.common.android.databinding.LayoutRecommendedRestaurantbannerContainerBinding;
import com.dorvano.food.common.android.viewholder.RecommendedRestaurantsBannerViewHolder;
import com.dorvano.food.feature.common.BaseRestaurantListAndCatalogViewHolder;
import com.dorvano.food.feature.home.viewholder.CuisinesCarouselViewHolder;
import com.dorvano.food.feature.home.viewholder.DashboardLoyaltyItemViewHolder;
import com.dorvano.food.feature.home.viewholder.EmptyPageViewHolder;
import com.dorvano.food.feature.home.viewholder.FilterViewHolder;
import com.dorvano.food.feature.home.viewholder.FoodSectionViewHolder;
import com.dorvano.food.feature.home.viewholder.InfoBoxViewHolder;
import com.dorvano.food.feature.home.viewholder.NavigationDataViewHolder;
import com.dorvano.food.feature.home.viewholder.PersonalizedButtonsViewHolder;
import com.dorvano.food.feature.home.viewholder.RestaurantCardCatalogViewHolder;
import com.dorvano.food.feature.home.viewholder.RestaurantCardListViewHolder;
import com.dorvano.food.feature.home.viewholder.RestaurantCarouselViewHolder;
import com.dorvano.food.feature.home.viewholder.RowCarouselViewHolder;
import com.dorvano.food.ui.viewholder.NewActiveOrderViewHolder;
import com.dorvano.getirfood.databinding.ActiveOrderHolderBinding;
import com.dorvano.getirfood.databinding.LayoutFoodLoyaltyDashboardItemBinding;
import com.dorvano.getirfood.databinding.LayoutPersonalizedButtonsBinding;
import com.dorvano.getirfood.databinding.RestaurantCardCatalogViewBinding;
import com.dorvano.getirfood.databinding.RestaurantCardListViewBinding;
import com.dorvano.getirfood.databinding.RowEmptyPageHomeBinding;
import com.dorvano.getirfood.databinding.RowFoodSectiontitleBinding;
import com.dorvano.getirfood.databinding.RowRestaurantcarouselBinding;
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.NavigationButtons;
import com.dorvano.getirfood.feature.home.OnItemClickListener;
import com.dorvano.getirfood.feature.home.viewmodel.NavigationButtonSeen;
import com.zaltario.databinding.LayoutActiveOrdersBinding;
import com.zaltario.extensions.ExceptionExtensionKt;
import com.zaltario.view.activeorder.ActiveOrderUIModel;
import com.zaltario.view.activeorder.ActiveOrdersClickListener;
import com.zaltario.view.activeorder.ActiveOrdersHelper;
import com.zaltario.view.activeorder.ActiveOrdersViewHolder;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Listeners, display types and flags are plain fields that binding reads at bind time, so a change
 * reaches only rows bound after it unless a notify call follows.
 */
public class FoodHomeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are adapter view-type ids, not dashboard item types; getItemViewType translates
     * between them, so for example item type 7 becomes TYPE_FILTER_VIEW, which is 9.
     */
    public static final int TYPE_ROW_COUNTRY_HEADER = 0;
    public static final int TYPE_ROW_COUNTRY = 1;
    public static final int TYPE_ROW_RESTAURANT_CARD_CATALOG = 2;
    public static final int TYPE_CUISINES_CAROUSEL = 3;
    public static final int TYPE_ROW_RESTAURANT_CAROUSEL = 4;
    public static final int TYPE_ACTIVE_ORDERS = 5;
    public static final int TYPE_INFO_BOX_VIEW = 6;
    public static final int TYPE_FILTER_VIEW = 9;
    public static final int TYPE_RESTAURANT_CARD_LIST = 8;
    public static final int TYPE_FOOD_LOYALTY_DASHBOARD = 13;
    public static final int TYPE_PERSONALIZED_BUTTONS = 10;
    public static final int TYPE_NAVIGATION_BUTTONS = 12;
    /**
     * Item type 9 maps to this value 11, while item type 11 maps to TYPE_FOOD_LOYALTY_DASHBOARD,
     * which is 13.
     */
    private static final int TYPE_RECOMMENDED_RESTAURANTS_BANNER = 11;
    /**
     * Shimmer DummyItemBO entries use 205 and NoItemBO entries use -4; -1 is kept for rows that
     * match nothing, and those fall to the default holder.
     */
    private final int TYPE_DUMMY_ID = 205;
    private final int TYPE_EMPTY_VIEW = -4;
    /**
     * Adapter position at which getItem returns the active-orders helper instead of a list entry,
     * but only while the helper has orders.
     */
    public int activeOrdersPosition = 0;
    /**
     * Subtracted from an adapter position to get a list index; at the default 0, position 3 reads
     * items[3].
     */
    public int itemOffset = 0;
    /**
     * Raw list that holds DashboardItemBO, NoItemBO and DummyItemBO entries; an entry of any other
     * class gets view type -1.
     */
    public ArrayList items;
    public OnItemClickListener itemClickListener;
    public NavigationButtonsOnItemClickListener navigationButtonsClickListener;
    public NavigationButtonTouchListener navigationButtonTouchListener;
    public ActiveOrdersOnClickListener activeOrdersOnClickListener;
    public RestaurantCarouselRecyclerViewAdapter restaurantCarouselAdapter;
    public ActiveOrdersClickListener activeOrdersClickListener;
    public OnPagerSwipeListener pagerSwipeListener;
    public DashboardDisplayTypeBO displayType;
    public DashboardDisplayTypeBO secondaryDisplayType;
    /**
     * Created for service 2, the same service that updateActiveOrders and resetActiveOrders use.
     */
    public ActiveOrdersHelper activeOrdersHelper = new ActiveOrdersHelper(2);
    public AllRestaurantsViewCreatedListener allRestaurantsViewCreatedListener;
    /**
     * Chooses between a full refresh and a range insert in setItemsAndRefresh, and then takes that
     * call's isInitial value for the next call.
     */
    public boolean initialLoad = true;
    public String filterText = "";
    /**
     * List index of the first restaurant card that binds while this is still 0; it turns click
     * positions into ordinals among restaurants.
     */
    public int firstRestaurantPosition = 0;
    /**
     * When true, active-order rows use NewActiveOrderViewHolder and both updateActiveOrders
     * methods do nothing.
     */
    public Boolean newActiveOrdersEnabled = false;
    public ViewModelStoreOwner viewModelStoreOwner = null;
    /**
     * Given to every restaurant list and catalog holder; each callback forwards to
     * itemClickListener only when one is set, so events are dropped while it is null.
     */
    public BaseRestaurantListAndCatalogViewHolder.RestaurantViewClickObserver restaurantViewClickObserver = new BaseRestaurantListAndCatalogViewHolder.RestaurantViewClickObserver() {
        @Override
        public void onRestaurantViewed(String id, String name, String sourceName, String analyticsKey) {
            if (itemClickListener != null) {
                itemClickListener.onRestaurantSelected(id, name, sourceName, analyticsKey);
            }
        }

        @Override
        public void onRestaurantOpened(String id, String name, String sourceName, String analyticsKey) {
            if (itemClickListener != null) {
                itemClickListener.onRestaurantClick(id, name, sourceName, analyticsKey);
            }
        }

        @Override
        public void onPositionSelected(int position) {
            // Rebinds only the row at the given adapter position, so the holder can redraw its
            // selected state without a full refresh.
            notifyItemChanged(position);
        }

        @Override
        public void onRecommendationClicked(String id, int position, String name, String sourceName, String analyticsKey) {
            if (itemClickListener != null) {
                // The adapter position becomes a list index and then an ordinal among restaurants;
                // for example, with itemOffset 0, the first restaurant at index 5 and a click at
                // position 8, the listener gets 3.
                itemClickListener.onRestaurantItemClick(id, toDataIndex(position) - firstRestaurantPosition, name, sourceName, analyticsKey);
            }
        }
    };

    /**
     * Keeps the caller's list object itself, so later edits through removeItemAt, appendItems or
     * clearItems also change the caller's list.
     */
    public <T> FoodHomeRecyclerViewAdapter(ArrayList<T> items) {
        this.items = items;
    }

    public <T> FoodHomeRecyclerViewAdapter(ArrayList<T> items, String filterText) {
        this.items = items;
        this.filterText = filterText;
    }

    /**
     * Leaves items null, so getItemCount would throw NullPointerException until replaceItems or
     * setItemsAndRefresh assigns a list.
     */
    public FoodHomeRecyclerViewAdapter(String filterText) {
        this.filterText = filterText;
    }

    /**
     * Sets the helper's service to 2; updateActiveOrdersAt refreshes only when its service type
     * equals the helper's current service.
     */
    private void resetActiveOrders(final int newService) {
        activeOrdersHelper.setService(2);
    }

    public int getActiveOrdersPosition() {
        return activeOrdersPosition;
    }

    public ArrayList getItems() {
        return items;
    }

    public NavigationButtonSeen getNavigationButtonSeen(final int position) {
        // The position is checked directly against the list, with no offset, and null is returned
        // for an index out of range, an entry that is not a DashboardItemBO, or an item type other
        // than 10.
        if (position >= items.size() || position <= -1 || !(items.get(position) instanceof DashboardItemBO) || ((DashboardItemBO) items.get(position)).type != 10) {
            return null;
        }
        DashboardItemBO data = (DashboardItemBO) items.get(position);
        // Collects the analytics keys in button order, so the count and the key list passed to
        // NavigationButtonSeen describe the same buttons.
        ArrayList<String> analyticsList = new ArrayList<>();
        for (NavigationButtons button : data.navigationButtons.getItems()) {
            analyticsList.add(button.getAnalyticsKey());
        }
        return new NavigationButtonSeen(data.navigationButtons.getItems().size(), analyticsList);
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public int getTotalItemCount() {
        // For example, 12 list entries plus orders in the helper give 13 rows; with no orders the
        // count is 12.
        return items.size() + getActiveOrdersItemCount();
    }

    public int toDataIndex(int position) {
        // With itemOffset 2, adapter position 5 reads items[4 - 1]... that is, items[3].
        return position - itemOffset;
    }

    public void setNavigationButtonTouchListener(NavigationButtonTouchListener onPagerTouchListener) {
        navigationButtonTouchListener = onPagerTouchListener;
    }

    public void refreshCarousel() {
        // Redraws every cell of the nested carousel, so favorite changes show inside carousel rows
        // that this adapter does not bind cell by cell.
        if (restaurantCarouselAdapter != null) {
            restaurantCarouselAdapter.notifyDataSetChanged();
        }
    }

    public void replaceItems(ArrayList<DashboardItemBO> items) {
        // Copies the entries into a fresh list, so later changes to the argument do not reach the
        // adapter; an empty argument leaves the adapter with no entries.
        this.items = new ArrayList();
        if (!items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void removeItemAt(int position) {
        try {
            // The same number serves as list index and notified position; only a
            // ConcurrentModificationException is swallowed, and then nothing is notified, while an
            // out-of-range index still throws.
            items.remove(position);
            notifyItemRemoved(position);
        } catch (ConcurrentModificationException e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }

    public void removeItemByIdAndRefresh(final String id) {
        try {
            // Removes only the first entry whose id matches and returns at once, so the for-each
            // iterator is never advanced after the list has changed.
            for (Object item : items) {
                if (item instanceof DashboardItemBO && ((DashboardItemBO) item).id != null && ((DashboardItemBO) item).id.equals(id)) {
                    items.remove(item);
                    notifyDataSetChanged();
                    return;
                }
            }
        } catch (ConcurrentModificationException e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }

    public void removeItemById(final String id) {
        try {
            int removedPosition = -1;
            // An index loop finds the first DashboardItemBO with a matching non-null id and stops
            // there, so duplicates after it stay.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof DashboardItemBO) {
                    DashboardItemBO item = (DashboardItemBO) items.get(i);
                    if (item != null && item.id != null && item.id.equals(id)) {
                        items.remove(i);
                        removedPosition = i;
                        break;
                    }
                }
            }
            // Falls back to a full refresh when nothing matched or three or fewer entries remain;
            // otherwise the single removal is animated. For example, removing index 4 from 10
            // entries leaves 9 and notifies position 4.
            if (removedPosition == -1 || items.size() <= 3) {
                notifyDataSetChanged();
            } else {
                notifyItemRemoved(toAdapterPosition(removedPosition));
            }
        } catch (Exception e) {
            // Any exception is swallowed, so a failed removal leaves the list as it was, or partly
            // changed, with no notify call.
            ExceptionExtensionKt.ignoreException(e);
        }
    }

    public void setActiveOrdersClickListener(ActiveOrdersClickListener activeOrdersClickListener) {
        this.activeOrdersClickListener = activeOrdersClickListener;
    }

    public void setAllRestaurantsViewCreatedListener(AllRestaurantsViewCreatedListener allRestaurantsViewCreatedListener) {
        this.allRestaurantsViewCreatedListener = allRestaurantsViewCreatedListener;
    }

    public void setNavigationButtonsClickListener(NavigationButtonsOnItemClickListener onPagerClickListener) {
        this.navigationButtonsClickListener = onPagerClickListener;
    }

    public void setNewActiveOrdersEnabled(boolean enabled) {
        newActiveOrdersEnabled = enabled;
    }

    public void setActiveOrdersOnClickListener(ActiveOrdersOnClickListener activeOrdersOnClickListener) {
        this.activeOrdersOnClickListener = activeOrdersOnClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setRestaurantCarouselAdapter(RestaurantCarouselRecyclerViewAdapter restaurantCarouselAdapter) {
        this.restaurantCarouselAdapter = restaurantCarouselAdapter;
    }

    public void setPagerSwipeListener(OnPagerSwipeListener pagerSwipeListener) {
        this.pagerSwipeListener = pagerSwipeListener;
    }

    public void setViewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner) {
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    public void setDisplayType(DashboardDisplayTypeBO displayType) {
        this.displayType = displayType;
    }

    public void setSecondaryDisplayType(DashboardDisplayTypeBO displayType) {
        this.secondaryDisplayType = displayType;
    }

    public int getActiveOrdersItemCount() {
        // The active-orders row counts as one row however many orders the helper holds.
        return activeOrdersHelper.hasOrders() ? 1 : 0;
    }

    public void setActiveOrdersPosition(Integer position) {
        this.activeOrdersPosition = position;
    }

    public void updateActiveOrders(ArrayList<ActiveOrderUIModel> orders) {
        if (!newActiveOrdersEnabled) {
            // Stores the orders under service 2 and refreshes fully, because gaining or losing
            // orders changes getItemCount by one.
            activeOrdersHelper.setOrders(2, orders);
            notifyDataSetChanged();
        }
    }

    public void updateActiveOrdersAt(ArrayList<ActiveOrderUIModel> orders, final int serviceType) {
        if (!newActiveOrdersEnabled) {
            activeOrdersHelper.setOrders(serviceType, orders);
            // Orders for another service are kept in the helper but cause no redraw until that
            // service is the current one.
            if (activeOrdersHelper.getService() == serviceType) {
                notifyDataSetChanged();
            }
        }
    }

    public int updateFilterOptions(boolean hasFilterOptions, boolean hasSortingOptions) {
        // The loop number serves as the adapter position for the type check and the notify, and
        // toDataIndex turns it into a list index to reach the entry.
        for (int i = 0; i < items.size(); i++) {
            if (getItemViewType(i) == TYPE_FILTER_VIEW) {
                try {
                    if (items.get(toDataIndex(i)) instanceof DashboardItemBO) {
                        ((DashboardItemBO) items.get(toDataIndex(i))).filterBaseOptions.setHasFilterOptions(hasFilterOptions);
                        ((DashboardItemBO) items.get(toDataIndex(i))).filterBaseOptions.setHasSortingOptions(hasSortingOptions);
                    }
                    // The row is rebound even when the entry is not a DashboardItemBO, and the
                    // first filter row ends the scan.
                    notifyItemChanged(i);
                } catch (Exception e) {
                    ExceptionExtensionKt.ignoreException(e);
                }
                // The index is returned even when setting the flags threw, because the exception
                // is swallowed inside the try; -1 means that no filter row exists.
                return i;
            }
        }
        return -1;
    }

    public void setItemsAndRefresh(ArrayList<Object> objects, final boolean isInitial, final int activeCvsIndex) {
        // Resets the helper's service before the counts below are read, since getItemCount
        // includes the active-orders row.
        resetActiveOrders(activeCvsIndex);
        // Removal from position 1 is announced with the old count, read before the list is
        // swapped.
        notifyItemRangeRemoved(1, getItemCount());
        items = objects;
        if (initialLoad) {
            notifyDataSetChanged();
        } else {
            // Example: the first call with isInitial false still refreshes fully because
            // initialLoad starts true; later calls then announce insertion from position 1.
            notifyItemRangeInserted(1, getItemCount());
        }
        initialLoad = isInitial;
    }

    public void updateDisplayTypeFrom(DashboardDisplayTypeBO displayType, final int startIndex) {
        this.displayType = displayType;
        // Rebinds from startIndex to the end of the list; with 10 entries and startIndex 4 that is
        // 6 rows.
        notifyItemRangeChanged(startIndex, items.size() - startIndex);
    }

    public void updateDisplayType(DashboardDisplayTypeBO displayType) {
        this.displayType = displayType;
        notifyDataSetChanged();
    }

    public void updateDisplayTypeAndRefresh(DashboardDisplayTypeBO displayType) {
        this.displayType = displayType;
        for (int i = 0; i < items.size(); i++) {
            // Finds the first restaurant row, list or catalog, because only those rows depend on
            // the display type.
            if (getItemViewType(i) == TYPE_RESTAURANT_CARD_LIST || getItemViewType(i) == TYPE_ROW_RESTAURANT_CARD_CATALOG) {
                // The range starts one row above the first card and runs items.size() - i rows; a
                // first card at 3 with 10 entries rebinds positions 2 to 8.
                notifyItemRangeChanged(i - 1, items.size() - i);
                break;
            }
        }
    }

    public Object getItem(final int position) {
        // A negative position gives null; the active-orders slot with orders gives the helper
        // itself, not a list entry.
        if (position < 0) {
            return null;

        } else if (position == getActiveOrdersPosition() && activeOrdersHelper.hasOrders()) {
            return activeOrdersHelper;

        } else if (items != null && items.size() > 0) {
            // Otherwise the entry is read through toDataIndex; a null or empty list gives null.
            return items.get(toDataIndex(position));
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return getTotalItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // -1 is RecyclerView.NO_POSITION.
        if (position == -1) {
            return -1;
        }
        int positionIndex = toDataIndex(position);
        // An index equal to the list size, such as the extra active-orders row in the 13-row
        // example above at position 12, gets -1 and so the default holder.
        if (positionIndex == items.size() || positionIndex < 0) {
            return -1;
        } else if (items.get(positionIndex) instanceof DashboardItemBO) {
            // Maps the dashboard item type to the adapter view type
            switch (((DashboardItemBO) items.get(positionIndex)).type) {

                case 66:
                    return TYPE_ROW_COUNTRY_HEADER;
                case 1:
                    return TYPE_ROW_COUNTRY;
                case 3:
                    return TYPE_CUISINES_CAROUSEL;
                case 4:
                    return TYPE_ROW_RESTAURANT_CAROUSEL;
                case 5:
                    return TYPE_ACTIVE_ORDERS;
                case 6:
                    return TYPE_INFO_BOX_VIEW;
                case 7:
                    return TYPE_FILTER_VIEW;
                case 8:
                    return TYPE_PERSONALIZED_BUTTONS;
                case 9:
                    return TYPE_RECOMMENDED_RESTAURANTS_BANNER;
                case 10:
                    return TYPE_NAVIGATION_BUTTONS;
                case 11:
                    return TYPE_FOOD_LOYALTY_DASHBOARD;
                default:
                    // Any other item type is a restaurant card: display type 1 picks the list
                    // layout, and a null or any other display type picks the catalog layout.
                    return displayType != null && displayType.getType() == 1 ? TYPE_RESTAURANT_CARD_LIST : TYPE_ROW_RESTAURANT_CARD_CATALOG;
            }

        } else if (items.get(positionIndex) instanceof NoItemBO) {
            return TYPE_EMPTY_VIEW;

        } else if (items.get(positionIndex) instanceof DummyItemBO) {
            // A DummyItemBO that is not a shimmer falls through to -1.
            if (((DummyItemBO) items.get(positionIndex)).isShimmer()) {
                return TYPE_DUMMY_ID;
            }
        }
        return -1;
    }

    // Data indices map directly to adapter positions
    public int toAdapterPosition(int positionIndex) {
        return positionIndex;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This inflater and the per-branch LayoutInflater.from calls use the same parent context,
        // so they inflate the same way.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case TYPE_EMPTY_VIEW:
                return new EmptyPageViewHolder(RowEmptyPageHomeBinding.inflate(inflater, parent, false));

            case TYPE_ROW_COUNTRY_HEADER:
                return new FoodSectionViewHolder(RowFoodSectiontitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_ROW_COUNTRY:
                return new RowCarouselViewHolder(RowCarouselBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), true);

            case TYPE_ROW_RESTAURANT_CARD_CATALOG:
                return new RestaurantCardCatalogViewHolder(RestaurantCardCatalogViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_ROW_RESTAURANT_CAROUSEL:
                return new RestaurantCarouselViewHolder(RowRestaurantcarouselBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), false);

            case TYPE_CUISINES_CAROUSEL:
                return new CuisinesCarouselViewHolder(RowCarouselCuisinesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), false);

            case TYPE_ACTIVE_ORDERS:
                // The holder class is fixed when the holder is created, and onBindViewHolder casts
                // by the flag's value at bind time.
                return newActiveOrdersEnabled ? new NewActiveOrderViewHolder(ActiveOrderHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
                        : new ActiveOrdersViewHolder(LayoutActiveOrdersBinding.inflate(inflater, parent, false));

            case TYPE_INFO_BOX_VIEW:
                return new InfoBoxViewHolder(RowInfoBoxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_PERSONALIZED_BUTTONS:
                return new PersonalizedButtonsViewHolder(LayoutPersonalizedButtonsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_RESTAURANT_CARD_LIST:
                return new RestaurantCardListViewHolder(RestaurantCardListViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_DUMMY_ID:
                return new HomeDummyProductViewHolder(GridYemekCategoryDummyBinding.inflate(inflater, parent, false));

            case TYPE_FILTER_VIEW:
                return new FilterViewHolder(LayoutFilterAndSearchBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_RECOMMENDED_RESTAURANTS_BANNER:
                return new RecommendedRestaurantsBannerViewHolder(LayoutRecommendedRestaurantbannerContainerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_NAVIGATION_BUTTONS:
                return new NavigationDataViewHolder(LayoutFoodNavigationButtonsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_FOOD_LOYALTY_DASHBOARD:
                return new DashboardLoyaltyItemViewHolder(LayoutFoodLoyaltyDashboardItemBinding.inflate(inflater, parent, false));

            default:
                // View type -1, and any type not listed, gets a plain holder that onBindViewHolder
                // leaves unbound.
                return EmptyViewHolder.Companion.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips binding for NO_POSITION.
        if (position == -1) return;

        // The type is recomputed from the same position that was used when creating the holder, so
        // each cast below matches the holder class only while the list is unchanged between the
        // two calls.
        int type = getItemViewType(position);
        int positionIndex = toDataIndex(position);

        switch (type) {
            case TYPE_ROW_COUNTRY_HEADER:
                ((FoodSectionViewHolder) holder).bind((DashboardItemBO) items.get(positionIndex), false, false, itemClickListener, secondaryDisplayType);
                // A header with neither a see-all button nor a source name is taken as the
                // all-restaurants header, and its view is given to the listener.
                DashboardItemBO sectionItem = getItem(positionIndex) instanceof DashboardItemBO ? (DashboardItemBO) getItem(positionIndex) : null;
                if (allRestaurantsViewCreatedListener != null && sectionItem != null && sectionItem.seeAllButton == null && sectionItem.sourceName == null) {
                    allRestaurantsViewCreatedListener.onAllRestaurantsViewCreated(holder.itemView);
                }
                break;

            case TYPE_ROW_COUNTRY:
                ((RowCarouselViewHolder) holder).bind((DashboardItemBO) items.get(positionIndex), itemClickListener, pagerSwipeListener);
                break;

            case TYPE_ACTIVE_ORDERS:
                if (newActiveOrdersEnabled) {
                    // Without a view-model store owner the new holder is left unbound.
                    if (viewModelStoreOwner != null) {
                        ((NewActiveOrderViewHolder) holder).bind(activeOrdersOnClickListener, viewModelStoreOwner);
                    }
                } else {
                    ((ActiveOrdersViewHolder) holder).bind(activeOrdersHelper, activeOrdersClickListener);
                }
                break;

            case TYPE_INFO_BOX_VIEW:
                ((InfoBoxViewHolder) holder).bind((DashboardItemBO) items.get(positionIndex), toAdapterPosition(positionIndex), itemClickListener);
                break;

            case TYPE_CUISINES_CAROUSEL:
                ((CuisinesCarouselViewHolder) holder).bind((DashboardItemBO) items.get(positionIndex), itemClickListener, pagerSwipeListener);
                break;

            case TYPE_RESTAURANT_CARD_LIST:
                // Captured only while the field is still 0 and never reset here, so the first card
                // to bind sets the base used by onRecommendationClicked.
                if (firstRestaurantPosition == 0) {
                    firstRestaurantPosition = positionIndex;
                }
                ((RestaurantCardListViewHolder) holder).bind((DashboardItemBO) items.get(positionIndex), filterText, restaurantViewClickObserver);
                break;

            case TYPE_FILTER_VIEW:
                DashboardItemBO filterItem = (DashboardItemBO) items.get(positionIndex);
                FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
                filterViewHolder.bind(filterItem.filterBaseOptions, itemClickListener);
                break;

            case TYPE_ROW_RESTAURANT_CAROUSEL:
                DashboardItemBO dashboardItemBO = (DashboardItemBO) items.get(positionIndex);
                // Reads the entry just above as the carousel's title source, so the carousel must
                // not be at index 0 and that entry must be a DashboardItemBO.
                DashboardItemBO titleSuggestionsItem = (DashboardItemBO) items.get(positionIndex - 1);
                ((RestaurantCarouselViewHolder) holder).bind(dashboardItemBO, titleSuggestionsItem, this, itemClickListener, pagerSwipeListener);
                break;

            case TYPE_ROW_RESTAURANT_CARD_CATALOG:
                if (firstRestaurantPosition == 0) {
                    firstRestaurantPosition = positionIndex;
                }
                ((RestaurantCardCatalogViewHolder) holder).bind((DashboardItemBO) items.get(positionIndex), filterText, restaurantViewClickObserver);
                break;

            case TYPE_PERSONALIZED_BUTTONS:
                DashboardItemBO personalizedButtonsItem = (DashboardItemBO) items.get(positionIndex);
                PersonalizedButtonsViewHolder personalizedButtonsViewHolder = (PersonalizedButtonsViewHolder) holder;
                personalizedButtonsViewHolder.bind(personalizedButtonsItem.personalizedNavigationButtons, itemClickListener);
                break;

            case TYPE_RECOMMENDED_RESTAURANTS_BANNER:
                ((RecommendedRestaurantsBannerViewHolder) holder).bindBanners(((DashboardItemBO) items.get(positionIndex)).recommendedRestaurantBanners);
                break;

            case TYPE_NAVIGATION_BUTTONS:
                DashboardItemBO navigationButtonItem = (DashboardItemBO) items.get(positionIndex);
                // The empty state is shown only when the row is not first and the entry above is a
                // DashboardItemBO with a name.
                boolean showEmpty = positionIndex != 0 && ((DashboardItemBO) items.get(positionIndex - 1)).name != null;
                ((NavigationDataViewHolder) holder).bind(navigationButtonItem.navigationButtons,
                        navigationButtonsClickListener, navigationButtonTouchListener, showEmpty);
                break;

            case TYPE_FOOD_LOYALTY_DASHBOARD:
                DashboardItemBO loyaltyItem = (DashboardItemBO) items.get(positionIndex);
                DashboardLoyaltyItemViewHolder dashboardLoyaltyItemViewHolder = (DashboardLoyaltyItemViewHolder) holder;
                dashboardLoyaltyItemViewHolder.bind(loyaltyItem.campaign, itemClickListener);
                break;

            case TYPE_DUMMY_ID:
                DummyItemBO dummyItem = (DummyItemBO) items.get(positionIndex);
                HomeDummyProductViewHolder dummyProductViewHolder = (HomeDummyProductViewHolder) holder;
                dummyProductViewHolder.bindDummyItem(dummyItem);
                break;

            case TYPE_EMPTY_VIEW:
                NoItemBO emptyItem = (NoItemBO) items.get(positionIndex);
                EmptyPageViewHolder emptyPageViewHolder = (EmptyPageViewHolder) holder;
                emptyPageViewHolder.bind(emptyItem);
                break;

            default:
                break;
        }
    }

    public void appendItems(ArrayList<DashboardItemBO> items) {
        // The old size serves as both list index and adapter position of the first new row; for
        // example, 6 entries plus 4 new ones announce positions 6 to 9.
        int itemOldSize = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(itemOldSize, items.size());
    }

    public void clearItems() {
        // Clears the list in place, so a list passed to a constructor is emptied too.
        this.items.clear();
        notifyDataSetChanged();
    }

    public void updateFavoriteState(String restaurantId, boolean isFavorite) {
        if (restaurantId == null) return;
        // Entries that are not DashboardItemBO are skipped, and each matching restaurant row is
        // rebound on its own.
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof DashboardItemBO)) continue;
            DashboardItemBO item = (DashboardItemBO) items.get(i);
            switch (((DashboardItemBO) items.get(i)).type) {
                case 1:
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 60:
                case 66:
                    // These item types carry no favorite state of their own and are skipped.
                    break;
                case 4:
                    // A carousel row refreshes the nested adapter, once for each carousel row in
                    // the list.
                    refreshCarousel();
                    break;
                default:
                    // Restaurant entries must have a non-null id here, or the comparison throws.
                    if (item.id.equals(restaurantId)) {
                        item.isFavorite = isFavorite;
                        notifyItemChanged(toAdapterPosition(i));
                    }
            }
        }
    }

    /**
     * Only section headers of type 66 are checked; the first whose name matches without regard to
     * case is updated and rebound, and later matches stay unchanged.
     */
    public void updateSeeAllVisibility(String name, boolean isVisible) {
        if (name == null) return;

        try {
            for (int i = 0; i < items.size(); i++) {
                if (!(items.get(i) instanceof DashboardItemBO)) continue;

                DashboardItemBO item = (DashboardItemBO) items.get(i);

                if (item.type != 66) continue;

                // A header with a null name throws NullPointerException here, which is not caught,
                // since the catch handles only IllegalStateException.
                if (item.name.equalsIgnoreCase(name)) {
                    item.isSeeAllVisible = isVisible;
                    notifyItemChanged(toAdapterPosition(i));
                    return;
                }
            }
        } catch (IllegalStateException e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }

    public ArrayList<ActiveOrderUIModel> getActiveOrders() {
        // Returns what the helper holds for its current service.
        return activeOrdersHelper.getOrders();
    }

    /**
     * Implemented by the host and handed to navigation-button holders; buttonIndex and
     * layoutItemIndex are passed through to it unchanged.
     */
    public interface NavigationButtonsOnItemClickListener {
        void onNavigationPositionChanged(int position);

        void onNavigationButtonClick(NavigationButtons navigationButtons, int buttonIndex, int layoutItemIndex);
    }

    /**
     * Receives the view of the all-restaurants header each time that header binds.
     */
    public interface AllRestaurantsViewCreatedListener {
        void onAllRestaurantsViewCreated(View view);
    }

    /**
     * Navigation-button holders report through it whether touch scrolling is locked.
     */
    public interface NavigationButtonTouchListener {
        void onTouchStateChanged(boolean isLocked);
    }
}
