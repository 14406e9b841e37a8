// Stand-in for SwipeRevealLayout's ViewBinderHelper: rows never swipe open here, so the open-only-one setting has no effect.
package com.chauthai.swipereveallayout;

public class ViewBinderHelper {

    public void setOpenOnlyOne(boolean openOnlyOne) {}
}
