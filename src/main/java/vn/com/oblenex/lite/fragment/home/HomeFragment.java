/*
 * Home screen that shows saved bookmarks, a search box and quick-launch shortcuts, each of which
 * opens a URL in WebViewActivity through openWebView, which also records that URL in the url
 * field. A remote-config fetch started from initView fills the ads fields, and updateAdsLayout
 * then shows a promotional block whose tap offers to open adsLink. The fragment is also the
 * listener for a MaxInterstitialAd: after an ad is hidden or fails to display, and after the first
 * load failure in a row, it opens the recorded url, so that field must hold the wanted page before
 * an ad callback fires. Bookmark list changes come from the shared view model and replace the
 * adapter contents.
 */
package vn.com.oblenex.lite.fragment.home;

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

import androidx.annotation.NonNull;

import com.ads.control.iap.IAPUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.PremiumActivity;
import vn.com.oblenex.lite.activity.WebViewActivity;
import vn.com.oblenex.lite.adapter.BookmarkAdapter;
import vn.com.oblenex.lite.base.BaseFragment;
import vn.com.oblenex.lite.databinding.FragmentHomeBinding;
import vn.com.oblenex.lite.model.Bookmark;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements MaxAdListener {
    /**
     * Created by createInterstitialAd; showInterstitialAds and the ad callbacks dereference it, so
     * createInterstitialAd must run before any of them.
     */
    private MaxInterstitialAd interstitialAd;
    /**
     * Count of consecutive load failures; zero means no failure since the last successful load,
     * and onAdLoadFailed uses that zero to open the page once before retrying.
     */
    private int retryAttempt;
    /**
     * Page last requested through openWebView; the ad callbacks open this value. Starts empty.
     */
    private String url = "";

    /**
     * Remote-config values set by initFirebaseRemoteConfig; a non-empty ads value switches the
     * promo block on, and the others supply its link, icon, title and description. They start
     * empty, so a failed first fetch leaves the block untouched.
     */
    private String ads = "";
    private String adsLink = "";
    private String adsIcon = "";
    private String adsTitle = "";
    private String adsDes = "";
    private String adsBg = "";

    /**
     * Builds the interstitial for the ad unit id in R.string.inter_applovin, registers this
     * fragment for its callbacks and starts the first load; the result arrives in onAdLoaded or
     * onAdLoadFailed.
     */
    void createInterstitialAd() {
        Log.e("abc", "create inter applovin");
        interstitialAd = new MaxInterstitialAd(getActivity().getString(R.string.inter_applovin), getBaseActivity());
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    private BookmarkAdapter bookmarkAdapter;

    @Override
    protected void initView() {
        // The adapter starts empty; the observer in initData fills it once the bookmark list is
        // emitted.
        bookmarkAdapter = new BookmarkAdapter(getBaseActivity(), new ArrayList<>());
        binding.rcvBookmark.setAdapter(bookmarkAdapter);
        // The fetch is asynchronous; the ad block is updated from its completion callback, not
        // here.
        initFirebaseRemoteConfig();
        binding.tvPro.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), PremiumActivity.class));
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume so that returning from PremiumActivity hides the upgrade button
        // without recreating the view.
        if (IAPUtils.getInstance().isPremium()) {
            binding.tvPro.setVisibility(View.GONE);
        } else {
            binding.tvPro.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the promo block only when the ads string is non-empty; otherwise its visibility is
     * left as it is. Icon, title and description are each set only when non-empty, so a missing
     * value keeps whatever the layout already shows.
     */
    private void updateAdsLayout() {
        if (ads != null && ads.length() > 0) {
            binding.rlAds.setVisibility(View.VISIBLE);
            binding.rlAds.setOnClickListener(view -> {
                // setup the alert builder

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Install this app from Google Play");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // ACTION_VIEW lets the system choose an app that handles the adsLink URI.
                        i.setData(Uri.parse(adsLink));
                        startActivity(i);
                    }
                });
                // Cancel only dismisses the dialog.
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
            });
            if (adsIcon != null && adsIcon.length() > 0) {
                // Glide ties the load to this fragment's lifecycle, so it is dropped if the
                // fragment is destroyed first.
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

    public void initFirebaseRemoteConfig() {
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum interval of 0 makes each fetchAndActivate call go to the server instead of
        // reusing a cached result.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0) // 3600 = 1 hrs
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // getString returns these defaults for keys the server has not supplied.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);


        // Registering with the activity scope removes the listener when that activity stops, so a
        // late result does not update a stopped screen.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(getBaseActivity(), new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {

                // The result is true when newly fetched values were activated and false when the
                // active values were already current; either way the fields are read from the
                // active config.
                if (task.isSuccessful()) {
                    boolean updated = task.getResult();
                    Log.d("abc", "Fetch success - Config params updated: " + updated);
                    ads = mFirebaseRemoteConfig.getString("ads");
                    adsTitle = mFirebaseRemoteConfig.getString("adsTitle");
                    adsDes = mFirebaseRemoteConfig.getString("adsDes");
                    adsLink = mFirebaseRemoteConfig.getString("adsLink");
                    adsIcon = mFirebaseRemoteConfig.getString("adsIcon");
                    adsBg = mFirebaseRemoteConfig.getString("adsBg");
                    Log.e("abc", "ads: " + adsTitle);

                } else {
                    Log.e("abc", "fetch fail");
                }
                // Runs on both success and failure, so the block reflects whatever the fields now
                // hold.
                updateAdsLayout();

            }
        });
    }

    /**
     * Shows the interstitial only if one is loaded; otherwise it goes straight to the page passed
     * in. When the ad is shown, the page opened afterwards by onAdHidden or onAdDisplayFailed is
     * the url field, not this parameter.
     */
    public void showInterstitialAds(final String url) {
        Log.e("abc", "show inter applovin");
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            WebViewActivity.start(getBaseActivity(), url);
        }
    }

    @Override
    protected void initControl() {
        // The more button opens the copy, delete and share menu; tapping the row opens the
        // bookmark's URL.
        bookmarkAdapter.setItemMoreClickListener((data, view) ->
                showPopupMenu(data, view));
        bookmarkAdapter.setItemClickListener(data -> {
            openWebView(data.getUrl());
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while the box holds text.
                if (TextUtils.isEmpty(charSequence)) {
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
            if (!TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
                binding.edtSearch.setText("");
            }
        });

        binding.edtSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Only the Go action is handled; returning false for others lets the default editor
            // behaviour run.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                binding.edtSearch.clearFocus();

                String url = binding.edtSearch.getText().toString().trim();
                // Blank input consumes the action without navigating.
                if (TextUtils.isEmpty(url)) {
                    return true;
                }

                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "https://" + url;

                openWebView(url);
                return true;
            }
            return false;
        });

        // actions for quick launch
        binding.lnYoutube.setOnClickListener(view -> openWebView("https://www.youtube.com"));
        binding.lnYtMusic.setOnClickListener(view -> openWebView("https://music.youtube.com"));
        binding.lnInstagram.setOnClickListener(view -> openWebView("https://www.instagram.com"));
        binding.lnTiktok.setOnClickListener(view -> openWebView("https://www.tiktok.com"));
    }

    private void openWebView(String url) {
        // Clearing first means the box is empty when the user comes back to this screen.
        binding.edtSearch.setText("");
        // Stored for the ad callbacks, which open this page after an interstitial.
        this.url = url;
        WebViewActivity.start(getBaseActivity(), url);
    }

    private void showPopupMenu(Bookmark bookmark, View view) {
        // requireActivity throws if the fragment is detached, rather than building the menu with a
        // null context.
        PopupMenu popupMenu = new PopupMenu(requireActivity(), view);
        popupMenu.inflate(R.menu.menu_bookmark_more);
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.menu_copy) {
                ClipboardManager clipboard = (ClipboardManager)
                        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(getString(R.string.txt_copy_link), bookmark.getUrl());
                clipboard.setPrimaryClip(clip);
                toast(getString(R.string.copy_to_clipboard));
            } else if (menuItem.getItemId() == R.id.menu_delete) {
                // Deletion goes through the view model; the list observer in initData then
                // refreshes the adapter.
                globalViewModel.getValue().deleteBookmark(bookmark);
            } else if (menuItem.getItemId() == R.id.menu_share) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, bookmark.getUrl());
                startActivity(Intent.createChooser(sendIntent, getString(R.string.txt_share)));
            }
            // Returning false reports the item as not handled; the chosen action has already run
            // above.
            return false;
        });


    }

    @Override
    protected void initData() {
        // Each emission replaces the whole adapter list instead of merging, then the empty
        // placeholder is shown only when nothing remains. Observing with the view lifecycle owner
        // stops updates once the view is destroyed.
        globalViewModel.getValue().listBookmark.observe(getViewLifecycleOwner(), data -> {
            bookmarkAdapter.clear();
            bookmarkAdapter.addAll(data);

            if (bookmarkAdapter.getItemCount() == 0) {
                binding.lnEmpty.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.lnEmpty.getRoot().setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root itself.
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        // Interstitial ad is ready to show. interstitialAd.isReady() now returns 'true'
        Log.e("abc", "applovin inter loaded");
        // Reset so the next failure starts again from the shortest delay and opens the page once
        // more.
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load. Retry with exponentially higher delays
        // up to a maximum delay (in this case 64 seconds).
        Log.e("abc", "applovin inter load fail");

        // Only the first failure in a row opens the page, so the user is not left waiting while
        // retries run; later failures only reschedule.
        if (retryAttempt == 0) {
            WebViewActivity.start(getBaseActivity(), url);
        }

        retryAttempt++;
        // The delay is 2 to the power of the attempt count in seconds, with the exponent capped at
        // 6: attempt 1 waits 2 s, attempt 3 waits 8 s, and attempt 6 and later wait 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

        // Handler() binds to the calling thread's looper; the reload runs there after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        Log.e("abc", "applovin inter display fail");
        // Requests a fresh ad for the next show, then opens the pending page so the failed display
        // does not block the user.
        interstitialAd.loadAd();
        WebViewActivity.start(getBaseActivity(), url);

    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        // Interstitial ad displayed
        Log.e("abc", "applovin inter displayed");
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
        // Interstitial ad clicked
        Log.e("abc", "applovin inter clicked");
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        Log.e("abc", "applovin inter close");
        // A new ad is requested for the next show before going on to the page the user asked for.
        interstitialAd.loadAd();
        WebViewActivity.start(getBaseActivity(), url);


    }
}
