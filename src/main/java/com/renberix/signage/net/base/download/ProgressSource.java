package com.renberix.signage.net.base.download;

import java.io.IOException;

import okio.H;
import okio.g;
import okio.l;

class ProgressSource extends l {
    long bytesRead = 0;
    final ProgressResponseBody body;

    ProgressSource(ProgressResponseBody body, H delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public long c(g sink, long byteCount) throws IOException {
        long read = super.c(sink, byteCount);
        // -1 表示已读完, 不计入已读字节
        bytesRead += read != -1 ? read : 0;
        body.listener.update(body.responseBody.v(), bytesRead);
        return read;
    }

}
