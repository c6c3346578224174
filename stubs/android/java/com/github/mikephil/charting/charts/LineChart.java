/*
 * Only the line itself is drawn here: no axes, x labels, legend, grid or value circles, and no
 * zoom or drag, all of which MPAndroidChart's LineChart shows or allows.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts.LineChart, 2.x API), which
 * is not served: the line chart view of a report item. It draws its data set as a line across the view
 * (NaN values leave a gap) and, when touched, highlights the nearest entry with its marker view.
 */
public class LineChart extends View {
    private LineData data;
    private MarkerView markerView;
    private Highlight highlight;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlight = null;
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
    }

    private List<Entry> entries() {
        return data == null || data.getDataSet() == null ? null : data.getDataSet().getYVals();
    }

    /**
     * Entries are spaced evenly by list position and Entry.getXIndex is ignored, unlike
     * MPAndroidChart, which places each entry at its own x index.
     */
    private float xFor(int index, int count) {
        return count < 2 ? getWidth() / 2f : index * (getWidth() - 1f) / (count - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Entry> entries = entries();
        // No data draws nothing here, whereas MPAndroidChart paints its no-data text.
        if (entries == null || entries.isEmpty()) {
            return;
        }
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (Entry e : entries) {
            if (!Float.isNaN(e.getVal())) {
                min = Math.min(min, e.getVal());
                max = Math.max(max, e.getVal());
            }
        }
        float range = max > min ? max - min : 1f;
        linePaint.setColor(data.getDataSet().getColor());
        linePaint.setStrokeWidth(3f);
        float[] ys = new float[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            ys[i] = getHeight() - (entries.get(i).getVal() - min) / range * getHeight();
            if (i > 0 && !Float.isNaN(ys[i]) && !Float.isNaN(ys[i - 1])) {
                canvas.drawLine(xFor(i - 1, ys.length), ys[i - 1], xFor(i, ys.length), ys[i], linePaint);
            }
        }
        if (highlight != null && markerView != null) {
            int index = highlight.getXIndex();
            float x = xFor(index, ys.length);
            float y = Float.isNaN(ys[index]) ? getHeight() : ys[index];
            markerView.refreshContent(entries.get(index), highlight);
            markerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
            canvas.save();
            canvas.translate(x + markerView.getXOffset(x), y + markerView.getYOffset(y));
            markerView.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<Entry> entries = entries();
        if (entries == null || entries.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int count = entries.size();
        int index = count < 2 ? 0 : Math.round(event.getX() / ((getWidth() - 1f) / (count - 1)));
        highlight = new Highlight(Math.max(0, Math.min(count - 1, index)), 0);
        invalidate();
        return true;
    }
}
