/*
 * Binds the fragment_doubt layout under a LinearLayout root. The children include a question
 * field, image upload controls, exam and teacher spinners, a filter list, a list of posts, a
 * loading bar and a no-data label. Both inflate overloads hand the new tree to bind, which finds
 * fourteen children by id in a fixed order and checks each one for null. The binding is built only
 * when all fourteen are present, with its fields final from then on. Otherwise a
 * NullPointerException naming the first missing id is thrown.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentDoubtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText askQuestion;

  @NonNull
  public final RecyclerView doubtRecycler;

  @NonNull
  public final TextView doubtsHeading;

  @NonNull
  public final RecyclerView examFilterRecycler;

  @NonNull
  public final TextView examLabel;

  @NonNull
  public final Spinner examSpinner;

  @NonNull
  public final LinearLayout filterByExam;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView noData;

  @NonNull
  public final Button postDoubt;

  @NonNull
  public final TextView teacherLabel;

  @NonNull
  public final Spinner teacherSpinner;

  @NonNull
  public final Button uploadImage;

  @NonNull
  public final ImageView uploadedImage;

  private FragmentDoubtBinding(@NonNull LinearLayout rootView, @NonNull EditText askQuestion,
      @NonNull RecyclerView doubtRecycler, @NonNull TextView doubtsHeading,
      @NonNull RecyclerView examFilterRecycler, @NonNull TextView examLabel,
      @NonNull Spinner examSpinner, @NonNull LinearLayout filterByExam,
      @NonNull ProgressBar loadingBar, @NonNull TextView noData, @NonNull Button postDoubt,
      @NonNull TextView teacherLabel, @NonNull Spinner teacherSpinner, @NonNull Button uploadImage,
      @NonNull ImageView uploadedImage) {
    this.rootView = rootView;
    this.askQuestion = askQuestion;
    this.doubtRecycler = doubtRecycler;
    this.doubtsHeading = doubtsHeading;
    this.examFilterRecycler = examFilterRecycler;
    this.examLabel = examLabel;
    this.examSpinner = examSpinner;
    this.filterByExam = filterByExam;
    this.loadingBar = loadingBar;
    this.noData = noData;
    this.postDoubt = postDoubt;
    this.teacherLabel = teacherLabel;
    this.teacherSpinner = teacherSpinner;
    this.uploadImage = uploadImage;
    this.uploadedImage = uploadedImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the result is suited to a fragment that
    // returns getRoot from its view-creation callback.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, even though the view is attached
    // separately on the next line. Passing true with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.fragment_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every child is searched for from the root down. After each search, id holds the current
      // id, so a break at any of the fourteen checks reports the right resource.
      id = R.id.ask_question;
      EditText askQuestion = (EditText) rootView.findViewById(id);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.doubt_recycler;
      RecyclerView doubtRecycler = (RecyclerView) rootView.findViewById(id);
      if (doubtRecycler == null) {
        break missingId;
      }

      id = R.id.doubts_heading;
      TextView doubtsHeading = (TextView) rootView.findViewById(id);
      if (doubtsHeading == null) {
        break missingId;
      }

      id = R.id.exam_filter_recycler;
      RecyclerView examFilterRecycler = (RecyclerView) rootView.findViewById(id);
      if (examFilterRecycler == null) {
        break missingId;
      }

      id = R.id.exam_label;
      TextView examLabel = (TextView) rootView.findViewById(id);
      if (examLabel == null) {
        break missingId;
      }

      id = R.id.exam_spinner;
      // Both spinners are cast directly. A view with this id that is not a Spinner or a subclass
      // throws ClassCastException rather than reaching the missing-id message.
      Spinner examSpinner = (Spinner) rootView.findViewById(id);
      if (examSpinner == null) {
        break missingId;
      }

      id = R.id.filter_by_exam;
      LinearLayout filterByExam = (LinearLayout) rootView.findViewById(id);
      if (filterByExam == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = (ProgressBar) rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = (TextView) rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.post_doubt;
      // A custom subclass of Button carrying this id also passes the cast, so the field type is a
      // lower bound on the view's class.
      Button postDoubt = (Button) rootView.findViewById(id);
      if (postDoubt == null) {
        break missingId;
      }

      id = R.id.teacher_label;
      TextView teacherLabel = (TextView) rootView.findViewById(id);
      if (teacherLabel == null) {
        break missingId;
      }

      id = R.id.teacher_spinner;
      Spinner teacherSpinner = (Spinner) rootView.findViewById(id);
      if (teacherSpinner == null) {
        break missingId;
      }

      id = R.id.upload_image;
      Button uploadImage = (Button) rootView.findViewById(id);
      if (uploadImage == null) {
        break missingId;
      }

      id = R.id.uploaded_image;
      ImageView uploadedImage = (ImageView) rootView.findViewById(id);
      if (uploadedImage == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root cast to LinearLayout is done
      // last, so a wrong root type is found only after every child exists.
      return new FragmentDoubtBinding((LinearLayout) rootView, askQuestion, doubtRecycler,
          doubtsHeading, examFilterRecycler, examLabel, examSpinner, filterByExam, loadingBar,
          noData, postDoubt, teacherLabel, teacherSpinner, uploadImage, uploadedImage);
    }
    // Example: if ask_question through filter_by_exam are found but loading_bar is not, the break
    // leaves id at R.id.loading_bar. The message names that resource, and the remaining six
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
