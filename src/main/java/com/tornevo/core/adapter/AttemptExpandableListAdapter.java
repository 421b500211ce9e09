/*
 * Feeds an ExpandableListView with one group per header title and one child row per question in
 * that group, all coloured by a single AttemptType. Each group row has a progress bar whose
 * maximum comes from listTotal at the same index and whose progress is the number of child
 * questions. A second map, keyed and ordered like the first, supplies alternate question objects.
 * On each bind and each click, the fragment's getChangeSolutionLanguage() decides whether a row
 * shows and opens the primary or the secondary question. Questions made only of images show no
 * text in the row.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tornevo.core.R;
import com.tornevo.core.communication.AttemptType;
import com.tornevo.core.fragment.TestAttemptListFragment;
import com.tornevo.core.listener.ResultListener;
import com.tornevo.core.model.TestQuestionModel;

import java.util.HashMap;
import java.util.List;

public class AttemptExpandableListAdapter extends BaseExpandableListAdapter {

    private Context _context;
    /**
     * Sets the group order; every entry must be a key of _listDataChild, since child lookups and
     * counts go through it.
     */
    private List<String> _listDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<String, List<TestQuestionModel>> _listDataChild;
    /**
     * Runs parallel to _listDataChild, with the same keys and the question at each child index
     * meant to correspond; it may be null or empty.
     */
    private HashMap<String, List<TestQuestionModel>> _listChildSecondaryData;
    /**
     * Holds the maximum for each group's progress bar, indexed by group position, so it needs at
     * least as many entries as _listDataHeader.
     */
    private List<Integer> listTotal;
    private ResultListener listener;
    /**
     * A single type for the whole adapter, which picks the badge colour and the progress bar
     * colour.
     */
    private AttemptType type;
    /**
     * Queried for getChangeSolutionLanguage() whenever a child is bound or its full-solution
     * button is tapped.
     */
    private TestAttemptListFragment testAttemptListFragment;

    public AttemptExpandableListAdapter(Context context, TestAttemptListFragment testAttemptListFragment, List<String> listDataHeader,
                                        HashMap<String, List<TestQuestionModel>> listChildData, HashMap<String, List<TestQuestionModel>> _listChildSecondaryData,
                                        AttemptType type, ResultListener listener, List<Integer> listTotal) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this._listChildSecondaryData = _listChildSecondaryData;
        this.type = type;
        this.listener = listener;
        this.listTotal = listTotal;
        this.testAttemptListFragment = testAttemptListFragment;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    /**
     * Does the same lookup as getChild but against the secondary map, and throws if the header is
     * absent there or the index is past the end of its list.
     */
    public Object getSecondaryChild(int groupPosition, int childPosititon) {
        return this._listChildSecondaryData.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions and hasStableIds is false, so the list does not rely on them
        // across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final TestQuestionModel childText = (TestQuestionModel) getChild(groupPosition, childPosition);
        TestQuestionModel tempchild = null;

        // With no secondary data, sChildText stays null; the secondary branch below then leaves
        // the text blank and the button passes null.
        if (_listChildSecondaryData != null && _listChildSecondaryData.size() > 0) {
            tempchild = (TestQuestionModel) getSecondaryChild(groupPosition, childPosition);
        }

        final TestQuestionModel sChildText = tempchild;


        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.quiz_attempt_list_content, null);
        }

        TextView question_number = (TextView) convertView.findViewById(R.id.attempt_question_number);
        TextView solution = (TextView) convertView.findViewById(R.id.question_solution);
        Button full_solution = convertView.findViewById(R.id.full_solution);

        // Background tint lists exist only from API 21, so older devices keep the layout's default
        // badge colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            switch (type) {
                case correct:
                    question_number.setBackgroundTintList(ContextCompat.getColorStateList(_context, R.color.green_500));
                    break;
                case wrong:
                    question_number.setBackgroundTintList(ContextCompat.getColorStateList(_context, R.color.red_500));
                    break;
                case unattempted:
                    question_number.setBackgroundTintList(ContextCompat.getColorStateList(_context, R.color.grey_40));
                    break;
                default:
                    break;
            }
        }


        solution.setText("");
        // The flag picks which copy of the question supplies the text, while the number badge
        // below always comes from the primary child.
        if (testAttemptListFragment.getChangeSolutionLanguage()) {
            if (sChildText != null && sChildText.getQuestion() != null && !sChildText.getQuestion().isEmpty()) {
                // Questions that are only images get no text here; the text is cleared above
                // so a reused convertView does not keep what it showed before.
                if (!hasImageQuestion(sChildText))
                    solution.setText(Html.fromHtml(sChildText.getQuestion()));
            }
        } else {
            if (childText.getQuestion() != null && !childText.getQuestion().isEmpty()) {
                if (!hasImageQuestion(childText))
                    solution.setText(Html.fromHtml(childText.getQuestion()));
            }
        }
        question_number.setText(String.valueOf(childText.getQuestionNumber()));


        // The listener is replaced on every bind so a recycled view opens the question it now
        // shows, and the flag is read again at tap time rather than at bind time.
        full_solution.setOnClickListener((view -> {
            if (listener != null) {
                if(testAttemptListFragment.getChangeSolutionLanguage()){
                    listener.OnFullSolutionClick(sChildText);
                }else{
                    listener.OnFullSolutionClick(childText);
                }
            }
        }));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if a header has no entry in _listDataChild.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.expandable_list_group, null);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.group_progress);
        // For example, a group with a total of 20 and 7 child questions shows a bar filled to 7 of
        // 20.
        progressBar.setMax(listTotal.get(groupPosition));
        progressBar.setProgress(_listDataChild.get(headerTitle).size());

        // Uses the same colour mapping as the child badge, applied to the bar's progress tint on
        // API 21 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            switch (type) {
                case correct:
                    progressBar.setProgressTintList(ContextCompat.getColorStateList(_context, R.color.green_500));
                    break;
                case wrong:
                    progressBar.setProgressTintList(ContextCompat.getColorStateList(_context, R.color.red_500));
                    break;
                case unattempted:
                    progressBar.setProgressTintList(ContextCompat.getColorStateList(_context, R.color.grey_40));
                    break;
                default:
                    break;
            }
        }
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    /**
     * Returns true when the question text is empty and at least one of the three image links is
     * non-empty. getQuestion() must be non-null here, which both callers check before calling.
     */
    boolean hasImageQuestion(TestQuestionModel model) {
        return model != null && model.getQuestion().isEmpty() && ((model.getImageLink1() != null && !model.getImageLink1().isEmpty()) || (model.getImageLink2() != null && !model.getImageLink2().isEmpty()) || (model.getImageLink3() != null && !model.getImageLink3().isEmpty()));
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
