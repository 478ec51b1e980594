package videoupload;

import upload.BaseResponse;

/**
 * The answer to a video upload: url (from BaseResponse) and the cover image's address.
 */
public class VideoUploadResp extends BaseResponse {
    public String cover;
}
