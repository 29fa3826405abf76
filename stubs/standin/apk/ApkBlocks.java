package standin.apk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads what channel tools write into an APK: a value of the APK signing block (the block before
 * the zip central directory, made of length-prefixed id-value pairs) or the zip comment. Serves the
 * channel-reader stand-ins; a missing or malformed file gives null.
 */
public final class ApkBlocks {

    private static final int EOCD_SIG = 0x06054b50;
    private static final byte[] SIG_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    private ApkBlocks() {
    }

    /** The value stored under id in the APK signing block, or null. */
    public static byte[] signingBlockValue(File apk, int id) {
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(f);
            if (eocd < 0) return null;
            long cdOffset = readLe(f, eocd + 16, 4).getInt() & 0xffffffffL;
            if (cdOffset < 24) return null;
            ByteBuffer footer = readLe(f, cdOffset - 24, 24);
            long blockSize = footer.getLong();
            byte[] magic = new byte[16];
            footer.get(magic);
            if (!java.util.Arrays.equals(magic, SIG_BLOCK_MAGIC) || blockSize < 24 || blockSize > cdOffset - 8) return null;
            ByteBuffer pairs = readLe(f, cdOffset - blockSize, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long len = pairs.getLong();
                if (len < 4 || len > pairs.remaining()) return null;
                int pairId = pairs.getInt();
                byte[] value = new byte[(int) len - 4];
                pairs.get(value);
                if (pairId == id) return value;
            }
        } catch (IOException | RuntimeException ignored) {
        }
        return null;
    }

    /** The zip comment of the APK, or null. */
    public static byte[] zipComment(File apk) {
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(f);
            if (eocd < 0) return null;
            int len = readLe(f, eocd + 20, 2).getShort() & 0xffff;
            byte[] comment = new byte[len];
            f.seek(eocd + 22);
            f.readFully(comment);
            return comment;
        } catch (IOException | RuntimeException ignored) {
            return null;
        }
    }

    private static long findEocd(RandomAccessFile f) throws IOException {
        long size = f.length();
        for (long pos = size - 22; pos >= 0 && pos >= size - 22 - 0xffff; pos--) {
            if (readLe(f, pos, 4).getInt() == EOCD_SIG) return pos;
        }
        return -1;
    }

    private static ByteBuffer readLe(RandomAccessFile f, long pos, int len) throws IOException {
        byte[] b = new byte[len];
        f.seek(pos);
        f.readFully(b);
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
    }
}
