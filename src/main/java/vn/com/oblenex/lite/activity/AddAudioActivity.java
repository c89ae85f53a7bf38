/*
 * Lets the user pick audio files to add to an existing playlist. initView reads the playlist from
 * the launching intent and keeps only the view model's audio whose file path the playlist lacks.
 * It shows them through an AudioAdapter built on lstFilter. initControl, which needs that adapter,
 * wires the back, play, add and search controls. Searching rebuilds lstFilter from lstAllAudio,
 * and a successful add removes the item from both lists.
 */
package vn.com.oblenex.lite.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.adapter.AudioAdapter;
import vn.com.oblenex.lite.base.BaseActivity;
import vn.com.oblenex.lite.databinding.ActivityAddAudioBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.Audio;
import vn.com.oblenex.lite.model.PlaylistAudio;

public class AddAudioActivity extends BaseActivity<ActivityAddAudioBinding> {
    /**
     * Every audio not yet in the playlist; each search filters from this list.
     */
    private ArrayList<Audio> lstAllAudio = new ArrayList<>();
    /**
     * Subset of lstAllAudio that is on screen. Searches empty and refill it in place rather than
     * replace it, so the list object handed to the adapter stays the same one.
     */
    private ArrayList<Audio> lstFilter = new ArrayList<>();
    private AudioAdapter audioAdapter;
    private PlaylistAudio playlistAudio;

    /**
     * initView reads the playlist back under the same "DATA" key.
     */
    public static void start(Context context, PlaylistAudio playlistAudio) {
        Intent starter = new Intent(context, AddAudioActivity.class);
        starter.putExtra("DATA", playlistAudio);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        playlistAudio = (PlaylistAudio) getIntent().getSerializableExtra("DATA");
        if (playlistAudio == null) {
            finish();
        }
        List<Audio> list = globalViewModel.getValue().listAudioLiveData.getValue();
        lstAllAudio = new ArrayList<>();
        lstFilter = new ArrayList<>();
        // Example: if three audios exist and one shares a file path with a playlist entry, both
        // lists start with the other two.
        for (int i = 0; i < list.size(); i++) {
            if (!checkAudioInPlaylist(list.get(i))) {
                lstAllAudio.add(list.get(i));
                lstFilter.add(list.get(i));
            }
        }

        // The empty image is set here as well as after each filter or add, so it matches the list
        // from the first frame.
        audioAdapter = new AudioAdapter(this, lstFilter, true);
        binding.rcvAudio.setAdapter(audioAdapter);

        if (lstFilter.isEmpty()) {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.ivEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initControl() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        audioAdapter.setItemClickListener(new CallBackListener<Audio>() {
            @Override
            public void onResult(Audio data) {
                // Passes the adapter's list with the tapped item, so playback gets the current
                // search results.
                openAudio(audioAdapter.list, data);
            }
        });

        audioAdapter.setAddItemClickListener(new CallBackListener<Integer>() {
            @Override
            public void onResult(Integer data) {
                addAudioToPlaylist(data);
            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The icon becomes a close mark while there is text, and the list is refiltered on
                // every keystroke.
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

        // Clearing the text fires onTextChanged with an empty string, which restores the full list
        // and the search icon.
        binding.ivSearch.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
                binding.edtSearch.setText("");
            }
        });
    }

    private void addAudioToPlaylist(Integer index) {
        // A position past the end of lstFilter, such as one reported after a search shortened the
        // list, is ignored.
        if (index >= lstFilter.size()) return;
        Audio audio = lstFilter.get(index);
        globalViewModel.getValue().addAudioToPlayList(playlistAudio, audio, new CallBackListener<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                if (data) {
                    // runOnUiThread keeps the list and view updates on the main thread, whichever
                    // thread runs the callback.
                    runOnUiThread(() -> {
                        // Removing from lstAllAudio keeps the added item from reappearing on the
                        // next search. The position is looked up again because the list may have
                        // been filtered since the tap.
                        lstAllAudio.remove(audio);
                        int position = lstFilter.indexOf(audio);
                        if (position >= 0) {
                            lstFilter.remove(position);
                            audioAdapter.notifyItemRemoved(position);
                        }
                        if (lstFilter.isEmpty()) {
                            binding.ivEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivEmpty.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void filterAdapter(String textSearch) {
        // An empty query restores all items. Otherwise a name is kept when its lowercased, trimmed
        // form contains the lowercased, trimmed query.
        lstFilter.clear();
        if (TextUtils.isEmpty(textSearch)) {
            lstFilter.addAll(lstAllAudio);
        } else {
            for (int i = 0; i < lstAllAudio.size(); i++) {
                // Example: the query " Rock " becomes "rock" and matches "Soft Rock.mp3", whose
                // lowercase form is "soft rock.mp3".
                if (lstAllAudio.get(i).getName().toLowerCase().trim().contains(textSearch.toLowerCase().trim())) {
                    lstFilter.add(lstAllAudio.get(i));
                }
            }
        }

        if (lstFilter.isEmpty()) {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.ivEmpty.setVisibility(View.GONE);
        }

        audioAdapter.notifyDataSetChanged();
    }

    /**
     * Compares file paths, not objects. A missing or empty playlist list gives false, so every
     * audio is offered.
     */
    private boolean checkAudioInPlaylist(Audio audio) {
        List<Audio> lstAudio = playlistAudio.getListAudio();
        if (lstAudio == null || lstAudio.isEmpty()) return false;
        for (int i = 0; i < lstAudio.size(); i++) {
            if (lstAudio.get(i).getFilePath().equals(audio.getFilePath())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected ActivityAddAudioBinding getViewBinding() {
        return ActivityAddAudioBinding.inflate(LayoutInflater.from(this));
    }

}
