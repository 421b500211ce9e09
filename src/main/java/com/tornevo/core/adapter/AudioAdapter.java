/*
 * Lists audio items with their title and date. Tapping an item's play control starts
 * StreamingActivity, passing the decrypted download link as "url" and the title as "title". The
 * adapter keeps the caller's list by reference, so list changes appear once the caller notifies
 * the adapter.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.databinding.ElementAudioBinding;
import com.tornevo.core.listener.AudioListener;
import com.tornevo.core.model.AudioModel;

import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.SingleItemRowHolder> {

    private List<AudioModel> audioModelList;
    private Activity activity;
    private AudioListener audioListener;

    public AudioAdapter(Activity activity, List<AudioModel> audioModelList) {
        this.audioModelList = audioModelList;
        this.activity = activity;
        // The activity must implement AudioListener, or this cast throws ClassCastException while
        // the adapter is being built.
        audioListener = (AudioListener) activity;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(activity);
        return new SingleItemRowHolder(ElementAudioBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        AudioModel audioModel = audioModelList.get(position);
        ElementAudioBinding binding = holder.binding;

        binding.title.setText(audioModel.getTitle());
        binding.date.setText(audioModel.getDateAndTime());
        // The lambda captures this row's model, and the listener is replaced on every bind so a
        // recycled row launches the item it now shows.
        binding.play.setOnClickListener(v -> {
            Intent am = new Intent(activity, StreamingActivity.class);
            am.putExtra("url", audioModel.getDecryptedDownloadLink());
            am.putExtra("title", audioModel.getTitle());
            activity.startActivity(am);
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list passed in must not be null.
        return audioModelList.size();
    }

    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private ElementAudioBinding binding;

        public SingleItemRowHolder(ElementAudioBinding bindingItem) {
            super(bindingItem.getRoot());
            binding = bindingItem;
        }
    }
}
