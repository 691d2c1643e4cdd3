// Stand-in for the base UI library's custom page view: one clickable row per block.
package com.appmysite.baselibrary.custompages

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

class AMSCustomPagesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    fun addBlock(value: AMSCustomPagesValue, onClick: () -> Any?) {
        addView(TextView(context).apply {
            text = value.title
            textSize = 16f
            setOnClickListener { onClick() }
        })
    }

    fun refreshFonts() {
        for (i in 0 until childCount) (getChildAt(i) as TextView).textSize = 16f
    }
}
