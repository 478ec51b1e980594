package videoupload;

import com.zebra.biz_common.response.ApiResponse;

import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

/**
 * Video upload: one multipart file part; the answer holds the video's address and its cover's.
 */
public interface VideoUploadApi {

    @Multipart
    @POST("api/core/user/upload/video")
    Observable<ApiResponse<VideoUploadResp>> uploadVideo(@Part MultipartBody.Part file);
}
