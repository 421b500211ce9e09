/*
 * Binds the sixteen child views of the fragment_test_over_view layout, whose root is a
 * NestedScrollView, into final public fields. inflate builds the tree and calls bind, which
 * searches the root and its descendants for each id in turn. At the first id not found, bind
 * breaks out of the labelled block and throws a NullPointerException naming it; otherwise it
 * passes all sixteen views to the private constructor. The chart fields are typed as the
 * MPAndroidChart BarChart and PieChart, so the layout must declare views of those classes under
 * the matching ids.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentTestOverViewBinding implements ViewBinding {
  /**
   * The field is typed as NestedScrollView so getRoot can return that subtype instead of a plain
   * View; the cast in bind is what guarantees the type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accuracy;

  /**
   * barChart and chart1 are located by findViewById like any other view. bind does not configure
   * them, so any chart data or styling is left to the caller.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final PieChart chart1;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final TextView correctTime;

  @NonNull
  public final TextView incorrectCount;

  @NonNull
  public final TextView incorrectTime;

  @NonNull
  public final TextView rank;

  @NonNull
  public final RecyclerView sectionResultList;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * timeCard uses the androidx CardView, so a card of any other class under time_card would fail
   * the typed assignment in bind.
   */
  @NonNull
  public final CardView timeCard;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView unAttemptCount;

  @NonNull
  public final TextView unattemptTime;

  @NonNull
  public final TextView yourScore;

  private FragmentTestOverViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accuracy, @NonNull BarChart barChart, @NonNull PieChart chart1,
      @NonNull TextView correctCount, @NonNull TextView correctTime,
      @NonNull TextView incorrectCount, @NonNull TextView incorrectTime, @NonNull TextView rank,
      @NonNull RecyclerView sectionResultList, @NonNull TextView sectionTitle,
      @NonNull LinearLayout shareLayout, @NonNull CardView timeCard, @NonNull TextView totalTime,
      @NonNull TextView unAttemptCount, @NonNull TextView unattemptTime,
      @NonNull TextView yourScore) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.barChart = barChart;
    this.chart1 = chart1;
    this.correctCount = correctCount;
    this.correctTime = correctTime;
    this.incorrectCount = incorrectCount;
    this.incorrectTime = incorrectTime;
    this.rank = rank;
    this.sectionResultList = sectionResultList;
    this.sectionTitle = sectionTitle;
    this.shareLayout = shareLayout;
    this.timeCard = timeCard;
    this.totalTime = totalTime;
    this.unAttemptCount = unAttemptCount;
    this.unattemptTime = unattemptTime;
    this.yourScore = yourScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root's layout_width and layout_height attributes are
   * not turned into layout params until a container provides them.
   */
  @NonNull
  public static FragmentTestOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, while attach stays
    // false so the call returns the root itself. Attaching is then done with addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_over_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestOverViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    // Each step assigns id before its lookup, so after a break, id still holds the value that
    // failed, and the code after the block can read it.
    missingId: {
      id = R.id.accuracy;
      TextView accuracy = rootView.findViewById(id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.chart1;
      PieChart chart1 = rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.correct_count;
      TextView correctCount = rootView.findViewById(id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.correct_time;
      TextView correctTime = rootView.findViewById(id);
      if (correctTime == null) {
        break missingId;
      }

      id = R.id.incorrect_count;
      TextView incorrectCount = rootView.findViewById(id);
      if (incorrectCount == null) {
        break missingId;
      }

      id = R.id.incorrect_time;
      TextView incorrectTime = rootView.findViewById(id);
      if (incorrectTime == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.section_result_list;
      RecyclerView sectionResultList = rootView.findViewById(id);
      if (sectionResultList == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.time_card;
      CardView timeCard = rootView.findViewById(id);
      if (timeCard == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      // un_attempt_count and unattempt_time are spelled differently, and each lookup must use the
      // exact id the layout declares.
      id = R.id.un_attempt_count;
      TextView unAttemptCount = rootView.findViewById(id);
      if (unAttemptCount == null) {
        break missingId;
      }

      id = R.id.unattempt_time;
      TextView unattemptTime = rootView.findViewById(id);
      if (unattemptTime == null) {
        break missingId;
      }

      id = R.id.your_score;
      TextView yourScore = rootView.findViewById(id);
      if (yourScore == null) {
        break missingId;
      }

      // All sixteen views were found, so the constructor receives no nulls. The cast to
      // NestedScrollView throws ClassCastException if the layout's top view is another class.
      return new FragmentTestOverViewBinding((NestedScrollView) rootView, accuracy, barChart,
          chart1, correctCount, correctTime, incorrectCount, incorrectTime, rank, sectionResultList, sectionTitle,
          shareLayout, timeCard, totalTime, unAttemptCount, unattemptTime, yourScore);
    }
    // This runs only after a break. getResourceName turns the id into a name such as
    // package:id/rank for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
