// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: where camera captures would be stored (the
// stand-in opens the system picker only, so it is kept but not used).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
