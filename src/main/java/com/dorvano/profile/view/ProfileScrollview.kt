/*
 * Builds a scrollable profile screen inside a single vertical LinearLayoutCompat child. setViews
 * fills that child in order: a profile info view if a click listener is given, then the menu
 * container, then an optional custom view. The custom view is created by reflection and inserted
 * at a chosen index. Each helper reaches the child again through the container property, which
 * looks it up by id.
 */
package com.dorvano.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.profile.R
import com.dorvano.profileapi.domain.listeners.ProfileInfoClickListener
import com.dorvano.profileapi.domain.models.CustomLayoutData

class ProfileScrollview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * This resolves by id on every access and relies on the child that init adds.
     */
    private val container: ViewGroup
        get() = findViewById(R.id.profileTabContainerLinearLayout)

    init {
        val constraintLayout = LinearLayoutCompat(context, attrs, defStyleAttr).apply {
            id = R.id.profileTabContainerLinearLayout
            orientation = LinearLayoutCompat.VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The 24 dp bottom padding, with clipToPadding off, lets the last content scroll up
            // past the bottom edge.
            setPadding(0, 0, 0, dpToPx(24f))
            clipToPadding = false
        }
        addView(constraintLayout)
    }

    private fun addCustomLayout(layoutData: CustomLayoutData) {
        // The class must have a public (Context, AttributeSet, int) constructor. It is called with
        // a null AttributeSet and style 0.
        val customView =
            layoutData.clazz?.getConstructor(
                Context::class.java,
                AttributeSet::class.java,
                Int::class.java
            )
                ?.newInstance(context, null, 0) as ViewGroup?
        customView?.id = layoutData.viewId ?: 0
        // A null position inserts at index 0, above the info and menu views that setViews has
        // already added.
        container.addView(customView, layoutData.position ?: 0)
    }

    private fun addProfileInfoView(listener: ProfileInfoClickListener) {
        container.addView(ProfileInfoView(context).apply {
            setOnProfileClickListener(listener)
            id = R.id.profileInfoView
        })
    }

    private fun addProfileMenuView() {
        // This turns off nested scrolling on this scroll view itself, not on the menu.
        isNestedScrollingEnabled = false
        container.addView(ProfileMenuContainer(context).apply {
            id = R.id.profileMenuView
        })
    }

    /**
     * Without a listener no info view is added, so the menu container becomes the first child.
     */
    fun setViews(customLayoutData: CustomLayoutData? = null, clickListener: ProfileInfoClickListener? = null) {
        clickListener?.let {
            addProfileInfoView(clickListener)
        }
        addProfileMenuView()
        customLayoutData?.let { addCustomLayout(it) }

    }

    companion object {
    }
}
