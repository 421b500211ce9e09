/*
 * Declares the view fields and the course variable of the course_purchase_list_item data-binding
 * layout. Views that the layout gives ids to become final public fields, and the
 * PurchasedCourseModel shown in the item lives in mCourse. CoursePurchaseListItemBindingImpl
 * implements setCourse and turns the model's name and five feature strings into the six text
 * views. The static inflate and bind methods pass this layout's id to ViewDataBinding. The
 * overloads without a component argument fill in DataBindingUtil's default component. The
 * overloads with a component argument are deprecated.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevo.core.R;
import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CoursePurchaseListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnViewCourse;

  @NonNull
  public final ImageView ivCourseBanner;

  @NonNull
  public final ImageView ivCourseLogo;

  @NonNull
  public final MaterialCardView mcv1;

  @NonNull
  public final MaterialTextView tvCourseTitle;

  @NonNull
  public final MaterialTextView tvFeature1;

  @NonNull
  public final MaterialTextView tvFeature2;

  @NonNull
  public final MaterialTextView tvFeature3;

  @NonNull
  public final MaterialTextView tvFeature4;

  @NonNull
  public final MaterialTextView tvFeature5;

  /**
   * Set only through setCourse in the subclass; getCourse returns it unchanged, and it may be
   * null, in which case the texts are set to null.
   */
  @Bindable
  protected PurchasedCourseModel mCourse;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected CoursePurchaseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnViewCourse, ImageView ivCourseBanner, ImageView ivCourseLogo,
      MaterialCardView mcv1, MaterialTextView tvCourseTitle, MaterialTextView tvFeature1,
      MaterialTextView tvFeature2, MaterialTextView tvFeature3, MaterialTextView tvFeature4,
      MaterialTextView tvFeature5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewCourse = btnViewCourse;
    this.ivCourseBanner = ivCourseBanner;
    this.ivCourseLogo = ivCourseLogo;
    this.mcv1 = mcv1;
    this.tvCourseTitle = tvCourseTitle;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvFeature4 = tvFeature4;
    this.tvFeature5 = tvFeature5;
  }

  /**
   * Implementations store the model and schedule a rebind instead of updating the text views at
   * once.
   */
  public abstract void setCourse(@Nullable PurchasedCourseModel course);

  @Nullable
  public PurchasedCourseModel getCourse() {
    return mCourse;
  }

  @NonNull
  public static CoursePurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot is handed straight to ViewDataBinding, which
    // does the attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates course_purchase_list_item and creates the binding for it; the
    // explicit type argument fixes the return type.
    return ViewDataBinding.<CoursePurchaseListItemBinding>inflateInternal(inflater, R.layout.course_purchase_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoursePurchaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // root view somewhere itself.
    return ViewDataBinding.<CoursePurchaseListItemBinding>inflateInternal(inflater, R.layout.course_purchase_list_item, null, false, component);
  }

  @NonNull
  public static CoursePurchaseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePurchaseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, and the result is cast to
    // this type.
    return (CoursePurchaseListItemBinding)bind(component, view, R.layout.course_purchase_list_item);
  }
}
