/*
 * Constructors just forward to AppCompatImageView; touches never zoom or pan.
 */
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for TouchImageView (com.ortiz.touchview.TouchImageView), which is not served: the full-screen
 * photo view. The app only places it in a layout and sets its image, so this is a plain image view without
 * pinch zoom.
 */
public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
