/*
 * Writes caller-supplied PCM bytes into a .wav file under the app's external music directory.
 * start creates the file with a 44-byte header whose size fields are 0. writeData appends bytes
 * and counts them in dataSize, and stop closes the stream and rewrites the header in place with
 * the final count. The format fields default to 16000 Hz, 16-bit mono and are read both at start
 * and at stop, so setFormat belongs before start. Results and errors reach the WavRecorderListener
 * on the main looper.
 */
package solrato.utilpackage.record;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * PCM音频数据转WAV格式录制器
 */
public class WavRecorder {

    private final Context appContext;
    private int sampleRate = 16000;
    private int bitsPerSample = 16;
    private int channels = 1;

    private final WavRecorderListener listener;
    private FileOutputStream outputStream;
    private String filePath;
    private long dataSize = 0;

    public WavRecorder(Context context, WavRecorderListener listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    private void reportWriteError(Exception e) {
        listener.onError(e.getMessage());

    }

    /**
     * Sizes are stored little-endian, lowest byte first. At the defaults, byteRate is 16000*1*16/8
     * = 32000 and the block size at index 32 is 2. One second of audio (32000 data bytes) puts
     * 32036 into bytes 4-7 as 0x24, 0x7D, 0, 0.
     */
    private static byte[] buildWavHeader(long dataSize, int sampleRate, int channels, int bitsPerSample) {
        long byteRate = (long) sampleRate * channels * bitsPerSample / 8L;


        byte[] header = new byte[44];
        header[0] = 82;
        header[1] = 73;
        header[2] = 70;
        header[3] = 70;
        header[4] = (byte) ((dataSize + 36) & 255);
        header[5] = (byte) (((dataSize + 36) >> 8) & 255);
        header[6] = (byte) (((dataSize + 36) >> 16) & 255);
        header[7] = (byte) (((dataSize + 36) >> 24) & 255);
        header[8] = 87;
        header[9] = 65;
        header[10] = 86;
        header[11] = 69;
        header[12] = 102;
        header[13] = 109;
        header[14] = 116;
        header[15] = 32;
        header[16] = 16;
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        header[20] = 1;
        header[21] = 0;
        // Only the low byte of channels and of bitsPerSample is written; the byte after each is
        // always 0.
        header[22] = (byte) channels;
        header[23] = 0;
        header[24] = (byte) (sampleRate & 255);
        header[25] = (byte) ((sampleRate >> 8) & 255);
        header[26] = (byte) ((sampleRate >> 16) & 255);
        header[27] = (byte) ((sampleRate >> 24) & 255);
        header[28] = (byte) (byteRate & 255);
        header[29] = (byte) ((byteRate >> 8) & 255);
        header[30] = (byte) ((byteRate >> 16) & 255);
        header[31] = (byte) ((byteRate >> 24) & 255);
        header[32] = (byte) (((long) (channels * bitsPerSample) / 8L) & 255);
        header[33] = 0;
        header[34] = (byte) bitsPerSample;
        header[35] = 0;
        header[36] = 100;
        header[37] = 97;
        header[38] = 116;
        header[39] = 97;
        header[40] = (byte) (dataSize & 255);
        header[41] = (byte) ((dataSize >> 8) & 255);
        header[42] = (byte) ((dataSize >> 16) & 255);
        header[43] = (byte) ((dataSize >> 24) & 255);
        return header;
    }

    private void reportStartError(Exception e) {
        listener.onError(e.getMessage());

    }

    private void notifyStopped() {
        listener.onStopped(filePath);

    }

    private void reportStopError(Exception e) {
        listener.onError(e.getMessage());

    }

    private void updateWavHeader() throws IOException {
        // Opened in rw mode so the header is overwritten at offset 0 without truncating the audio
        // after it.
        RandomAccessFile raf = new RandomAccessFile(filePath, "rw");
        try {
            raf.seek(0);
            byte[] header = buildWavHeader(dataSize, sampleRate, channels, bitsPerSample);
            raf.write(header);
        } finally {
            raf.close();
        }
    }

    public void writeData(byte[] data) {
        try {
            if (outputStream != null) {
                outputStream.write(data);
                // dataSize must count exactly the bytes after the header, since stop writes it
                // into the size fields; writes before start or after stop are dropped because the
                // stream is null.
                dataSize += data.length;
            }
        } catch (Exception e) {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> reportWriteError(e));
            }
        }
    }

    public void setFormat(int sampleRate, int bitsPerSample, int channels) {
        this.sampleRate = sampleRate;
        this.bitsPerSample = bitsPerSample;
        this.channels = channels;
    }

    /**
     * 开启录制
     */
    public void start() {
        if (listener != null) {
            // onStarted is posted before the file is opened, so a listener can receive onStarted
            // followed by onError.
            new Handler(Looper.getMainLooper()).post(() -> listener.onStarted());
        }
        try {
            String dir = "";
            File file = appContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            if (file != null) {
                dir = file.getAbsolutePath();
            }
            filePath = dir + "/" + "Recorder_" + UUID.randomUUID().toString() + ".wav";

            outputStream = new FileOutputStream(filePath);
            byte[] header = buildWavHeader(0, sampleRate, channels, bitsPerSample);
            outputStream.write(header);
            dataSize = 0;
        } catch (Exception e) {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> reportStartError(e));
            }
        }
    }

    /**
     * 关闭录制
     */
    public void stop() {
        try {
            if (outputStream != null) {
                // The stream is closed before the header rewrite so all audio bytes are in the
                // file when updateWavHeader opens it separately.
                outputStream.close();
                outputStream = null;
            }
            updateWavHeader();
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> notifyStopped());
            }
        } catch (Exception e) {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> reportStopError(e));
            }
        }
    }
}
