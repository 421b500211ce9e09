/*
 * Holds typed references to the views of the fragment_preference layout: a check box, a language
 * spinner and four text views under a ConstraintLayout root. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or call bind on a view they
 * already have. bind looks up each required ID in a fixed order and throws on the first one it
 * cannot find, so any instance that is returned has every field set.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Every view field is final and is set only by the private constructor, and only bind calls that
 * constructor.
 */
public final class FragmentPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox prefCheckBox;

  @NonNull
  public final TextView prefLangNoti;

  @NonNull
  public final TextView prefLangSave;

  @NonNull
  public final Spinner prefLangSpinner;

  @NonNull
  public final TextView prefLangText;

  @NonNull
  public final TextView prefNotificationSave;

  private FragmentPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox prefCheckBox, @NonNull TextView prefLangNoti,
      @NonNull TextView prefLangSave, @NonNull Spinner prefLangSpinner,
      @NonNull TextView prefLangText, @NonNull TextView prefNotificationSave) {
    this.rootView = rootView;
    this.prefCheckBox = prefCheckBox;
    this.prefLangNoti = prefLangNoti;
    this.prefLangSave = prefLangSave;
    this.prefLangSpinner = prefLangSpinner;
    this.prefLangText = prefLangText;
    this.prefNotificationSave = prefNotificationSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it, while passing false leaves
    // the attach decision to the attachToParent check below.
    View root = inflater.inflate(R.layout.fragment_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferenceBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break the exception names exactly the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block past the return and lands on the throw; the
    // block never completes normally because it ends in a return.
    missingId: {
      id = R.id.pref_checkBox;
      CheckBox prefCheckBox = rootView.findViewById(id);
      if (prefCheckBox == null) {
        break missingId;
      }

      id = R.id.pref_lang_noti;
      TextView prefLangNoti = rootView.findViewById(id);
      if (prefLangNoti == null) {
        break missingId;
      }

      id = R.id.pref_lang_save;
      TextView prefLangSave = rootView.findViewById(id);
      if (prefLangSave == null) {
        break missingId;
      }

      id = R.id.pref_lang_spinner;
      Spinner prefLangSpinner = rootView.findViewById(id);
      if (prefLangSpinner == null) {
        break missingId;
      }

      id = R.id.pref_lang_text;
      TextView prefLangText = rootView.findViewById(id);
      if (prefLangText == null) {
        break missingId;
      }

      id = R.id.pref_notification_save;
      TextView prefNotificationSave = rootView.findViewById(id);
      if (prefNotificationSave == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // six lookups have passed.
      return new FragmentPreferenceBinding((ConstraintLayout) rootView, prefCheckBox, prefLangNoti,
          prefLangSave, prefLangSpinner, prefLangText, prefNotificationSave);
    }
    // getResourceName turns the numeric ID into its readable resource name, so a missing
    // pref_lang_spinner is reported by that name instead of by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
