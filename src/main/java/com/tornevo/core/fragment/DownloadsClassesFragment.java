/*
 * Lists the downloaded entries of type "Video" from the local TinyDb table, in a RecyclerView or,
 * when there are none, in an empty-state layout. onCreateView reads the optional "url" and "title"
 * arguments and finds the views. onActivityCreated then calls updateList, which passes those
 * arguments to a new DownloadVideoAdapter through setToDownload. A read failure is logged and
 * shown as a toast.
 */
package com.tornevo.core.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.DownloadVideoAdapter;
import com.tornevo.core.db.sqlite.TinyDb;
import com.tornevo.core.model.DownloadModel;

import java.util.ArrayList;
import java.util.List;

public class DownloadsClassesFragment extends Fragment {

    /**
     * These static fields are reassigned in every onCreateView, so they refer to the latest view.
     */
    public static RecyclerView rv;
    public static LinearLayout noDownloads;
    List<DownloadModel> recyclerViewItems;
    DownloadModel downloadModel;
    String title;
    String url;
    private TinyDb tinyDb;
    private DownloadVideoAdapter downloadVideoAdapter;
    private static final int REQUEST_DOWNLOAD_DETAIL_PAGE = 100;
    private DownloadsClassesFragment downloadsClassesFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_downloaded_clasess, container, false);
        // The arguments are read here so title and url are set before updateList passes them to
        // the adapter.
        FetchDataFromBundle(getArguments());
        downloadsClassesFragment = this;
        tinyDb = new TinyDb(getContext());

        rv = view.findViewById(R.id.rv_downloading_classes);
        noDownloads = view.findViewById(R.id.no_item_layout);
        noDownloads.setVisibility(View.GONE);


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has assigned rv and noDownloads, which updateList uses.
        updateList();
    }

    public void updateList() {
        // A new list is built on each call, so an adapter from an earlier call keeps its own list.
        recyclerViewItems = new ArrayList<>();
        recyclerViewItems.clear();
        try {
            Cursor res = tinyDb.GetAllTable();
            if (res.moveToFirst()) {
                do {
                    downloadModel = new DownloadModel(
                            res.getString(res.getColumnIndex("title")),
                            res.getString(res.getColumnIndex("image")),
                            res.getString(res.getColumnIndex("link")),
                            res.getString(res.getColumnIndex("path")),
                            res.getString(res.getColumnIndex("type")),
                            res.getString(res.getColumnIndex("isdownload")),
                            res.getString(res.getColumnIndex("save_flag"))
                    );
                    // A row is added only when contains finds no equal entry and its type is
                    // exactly "Video".
                    if (!recyclerViewItems.contains(downloadModel))
                        if (downloadModel.getTYPE().equals("Video"))
                            recyclerViewItems.add(downloadModel);
                } while (res.moveToNext());


            }
            res.close();
        } catch (Exception e) {
            e.printStackTrace();
            // The user is told by a toast; rows read before the failure are still shown.
            Toast.makeText(getContext(), getActivity().getResources().getString(R.string.failed_to_save), Toast.LENGTH_SHORT).show();
        }
        // The adapter is rebuilt only while the fragment has a context.
        if (getContext() != null) {
            downloadVideoAdapter = new DownloadVideoAdapter(getContext(), downloadsClassesFragment, recyclerViewItems);
            Log.e("DOWNLOAD TAG", url + "\n" + title + "----------------- fragment-");
            downloadVideoAdapter.setToDownload(title, url);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(downloadVideoAdapter);
        }
        // The empty state is shown when there are no videos and undone when videos are found.
        if (recyclerViewItems.isEmpty()) {
            noDownloads.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            noDownloads.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
