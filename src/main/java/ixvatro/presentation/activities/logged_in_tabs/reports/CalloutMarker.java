/*
 * Shows a chart marker for the highlighted entry, turning its value into text according to the
 * callout type chosen at construction, and places the marker centred above the touched point.
 * ReportFactory picks the type for each tab, so TIME values arrive in hours and are turned back
 * into minutes here.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.ixvatro.R;

import java.text.NumberFormat;

import ixvatro.data.webservice._old_services.util.DateUtil;

public class CalloutMarker extends MarkerView
{
    public enum CalloutType {MILES, TIME, GRADE_PERCENTAGE, INTEGER}
    private NumberFormat commaNumberFormatter = NumberFormat.getInstance();
    /**
     * Field initializers run after the super constructor, so the layout passed to it is already in
     * place when this lookup runs.
     */
    private TextView calloutTextView = findViewById(R.id.callout_text_view);
    private CalloutType type;

    public CalloutMarker(Context context, int layoutResource, CalloutType type)
    {
        super(context, layoutResource);
        this.type = type;

        commaNumberFormatter.setGroupingUsed(true);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight)
    {
        float value = e.getVal();

        switch (type)
        {
            case MILES:
                int roundedMiles = Math.round(value);
                calloutTextView.setText(commaNumberFormatter.format(roundedMiles) + " miles");   // e.g. 12345 -> 12,345
                break;

            case TIME:
                // Values of this type are hours, so 1.5 becomes 90 minutes before formatting, and
                // rounding keeps the nearest whole minute.
                int minutes = Math.round(value * 60f);
                String formattedDuration = DateUtil.formatTimeInHoursAndMinutes(minutes, true);
                calloutTextView.setText(formattedDuration);
                break;

            case GRADE_PERCENTAGE:
                // The cast truncates instead of rounding, so 87.9 shows as 87%, while the other
                // cases round.
                calloutTextView.setText((int)value + "%");
                break;

            default:
            case INTEGER:
                calloutTextView.setText(String.valueOf(Math.round(value)));
                break;
        }
    }

    @Override
    public int getXOffset(float xpos)
    {
        // Moving left by half the width centres the marker horizontally on the touched point.
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos)
    {
        // Moving up by the full height plus 10 pixels keeps the marker above the point with a
        // small gap.
        return -(getHeight() + 10);
    }
}
