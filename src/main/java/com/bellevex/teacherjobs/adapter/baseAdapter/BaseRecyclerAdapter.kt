package com.bellevex.teacherjobs.adapter.baseAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over a private copy of the given items, one layoutId row each, with rows
 * held by SmartViewHolder so a tap reaches listener. Subclasses fill a row in the three-argument
 * onBindViewHolder. refresh replaces the copy, so it may be passed the list the adapter was built
 * from after that list changed.
 */
abstract class BaseRecyclerAdapter<T>(
    collection: Collection<T>,
    @LayoutRes private val layoutId: Int,
    private val listener: AdapterView.OnItemClickListener?
) : RecyclerView.Adapter<SmartViewHolder>() {

    private val list: MutableList<T> = ArrayList(collection)

    abstract fun onBindViewHolder(holder: SmartViewHolder?, model: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartViewHolder =
        SmartViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false), listener)

    override fun onBindViewHolder(holder: SmartViewHolder, position: Int) {
        holder.setPosition(position)
        onBindViewHolder(holder, list[position], position)
    }

    override fun getItemCount(): Int = list.size

    fun refresh(collection: Collection<T>) {
        list.clear()
        list.addAll(collection)
        notifyDataSetChanged()
    }
}
