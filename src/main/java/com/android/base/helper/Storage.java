/*
 * Reads and writes byte arrays as files under the app's internal or external storage, optionally
 * inside a nested subdirectory given as path segments. Storage.with(context) makes a new instance
 * holding the context, which resolves the base directories. The public methods pick a base
 * directory and pass it to writeOnStorage or readFromStorage. write and cache try external storage
 * first and fall back to internal when the external result is null. read does the same over the
 * files directories only, so data saved with cache() is never found by read().
 */
package com.android.base.helper;

import android.content.Context;
import android.os.Environment;

import com.android.base.application.BaseApp;
import com.android.base.utils.Arr;
import com.android.base.utils.Str;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 可读写的存储对象，用于存储如图片缓存等。
 */
public class Storage {

    /**
     * 默认缓冲区的大小为512KB。
     */
    public static final int BUFFER_SIZE = 1024 * 512;

    /**
     * 一次缓存文件的大小不能超过10MB。
     */
    public static final int MAX_FILE_SIZE = 1024 * 1024 * 10;

    /**
     * 最大内部空间容量为128MB。
     */
    public static final long MAX_INTERNAL_SPACE = 1024 * 1024 * 128;

    /**
     * 最大外部空间容量为1GB。
     */
    public static final int MAX_EXTERNAL_SPACE = 1024 * 1024 * 1024;

    /**
     * Resolves every base directory; with() sets it and is the only place instances are created.
     */
    private Context context;

    private Storage() {
    }

    public static Storage with(Context context) {
        Storage capsule = new Storage();
        capsule.context = context;
        return capsule;
    }

    /**
     * 将数据流写入指定目录，返回文件的绝对路径，失败时返回null
     */
    private static String writeOnStorage(byte[] bytes, File dir, String fileName, String... relativePaths) {
        // Input over MAX_FILE_SIZE (10485760 bytes) is refused before anything touches the disk.
        if (bytes == null || dir == null || fileName == null || bytes.length > MAX_FILE_SIZE) {
            return null;
        }

        String path = Arr.join(File.separator, relativePaths);
        File storage = new File(dir, path);

        if (!storage.exists()) {
            // If the directories can't be created, createNewFile below throws IOException and the
            // method returns null.
            storage.mkdirs();
        }

        File file = new File(storage, fileName);

        if (file.exists()) { // 如果存在相同文件名，将旧文件删除后并存储
            file.delete();
        }

        FileOutputStream fos = null;

        try {
            // 将文件存储
            file.createNewFile();
            fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();

            // File.delete on a directory succeeds only when the directory is empty, so only the
            // innermost subdirectory is removed, and only if the failed write left it empty.
            if (file.delete()) { // 文件存储失败，删除空文件
                storage.delete(); // ...删除空目录
            }
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close(); // ...关闭文件输出流
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 从指定路径读取文件，失败时返回null
     */
    private static byte[] readFromStorage(File dir, String fileName, String... relativePath) {
        if ((dir == null) || (fileName == null)) {
            return null;
        }

        String directory =
                new StringBuilder(dir.getAbsolutePath())
                        .append(File.separator)
                        .append(Arr.join(File.separator, relativePath))
                        .toString();
        File file = new File(directory, fileName);

        if (file.exists()) {

            // Files over MAX_FILE_SIZE yield null, matching the write limit; a missing file also
            // yields null.
            if (file.length() > MAX_FILE_SIZE) {
                return null;
            }

            FileInputStream fis = null;

            try {
                fis = new FileInputStream(file);
                // The buffer is sized from file.length(), which the check above keeps within int
                // range.
                byte[] buffer = new byte[(int) file.length()];
                fis.read(buffer);
                return buffer;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return null;
    }

    /**
     * 取得内部空间路径
     *
     * @return the internal directory.
     */
    public File getInternalDir() {
        return context.getFilesDir();
    }

    /**
     * 取得内部缓存空间路径
     *
     * @return the internal cache directory.
     */
    public File getInternalCacheDir() {
        return context.getCacheDir();
    }

    /**
     * 取得在SD卡上程序自己可以存储的空间。
     */
    public File getExternalDir() {
        return getExternalDir(null);
    }

    public File getExternalDir(String type) {
        File externalFilesDir = context.getExternalFilesDir(type);
        // When the platform returns null for the app's external files directory but storage is
        // mounted, the path is built by hand under the storage root using BaseApp's package name.
        // If storage is not mounted the result is null, which makes writeOnStorage return null.
        if (externalFilesDir == null && Str.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            return new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + BaseApp.instance().getPackageName() + "/files");
        }
        return externalFilesDir;
    }

    public File getExternalCacheDir() {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null && Str.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            return new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + BaseApp.instance().getPackageName() + "/cache");
        }
        return cacheDir;
    }

    /**
     * Returns the absolute path of the written file, or null when both the external and the
     * internal write fail; a file over 10 MB fails both and returns null.
     */
    public String write(byte[] bytes, String fileName, String... relativePath) {
        String absolutePath = writeOnExternal(bytes, fileName, relativePath);

        if (absolutePath == null) {
            absolutePath = writeOnInternal(bytes, fileName, relativePath);
        }

        return absolutePath;
    }

    /**
     * 将数据流写到内部存储
     */
    public String writeOnInternal(byte[] bytes, String fileName, String... relativePath) {
        return writeOnStorage(bytes, getInternalDir(), fileName, relativePath);
    }

    /**
     * 将数据流写到外部存储
     */
    public String writeOnExternal(byte[] bytes, String fileName, String... relativePath) {
        return writeOnStorage(bytes, getExternalDir(), fileName, relativePath);
    }

    /**
     * 将数据流写到外部缓存，失败时写到内部缓存
     */
    public String cache(byte[] bytes, String fileName, String... relativePath) {
        String absolutePath = cacheOnExternal(bytes, fileName, relativePath);

        if (absolutePath == null) {
            absolutePath = cacheOnInternal(bytes, fileName, relativePath);
        }

        return absolutePath;
    }

    /**
     * 缓存到内部
     */
    public String cacheOnInternal(byte[] bytes, String fileName, String... relativePath) {
        return writeOnStorage(bytes, getInternalCacheDir(), fileName, relativePath);
    }

    /**
     * 缓存到外部
     */
    public String cacheOnExternal(byte[] bytes, String fileName, String... relativePath) {
        return writeOnStorage(bytes, getExternalCacheDir(), fileName, relativePath);
    }

    /**
     * 先从外部储存读取文件，失败时从内部储存读取
     */
    public byte[] read(String fileName, String... relativePath) {
        byte[] buffer;

        // A null external directory, or a file that is missing or unreadable there, sends the
        // lookup on to internal storage.
        buffer = readFromExternal(fileName, relativePath);

        if (buffer == null) {
            buffer = readFromInternal(fileName, relativePath);
        }

        return buffer;
    }

    /**
     * 从内部储存读取文件
     */
    public byte[] readFromInternal(String fileName, String... relativePath) {
        return readFromStorage(getInternalDir(), fileName, relativePath);
    }

    /**
     * 从外部储存读取文件
     */
    public byte[] readFromExternal(String fileName, String... relativePath) {
        return readFromStorage(getExternalDir(), fileName, relativePath);
    }
}
