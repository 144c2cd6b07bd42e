/*
 * Sets the gaps around each cell of a product grid RecyclerView whose item list mixes section
 * titles, banners and products. getItemOffsets either gives items of view type 5 fixed spacing
 * from dimension resources, or maps the position through the home adapter and hands it to the
 * static computeOffsets. computeOffsets uses the column index from MarketHelperImpl to split the
 * horizontal spacing between columns, and adds top spacing only to a section's first row. onDraw
 * reads the spacing that getItemOffsets cached in fields to paint a background behind view-type-5
 * items, so it relies on offsets having been computed first.
 */
package com.dorvano.market.feature.productlisting.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.common.feature.minibanner.MiniBannerModel;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.domain.model.business.MarketCategoryBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.business.PromoDetailCategoryBO;
import com.dorvano.market.R;
import com.dorvano.market.common.helper.MarketHelperImpl;
import com.dorvano.market.feature.home.adapter.MarketHomeRecyclerViewAdapter;
import com.dorvano.market.ui.model.DiscoverByListUIModel;
import com.dorvano.market.ui.model.Heading;
import com.dorvano.market.ui.model.OutOfStockComponentItem;
import com.dorvano.market.ui.model.RedirectionComponentItem;
import com.dorvano.market.ui.model.RedirectionMoveBasketComponentItem;
import com.dorvano.market.ui.model.SearchBarUIModel;
import com.dorvano.market.ui.model.SearchErrorListItem;
import com.dorvano.market.ui.model.SubscriptionBannerListItem;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.util.ArrayList;

public class ProductItemDecorationWithWide extends RecyclerView.ItemDecoration {
  /**
   * Number of grid columns. computeOffsets divides by it whenever an item has a span index, so it
   * must not be zero there.
   */
  public int spanCount;
  public final int spacing;
  public final boolean allowWide;
  /**
   * Combined list of section titles and products, indexed by the category-adjusted position. It is
   * read on every layout pass and is replaced only through updateItems.
   */
  public ArrayList items;
  public ArrayList sectionPositions;
  /**
   * Cached by getItemOffsets for view type 5 and reused by onDraw; both stay 0 until such an item
   * has had its offsets computed.
   */
  public int horizontalSpacing = 0;
  public int verticalSpacing = 0;


