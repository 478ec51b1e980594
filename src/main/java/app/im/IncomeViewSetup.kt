/*
 * Fills in or hides a message's income badge from the message's extra key-value map. The badge
 * shows only when the map holds earnings, showUid and customMsgType, and showUid equals the
 * logged-in user's id. It then prints the earnings with a plus sign, labels card types 1 and 2,
 * and chooses a reply or normal colour and icon from the show flag. Any exception thrown along the
 * way, such as a non-numeric showUid or a missing child view, hides the container.
 */
package app.im

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.common.AmountFormatter
import logging.Logger
import com.zebra.login.UserSession
import app.ui.view.hide
import app.ui.view.show
import app.res.R as ResR

object IncomeViewSetup {
    fun setUpIncome(targetId: String?, extraMap: Map<String, String>?, container: ViewGroup?) {
        Logger.log("MessageIncomeManager", "setUpIncome -> targetId:$targetId, extraMap:$extraMap")
        // A null id, container or map returns without hiding anything, so the container keeps its
        // earlier visibility; targetId is only checked and logged.
        targetId ?: return
        container ?: return
        extraMap ?: return
        try {
            if (extraMap.isEmpty()) {
                container.hide()
                return
            }
            // All three keys must be present, or the badge is hidden.
            if (extraMap.containsKey("earnings") && extraMap.containsKey("showUid") && extraMap.containsKey(
                    "customMsgType"
                )
            ) {
                val showUid = extraMap["showUid"] ?: "0"
                // toLong throws on a non-numeric showUid, and the outer catch then hides the
                // container.
                if (showUid.toLong() != UserSession.getUserId()) {
                    container.hide()
                    return
                }
            } else {
                container.hide()
                return
            }
            // The container is shown before the child views are looked up, so if one is missing,
            // !! throws and the outer catch hides it again.
            container.show()
            val earnings = extraMap["earnings"] ?: "0"
            val customMsgType = extraMap["customMsgType"] ?: "0"
            val tvIncome = container.findViewById<TextView>(R.id.tv_income)!!
            val tvIncomeUnit = container.findViewById<TextView>(R.id.tv_income_unit)!!
            val tvFreeCard = container.findViewById<TextView>(R.id.tv_free_card)!!
            val ivIncomeIcon = container.findViewById<ImageView>(R.id.iv_income_icon)!!
            // A bad earnings string fails only this inner try, so the badge stays shown with its
            // previous text.
            try {
                tvIncome.text = "+" + AmountFormatter.formatAmount(earnings.toDouble())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Only message types "1" and "2" show a card label
            when (customMsgType) {
                "0" -> tvFreeCard.hide()
                "1" -> {
                    tvFreeCard.show()
                    tvFreeCard.text = "畅聊卡"
                }
                "2" -> {
                    tvFreeCard.show()
                    tvFreeCard.text = "缘分速配"
                }
                "3" -> tvFreeCard.hide()
                else -> {
                    tvFreeCard.hide()
                }
            }
            // Only the exact string "1" picks the reply colour and icon; a missing key or any
            // other value takes the normal ones, and all three texts always share one colour.
            val showFlag = extraMap["show"]
            if (showFlag == "1") {
                val replyIncomeColor = tvIncome.context.getColor(ResR.color.color_ff9c4a)
                tvIncome.setTextColor(replyIncomeColor)
                tvIncomeUnit.setTextColor(replyIncomeColor)
                tvFreeCard.setTextColor(replyIncomeColor)
                ivIncomeIcon.setImageResource(ResR.drawable.ic_message_income_icon_reply)
            } else {
                val normalIncomeColor = tvIncome.context.getColor(ResR.color.color_6f6f6f)
                tvIncome.setTextColor(normalIncomeColor)
                tvIncomeUnit.setTextColor(normalIncomeColor)
                tvFreeCard.setTextColor(normalIncomeColor)
                ivIncomeIcon.setImageResource(ResR.drawable.ic_message_income_icon)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            container.hide()
        }
    }
}
