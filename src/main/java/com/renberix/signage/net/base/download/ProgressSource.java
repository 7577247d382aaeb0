/*
 * Forwards reads to the wrapped source, keeps a running byte total, and passes it with the body's
 * declared length to the listener.
 */
package com.renberix.signage.net.base.download;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {
    long bytesRead = 0;
    final ProgressResponseBody body;

    ProgressSource(ProgressResponseBody body, Source delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        // -1 表示已读完, 不计入已读字节
        bytesRead += read != -1 ? read : 0;
        // Called on every read, including the final -1 read. The total may be -1 when the length
        // is unknown.
        body.listener.update(body.responseBody.contentLength(), bytesRead);
        return read;
    }

}
