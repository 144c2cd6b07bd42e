/*
 * Vertical container for the profile menu sections. setSectionsData clears all children and adds a
 * fresh ProfileRecyclerview built from the sections and listener. updateSections pushes new
 * sections into that existing view, so it does nothing until setSectionsData has run.
 */
package com.dorvano.profile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorvano.profileapi.domain.listeners.MenuItemClickListener
import com.dorvano.profileapi.domain.models.MenuSectionData

class ProfileMenuContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * Checks only the first child. Returns null when there are no children or the first child is
     * not a ProfileRecyclerview.
     */
    private fun getSectionView(): ProfileRecyclerview? {
        val currentView = if (childCount > 0) getChildAt(0) else null
        return currentView as? ProfileRecyclerview
    }

    // Called after the sections view has been rebuilt; does nothing.
    fun onSectionsChanged() {}

    fun updateSections(items: ArrayList<MenuSectionData>) {
        getSectionView()?.submitSections(items)
    }

    fun setSectionsData(
        items: ArrayList<MenuSectionData>,
        listener: MenuItemClickListener?
    ) {
        removeAllViews()
        val recylerview = ProfileRecyclerview(context)
            .withSections(items, listener)
        addView(recylerview)
        onSectionsChanged()
    }


}
