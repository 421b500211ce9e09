/*
 * Concrete binding for the layout; its one piece of state, the title, is shown in the root's
 * untitled TextView. setTitle stores the value, sets dirty bit 0x1, notifies property observers
 * and requests a rebind, while invalidateAll sets bit 0x2 to force a full pass. executeBindings
 * runs later: it takes and clears the dirty flags under the instance lock, then writes the title
 * to the TextView if either bit was set. The views are resolved once, in the constructor, through
 * mapBindings and the static id table, and are not looked up again.
 */
package com.tornevo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevo.core.R;

public class ActivityEpSpecialWatchBindingImpl extends ActivityEpSpecialWatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the button goes in slot 2 and the progress
        // bar in slot 3. Slots 0 and 1, the root and the TextView, have no entry here; their tags
        // are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_download, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityEpSpecialWatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEpSpecialWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first pass so that the TextView is bound even if setTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: executeBindings tests the mask 0x3, so bit 0x2 alone
                // already covers a pending title change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due; this binding has no child bindings that
            // also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "title" variable
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // ORed so that it merges with any bits already pending instead of replacing them.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property with id 3 hear the change before the rebind is
        // requested; repeated calls before the next pass share one pending pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting under the lock means a setTitle that runs during the pass sets
            // a fresh bit and causes another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // mTitle is read outside the lock, so the pass shows the newest title even if it changed
        // after the flags were copied.
        java.lang.String title = mTitle;
        // Example: after setTitle the flags are 0x1, and after invalidateAll they are 0x2; 0x1 &
        // 0x3 and 0x2 & 0x3 are both nonzero, so the text is written, while flags of 0 skip the
        // write.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
