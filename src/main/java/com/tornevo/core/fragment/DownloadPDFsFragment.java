/*
 * Lists the downloaded entries of type "pdf" from the local TinyDb table, in a RecyclerView or,
 * when there are none, in an empty-state layout. onViewCreated reads the optional "url" and
 * "title" arguments, which updateList hands to a new adapter through setToDownload, and then
 * builds the list. updateList is public and rebuilds the list and adapter from the table each time
 * it is called.
 */
package com.tornevo.core.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.DownloadPdfAdapter;
import com.tornevo.core.db.sqlite.TinyDb;
import com.tornevo.core.model.DownloadModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DownloadPDFsFragment extends Fragment {

    private final String TAG = DownloadPDFsFragment.class.getSimpleName();

    /**
     * These static fields are reassigned in every onViewCreated, so they refer to the most
     * recently created view.
     */
    public static RecyclerView recyclerView;
    public static LinearLayout noDownloads;
    private List<DownloadModel> recyclerViewItems;
    private TinyDb tinyDb;
    private String title;
    private String url;
    private DownloadPDFsFragment downloadPDFsFragment;

    public DownloadPDFsFragment() {
        recyclerViewItems = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_download_pdfs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter receives this reference.
        downloadPDFsFragment = this;
        recyclerView = view.findViewById(R.id.rv_downloading_pdf);
        tinyDb = new TinyDb(getContext());
        FetchDataFromBundle(getArguments());
        noDownloads = view.findViewById(R.id.no_item_layout);
        noDownloads.setVisibility(View.GONE);
        updateList();
    }

    public void updateList() {
        // The same list object is cleared and refilled, so earlier rows never remain.
        recyclerViewItems.clear();
        try {
            Cursor res = tinyDb.GetAllTable();
            // An empty table skips the loop and leads to the empty state.
            if (res.moveToFirst()) {
                do {
                    DownloadModel downloadModel = new DownloadModel(
                            res.getString(res.getColumnIndex("title")),
                            res.getString(res.getColumnIndex("image")),
                            res.getString(res.getColumnIndex("link")),
                            res.getString(res.getColumnIndex("path")),
                            res.getString(res.getColumnIndex("type")),
                            res.getString(res.getColumnIndex("isdownload")),
                            res.getString(res.getColumnIndex("save_flag"))
                    );
                    Timber.e("name = " + downloadModel.getNAME() + "\n link = " + downloadModel.getDOWNLOAD_LINK() + "\ntype = " + downloadModel.getTYPE() + "\n downloaded = " + downloadModel.getIS_DOWNLOADED());
                    // The type must equal "pdf" exactly, so rows such as "Video" are left to
                    // DownloadsClassesFragment.
                    if (downloadModel.getTYPE().equals("pdf"))
                        recyclerViewItems.add(downloadModel);
                } while (res.moveToNext());
            }
            res.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new adapter is created only while the fragment is attached to a context.
        if (getContext() != null) {
            DownloadPdfAdapter downloadPdfAdapter = new DownloadPdfAdapter(getContext(), recyclerViewItems, recyclerView, downloadPDFsFragment);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            downloadPdfAdapter.setToDownload(title, url);
            recyclerView.setAdapter(downloadPdfAdapter);
        }
        // The empty state is switched on here, and a later non-empty update makes the list
        // visible again.
        if (recyclerViewItems.isEmpty()) {
            noDownloads.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDownloads.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Missing arguments or keys leave title and url null.
     */
    void FetchDataFromBundle(Bundle args) {
        if (args == null) return;
        if (args.containsKey("url")) {
            url = args.getString("url");
        }
        if (args.containsKey("title")) {
            title = args.getString("title");
        }
    }
}
