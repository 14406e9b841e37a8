// Stand-in for SwipeRevealLayout: a plain FrameLayout (no swipe gesture).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    public SwipeRevealLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
