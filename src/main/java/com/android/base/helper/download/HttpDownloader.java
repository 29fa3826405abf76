/*
 * Fetches a URL with Retrofit and writes the streamed body to a file on an RxJava io thread. It
 * reports ready, progress, success and failure as Message objects. A Handler, created when
 * download is called, turns those messages into DownloadCallback calls, so callbacks run on the
 * calling thread, not the io thread. The callback must be stored before the handler is built,
 * because MyHandler copies it once at construction. release detaches the handler and drops queued
 * messages, after which sendMessage discards further events.
 */
package com.android.base.helper.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.android.base.helper.RxUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class HttpDownloader {
    /**
     * Message.what codes sent by writeToFile and onError and dispatched on by MyHandler.
     */
    private static final int READY = 0x0, SUCCESS = 0x01, DOWNLOADING = 0x02, FAILURE = 0x03;
    private static final String FILE_KEY = "file_key", CURRENT_LENGTH = "current_length", TOTAL_LENGTH = "total_length";
    private Handler handler;
    private DownloadCallback downloadCallback;
    /**
     * Static, so the one-second spacing of progress reports is measured across all HttpDownloader
     * instances, not per download.
     */
    private static long timestamp = 0;

    public DownloadCallback getDownloadCallback() {
        return downloadCallback;
    }

    /**
     * 下载用
     **/
    public void download(final String url, final String filePath, final String fileName, DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
        // A Handler built without a Looper binds to the calling thread's Looper, so download must
        // be called on a thread that has one, such as the main thread.
        handler = new MyHandler(this);
        DownloadService downloadService = RetrofitToDownload.getInstance().createService(DownloadService.class);
        Observable<ResponseBody> responseBodyObservable = downloadService.download(url);
        // Both subscribe and observe on io, so onNext and the whole blocking file write run off
        // the caller's thread.
        responseBodyObservable.subscribeOn(RxUtil.io()).observeOn(RxUtil.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                writeToFile(responseBody, filePath, fileName);
            }

            @Override
            public void onError(Throwable e) {
                // Network and HTTP errors reach the callback as the Throwable's toString text.
                Message message = Message.obtain();
                message.what = HttpDownloader.FAILURE;
                message.obj = e.toString();
                sendMessage(message);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void writeToFile(ResponseBody responseBody, String fPath, String fName) {
        InputStream is = null;
        OutputStream os = null;
        try {
            // contentLength is -1 when the server sends no length. READY still carries that value,
            // and progress is then never reported.
            long totalLength = responseBody.contentLength();
            Message message = Message.obtain();
            message.what = HttpDownloader.READY;
            message.obj = totalLength;
            sendMessage(message);

            is = responseBody.byteStream();
            File dir = new File(fPath);
            //如果文件夹不存在，就先逐层创建。
            if (!dir.exists())
                dir.mkdirs();
            File file = new File(fPath, fName);
            // An existing file with the same name is replaced, not appended to.
            if (file.exists())
                file.delete();
            os = new FileOutputStream(file);
            byte[] buff = new byte[2048];
            int got = 0;
            int current = 0;
            Bundle data = new Bundle();
            while ((got = is.read(buff)) != -1) {
                os.write(buff, 0, got);
                current += got;
                // 进度只在已知总长度时上报，且最多每秒一次（完成时除外）
                if (totalLength > 0) {
                    // Skips the report unless a second has passed since the last one or this read
                    // reached the total, so the final full-length update is always sent. Example:
                    // with totalLength 5000, reads ending at 2048, 4096 and 5000 within one second
                    // of the last report send only 5000.
                    if (current < totalLength && System.currentTimeMillis() - timestamp < 1000)
                        continue;
                    timestamp = System.currentTimeMillis();
                    Message msg = Message.obtain();
                    msg.what = HttpDownloader.DOWNLOADING;
                    data.putLong(CURRENT_LENGTH, current);
                    data.putLong(TOTAL_LENGTH, totalLength);
                    msg.setData(data);
                    sendMessage(msg);
                }
            }
            os.flush();
            Message messageSuc = Message.obtain();
            messageSuc.what = HttpDownloader.SUCCESS;
            // The SUCCESS message reuses the progress Bundle, adding the written File under
            // FILE_KEY.
            data.putSerializable(FILE_KEY, file);
            messageSuc.setData(data);
            sendMessage(messageSuc);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = HttpDownloader.FAILURE;
            message.obj = e.toString();
            sendMessage(message);
        } finally {
            // Streams are closed on every path, and close errors are ignored, since SUCCESS or
            // FAILURE has already been sent.
            try {
                if (null != os)
                    os.close();
                if (null != is)
                    is.close();
            } catch (IOException e) {
            }
        }
    }

    private static class MyHandler extends Handler {

        private DownloadCallback downloadCallback;

        MyHandler(HttpDownloader downloader) {
            downloadCallback = downloader.getDownloadCallback();
        }

        @Override
        public void handleMessage(Message msg) {
            // With no callback, every message is dropped.
            if (downloadCallback == null) return;
            Bundle bundle = msg.getData();
            switch (msg.what) {
                case HttpDownloader.READY:
                    downloadCallback.onReady((Long) msg.obj);
                    break;
                case HttpDownloader.DOWNLOADING:
                    downloadCallback.onLoading(bundle.getLong(CURRENT_LENGTH), bundle.getLong(TOTAL_LENGTH));
                    break;
                case HttpDownloader.SUCCESS:
                    downloadCallback.onSuccess((File) bundle.getSerializable(FILE_KEY));
                    break;
                case HttpDownloader.FAILURE:
                    downloadCallback.onFailure((String) msg.obj);
                    break;
            }
        }
    }

    private void sendMessage(Message msg) {
        // Reads the field once, so a concurrent release cannot null it between the check and the
        // send.
        Handler h = handler;
        if (h != null)
            h.sendMessage(msg);
    }

    public void release() {
        if (handler != null) {
            // Passing null removes every pending message for this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public interface DownloadCallback {
        void onReady(long length);

        void onLoading(long progress, long length);

        void onSuccess(File file);

        void onFailure(String info);
    }
}
