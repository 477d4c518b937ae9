// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a pie chart view that
// keeps its PieData and draws one arc per entry in the data set's colours, the optional hole, centre text,
// entry labels and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {

    /**
     * Description and Legend are kept so callers can configure them, but onDraw never draws
     * either. MPAndroidChart renders both.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private int holeColor = Color.WHITE;
    private float transparentCircleRadiusPercent = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean drawCenterText = true;
    private CharSequence centerText;
    private int centerTextColor = Color.BLACK;
    private float centerTextSizePx;
    private Typeface centerTextTypeface;
    private float centerTextOffsetX;
    private float centerTextOffsetY;
    private float rotationAngle = 270f;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSizeDp = 13f;
    private Typeface entryLabelTypeface;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        centerTextSizePx = dp(12f);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
        invalidate();
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public void setCenterTextSizePixels(float size) {
        centerTextSizePx = size;
        invalidate();
    }

    /**
     * Ignored here: centre text is not wrapped or bounded by the hole, only split at line breaks
     * in drawLines. MPAndroidChart lays it out within this percent of the hole radius.
     */
    public void setCenterTextRadiusPercent(float percent) {
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
        invalidate();
    }

    public void setCenterTextOffset(float x, float y) {
        centerTextOffsetX = dp(x);
        centerTextOffsetY = dp(y);
        invalidate();
    }

    /** Angle (degrees, clockwise from 3 o'clock) where the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    /**
     * Ignored, as is the friction coefficient below. The view handles no touches, so there is no
     * rotating, flinging or highlighting as in MPAndroidChart.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    public Description getDescription() {
        return description;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
        invalidate();
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSizeDp = sizeDp;
        invalidate();
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
        invalidate();
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public Legend getLegend() {
        return legend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0f;

        PieDataSet set = data == null ? null : data.getDataSet();
        List<PieEntry> entries = set == null ? null : set.getEntries();
        float total = 0f;
        if (entries != null) {
            for (PieEntry entry : entries) {
                total += Math.max(0f, entry.getY());
            }
        }
        if (total > 0f) {
            paint.setStyle(Paint.Style.FILL);
            float start = rotationAngle;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = Math.max(0f, entries.get(i).getY()) / total * 360f;
                paint.setColor(set.getColor(i));
                // The slice space comes off the sweep in degrees, leaving the gap at each slice's
                // end. MPAndroidChart treats it as a gap width in dp between slices.
                canvas.drawArc(oval, start, Math.max(0f, sweep - set.getSliceSpace()), true, paint);
                start += sweep;
            }
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeRadius, paint);
        }
        if (total > 0f) {
            drawSliceTexts(canvas, set, entries, total, cx, cy, (radius + holeRadius) / 2f);
        }
        if (drawCenterText && centerText != null) {
            paint.setColor(centerTextColor);
            paint.setTextSize(centerTextSizePx);
            paint.setTypeface(centerTextTypeface);
            drawLines(canvas, centerText.toString(), cx + centerTextOffsetX, cy + centerTextOffsetY);
        }
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, List<PieEntry> entries, float total,
                                float cx, float cy, float textRadius) {
        float start = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = Math.max(0f, entry.getY()) / total * 360f;
            double mid = Math.toRadians(start + sweep / 2f);
            float x = cx + (float) (textRadius * Math.cos(mid));
            float y = cy + (float) (textRadius * Math.sin(mid));
            StringBuilder text = new StringBuilder();
            if (drawEntryLabels && entry.getLabel() != null) {
                text.append(entry.getLabel());
            }
            if (set.isDrawValuesEnabled() && data.getValueFormatter() != null) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(data.getValueFormatter().getFormattedValue(entry.getY()));
            }
            if (text.length() > 0) {
                // With entry labels on, the value is also drawn in the label's colour, size and
                // typeface. MPAndroidChart draws values with the data set's own value text
                // settings.
                paint.setColor(drawEntryLabels ? entryLabelColor : set.getValueTextColor());
                paint.setTextSize(dp(drawEntryLabels ? entryLabelTextSizeDp : set.getValueTextSize()));
                paint.setTypeface(drawEntryLabels ? entryLabelTypeface : set.getValueTypeface());
                drawLines(canvas, text.toString(), x, y);
            }
            start += sweep;
        }
    }

    /** Draws text centred on (x, y), one line per line break. */
    private void drawLines(Canvas canvas, String text, float x, float y) {
        String[] lines = text.split("[\\r\\n]+");
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float top = y - lineHeight * lines.length / 2f - metrics.ascent;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, top + i * lineHeight, paint);
        }
    }
}
