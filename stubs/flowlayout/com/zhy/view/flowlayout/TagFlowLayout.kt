package com.zhy.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Stand-in for FlowLayout's TagFlowLayout (not served by any registry): a FlowLayout of its adapter's views. */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FlowLayout(context, attrs) {
    var adapter: TagAdapter<*>? = null
        set(value) {
            field = value
            removeAllViews()
            value?.views(this)?.forEach(::addView)
        }
}

/** Stand-in for FlowLayout's TagAdapter: one view per item. */
abstract class TagAdapter<T>(private val datas: List<T>?) {
    abstract fun getView(parent: FlowLayout?, position: Int, t: T?): View

    internal fun views(parent: FlowLayout) = datas.orEmpty().mapIndexed { i, t -> getView(parent, i, t) }
}
