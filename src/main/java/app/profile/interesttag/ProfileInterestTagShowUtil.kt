/*
 * Fills a RecyclerView with one row per interest-tag category and opens the tag editor when a row
 * is clicked. The editor is started for a result, and it gets the category's type and name plus
 * the profile. The caller's Activity receives that result.
 */
package app.profile.interesttag

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.biz_common.BizRouter
import com.zebra.common.model.UserInfoInterestTagListBean
import com.zebra.common.model.UserProfile
import com.zebra.profile.R
import com.zebra.profile.edit.EditInterestTagActivity

object ProfileInterestTagShowUtil {

    fun setupRv(context: Activity, result: UserProfile, rv: RecyclerView, list: List<UserInfoInterestTagListBean>?) {
        // A null list leaves the RecyclerView untouched, with no adapter and no models.
        if (list == null) return
        rv.linear().setup {
            addType<ProfileEditInterestTagItemModel>(R.layout.item_profile_edit_interest_tag)

            // Opens the tag editor for the clicked category
            onClick(R.id.cl_content) {
                // getModel returns the model of the row that was clicked.
                getModel<ProfileEditInterestTagItemModel>().data.also { bean ->
                    val intent = Intent(context, EditInterestTagActivity::class.java)
                    intent.putExtra("type", bean.type)
                    intent.putExtra("name", bean.name)
                    BizRouter.instance().attach(result, intent)
                    // The calling Activity's onActivityResult must check request code 1000 to
                    // handle the editor's result.
                    context.startActivityForResult(intent, 1000)
                }
            }
        }
        // Models are assigned after setup, so the row type and click handler are already
        // registered.
        rv.models = list.map { ProfileEditInterestTagItemModel(it) }
    }

}
