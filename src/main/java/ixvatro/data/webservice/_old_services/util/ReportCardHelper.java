/*
 * Chooses display colors for report card values: a letter grade maps to its grade color, and a
 * count maps to a good, bad or gray color by its sign.
 */
package ixvatro.data.webservice._old_services.util;

import android.content.Context;

import com.ixvatro.R;

public class ReportCardHelper {

    private static final String GRADE_A = "A";
    private static final String GRADE_B = "B";
    private static final String GRADE_C = "C";
    private static final String GRADE_D = "D";
    private static final String GRADE_F = "F";


    /**
     * Matching is exact and case-sensitive, so null, "a" or any other text gets the quick filter
     * foreground color. Calling equals on the constant keeps a null grade from throwing.
     */
    public static int getGradeColor(Context c, String gradeVal) {
        if (GRADE_A.equals(gradeVal)) {
            // The getColor overload that takes a theme, here null, exists from API level 23.
            return c.getResources().getColor(R.color.report_card_color_A, null);
        } else if (GRADE_B.equals(gradeVal)) {
            return c.getResources().getColor(R.color.report_card_color_B, null);
        } else if (GRADE_C.equals(gradeVal)) {
            return c.getResources().getColor(R.color.report_card_color_C, null);
        } else if (GRADE_D.equals(gradeVal)) {
            return c.getResources().getColor(R.color.report_card_color_D, null);
        } else if (GRADE_F.equals(gradeVal)) {
            return c.getResources().getColor(R.color.report_card_color_F, null);
        }
        return c.getResources().getColor(R.color.quick_filter_foreground_color, null);
    }

    /**
     * Zero uses the A color, any positive count uses the F color, and a negative count gets gray.
     */
    public static int getColorWherePositiveCountDenotesBadValue(Context c, int count) {
        if (count == 0) {
            return c.getResources().getColor(R.color.report_card_color_A, null);
        }
         if (count > 0) {
            return c.getResources().getColor(R.color.report_card_color_F, null);
        }
        return c.getResources().getColor(R.color.report_card_gray, null);
    }
}
