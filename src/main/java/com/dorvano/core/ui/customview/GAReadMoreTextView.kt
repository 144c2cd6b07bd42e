/*
 * Shows a message with a tappable toggle that collapses long text to a line and height limit and
 * expands it again. setReadMoreText sets the text, then waits for the text view's layout to count
 * lines. With more than two lines it shows the toggle and collapses the text; otherwise it hides
 * the toggle and expands. collapseText and expandText change maxLines and reset the container's
 * max height through a ConstraintSet cloned from the current constraints, then swap the label and
 * arrow. toggleReadMore switches between the two states and records the result in expanded.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.databinding.LayoutReadMoreTextViewBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class GAReadMoreTextView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object

    /**
     * Inflated with this view as parent during construction, so the child views exist before the
     * init block reads attributes.
     */
    val binding = LayoutReadMoreTextViewBinding.inflate(LayoutInflater.from(context), this)
    private var expanded = false
    /**
     * These defaults apply when no attributes are given, in which case maxTextHeight stays 0.
     */
    private var maxTextLines = 2
    var maxTextHeight = 0
    var hasArrow = false

    private val zeroWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    private val screenWidthSpec = MeasureSpec.makeMeasureSpec(GetirApplicationTemp.getInstance().screenWidth, MeasureSpec.AT_MOST)

    init {
        attrs?.let { readAttributes(context, it) }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet){
        context.obtainStyledAttributes(attrs, R.styleable.GAReadMoreTextView, 0, 0).apply {
            // Defaults are two lines, the gaFoodReadMoreMaxHeight dimension and no arrow.
            maxTextLines = getInt(R.styleable.GAReadMoreTextView_maxTextLine, 2)
            maxTextHeight = getDimensionPixelSize(R.styleable.GAReadMoreTextView_maxTextHeight, context.resources.getDimensionPixelSize(R.dimen.gaFoodReadMoreMaxHeight))
            hasArrow = getBoolean(R.styleable.GAReadMoreTextView_hasArrow, false)
            recycle()
        }
    }

    private fun collapseText(){
        this.binding.messageTextView.maxLines = maxTextLines
        ConstraintSet().apply {
            // Cloning copies the current constraints first, so applying the set changes only the
            // container's height settings.
            clone(this@GAReadMoreTextView)
            constrainHeight(binding.messageContainer.id, ConstraintSet.WRAP_CONTENT)
            constrainMaxHeight(this@GAReadMoreTextView.binding.messageContainer.id, maxTextHeight)
            applyTo(this@GAReadMoreTextView)
        }
        showReadMoreLabel()
    }

    private fun expandText(){
        // A large line cap together with the tall max-height dimension lets the full text show.
        this.binding.messageTextView.maxLines = 1000
        ConstraintSet().apply {
            clone(this@GAReadMoreTextView)
            constrainHeight(binding.messageContainer.id, ConstraintSet.WRAP_CONTENT)
            constrainMaxHeight(this@GAReadMoreTextView.binding.messageContainer.id, context.resources.getDimension(R.dimen.gaFoodRestaurantCommentInfiniteHeight).toInt())
            applyTo(this@GAReadMoreTextView)
        }
        showHideLabel()
    }

    fun showHideLabel(){
        binding.readMoreTextView.text = context.getString(R.string.food_basketHideText)
        binding.arrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_primary_16))
    }

    fun showReadMoreLabel(){
        binding.readMoreTextView.text = context.getString(R.string.food_basketReadMoreText)
        binding.arrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_primary_16))
    }

    fun setReadMoreText(text: SpannableStringBuilder?, readMoreClicked: (Boolean) -> Unit){
        // Every new text starts out marked as not expanded.
        this.expanded = false
        if( !text.isNullOrBlank() ){
            this.setVisible()
            binding.messageTextView.setText(text, TextView.BufferType.SPANNABLE)
            // Posting defers the line check until the text view has laid out the new text, because
            // lineCount is not known before then.
            binding.messageTextView.post{
                if(this.binding.messageTextView.lineCount > 2){

                    if(hasArrow){
                        this.binding.arrowImageView.setVisible()
                    } else {
                        this.binding.arrowImageView.setGone()
                    }
                    this.binding.readMoreTextView.setVisible()
                    collapseText()
                } else {
                    this.binding.arrowImageView.setGone()
                    this.binding.readMoreTextView.setGone()
                    expandText()
                }
            }
            // Registered again on each call, replacing the previous callback.
            binding.clickableContainer.setOnClickListener {
                this.toggleReadMore(readMoreClicked)
            }
        } else {
            // Null or blank text hides the whole view.
            this.setGone()
        }
    }

    fun toggleReadMore(readMoreClicked: (Boolean) -> Unit){
        // The callback receives the state before the change. When collapsed it gets false, then
        // the text expands and expanded becomes true.
        readMoreClicked(expanded)
        if(expanded){
            collapseText()
        } else {
            expandText()
        }
        expanded = !expanded
    }
}
