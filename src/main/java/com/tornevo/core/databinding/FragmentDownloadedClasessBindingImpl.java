/*
 * Implements the abstract binding for fragment_downloaded_clasess with no bound variables. It maps
 * the layout's root and four id-tagged views into a five-slot array and passes them to the parent
 * constructor. A dirty-flag word records whether a rebind is pending, and it moves only between
 * three values: -1 at construction, 1 after invalidateAll, and 0 after executeBindings.
 */
package com.tornevo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public class FragmentDownloadedClasessBindingImpl extends FragmentDownloadedClasessBinding {
    /**
     * The value is null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * This maps view ids to slots in the bindings array, with slot 0 left for the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        // These slot numbers match the indexes read in the private constructor: 1 is the recycler,
        // 2 the layout, 3 the image and 4 the text.
        viewsWithIds.put(R.id.rv_downloading_classes, 1);
        viewsWithIds.put(R.id.no_item_layout, 2);
        viewsWithIds.put(R.id.no_corse_image, 3);
        viewsWithIds.put(R.id.no_item, 4);
    }

    public FragmentDownloadedClasessBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size, which is the root plus the four mapped views.
        this(bindingComponent, root, FragmentDownloadedClasessBindingImpl.mapBindings(bindingComponent, root, 5, FragmentDownloadedClasessBindingImpl.includes, FragmentDownloadedClasessBindingImpl.viewsWithIds));
    }

    private FragmentDownloadedClasessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, which fits with onFieldChange never reporting a change.
        super(bindingComponent, root, 0, ((ImageView)bindings[3]), ((TextView)bindings[4]), ((LinearLayout)bindings[2]), ((RecyclerView)bindings[1]));
        // -1L sets every bit, so hasPendingBindings is true from the moment the object is built.
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // This call sets the flags to 1 and asks for a rebind.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flags. The lock keeps
        // these writes in step with hasPendingBindings and invalidateAll.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock, but requestRebind is called after the lock is
            // released.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // It returns true for any variableId while storing nothing.
        return true;
    }
}
