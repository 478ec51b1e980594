/*
 * Declares the contract for a profile screen as nested interfaces: the actions its logic can be
 * asked to perform (editing profile fields, uploading or cropping images, managing media, banning
 * and unblocking users) and the callbacks its views receive. Both view interfaces extend a
 * lifecycle view typed on UserProfile. Nothing here has behaviour apart from two empty default
 * methods, so implementers supply all of it.
 */
package com.zebra.profile;

import android.net.Uri;

import com.zebra.biz_common.BaseContract;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.UploadImage;
import com.zebra.common.model.UserInfoInterestTagListBean;
import com.zebra.common.model.UserInfoInterestTagUploadBean;
import com.zebra.common.model.UserProfile;
import com.zebra.profile.model.ProfileBanReq;

import java.util.List;
import java.util.Map;

public interface ProfileContract {

    interface ProfileEditActions {
        int KIND_ONE = 1;
        int KIND_TWO = 2;
        int KIND_THREE = 3;
        int KIND_FOUR = 4;

        void saveProfileText(String content, String fieldKey);

        void setMySign(String sign);

        void setBirthday(String date);

        void updateLocation(String lat, String lng);

        void unlockMedia(long mediaId);

        void saveInterestTags(List<UserInfoInterestTagListBean> tagIds);

        void setMediaCaption(String caption, long mediaId);

        void delVideo(long videoId);

        void delVoice(long voiceId);

        void setHometown(String hometown);

        void setJob(String job);

        void setVoiceIntro(String filePath, long duration);

        void uploadImage(UploadImage image, int position);

        void cropAndUploadImage(Uri uri, int width, int height, UploadImage image);

        void setSchool(String name, String miniUrl);

        void setSignature(String signature);

        void setHeight(String height);

        void setWeight(String weight);

        void setGender(int gender);

        void setHobby(String hobby);

        void setTagline(String tagline);
    }

    /**
     * unlockMedia has the same signature as in ProfileEditActions, so a class implementing both
     * interfaces satisfies both with a single method.
     */
    interface ProfileMediaActions {
        void unlockMedia(long mediaId);

        void ban(ProfileBanReq req);

        void unblockUser(long userId);

        void hideMedia(long mediaId);

        void showMedia(long mediaId);
    }

    /**
     * Beyond the inherited lifecycle methods for UserProfile, every method here is abstract and
     * must be implemented.
     */
    interface ProfileView extends BaseContract.LifecycleView<UserProfile> {
        void updateBasicInfo(int gender, int age, int height, String hometown);

        void showTab(int tabType);

        void updateExtras(Map<String, Object> extras);

        void hideLoading();

        void showRangeResult(String lat, int lng, int heightRange, int weightRange, int ageRange);

        void onTagsUploaded(UserInfoInterestTagUploadBean bean);

        void showEmptyState();
    }

    /**
     * Both methods default to doing nothing, so an implementer only has to provide the inherited
     * lifecycle methods and may override either callback as needed.
     */
    interface ProfileSollatixView extends BaseContract.LifecycleView<UserProfile> {
        default void onVisibilityChanged(boolean visible) {
        }

        default void onBusinessSuccess(SollatixResultBean result) {
        }
    }
}
