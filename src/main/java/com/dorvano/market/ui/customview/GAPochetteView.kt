/*
 * Shows one chosen preference from a GetirMergePochetteBO as a title line and an optional coloured
 * info line, and reports clicks to a listener. setData reads the preference list, adopts the BO's
 * selectedPreferenceId and fills the text views from the first preference with that id. It then
 * wires click handlers. These handlers read selectedId and the list only when tapped, so a later
 * setPochetteId changes the id they report.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.GetirMergePochetteBO
import com.dorvano.market.R
import com.dorvano.market.databinding.LayoutPochetteBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class GAPochetteView constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val binding = LayoutPochetteBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Written by setData from the BO and by setPochetteId; whichever call ran last decides the id
     * passed to the listener.
     */
    var selectedId = 0
        private set
    /**
     * While this is null, taps are ignored.
     */
    var listener: OnPochetteClickListener? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        background = ContextCompat.getDrawable(context, R.drawable.ga_selectable_item_white_background)
    }

    fun setPochetteId(id: Int) {
        selectedId = id
    }

    fun setData(pochetteBO: GetirMergePochetteBO?) {
        // This holds only for a non-null BO with a non-empty list, because null == false is false.
        // In any other case nothing changes, and the view and its handlers keep their earlier
        // state.
        if (pochetteBO?.preferences?.isNullOrEmpty() == false) {
            // Animates the constraint change made below over 300 ms, so the title slides with a
            // slight overshoot rather than jumping.
            val changeBounds = ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(300)
            TransitionManager.beginDelayedTransition(binding.checkoutPochetteConstraintLayout, changeBounds)

            this.setVisible()
            binding.pochetteViewHolderConstraintLayout.apply {

                pocketChangeButton.setVisible()
                // If no preference has this id, the loop changes no text, but the button and
                // handlers are still set up.
                selectedId = pochetteBO.selectedPreferenceId

                // Only the first preference matching the selected id is shown
                for (preference in pochetteBO.preferences.orEmpty()) {
                    if (preference.id == selectedId) {
                        // Copied and assigned back at the end so that the bottom-constraint change
                        // is applied to the title.
                        val params = pocketTitleTextView.layoutParams as ConstraintLayout.LayoutParams
                        if (preference.text.isNullOrEmpty()) {
                            pocketTitleTextView.setGone()
                        } else {
                            pocketTitleTextView.setText(preference.text)
                            pocketTitleTextView.setVisible()

                        }

                        // The title is constrained to the parent only when there is no info text
                        if (preference.amountText.isNullOrEmpty() && preference.infoText.isNullOrEmpty()) {
                            pocketInfoTextView.setGone()
                            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        } else {
                            pocketInfoTextView.setText(
                                CommonHelperImpl.generateReversePartlyColoredBoldText(
                                    preference.infoText,
                                    preference.amountText,
                                    context.getPrimaryColor()
                                )
                            )
                            pocketInfoTextView.setVisible()
                            // Clears the parent bottom constraint so the title sits above the
                            // visible info line.
                            params.bottomToBottom = NO_ID
                        }
                        pocketTitleTextView.layoutParams = params
                        break
                    }
                }

                // Both handlers send the same id and list. A null list is sent as an empty
                // ArrayList.
                setOnClickListener {
                    listener?.onPreferenceSelected(
                        selectedId,
                        pochetteBO.preferences ?: ArrayList()
                    )
                }

                binding.pochetteViewHolderConstraintLayout.pocketChangeButton.setOnClickListener {
                    listener?.onPreferenceSelected(
                        selectedId,
                        pochetteBO.preferences ?: ArrayList()
                    )
                }
            }
        }
    }

    /**
     * Receives the id that is current when tapped, with the preference list from the last setData
     * call.
     */
    interface OnPochetteClickListener {
        fun onPreferenceSelected(id: Int, preferences: ArrayList<GetirMergePochetteBO.PreferencesBO>)
    }
}
