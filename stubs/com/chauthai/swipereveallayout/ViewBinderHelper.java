// Stand-in for SwipeRevealLayout's ViewBinderHelper: keeps the open-only-one setting.
package com.chauthai.swipereveallayout;

public class ViewBinderHelper {

    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) { this.openOnlyOne = openOnlyOne; }
}
