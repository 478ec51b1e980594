/*
 * Turns a list of UserInfo into a horizontal RecyclerView of RecommendUserCardModel cards and
 * handles taps on them. Tapping a card opens the user's profile. Tapping its action button
 * branches on UserInfo.button. Several branches change the UserInfo in place and call
 * notifyItemChanged, so the card rebinds with the new state. A Refreshable, when one is given, is
 * refreshed after a successful type 3 action.
 */
package recommend

import androidx.recyclerview.widget.RecyclerView
import common.R
import app.common.VerifyChecker
import app.service.CountdownTimer
import app.service.LiveRoomController
import app.service.RoomUserManager
import app.service.SessionCallback
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.common.model.UserInfo
import router.Router
import prirodex.RouteBuilder
import util.getActivity

object RecommendUserCardUtil {

    /**
     * Convenience overload that passes no Refreshable.
     */
    fun setup(rv: RecyclerView, userList: List<UserInfo>?, currentIndex: Int){
        setup(rv, userList, currentIndex, null)
    }

    /**
     * 推荐用户的样式
     */
    fun setup(rv: RecyclerView, userList: List<UserInfo>?, currentIndex: Int, refreshable: Refreshable?) {
        // A null or empty list returns early and leaves the RecyclerView untouched, including any
        // adapter and models it already had.
        if (userList == null || userList.isEmpty()) {
            return
        }

        rv.linear(RecyclerView.HORIZONTAL).setup {
            addType<RecommendUserCardModel>(R.layout.item_recomment_user_card)

            onClick(R.id.cl_content) {
                val item = getModel<RecommendUserCardModel>()
                val userInfo = item.data
                //跳转主页
                RouteBuilder(itemView.context, "/profile").apply {
                    withLong("uid", userInfo.uid)
                }.let {
                    Router.open(it)
                }
            }

            onClick(R.id.tv_action) {
                val userInfo = getModel<RecommendUserCardModel>().data


                // Any exception thrown by the services is printed and swallowed. Button values
                // other than 1 to 4 do nothing.
                try {
                    when (userInfo.button) {
                        1 -> {
                            val countdownTimer = Router.getService(CountdownTimer::class.java)
                            // When the countdown callback fires, the card switches to type 4 with
                            // the title 私信, so the next tap takes the branch that joins the room.
                            // layoutPosition is read from the holder when the callback runs, not
                            // when the subscription is made.
                            countdownTimer.subscribeCountdown(userInfo.uid){ uid: Long, buttonState: Boolean->
                               try {
                                   userInfo.button = 4
                                   userInfo.buttonTitle = "私信"
                                   rv.bindingAdapter.notifyItemChanged(layoutPosition)
                               }catch (ex: Exception){
                                   ex.printStackTrace()
                               }
                            }

                        }
                        2 -> {
                            val sessionCallback = Router.getService(SessionCallback::class.java)
                            sessionCallback?.onError(2, userInfo.uid.toString(), 0, "")
                        }
                        3 -> {

                            // An already followed user is ignored here; onBind also shows this
                            // button disabled.
                            if (userInfo.isFollowed()){
                                //已经关注过了
                                return@onClick
                            }

                            //关注
                            val roomUserManager = Router.getService(RoomUserManager::class.java)
                            roomUserManager?.unmuteUser(
                                userInfo.uid,
                                object : RoomUserManager.ActionListener {
                                    override fun onResult(isSuccess: Boolean) {
                                       // On failure nothing changes. On success isFollow becomes
                                       // 1, which makes the rebind show 已关注 and disable the
                                       // button, and then the optional Refreshable is refreshed.
                                       if (!isSuccess) return
                                       try {
                                           userInfo.isFollow = 1
                                           rv.bindingAdapter.notifyItemChanged(layoutPosition)
                                           refreshable?.refresh()
                                       }catch (ex: Exception){
                                           ex.printStackTrace()
                                       }
                                    }
                                }
                            )
                        }
                        4 -> {
                            //立即私信

                            val isVerified = itemView.context.getActivity()?.supportFragmentManager?.let {
                                return@let VerifyChecker.checkVerified(it)
                            } ?: true
                            if (!isVerified){
                                return@onClick
                            }
                            val liveRoomController = Router.getService(LiveRoomController::class.java)
                            liveRoomController?.joinRoom(userInfo.uid, itemView.context)
                        }
                    }
                }catch(ex: Exception){
                    ex.printStackTrace()
                }


            }
        }

        // Setting models fills the adapter. Every card receives the same currentIndex as its
        // position.
        rv.models = userList.map {
            RecommendUserCardModel(it, currentIndex)
        }

    }
}
