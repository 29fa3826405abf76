// Stand-in for the closed Noah ad SDK (internal class): text file read, write, delete and rename; a = write / read with a charset.
package com.elravo.sdk.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil3 {
    public static boolean a(File file, String content, boolean append, String charset) {
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes(charset));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static String a(File file, String charset) {
        try {
            return new String(readBytes(file), charset);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readBytes(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            for (int n; off < data.length && (n = in.read(data, off, data.length - off)) > 0; ) off += n;
            return data;
        }
    }

    public static String readFile(File file) { return a(file, "UTF-8"); }
    public static boolean writeFile(File file, String content, boolean append) { return a(file, content, append, "UTF-8"); }
    public static boolean deleteFile(File file) { return file != null && file.delete(); }
    public static boolean renameFile(String from, String to) { return new File(from).renameTo(new File(to)); }
}
