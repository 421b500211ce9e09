/*
 * Concrete binding for fragment_previous that declares no variables. Its constructor maps the root
 * FrameLayout and five views with IDs into an array, hands them to the superclass, and then calls
 * invalidateAll. invalidateAll sets the single dirty flag and requests a rebind, and
 * executeBindings only clears that flag. So hasPendingBindings reports true only between an
 * invalidation and the next execution.
 */
package com.tornevo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public class FragmentPreviousBindingImpl extends FragmentPreviousBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view ID to its slot in the bindings array that mapBindings fills; slot 0
    // is the root, so these start at 1 and match the casts below, e.g. no_data_image at 4 becomes
    // bindings[4], the ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_previous, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.no_data_layout, 3);
    sViewsWithIds.put(R.id.no_data_image, 4);
    sViewsWithIds.put(R.id.no_data_text, 5);
  }

  // views
  @NonNull
  private final FrameLayout rootFrame;

  // it's PENDING.
  private long mDirtyFlags = -1;

  public FragmentPreviousBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 6: the root plus the five views with IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPreviousBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[4]
      , (RelativeLayout) bindings[3]
      , (TextView) bindings[5]
      , (ProgressBar) bindings[2]
      , (RecyclerView) bindings[1]
      );
    this.rootFrame = (FrameLayout) bindings[0];
    // The root's tag is cleared and then setRootTag records this binding on the root view.
    this.rootFrame.setTag(null);
    setRootTag(root);
    // This runs last, so a new binding starts with pending bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag bit this class uses.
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
  protected void executeBindings() {
    synchronized(this) {
      // No variables or expressions exist, so executing only marks the binding as clean.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no change ever triggers a rebind.
    return false;
  }
}
