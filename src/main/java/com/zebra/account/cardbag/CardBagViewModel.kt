/*
 * Fetches the card bag through CardBagApi via the request helper and publishes it in tabLiveData;
 * refresh repeats the same load.
 */
package com.zebra.account.cardbag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zebra.account.cardbag.api.CardBagApi
import com.zebra.account.cardbag.model.CardBagResult
import com.zebra.common.base.BaseViewModel
import request.request
import router.ServiceFactory

/** The card bag's tabs and cards, loaded from the server on each refresh. */
class CardBagViewModel : BaseViewModel() {
    val tabLiveData = MutableLiveData<CardBagResult>()

    fun tabResult(): LiveData<CardBagResult> = tabLiveData

    fun loadData() {
        // A null result becomes an empty CardBagResult, so observers get an empty tab list.
        request({ ServiceFactory.create(CardBagApi::class.java).getCardBag() }, { tabLiveData.value = it ?: CardBagResult() })
    }

    fun refresh() = loadData()
}
