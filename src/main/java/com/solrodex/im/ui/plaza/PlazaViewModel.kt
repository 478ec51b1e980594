package com.solrodex.im.ui.plaza

import com.zebra.common.base.BaseViewModel

//广场
class PlazaViewModel: BaseViewModel()
