/*
 * Implements ProfileApi by finding the profile views in the host Activity by id and forwarding
 * each call to them. createProfileTabContainer builds a ProfileScrollview, gives it the
 * profileTabContainer id and adds it to a parent chosen by id. The other methods look up their
 * target again on every call through the find/get helpers. When a lookup returns null, the safe
 * calls make the method do nothing, so calls only take effect once the matching views are in the
 * activity's view hierarchy.
 */
package com.dorvano.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.dorvano.profile.view.ProfileInfoView
import com.dorvano.profile.view.ProfileMenuContainer
import com.dorvano.profile.view.ProfileScrollview
import com.dorvano.profileapi.ProfileApi
import com.dorvano.profileapi.domain.listeners.MenuItemClickListener
import com.dorvano.profileapi.domain.listeners.ProfileInfoClickListener
import com.dorvano.profileapi.domain.models.ClientData
import com.dorvano.profileapi.domain.models.CustomLayoutData
import com.dorvano.profileapi.domain.models.MenuSectionData
import com.zaltario.extensions.ignoreException
import javax.inject.Inject

class ProfileApiImpl @Inject constructor(private val activity: Activity) : ProfileApi {

    override fun createProfileTabContainer(
        containerId: Int?,
        listener: ProfileInfoClickListener?,
        layoutData: CustomLayoutData?
    ) {
        // Any exception thrown while building or adding the container goes to ignoreException, and
        // the method returns without adding anything. A null containerId skips everything.
        try {
            if (containerId != null) {
                // If no view has containerId, the receiver is null, so addView throws and the
                // catch below absorbs it.
                with(findViewGroup(containerId)) {
                    val scrollview = ProfileScrollview(activity).apply {
                        // clearMenu finds this container again through this id with
                        // getProfileTabContainer.
                        id = R.id.profileTabContainer
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        setViews(layoutData, listener)
                    }
                    addView(scrollview)
                }
            }
        } catch (error: Exception) {
            error.ignoreException()
        }
    }

    /**
     * Jumps to the top at once. The posted resetScroll then runs after the current frame and
     * settles the position with a smooth scroll. A missing container makes both calls no-ops.
     */
    override fun clearMenu() {
        with(getProfileTabContainer()) {
            this?.fullScroll(View.FOCUS_UP)
            this?.post { resetScroll(this) }
        }
    }

    override fun setClientData(clientData: ClientData?) {
        with(getProfileInfoView()) {
            this?.updateClientData(clientData)
        }
    }

    override fun setUpMenu(items: ArrayList<MenuSectionData>, listener: MenuItemClickListener?) {
        with(getProfileMenuContainer()) {
            this?.setSectionsData(items, listener)
        }
    }

    override fun updateMenu(items: ArrayList<MenuSectionData>) {
        with(getProfileMenuContainer()) {
            this?.updateSections(items)
        }
    }

    /**
     * Searches the whole activity hierarchy, so the result is null when no view has that id.
     */
    override fun findItemView(viewId: Int): View? = activity.findViewById(viewId)

    /**
     * Edit mode hides the view group (GONE); leaving edit mode shows it again. A missing id
     * changes nothing.
     */
    override fun setItemEditMode(viewId: Int, isEditMode: Boolean) {
        with(findViewGroup(viewId)) {
            this?.visibility = if (isEditMode) {
                View.GONE
            } else
                View.VISIBLE
        }
    }

    override fun updateClientInfo(client: ClientData?, formattedGsm: String) {
        with(getProfileInfoView()) {
            this?.bindClientData(client, formattedGsm)
        }
    }

    /**
     * Returns a platform type that may be null; the callers in this class guard it with safe
     * calls.
     */
    fun findViewGroup(viewId: Int) = activity.findViewById<ViewGroup>(viewId)

    fun getProfileInfoView() = activity.findViewById<ProfileInfoView>(R.id.profileInfoView)

    fun getProfileMenuContainer() =
        activity.findViewById<ProfileMenuContainer>(R.id.profileMenuView)

    fun getProfileTabContainer() =
        activity.findViewById<NestedScrollView>(R.id.profileTabContainer)

    /**
     * Switches the info view to its sign-in state through setAsAnonymous.
     */
    override fun refresh() {
        with(getProfileInfoView()) {
            this?.setAsAnonymous()
        }
    }

    companion object {
        /**
         * fling(0) stops any fling with zero velocity before the smooth scroll to (0, 0).
         */
        private fun resetScroll(view: NestedScrollView) {
            view.fling(0)
            view.smoothScrollTo(0, 0)
        }
    }
}
