/*
 * Draws the 26 letters in rows of equal height and maps a touch's Y position to a row. DOWN and
 * MOVE report a letter to the listener only when the row changes and lies in range, then highlight
 * that row and tint the background. UP and CANCEL clear the highlight. touchedIndex is the state
 * shared between onTouchEvent and onDraw.
 */
package com.galbedex.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z index bar. Touching or dragging over it reports the letter under the finger.
 */
public class LetterListView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * -1 means no touch is in progress; otherwise it is an index into LETTERS.
     */
    private int touchedIndex = -1;

    public LetterListView(Context context) {
        super(context);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touchedIndex != -1) {
            canvas.drawColor(Color.parseColor("#20000000"));
        }
        // Each letter gets an equal slice of the height, for example 520 px / 26 = 20 px.
        float itemHeight = (float) getHeight() / LETTERS.length;
        float maxSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        // The size is 12sp, capped at 80% of a row so letters do not overlap on a short bar. With
        // 20 px rows and scaledDensity 3 the choice is 36 against 16, so 16 wins.
        paint.setTextSize(Math.min(maxSize, itemHeight * 0.8f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchedIndex ? Color.parseColor("#3385FF") : Color.parseColor("#666666"));
            // ascent is negative, so (itemHeight - ascent - descent) / 2 places the glyph's middle
            // at the row's middle.
            float baseline = itemHeight * i + (itemHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: y = 130 on a 520 px bar gives 130 / 520 * 26 = 6.5, which truncates to 6, "G".
        // A Y past the bottom gives 26 or more, and a Y slightly above the top truncates to 0.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reporting only on a change keeps a drag inside one row from repeating the
                // callback. The range check drops indexes past the end.
                if (index != touchedIndex && index >= 0 && index < LETTERS.length) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true keeps the rest of the gesture, its MOVE and UP events, coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
