/*
 * Fills test-title rows from TestTitleModel data and from TestTitleFragmentListener, which reports
 * whether a saved test paper exists for a title and whether it is completed. Each bind sets
 * counts, a summed duration, the action label and its activated (enabled) flag, reattempt and PDF
 * visibility, and a scheduled "live on" state. Taps go back through the listener: the action
 * button sets a test mode (3 for a completed paper, 2 for an in-progress one) and selects the
 * title, or asks for the attempt count. The Context given to any constructor is cast to
 * CommonListener, which shows the please-wait dialog.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.listener.TestTitleFragmentListener;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class TestTitleAdapter extends RecyclerView.Adapter<TestTitleAdapter.SingleItemRowHolder> {
    public static final String TAG = "TestTitleAdapter";
    private List<TestTitleModel> testTitleModelList;
    private Context activity;
    /**
     * Left null unless the four-argument constructor with a TestSeriesModel is used; only when it
     * is set does a bind load the series logo.
     */
    private TestSeriesModel testSeriesModel = null;
    private CommonListener commonListener;
    /**
     * Pattern of the model's date-time string, used both to test whether the scheduled time has
     * passed and to parse it for display.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Output pattern for the upcoming label built after parsing with format.
     */
    private SimpleDateFormat upcomingFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a");
    private TestTitleFragmentListener testTitleFragmentListener;
    private String isPurchased;

    public TestTitleAdapter(Context activity, TestTitleFragmentListener testTitleFragmentListener, List<TestTitleModel> testTitleModelList) {
        // Throws ClassCastException during construction if the Context does not implement
        // CommonListener, in each of the three constructors.
        this.commonListener = (CommonListener) activity;
        this.testTitleModelList = testTitleModelList;
        this.activity = activity;
        this.testTitleFragmentListener = testTitleFragmentListener;
    }

    public TestTitleAdapter(Context activity, TestTitleFragmentListener testTitleFragmentListener, List<TestTitleModel> testTitleModelList, TestSeriesModel testSeriesModel) {
        this.commonListener = (CommonListener) activity;
        this.testTitleModelList = testTitleModelList;
        this.activity = activity;
        this.testTitleFragmentListener = testTitleFragmentListener;
        this.testSeriesModel = testSeriesModel;
    }

    public TestTitleAdapter(Context activity, TestTitleFragmentListener testTitleFragmentListener, List<TestTitleModel> testTitleModelList, String isPurchased) {
        this.commonListener = (CommonListener) activity;
        this.testTitleModelList = testTitleModelList;
        this.activity = activity;
        this.testTitleFragmentListener = testTitleFragmentListener;
        this.isPurchased = isPurchased;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_title, parent, false);
        SingleItemRowHolder mh = new SingleItemRowHolder(view);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        final TestTitleModel testTitleModel = testTitleModelList.get(position);
        Timber.e(testTitleModel.toString());
        holder.name.setText(testTitleModel.getTitle());
        holder.subtitle.setText(testTitleModel.getTitle());
        // The subtitle gets the same title text but is always hidden, so only name shows it.
        holder.subtitle.setVisibility(View.GONE);
        holder.questions.setText(testTitleModel.getQuestions() + " " + activity.getResources().getString(R.string.questions));
        holder.marks.setText(testTitleModel.getMarks() + " " + activity.getResources().getString(R.string.marks));
        // Time is either one minutes value or several parts joined by '+' or ','; the parts are
        // summed, e.g. "30+45" shows 75 and "20,20,20" shows 60. Because '+' is checked first, a
        // string holding both separators is split only on '+', and Integer.parseInt then throws
        // NumberFormatException on any part still holding a comma, a space or nothing.
        if (testTitleModel.getTime().contains("+")) {
            // split takes a regex in which '+' is a quantifier, so it is escaped to split on the
            // literal character.
            String[] s1 = testTitleModel.getTime().split("\\+");
            int add = 0;
            for (String aS1 : s1) {
                add += Integer.parseInt(aS1);
            }
            holder.minutes.setText(add + " " + activity.getResources().getString(R.string.minutes));
        } else if (testTitleModel.getTime().contains(",")) {
            String[] s1 = testTitleModel.getTime().split(",");
            int add = 0;
            for (String aS1 : s1) {
                add += Integer.parseInt(aS1);
            }
            holder.minutes.setText(add + " " + activity.getResources().getString(R.string.minutes));
        } else {
            // A single value is shown as given, without parsing.
            holder.minutes.setText(testTitleModel.getTime() + " " + activity.getResources().getString(R.string.minutes));
        }
        // Fills the attempts text, though the next line hides that view in every bind.
        setAttempts(holder, position, testTitleModel);
        holder.attempts.setVisibility(View.GONE);


        // Three states: a completed saved paper offers results, enabled only when showResult is
        // "1"; a saved unfinished paper offers resume, and no paper offers attempt, both enabled
        // only when attemptEnabled is "1". The activated flag set here is what the click listener
        // reads.
        if(testTitleFragmentListener.isTestPaperPresent(testTitleModel) && testTitleFragmentListener.getTestPaperPresent(testTitleModel).isCompleted()) {
            holder.attemptText.setText(activity.getResources().getString(R.string.view_results));
            holder.attempt.setActivated("1".equals(testTitleModel.getShowResult()));
        } else if(testTitleFragmentListener.isTestPaperPresent(testTitleModel)) {
            holder.attemptText.setText(activity.getResources().getString(R.string.resume_test));
            holder.attempt.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
        } else {
            holder.attemptText.setText(activity.getResources().getString(R.string.attempt));
            holder.attempt.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
        }

        if (testSeriesModel != null)
            Glide.with(activity)
                    .load(testSeriesModel.getLogo())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.image);

        // Activated rows go to offlineTestAttemptClick; otherwise the same paper checks as above
        // pick which disabled-reason toast appears.
        holder.attempt.setOnClickListener(v -> {
            if(holder.attempt.isActivated())
                offlineTestAttemptClick(testTitleModel);
            else if(testTitleFragmentListener.isTestPaperPresent(testTitleModel) && testTitleFragmentListener.getTestPaperPresent(testTitleModel).isCompleted())
                Toast.makeText(activity, activity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
            else if(testTitleFragmentListener.isTestPaperPresent(testTitleModel))
                Toast.makeText(activity, activity.getResources().getString(R.string.resume_disabled_error), Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(activity, activity.getResources().getString(R.string.attempt_disabled_error), Toast.LENGTH_SHORT).show();
        });

        // Reattempt appears only when a saved paper exists and attempts are enabled.
        if(testTitleFragmentListener.isTestPaperPresent(testTitleModel) && "1".equals(testTitleModel.getAttemptEnabled()))
            holder.reattempt.setVisibility(View.VISIBLE);
        else
            holder.reattempt.setVisibility(View.GONE);

        // The PDF button and its spacer are shown or hidden together, shown only for a non-null,
        // non-empty URL.
        if(testTitleModel.getPdfUrl() != null && testTitleModel.getPdfUrl().length() > 0) {
            holder.space.setVisibility(View.VISIBLE);
            holder.viewPdf.setVisibility(View.VISIBLE);
        }
        else {
            holder.space.setVisibility(View.GONE);
            holder.viewPdf.setVisibility(View.GONE);
        }

        // Passes true to getTestAttemptsCount, while a first attempt with no saved paper passes
        // false.
        holder.reattempt.setOnClickListener(v -> testTitleFragmentListener.getTestAttemptsCount(testTitleModel, true));

        holder.viewPdf.setOnClickListener(v -> openPDF(testTitleModel));


        // With no date set, the attempt button is shown and the upcoming layout is hidden.
        if (!AppUtil.isNullOrEmpty(testTitleModel.getDateTime())) {
            // A passed date shows the attempt button; a future one hides it and shows "live on"
            // plus the date reformatted with upcomingFormat. If parsing fails, the stack trace is
            // printed and the label keeps its earlier text.
            if (AppUtil.isDatePassed(testTitleModel.getDateTime(), format)) {
                holder.attempt.setVisibility(View.VISIBLE);
                holder.upcomingLayout.setVisibility(View.GONE);
            } else {
                holder.attempt.setVisibility(View.GONE);
                holder.upcomingLayout.setVisibility(View.VISIBLE);
                try {
                    Date dateTime = format.parse(testTitleModel.getDateTime());
                    String dateString = activity.getResources().getString(R.string.live_on) + " " + upcomingFormat.format(dateTime);
                    holder.upcomingText.setText(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else {
            holder.attempt.setVisibility(View.VISIBLE);
            holder.upcomingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the same way as the bound click listener but uses the model's own isCompleted and
     * isAttempted flags instead of the saved-paper checks, and goes through onClick, which needs a
     * network connection.
     */
    private void onAttemptClick(@NonNull SingleItemRowHolder holder, TestTitleModel testTitleModel, View v) {
        if(holder.attempt.isActivated())
            onClick(testTitleModel);
        else if(testTitleModel.isCompleted())
            Toast.makeText(activity, activity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        else if(testTitleModel.isAttempted())
            Toast.makeText(activity, activity.getResources().getString(R.string.resume_disabled_error), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(activity, activity.getResources().getString(R.string.attempt_disabled_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Works from the locally saved paper without a network check: completed gives mode 3, in
     * progress gives mode 2, each showing the please-wait dialog before selectTestTitle. With no
     * saved paper it only asks the listener for the attempt count with false, without the dialog.
     */
    private void offlineTestAttemptClick(TestTitleModel testTitleModel) {

        Timber.e("testSeriesViewModel.isTestAttemptPresent(testTitleModel) :"+ testTitleFragmentListener.isTestPaperPresent(testTitleModel));
        Timber.e(testTitleModel.toString());

        if(testTitleFragmentListener.isTestPaperPresent(testTitleModel) && testTitleFragmentListener.getTestPaperPresent(testTitleModel).isCompleted()) {
            commonListener.showPleaseWaitDialog();
            testTitleFragmentListener.setTestMode(3);
            testTitleFragmentListener.selectTestTitle(testTitleModel);
        }
        else if(testTitleFragmentListener.isTestPaperPresent(testTitleModel)) {
            commonListener.showPleaseWaitDialog();
            testTitleFragmentListener.setTestMode(2);
            testTitleFragmentListener.selectTestTitle(testTitleModel);
        }
        else {
            testTitleFragmentListener.getTestAttemptsCount(testTitleModel, false);
        }
    }

    /**
     * Starts PdfViewerActivity with the title, save flag and PDF URL as extras under the keys
     * title, save_flag and url.
     */
    private void openPDF(TestTitleModel testTitleModel) {
        Intent i = new Intent(activity, PdfViewerActivity.class);
        i.putExtra("title", testTitleModel.getTitle());
        i.putExtra("save_flag", testTitleModel.getSaveFlag());
        i.putExtra("url", testTitleModel.getPdfUrl());
        activity.startActivity(i);
    }

    /**
     * Without a network connection it only shows a toast and selects nothing; with one it shows
     * the dialog, sets mode 3, 2 or 1 (completed, attempted, new) and then selects the title.
     */
    private void onClick(TestTitleModel testTitleModel) {
        if (AppUtil.isNetworkAvailable(this.activity)) {
            commonListener.showPleaseWaitDialog();
            if (testTitleModel.isCompleted())
                testTitleFragmentListener.setTestMode(3);
            else if (testTitleModel.isAttempted())
                testTitleFragmentListener.setTestMode(2);
            else
                testTitleFragmentListener.setTestMode(1);
            testTitleFragmentListener.selectTestTitle(testTitleModel);
        } else {
            Toast.makeText(this.activity, activity.getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebinds every row; call it after changing the list this adapter holds.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    /**
     * Builds a displayed count as the model id plus a per-row multiplier times the days between a
     * fixed parsed reference date and now. For example, an even row (multiplier 2245) ten days on
     * with id 7 shows 7 + 22450 = 22457. The id must be numeric, or Long.parseLong throws
     * NumberFormatException.
     */
    public void setAttempts(SingleItemRowHolder holder, int position, TestTitleModel testTitleModel) {
        Date currentDate = Calendar.getInstance().getTime();
        try {
            // Replaces the current-time default; that default stays only if this parse fails.
            currentDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Even positions use one multiplier and odd positions the other.
        long today = (position % 2 == 0) ? 2245 : 2276;
        long days = AppUtil.dateDiff(currentDate, Calendar.getInstance().getTime());
        long attempts = Long.parseLong(testTitleModel.getId()) + (today * days);
        // When the product reaches 100000, a fixed text replaces the computed count.
        if (((today * days) >= 100000))
            holder.attempts.setText("2131952637 " + activity.getResources().getString(R.string.attempts));
        else
            holder.attempts.setText(attempts + " " + activity.getResources().getString(R.string.attempts));
    }

    @Override
    public int getItemCount() {
        return testTitleModelList.size();
    }

    /**
     * Caches each row's views once, so binds only change their content, visibility and listeners.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private ImageView image, lock;
        private TextView name, subtitle, questions, marks, minutes, attemptText, attempts, upcomingText;
        private LinearLayout solution, report, attempt, reattempt, viewPdf, upcomingLayout;
        private CardView mainCard;
        private View space;

        public SingleItemRowHolder(View view) {
            super(view);

            this.image = (ImageView) view.findViewById(R.id.image);
            this.name = (TextView) view.findViewById(R.id.name);
            this.subtitle = (TextView) view.findViewById(R.id.subtitle);
            this.questions = (TextView) view.findViewById(R.id.questions);
            this.marks = (TextView) view.findViewById(R.id.marks);
            this.minutes = (TextView) view.findViewById(R.id.minutes);
            this.solution = (LinearLayout) view.findViewById(R.id.solution);
            this.report = (LinearLayout) view.findViewById(R.id.report);
            this.attempt = (LinearLayout) view.findViewById(R.id.attempt);
            this.reattempt = (LinearLayout) view.findViewById(R.id.reattempt);
            this.attemptText = (TextView) view.findViewById(R.id.attempt_text);
            this.attempts = (TextView) view.findViewById(R.id.attmepts);
            this.space = (View) view.findViewById(R.id.space);
            this.viewPdf = (LinearLayout) view.findViewById(R.id.view_pdf);
            this.mainCard = (CardView) view.findViewById(R.id.main_card);
            this.lock = (ImageView) view.findViewById(R.id.lock);
            this.upcomingLayout = (LinearLayout) view.findViewById(R.id.upcoming_layout);
            this.upcomingText = (TextView) view.findViewById(R.id.upcoming_text);
        }

    }

}
