/*
 * Displays a PDF whose location arrives as the "PASS_DATA" intent string. Local or content URIs
 * load straight into the PDFView, while http(s) URLs are downloaded to bytes first. onCreate sets
 * up the layout and toolbar, then requestPermissionsThenOpen either shows the PDF or asks for
 * storage permissions, and onRequestPermissionsResult shows it after the user answers. Downloaded
 * bytes are handed to saveToFileAndDisplay, which keeps them in a field, copies them into the
 * public Downloads folder when writing is allowed, and renders them. Every load path ends in
 * configurePdfViewAndLoad, which applies the same zoom and display settings.
 */
package com.galbedex.ziyoubusiness.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;
import com.galbedex.common.utils.Utils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityPdfViewBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.util.DownloadPDFFile;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.io.File;
import java.io.IOException;

public class PDFActivity extends CyaneaAppCompatActivity {

    /**
     * Matched in onRequestPermissionsResult to pick out this activity's storage request from any
     * other result.
     */
    final int REQUEST_CODE = 1;
    public static final String TAG = "PDFActivity";

    private PDFPagerAdapter adapter;
    private SharedPreferences prefManager;

    /**
     * Page opened first on each load; it starts at 0 and is not changed here, so loads open on the
     * first page.
     */
    private int pageNumber = 0;

    private String url;
    private String pdfPassword;
    /**
     * Set by displayFromUri before any download starts, and later used as the file name for the
     * copy saved to Downloads.
     */
    private String pdfFileName = "";
    /**
     * Holds the downloaded PDF so a later display can render from memory instead of downloading
     * again.
     */
    private byte[] downloadedPdfFileContent;

    private RemotePDFViewPager remotePDFViewPager;

    private ActivityPdfViewBinding viewBinding;
    private ViewToolbarBinding viewToolbarBinding;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        View view = View.inflate(this, R.layout.activity_pdf_view, null);
        setContentView(view);
        // The scheme of this string later decides between a direct load and a download.
        url = getIntent().getStringExtra("PASS_DATA");

        viewBinding = ActivityPdfViewBinding.bind(view);

        // The toolbar is bound from its own included view, found by id, separately from the
        // activity binding.
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("");
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());
        requestPermissionsThenOpen();

    }

    /**
     * Both read and write must be granted; if either is missing this returns false and a
     * permission request follows.
     */
    protected boolean hasExternalStoragePermissions() {
        boolean isReadAllowed = ActivityCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean isWriteAllowed = ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        return isReadAllowed && isWriteAllowed;
    }

    /**
     * Both branches end in showPdf: at once here, or after the user answers the request in
     * onRequestPermissionsResult.
     */
    protected void requestPermissionsThenOpen() {
        if (hasExternalStoragePermissions()) {
            showPdf();
        } else {
            requestExternalStoragePermissions();
        }
    }

    private void showPdf() {
        Uri uri = Uri.parse(url);
        displayFromUri(uri);
    }

    void displayFromUri(Uri uri) {
        if (uri == null) {
            setTitle("");
            return;
        }
        String fileName = getFileName(uri);
        pdfFileName = fileName;
        // Puts the resolved file name on this task's entry in the recents screen.
        setTaskDescription(new ActivityManager.TaskDescription(fileName));

        String scheme = uri.getScheme();
        // contains("http") matches both "http" and "https"; any other scheme, such as content or
        // file, goes straight to PDFView.
        if (scheme != null && scheme.contains("http")) {
            downloadOrShowDownloadedFile(uri);
        } else {
            PDFView.Configurator configurator = viewBinding.pdfView.fromUri(uri);
            configurePdfViewAndLoad(configurator);
        }
    }

    private void downloadOrShowDownloadedFile(Uri uri) {
        // Reuses bytes retained across a configuration change, so a rotation does not fetch the
        // file again.
        if (downloadedPdfFileContent == null) downloadedPdfFileContent = (byte[]) getLastCustomNonConfigurationInstance();
        if (downloadedPdfFileContent != null) {
            PDFView.Configurator configurator = viewBinding.pdfView.fromBytes(downloadedPdfFileContent);
            configurePdfViewAndLoad(configurator);
        } else {
            // Nothing is rendered on this path; rendering from the downloaded bytes happens in
            // saveToFileAndDisplay.
            new DownloadPDFFile(this).execute(uri.toString());
        }
    }

    /**
     * Stores the bytes first so later display calls skip the download. It then tries the Downloads
     * copy and renders the same bytes whether or not the save succeeded.
     */
    public void saveToFileAndDisplay(byte[] content) {
        downloadedPdfFileContent = content;
        saveToDownloadFolderIfAllowed(content);
        configurePdfViewAndLoad(viewBinding.pdfView.fromBytes(content));
    }

    private void saveToDownloadFolderIfAllowed(byte[] content) {
        if (Utils.canWriteToDownloadFolder(this)) {
            trySaveToDownloadFolder(content, false);
        } else {
            // Without write access no copy is saved, and the flow goes back through the permission
            // check, which shows the PDF again.
            requestPermissionsThenOpen();
        }
    }

    /**
     * An IOException is only logged, so a failed save never stops display; the only caller here
     * passes false, so no toast appears on that path.
     */
    private void trySaveToDownloadFolder(byte[] content, boolean showToast) {
        try {
            File downloadDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS);
            Utils.writeBytesToFile(downloadDir, pdfFileName, content);
            if (showToast) {
                Toast.makeText(this, R.string.saved_to_download, Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            Log.e(TAG, "Error while saving file to download folder", e);
        }
    }

    void configurePdfViewAndLoad(PDFView.Configurator config) {
        // Zoom limits are set on the view before loading: 0.5x minimum, 2x middle step, 5x
        // maximum.
        viewBinding.pdfView.setMinZoom(0.5f);
        viewBinding.pdfView.setMidZoom(2f);
        viewBinding.pdfView.setMaxZoom(5f);

        // Pages scroll vertically, fitted to width with 10 spacing and no snapping or fling. A
        // page that fails to render is logged with its index instead of stopping the load.
        config.defaultPage(pageNumber)
                .enableAnnotationRendering(true)
                .enableAntialiasing(true)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError((page, t) -> Log.e(TAG, "Cannot load page " + page, t))
                .pageFitPolicy(FitPolicy.WIDTH)
                .password(pdfPassword)
                .swipeHorizontal(false)
                .autoSpacing(false)
                .pageSnap(false)
                .pageFling(false)
                .nightMode(false)
                .load();
    }

    /**
     * Returns the display name of a content URI, or the last path segment otherwise.
     */
    public String getFileName(Uri uri) {
        String result = null;

        // Only content URIs are queried for a display name; other schemes use the last path
        // segment, e.g. ".../docs/report.pdf" gives "report.pdf".
        if (uri.getScheme() != null && uri.getScheme().equals("content")) {

            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

                    if (nameIndex != -1) {
                        result = cursor.getString(nameIndex);
                    }
                }
            } catch (Exception e) {
                // There was an error, just use the default name.
            }
        }

        // getLastPathSegment returns null for an empty path, so this method can still return null.
        if (result == null) {
            result = uri.getLastPathSegment();
        }

        return result;
    }

    protected void requestExternalStoragePermissions() {
        // Both permissions are asked in one request under REQUEST_CODE.
        String[] permissions = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE:
                // The PDF is shown whatever the answer: only saving a copy to Downloads needs the
                // permissions.
                showPdf();
                break;
            default:
                break;
        }
    }
}
