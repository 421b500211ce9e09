/*
 * Gives typed, non-null access to the sixteen id-bearing views of the activity_body_fat layout.
 * Both inflate overloads build the view tree and pass its root to bind. Bind looks up every id and
 * runs the private constructor only when none is missing, so an instance never holds a null field.
 * A missing id, or a root that is not a LinearLayout, makes bind throw at once instead of failing
 * later at first use.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityBodyFatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyFatTv;

  @NonNull
  public final Button calculate;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final EditText height;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final EditText hip;

  @NonNull
  public final TextView hipTv;

  /**
   * mainLayout cannot be the root itself: bind casts the root to LinearLayout, and a ScrollView is
   * not a LinearLayout, so this is always a descendant.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final EditText neck;

  @NonNull
  public final TextView neckTv;

  @NonNull
  public final TextView ref;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final EditText waist;

  @NonNull
  public final TextView waistTv;

  private ActivityBodyFatBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyFatTv,
      @NonNull Button calculate, @NonNull Spinner genderSpinner, @NonNull TextView genderTv,
      @NonNull EditText height, @NonNull TextView heightTv, @NonNull EditText hip,
      @NonNull TextView hipTv, @NonNull LinearLayout layout, @NonNull ScrollView mainLayout,
      @NonNull EditText neck, @NonNull TextView neckTv, @NonNull TextView ref,
      @NonNull LinearLayout result, @NonNull EditText waist, @NonNull TextView waistTv) {
    this.rootView = rootView;
    this.bodyFatTv = bodyFatTv;
    this.calculate = calculate;
    this.genderSpinner = genderSpinner;
    this.genderTv = genderTv;
    this.height = height;
    this.heightTv = heightTv;
    this.hip = hip;
    this.hipTv = hipTv;
    this.layout = layout;
    this.mainLayout = mainLayout;
    this.neck = neck;
    this.neckTv = neckTv;
    this.ref = ref;
    this.result = result;
    this.waist = waist;
    this.waistTv = waistTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyFatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays unattached, the
    // form suited to passing getRoot to an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never forwarded to the inflater: with attach true it would return parent instead
    // of the inflated root, and bind must search from the layout's own root; the parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_body_fat, parent, false);
    if (attachToParent) {
      // The add comes before bind, so if bind then throws, the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyFatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, each searching rootView and its descendants; with both hip and
    // waist absent, the block breaks at hip, so only hip is named.
    missingId: {
      id = R.id.body_fat_tv;
      TextView bodyFatTv = rootView.findViewById(id);
      if (bodyFatTv == null) {
        break missingId;
      }

      id = R.id.calculate;
      Button calculate = rootView.findViewById(id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.gender_spinner;
      // findViewById is generic, so a view with this id that is not a Spinner throws
      // ClassCastException here rather than taking the null branch.
      Spinner genderSpinner = rootView.findViewById(id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextView genderTv = rootView.findViewById(id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.height;
      EditText height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = rootView.findViewById(id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.hip;
      EditText hip = rootView.findViewById(id);
      if (hip == null) {
        break missingId;
      }

      id = R.id.hip_tv;
      TextView hipTv = rootView.findViewById(id);
      if (hipTv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ScrollView mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.neck;
      EditText neck = rootView.findViewById(id);
      if (neck == null) {
        break missingId;
      }

      id = R.id.neck_tv;
      TextView neckTv = rootView.findViewById(id);
      if (neckTv == null) {
        break missingId;
      }

      id = R.id.ref;
      TextView ref = rootView.findViewById(id);
      if (ref == null) {
        break missingId;
      }

      id = R.id.result;
      LinearLayout result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.waist;
      EditText waist = rootView.findViewById(id);
      if (waist == null) {
        break missingId;
      }

      id = R.id.waist_tv;
      TextView waistTv = rootView.findViewById(id);
      if (waistTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityBodyFatBinding((LinearLayout) rootView, bodyFatTv, calculate, genderSpinner,
          genderTv, height, heightTv, hip, hipTv, layout, mainLayout, neck, neckTv, ref, result,
          waist, waistTv);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
