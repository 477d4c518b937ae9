/*
 * Puts the platform clear-cancel icon in the end compound slot while the field has focus and text.
 * The icon is recomputed on every text change and focus change, and an ACTION_UP inside the icon's
 * strip empties the field. Every constructor calls init, which sizes the icon, registers the
 * watcher and sets the first state.
 */
package com.galbedex.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/** EditText with a clear icon at its end, shown while it has focus and text. */
public class ClearEditText extends EditText {

    /**
     * The same instance is set as the right drawable and also compared by identity in onTouchEvent
     * to tell whether the icon is showing.
     */
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null);
        // This is 18dp in pixels: at density 3.0 it gives a 54 px square. Bounds must be set
        // because setCompoundDrawables, unlike the WithIntrinsicBounds variant, does not size the
        // drawable.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs after the text has changed, so length() already holds the new
                // length.
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // A call that comes before init has loaded the icon leaves the drawables as they are.
        if (clearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        // Only the right slot changes; the start, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The identity check limits clearing to taps made while the icon is actually shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearDrawable) {
            // Example: width 300, right padding 12 and a 54 px icon give iconStart 234, so a
            // release at x 234 or more clears the field.
            int iconStart = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (event.getX() >= iconStart) {
                // setText("") fires the watcher, which hides the icon because the length becomes
                // 0. Returning true consumes the event.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
