/*
 * Static helpers that read whole files or byte ranges into memory and delete paths recursively.
 * readFile gets the size from fileLength and reads the range from zero; readFileRange opens a
 * stream, reads through readStream and closes the stream on every path.
 */
package com.dm.library.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * 关闭IO流
     *
     * @param ins      InputStream
     * @param filePath 文件路径
     */
    public static void closeQuietly(InputStream ins, String filePath) {
        if (ins != null) {
            try {
                ins.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public static byte[] readStream(InputStream ins, long offset, int total) throws Exception {
        if (offset < 0 || total < 0) {
            throw new Exception("getFileContent param error");
        }
        byte[] bs = new byte[total];
        ins.skip(offset);
        int bytesRead = ins.read(bs);
        // Reaching end of stream before any byte, such as after an offset past the end, gives an
        // empty array rather than null.
        if (bytesRead < 0) {
            return new byte[0];
        }
        // A short read is trimmed to the bytes actually read; for example, 100 asked and 40 read
        // returns 40 bytes.
        if (bytesRead < total) {
            byte[] temp = new byte[bytesRead];
            System.arraycopy(bs, 0, temp, 0, bytesRead);
            bs = temp;
        }
        return bs;
    }

    public static byte[] readFile(String filePath) throws Exception {
        long total = fileLength(filePath);
        return readFileRange(filePath, 0, Long.valueOf(total).intValue());
    }

    public static byte[] readFileRange(String filePath, long offset, int total) throws Exception {
        InputStream ins = null;
        try {
            ins = openInputStream(filePath);
            return readStream(ins, offset, total);
        } finally {
            closeQuietly(ins, filePath);
        }
    }


    public static FileInputStream openInputStream(String filePath) throws Exception {
        return new FileInputStream(filePath);
    }

    public static long fileLength(String filePath) throws Exception {
        return new File(filePath).length();
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static void delete(String path) {
        delete(new File(path));
    }

    /**
     * Children go first because a directory must be empty before it can be deleted; listFiles
     * returns null for a plain file, which ends the recursion.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
