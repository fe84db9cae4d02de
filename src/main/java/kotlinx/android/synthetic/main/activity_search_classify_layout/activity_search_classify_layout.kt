// Stands in for the kotlin-android-extensions synthetic views of layout activity_search_classify_layout
// (imported by DrugClassifyMoreGoodsListActivity); only the names that file uses.
package kotlinx.android.synthetic.main.activity_search_classify_layout

import android.app.Activity

val Activity.base_height_bar_tv: android.view.View
    get() = findViewById(com.lc.yaosubao.R.id.base_height_bar_tv)!!
val Activity.base_recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(com.lc.yaosubao.R.id.base_recyclerView)!!
val Activity.base_smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById(com.lc.yaosubao.R.id.base_smartRefreshLayout)!!
val Activity.search_delete_img: android.view.View
    get() = findViewById(com.lc.yaosubao.R.id.search_delete_img)!!
val Activity.title_search_et: android.widget.EditText
    get() = findViewById(com.lc.yaosubao.R.id.title_search_et)!!
