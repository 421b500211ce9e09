/*
 * Copies the title, view count and date-and-time strings of an ExamSpecialModel into three text
 * views of a list item. The constructor maps the layout into an eight-slot array and calls
 * invalidateAll, so the first pass writes text. setData sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the shared flags under the instance lock and pushes the
 * strings to the views.
 */
package com.tornevo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.core.R;

public class SpecialLiveListItemBindingImpl extends SpecialLiveListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 come from this id table. Slots 0 to 3, which hold the root and the three
        // text views, are filled without an entry here.
        sViewsWithIds.put(R.id.mcv_1, 4);
        sViewsWithIds.put(R.id.btn_watch_now, 5);
        sViewsWithIds.put(R.id.iv_special_banner, 6);
        sViewsWithIds.put(R.id.play_button, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpecialLiveListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must exceed the highest slot used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SpecialLiveListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. A reordered slot fails its cast or
        // lands in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSpecialTitle.setTag(null);
        this.tvTotalViews.setTag(null);
        this.tvUploadTime.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings writes text even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            setData((com.tornevo.core.model.ExamSpecialModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tornevo.core.model.ExamSpecialModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending 0x2 bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock. A setData that races with the view
            // updates then sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.tornevo.core.model.ExamSpecialModel data = mData;
        java.lang.String dataDateAndTime = null;
        java.lang.String dataViews = null;

        // Mask 0x3 covers both flags. For example, after setData the flags are 0x1, and 0x1 & 0x3
        // = 1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, and the views are given null text.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.dateAndTime
                    dataDateAndTime = data.getDateAndTime();
                    // read data.views
                    dataViews = data.getViews();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalViews, dataViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadTime, dataDateAndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
