/*
 * Shows the signed-in user's purchases in one RecyclerView. On creation it checks connectivity and
 * either calls the purchases API through Retrofit or shows the empty container with a toast. In
 * the response, a failed status, a null body or an empty data list all show the empty container;
 * otherwise the data goes to MyPurchaseAdapter. The tab list and ViewPagerAdapter map tab titles
 * to child course or test-series fragments, while the tab strip and pager start hidden. A selected
 * course is stored in an activity-scoped CourseViewModel.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MyPurchaseAdapter;
import com.tornevo.core.databinding.FragmentMyPurchasesBinding;
import com.tornevo.core.listener.MyPurchaseListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.NetworkCheck;
import com.tornevo.core.viewmodel.CourseViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MyPurchases extends Fragment implements MyPurchaseListener {

    public static final String TAG = "MyPurchases";
    private FragmentMyPurchasesBinding binding;
    private LoginManager loginManager;
    private MyPurchaseAdapter myPurchaseAdapter;
    private CourseViewModel courseViewModel;
    /**
     * Tab titles read by position in getFragment and ViewPagerAdapter; it starts empty, so the
     * pager count is 0 until populateFragment adds its two titles.
     */
    public ArrayList<String> fragments;
    private MyPurchases.ViewPagerAdapter viewPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_purchases, container, false);
        loginManager = new LoginManager(requireContext());
        myPurchaseAdapter = new MyPurchaseAdapter(this);
        // Scoped to the activity rather than this fragment, so a course selected here is visible
        // to other fragments of the same activity that use CourseViewModel.
        courseViewModel = ViewModelProviders.of(getActivity()).get(CourseViewModel.class);
        fragments = new ArrayList<>();
        // The tabs and pager start hidden, and the purchase list is the visible content.
        binding.myPurchaseTabs.setVisibility(View.GONE);
        binding.myPurchaseViewPager.setVisibility(View.GONE);
        binding.rvPurchases.setVisibility(View.VISIBLE);
        // Offline, no request is made; the empty container shows along with a short toast.
        if(NetworkCheck.isConnect(requireContext())) {
            fetchPurchases();
        }else {
            binding.noPurchaseContainer.setVisibility(View.VISIBLE);
            binding.rvPurchases.setVisibility(View.GONE);
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
        }
        return binding.getRoot();
    }

    private void populateFragment() {
        fragments.add("Courses");
        fragments.add("Test Series");
    }

    private void fetchPurchases() {

        // The user id is passed in both the first and third positions, with the token between
        // them; the call is asynchronous and updates binding views from its callbacks.
        RetrofitClient.getInstance().getApi().getPurchases(
                loginManager.getuserid(),
                loginManager.gettoken(),
                loginManager.getuserid()
        ).enqueue(new Callback<MyPurchaseResponse>() {
            @Override
            public void onResponse(@NotNull Call<MyPurchaseResponse> call, @NotNull Response<MyPurchaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Example: three purchases hide the empty container and bind the list;
                        // zero purchases show the empty container instead.
                        if (response.body().getData().size() > 0) {
                            binding.noPurchaseContainer.setVisibility(View.GONE);
                            binding.rvPurchases.setVisibility(View.VISIBLE);
                            myPurchaseAdapter.setMyPurchases(response.body().getData());
                            binding.rvPurchases.setAdapter(myPurchaseAdapter);
                            myPurchaseAdapter.notifyDataSetChanged();
                        } else {
                            binding.noPurchaseContainer.setVisibility(View.VISIBLE);
                            binding.rvPurchases.setVisibility(View.GONE);
                        }
                    } else {
                        binding.noPurchaseContainer.setVisibility(View.VISIBLE);
                        binding.rvPurchases.setVisibility(View.GONE);
                    }
                } else {
                    binding.noPurchaseContainer.setVisibility(View.VISIBLE);
                    binding.rvPurchases.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MyPurchaseResponse> call, @NotNull Throwable t) {
                // Failures are only logged, so the layout keeps its initial state with the
                // purchase list visible and empty.
                Timber.e("onFailure: ", t);
            }
        });

    }

    @Override
    public void setSelectedCourse(CourseModel item) {
        courseViewModel.setSelectedCourse(item);
    }

    private Fragment getFragment(int position) {
        // Only the exact title "Test Series" yields MyTestSeriesFragment; any other title yields
        // MyCourseFragment from its no-argument constructor, which lists all courses. After
        // populateFragment, position 0 is Courses and position 1 is Test Series.
        if (fragments.get(position).equals("Test Series")) return new MyTestSeriesFragment();
        return new MyCourseFragment();
    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {

        ViewPagerAdapter(FragmentManager fragmentManager) {
            // With this behavior, only the current page reaches RESUMED and the others stop at
            // STARTED, so a MyCourseFragment page runs its onResume re-render when it becomes
            // current.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles and getCount read the same list, so they stay aligned position by position.
            return fragments.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
