/*
 * Declares no members; all behavior comes from BaseViewModel.
 */
package com.zebra.account.mall

import com.zebra.common.base.BaseViewModel

class MallViewModel : BaseViewModel()
