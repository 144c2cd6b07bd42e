/*
 * Shows a restaurant menu as one RecyclerView list in which items whose getType() is 1 are section
 * headers and every other item is a product listed under the header before it. The constructor
 * groups that flat list into categories, which the search filter later walks. findMatchingProducts
 * runs once per space-separated search term, and performFiltering hands the combined hits to
 * publishResults, which swaps the displayed products list and reports it to the
 * FilterResultListener. allProducts keeps the constructor's list for resets and id lookups, while
 * products is the list that binding, ids and clicks read.
 */
package com.dorvano.getirfood.feature.restaurantmenu.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.app.GetirApplication;
import com.dorvano.R;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirfood.domain.model.business.FoodProductBO;
import com.dorvano.getirfood.domain.model.business.FoodProductCategoryBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class RestaurantMenuRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * A product whose getType() is 1 maps to SECTION (0), and every other type maps to ITEM (1);
     * see getItemViewType.
     */
    private final static int ITEM_VIEW_TYPE_SECTION = 0;
    private final static int ITEM_VIEW_TYPE_ITEM = 1;

    /**
     * Set by performFiltering to false after an empty constraint and to true after any other, and
     * read through isFiltering; it is written on the filter's worker thread.
     */
    private boolean filtering;
    /**
     * The full menu from the constructor, and also the list an empty filter hands back, so after a
     * search is cleared, products and allProducts are the same list again.
     */
    protected ArrayList<FoodProductBO> allProducts;
    /**
     * The list currently on screen, indexed by adapter position for binding, ids, view types and
     * clicks; publishResults and setProducts replace it.
     */
    private ArrayList<FoodProductBO> products;
    /**
     * One entry per section header, holding the products that follow it; buildCategories fills it
     * once and setProducts does not rebuild it.
     */
    private ArrayList<FoodProductCategoryBO> categories = new ArrayList<>();
    private String restaurantId;
    private String restaurantName;

    /**
     * Read only when a FoodProductViewHolder is constructed, so setClickable affects holders
     * created afterwards, not ones already on screen.
     */
    private boolean clickable = true;

    private ProductClickListener productClickListener;
    private FilterResultListener filterResultListener;

    public interface ProductClickListener {

        public void onProductClick(String restaurantId, FoodProductBO product, String restaurantName);

    }

    public interface FilterResultListener {

        void onFilterResults(ArrayList<FoodProductBO> filteredProducts);

    }

    public class FoodProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.restaurantmenuitem_nameTextView)
        TextView mNameTextView;

        @BindView(R.id.restaurantmenuitem_descriptionTextView)
        TextView mDescriptionTextView;

        @BindView(R.id.restaurantmenuitem_struckPriceTextView)
        TextView mStruckPriceTextView;

        @BindView(R.id.restaurantmenuitem_priceTextView)
        TextView mPriceTextView;

        @BindView(R.id.restaurantmenuitem_soldOutTextView)
        TextView mSoldOutTextView;

        @BindView(R.id.restaurantmenuitem_productImageView)
        GARoundedImageView mProductImageView;

        @BindView(R.id.restaurantmenuitem_clickableFrameLayout)
        FrameLayout mClickableFrameLayout;

        @BindView(R.id.restaurantmenuitem_soldOutFrameLayout)
        FrameLayout mSoldOutFrameLayout;


        /**
         * Looks up the product at the holder's current adapter position in products, so the item
         * shown now is reported even after a filter has reordered the list; NO_POSITION and a
         * missing listener are ignored.
         */
        @Override
        public void onClick(View view) {
            final int pos = getAdapterPosition();
            if (productClickListener != null && pos != RecyclerView.NO_POSITION) {
                final FoodProductBO product = products.get(pos);
                productClickListener.onProductClick(restaurantId, product, restaurantName);
            }
        }

        /**
         * Binds the annotated fields, then wires the click target according to the adapter's
         * clickable flag at this moment.
         */
        private FoodProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mClickableFrameLayout.setOnClickListener(clickable ? this : null);
            mClickableFrameLayout.setClickable(clickable);

        }

    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rowsectiontitle_textView)
        TextView mTitleTextView;

        @BindView(R.id.rowsectiontitle_rootConstraintLayout)
        ConstraintLayout mRootConstraintLayout;

        @BindView(R.id.rowsectiontitle_aboveShadowView)
        View mAboveShadowView;


        public SectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * The same list object becomes both products and allProducts. The list must start with a
     * section item, because buildCategories files each product under the latest header, and a
     * leading product makes it read categories.get(-1) and throw.
     */
    public RestaurantMenuRecyclerViewAdapter(String restaurantId, ArrayList<FoodProductBO> productArrayList, String restaurantName) {
        this.restaurantId = restaurantId;
        this.restaurantName = restaurantName;
        this.products = productArrayList;
        this.allProducts = productArrayList;
        buildCategories();

        // Ids come from getItemId; setHasStableIds must be called before the adapter has
        // observers, hence here in the constructor.
        setHasStableIds(true);
    }

    /**
     * Walks products in order, starting a new category with the header's id and name at each
     * section item and appending the products that follow to it. Example: [Pizzas, Margherita,
     * Drinks, Cola] gives Pizzas with [Margherita] and Drinks with [Cola].
     */
    private void buildCategories() {
        int categoryIndex = -1;
        for (FoodProductBO item: products) {
            final boolean isSection = item.getType() == 1;
            if (isSection) {
                FoodProductCategoryBO category = new FoodProductCategoryBO(item.getId(), item.getName(), new ArrayList<FoodProductBO>());
                categories.add(category);
                categoryIndex++;
            } else {
                if (categories.get(categoryIndex).getProducts() != null) {
                    categories.get(categoryIndex).getProducts().add(item);
                }
            }
        }

    }

    /**
     * Maps a category id back to its header item in allProducts by case-insensitive id comparison,
     * skipping items without an id; it returns null for an empty id or when nothing matches.
     */
    private FoodProductBO findProductById(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        for (FoodProductBO item: allProducts) {
            if (TextUtils.isEmpty(item.getId())) {
                continue;
            }
            if (item.getId().equalsIgnoreCase(string)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the items one search term adds to the results already gathered in currentProducts.
     * The term and the names alike go through toLowerCase and replaceTurkishChars, and a name
     * matches when any of its space-separated words starts with the term. A category whose name
     * matches contributes its header and all its products. Otherwise, each matching product is
     * added, preceded by its header unless the header is already in either list, and products
     * already in currentProducts are skipped.
     */
    private ArrayList<FoodProductBO> findMatchingProducts(String searchInput, ArrayList<FoodProductBO> currentProducts) {
        final ArrayList<FoodProductBO> copy = new ArrayList<>();
        searchInput = CommonHelperImpl.replaceTurkishChars(searchInput.toLowerCase());
        for (FoodProductCategoryBO category: categories) {

            final ArrayList<FoodProductBO> subList = category.getProducts();

            boolean categoryHasMatch = false;
            // A category with an empty name can't match by name, so its products are checked one
            // by one below.
            if (!TextUtils.isEmpty(category.getName())) {
                final String categoryName = CommonHelperImpl.replaceTurkishChars(category.getName().toLowerCase());
                String[] words = categoryName.split(" ");
                final Set<String> uniqueWords = new HashSet<>(Arrays.asList(words));
                for (String word: uniqueWords) {
                    // This is a prefix test: the term "piz" matches "pizzas" but not "spizza". An
                    // empty term, which two adjacent spaces in the query produce, matches every
                    // word.
                    if (word.startsWith(searchInput)) {

                        FoodProductBO categoryFoodProductBO = findProductById(category.getId());
                        // Removing before re-adding keeps a category from appearing twice when an
                        // earlier term already pulled in some of its items. The caller appends the
                        // returned list to currentProducts, so the whole block moves to the end.
                        currentProducts.remove(categoryFoodProductBO);
                        copy.add(findProductById(category.getId()));

                        if (subList != null) {
                            for (FoodProductBO sub: subList) {
                                currentProducts.remove(sub);
                            }
                            copy.addAll(subList);
                        }

                        categoryHasMatch = true;
                        break;
                    }
                }
            }

            if (!categoryHasMatch) {
                for (FoodProductBO p: subList) {
                    if (!TextUtils.isEmpty(p.getName())) {
                        final String productName = CommonHelperImpl.replaceTurkishChars(p.getName().toLowerCase());
                        String[] words = productName.split(" ");
                        final Set<String> uniqueWords = new HashSet<>(Arrays.asList(words));
                        for (String word: uniqueWords) {
                            if (word.startsWith(searchInput)) {
                                final FoodProductBO categoryFoodProductBO = findProductById(category.getId());
                                // The header is checked against both lists, so one header precedes
                                // any number of matching products from its category.
                                if (!copy.contains(categoryFoodProductBO) && !currentProducts.contains(categoryFoodProductBO)) {
                                    copy.add(categoryFoodProductBO);
                                }
                                if (!currentProducts.contains(p)) {
                                    copy.add(p);
                                }
                                // One matching word is enough; without the break, a product whose
                                // name holds both "pizza" and "pizzeria" would be added twice for
                                // the term "piz".
                                break;
                            }
                        }
                    }
                }
            }

        }
        return copy;
    }

    /**
     * Used for the sold-out label, which is shown only when the product is unavailable and has
     * non-empty text, and hidden otherwise.
     */
    private void setTextOrHide(boolean isAvailable, TextView textView, String text) {
        if (isAvailable || TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each call builds a new Filter; Filter.filter runs performFiltering on a worker thread and
     * publishResults on the main thread.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                ArrayList<FoodProductBO> copy = new ArrayList<>();

                // An empty query shows the full menu by handing back allProducts itself rather
                // than a copy.
                if (constraint.length() == 0) {
                    copy = allProducts;
                    filtering = false;
                } else {
                    // Terms are applied in order, and each appends only what earlier terms did not
                    // collect, with copy passed in as the list to dedupe against. Example: "pizza
                    // cola" yields the Pizzas block, then Drinks and Cola. "pizza  cola" also
                    // holds an empty term, which matches every named category.
                    final String[] searches = constraint.toString().split(" ");
                    for (String searchInput: searches) {
                        copy.addAll(findMatchingProducts(searchInput, copy));
                    }
                    filtering = true;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = copy;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // filterResultListener is called without a null check, so setFilterResultListener
                // must be called before any filter runs.
                products = (ArrayList<FoodProductBO>) filterResults.values;
                notifyDataSetChanged();
                filterResultListener.onFilterResults(products);
            }
        };
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public long getItemId(int position) {
        // The item's int hashCode, widened to long, serves as its stable id.
        return products.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return products.get(position).getType() == 1 ? ITEM_VIEW_TYPE_SECTION : ITEM_VIEW_TYPE_ITEM;
    }

    /**
     * Runs the same per-term search as performFiltering on a throwaway list, leaves products and
     * filtering untouched, and reports whether anything matched. An empty constraint splits into
     * one empty term, which matches any named category or product, so the result is true for a
     * menu that has any names.
     */
    public boolean hasMatch(String constraint) {
        final ArrayList<FoodProductBO> copy = new ArrayList<>();
        final String[] searches = constraint.split(" ");
        for (String searchInput: searches) {
            copy.addAll(findMatchingProducts(searchInput, copy));
        }
        return copy.size() > 0;
    }

    /**
     * Each visual property is set in both branches of its check because holders are recycled; a
     * holder last used for a sold-out item or a struck price would otherwise keep that state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final FoodProductBO product = this.products.get(position);

        final int viewType = getItemViewType(position);

        if (viewType == ITEM_VIEW_TYPE_SECTION) {

            final SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;

            if (!TextUtils.isEmpty(product.getName())) {
                sectionViewHolder.mTitleTextView.setText(product.getName());
            }

            // Only the first row drops the shadow above it and gets the top spacing as padding;
            // other rows get zero padding back, which undoes an earlier first-row bind.
            if (position == 0) {
                sectionViewHolder.mAboveShadowView.setVisibility(View.GONE);
                final int topSpacing = (int) sectionViewHolder.mRootConstraintLayout.getContext().getResources().getDimension(R.dimen.restaurantmenu_topSpacing);
                sectionViewHolder.mRootConstraintLayout.setPadding(0, topSpacing, 0, 0);
            } else {
                sectionViewHolder.mAboveShadowView.setVisibility(View.VISIBLE);
                sectionViewHolder.mRootConstraintLayout.setPadding(0, 0, 0, 0);
            }

            // The title's text is updated only when non-empty, so hiding the view here keeps a
            // recycled holder's old title from showing.
            if (TextUtils.isEmpty(product.getName())) {
                sectionViewHolder.mTitleTextView.setVisibility(View.GONE);
            } else {
                sectionViewHolder.mTitleTextView.setVisibility(View.VISIBLE);
            }

            sectionViewHolder.itemView.setTag(product);

        } else {

            final FoodProductViewHolder foodProductViewHolder = (FoodProductViewHolder) viewHolder;


            if (!TextUtils.isEmpty(product.getImageURL())) {
                // Loads through the application instance, so the request is not tied to an
                // activity's lifecycle.
                Glide.with(GetirApplication.getInstance()).load(product.getImageURL()).into(foodProductViewHolder.mProductImageView);
                foodProductViewHolder.mProductImageView.setVisibility(View.VISIBLE);
            } else {
                foodProductViewHolder.mProductImageView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(product.getName())) {
                foodProductViewHolder.mNameTextView.setText(product.getName());
                foodProductViewHolder.mNameTextView.setVisibility(View.VISIBLE);
                // Unavailable products draw all their texts in gaFoodReviewDateColor instead of
                // their normal colours.
                foodProductViewHolder.mNameTextView.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), product.isAvailable() ? R.color.gaIntermediateText : R.color.gaFoodReviewDateColor));
            } else {
                foodProductViewHolder.mNameTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(product.getDescription())) {
                foodProductViewHolder.mDescriptionTextView.setText(product.getDescription());
                foodProductViewHolder.mDescriptionTextView.setVisibility(View.VISIBLE);
                foodProductViewHolder.mDescriptionTextView.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), product.isAvailable() ? R.color.ga_gray : R.color.gaFoodReviewDateColor));
            } else {
                foodProductViewHolder.mDescriptionTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(product.getStruckPriceText())) {
                foodProductViewHolder.mStruckPriceTextView.setText(product.getStruckPriceText());
                // The strike-through flag is OR-ed in here and masked out in the else branch,
                // since paint flags persist on a recycled view.
                foodProductViewHolder.mStruckPriceTextView.setPaintFlags(foodProductViewHolder.mStruckPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                foodProductViewHolder.mStruckPriceTextView.setVisibility(View.VISIBLE);
                foodProductViewHolder.mStruckPriceTextView.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), product.isAvailable() ? R.color.gaStructPrice : R.color.gaFoodReviewDateColor));
            } else {
                foodProductViewHolder.mStruckPriceTextView.setPaintFlags(foodProductViewHolder.mStruckPriceTextView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                foodProductViewHolder.mStruckPriceTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(product.getPriceText())) {
                foodProductViewHolder.mPriceTextView.setText(product.getPriceText());
                foodProductViewHolder.mPriceTextView.setVisibility(View.VISIBLE);
                foodProductViewHolder.mPriceTextView.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), product.isAvailable() ? R.color.colorPrimary : R.color.gaFoodReviewDateColor));
            } else {
                foodProductViewHolder.mPriceTextView.setVisibility(View.GONE);
            }

            setTextOrHide(product.isAvailable(), foodProductViewHolder.mSoldOutTextView, product.getAvailabilityText());

            // Unavailable products show the sold-out overlay and lose the clickable frame, so only
            // available ones reach onClick, and only when clickable was set at holder creation.
            foodProductViewHolder.mSoldOutFrameLayout.setVisibility(product.isAvailable() ? View.GONE : View.VISIBLE);
            foodProductViewHolder.mClickableFrameLayout.setVisibility(product.isAvailable() ? View.VISIBLE : View.GONE);

            foodProductViewHolder.itemView.setTag(product);

        }

    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; viewType 0
     * gets the section title layout and any other type gets the product row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_SECTION) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_restaurant_menu_sectiontitle, parent, false);
            return new SectionViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_restaurantmenuitem, parent, false);
            return new FoodProductViewHolder(view);
        }
    }

    /**
     * Set when performFiltering runs, which can be before publishResults has swapped products.
     */
    public boolean isFiltering() {
        return this.filtering;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Replaces only the displayed list; allProducts and categories stay as the constructor built
     * them, so a later search still runs over the original menu and an empty query restores it.
     */
    public void setProducts(ArrayList<FoodProductBO> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    public void setOnProductClickListener(ProductClickListener onProductClickListener) {
        this.productClickListener = onProductClickListener;
    }

    public void setFilterResultListener(FilterResultListener filterResultListener) {
        this.filterResultListener = filterResultListener;
    }
}
