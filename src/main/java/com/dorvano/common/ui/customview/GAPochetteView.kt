/*
 * Shows the currently chosen preference from a GetirMergePochetteBO as a selectable white row and
 * passes the whole preference list to a listener when tapped. setData ignores null data and empty
 * preference lists. Otherwise it animates the layout change, shows the view, stores
 * selectedPreferenceId in selectedId and fills the title and info text from the first preference
 * with that id. Both the row and its change button report selectedId, read at click time, so a
 * later setPochetteId call changes what a tap reports.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.databinding.PochetteViewBinding
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
import com.dorvano.getirmarket.domain.model.business.GetirMergePochetteBO
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

class GAPochetteView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Passing this as the parent attaches the inflated layout straight into this LinearLayout.
     */
    private val binding: PochetteViewBinding = PochetteViewBinding.inflate(LayoutInflater.from(getContext()), this)
    var listener: PochetteSelectionListener? = null
    /**
     * Starts at 0 until setData or setPochetteId assigns it; it is the id handed to the listener.
     */
    var selectedId = 0
        private set

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        background = ContextCompat.getDrawable(context, R.drawable.ga_selectable_item_white_background)
    }

    fun setPochetteId(pochetteId: Int) {
        selectedId = pochetteId
    }

    fun setData(data: GetirMergePochetteBO?) {
        if (data != null && data.preferences != null && data.preferences!!.size > 0) {
            // Must run before the show and hide calls below so that the bounds changes they cause
            // inside pochetteContainer animate over 300 ms with an overshoot.
            TransitionManager.beginDelayedTransition(binding.pochetteContainer, ChangeBounds()
                    .setInterpolator(OvershootInterpolator())
                    .setDuration(300L))
            show()
            val content = binding.content
            content.changeButton.show()
            selectedId = data.selectedPreferenceId
            // The loop stops at the first matching id; if no id matches, the title and info views
            // keep whatever setData last put there.
            for (preference in data.preferences!!) {
                if (preference!!.id == selectedId) {
                    val layoutParams = content.titleTextView.layoutParams as ConstraintLayout.LayoutParams
                    if (preference.text != null && preference.text.isNotEmpty()) {
                        content.titleTextView.text = preference.text
                        content.titleTextView.show()
                    } else {
                        content.titleTextView.hide()
                    }
                    val nullOrEmptyAmount = preference.amountText == null || preference.amountText.isEmpty()
                    val nullOrEmptyInfo = preference.infoText == null || preference.infoText.isEmpty()
                    // For example, a null amountText with an empty infoText hides the info line
                    // and sets the title's l constraint to PARENT_ID; if either is non-empty, the
                    // helper builds the info text from both using colorPrimary.
                    if (nullOrEmptyAmount && nullOrEmptyInfo) {
                        content.infoTextView.hide()
                        layoutParams.l = ConstraintLayout.LayoutParams.PARENT_ID
                    } else {
                        content.infoTextView.text = CommonHelperImpl.generateReversePartlyColoredBoldText(preference.infoText, preference.amountText, ContextCompat.getColor(context, R.color.colorPrimary))
                        content.infoTextView.show()
                        layoutParams.l = ConstraintLayout.LayoutParams.UNSET
                    }
                    content.titleTextView.layoutParams = layoutParams
                    break
                }
            }
            // Each non-empty setData call replaces both listeners, so they capture the newest
            // data.
            setOnClickListener { onPochetteClicked(this, data, it) }
            binding.content.changeButton.setOnClickListener { onChangeButtonClicked(this, data, it) }
        }
    }

    private fun onPochetteClicked(view: GAPochetteView, pochetteData: GetirMergePochetteBO, v: View) {
        if (view.listener != null) {
            view.listener!!.onPreferenceSelected(view.selectedId, pochetteData.preferences!!)
        }
    }

    private fun onChangeButtonClicked(view: GAPochetteView, pochetteData: GetirMergePochetteBO, v: View) {
        if (view.listener != null) {
            view.listener!!.onPreferenceSelected(view.selectedId, pochetteData.preferences!!)
        }
    }

    /**
     * Receives the id selected at click time together with every available preference.
     */
    interface PochetteSelectionListener {
        fun onPreferenceSelected(currentSelectedId: Int, availablePreferences: ArrayList<GetirMergePochetteBO.PreferencesBO?>)
    }
}
