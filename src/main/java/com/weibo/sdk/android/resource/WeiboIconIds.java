package com.weibo.sdk.android.resource;

/** Drawable resource ids used by the Weibo SDK. */
public final class WeiboIconIds {

    /**
     * Must equal the app's generated R id; the 0x7f prefix marks an app-package resource.
     */
    public static final int weiboIcon = 0x7f0201d4;
}
