/*
 * Loads the current user's price settings and submits a new price for a category through the price
 * API, exposing the results to observers as LiveData. getPriceSetting stores each successful
 * response both in priceSettingBean and in priceLiveData, and posts null on error. After a
 * successful submit, setPrice calls getPriceSetting again and then posts true to setPriceResult;
 * on error it posts false. Either call shows a toast only when ErrorMessages yields a non-empty
 * message.
 */
package com.zebra.profile.price

import androidx.lifecycle.MutableLiveData
import app.AppContext
import app.network.ErrorMessages
import com.zebra.common.base.BaseViewModel
import com.zebra.profile.price.api.PriceSettingApiService
import com.zebra.profile.price.model.PriceSettingReqBean
import com.zebra.profile.price.model.PriceSettingRespBean
import com.zebra.profile.price.model.SetPriceReqBean
import request.request
import router.ServiceFactory
import app.common.ToastUtil.showStringToast as toastS
import com.zebra.login.UserSession

class PriceSettingViewModel : BaseViewModel() {
    
    /**
     * Null here tells observers that the last load failed.
     */
    val priceLiveData = MutableLiveData<PriceSettingRespBean?>()
    
    /**
     * Keeps the last successful response; an error does not clear it, unlike priceLiveData.
     */
    var priceSettingBean: PriceSettingRespBean? = null


    // 设置价格结果回调
    val setPriceResult = MutableLiveData<Boolean>()

    fun getPriceSetting() {
        request(
            block = {
                ServiceFactory.create(PriceSettingApiService::class.java).getPrices(PriceSettingReqBean(UserSession.getUserId()))
            },
            success = { priceSetting ->
                this.priceSettingBean = priceSetting
                priceLiveData.value = priceSetting
            },
            error = { code, msg ->
                priceLiveData.value = null
                val message = ErrorMessages.getMessage(code, msg)
                if (!message.isNullOrEmpty()) {
                    toastS(AppContext.getContext(), message)
                }
            }
        )
    }

    /**
     * On success the reload is started before true is posted, so the setPriceResult observer runs
     * without waiting for the reload to finish.
     */
    fun setPrice(cateId: Int, price: Int) {
        request(
            block = {
                ServiceFactory.create(PriceSettingApiService::class.java).setPrice(SetPriceReqBean(cateId, price))
            },
            success = { 
                // 设置成功后重新加载价格数据
                getPriceSetting()
                setPriceResult.value = true
            },
            error = { code, msg ->
                setPriceResult.value = false
                val message = ErrorMessages.getMessage(code, msg)
                if (!message.isNullOrEmpty()) {
                    toastS(AppContext.getContext(), message)
                }
            }
        )
    }

}
