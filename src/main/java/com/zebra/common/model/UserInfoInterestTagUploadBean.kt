package com.zebra.common.model

import androidx.annotation.Keep

//上传兴趣模型
@Keep
data class UserInfoInterestTagUploadBean(
    val interestTags : List<UserInfoInterestTagListBean>
)
