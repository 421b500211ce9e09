/*
 * Gives typed access to the views of the activity_search layout: three containers, four lists, the
 * empty-state image and text, two frame views and a text field. The inflate overloads build the
 * layout and pass its root to bind. bind looks up each of the thirteen views by id and returns a
 * binding only if all of them are found. Otherwise it throws, naming the first missing one.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Unlike most layouts here, this root is a RelativeLayout, so bind casts to that type and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final RecyclerView freeRecordList;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView paidRecordList;

  @NonNull
  public final FrameLayout search;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final LinearLayout testSeriesLayout;

  @NonNull
  public final RecyclerView testSeriesList;

  /**
   * Private, so an instance exists only after bind has checked every argument for null.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout back,
      @NonNull LinearLayout courseLayout, @NonNull RecyclerView courseList,
      @NonNull RecyclerView freeRecordList, @NonNull LinearLayout mainLayout,
      @NonNull ImageView noDataImage, @NonNull LinearLayout noDataLayout,
      @NonNull TextView noDataText, @NonNull RecyclerView paidRecordList,
      @NonNull FrameLayout search, @NonNull EditText searchText,
      @NonNull LinearLayout testSeriesLayout, @NonNull RecyclerView testSeriesList) {
    this.rootView = rootView;
    this.back = back;
    this.courseLayout = courseLayout;
    this.courseList = courseList;
    this.freeRecordList = freeRecordList;
    this.mainLayout = mainLayout;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.paidRecordList = paidRecordList;
    this.search = search;
    this.searchText = searchText;
    this.testSeriesLayout = testSeriesLayout;
    this.testSeriesList = testSeriesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each view is checked in declaration order, from back to test_series_list, and the first null
    // breaks out. For example, if no_data_text and search_text are both absent, the error reports
    // no_data_text, because it is checked earlier.
    missingId: {
      id = R.id.back;
      FrameLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.course_layout;
      LinearLayout courseLayout = rootView.findViewById(id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.course_list;
      RecyclerView courseList = rootView.findViewById(id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.free_record_list;
      RecyclerView freeRecordList = rootView.findViewById(id);
      if (freeRecordList == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = rootView.findViewById(id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.paid_record_list;
      RecyclerView paidRecordList = rootView.findViewById(id);
      if (paidRecordList == null) {
        break missingId;
      }

      id = R.id.search;
      FrameLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.test_series_layout;
      LinearLayout testSeriesLayout = rootView.findViewById(id);
      if (testSeriesLayout == null) {
        break missingId;
      }

      id = R.id.test_series_list;
      RecyclerView testSeriesList = rootView.findViewById(id);
      if (testSeriesList == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout root would throw a
      // ClassCastException here.
      return new ActivitySearchBinding((RelativeLayout) rootView, back, courseLayout, courseList,
          freeRecordList, mainLayout, noDataImage, noDataLayout, noDataText, paidRecordList, search,
          searchText, testSeriesLayout, testSeriesList);
    }
    // id still holds the value from the failed lookup; getResourceName gives its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
