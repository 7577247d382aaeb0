package com.renberix.signage.net.base.download;

import io.reactivex.annotations.f;

import okhttp3.I;
import okhttp3.V;

import okio.H;
import okio.i;
import okio.w;

public class ProgressResponseBody extends V {
    V responseBody;
    ProgressListener listener;
    private i bufferedSource; 

    /**
     * 用于下载计算进度
     */
    public interface ProgressListener {
        void update(long toatal, long progress);
    }

    public ProgressResponseBody(V responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public long v() {
        return responseBody.v();
    }

    @f
    @Override
    public I w() {
        return responseBody.w();
    }

    @Override
    public i x() {
        if (bufferedSource == null) {
            bufferedSource = w.a(wrapSource(responseBody.x()));
        }
        return bufferedSource;
    }

    private H wrapSource(H source) {
        return new ProgressSource(this, source);
    }

}
