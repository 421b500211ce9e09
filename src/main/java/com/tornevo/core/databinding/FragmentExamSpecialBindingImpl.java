/*
 * Binds a layout whose root is a NestedScrollView to the generated base binding, handing it a text
 * view, a tab layout and a view pager found by id. The layout declares no variables and no
 * observed fields, so a rebind does nothing but clear the dirty flag. The constructor maps the
 * views and then calls invalidateAll, so a first rebind is requested before any caller touches the
 * views.
 */
package com.tornevo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentExamSpecialBindingImpl extends FragmentExamSpecialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the three ids
        // take slots 1 to 3.
        sViewsWithIds.put(R.id.tv_exam_special, 1);
        sViewsWithIds.put(R.id.tbl_special, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentExamSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExamSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are read from slots 3, 2 and 1, in the order the base constructor takes them.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[3]
            , (TabLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only dirty bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag here is what makes hasPendingBindings return false after a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
