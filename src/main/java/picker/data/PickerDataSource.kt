/*
 * Operations a picker data source performs on the host's columns, starting with setDelegate.
 */
package picker.data

import host.PickerHost
import option.PickerItem

interface PickerDataSource {
    fun setDelegate(delegate: PickerHost.Delegate)
    fun setOptions(vararg options: List<PickerItem>)
    fun setSelectedValues(vararg values: String?)
    fun reset()
    fun getSelectedItems(): Array<PickerItem?>
}
