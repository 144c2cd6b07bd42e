/*
 * Shows a job post title and an optional text input. A click on the title goes to a
 * caller-supplied action, and each edit in the input is reported to a listener as a string. Both
 * callbacks start as no-op objects and are replaced through the two setters. Only afterTextChanged
 * does any work.
 */
package com.dorvano.getirjobs.ui.customview.create

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.getirjobs.domain.model.job.post.JobsJobPostTitle
import com.dorvano.jobs.databinding.JobsCreateTitleBinding
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
class JobsCreateTitleView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding =
        JobsCreateTitleBinding.inflate(LayoutInflater.from(context), this)
    private var onTitleClick: () -> Unit = NoOpTitleClickAction

    init {
        binding.titleTextView.setOnClickListener { onTitleViewClicked(it) }
        // The watcher reads textChangeListener on each edit, so a listener set after construction
        // still receives the changes.
        binding.positionTextInputLayout.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val mutableString = s.toString()
                mutableString.let(textChangeListener)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * Declared after init, but it is only read when the text changes, which happens after
     * construction has finished.
     */
    private var textChangeListener: (String) -> Unit = NoOpTextChangeListener

    private fun onTitleViewClicked(view: View) {
        onTitleClick.invoke()
    }

    fun bindTitle(jobsJobPostTitle: JobsJobPostTitle?, userInputEnabled: Boolean) {
        // A null title leaves both the title text and the input's visibility unchanged.
        jobsJobPostTitle?.let {
            binding.titleTextView.text = it.title
            if (userInputEnabled) binding.positionTextInputLayout.show()
            else binding.positionTextInputLayout.hide()
        }
    }

    fun setOnTitleClickListener(listener: () -> Unit) {
        onTitleClick = listener
    }

    fun setTextChangeListener(listener: (String) -> Unit) {
        textChangeListener = listener
    }

}
