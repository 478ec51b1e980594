/*
 * Shares one observable banner list across the app through a LiveData singleton.
 */
package app.banner

import androidx.lifecycle.MutableLiveData
import com.zebra.common.model.BannerData

/**
 * Banner list
 */
object BannerStore {
    val banners = MutableLiveData<List<BannerData>>()
}
