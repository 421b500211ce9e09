/*
 * Fetches the user's exam list over the network and shows it as sections, one per exam category,
 * in a vertical RecyclerView. onCreate sets up the window, toolbar and views, and starts the
 * request only when a connection is reported; otherwise it just shows a toast. The asynchronous
 * callback drops exams whose total video count is "0" and groups the rest by category into
 * SectionModel objects. It orders those sections by size and hands them to
 * SectionRecyclerViewAdapter. The same filtered data decides whether the heading and list or the
 * empty-state layout is shown.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.SectionRecyclerViewAdapter;
import com.tornevo.core.communication.YoutubeClassExamListResponse;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.NetworkCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class YoutubeClassActivity extends CustomAppCompatActivity {


    /**
     * Holds the data list from the last successful response body; it is replaced on each
     * successful fetch and read only inside the response callback.
     */
    private List<YoutubeClassExamListModel> examlist;
    private RecyclerView recyclerView;
    public static final String TAG = "YoutubeClassActivity";
    private LoginManager loginManager;
    private TextView heading;
    private LinearLayout noItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_youtube_class);


        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        } else {
            Log.e("TOOLBAR", "NULL");
        }

        loginManager=new LoginManager(this);

        // Without a connection no request is made and the list stays empty; the empty-state layout
        // is not shown in that case because only the response handler toggles it.
        if (NetworkCheck.isConnect(this)){
            fetchAllCourses();
        }else {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }

        // These views are first used inside the enqueued callback, which Retrofit delivers on the
        // main thread after onCreate has returned, so they are assigned by then even though the
        // fetch starts earlier.
        heading=findViewById(R.id.youtubeclasstv);
        noItems=findViewById(R.id.no_items_layout);

        recyclerView = findViewById(R.id.recycle_examlist);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(YoutubeClassActivity.this);
        recyclerView.setLayoutManager(layoutManager);
    }


    /**
     * Requests the exam list with the stored token and user id, then builds the sections on the
     * main thread. Nothing changes on screen for a non-2xx response or a null body; a transport
     * failure shows the server-error toast with the throwable's text appended.
     */
    public void fetchAllCourses(){
        LoginManager loginManager1 = new LoginManager(YoutubeClassActivity.this);
        // Maps a category name to the exams in that category; as a HashMap its category order is
        // unspecified until the sort below.
        HashMap<String, ArrayList<YoutubeClassExamListModel>> examTutorials = new HashMap<>();
        if (AppUtil.isNetworkAvailable(getApplication())) {

            Call<YoutubeClassExamListResponse> call = RetrofitClient.getInstance().getApi().getExamList(loginManager1.gettoken(),loginManager1.getuserid());
            call.enqueue(new Callback<YoutubeClassExamListResponse>() {
                @Override
                public void onResponse(@NonNull Call<YoutubeClassExamListResponse> call, @NonNull Response<YoutubeClassExamListResponse> response) {
                    // Requires a 2xx status and a body before reading getData(), which is then
                    // assumed to be non-null.
                    if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                        Timber.e("Number of Course :" + response.body().getData().size());
                        examlist = response.body().getData();

                        ArrayList<SectionModel> sectionList = new ArrayList<>();
                        List<String> examTitle = new ArrayList<>();

                        for(int position = 0;position<examlist.size(); position++) {

                            // The count is compared as text, so only an exact "0" is excluded: "0"
                            // is skipped and "12" is kept. Each kept exam is appended to its
                            // category's list, which is created the first time that category
                            // appears.
                            if(!examlist.get(position).getTotalvideos().equalsIgnoreCase("0")){
                                if (!examTutorials.containsKey(examlist.get(position).getExam_category())) {
                                    examTutorials.put(examlist.get(position).getExam_category(), new ArrayList<>());
                                }
                                examTutorials.get(examlist.get(position).getExam_category()).add(examlist.get(position));
                            }

                            // Uses the same filter as above to collect distinct exam names in
                            // first-seen order; this list only decides between the list and the
                            // empty state below.
                            if(!examlist.get(position).getTotalvideos().equalsIgnoreCase("0")){
                                if (!examTitle.contains(examlist.get(position).getExam_name())) {
                                    examTitle.add(examlist.get(position).getExam_name());
                                }
                            }
                        }
                        Timber.e("Exam Title Size : " +examTitle.size());
                        ArrayList<YoutubeClassExamListModel> examList = new ArrayList<>();
                        // Builds one SectionModel per category. The following sort is stable, so
                        // categories with equal counts keep the map's unspecified order. For
                        // example, categories with 2, 5 and 3 exams end up ordered 5, 3, 2.
                        for (Map.Entry<String, ArrayList<YoutubeClassExamListModel>> apiObject : examTutorials.entrySet()) {
                            SectionModel sectionModel = new SectionModel(apiObject.getKey(), apiObject.getValue());
                            sectionList.add(sectionModel);
                        }

                        // Largest categories first
                        Collections.sort(sectionList, (model, t1) -> Integer.compare(t1.getItemArrayList().size(), model.getItemArrayList().size()));

                        SectionRecyclerViewAdapter sectionRecyclerViewAdapter = new SectionRecyclerViewAdapter(YoutubeClassActivity.this,sectionList);
                        recyclerView.setAdapter(sectionRecyclerViewAdapter);

                        // examTitle is empty exactly when no exam passed the nonzero filter,
                        // including an empty response, and then the empty-state layout replaces
                        // the heading and the list.
                        if(examTitle.isEmpty()){
                            heading.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            noItems.setVisibility(View.VISIBLE);
                        }else{
                            heading.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                            noItems.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onFailure(@NonNull Call<YoutubeClassExamListResponse> call, @NonNull Throwable t) {
                    Toast.makeText(getApplication(), getResources().getString(R.string.server_error)+t, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Returns a new list of the exams whose name matches examTitle ignoring case, in input order;
     * it is empty if none match.
     */
    private ArrayList<YoutubeClassExamListModel> getSectionData(String examTitle,List<YoutubeClassExamListModel>exam_list){
        ArrayList<YoutubeClassExamListModel>modellist = new ArrayList<>();
        for(int i = 0; i<exam_list.size();i++){
            if(examTitle.equalsIgnoreCase(exam_list.get(i).getExam_name())){
                modellist.add(exam_list.get(i));
            }
        }
        return modellist;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the event is still passed to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
