/*
 * Debounces typing in a search field. Each change cancels the pending timer in onTextChanged, and
 * afterTextChanged starts a fresh one-second timer carrying the trimmed text, so textListener
 * fires only once typing pauses. A clear button is shown only while the trimmed text is non-empty.
 */
package com.dorvano.getirjobs.ui.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.jobs.databinding.JobsSearchViewBinding
import com.zaltario.extensions.setVisible
import java.util.Timer
import java.util.TimerTask

class JobsSearchView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The two-argument inflate adds the layout's views directly to this view.
     */
    private var binding: JobsSearchViewBinding =
        JobsSearchViewBinding.inflate(LayoutInflater.from(context), this)

    // Called on the timer's background thread, one second after the last text change.
    var textListener: (text: String) -> Unit = {}

    private var debounceTimer: Timer? = null

    init {
        binding.searchArea.searchEditText.apply {

            addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    debounceTimer?.cancel()
                }

                override fun afterTextChanged(s: Editable?) {

                    // Drops leading and trailing spaces and control characters. For example, "
                    // dev " becomes "dev" and shows the clear button, while "   " becomes "",
                    // hides the button and still schedules an empty callback.
                    val searchText = s.toString().trim { it <= ' ' }

                    setVisible(binding.searchArea.removeTextButton, searchText.isNotEmpty())

                    scheduleTextChange(searchText)
                }
            })
        }

        binding.searchArea.removeTextButton.setOnClickListener {

            binding.searchArea.searchEditText.let {
                // Setting empty text runs the watcher, so clearing also delivers "" to
                // textListener a second later.
                if (it.text?.isNotEmpty() == true) it.setText("")
            }
        }
    }

    private fun scheduleTextChange(searchText: String) {
        debounceTimer = Timer()
        debounceTimer?.schedule(object : TimerTask() {
            override fun run() {
                textListener(searchText)
            }
        }, 1000L)
    }

    fun setHint(text: String?) {
        binding.searchArea.searchEditText.hint = text
    }

}
