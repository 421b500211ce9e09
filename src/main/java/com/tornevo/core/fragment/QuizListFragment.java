/*
 * Shows a paged list of quiz titles for one exam in a RecyclerView and asks for ten more each time
 * the user scrolls to the end. The exam, view model and container id come from the three-argument
 * constructor or from newInstance's arguments. When no view model was passed, the fragment builds
 * a QuizCategoryViewModel on an injected QuizRepository. The exam "latest", in any case, is
 * fetched through getLatestQuiz and every other exam through getQuizTitles. Both observers share
 * startIndex, isLoading and isLast with the scroll listener. The fragment is also the adapter's
 * QuizListener: it records leads and stores the chosen quiz as JSON for QuizOverviewFragment.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.adapter.QuizListAdapter;
import com.tornevo.core.listener.QuizListener;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.repository.QuizRepository;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.LeadsViewModel;
import com.tornevo.core.viewmodel.QuizCategoryViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuizListFragment extends Fragment implements QuizListener {
    private final String TAG = QuizListFragment.class.getSimpleName();
    private List<QuizTitleModel> quizList;
    private String exam;
    private RecyclerView quizRecycler;
    private QuizCategoryViewModel viewModel;

    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;

    private LeadsViewModel leadsViewModel;

    private QuizListFragment quizListFragment;
    @Inject
    QuizRepository repository;

    public QuizListFragment() {
        super();
    }

    /**
     * Takes the view model and container id directly, so onViewCreated skips injection because
     * viewModel is already set, and the adapter gets this container instead of the -1 default.
     */
    public QuizListFragment(String exam, QuizCategoryViewModel viewModel, int fragmentContainer) {
        this.exam = exam;
        this.viewModel = viewModel;
        this.containerId = fragmentContainer;

    }

    /**
     * Keeps the exam both in the arguments and in the field. onViewCreated reads the argument only
     * when the field is null, as happens after the system recreates the fragment.
     */
    public static QuizListFragment newInstance(String exam, QuizTitlesResponseModel quiztitles) {
        QuizListFragment fragment = new QuizListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("exam", exam);
        bundle.putSerializable("serialize", quiztitles);
        fragment.setArguments(bundle);
        fragment.exam = exam;
        fragment.quizList = new ArrayList<>();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedpreferences = AppUtil.getAppPreferences(getActivity());
        editor = sharedpreferences.edit();
        leadsViewModel = ViewModelProviders.of(this).get(LeadsViewModel.class);
        quizListFragment = this;
        if (exam == null && getArguments() != null)
            exam = getArguments().getString("exam");
        if (quizList == null)
            quizList = new ArrayList<>();
        // With no view model from the constructor, repository must be injected through the app's
        // quiz component before Init receives it.
        if (viewModel == null) {
            ((Appx) getContext().getApplicationContext()).getQuizComponent().inject(this);
            viewModel = ViewModelProviders.of(this).get(QuizCategoryViewModel.class);
            viewModel.Init(repository);
        }
        quizRecycler = view.findViewById(R.id.quiz_list_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The adapter gets this fragment as its listener, and dq_fragment_container while
        // containerId is still -1.
        QuizListAdapter adapter = new QuizListAdapter(getContext(), quizListFragment, quizList,
                containerId==-1?R.id.dq_fragment_container:containerId);
        quizRecycler.setLayoutManager(layoutManager);
        quizRecycler.setAdapter(adapter);

        if (exam != null && viewModel!=null) {
            if(exam.toLowerCase().equals("latest"))
                ObserveLatestListFetch();
            else
                ObserveViewModelListFetch();
        }
        initScrollingListener();
    }

    /**
     * Paging state shared by the scroll listener and both observers. startIndex is the offset of
     * the last page asked for, isLoading blocks another request until a reply arrives, and isLast
     * stops paging for good.
     */
    private int startIndex = 0;
    boolean isLoading = false, isLast = false;

    void initScrollingListener()
    {
        quizRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

                if(!isLoading && !isLast)
                {
                    // Load the next page once the last item is fully visible
                    if(exam != null && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount()-1)
                    {
                        // Pages are ten items apart, so requests run at offsets 0, 10, 20 and so
                        // on.
                        startIndex += 10;
                        ((QuizListAdapter)quizRecycler.getAdapter()).AddList(null);
                        if(exam.toLowerCase().equals("latest"))
                            ObserveLatestListFetch();
                        else
                            ObserveViewModelListFetch();
                        // Setting isLoading makes the next reply call RemoveItem before adding
                        // data, pairing with the AddList(null) call above.
                        isLoading = true;
                    }
                }
            }
        });
    }

    int containerId = -1;
    void ObserveViewModelListFetch()
    {
        // Each call observes the LiveData returned for the current startIndex, tied to the
        // fragment's lifecycle. A null or empty page sets isLast only when startIndex is above 10:
        // an empty reply at offset 10 leaves paging on, while one at offset 20 ends it.
        viewModel.getQuizTitles(startIndex, exam).observe(this, quizTitlesResponseModel -> {
            if(isLoading) {
                ((QuizListAdapter)quizRecycler.getAdapter()).RemoveItem();
                isLoading = false;
            }
            if(quizTitlesResponseModel!=null && quizTitlesResponseModel.getData()!=null && quizTitlesResponseModel.getData().size()>0)
            {
                ((QuizListAdapter)quizRecycler.getAdapter()).AddList(quizTitlesResponseModel.getData());
            }
            else
            {
                if(startIndex>10)
                    isLast = true;
            }
        });
    }

    void ObserveLatestListFetch()
    {
        // Handles replies the same way as ObserveViewModelListFetch, but for the latest quizzes,
        // which take no exam.
        viewModel.getLatestQuiz(startIndex).observe(this, quizTitlesResponseModel -> {
            if(isLoading) {
                ((QuizListAdapter)quizRecycler.getAdapter()).RemoveItem();
                isLoading = false;
            }
            if(quizTitlesResponseModel!=null && quizTitlesResponseModel.getData()!=null && quizTitlesResponseModel.getData().size()>0)
            {
                ((QuizListAdapter)quizRecycler.getAdapter()).AddList(quizTitlesResponseModel.getData());
            }
            else
            {
                if(startIndex>10)
                    isLast = true;
            }
        });
    }



    @Override
    public void insertLead(QuizTitleModel quizModel) {
     // The quiz id must parse as an int, or Integer.parseInt throws NumberFormatException.
     leadsViewModel.insertLead(Integer.parseInt(quizModel.getId()), 5,"Attempted");
    }

    @Override
    public void setCurrentQuizModel(QuizTitleModel currentModel) {
        // QuizOverviewFragment.getQuiz reads this key back. commit writes it synchronously, before
        // the method returns.
        editor.putString("CURRENT_QUIZ_MODEL", new Gson().toJson(currentModel));
        editor.commit();
    }
}
