/*
 * Lists quiz test series and handles the share actions for them. onViewCreated finds the views,
 * gets both view models and asks for the series with this fragment as the callback. The view model
 * answers through setQuizTestSeries or setLayoutForNoConnection, and both stop the refresh
 * spinner. Sharing needs the storage permission: without it, the arguments of the share call are
 * stored in fields, permission is requested under code 9, and onRequestPermissionsResult replays
 * the right kind of share.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.NewQuizTestSeriesAdapter;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.model.NewQuizDataItem;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewQuizTestSeriesFragment extends Fragment implements TestSeriesFragmentListener, DynamicLinkListener {

    public static String TAG = "NewQuizTestSeriesFragment";
    /**
     * These hold the arguments of a share that is waiting for the permission result. They persist
     * between calls until overwritten.
     */
    private String id, name, linkType, title;
    private RecyclerView quizRecycler;
    private SwipeRefreshLayout refresher;
    private LinearLayout noNetwork;
    private TextView titleScreen;
    private TestSeriesViewModel testSeriesViewModel;
    private NewQuizTestSeriesAdapter testSeriesAdapter;
    private DynamicLinksViewModel dynamicLinksViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_quiz_test_series_layout,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        quizRecycler = view.findViewById(R.id.quizTestSeriesRecycler);
        refresher = view.findViewById(R.id.quizTestSeriesRefresher);
        noNetwork = view.findViewById(R.id.no_network_layout);
        titleScreen = view.findViewById(R.id.title);

        testSeriesViewModel= ViewModelProviders.of(this).get(TestSeriesViewModel.class);
        dynamicLinksViewModel = ViewModelProviders.of(this).get(DynamicLinksViewModel.class);
        // Pull-to-refresh below repeats this same request, and its result comes back through the
        // same two callbacks.
        testSeriesViewModel.fetchQuizTestSeries(this);

        titleScreen.setText("");

        refresher.setOnRefreshListener(() -> {
            testSeriesViewModel.fetchQuizTestSeries(this);
        });
    }

    @Override
    public void setSelectedTestSeries(NewQuizDataItem selectedTestSeries) {
        // The hide-solution flag is reset before the selection is stored.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedQuizTestSeries(selectedTestSeries);
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeriesFiles) {

    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel selectedTestSeries) { }

    @Override
    public void setQuizTestSeries(List<NewQuizDataItem> quizTestSeries) {
        quizRecycler.setVisibility(View.VISIBLE);
        noNetwork.setVisibility(View.GONE);
        refresher.setRefreshing(false);
        List<NewQuizDataItem> sanitisedList=new ArrayList<>();
        for(NewQuizDataItem testSeriesDatum:quizTestSeries){
            // Keeps items whose total title count parses to zero or more, so "3" is kept and "-1"
            // is dropped. Integer.parseInt throws NumberFormatException for a null or non-numeric
            // value.
            if(Integer.parseInt(testSeriesDatum.getTotaltesttitle())>=0){
                sanitisedList.add(testSeriesDatum);
            }
        }
        // A new adapter is built on every result. The cast requires the host activity to implement
        // TestSeriesListener, or it throws ClassCastException.
        testSeriesAdapter = new NewQuizTestSeriesAdapter(getActivity(),sanitisedList,this,
                (TestSeriesListener)getActivity(),this);
        quizRecycler.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        quizRecycler.setAdapter(testSeriesAdapter);
        testSeriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLayoutForNoConnection() {
        refresher.setRefreshing(false);
        quizRecycler.setVisibility(View.GONE);
        noNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() { super.onDetach(); }

    @Override
    public void onDestroy() { super.onDestroy(); }

    @Override
    public void setMyTest() {
        // Sets the view model's my-test-series flag to false.
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void generateDynamicLink(String id, String name, String linkType) {
        int permissionCheck = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id,name,linkType);
        }else{
            this.id = id;
            this.name = name;
            this.linkType = linkType;
            this.title = null;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED) {
                // A saved title, or any missing link argument, sends the flow to the plain-text
                // share. Note that title is cleared when a dynamic link is requested, so later
                // link grants take the other branch.
                if(title!=null||id==null||name==null||linkType==null) {
                    String share = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" "
                            + getActivity().getResources().getString(R.string.course_get_from) + "\n" + getActivity().getResources().getString(R.string.download_app);
                    AppUtil.share(getActivity(), share);
                } else {
                    dynamicLinksViewModel.generateDynamicLink(id,name,linkType);
                }
            } else {
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        } 
        // The super call comes after this fragment's own handling, and runs for every request
        // code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        int permissionCheck = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            String share = getActivity().getResources().getString(R.string.course_get)+" \""+title+"\" "
                    +getActivity().getResources().getString(R.string.course_get_from)+"\n" + getActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getActivity(),share);
        }else{
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},9);
        }

    }
}
