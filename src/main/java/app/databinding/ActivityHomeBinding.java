/*
 * Holds the views shared by the home screen's bindings: the bottom navigation bar and a
 * CustomViewPager, both set once by the subclass constructor. It also holds the view model field
 * that subclasses assign in setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.home.HomeViewModel;
import com.evrivo.glamera.utils.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base of the home shell: the tab pager (swiping off) over the bottom navigation.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final CustomViewPager viewPager;
    /**
     * Stays null until a subclass's setViewModel stores a model.
     */
    protected HomeViewModel viewModel;

    /**
     * The local field count is passed through to ViewDataBinding, and the subclass passes 0.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigation, CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
