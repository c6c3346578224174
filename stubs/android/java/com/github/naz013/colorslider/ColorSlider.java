package com.github.naz013.colorslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for ColorSlider (com.github.naz013.colorslider.ColorSlider), which is not served: a horizontal
 * strip of colours; a touch or drag selects the colour under the finger. setGradient fills the strip with
 * colours sampled evenly across the given colour stops; the first colour is selected until the user picks
 * another.
 */
public class ColorSlider extends View {
    private int[] colors = new int[0];
    private int selectedItem = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorSlider(Context context) {
        super(context);
    }

    public ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fills the slider with gradientSize colours running through the given colour stops in order.
     */
    public void setGradient(int[] colors, int gradientSize) {
        if (colors == null || colors.length == 0 || gradientSize <= 0) {
            this.colors = new int[0];
        } else if (colors.length == 1 || gradientSize == 1) {
            this.colors = new int[gradientSize];
            java.util.Arrays.fill(this.colors, colors[0]);
        } else {
            int[] out = new int[gradientSize];
            for (int i = 0; i < gradientSize; i++) {
                float pos = (float) i * (colors.length - 1) / (gradientSize - 1);
                int from = Math.min((int) pos, colors.length - 2);
                out[i] = blend(colors[from], colors[from + 1], pos - from);
            }
            this.colors = out;
        }
        selectedItem = 0;
        invalidate();
    }

    /** The selected colour, or Color.TRANSPARENT when the slider has no colours. */
    public int getSelectedColor() {
        return colors.length == 0 ? Color.TRANSPARENT : colors[selectedItem];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (colors.length > 0 && getWidth() > 0
                && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP)) {
            int item = (int) (event.getX() * colors.length / getWidth());
            // Picking a colour calls no listener here, unlike the library's ColorSlider, which
            // reports each change through setListener.
            selectedItem = Math.max(0, Math.min(colors.length - 1, item));
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors.length == 0) return;
        float w = (float) getWidth() / colors.length;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawRect(i * w, 0, (i + 1) * w, getHeight(), paint);
        }
        // the selected colour gets a white frame
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(2f, w));
        float x = (selectedItem + 0.5f) * w;
        canvas.drawLine(x, 0, x, getHeight(), paint);
        paint.setStyle(Paint.Style.FILL);
    }

    private static int blend(int from, int to, float ratio) {
        float inverse = 1f - ratio;
        int a = Math.round(Color.alpha(from) * inverse + Color.alpha(to) * ratio);
        int r = Math.round(Color.red(from) * inverse + Color.red(to) * ratio);
        int g = Math.round(Color.green(from) * inverse + Color.green(to) * ratio);
        int b = Math.round(Color.blue(from) * inverse + Color.blue(to) * ratio);
        return Color.argb(a, r, g, b);
    }
}
