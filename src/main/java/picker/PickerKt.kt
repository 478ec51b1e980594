/*
 * Builds and shows wheel-style pickers from the pickerview library. Three pick a date or time from
 * Calendar bounds, and three pick strings from option lists. Each function gives the builder a
 * select callback that forwards the chosen value to the caller. It then fills a custom layout with
 * the title and wires its submit and cancel buttons, builds the view and shows it. The option
 * pickers also load their data with setPicker between build and show. On submit, returnData()
 * hands the current wheel values to the select callback before submitListener runs and before the
 * picker closes.
 */
@file:JvmName("PickerKt")

package picker

import android.content.Context
import android.widget.Button
import android.widget.TextView
import common.R
import app.ui.view.setOnThrottledClickListener
import com.contrarywind.view.WheelView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

/**
 * 弹出时间选择器
 * @param context Context
 * @param title String
 * @param time Calendar
 * @param minTime Calendar
 * @param maxTime Calendar
 * @param selectListener Function1<[@kotlin.ParameterName] Date, Unit>
 * @param submitListener Function0<Unit>
 * @param cancelListener Function0<Unit>
 */
fun showTimePicker(
    context: Context,
    title: String,
    time: Calendar,
    minTime: Calendar,
    maxTime: Calendar,
    selectListener: (time: java.util.Date) -> Unit = { _ -> },
    submitListener: () -> Unit = {},
    cancelListener: () -> Unit = {},
) {
    // The six flags map, in order, to year, month, day, hour, minute and second columns, so only
    // the hour and minute wheels are shown. For example, a time of 14:30 appears as just 14 and
    // 30. The list is converted because setType takes a BooleanArray.
    val type = arrayListOf(
        false, false, false, true, true, false
    )
    // This is declared as a nullable var before building because the button handlers below must
    // capture it. The handlers only run on a click, after build() has assigned the view, so the
    // safe calls there reach the real picker.
    var pickerView: TimePickerView? = null
    pickerView = TimePickerBuilder(context) { date, _ ->
        selectListener(date)
    }.setType(type.toBooleanArray()).setDate(time).setRangeDate(minTime, maxTime)
        .setLineSpacingMultiplier(2.2f).setItemVisibleCount(7).setDividerType(WheelView.DividerType.FILL)
        .setLayoutRes(R.layout.layout_pickerview_timer) {
            // The double-bang casts require the layout to contain btnSubmit, btnCancel and
            // tvTitle. If any id is missing, inflating the picker throws instead of showing it.
            val btnSubmit = it.findViewById<Button>(R.id.btnSubmit)!!
            val btnCancel = it.findViewById<Button>(R.id.btnCancel)!!
            val tvTitle = it.findViewById<TextView>(R.id.tvTitle)!!
            tvTitle.text = title
            btnSubmit.setOnThrottledClickListener {
                // Submit order matters: returnData() pushes the selected Date into selectListener
                // first, then submitListener runs, then the picker closes. If returnData() were
                // dropped, submitting would never report a value.
                pickerView?.returnData()
                submitListener()
                pickerView?.dismiss()
            }
            btnCancel.setOnThrottledClickListener {
                // Cancel closes the picker and then notifies the caller. It never calls
                // returnData(), so selectListener is not invoked.
                pickerView?.dismiss()
                cancelListener()
            }
        }.build()
    // Showing happens only after build() has returned, so pickerView is already set by the time a
    // user can tap either button.
    pickerView?.show()
}

/**
 * 弹出日期选择器
 * @param context Context
 * @param title String
 * @param date Calendar
 * @param minDate Calendar
 * @param maxDate Calendar
 * @param selectListener Function1<[@kotlin.ParameterName] Date, Unit>
 * @param submitListener Function0<Unit>
 * @param cancelListener Function0<Unit>
 */
fun showDatePicker(
    context: Context,
    title: String,
    date: Calendar,
    minDate: Calendar,
    maxDate: Calendar,
    selectListener: (date: java.util.Date) -> Unit = { _ -> },
    submitListener: () -> Unit = {},
    cancelListener: () -> Unit = {},
) {
    // This has the same wiring as showTimePicker but calls no setType, so the builder's default
    // column set is used.
    var pickerView: TimePickerView? = null
    // Inside this callback the lambda parameter date shadows the Calendar parameter of the same
    // name, so it refers to the selected Date.
    pickerView = TimePickerBuilder(context) { date, _ ->
        selectListener(date)
    }.setDate(date).setRangeDate(minDate, maxDate).setLineSpacingMultiplier(2.2f).setItemVisibleCount(7)
        .setDividerType(WheelView.DividerType.FILL).setLayoutRes(R.layout.layout_pickerview_timer) {
            val btnSubmit = it.findViewById<Button>(R.id.btnSubmit)!!
            val btnCancel = it.findViewById<Button>(R.id.btnCancel)!!
            val tvTitle = it.findViewById<TextView>(R.id.tvTitle)!!
            tvTitle.text = title
            btnSubmit.setOnThrottledClickListener {
                pickerView?.returnData()
                submitListener()
                pickerView?.dismiss()
            }
            btnCancel.setOnThrottledClickListener {
                pickerView?.dismiss()
                cancelListener()
            }
        }.build()
    pickerView?.show()
}