  public ProductItemDecorationWithWide(int spanCount, int spacing, ArrayList items, ArrayList<Integer> sectionPositions, boolean allowWide) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.items = items;
    this.sectionPositions = sectionPositions;
    this.allowWide = allowWide;
  }

  /**
   * Returns the same outRect it was given, after filling it in. Positions listed in
   * sectionPositions and mini banners are returned untouched, so they get no decoration spacing.
   */
  public static Rect computeOffsets(int position, Rect outRect, int spanCount, int spacing, final ArrayList items, ArrayList<Integer> sectionPositions, final boolean allowWidth) {

    if (sectionPositions != null && sectionPositions.contains(position))
      return outRect;

    if (items.size() > position && items.get(position) instanceof MiniBannerModel)
      return outRect;

    // Index of the item inside its section, used below to tell whether the item is in the
    // section's first row.
    int localPosition = CommonHelperImpl.getItemPositionInSection(sectionPositions, position);
    boolean isWideProduct = isWideProductAt(items, position, allowWidth, sectionPositions);
    int spanIndex = MarketHelperImpl.calculateSpanIndex(items, sectionPositions, position, allowWidth);
    // Search error items also return before any side is set, after the span work above.
    if(MarketHelperImpl.isSearchErrorItem(items,position)){
      return outRect;
    }
    // A span index of -1 gives the item full spacing on both sides.
    if (spanIndex == -1) {
      outRect.left = spacing;
      outRect.right = spacing;
    } else {
      // Spreads the gaps so that every column ends up the same width. With spacing 16 and
      // spanCount 2, column 0 gets left 16 and right 8, and column 1 gets left 8 and right 16.
      // Integer division rounds down, so with spacing 10 and spanCount 3 the lefts are 10, 7, 4
      // and the rights are 3, 6, 10.
      outRect.left = spacing - spanIndex * spacing / spanCount;
      outRect.right = (spanIndex + 1) * spacing / spanCount;
    }

    // In a section that has a wide product, only the section's first item gets top spacing.
    if (isWideProduct) {
      if (localPosition == 0) {
        outRect.top = spacing;
      } else {
        outRect.top = 0;
      }
    } else {
      // Otherwise each of the first spanCount items of the section gets top spacing, and later
      // items keep whatever top outRect already holds.
      if (localPosition < spanCount) {
        outRect.top = spacing;
      }
    }
    outRect.bottom = (int) (2f * spacing);
    Log.i("ItemDecorationProduct", "Position" + localPosition + "Bottom" + outRect.bottom);
    return outRect;
  }

  /**
   * @param items       birleşik lsitedir. yani hem section titl hem productListesi olabilir
   * @param position    item position
   */
  public static boolean isWideProductAt(final ArrayList items, int position, final boolean allowWidth, final ArrayList<Integer> sectionList) {
    
    boolean resConstant;
    // position is decremented together with tempPosition, so when the loop stops it points at the
    // first product after the nearest section title or mini banner, or at index 0. For items
    // [title, p, p, p] and position 3, it ends at 1.
    int tempPosition = position - 1;
    // walk back to the first product of the current section
    while (tempPosition >= 0) {
      if (items.isEmpty()) {
        return false;
      }
      Object itemPrev = items.get(tempPosition);
      // Meeting any of these non-product kinds before a section boundary means the item is not
      // treated as wide.
      if(itemPrev instanceof MarketCategoryBO ||itemPrev instanceof SearchErrorListItem || itemPrev instanceof RedirectionComponentItem || itemPrev instanceof RedirectionMoveBasketComponentItem || itemPrev instanceof SubscriptionBannerListItem || itemPrev instanceof DiscoverByListUIModel || itemPrev instanceof Heading || itemPrev instanceof SearchBarUIModel || itemPrev instanceof OutOfStockComponentItem || itemPrev instanceof PromoDetailCategoryBO) {
        return false;
      }
      else if (itemPrev instanceof MiniBannerModel) {
        break;
      } else {
        // Every other item is cast to MarketProductBO, and only a section title flag stops the
        // walk.
        boolean isSectionTitle =((MarketProductBO)itemPrev).isSectionTitle();
        if (isSectionTitle) {
          break;
        }else{
          tempPosition--;
          position--;
        }
      }
    }

    // The section counts as wide if any of its first three products is wide according to
    // CommonHelperImpl.
    resConstant = CommonHelperImpl.isWideProduct(items, position, allowWidth, sectionList, false);
    if (resConstant) {
      return true;
    }
    try {
      // Exceptions from checking the second or third slot, such as an index past the end of a
      // short list, are swallowed and that slot counts as not wide.
      resConstant = CommonHelperImpl.isWideProduct(items, position + 1, allowWidth, sectionList, false);
      if (resConstant) {
        return true;
      }
    } catch (Exception e) {
    }

    try {
      resConstant = CommonHelperImpl.isWideProduct(items, position + 2, allowWidth, sectionList, false);
      if (resConstant) {
        return true;
      }
    } catch (Exception e) {
    }

    return false;
  }

  /**
   * Must be called whenever the adapter's list or section positions change, because the offsets
   * read only these stored references.
   */
  public void updateItems(ArrayList items, ArrayList<Integer> sectionPositions) {
    this.items = items;
    this.sectionPositions = sectionPositions;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect,
                             @NonNull View view,
                             @NonNull RecyclerView parent,
                             @NonNull RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);

    if (items != null && position < items.size()) {
      final int viewType = parent.getAdapter().getItemViewType(position);
      // View type 5 skips the grid math and gets symmetric dimension-based spacing, with a doubled
      // top when it is the first adapter item.
      if (viewType == 5) {
        if (view.getContext() != null) {
          horizontalSpacing = view.getContext().getResources().getDimensionPixelSize(R.dimen.homeCategoryItemHorizontalSpacing);
          verticalSpacing = view.getContext().getResources().getDimensionPixelSize(R.dimen.homeCategoryItemVerticalSpacing);
        }
        if (position == 0) {
          outRect.top = verticalSpacing *2;
        }else{
          outRect.top = verticalSpacing;
        }
        outRect.bottom = verticalSpacing;
        outRect.left = horizontalSpacing;
        outRect.right = horizontalSpacing;
      } else {
        try {
          // For adapters other than MarketHomeRecyclerViewAdapter the cast throws, and the raw
          // adapter position is kept.
          position = ((MarketHomeRecyclerViewAdapter) parent.getAdapter()).getCategoryAdjustedPosition(position);
        } catch (Exception e) {
          e.getStackTrace();
        }

        final Rect rect = computeOffsets(position, outRect, this.spanCount, this.spacing, this.items, this.sectionPositions, this.allowWide);
        outRect.left = rect.left;
        outRect.top = rect.top;
        outRect.bottom = rect.bottom;
        outRect.right = rect.right;
      }
    }
  }

  @Override
  public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    try {
      // Draws before the children, so the window-background rectangle fills the spacing band
      // around each view-type-5 child under its content.
      for (int i = 0; i < parent.getChildCount(); i++) {
        View view = parent.getChildAt(i);
        int position = parent.getChildAdapterPosition(view);
        final int viewType = parent.getAdapter().getItemViewType(position);
        if (viewType == 5) {
          Paint paint = new Paint();
          paint.setColor(ContextCompat.getColor(parent.getContext(), R.color.windowBackgroundColor));
          c.drawRect(view.getLeft() - horizontalSpacing, view.getTop() - verticalSpacing, view.getRight() + horizontalSpacing, view.getBottom() + verticalSpacing, paint);
        }
      }
    } catch (NullPointerException e) {
      // A NullPointerException, for example from a missing adapter, ends the painting loop, and
      // the default drawing still runs.
      ExceptionExtensionKt.ignoreException(e);
    }
    super.onDraw(c, parent, state);
  }
}
