/*
 * Fills the fields of CoursePurchaseListItemBinding from the inflated view tree and copies the
 * PurchasedCourseModel's name and five feature strings into six text views. setCourse and
 * invalidateAll only record a dirty flag and request a rebind. executeBindings later takes the
 * flags under the lock, clears them and writes the texts. Flag 0x1 marks a changed course and 0x2
 * a full invalidation. Since both flags lead to the same text writes, any pending change rewrites
 * all six views.
 */
package com.tornevo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevo.core.R;

public class CoursePurchaseListItemBindingImpl extends CoursePurchaseListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; sViewsWithIds lists views that have an id but no binding
        // expression, each mapped to its slot in the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7, 8 and 9 hold the banner, logo and button; slots 0 to 6 are filled by
        // mapBindings from the remaining views, which are the card and the six text views.
        sViewsWithIds.put(R.id.iv_course_banner, 7);
        sViewsWithIds.put(R.id.iv_course_logo, 8);
        sViewsWithIds.put(R.id.btn_view_course, 9);
    }

    public CoursePurchaseListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 10 slots, one per field, which the
        // private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CoursePurchaseListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; each cast must match
        // the view type at that slot in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views, so the views hold no
        // leftover marker.
        this.mcv1.setTag(null);
        this.tvCourseTitle.setTag(null);
        this.tvFeature1.setTag(null);
        this.tvFeature2.setTag(null);
        this.tvFeature3.setTag(null);
        this.tvFeature4.setTag(null);
        this.tvFeature5.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending bind fills the texts even if setCourse is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, not ORs it, so any earlier flag is replaced; this still forces a
                // full rebind because executeBindings treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings clears the flags, so this is true right after
            // construction or any setCourse.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the one setCourse also passes to notifyPropertyChanged; any other id is
        // ignored and reported by returning false.
        if (1 == variableId) {
            setCourse((com.tornevo.core.model.PurchasedCourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.tornevo.core.model.PurchasedCourseModel Course) {
        this.mCourse = Course;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // flag set while a bind is running is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the course variable changed, then schedules the rebind
        // that copies its values to the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them in one locked step; changes made after
        // this point set fresh flags and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseFeature1 = null;
        java.lang.String courseFeature2 = null;
        java.lang.String courseName = null;
        java.lang.String courseFeature4 = null;
        java.lang.String courseFeature3 = null;
        com.tornevo.core.model.PurchasedCourseModel course = mCourse;
        java.lang.String courseFeature5 = null;

        // 0x3 matches either flag: after setCourse the flags are 0x1 and 0x1 & 0x3 is 1, so the
        // texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null course the six strings stay null and the views are given null text.
                if (course != null) {
                    // read course.courseFeature1
                    courseFeature1 = course.getCourseFeature1();
                    // read course.courseFeature2
                    courseFeature2 = course.getCourseFeature2();
                    // read course.courseName
                    courseName = course.getCourseName();
                    // read course.courseFeature4
                    courseFeature4 = course.getCourseFeature4();
                    // read course.courseFeature3
                    courseFeature3 = course.getCourseFeature3();
                    // read course.courseFeature5
                    courseFeature5 = course.getCourseFeature5();
                }
        }
        // Writes happen only when a flag was set, and all six views are written together since
        // they depend on the same course.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTitle, courseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeature1, courseFeature1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeature2, courseFeature2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeature3, courseFeature3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeature4, courseFeature4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeature5, courseFeature5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
