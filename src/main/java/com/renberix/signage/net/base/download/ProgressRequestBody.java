/*
 * Streams a local file as an OkHttp request body while reporting upload progress. writeTo copies
 * the file to the sink in chunks of bufferSize bytes and posts a ProgressRunnable to the main
 * looper for each chunk. Each runnable calls the view's onProgress with the percentage sent so
 * far. Posting keeps that UI callback on the main thread whatever thread OkHttp runs writeTo on.
 */
package com.renberix.signage.net.base.download;

import android.os.Handler;
import android.os.Looper;

import com.renberix.signage.base.presenter.BaseView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * - 自定义 RequestBody功能: 可以监听上传进度返回给BaseView
 * - 1.指定传进来的文件
 * - 2.设置缓存容器大小,默认值为1024
 * - 3.重载 writeTo中方法 ,采用Handler handler = new Handler(Looper.getMainLooper()) 的post 方法 更新UI,主UI 发生的主线程
 */
public class ProgressRequestBody extends RequestBody {
    private File file;
    private String contentType;
    /**
     * Default chunk size of 1024 bytes, which the four-argument constructor overrides.
     */
    private int bufferSize = 1024 * 1;
    private String tag;
    private BaseView view;

    public ProgressRequestBody(File file, String contentType, BaseView view) {
        this.file = file;
        this.contentType = contentType;
        this.view = view;
    }

    /**
     * 指定一个容器的大小
     *
     * @param file
     * @param contentType
     * @param bufferSize
     */
    public ProgressRequestBody(File file, String contentType, int bufferSize, BaseView view) {
        this.file = file;
        this.contentType = contentType;
        this.bufferSize = bufferSize;
        this.view = view;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The length is read once at the start, and every percentage is measured against it.
        long fileLength = file.length();
        long uploaded = 0;
        byte[] buffer = new byte[bufferSize];
        int read = -1;
        FileInputStream inputStream = new FileInputStream(file);
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            while ((read = inputStream.read(buffer)) != -1) {
                uploaded += read;
                // Progress is posted before the chunk is written, so it counts bytes read from the
                // file rather than bytes accepted by the sink.
                handler.post(new ProgressRunnable(uploaded, fileLength));
                sink.write(buffer, 0, read);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }

        }

    }


    private class ProgressRunnable implements Runnable {
        /**
         * Each runnable captures its own counts, so queued updates report the values from posting
         * time.
         */
        private long bytesWritten, contentLength;

        public ProgressRunnable(long bytesWritten, long contentLength) {
            this.bytesWritten = bytesWritten;
            this.contentLength = contentLength;
        }

        /**
         * 100 * bytesWritten is computed as a long before dividing. For example, 2048 of 8192
         * bytes gives 204800 / 8192 = 25 percent.
         */
        @Override
        public void run() {
            // 更新UI 进度
            view.onProgress((int) (100  * bytesWritten/contentLength));
        }
    }
}