/**
 * 弹出年月日选择器
 * @param context Context
 * @param title String
 * @param date Calendar
 * @param minDate Calendar
 * @param maxDate Calendar
 * @param selectListener Function1<[@kotlin.ParameterName] Date, Unit>
 * @param submitListener Function0<Unit>
 * @param cancelListener Function0<Unit>
 */
fun showYmdPicker(
    context: Context,
    title: String,
    date: Calendar,
    minDate: Calendar,
    maxDate: Calendar,
    selectListener: (date: java.util.Date) -> Unit = { _ -> },
    submitListener: () -> Unit = {},
    cancelListener: () -> Unit = {},
) {
    var pickerView: TimePickerView? = null
    // The same shadowing of date applies here. setLabels below attaches year, month, day, hour,
    // minute and second suffixes to the wheels, in that column order.
    pickerView = TimePickerBuilder(context) { date, _ ->
        selectListener(date)
    }.setDate(date).setLabel("年", "月", "日", "时", "分", "秒").setRangeDate(minDate, maxDate)
        .setLineSpacingMultiplier(2.2f).setItemVisibleCount(7).setDividerType(WheelView.DividerType.FILL)
        .setLayoutRes(R.layout.layout_pickerview_timer) {
            val btnSubmit = it.findViewById<Button>(R.id.btnSubmit)!!
            val btnCancel = it.findViewById<Button>(R.id.btnCancel)!!
            val tvTitle = it.findViewById<TextView>(R.id.tvTitle)!!
            tvTitle.text = title
            btnSubmit.setOnThrottledClickListener {
                pickerView?.returnData()
                submitListener()
                pickerView?.dismiss()
            }
            btnCancel.setOnThrottledClickListener {
                pickerView?.dismiss()
                cancelListener()
            }
        }.build()
    pickerView?.show()
}

/**
 * 弹出创建两级选择器, 带确认和取消按钮
 * @param context Context
 * @param title String
 * @param firstSelected Int
 * @param secondSelected Int
 * @param firstOptionList List<String>
 * @param secondOptionList List<List<String>>
 * @param selectIndexListener Function2<[@kotlin.ParameterName] Int, [@kotlin.ParameterName] Int, Unit>
 * @param selectContentListener Function2<[@kotlin.ParameterName] String, [@kotlin.ParameterName] String, Unit>
 * @param submitListener Function0<Unit>
 * @param cancelListener Function0<Unit>
 */
fun showMultiOptionsPicker(
    context: Context,
    title: String,
    firstSelected: Int,
    secondSelected: Int,
    firstOptionList: List<String>,
    secondOptionList: List<List<String>>,
    selectIndexListener: (firstIndex: Int, secondIndex: Int) -> Unit = { _, _ -> },
    selectContentListener: (first: String, second: String) -> Unit = { _, _ -> },
    submitListener: () -> Unit = {},
    cancelListener: () -> Unit = {},
) {
    // The nullable picker var follows the same pattern as in the time pickers. The handlers
    // captured in the layout callback read it only after build() has assigned it.
    var pickerView: OptionsPickerView<String>? = null
    pickerView = OptionsPickerBuilder(context) { options1, option2, options3, v ->
        selectIndexListener(options1, option2)
        // Content is looked up by the reported indexes. This requires secondOptionList to hold one
        // inner list per first-level entry, in the same order. For example, with first ["A","B"]
        // and second [["a1","a2"],["b1"]], indexes (1,0) give "B" and "b1". The index listener
        // always fires before the content listener.
        selectContentListener(firstOptionList[options1], secondOptionList[options1][option2])
    }.setSelectOptions(firstSelected, secondSelected).setLineSpacingMultiplier(2.2f).setItemVisibleCount(7)
        .setDividerType(WheelView.DividerType.FILL).setLayoutRes(R.layout.layout_pickerview_options) {
            val btnSubmit = it.findViewById<Button>(R.id.btnSubmit)!!
            val btnCancel = it.findViewById<Button>(R.id.btnCancel)!!
            val tvTitle = it.findViewById<TextView>(R.id.tvTitle)!!
            tvTitle.text = title
            // As in the date pickers, returnData() triggers both selection listeners before
            // submitListener runs and before the picker is dismissed.
            btnSubmit.setOnThrottledClickListener {
                pickerView?.returnData()
                submitListener()
                pickerView?.dismiss()
            }
            btnCancel.setOnThrottledClickListener {
                pickerView?.dismiss()
                cancelListener()
            }
        }.build()
    // Data is supplied only after build(), as a linked pair: the second wheel shows the inner list
    // at the first wheel's current index. The initial indexes passed to setSelectOptions must fall
    // inside these lists.
    pickerView?.setPicker(firstOptionList, secondOptionList)
    pickerView?.show()
}

