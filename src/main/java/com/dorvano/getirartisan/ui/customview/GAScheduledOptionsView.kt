/*
 * Shows a titled vertical list of scheduled-order option views built from an options model, and
 * marks as selected the children whose type matches a selection key. setData rebuilds the children
 * and skips disabled options. It wires each child's callbacks so events go first to the external
 * listener and then, for selection and clearing, to updateSelection, which selects matching
 * children and deselects the rest. setSelectedTime sends a day section to the stored day selector
 * and then selects the matching option, so it only has an effect after setData has built the
 * children.
 */
package com.dorvano.getirartisan.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorvano.R
import com.dorvano.getirartisan.domain.model.business.ArtisanScheduledDaySectionBO
import com.dorvano.getirartisan.domain.model.business.ArtisanScheduledOrderOptionBO
import com.dorvano.getirartisan.domain.model.business.ArtisanScheduledOrderOptionsBO
import com.dorvano.getirartisan.ui.customview.GAScheduledOptionView.OptionSelectionListener
import com.dorvano.common.ui.listener.ScheduledDaySelector

class GAScheduledOptionsView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    private var containerLayout: LinearLayoutCompat
    private var titleView: TextView
    /**
     * Outside receiver of every forwarded child event; when null, selection changes are still
     * applied to the children here.
     */
    private var optionSelectedListener: OptionSelectionListener? = null
    /**
     * Assigned only in setData, to the last enabled option view whose model has day sections.
     */
    private var daySelector: ScheduledDaySelector? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_artisanscheduledoptions, this)
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.containerLayout = this.findViewById(R.id.layoutartisanscheduledoptions_containerLinearLayout)
        this.titleView = this.findViewById(R.id.layoutartisanscheduledoptions_titleTextView)
        this.orientation = VERTICAL
    }

    private fun hide() {
        this.visibility = View.GONE
    }

    fun setOnScheduledDeliveryOptionSelectedListener(listener: OptionSelectionListener?) {
        this.optionSelectedListener = listener
    }

    /**
     * Does nothing for a null day. Otherwise the day goes to the day selector first, and only a
     * non-null key then drives updateSelection, which also shows this day on the option whose type
     * equals the key.
     */
    fun setSelectedTime(dayBO: ArtisanScheduledDaySectionBO?) {
        dayBO?.run {
            daySelector?.selectDaySection(this)
            key?.run {
                updateSelection(this, dayBO)
            }
        }
    }

    /**
     * Every container child is cast to GAScheduledOptionView, so the container must hold only
     * those, which setData ensures. An empty key deselects every child unless some type is itself
     * empty.
     */
    fun updateSelection(selectionKey: String, dayBO: ArtisanScheduledDaySectionBO?) {
        for (i in 0 until containerLayout.childCount) {
            val view: View = containerLayout.getChildAt(i)
            val optionView: GAScheduledOptionView = view as GAScheduledOptionView
            if (optionView.type == selectionKey) {
                dayBO?.run {
                    // The day is applied only when its key equals the selection key; the child
                    // callbacks pass null here, so they change the highlight without touching the
                    // shown day.
                    if (this.key?.equals(selectionKey) == true) {
                        optionView.setSelectedDayAndDate(this)
                    }
                }
                optionView.select()
            } else {
                optionView.deselect()
            }
        }
    }

    /**
     * A null model or a null or empty option list hides the view. Otherwise the title is set and
     * the children are rebuilt from scratch. If every option is disabled, the view stays visible
     * with a title and no children.
     */
    fun setData(optionsBO: ArtisanScheduledOrderOptionsBO?) {
        optionsBO?.run {
            if (options.isNullOrEmpty()) {
                hide()
            } else {
                visibility = View.VISIBLE
                titleView.text = title
                containerLayout.removeAllViews()
                options?.run {
                    forEach {
                        if (!it.isDisabled) {
                            val optionView = GAScheduledOptionView(context)
                            // Options with day sections get the parent's tolerance text and
                            // interval value written into their own model object before setData,
                            // and become the day selector.
                            if (!it.daySections.isNullOrEmpty()) {
                                it.toleranceText = timeToleranceText
                                it.timeIntervalValue = timeIntervalValue
                                daySelector = optionView
                            }
                            optionView.setData(it)
                            optionView.setOnScheduledDeliveryOptionSelectedListener(object : OptionSelectionListener {

                                override fun onSelectionCleared() {
                                    optionSelectedListener?.onSelectionCleared()
                                    // Clearing passes an empty key, which deselects all children.
                                    updateSelection("", null)
                                }

                                override fun onOptionSelected(eventKey: String?, selectionKey: String?) {
                                    optionSelectedListener?.onOptionSelected(eventKey, selectionKey)
                                    // A null selection key is forwarded but leaves the current
                                    // highlight unchanged.
                                    selectionKey?.let { key -> updateSelection(key, null) }
                                }

                                override fun onDaySectionSelected(daySectionBO: ArtisanScheduledDaySectionBO) {
                                    optionSelectedListener?.onDaySectionSelected(daySectionBO)
                                }

                                override fun onScheduledOptionSelected(optionBO: ArtisanScheduledOrderOptionBO) {
                                    optionSelectedListener?.onScheduledOptionSelected(optionBO)
                                }
                            })
                            containerLayout.addView(optionView)
                        }
                    }
                } ?: hide()
            }
        } ?: hide()
    }

}
