/*
 * Bottom popup that shows a one-column wheel picker over list and, when OK is pressed, hands the
 * chosen index and string to okCallback; cancel just dismisses. onCreate binds the layout, wires
 * both buttons, pads for the navigation bar and sets the picker library's styling. It then builds
 * the picker, fills it with PriceOption items and preselects curPosition. The picker's select
 * listener keeps curPosition and curOption in step, and OK passes those to the callback.
 */
package com.zebra.profile.price.dialog

import android.app.Activity
import android.graphics.Color
import app.ui.view.setOnThrottledClickListener
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.profile.Resources2
import com.zebra.profile.databinding.DialogPriceSettingBinding
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.widget.BasePickerView
import org.jaaksi.pickerview.widget.PickerView
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.picker.OptionPicker

/**
 * curPosition must be a valid index into list, because onCreate reads list[curPosition]; an empty
 * list throws there.
 */
class PriceSettingDialog(
    val context: Activity,
    val title:String,
    var curPosition:Int,
    val list:List<String>
) : BottomPopupView(context) {

    lateinit var mBinding: DialogPriceSettingBinding
    /**
     * Does nothing by default, so the caller must assign it before showing the dialog to receive
     * the pick.
     */
    var okCallback: (index:Int, option:String)->Unit = { _, _ ->  }

    var curOption : String = ""

    override fun getImplLayoutId(): Int{
        return Resources2.Layouts.dialog_price_setting
    }

    override fun onCreate() {
        super.onCreate()

        mBinding = DialogPriceSettingBinding.bind(popupImplView)
        mBinding.tvTitle.text = title

        mBinding.tvOk.setOnThrottledClickListener {
            okCallback.invoke(curPosition, curOption)
            dismiss()
        }

        mBinding.tvCancel.setOnThrottledClickListener {
            dismiss()
        }


        // Bottom padding equal to the nav bar height keeps the buttons from sitting under a
        // visible navigation bar.
        if(BarUtils.isNavBarVisible(context)){
            mBinding.root.setPadding(0,0,0, BarUtils.getNavBarHeight())
        }

        curOption = list[curPosition]
        // These are static library fields, so the values also apply to any picker created later in
        // the process.
        BasePickerView.sDefaultItemSize = 50
        PickerView.sOutTextSize = 15
        PickerView.sCenterTextSize = 15
        PickerView.sCenterColor = Color.parseColor("#373630")
        PickerView.sOutColor = Color.parseColor("#b0b0b0")
        PickerView.sShadowColors = intArrayOf(0, 0, 0)
        DefaultCenterDecoration.sDefaultLineWidth = 0F
        DefaultCenterDecoration.sDefaultLineColor = 0
        val optionPicker = OptionPicker.Builder(context, 1, object : OptionPicker.OnOptionSelectListener{
            override fun onOptionSelect(picker: OptionPicker, selectedPosition: IntArray, selectedOptions: Array<OptionDataSet?>) {
                // If the picker reports no selection, the exception is caught and the previous
                // index and text stay.
                try {
                    curPosition = selectedPosition[0]
                    curOption = selectedOptions[0]?.value ?: ""
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }).dialog(null).setInterceptor { pickerView, _ ->
            pickerView.setVisibleItemCount(5)
        }.create()

        optionPicker.setData(list.map { PriceOption(it) })

        // The wheel starts on the item whose value matches the text at curPosition.
        optionPicker.setSelectedWithValues(list[curPosition])
        val v = optionPicker.view()

        mBinding.pickerContainer.addView(v)
    }

    /**
     * Uses the same string as display text and value, and returns no sub-options, so the picker
     * has only one level.
     */
    data class PriceOption(val price: String) : OptionDataSet {
        override fun getSubs(): List<OptionDataSet?>? { // 没有下级选项
            return null
        }

        override fun getCharSequence(): CharSequence? = price  // 展示给用户的文本

        override fun getValue(): String? = price
    }
}
