/*
 * Lists, extracts and reads entries of zip files on disk, writes a file or a directory tree into a
 * new archive (all files, or only .txt ones), and zips or unzips a string in memory. The add
 * methods recurse over a tree and name each entry by its path relative to the source's parent;
 * zipFile and zipTextFiles open the output stream, call them and finish the archive. unzip,
 * zipFile and zipTextFiles are synchronized on the class, so none of them runs while another does;
 * the other methods are not synchronized.
 */
package app.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Static helpers that read, extract and build zip archives with java.util.zip. Some streams opened
 * here are closed only on the normal path.
 */
public class ZipUtils {

    /**
     * Returns entries as relative File objects in archive order. expDir and expFile choose which
     * kinds are kept. Directory names lose their last character, the trailing slash that zip
     * directory entries carry, so a/b/ becomes a/b.
     */
    public static List<File> listEntries(String filePath, boolean expDir, boolean expFile) throws Exception {
        List<File> list = new ArrayList<>();
        ZipInputStream inputStream = new ZipInputStream(new FileInputStream(filePath));
        ZipEntry zipEntry = null;
        while ((zipEntry = inputStream.getNextEntry()) != null) {
            String path = zipEntry.getName();
            if (zipEntry.isDirectory()) {
                // strip the trailing separator of the directory entry
                File file = new File(path.substring(0, path.length() - 1));
                if (expDir)
                    list.add(file);
            } else {
                File file = new File(path);
                if (expFile)
                    list.add(file);
            }
        }
        inputStream.close();
        return list;
    }

    public static synchronized void unzip(final String filePath, String parentPath) throws Exception {
        // Canonical paths resolve .. segments and links, so the check below compares real
        // locations. With parent /data/out, an entry named ../x resolves to /data/x, fails the
        // prefix test and is skipped.
        final String parentCanonicalPath = new File(parentPath).getCanonicalPath();
        final ZipInputStream inputStream = new ZipInputStream(new FileInputStream(filePath));
        try {
        ZipEntry zipEntry;
        while ((zipEntry = inputStream.getNextEntry()) != null) {
            String path = zipEntry.getName();
            // skip entries that would end up outside the target directory
            String entryCanonicalPath = new File(parentPath + File.separator + path).getCanonicalPath();
            // Appending the separator stops a sibling such as /data/out2 from matching the prefix
            // /data/out. An entry that resolves to the parent itself is skipped as well.
            if (!entryCanonicalPath.startsWith(parentCanonicalPath + File.separator)) {
                continue;
            }
            try {
                File file = new File(parentPath + File.separator + path);
                // Missing parent folders are created first, since an archive can list a file
                // before its directory entry. Errors here are swallowed.
                if (file.getParent() != null) {
                    File parent = new File(file.getParent());
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                }
            } catch (Exception e) {
            }

            if (zipEntry.isDirectory()) {
                // The directory's trailing slash is dropped before mkdirs.
                File file = new File(parentPath + File.separator + path.substring(0, path.length() - 1));
                file.mkdirs();
            } else {
                File file = new File(parentPath + File.separator + path);
                file.createNewFile();
                FileOutputStream outputStream = new FileOutputStream(file);
                int len;
                byte[] buf = new byte[1024];
                // ZipInputStream returns -1 at the end of the current entry, so only this entry's
                // bytes go into the file.
                while ((len = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, len);
                    outputStream.flush();
                }
                outputStream.close();
            }
        }
        } finally {
            inputStream.close();
        }
    }

    /**
     * The returned stream also closes the ZipFile when it is closed, so the caller owns it and
     * must close it. On any failure before the stream is handed over, the catch closes the archive
     * and rethrows.
     */
    public static InputStream readEntry(String zipFile, String innerFile) throws Exception {
        ZipFile zip = new ZipFile(zipFile);
        try {
            ZipEntry entry = zip.getEntry(innerFile);
            return new FilterInputStream(zip.getInputStream(entry)) {
                @Override
                public void close() throws IOException {
                    try {
                        super.close();
                    } finally {
                        zip.close();
                    }
                }
            };
        } catch (Exception e) {
            zip.close();
            throw e;
        }
    }

    /**
     * path is the directory prefix, ending in a separator, and srcFile is the relative name that
     * becomes the entry name. For example, path /a/ with srcFile logs gives entries such as
     * logs/1.txt. A null zip makes this a no-op.
     */
    public static void addFilesToZip(String path, String srcFile, ZipOutputStream zip)
            throws Exception {

        if (null == zip) {

            return;
        }

        File srcFileRef = new File(path + srcFile);

        if (srcFileRef.isFile()) {

            ZipEntry zipEntry = new ZipEntry(srcFile);
            FileInputStream in = new FileInputStream(srcFileRef);
            try {

            zip.putNextEntry(zipEntry);
            byte[] b = new byte[4096];
            int nBytesRead;
            while ((nBytesRead = in.read(b)) != -1) {

                zip.write(b, 0, nBytesRead);
            }
            zip.closeEntry();
            } finally {
                in.close();
            }
        } else {

            String[] arrFileNames = srcFileRef.list();
            // An empty directory gets an entry ending in the separator, so it is recreated on
            // extraction.
            if (arrFileNames.length <= 0) {

                ZipEntry entry = new ZipEntry(srcFile + File.separator);
                zip.putNextEntry(entry);
                zip.closeEntry();
            }
            for (String f : arrFileNames) {

                addFilesToZip(path, srcFile + File.separator + f, zip);
            }
        }
    }

