package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for MPAndroidChart's MarkerView (com.github.mikephil.charting.components.MarkerView, 2.x API),
 * which is not served: the callout a chart shows over a highlighted entry. It inflates its layout into
 * itself, so subclasses can find their views right after the constructor; subclasses fill it in
 * refreshContent and say where it sits relative to the point.
 */
public abstract class MarkerView extends RelativeLayout {

    /**
     * Has no draw(Canvas, float, float) as MPAndroidChart's MarkerView does; LineChart here
     * applies the offsets and translates the canvas itself.
     */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Called each time the marker is shown for an entry; fills the marker's views. */
    public abstract void refreshContent(Entry e, Highlight highlight);

    /** Horizontal offset of the marker from the highlighted point, in pixels. */
    public abstract int getXOffset(float xpos);

    /** Vertical offset of the marker from the highlighted point, in pixels. */
    public abstract int getYOffset(float ypos);
}
