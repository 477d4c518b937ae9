// Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library), which no registry serves: the pager that shows
// a PDF's pages, here a plain ViewPager to be given a PDFPagerAdapter. (The app only declares a field of it.)
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context) {
        super(context);
    }

    public RemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
