// Stands in for the kotlin-android-extensions synthetic views of layout activity_increase_knowledge
// (imported by IncreaseKnowledgeActivity); only the names that file uses.
package kotlinx.android.synthetic.main.activity_increase_knowledge

import android.app.Activity

val Activity.base_recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(com.lc.yaosubao.R.id.base_recyclerView)!!
val Activity.base_smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById(com.lc.yaosubao.R.id.base_smartRefreshLayout)!!
