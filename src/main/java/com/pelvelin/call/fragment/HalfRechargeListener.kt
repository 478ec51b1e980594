package com.pelvelin.call.fragment

/** The half-recharge sheet's popup callback: posts HalfRechargeDismissed when the sheet closes. */
typealias HalfRechargeListener = com.zebra.gift.view.PopupDismissListener
