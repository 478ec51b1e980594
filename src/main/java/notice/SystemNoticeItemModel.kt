/*
 * Binds one system notice into a list row, choosing between a text message layout that shows the
 * current user's avatar and an image card layout. Constructor flags toggle the spacers and the
 * timestamp, so whoever builds the list decides the decorations per item. The avatar URL comes
 * through a callback from the TokenFetcher that the router provides.
 */
package notice

import android.text.Html
import android.view.View
import app.common.TimeFormatter
import config.AppConfig
import app.res.ResourceIds.DrawableIds
import router.Router
import app.service.TokenFetcher
import item.BindingItem
import app.ui.view.hide
import app.ui.view.loadWithRadius
import app.ui.view.setInvisible
import app.ui.view.show
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemSystemNoticeListBinding
import com.zebra.account.notice.model.SystemNoticeItemBean

/**
 * All three flags default to false, so an item built with only data shows no time and no spacers.
 */
class SystemNoticeItemModel(val data:SystemNoticeItemBean,val showTime : Boolean = false,val showTopSpace : Boolean = false,val showBottomSpace : Boolean = false) : BindingItem {
    override fun bind(vh: BindingAdapter.BindingViewHolder) {
        // the binding's static bind method is looked up by name
        val binding = (vh.viewBinding ?: (ItemSystemNoticeListBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, vh.itemView) as ItemSystemNoticeListBinding)
            .also { vh.viewBinding = it }) as ItemSystemNoticeListBinding
        if (showTopSpace){
            binding.spaceTop.show()
        }else{
            binding.spaceTop.hide()
        }

        if (showBottomSpace){
            binding.spaceBottom.show()
        }else{
            binding.spaceBottom.hide()
        }

        if (showTime){
            binding.tvTime.text = TimeFormatter.formatTime(data.ctime)
            binding.tvTime.show()
        }else{
            binding.tvTime.hide()
        }


        // A null or empty image selects the text layout; any other value shows the card.
        if (data.image.isNullOrEmpty()){
            binding.clMsg.show()
            binding.clImg.hide()
            // If the router returns no TokenFetcher nothing is fetched, and an empty URL leaves
            // the avatar as it was.
            Router.getService(TokenFetcher::class.java)?.fetchToken {
                if (it.isNotEmpty()){
                    binding.ivAvatar.loadWithRadius(it, DrawableIds.default_user_cover,ConvertUtils.dp2px(8F))
                }
            }
            var content = data.content
            if (!data.mroute.isNullOrEmpty()){
                // When a route exists, the button title and a trailing " >" go inside a font tag
                // whose color depends on the flavor check, so Html.fromHtml renders them as
                // colored text after the message.
                content += " ${if (AppConfig.FlavorCheck.isFlavor()) "<font color='#ffd832'>" else "<font color='#C06AFF'>"}${data.btnTitle} ></font>"
            }
            binding.tvMsgContent.text = Html.fromHtml(content)
        }else{
            //卡片的
            binding.clImg.show()
            binding.clMsg.hide()
            binding.ivImg.show()
            binding.ivImg.loadWithRadius(data.image.orEmpty(), DrawableIds.default_user_cover, 0)
            binding.tvImgContent.text = Html.fromHtml(data.content)
            if ( !data.mroute.isNullOrEmpty()){
                binding.tvGo.text = data.btnTitle
                binding.tvGo.show()

                binding.viewLine.show()
            }else{
                binding.tvGo.hide()
                // Making the divider invisible rather than hidden keeps its space in the card
                // layout.
                binding.viewLine.setInvisible()
            }
        }

    }


}
