/*
 * Asks NoteViewModel for the PDF note categories, passing itself as the PDFNotesDynamicListener.
 * When setCategory is called back, it builds one tab per category, each page a
 * PDFNotesDynamicFragment made from that category's name. The payment callbacks only log,
 * checkResult does nothing, logout signs out and closes the screen, and errors show as a toast.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.databinding.ActivityPDFNotesDynamicBinding;
import com.tornevo.core.fragment.PDFNotesDynamicFragment;
import com.tornevo.core.listener.PDFNotesDynamicListener;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.NoteViewModel;

import org.json.JSONObject;

import java.util.List;

import timber.log.Timber;

/** PDF notes screen, opened from the home screen's PDF notes tile: a tab per notes category. */
public class PDFNotesDynamicActivity extends CustomAppCompatActivity implements PDFNotesDynamicListener {
    private ActivityPDFNotesDynamicBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPDFNotesDynamicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewModelProviders.of(this).get(NoteViewModel.class).getPDFNotesDynamic(this);
    }

    @Override
    public void setCategory(List<PDFNotesDynamicDataModel> modelList) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state. A state adapter may destroy pages far from view and call getItem again to rebuild
        // them.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Each page fragment receives only the category name, and the same string is used
                // as the tab title.
                return PDFNotesDynamicFragment.newInstance(modelList.get(position).getCategory());
            }

            @Override
            public int getCount() {
                return modelList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return modelList.get(position).getCategory();
            }
        });
        // setupWithViewPager takes the tab titles from getPageTitle, so no loop is needed to set
        // them.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void logout() {
        LoginManager.getInstance().logout();
        finish();
    }

    @Override
    public void checkResult(String payId, String payStatus, int itemId) {
    }

    @Override
    public void startPayment(Activity activity, int amount, int itemId, String type, double disprice) {
        // Only the item id and type are logged, and no payment sheet opens from this screen.
        Timber.i("Payment of item %d (%s) is not offered on this screen", itemId, type);
    }

    @Override
    public void startPayment(Activity activity, int amount, int itemId, String type, double disprice, JSONObject object, String name, String version) {
        Timber.i("Payment of item %d (%s) is not offered on this screen", itemId, type);
    }

    @Override
    public void setLayoutForNoResult(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
