/*
 * Lets the user add audio files that are not yet in a given playlist, one at a time. initView
 * takes the playlist from the launching intent. It copies each audio from the shared view model
 * whose file path is absent from that playlist into lstAllAudio and lstFilter, and shows lstFilter
 * through an AudioAdapter in add mode. Typing in the search box rebuilds lstFilter from
 * lstAllAudio, and a row's add button asks the view model to add that audio, after which it leaves
 * both lists. initView must run before initControl because the listeners are attached to the
 * adapter that initView creates.
 */
package com.milevel.mediaplayer.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.adapter.AudioAdapter;
import com.milevel.mediaplayer.base.BaseActivity;
import com.milevel.mediaplayer.databinding.ActivityAddAudioBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.Audio;
import com.milevel.mediaplayer.model.PlaylistAudio;

import java.util.ArrayList;
import java.util.List;

public class AddAudioActivity extends BaseActivity<ActivityAddAudioBinding> {
    /**
     * Target playlist read from the "DATA" extra; its audio list decides which candidates are
     * hidden.
     */
    private PlaylistAudio playlistAudio;
    private AudioAdapter audioAdapter;
    /**
     * Every audio not yet in the playlist; the search filter always reads from this list, so it
     * can never show anything outside it.
     */
    private ArrayList<Audio> lstAllAudio = new ArrayList<>();
    /**
     * Rows currently shown; this is the list handed to the adapter, so filterAdapter and the add
     * callback change it in place instead of replacing it.
     */
    private ArrayList<Audio> lstFilter = new ArrayList<>();

    @Override
    protected ActivityAddAudioBinding getViewBinding() {
        return ActivityAddAudioBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Stores the playlist under the "DATA" key, which initView reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, PlaylistAudio playlistAudio) {
        Intent intent = new Intent(context, AddAudioActivity.class);
        intent.putExtra("DATA", playlistAudio);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        playlistAudio = (PlaylistAudio) getIntent().getSerializableExtra("DATA");
        if (playlistAudio == null) {
            finish();
        }

        // The screen reads the view model's current value once and does not observe it, so later
        // changes to that live data do not refresh the candidates here.
        List<Audio> audios = globalViewModel.getValue().listAudioLiveData.getValue();
        // Fresh lists are built before the adapter is created, so the adapter receives this new
        // lstFilter object.
        lstAllAudio = new ArrayList<>();
        lstFilter = new ArrayList<>();
        for (int i = 0; i < audios.size(); i++) {
            // For example, if there are three audios and one shares a file path with a playlist
            // entry, both lists end up holding the other two.
            if (!checkAudioInPlaylist(audios.get(i))) {
                lstAllAudio.add(audios.get(i));
                lstFilter.add(audios.get(i));
            }
        }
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

        // Tapping a row hands the adapter's list and the tapped audio to the inherited openAudio.
        audioAdapter.setItemClickListener(new CallBackListener<Audio>() {
            @Override
            public void onResult(Audio audio) {
                openAudio(audioAdapter.list, audio);
            }
        });

        // The add button reports a row position, which addAudioToPlaylist resolves against
        // lstFilter.
        audioAdapter.setAddItemClickListener(new CallBackListener<Integer>() {
            @Override
            public void onResult(Integer integer) {
                addAudioToPlaylist(integer);
            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The icon doubles as a clear button: it shows a close icon while there is text
                // and the search icon when the box is empty.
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

        // Clearing the text fires onTextChanged again with an empty value, which restores the full
        // list and the search icon.
        binding.ivSearch.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
                binding.edtSearch.setText("");
            }
        });
    }

    private void addAudioToPlaylist(Integer index) {
        // A position past the shown rows is ignored.
        if (index >= lstFilter.size()) {
            return;
        }

        // The audio is captured before the asynchronous add, so the later removal targets this
        // object even if the rows have shifted.
        Audio audio = lstFilter.get(index);
        globalViewModel.getValue().addAudioToPlayList(playlistAudio, audio, new CallBackListener<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                if (data) {
                    // runOnUiThread keeps the list and view changes on the main thread, whichever
                    // thread delivers the result; a false result leaves both lists unchanged.
                    runOnUiThread(() -> {
                        // The added audio is removed by object, at its current position, since a
                        // search may have rebuilt lstFilter while the add was running.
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

    /**
     * Rebuilds lstFilter from lstAllAudio with a case-insensitive substring match on the trimmed
     * name and keyword. For example, the keyword " Rock " becomes "rock" and keeps "Hard
     * Rock.mp3". A keyword of only spaces trims to empty, which every name contains, so all rows
     * stay.
     */
    private void filterAdapter(String keyword) {
        lstFilter.clear();
        if (TextUtils.isEmpty(keyword)) {
            lstFilter.addAll(lstAllAudio);
        } else {
            for (int i = 0; i < lstAllAudio.size(); i++) {
                if (lstAllAudio.get(i).getName().toLowerCase().trim().contains(keyword.toLowerCase().trim())) {
                    lstFilter.add(lstAllAudio.get(i));
                }
            }
        }
        if (lstFilter.isEmpty()) {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.ivEmpty.setVisibility(View.GONE);
        }
        // Any number of rows may have changed, so a full refresh is used instead of item
        // notifications.
        audioAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true when any playlist entry has the same file path; a null or empty playlist list
     * excludes nothing.
     */
    private boolean checkAudioInPlaylist(Audio audio) {
        List<Audio> lstAudio = playlistAudio.getListAudio();
        if (lstAudio == null || lstAudio.isEmpty()) {
            return false;
        }
        for (int i = 0; i < lstAudio.size(); i++) {
            if (lstAudio.get(i).getFilePath().equals(audio.getFilePath())) {
                return true;
            }
        }
        return false;
    }
}