    /**
     * Walks the tree like addFilesToZip but writes only files whose name ends in .txt, in any
     * case. A directory that holds only other files gets no entry at all, while an empty one still
     * gets its directory entry.
     */
    public static void addTextFilesToZip(String path, String srcFile, ZipOutputStream zip)
            throws Exception {

        if (null == zip) {

            return;
        }

        File srcFileRef = new File(path + srcFile);

        if (srcFileRef.isFile()) {

            if (srcFile.toLowerCase().endsWith(".txt")) {

                ZipEntry zipEntry = new ZipEntry(srcFile);
                FileInputStream in = new FileInputStream(srcFileRef);
                try {

                zip.putNextEntry(zipEntry);
                byte[] b = new byte[4096];
                int nBytesRead;
                while ((nBytesRead = in.read(b)) != -1) {

                    zip.write(b, 0, nBytesRead);
                }
                zip.closeEntry();
                } finally {
                    in.close();
                }
            }
        } else {

            String[] arrFileNames = srcFileRef.list();
            if (arrFileNames.length <= 0) {

                ZipEntry entry = new ZipEntry(srcFile + File.separator);
                zip.putNextEntry(entry);
                zip.closeEntry();
            }
            for (String f : arrFileNames) {

                addTextFilesToZip(path, srcFile + File.separator + f, zip);
            }
        }
    }

    /**
     * Entry names start at the source's own name, so zipping /sdcard/logs gives entries under
     * logs/. Exceptions are swallowed, so callers cannot tell whether the archive was fully
     * written.
     */
    public static synchronized void zipFile(String srcFile, String zipFile) {

        try {

            ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile));
            File f = new File(srcFile);
            String pathName = f.getParent();
            pathName += File.separator;
            String fileName = f.getName();
            ZipUtils.addFilesToZip(pathName, fileName, zip);
            zip.finish();
            zip.close();
        } catch (Exception e) {

        }
    }

    /**
     * Same as zipFile, but only .txt files go in through addTextFilesToZip.
     */
    public static synchronized void zipTextFiles(String srcFile, String zipFile) {

        try {

            ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile));
            File f = new File(srcFile);
            String pathName = f.getParent();
            pathName += File.separator;
            String fileName = f.getName();
            ZipUtils.addTextFilesToZip(pathName, fileName, zip);
            zip.finish();
            zip.close();
        } catch (Exception e) {

        }
    }

    /**
     * Returns the bytes of a one-entry archive. Content is encoded with the platform default
     * charset, both for the size and for the data. ZipOutputStream checks the declared size
     * against the bytes written when the entry is closed, so the two encodings must match.
     */
    public static byte[] zipString(String name, String content) throws IOException {

        byte[] buf = new byte[1024];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ZipOutputStream zos = new ZipOutputStream(bos);
        ZipEntry ze = new ZipEntry(name);
        ze.setSize(content.getBytes().length);
        zos.putNextEntry(ze);
        InputStream bis = new ByteArrayInputStream(content.getBytes());

        int readLen = 0;
        while ((readLen = bis.read(buf)) > 0) {

            zos.write(buf, 0, readLen);
        }

        zos.closeEntry();
        zos.close();
        return bos.toByteArray();
    }

    /**
     * Joins the data of every entry into one string and returns null on any failure. The archive's
     * bytes are held one to a char (ISO-8859-1), the one charset that gives every byte back.
     */
    public String unzipString(String content) {

        byte[] buf = new byte[2048];
        try {

            ZipInputStream zipinputstream = new ZipInputStream(new ByteArrayInputStream(content.getBytes(StandardCharsets.ISO_8859_1)));
            ZipEntry zipentry = zipinputstream.getNextEntry();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            // The data of every entry goes into one buffer in archive order, with nothing between
            // entries.
            while (zipentry != null) {

                // for each entry to be extracted
                System.out.println("Extracting: " + zipentry);

                int n;
                while ((n = zipinputstream.read(buf)) > 0) {

                    bos.write(buf, 0, n);
                }

                zipentry = zipinputstream.getNextEntry();
                // Closing a ByteArrayOutputStream has no effect, so later entries still append to
                // it.
                bos.close();
            }

            zipinputstream.close();
            System.out.println(new String(bos.toByteArray()));
            // The joined bytes are decoded with the platform default charset.
            return new String(bos.toByteArray());
        } catch (Exception e) {

            return null;
        }
    }
}
