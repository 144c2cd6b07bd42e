/*
 * Describes, for each view type id, how the adapter inflates a row and builds its holder: JustView
 * for a plain row, SectionWithTitle for a row nested in a titled section.
 */
package com.dorvano.subscription.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

sealed class SubscriptionViewHolderTypeContainer(val viewTypeId : Int){
    class JustView<DT>(
        viewTypeId : Int,
        val bindingView: (inflater : LayoutInflater ,parent: ViewGroup, attachToRoot: Boolean)-> ViewBinding,
        val holder: (viewBinding : ViewBinding)-> SubscriptionBaseViewHolder<DT>
    ) : SubscriptionViewHolderTypeContainer(viewTypeId)

    class SectionWithTitle<DT>(
        viewTypeId : Int,
        val bindingView: (inflater : LayoutInflater, parent: ViewGroup)-> ViewBinding,
        val holder: (sectionBinding : ViewBinding, sectionInnerBinding : ViewBinding) -> SubscriptionBaseViewHolder<DT>
    ) : SubscriptionViewHolderTypeContainer(viewTypeId)
}
