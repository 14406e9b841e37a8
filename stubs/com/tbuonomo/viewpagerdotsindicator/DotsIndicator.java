// Stand-in for DotsIndicator: a plain LinearLayout.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Shows no dots, unlike the library's indicator.
 */
public class DotsIndicator extends LinearLayout {

    public DotsIndicator(Context context, AttributeSet attrs) { super(context, attrs); }
}
