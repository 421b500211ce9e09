/*
 * Lets the user pick the app categories to follow from a server list, in single or multi selection
 * mode. onCreate fetches the categories for the signed-in user. showCategories then builds the
 * grid adapter, seeding the selection from the saved preference. The adapters receive this
 * activity, and its public methods expose the selection state: selectedCategory holds a list
 * position and selectedCategories holds category ids. save reads that state, posts the chosen ids,
 * and writes them locally only after the server answers with status 200.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiSelectionPreferenceCategoryAdapter;
import com.tornevo.core.adapter.SingleSelectionPreferenceCategoryAdapter;
import com.tornevo.core.databinding.ActivityPreferenceCategoryBinding;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The app categories (exams) the user follows, from the main toolbar: one category, or several
 * when started with "multiSelection"; save sends the ids (comma separated) to the server and keeps
 * them with their names in the app preferences ("app_category", "app_category_name").
 */
public class PreferenceCategoryActivity extends CustomAppCompatActivity {
    /**
     * The ids value is stored comma separated without spaces, e.g. "5,12"; the names are joined
     * with ", ".
     */
    public static final String KEY_CATEGORY = "app_category", KEY_CATEGORY_NAME = "app_category_name";
    private ActivityPreferenceCategoryBinding binding;
    private SharedPreferences preferences;
    private boolean multiSelection;
    /**
     * Replaced wholesale by the server reply. It stays empty after a failure, so the no-data
     * layout shows.
     */
    private List<AppCategoryDataModel> categories = new ArrayList<>();
    /**
     * A position in categories, not an id. The value -1 means nothing is chosen, which makes save
     * refuse in single mode.
     */
    private int selectedCategory = -1;
    /**
     * Category ids, compared against the models' string ids after parsing them as integers; used
     * only in multi selection mode.
     */
    private final List<Integer> selectedCategories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreferenceCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = AppUtil.getAppPreferences(this);
        multiSelection = getIntent().getBooleanExtra("multiSelection", false);
        binding.preferenceCategoryClose.setOnClickListener(v -> finish());
        binding.preferenceCategoryRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.preferenceCategorySave.setOnClickListener(v -> save());
        RetrofitClient.getInstance().getApi().getAppCategories(AppUtil.getHeadersWithAuth(), 0, new LoginManager(this).getuserid())
                .enqueue(new Callback<AppCategoryResponseModel>() {
                    @Override
                    public void onResponse(Call<AppCategoryResponseModel> call, Response<AppCategoryResponseModel> response) {
                        // A null body or null data still renders an empty grid, and onFailure does
                        // the same, so the screen is never left without its no-data view.
                        categories = response.body() != null && response.body().getData() != null ? response.body().getData() : new ArrayList<>();
                        showCategories();
                    }

                    @Override
                    public void onFailure(Call<AppCategoryResponseModel> call, Throwable t) {
                        Timber.e(t);
                        showCategories();
                    }
                });
    }

    private void showCategories() {
        binding.preferenceCategoryNoDataLayout.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
        // Without a saved value the default "-1" is used. In multi mode it fails the digits-only
        // check below, so nothing is preselected; in single mode the adapter receives it as is.
        String saved = preferences.getString(KEY_CATEGORY, "-1");
        if (multiSelection) {
            // Example: a saved "3,,7" splits into "3", "" and "7"; ids 3 and 7 are preselected and
            // the empty piece is skipped.
            for (String id : saved.split(",")) {
                if (id.matches("\\d+")) selectedCategories.add(Integer.parseInt(id));
            }
            binding.preferenceCategoryRecycler.setAdapter(new MultiSelectionPreferenceCategoryAdapter(categories, this, selectedCategories));
        } else {
            binding.preferenceCategoryRecycler.setAdapter(new SingleSelectionPreferenceCategoryAdapter(categories, this, saved));
        }
    }

    private void save() {
        List<String> ids = new ArrayList<>(), names = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            AppCategoryDataModel model = categories.get(i);
            // Multi mode matches on id and single mode on list position; either way ids and names
            // are collected in list order. Example: with category ids 5, 9, 12 and
            // selectedCategories [12, 5], ids becomes [5, 12].
            if (multiSelection ? selectedCategories.contains(Integer.parseInt(model.getId())) : i == selectedCategory) {
                ids.add(model.getId());
                names.add(model.getName().trim());
            }
        }
        // An empty pick shows a toast and sends nothing to the server.
        if (ids.isEmpty()) {
            Toast.makeText(this, R.string.choose_category, Toast.LENGTH_SHORT).show();
            return;
        }
        showPleaseWaitDialog();
        RetrofitClient.getInstance().getApi().updateUserAppCategory(AppUtil.getHeadersWithAuth(), new LoginManager(this).getuserid(), TextUtils.join(",", ids))
                .enqueue(new Callback<AppCategoryPostResponseModel>() {
                    @Override
                    public void onResponse(Call<AppCategoryPostResponseModel> call, Response<AppCategoryPostResponseModel> response) {
                        dismissPleaseWaitDialog();
                        // The server's message is shown whatever the status.
                        if (response.body() != null && response.body().getMessage() != null) {
                            Toast.makeText(PreferenceCategoryActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Preferences change only on status 200. Any other status keeps the
                        // previously saved categories and leaves the screen open for another try.
                        if (response.body() != null && Integer.valueOf(200).equals(response.body().getStatus())) {
                            preferences.edit().putString(KEY_CATEGORY, TextUtils.join(",", ids)).putString(KEY_CATEGORY_NAME, TextUtils.join(", ", names)).apply();
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<AppCategoryPostResponseModel> call, Throwable t) {
                        dismissPleaseWaitDialog();
                        Timber.e(t);
                        Toast.makeText(PreferenceCategoryActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public int getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(int position, List<AppCategoryDataModel> modelList) {
        // Records the list position that save looks for in single mode.
        selectedCategory = position;
    }

    public List<Integer> getSelectedCategories() {
        return selectedCategories;
    }

    public void setSelectedCategories(int id) {
        // Adds the id with no duplicate check. contains in save is unaffected by duplicates, but
        // removeSelectedCategory takes out only one occurrence.
        selectedCategories.add(id);
    }

    public void removeSelectedCategory(int id) {
        // Integer.valueOf selects remove(Object), which removes by value; a plain int would call
        // remove(int) and remove by index.
        selectedCategories.remove(Integer.valueOf(id));
    }
}
