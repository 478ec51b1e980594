/*
 * Treats each PickerView column as an independent list, with column i showing options[i] and no
 * link between columns. setOptions binds an adapter to every column straight away, so setDelegate
 * has to be called first and at least count lists have to be passed. setSelectedValues writes
 * matched indices into the delegate's shared selected array and moves the views to them.
 * getSelectedItems and reset read that same array back.
 */
package picker.data

import adapter.PickerAdapter
import host.PickerHost
import option.PickerItem
import org.jaaksi.pickerview.widget.PickerView

/**
 *
 * 多列pikerView选择，互相不联动
 */
class MultiColumnPickerData : PickerDataSource {

    private var delegate: PickerHost.Delegate? = null
    /**
     * One list per column, matched by index to the delegate's views.
     */
    private var optionLists: Array<out List<PickerItem>>? = null

    override fun setDelegate(delegate: PickerHost.Delegate) {
        this.delegate = delegate
    }

    override fun setOptions(vararg options: List<PickerItem>) {
        this.optionLists = options
        // Reads optionLists[i] for every column, so fewer lists than delegate.count throws an
        // index error.
        for (i in 0 until delegate!!.count) {
            val pickerView: PickerView = delegate!!.views[i] as PickerView
            val optionList = optionLists!![i]
            pickerView.adapter = PickerAdapter(optionList)
        }
    }

    override fun setSelectedValues(vararg values: String?) {
        for (i in 0 until delegate!!.count) {
            if (optionLists != null && optionLists!!.size != 0 && optionLists!![i].isNotEmpty()) {
                if (values.size > i && values[i] != null) {
                    val optionList = optionLists!![i]
                    // 多走一轮，遍历结束仍未匹配时选中第一项
                    for (ix in 0..optionList.size) {
                        if (ix == optionList.size) {
                            delegate!!.selected[i] = 0
                            break
                        }

                        if (values[i] == optionList[ix].value) {
                            delegate!!.selected[i] = ix
                            break
                        }
                    }
                } else {
                    delegate!!.selected[i] = 0
                }
            } else {
                // With no options for this column it is marked -1 and its view keeps its current
                // position.
                delegate!!.selected[i] = -1
            }

            if (delegate!!.selected[i] != -1) {
                val pickerView: PickerView = delegate!!.views[i] as PickerView
                pickerView.setSelectedPosition(delegate!!.selected[i], false)
            }
        }
    }

    override fun getSelectedItems(): Array<PickerItem?> {
        val result = arrayOfNulls<PickerItem>(delegate!!.count)
        for (i in 0 until delegate!!.count) {

            // Stops at the first -1 column, so later columns stay null even if they hold valid
            // selections.
            if (delegate!!.selected[i] == -1) {
                break
            }

            result[i] = optionLists!![i][delegate!!.selected[i]]
        }
        return result
    }

    /**
     * Only moves the views back to the stored indices; it neither rebinds adapters nor checks
     * those indices against the list sizes.
     */
    override fun reset() {
        for (i in 0 until delegate!!.count) {
            val pickerView: PickerView = delegate!!.views[i] as PickerView
            pickerView.setSelectedPosition(delegate!!.selected[i], false)
        }
    }
}
