/*
 * Lists order preference strings as chips in a RecyclerView, one chip per string. Setting
 * preferences swaps the list and redraws every chip, and each bind only copies the string into
 * chipTextView.
 */
package com.dorvano.food.feature.foodorderdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.databinding.FoodOrderPreferencesChipBinding

class FoodOrderDetailOrderPreferencesRecylerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning replaces the list and triggers a full rebind.
     */
    var preferences: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = preferences.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below relies on onCreateViewHolder returning only this adapter's ViewHolder
        // type.
        val preference = preferences[position]
        (holder as ViewHolder).bind(preference)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FoodOrderPreferencesChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: FoodOrderPreferencesChipBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(text: String) {
            binding.chipTextView.text = text
        }
    }
}
