/*
 * Lists every audio item from the shared view model and filters it by a search box. Each new list
 * from listAudioLiveData is copied into lstAll and refiltered with the current search text, and
 * each text change refilters that same copy. filterAdapter rebuilds the adapter's contents. A tap
 * opens the player on the adapter's current, filtered list.
 */
package vn.com.oblenex.lite.fragment.audio;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.adapter.AudioAdapter;
import vn.com.oblenex.lite.base.BaseFragment;
import vn.com.oblenex.lite.databinding.FragmentAudioAllBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.Audio;

public class AudioAllFragment extends BaseFragment<FragmentAudioAllBinding> {
    private AudioAdapter audioAdapter;
    /**
     * Unfiltered copy of the latest list; the adapter holds only the matches.
     */
    private List<Audio> lstAll = new ArrayList<>();

    @Override
    protected FragmentAudioAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAudioAllBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        audioAdapter = new AudioAdapter(requireActivity(), new ArrayList<>());
        binding.rcvAudio.setAdapter(audioAdapter);
    }

    @Override
    protected void initControl() {
        globalViewModel.getValue().listAudioLiveData.observe(getViewLifecycleOwner(), listAudio -> {
            lstAll.clear();
            lstAll.addAll(listAudio);
            filterAdapter(binding.edtSearch.getText().toString());
            // The empty image follows the filtered count when data arrives and is not recomputed
            // while typing.
            if (audioAdapter.getItemCount() == 0) {
                binding.ivEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.ivEmpty.setVisibility(View.GONE);
            }
        });
        audioAdapter.setItemClickListener(new CallBackListener<Audio>() {
            @Override
            public void onResult(Audio data) {
                // Passing the adapter's list means the player steps only through the items the
                // current search shows.
                getBaseActivity().openAudio(audioAdapter.list, data);
            }
        });
    }

    @Override
    protected void initData() {
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence)) {
                    binding.ivSearch.setImageResource(R.drawable.ic_search_normal);
                } else {
                    binding.ivSearch.setImageResource(R.drawable.ic_close);
                }
                // Clearing the text with the close icon also lands here, and the empty query
                // restores the full list.
                filterAdapter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.ivSearch.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
                // Setting empty text fires onTextChanged, which resets the icon and the filter.
                binding.edtSearch.setText("");
            }
        });
    }


    private void filterAdapter(String txtSearch) {
        List<Audio> listFilter = new ArrayList<>();
        for (int i = 0; i < lstAll.size(); i++) {
            Audio item = lstAll.get(i);
            // A case-insensitive substring match with both sides trimmed, so an empty query
            // matches every item. For example, ' rock ' matches 'Classic Rock.mp3'.
            if (item.getName().trim().toLowerCase().contains(txtSearch.trim().toLowerCase())) {
                listFilter.add(item);
            }
        }
        audioAdapter.clear();
        audioAdapter.addAll(listFilter);
    }
}
