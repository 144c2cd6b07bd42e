package com.dorvano.views

import android.content.Context
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddressItemDecorationTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private class CountAdapter(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    /** Offsets for the row at [position] in a list of [count] rows, with an odd spacing of 15. */
    private fun offsets(position: Int, count: Int): Rect {
        val parent = object : RecyclerView(context) {
            override fun getChildAdapterPosition(child: View) = position
        }
        parent.adapter = CountAdapter(count)
        val rect = Rect()
        AddressItemDecoration(15).getItemOffsets(rect, View(context), parent, RecyclerView.State())
        return rect
    }

    @Test
    fun theFirstRowKeepsTheFullSpacingAboveAndHalfBelow() {
        assertEquals(Rect(15, 15, 15, 7), offsets(0, 3))
    }

    @Test
    fun aMiddleRowGetsHalfTheSpacingAboveAndBelow() {
        assertEquals(Rect(15, 7, 15, 7), offsets(1, 3))
    }

    @Test
    fun theLastRowKeepsTheFullSpacingBelow() {
        assertEquals(Rect(15, 7, 15, 15), offsets(2, 3))
    }

    @Test
    fun aSingleRowIsBothFirstAndLast() {
        assertEquals(Rect(15, 15, 15, 15), offsets(0, 1))
    }
}
