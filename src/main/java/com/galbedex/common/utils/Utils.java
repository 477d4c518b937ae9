/*
 * Reads the installed version name through the package manager of the shared application instance,
 * checks whether write-storage permission is granted, and writes a byte array to a named file,
 * creating its folder first.
 */
package com.galbedex.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.galbedex.common.CommonAppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * App version and file helpers.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * The installed versionName, "" when unknown.
     */
    public static String getVersion() {
        // Only the lookup of the app's own package is guarded; a missing package or a null
        // versionName both give "".
        try {
            Context context = CommonAppContext.sInstance;
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Whether the storage permission needed to write into the public Download folder is granted.
     */
    public static boolean canWriteToDownloadFolder(Context context) {
        // This only checks the WRITE_EXTERNAL_STORAGE grant; it does not ask the user for it.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void writeBytesToFile(File dir, String fileName, byte[] content) throws IOException {
        // mkdirs runs only when dir is not already a directory. If it returns false, for example
        // because a regular file has that path, an IOException is thrown.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Any existing file with that name is truncated. try-with-resources closes the stream even
        // when write throws.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(content);
        }
    }
}
