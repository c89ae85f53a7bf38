/*
 * Home screen that lists saved bookmarks, takes a typed address, offers shortcut tiles and opens
 * every link in WebViewActivity behind an AppLovin interstitial. initView builds the bookmark
 * adapter, creates and loads the interstitial, and starts a Remote Config fetch whose values fill
 * the ads strings before updateAdsLayout shows the promo card. Every page open goes through
 * openWebView, which stores the link in url and calls showInterstitialAds. If the ad is not ready
 * the page opens at once. Otherwise the ad callbacks open the stored link when the ad is hidden,
 * fails to display, or fails on the first load, and clear url after each open so a later callback
 * does not reopen it.
 */
package com.milevel.mediaplayer.fragment.home;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupMenu;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.activity.WebViewActivity;
import com.milevel.mediaplayer.adapter.BookmarkAdapter;
import com.milevel.mediaplayer.base.BaseFragment;
import com.milevel.mediaplayer.databinding.FragmentHomeBinding;
import com.milevel.mediaplayer.model.Bookmark;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements MaxAdListener {
    private BookmarkAdapter bookmarkAdapter;
    /**
     * Link waiting for the ad. The ad callbacks read it later to open the page after the
     * interstitial closes, fails to display, or first fails to load, and clear it once it is open.
     */
    private String url="";

    /////////////////INTER APPLOVIN/////////////////

    private MaxInterstitialAd interstitialAd;
    /**
     * Count of consecutive load failures. onAdLoaded sets it back to 0. It sets the backoff delay
     * in onAdLoadFailed and decides whether a failure still opens the pending page.
     */
    private int retryAttempt;


    /**
     * Reads the ad unit id from a string resource and registers this fragment as the listener, so
     * the ad callbacks below receive its events. It then starts the first load.
     * showInterstitialAds dereferences interstitialAd, so this must run before any link is opened.
     */
    void createInterstitialAd() {
        Log.e("abc", "create inter applovin");
        interstitialAd = new MaxInterstitialAd(getActivity().getString(R.string.inter_applovin), getBaseActivity());

        interstitialAd.setListener(this);

        // Load the first ad
        interstitialAd.loadAd();

    }

    /**
     * These fields are filled from the Remote Config keys of the same names once the fetch
     * succeeds, and stay empty until then. A non-empty ads value is the only switch that shows the
     * promo card.
     */
    private String ads = "";
    private String adsLink = "";
    private String adsIcon = "";
    private String adsTitle = "";
    private String adsDes = "";
    private String adsBg = "";

    @Override
    protected void initView() {

        bookmarkAdapter = new BookmarkAdapter(getBaseActivity(), new ArrayList<>());
        binding.rcvBookmark.setAdapter(bookmarkAdapter);


        // The interstitial is created before the config fetch, so an ad load is already under way
        // by the time the user can tap a link.
        createInterstitialAd();
        initFirebaseRemoteConfig();


    }

    /**
     * Shows rlAds only when ads is non-empty; otherwise the card keeps whatever visibility the
     * layout gives it. Tapping the card asks for confirmation, then sends an ACTION_VIEW intent
     * for adsLink. The icon, title and description are each applied only when non-empty, so the
     * layout's own values remain for missing keys.
     */
    private void updateAdsLayout() {
        if (ads != null && ads.length() > 0) {
            binding.rlAds.setVisibility(View.VISIBLE);
            binding.rlAds.setOnClickListener(v -> {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Install this app from Google Play");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // adsLink is read when the button is pressed, so the dialog always uses
                        // the most recently fetched link.
                        intent.setData(Uri.parse(adsLink));
                        startActivity(intent);
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();

            });
            if (adsIcon != null && adsIcon.length() > 0) {
                Glide.with(this).load(adsIcon).into(binding.icAds);

            }
            if (adsTitle != null && adsTitle.length() > 0) {
                binding.tvTitleAds.setText(adsTitle);
            }
            if (adsDes != null && adsDes.length() > 0) {
                binding.tvDesAds.setText(adsDes);
            }

        }

    }

    /**
     * A minimum fetch interval of 0 makes every call go to the server instead of reusing a cached
     * result. The completion listener is bound to the activity. On failure the getString calls are
     * skipped, so the XML defaults are never copied into the fields. The card then stays hidden
     * unless an earlier successful fetch in this fragment already filled ads.
     */
    public void initFirebaseRemoteConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(getBaseActivity(), new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // updated is true only when newly fetched values were activated. It is
                            // only logged, and the fields are read either way.
                            boolean updated = task.getResult();
                            Log.d("abc", "Fetch success - Config params updated: " + updated);
                            ads = mFirebaseRemoteConfig.getString("ads");
                            adsTitle = mFirebaseRemoteConfig.getString("adsTitle");
                            adsDes = mFirebaseRemoteConfig.getString("adsDes");
                            adsLink = mFirebaseRemoteConfig.getString("adsLink");
                            adsIcon = mFirebaseRemoteConfig.getString("adsIcon");
                            adsBg = mFirebaseRemoteConfig.getString("adsBg");
                            Log.e("abc", "ads: " + mFirebaseRemoteConfig.getString("adsTitle"));

                        } else {
                            Log.e("abc", "fetch fail");
                        }
                        // Runs on both success and failure so the card reflects whatever values
                        // the fields hold now.
                        updateAdsLayout();
                    }
                });
    }

    /**
     * When an ad is ready it is shown, and url stays set so onAdHidden or onAdDisplayFailed opens
     * the page afterwards. When no ad is ready the page opens immediately and url is cleared. This
     * stops a later first-failure callback in onAdLoadFailed from opening the same page a second
     * time.
     */
    public void showInterstitialAds(String url) {
        Log.e("abc", "show inter applovin");
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            WebViewActivity.start(getBaseActivity(), url);
            this.url = "";
        }
    }

    @Override
    protected void initControl() {
        // Bookmark taps go through openWebView, so they get the same interstitial gate as typed
        // addresses and tiles.
        bookmarkAdapter.setItemMoreClickListener((data, view) -> showPopupMenu(data, view));
        bookmarkAdapter.setItemClickListener(data -> openWebView(data.getUrl()));

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence value, int i, int i1, int i2) {
                // The clear button is shown only while the box holds text.
                if(TextUtils.isEmpty(value)){
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.ivClear.setOnClickListener(view -> {
            if(!TextUtils.isEmpty(binding.edtSearch.getText().toString())){
                binding.edtSearch.setText("");
            }
        });

        // Only the GO action is handled. It returns true even for blank input so the keyboard
        // action is consumed, and any other action returns false so default handling applies.
        binding.edtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if(actionId == EditorInfo.IME_ACTION_GO){
                binding.edtSearch.clearFocus();
                String value = binding.edtSearch.getText().toString().trim();
                if(TextUtils.isEmpty(value)) {
                    return true;
                }
                if(!value.startsWith("http://") && !value.startsWith("https://")){
                    value = "https://" + value;
                }
                openWebView(value);
                return true;
            }
            return false;
        });

        // The four shortcut tiles open fixed addresses through the same ad-gated path.
        binding.lnYoutube.setOnClickListener(view -> openWebView("https://www.youtube.com"));
        binding.lnYtMusic.setOnClickListener(view -> openWebView("https://music.youtube.com"));
        binding.lnInstagram.setOnClickListener(view -> openWebView("https://www.instagram.com"));
        binding.lnTiktok.setOnClickListener(view -> openWebView("https://www.tiktok.com"));
    }

    /**
     * url must be stored before showInterstitialAds runs, because the ad callbacks read this field
     * rather than the argument. Clearing the search box also hides the clear button through the
     * text watcher.
     */
    private void openWebView(String link){
        binding.edtSearch.setText("");
        this.url = link;

         showInterstitialAds(link);

    }

    /**
     * Copy puts the bookmark URL on the clipboard, share sends it as plain text through a chooser,
     * and delete goes through the view model. The list shown after a delete is refreshed by the
     * listBookmark observer in initData, not here.
     */
    private void showPopupMenu(Bookmark bookmark, View view){
        PopupMenu popupMenu = new PopupMenu(requireActivity(), view);
        popupMenu.inflate(R.menu.menu_bookmark_more);
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()){
                case R.id.menu_copy:
                    ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(getString(R.string.txt_copy_link), bookmark.getUrl());
                    clipboard.setPrimaryClip(clip);
                    toast(getString(R.string.copy_to_clipboard));
                    break;
                case R.id.menu_share:
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, bookmark.getUrl());
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.txt_share)));
                    break;
                case R.id.menu_delete:
                    globalViewModel.getValue().deleteBookmark(bookmark);
                    break;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        // Each emission replaces the adapter contents wholesale. The empty layout is shown exactly
        // when the resulting item count is 0.
        globalViewModel.getValue().listBookmark.observe(getViewLifecycleOwner(), list -> {
            bookmarkAdapter.clear();
            bookmarkAdapter.addAll(list);
            if(bookmarkAdapter.getItemCount() == 0){
                binding.lnEmpty.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.lnEmpty.getRoot().setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }
    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        Log.e("abc", "applovin inter loaded");


        // Reset retry attempt
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay of 64 seconds
        Log.e("abc", "applovin inter load fail");
        // Only the first failure in a streak opens a pending page; later retries load silently.
        if(retryAttempt == 0 && !TextUtils.isEmpty(url)){
            WebViewActivity.start(getBaseActivity(), url);
            url = "";
        }
        retryAttempt++;
        // The delay doubles per failure and is capped at 2^6 seconds. Attempt 1 gives 2 s, attempt
        // 3 gives 8 s, attempt 6 gives 64 s, and attempt 9 gives min(6, 9) = 6, which is still 64
        // s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

        // The retry reloads the same interstitialAd. A success ends the streak through onAdLoaded,
        // and another failure schedules the next, longer delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        // Interstitial ad failed to display; load the next ad.
        Log.e("abc", "applovin inter display fail");
        // The next load starts before the page opens, so a fresh ad can be ready for the next
        // link.
        interstitialAd.loadAd();
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.start(getBaseActivity(), url);
            url = "";
        }

    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        Log.e("abc", "applovin inter displayed");
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
        Log.e("abc", "applovin inter clicked");
    }

    /**
     * Hiding the ad is the normal path for a link opened while an ad was ready. It preloads the
     * next ad and then opens the stored page.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd) {
        // Interstitial ad is hidden. Pre-load the next ad
        Log.e("abc", "applovin inter close");
        interstitialAd.loadAd();
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.start(getBaseActivity(), url);
            url = "";
        }

    }
}
