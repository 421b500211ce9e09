/*
 * Concrete binding for fragment_live. It maps each view ID to a slot in an array filled by
 * mapBindings, passes the typed slots to the abstract parent, and tracks whether a rebind is
 * pending. The layout has no expressions or observed fields, so a rebind only clears the dirty
 * flag.
 */
package com.tornevo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public class FragmentLiveBindingImpl extends FragmentLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view IDs to slots 1 to 5 of the bindings array. Slot 0 is the root. The constructor
        // reads these same indices, so the two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_live, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.no_data_layout, 3);
        sViewsWithIds.put(R.id.no_data_image, 4);
        sViewsWithIds.put(R.id.no_data_text, 5);
    }

    private final FrameLayout rootFrame;

    /**
     * Nonzero means bindings are pending. It starts at -1, so hasPendingBindings is true even
     * before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public FragmentLiveBindingImpl (final DataBindingComponent bindingComponent, final View view) {
        // Six slots: the root at 0 plus the five mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLiveBindingImpl (
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings
    ) {
        // Each cast matches the index given to that view in sViewsWithIds; for example, slot 2 is
        // the progress_bar entry. Zero observed local fields matches onFieldChange always
        // returning false.
        super(
            bindingComponent,
            root,
            0,
            (ImageView) bindings[4],
            (RelativeLayout) bindings[3],
            (TextView) bindings[5],
            (ProgressBar) bindings[2],
            (RecyclerView) bindings[1]
        );
        rootFrame = (FrameLayout) bindings[0];
        // Clears the tag on the root frame, then records this binding on the root view so the
        // library can find it from that view later.
        rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            // All work reads and writes dirtyFlags under the instance lock, so an invalidation and
            // a concurrent executeBindings see a consistent value.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Always false, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange (final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable (final int variableId, @Nullable final Object variable) {
        // Returns true for any variable ID and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings () {
        synchronized (this) {
            // Nothing needs evaluating, so executing bindings only clears the pending state that
            // invalidateAll set.
            dirtyFlags = 0;
        }
    }
}
