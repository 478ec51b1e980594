/*
 * Drives a row of PickerView columns as one linked tree, where each column lists the children of
 * the item selected in the column before it. The shared PickerHost.Delegate supplies the views,
 * the column count and the selected index array that every method reads and writes. setDelegate
 * must come first, because the other methods dereference the delegate with !!. setOptions stores
 * the root list and then selects the first item of each level. getSelectedItems and reset walk the
 * same tree path from the stored indices.
 */
package picker.data

import adapter.PickerAdapter
import host.PickerHost
import option.PickerItem
import org.jaaksi.pickerview.widget.PickerView

/**
 * 多级联动pickerView
 * 复用pickerView，每列的数据源取上一列选中项的子列表，以此得到联动效果
 */
class LinkedPickerData : PickerDataSource {
    /**
     * Holds the views, count and the selected array shared with the host; the value -1 in that
     * array marks a column with nothing to show.
     */
    private var delegate: PickerHost.Delegate? = null
    /**
     * Root level of the tree; deeper levels are reached only through each item's children.
     */
    private var options: List<PickerItem>? = null

    override fun setDelegate(delegate: PickerHost.Delegate) {
        this.delegate = delegate
    }

    override fun setOptions(vararg options: List<PickerItem>) {
        // Only the first list is kept, since deeper columns come from children; calling with no
        // values selects index 0 at every level.
        this.options = options[0]
        setSelectedValues()
    }

    /**
     * With values ("b", "x"), column 0 selects the index of "b" and column 1 searches b's children
     * for "x"; an unmatched or null value selects 0.
     */
    override fun setSelectedValues(vararg values: String?) {
        var optionList = options
        for (i in 0 until delegate!!.count) {
            val pickerView: PickerView = delegate!!.views[i] as PickerView
            val pickerAdapter = pickerView.adapter as PickerAdapter?
            // 避免重复绑定相同数据源
            if (pickerAdapter == null || pickerAdapter.items !== optionList) {
                pickerView.adapter = PickerAdapter(optionList)
            }
            // Once a column is null or empty it gets -1, which nulls optionList, so every later
            // column also gets -1.
            if (optionList == null || optionList.size == 0) {
                delegate!!.selected[i] = -1
            } else {
                // 设置分类
                if (values.size > i && values[i] != null) {
                    for (ix in optionList.indices) {
                        if (values[i] == optionList[ix].value) {
                            delegate!!.selected[i] = ix
                            break
                        }
                        // 遍历结束
                        if (ix == optionList.size - 1) {
                            delegate!!.selected[i] = 0
                        }
                    }
                } else {
                    delegate!!.selected[i] = 0
                }
            }

            // 设置子列表内容
            if (delegate!!.selected[i] == -1) {
                optionList = null
            } else {
                pickerView.setSelectedPosition(delegate!!.selected[i], false)
                // The chosen item's children become the next column's source.
                optionList = optionList!![delegate!!.selected[i]].children
            }
        }
    }

    /**
     * Stops at the first -1 column, so the entries from that column onward stay null.
     */
    override fun getSelectedItems(): Array<PickerItem?> {
        val result = arrayOfNulls<PickerItem>(delegate!!.count)

        var option = options
        for (i in 0 until delegate!!.count) {

            if (delegate!!.selected[i] == -1) {
                break
            }

            val itemData = option!![delegate!!.selected[i]]

            result[i] = itemData

            option = itemData.children
        }
        return result
    }

    /**
     * Rebuilds adapters from the root using the stored indices, and an index past the end of a
     * shorter list becomes 0 (selected 5 on a 3-item list gives 0).
     */
    override fun reset() {
        var optionList = options
        for (i in delegate!!.views.indices) {
            val pickerView: PickerView = delegate!!.views[i] as PickerView

            val pickerAdapter = pickerView.adapter as PickerAdapter?
            // 避免重复绑定相同数据源
            if (pickerAdapter == null || pickerAdapter.items !== optionList) {
                pickerView.adapter = PickerAdapter(optionList)
            }

            pickerView.setSelectedPosition(delegate!!.selected[i], false)

            if (optionList == null || optionList.isEmpty()) {
                delegate!!.selected[i] = -1
            } else if (optionList.size <= delegate!!.selected[i]) {
                delegate!!.selected[i] = 0
            }

            // 设置子列表内容
            if (delegate!!.selected[i] == -1) {
                optionList = null
            } else {
                optionList = optionList!![delegate!!.selected[i]].children
            }
        }
    }
}
