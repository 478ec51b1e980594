/*
 * Keeps three id/string pairs, for text, audio and image, in PreferenceStore. Each key ends with
 * the current UserSession uid, so each logged-in user has separate values. The save methods write
 * one pair or all three; the getters read them back with -2 or empty-string defaults.
 * getSollatixIds returns the three ids only for a current user who is not a man.
 */
package app.sollatix

import core.PreferenceStore
import com.zebra.login.UserSession
import router.Router
import app.service.RoomUserManager

object SollatixCache {

    /**
     * Writes six separate entries and reads the uid again for each key. All six end up under one
     * user only if the session stays the same during the call.
     */
    fun saveAll(textId: Int, textStr: String, audioId: Int, audioStr: String, imgId: Int, imgStr: String) {
        PreferenceStore.getInstance().putInt("sollatix_text_id_" + UserSession.getUid(), textId)
        PreferenceStore.getInstance().putString("sollatix_text_str_" + UserSession.getUid(), textStr)
        PreferenceStore.getInstance().putInt("sollatix_audio_id_" + UserSession.getUid(), audioId)
        PreferenceStore.getInstance().putString("sollatix_audio_str_" + UserSession.getUid(), audioStr)

        PreferenceStore.getInstance().putInt("sollatix_img_id_" + UserSession.getUid(), imgId)
        PreferenceStore.getInstance().putString("sollatix_img_str_" + UserSession.getUid(), imgStr)
    }

    fun saveAudio(audioId: Int, audioStr: String) {
        PreferenceStore.getInstance().putInt("sollatix_audio_id_" + UserSession.getUid(), audioId)
        PreferenceStore.getInstance().putString("sollatix_audio_str_" + UserSession.getUid(), audioStr)
    }

    fun saveText(textId: Int, textStr: String) {
        PreferenceStore.getInstance().putInt("sollatix_text_id_" + UserSession.getUid(), textId)
        PreferenceStore.getInstance().putString("sollatix_text_str_" + UserSession.getUid(), textStr)
    }

    fun saveImg(imgId: Int, imgStr: String) {
        PreferenceStore.getInstance().putInt("sollatix_img_id_" + UserSession.getUid(), imgId)
        PreferenceStore.getInstance().putString("sollatix_img_str_" + UserSession.getUid(), imgStr)
    }


    fun getTextId(): Int {
        // An id never saved for this user reads as -2. The same holds for getAudioId and getImgId.
        return PreferenceStore.getInstance().getInt("sollatix_text_id_" + UserSession.getUid(), -2)
    }

    fun getTextStr(): String {
        return PreferenceStore.getInstance().getString("sollatix_text_str_" + UserSession.getUid(), "")
    }

    fun getAudioId(): Int {
        return PreferenceStore.getInstance().getInt("sollatix_audio_id_" + UserSession.getUid(), -2)
    }

    fun getAudioStr(): String {
        return PreferenceStore.getInstance().getString("sollatix_audio_str_" + UserSession.getUid(), "")
    }

    fun getImgId(): Int {
        return PreferenceStore.getInstance().getInt("sollatix_img_id_" + UserSession.getUid(), -2)
    }

    fun getImgStr(): String {
        return PreferenceStore.getInstance().getString("sollatix_img_str_" + UserSession.getUid(), "")
    }

    /**
     * Returns an empty list when the RoomUserManager service or its current user is missing, or
     * when that user isMan. Otherwise it returns three ids in the order text, audio, image.
     */
    fun getSollatixIds(): List<Int> {
        val roomUserManager = Router.getService(RoomUserManager::class.java)
                ?: return emptyList()

        val currentUser = roomUserManager.currentUser ?: return emptyList()
        if (currentUser.isMan) {
            return emptyList()
        }

        val ids = ArrayList<Int>()
        // Unsaved ids read as -1 here but as -2 from the single getters. For example, a user with
        // only audio saved as 5 gets [-1, 5, -1] here, while getTextId returns -2.
        ids.add(PreferenceStore.getInstance().getInt("sollatix_text_id_" + UserSession.getUid(), -1))
        ids.add(PreferenceStore.getInstance().getInt("sollatix_audio_id_" + UserSession.getUid(), -1))
        ids.add(PreferenceStore.getInstance().getInt("sollatix_img_id_" + UserSession.getUid(), -1))
        return ids
    }
}
