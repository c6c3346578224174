/*
 * Extends the library slider only to control touch interception by its parents; the colour picking
 * itself stays in the superclass.
 */
package ixvatro.presentation.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.naz013.colorslider.ColorSlider

/**
 * Colour picker of a customer group (AddCustomerGroupFragment). It sits in a bottom sheet, so while the
 * finger is on the slider the parents are asked not to take the drag: sliding sideways picks a colour
 * instead of moving the sheet.
 */
class CustomColorSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ColorSlider(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // The request is passed up the whole parent chain, so the sheet and any scrolling
            // ancestor stop taking the drag while the finger is down.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> parent?.requestDisallowInterceptTouchEvent(true)
            // Released when the gesture ends or is cancelled, so drags elsewhere can move the
            // sheet again.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        // Every event still reaches the superclass, and its result is returned unchanged.
        return super.onTouchEvent(event)
    }
}
