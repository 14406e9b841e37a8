// Stand-in for PageIndicatorView: a View drawing one dot per page and following the selected page of a ViewPager.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is fixed, and the library's piv_ XML attributes, such as count and colours,
        // are ignored.
        paint.setColor(0xFF888888);
    }

    public void setViewPager(ViewPager pager) {
        setSelection(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { setSelection(position); }
        });
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    private void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 4f, step = r * 3, start = (getWidth() - step * count) / 2 + step / 2;
        for (int i = 0; i < count; i++) {
            paint.setAlpha(i == selection ? 255 : 90);
            canvas.drawCircle(start + step * i, getHeight() / 2f, r, paint);
        }
    }
}
