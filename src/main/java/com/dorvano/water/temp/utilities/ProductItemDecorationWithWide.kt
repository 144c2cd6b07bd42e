package com.dorvano.water.temp.utilities

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.water.temp.domain.model.product.WaterProductBO

class ProductItemDecorationWithWide(
    var itemList: ArrayList<*>?,
    var sectionPositions: ArrayList<Int>?
) : RecyclerView.ItemDecoration() {

    //Wide span that covers all items on the line.
    private val wideItemMarker = -1

    //Top spacing of rows
    private val sectionTopSpacing = 12f

    //Spacing between category title and first product row
    private val firstRowTopSpacing = 24f

    //Wide product spacing
    private val wideLeftSpacing = 14f

    //Wide product spacing
    private val wideRightSpacing = 14f

    //First spanned product spacing
    private val evenLeftSpacing = 14f

    //Second spanned product spacing
    private val oddRightSpacing = 14f

    //Spacing between rows
    private val bottomSpacing = 12f

    //Last item of scrollable section
    private val sectionBottomSpacing = 19f

    //Spacing in between first and second spanned products
    private val innerSpacing = 8f


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val childPosition = parent.getChildAdapterPosition(view)
        // This cast throws unless the parent uses a GridLayoutManager.
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        // This throws if itemList is null when the first offset is measured.
        val newRect = computeItemRect(
            childPosition,
            spanIndex,
            outRect,
            itemList!!,
            sectionPositions
        )
        outRect.left = newRect.left
        outRect.top = newRect.top
        outRect.bottom = newRect.bottom
        outRect.right = newRect.right
    }

    private fun computeItemRect(
        childPosition: Int,
        spanIndex: Int,
        outRect: Rect,
        items: ArrayList<*>,
        sectionsPositionArray: ArrayList<Int>?
    ): Rect {
        //Skip items without spacing
        if(sectionsPositionArray?.contains(childPosition) == true){
            // Section positions get no spacing and keep the incoming rect as it is.
            return outRect
        }
        // A count of 0 means the item directly follows a section position or starts the list.
        val itemsWithinSection = countItemsInSection(sectionsPositionArray, childPosition)
        val itemSpanIndex = getSpanIndex(items, sectionsPositionArray, childPosition)

        if (itemSpanIndex == wideItemMarker) {
            outRect.right = CommonHelperImpl.getPixelValueOfDp(wideRightSpacing)
            outRect.left = CommonHelperImpl.getPixelValueOfDp(wideLeftSpacing)
            if (itemsWithinSection == 0) {
                outRect.top = CommonHelperImpl.getPixelValueOfDp(sectionTopSpacing)
            } else {
                // A wide item that is not first in its section gets half the top spacing (6dp).
                outRect.top = CommonHelperImpl.getPixelValueOfDp(sectionTopSpacing / 2)
            }
        } else {
            // The real grid column decides the sides. Column 0 gets 14dp outside and 8dp inside,
            // and column 1 the mirror of that.
            if (spanIndex % 2 == 0) {
                outRect.left = CommonHelperImpl.getPixelValueOfDp(evenLeftSpacing)
                outRect.right = CommonHelperImpl.getPixelValueOfDp(innerSpacing)
            } else {
                outRect.left =
                    CommonHelperImpl.getPixelValueOfDp(innerSpacing)
                outRect.right =
                    CommonHelperImpl.getPixelValueOfDp(oddRightSpacing)
            }
            //If item is in the first product row of its section
            if (itemsWithinSection == 0 || (itemsWithinSection == 1 && getSpanIndex(
                    items,
                    sectionsPositionArray,
                    childPosition - 1
                ) != wideItemMarker)
            ) {
                // A section's second item is still in the first row only if the item before it is
                // not wide. Example: section at 3, wide item at 4, items at 5 and 6. Item 5 has
                // count 1 and a wide neighbour, so it gets 12dp, not 24dp.
                outRect.top = CommonHelperImpl.getPixelValueOfDp(firstRowTopSpacing)
            } else {
                outRect.top = CommonHelperImpl.getPixelValueOfDp(sectionTopSpacing)
            }
        }

        outRect.bottom = CommonHelperImpl.getPixelValueOfDp(bottomSpacing)
        // The last item before the next section, or the last item in the list, gets 19dp below
        // instead of 12dp.
        if (sectionsPositionArray?.contains(childPosition + 1) == true ||
            childPosition + 1 >= items.size
        ) {
            outRect.bottom = CommonHelperImpl.getPixelValueOfDp(sectionBottomSpacing)
        }
        return outRect
    }


    /**
     * @param itemArrayList Adapter's data
     * @param sectionPosition Sections' positions
     * @param adapterPosition Item position
     * @return Spanned pruduct's span index or wrapping wide product's marker
     */
    private fun getSpanIndex(
        itemArrayList: ArrayList<*>,
        sectionPosition: ArrayList<Int>?,
        adapterPosition: Int
    ): Int {
        // The parity counts every earlier item in the section, wide ones included, so it can
        // differ from the layout's spanIndex.
        return if (isWideProduct(itemArrayList, adapterPosition))
            wideItemMarker
        else
            countItemsInSection(sectionPosition, adapterPosition) % 2
    }

    private fun countItemsInSection(sectionPosition: ArrayList<Int>?, adapterPosition: Int): Int {
        //Count items preceding this position within its section
        var count = 0
        var offset = 1
        // This walks back until it reaches a section position or passes position 0. With a null
        // list it counts back to 0. Example: sections [0, 5] and position 8 give 2 (items 6 and
        // 7).
        while ((adapterPosition - offset) > -1 && (sectionPosition == null || sectionPosition.indexOf(
                adapterPosition - offset
            ) < 0)
        ) {
            offset++
            count++
        }
        return count
    }

    /**
     * @param itemArraylist Adapter's data
     * @param position Item position to check
     * @return returns true if product is a wide one
     */
    private fun isWideProduct(itemArraylist: ArrayList<*>, position: Int): Boolean {
        // Out-of-range positions and items that are not WaterProductBO count as not wide. Only
        // type 2 is wide.
        return if (itemArraylist.size > position)
            (itemArraylist.elementAt(position) as? WaterProductBO)?.let {
                (it.type == 2)
            }
                ?: run { return false }
        else
            false
    }

}
