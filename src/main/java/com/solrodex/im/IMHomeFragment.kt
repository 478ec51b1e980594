/*
 * Runs the instant-messaging home screen, a ViewPager of child fragments under two tappable tab
 * titles. initView applies status-bar insets, builds the pager through initViewPager, and maps
 * title taps to pager positions. Page changes then call selectMsg or selectFriend, and each of
 * these restyles both titles together. The router registers it as a Fragment service under the
 * /im_home key.
 */
package com.solrodex.im

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.solrodex.im.databinding.FragmentImHomeBinding
import com.solrodex.im.ui.conversation.MyConversationListFragment
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.biz_common.FragmentAdapter
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbFragment
import router.Router
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.res.ResourceIds
import app.common.TabRefreshable
import app.service.RoomUserManager

@RouterService(interfaces = [androidx.fragment.app.Fragment::class], key = ["/im_home"])
class IMHomeFragment : VmVbFragment<EmptyViewModel, FragmentImHomeBinding>(), TabRefreshable {
    /**
     * Built on the child fragment manager, so the pages follow this fragment's lifecycle.
     */
    private var mFragmentAdapter: FragmentAdapter<Fragment>? = null
    private var mFriendFragment: Fragment? = null
    private var mConversationFragment: Fragment? = null
    private fun initViewPager() {
        mFragmentAdapter =
            FragmentAdapter<Fragment>(childFragmentManager)

        // Any exception while building the page is printed and swallowed, so the adapter is still
        // attached to the pager, possibly with no pages.
        try {
            val manager = Router.getService(RoomUserManager::class.java)

            // Only the first call creates the conversation list, which becomes page 0, the
            // position that selectMsg styles.
            if (mConversationFragment == null) {
                mConversationFragment =
                    MyConversationListFragment()
                mFragmentAdapter!!.addFragment(
                    mConversationFragment, "消息"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.imVp.adapter = mFragmentAdapter
        // Using the page count as the limit keeps every page's view alive while the user swipes.
        mBinding.imVp.offscreenPageLimit = mFragmentAdapter!!.count
        mBinding.imVp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Index 0 is the message tab, and every other index is treated as the friend tab.
                if (position == 0) {
                    selectMsg()
                } else {
                    selectFriend()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * The friend title gets the visible indicator, dark colour and 18sp size. The message title is
     * reset to a GONE indicator, the default font, grey colour and 15sp, so exactly one title
     * looks selected.
     */
    private fun selectFriend() {
        mBinding.ivFriend.visibility = View.VISIBLE
        // Only API 26 and above gets the medium font. On older versions the selected title keeps
        // its current typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBinding.tvFriend.typeface =
                Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
        mBinding.tvFriend.setTextColor(resources.getColor(ResourceIds.ColorIds.color_373630))
        mBinding.tvFriend.textSize = 18f
        mBinding.ivMsg.visibility = View.GONE
        mBinding.tvMsg.typeface = Typeface.DEFAULT
        mBinding.tvMsg.setTextColor(resources.getColor(ResourceIds.ColorIds.color_6f6f6f))
        mBinding.tvMsg.textSize = 15f
    }

    /**
     * The inverse of selectFriend: the message title is styled as selected.
     */
    private fun selectMsg() {
        mBinding.ivMsg.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBinding.tvMsg.typeface =
                Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
        mBinding.tvMsg.setTextColor(resources.getColor(ResourceIds.ColorIds.color_373630))
        mBinding.tvMsg.textSize = 18f
        mBinding.ivFriend.visibility = View.GONE
        mBinding.tvFriend.typeface = Typeface.DEFAULT
        mBinding.tvFriend.setTextColor(resources.getColor(ResourceIds.ColorIds.color_6f6f6f))
        mBinding.tvFriend.textSize = 15f
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Push the tab title below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v: View?, insets: WindowInsetsCompat ->
            val inset =
                insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // The status bar's top inset becomes the message title's top margin. The insets are
            // returned unchanged, not consumed.
            val layoutParams = mBinding.tvMsg.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = inset.top
            insets
        }

        initViewPager()

        // A tap only moves the pager. Restyling happens in the page-change listener.
        mBinding.tvMsg.setOnClickListener {
            mBinding.imVp.setCurrentItem(0)
        }

        mBinding.tvFriend.setOnClickListener {
            mBinding.imVp.setCurrentItem(1)
        }
    }

    override fun createObserver() {

    }

    /**
     * Returning to this tab triggers no refresh.
     */
    override fun tabChangedRefresh() {

    }

    override fun initViewBinding(): FragmentImHomeBinding {
        return FragmentImHomeBinding.inflate(layoutInflater);
    }
}