/**
 * 弹出带标签的单级选择器, 带确认和取消按钮
 * @param context Context
 * @param title String
 * @param initialOption Int
 * @param label String
 * @param optionList List<String>
 * @param selectListener Function3<[@kotlin.ParameterName] Int, [@kotlin.ParameterName] Int, [@kotlin.ParameterName] Int, Unit>
 * @param submitListener Function0<Unit>
 * @param cancelListener Function0<Unit>
 */
fun showLabelOptionsPicker(
    context: Context,
    title: String,
    initialOption: Int,
    label: String,
    optionList: List<String>,
    selectListener: (option1: Int, option2: Int, option3: Int) -> Unit = { _, _, _ -> },
    submitListener: () -> Unit = {},
    cancelListener: () -> Unit = {},
) {
    var pickerView: OptionsPickerView<String>? = null
    // Only one wheel is populated. setLabels puts the label after that first wheel and leaves the
    // other two empty. initialOption is the starting index within optionList.
    pickerView = OptionsPickerBuilder(context) { options1, option2, options3, v ->
        selectListener(options1, option2, options3)
    }.setSelectOptions(initialOption).setLabels(label, "", "").setLineSpacingMultiplier(2.2f).setItemVisibleCount(7)
        .setDividerType(WheelView.DividerType.FILL).setLayoutRes(R.layout.layout_pickerview_options) {
            val btnSubmit = it.findViewById<Button>(R.id.btnSubmit)!!
            val btnCancel = it.findViewById<Button>(R.id.btnCancel)!!
            val tvTitle = it.findViewById<TextView>(R.id.tvTitle)!!
            tvTitle.text = title
            // Submitting reports the current wheel indexes through selectListener via
            // returnData(), then calls submitListener, then closes the picker.
            btnSubmit.setOnThrottledClickListener {
                pickerView?.returnData()
                submitListener()
                pickerView?.dismiss()
            }
            btnCancel.setOnThrottledClickListener {
                pickerView?.dismiss()
                cancelListener()
            }
        }.build()
    // This single list feeds the only wheel. The first index that selectListener receives indexes
    // into this optionList.
    pickerView?.setPicker(optionList)
    pickerView?.show()
}


/**
 * 弹出创建单级选择器, 带确认和取消按钮
 * @param context Context
 * @param title String
 * @param optionList List<String>
 * @param selectListener Function3<[@kotlin.ParameterName] Int, [@kotlin.ParameterName] Int, [@kotlin.ParameterName] Int, Unit>
 * @param submitListener Function0<Unit>
 * @param cancelListener Function0<Unit>
 */
fun showSingleOptionsPicker(
    context: Context,
    title: String,
    optionList: List<String>,
    selectListener: (option1: Int, option2: Int, option3: Int) -> Unit = { _, _, _ -> },
    submitListener: () -> Unit = {},
    cancelListener: () -> Unit = {},
) {
    var pickerView: OptionsPickerView<String>? = null
    // No setSelectOptions is called, so the wheel opens at the builder's default position rather
    // than at a caller-chosen index.
    pickerView = OptionsPickerBuilder(context) { options1, option2, options3, v ->
        selectListener(options1, option2, options3)
    }.setLineSpacingMultiplier(2.2f).setItemVisibleCount(7).setDividerType(WheelView.DividerType.FILL)
        .setLayoutRes(R.layout.layout_pickerview_options) {
            val btnSubmit = it.findViewById<Button>(R.id.btnSubmit)!!
            val btnCancel = it.findViewById<Button>(R.id.btnCancel)!!
            val tvTitle = it.findViewById<TextView>(R.id.tvTitle)!!
            tvTitle.text = title
            // Submit follows the same order as the other pickers: report the selection, notify the
            // caller, then dismiss.
            btnSubmit.setOnThrottledClickListener {
                pickerView?.returnData()
                submitListener()
                pickerView?.dismiss()
            }
            btnCancel.setOnThrottledClickListener {
                // Cancel reports no selection and only notifies cancelListener once the picker is
                // closed.
                pickerView?.dismiss()
                cancelListener()
            }
        }.build()
    // Options are loaded after build() and before show(), so the wheel already has its data when
    // it first appears.
    pickerView?.setPicker(optionList)
    pickerView?.show()
}
