/*
 * Lays out photo tiles and an optional trailing add tile as equal squares in a fixed number of
 * columns. Each data change goes through rebuild, which throws away and recreates every child
 * view, so the positions that click handlers capture match the list only after setData,
 * addLastItem or setMaxItemCount. onMeasure sizes the squares from the width and span count, and
 * onLayout places them row by row in child order. Clicks are only reported to the delegate;
 * removing or reordering photos is left to it, followed by setData.
 */
package com.galbedex.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid of square photo tiles (each with a delete mark) plus an "add" tile while fewer than the
 * maximum are shown. Taps are reported to the {@link Delegate}. The list given to setData is kept
 * by reference, so addLastItem also appends to it.
 */
public class BGASortableNinePhotoLayout extends ViewGroup {

    /**
     * Shared with the caller rather than copied; setData swaps null for an empty list, so this is
     * never null.
     */
    private ArrayList<String> data = new ArrayList<>();
    private int spanCount = 3;
    private int maxItemCount = 9;
    /**
     * Four dp in pixels, fixed at construction; at density 2 it is 8 px between columns and
     * between rows.
     */
    private final int gap;
    private Delegate delegate;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
        // Builds at once, so an empty layout already shows the add tile (maxItemCount starts at
        // 9).
        rebuild();
    }

    public void setItemSpanCount(int spanCount) {
        // Clamped to at least 1 so the division in onMeasure and the modulo in onLayout never
        // divide by zero. Only a relayout is needed, because the children do not depend on the
        // column count.
        this.spanCount = Math.max(1, spanCount);
        requestLayout();
    }

    public void setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
        // Rebuilds because whether the add tile is shown depends on the maximum; a maximum at or
        // below the current count hides it but keeps every photo.
        rebuild();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(ArrayList<String> photos) {
        data = photos != null ? photos : new ArrayList<>();
        rebuild();
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void addLastItem(String photo) {
        if (photo != null) {
            data.add(photo);
            rebuild();
        }
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            addView(photoTile(i));
        }
        // The add tile is always the last child, so its index equals data.size(), which is the
        // position passed to the delegate.
        if (data.size() < maxItemCount) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(32);
            add.setTextColor(Color.parseColor("#999999"));
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.parseColor("#F2F2F2"));
            add.setOnClickListener(v -> {
                if (delegate != null) {
                    delegate.onClickAddNinePhotoItem(this, v, data.size(), data);
                }
            });
            addView(add);
        }
    }

    private View photoTile(int position) {
        FrameLayout tile = new FrameLayout(getContext());
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tile.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        String photo = data.get(position);
        // Glide loads asynchronously, so the tile is laid out before the picture arrives.
        Glide.with(getContext()).load(photo).into(imageView);
        imageView.setOnClickListener(v -> {
            if (delegate != null) {
                // position and photo are captured when the tile is built and stay correct only
                // until the list changes without a rebuild.
                delegate.onClickNinePhotoItem(this, v, position, photo, data);
            }
        });

        TextView delete = new TextView(getContext());
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setGravity(Gravity.CENTER);
        delete.setBackgroundColor(Color.parseColor("#80000000"));
        // A 20 dp square pinned to the tile's top-end corner, drawn above the image because it is
        // added second.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        tile.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        delete.setOnClickListener(v -> {
            if (delegate != null) {
                // The tile is not removed here; the delegate has to drop the item and call setData
                // for the grid to change.
                delegate.onClickDeleteNinePhotoItem(this, v, position, photo, data);
            }
        });
        return tile;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        // Each square is the padded width minus the gaps, split evenly. Width 330, no padding, gap
        // 8, three columns: (330 - 16) / 3 = 104 px.
        int tile = Math.max(0, (inner - gap * (spanCount - 1)) / spanCount);
        int tileSpec = MeasureSpec.makeMeasureSpec(tile, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(tileSpec, tileSpec);
        }
        // Ceiling division: three photos plus the add tile make 4 children, so (4 + 2) / 3 = 2
        // rows and a height of 2 * 104 + 8 = 216.
        int rows = (getChildCount() + spanCount - 1) / spanCount;
        int height = getPaddingTop() + getPaddingBottom() + (rows == 0 ? 0 : rows * tile + (rows - 1) * gap);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children were measured as exact squares, so the width also serves as the height.
            int size = child.getMeasuredWidth();
            // Child 4 with three columns sits in column 4 % 3 = 1 and row 4 / 3 = 1, so at (112,
            // 112) when the squares are 104 and the gap is 8.
            int left = getPaddingLeft() + (i % spanCount) * (size + gap);
            int top = getPaddingTop() + (i / spanCount) * (size + gap);
            child.layout(left, top, left + size, top + size);
        }
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }
}
