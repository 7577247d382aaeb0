/*
 * Wraps a response body so that reading it reports download progress. Length and type come from
 * the wrapped body. source returns a buffered stream built on a ProgressSource, which calls the
 * listener as bytes are consumed.
 */
package com.renberix.signage.net.base.download;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    ResponseBody responseBody;
    ProgressListener listener;
    private BufferedSource bufferedSource; 

    /**
     * 用于下载计算进度
     */
    public interface ProgressListener {
        void update(long total, long progress);
    }

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so every caller reads the same stream and the byte count keeps
        // accumulating.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ProgressSource(this, source);
    }

}
