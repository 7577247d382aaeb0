// Stand-in for Umeng share (com.umeng.socialize), which no registry here serves: the share result
// callback ShareAction reports to.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    /**
     * Lacks onStart, onCancel.
     */
    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);
}
