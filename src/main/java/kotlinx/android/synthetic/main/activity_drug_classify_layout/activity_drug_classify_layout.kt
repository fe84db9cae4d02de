// Stands in for the kotlin-android-extensions synthetic views of layout activity_drug_classify_layout
// (imported by DrugClassifyListActivity); only the names that file uses.
package kotlinx.android.synthetic.main.activity_drug_classify_layout

import android.app.Activity

/**
 * Each property searches the activity's views again on every read, with nothing cached, and the !!
 * throws a NullPointerException when the current content has no view with that id.
 */
val Activity.drug_recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(com.lc.yaosubao.R.id.drug_recyclerView)!!
val Activity.pop_layout: android.view.View
    get() = findViewById(com.lc.yaosubao.R.id.pop_layout)!!
val Activity.pop_recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(com.lc.yaosubao.R.id.pop_recyclerView)!!
val Activity.right_recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(com.lc.yaosubao.R.id.right_recyclerView)!!
/**
 * findViewById's type is inferred from the declared property type, so a view of another class
 * under this id throws ClassCastException when read.
 */
val Activity.right_smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById(com.lc.yaosubao.R.id.right_smartRefreshLayout)!!
val Activity.search_tv: android.view.View
    get() = findViewById(com.lc.yaosubao.R.id.search_tv)!!
/**
 * The same name is declared in the activity_search_classify_layout package, so a file importing
 * both packages would get an ambiguous reference.
 */
val Activity.title_search_et: android.widget.EditText
    get() = findViewById(com.lc.yaosubao.R.id.title_search_et)!!
val Activity.top_checkbox: android.widget.CheckBox
    get() = findViewById(com.lc.yaosubao.R.id.top_checkbox)!!
val Activity.top_recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(com.lc.yaosubao.R.id.top_recyclerView)!!
