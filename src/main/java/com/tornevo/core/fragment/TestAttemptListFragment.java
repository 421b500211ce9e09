/*
 * Shows a test's attempted questions grouped under headers, one group per key of the attempt map,
 * with a second map of matching lists and a total per group. The maps, attempt type and totals
 * come from the constructor, but onCreateView replaces them with copies parsed back from the
 * arguments. onViewCreated then builds the header, child and total lists in PrepareList and hands
 * them to a ResultAttemptsAdapter together with the ResultListener. Each resume scrolls back to
 * the top and asks the adapter to hide its questions.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ResultAttemptsAdapter;
import com.tornevo.core.communication.AttemptType;
import com.tornevo.core.listener.ResultListener;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TestAttemptListFragment extends Fragment {

    RecyclerView expListView;
    ResultAttemptsAdapter listAdapter;
    List<String> listDataHeader;
    /**
     * Group key to primary question list, only for non-null keys with non-empty lists;
     * LinkedHashMap keeps the order of attemptResponses.
     */
    LinkedHashMap<String, List<TestQuestionModel>> listDataChild;
    /**
     * Same filter over the secondary map; its keys need not match the headers.
     */
    LinkedHashMap<String, List<TestQuestionModel>> listDataChildSecondary;
    LinkedHashMap<String, List<TestQuestionModel>> attemptResponses;
    LinkedHashMap<String, List<TestQuestionModel>> attemptSecondaryResponse;

    private static final String TAG = "TestAttemptListFragment";
    private AttemptType type;
    private ResultListener listener;
    /**
     * Total for each group key, looked up in PrepareList for every header.
     */
    private LinkedHashMap<String, Integer> tempList;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;

    /**
     * Totals in header order: index i belongs to listDataHeader.get(i).
     */
    private List<Integer> totalList;
    private TestAttemptListFragment testAttemptListFragment;

    public TestAttemptListFragment() {
    }

    /**
     * The lists, type and totals are kept in the arguments too (the maps as JSON), and onCreateView
     * reads them back from there, so a fragment recreated by the system shows the same lists; the
     * listener is then the result screen, found by its tag.
     */
    public TestAttemptListFragment(LinkedHashMap<String, List<TestQuestionModel>> attemptResponses, LinkedHashMap<String, List<TestQuestionModel>> attemptSecondaryResponse, AttemptType type, ResultListener listener, LinkedHashMap<String, Integer> tempList) {
        this.type = type;
        this.attemptResponses = attemptResponses;
        this.attemptSecondaryResponse = attemptSecondaryResponse;
        this.listener = listener;
        // Copied into a new map, so later changes to the caller's map do not reach this field.
        this.tempList = new LinkedHashMap<>(tempList);
        Bundle args = new Bundle();
        // The arguments hold JSON text, and onCreateView overwrites the fields with maps parsed
        // from it, so even a first creation shows parsed copies, not the objects passed here.
        args.putString("attemptResponses", new Gson().toJson(attemptResponses));
        args.putString("attemptSecondaryResponse", new Gson().toJson(attemptSecondaryResponse));
        args.putSerializable("type", type);
        args.putString("tempList", new Gson().toJson(tempList));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The TypeToken keeps the generic types, so Gson builds lists of TestQuestionModel and
            // not untyped maps.
            Type responses = new TypeToken<LinkedHashMap<String, List<TestQuestionModel>>>() {
            }.getType();
            attemptResponses = new Gson().fromJson(getArguments().getString("attemptResponses"), responses);
            attemptSecondaryResponse = new Gson().fromJson(getArguments().getString("attemptSecondaryResponse"), responses);
            // AttemptType travels through the bundle as a Serializable.
            type = (AttemptType) getArguments().getSerializable("type");
            tempList = new Gson().fromJson(getArguments().getString("tempList"), new TypeToken<LinkedHashMap<String, Integer>>() {
            }.getType());
            // Only the empty constructor leaves the listener null; it is then looked up by
            // ResultFragment.TAG in the parent manager, giving null if no such fragment is there,
            // and the cast fails if that fragment is not a ResultListener.
            if (listener == null) {
                listener = (ResultListener) getParentFragmentManager().findFragmentByTag(ResultFragment.TAG);
            }
        }
        return inflater.inflate(R.layout.fragment_test_attempt_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testAttemptListFragment = this;
        expListView = view.findViewById(R.id.lvExp);
        // The preferences are read here, so getChangeSolutionLanguage works only after
        // onViewCreated.
        sharedpreferences = AppUtil.getAppPreferences(getActivity());
        editor = sharedpreferences.edit();
        // PrepareList must run first, since setAdapter passes the lists it builds.
        PrepareList();
        setAdapter();
    }

    public void setAdapter() {
        listAdapter = new ResultAttemptsAdapter(getContext(),testAttemptListFragment, listDataHeader, listDataChild, listDataChildSecondary, type, listener, totalList);
        expListView.setLayoutManager(new LinearLayoutManager(getContext()));
        expListView.setAdapter(listAdapter);
    }

    void PrepareList() {
        listDataHeader = new ArrayList<>();
        listDataChild = new LinkedHashMap<>();
        listDataChildSecondary = new LinkedHashMap<>();
        totalList = new ArrayList<>();

        // Example: A→[q1,q2], B→[] and null→[q3] give headers [A], children {A:[q1,q2]} and totals
        // [tempList.get(A)]; a key missing from tempList adds null to totalList.
        for (Map.Entry<String, List<TestQuestionModel>> entry : attemptResponses.entrySet()) {
            if (entry.getKey() != null && entry.getValue().size() != 0) {
                listDataHeader.add(entry.getKey());
                listDataChild.put(entry.getKey(), entry.getValue());
                totalList.add(tempList.get(entry.getKey()));
            }
        }

        // Filtered the same way, but adds no headers or totals.
        for (Map.Entry<String, List<TestQuestionModel>> entry : attemptSecondaryResponse.entrySet()) {
            if (entry.getKey() != null && entry.getValue().size() != 0) {
                listDataChildSecondary.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public boolean getChangeSolutionLanguage() {
        // False when the flag was never stored.
        return sharedpreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reset when no view has been bound.
        if (expListView != null) {
            // Each return to this screen scrolls to the first group and asks the adapter to hide
            // its questions.
            expListView.smoothScrollToPosition(0);
            ((ResultAttemptsAdapter) expListView.getAdapter()).hideQuestions();
        }
    }
}
