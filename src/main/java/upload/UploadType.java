package upload;

/**
 * What an uploaded file is for; sent as the upload request's type. getValue() is the ordinal,
 * since some callers send the ordinal itself.
 */
public enum UploadType {
    AVATAR,
    GALLERY,
    POST;

    public int getValue() {
        return ordinal();
    }
}
