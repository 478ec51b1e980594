package utils;

/**
 * File names for uploads, made from the last path segment of the picked content.
 */
public class FileNameUtils {
    public static String toFileName(String lastPathSegment) {
        if (lastPathSegment == null || lastPathSegment.trim().isEmpty()) {
            return "file_" + System.currentTimeMillis();
        }
        String name = lastPathSegment.substring(lastPathSegment.lastIndexOf('/') + 1);
        return name.replaceAll("[\\\\:*?\"<>|\\s]", "_");
    }
}
