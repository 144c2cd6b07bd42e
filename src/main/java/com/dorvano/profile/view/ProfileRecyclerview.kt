/*
 * Turns a list of menu sections into one flat, vertical, non-scrolling list of rows for a
 * MenuSectionAdapter. Each section's hidden items are dropped and, if any items remain, a header
 * row goes in front of them. The header is a separator or a title, chosen by the section's title
 * id. withSections builds the flat list and installs the adapter, so it must run before
 * submitSections, which casts the existing adapter to push a new list into it.
 */
package com.dorvano.profile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.profile.R
import com.dorvano.profile.adapter.MenuSectionAdapter
import com.dorvano.profile.util.ShadowDividerItemDecoration
import com.dorvano.profileapi.domain.listeners.MenuItemClickListener
import com.dorvano.profileapi.domain.models.MenuItemTypes
import com.dorvano.profileapi.domain.models.MenuSectionData
import com.dorvano.profileapi.domain.models.ProfileMenuBase

class ProfileRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Nested scrolling is off and the height wraps its content, so the list is meant to sit inside
     * an outer scrolling parent. A change duration of 0 makes item updates appear without a
     * cross-fade.
     */
    init {
        id = R.id.profile_menu_section_view
        addItemDecoration()
        isNestedScrollingEnabled = false
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        itemAnimator?.changeDuration = 0
    }

    private fun filterVisibleItems(items: List<Any>): ArrayList<Any> {
        // Every item must be a ProfileMenuBase, or this cast throws ClassCastException.
        return items.filterTo(ArrayList()) { (it as ProfileMenuBase).isVisible }
    }

    private fun flattenSections(sections: ArrayList<MenuSectionData>): ArrayList<Any> {
        return sections.fold(ArrayList()) { acc, sectionData ->
            val processedList = filterVisibleItems(sectionData.items)

            // A section whose items are all hidden, or that has no items, adds nothing, not even
            // its header.
            if (processedList.isNotEmpty()) {
                processedList.add(0, createSectionHeader(sectionData))
            }

            acc.addAll(processedList)
            acc
        }
    }

    private fun createSectionHeader(sectionData: MenuSectionData): MenuItemTypes {
        // A title id of -1 marks a section with no title. For example, sections (title 5, items
        // [visible, hidden]) and (title -1, items [hidden]) flatten to [SectionTitle(5), visible].
        return if (sectionData.titleId == -1) MenuItemTypes.SectionSeparator()
        else MenuItemTypes.SectionTitle(sectionData.titleId)
    }

    private fun addItemDecoration() {
        addItemDecoration(ShadowDividerItemDecoration(context))
    }

    fun submitSections(sections: ArrayList<MenuSectionData>) {
        // The flattened list is filtered again, so header rows also go through the ProfileMenuBase
        // cast and the visibility check.
        val flattenedList = flattenSections(sections)
        (adapter as MenuSectionAdapter).submitList(filterVisibleItems(flattenedList))
    }

    fun withSections(sections: ArrayList<MenuSectionData>, menuItemClickListener: MenuItemClickListener? = null): ProfileRecyclerview {
        val flattenedList = flattenSections(sections)
        adapter = MenuSectionAdapter(flattenedList, menuItemClickListener)
        return this
    }
}
