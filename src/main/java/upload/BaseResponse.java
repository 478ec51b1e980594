package upload;

/**
 * Base of an upload's answer: the address the uploaded file is kept at.
 */
public class BaseResponse {
    public String url;
}
