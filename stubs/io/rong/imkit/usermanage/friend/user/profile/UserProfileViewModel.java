/* Stands in for RongCloud IMKit's UserProfileViewModel: the profile of the user named by "KEY_USER_ID", from the kit's user cache. */
package io.rong.imkit.usermanage.friend.user.profile;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class UserProfileViewModel extends ViewModel {
    private final String userId;
    private final MutableLiveData<UserInfo> profile = new MutableLiveData<>();

    public UserProfileViewModel(Bundle args) {
        userId = args == null ? null : args.getString("KEY_USER_ID");
    }

    public MutableLiveData<UserInfo> getUserProfile() {
        profile.setValue(RongUserInfoManager.getInstance().getUserInfo(userId));
        return profile;
    }
}
