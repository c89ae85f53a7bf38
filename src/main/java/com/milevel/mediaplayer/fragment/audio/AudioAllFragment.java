/*
 * Lists every audio item from the shared view model and narrows the list by the search box. lstAll
 * holds the latest full list. filterAdapter rebuilds the adapter's contents from it on each new
 * list and on each edit of the search text. Tapping an item opens the player with the list
 * currently shown.
 */
package com.milevel.mediaplayer.fragment.audio;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.adapter.AudioAdapter;
import com.milevel.mediaplayer.base.BaseFragment;
import com.milevel.mediaplayer.databinding.FragmentAudioAllBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.Audio;

import java.util.ArrayList;
import java.util.List;

public class AudioAllFragment extends BaseFragment<FragmentAudioAllBinding> {
    /**
     * Full copy of the last emitted list; the adapter holds only the filtered subset.
     */
    private List<Audio> lstAll = new ArrayList<>();
    private AudioAdapter audioAdapter;

    @Override
    protected void initView() {
        audioAdapter = new AudioAdapter(requireActivity(), new ArrayList<>());
        binding.rcvAudio.setAdapter(audioAdapter);
    }

    @Override
    protected void initControl() {
        globalViewModel.getValue().listAudioLiveData.observe(getViewLifecycleOwner(), audios -> {
            lstAll.clear();
            lstAll.addAll(audios);

            // Reapplies the current query, so a refreshed list keeps the user's filter. The empty
            // image depends on the filtered count, so a query with no match also shows it.
            filterAdapter(binding.edtSearch.getText().toString());
            if (audioAdapter.getItemCount() == 0) {
                binding.ivEmpty.setVisibility(View.VISIBLE);

            } else {
                binding.ivEmpty.setVisibility(View.GONE);
            }
        });

        audioAdapter.setItemClickListener(new CallBackListener<Audio>() {
            @Override
            public void onResult(Audio data) {
                // Passes the filtered list, so next and previous in the player move only through
                // the items shown.
                getBaseActivity().openAudio(audioAdapter.list, data);

            }
        });
    }

    @Override
    protected void initData() {
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int count) {
                if (TextUtils.isEmpty(charSequence)) {
                    binding.ivSearch.setImageResource(R.drawable.ic_search_normal);
                } else {
                    binding.ivSearch.setImageResource(R.drawable.ic_close);
                }
                filterAdapter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Clearing the text fires onTextChanged, which restores the search icon and the full list.
        binding.ivSearch.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
                binding.edtSearch.setText("");
            }
        });
    }

    private void filterAdapter(String txtSearch) {
        List<Audio> list = new ArrayList<>();
        for (int i = 0; i < lstAll.size(); i++) {
            Audio audio = lstAll.get(i);
            // Both sides are trimmed and lowercased, so " rain" matches "Purple Rain"; a blank
            // query keeps every item.
            if (audio.getName().trim().toLowerCase().contains(txtSearch.trim().toLowerCase())) {
                list.add(audio);
            }
        }
        audioAdapter.clear();
        audioAdapter.addAll(list);
    }

    @Override
    protected FragmentAudioAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAudioAllBinding.inflate(inflater, container, false);
    }
}
