/*
 * Contract supplying the fragment its row definitions and observable item list.
 */
package com.cyvizo.common.ui.projectlist

import androidx.lifecycle.LiveData
import cc.makeblock.adapter.ListItem

interface ProjectListPresenter<T> {
    val listItems: Array<ListItem<T>>
    val itemsLiveData: LiveData<List<T>>
}
