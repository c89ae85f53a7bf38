/*
 * Hosts an in-app browser for the URL that start() passes in the "DATA" extra.
 * CustomWebChromeClient's progress callback drives most of the state. It updates the address bar
 * and the back and forward buttons, and sets the bookmark icon. It sends YouTube watch pages to
 * the built-in player after an interstitial ad. At 100% it starts a Jsoup scrape for the page
 * title and og:image. The bookmark button uses currentUrl, thumbnail and title, which that flow
 * fills in. The URL entry card appears through keyboard height callbacks, and only after the user
 * taps the address card.
 */
package vn.com.oblenex.lite.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.ads.control.AdCloseListener;
import com.ads.control.AdmobHelp;

import java.net.URISyntaxException;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.base.BaseActivity;
import vn.com.oblenex.lite.databinding.ActivityWebviewBinding;
import vn.com.oblenex.lite.model.Bookmark;
import vn.com.oblenex.lite.utils.Toolbox;
import vn.com.oblenex.lite.utils.ViewExtensionKt;
import vn.com.oblenex.lite.utils.ViewUtils;
import vn.com.oblenex.lite.utils.YoutubeUtils;
import vn.com.oblenex.lite.utils.keyboard.KeyboardHeightProvider;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> implements KeyboardHeightProvider.KeyboardListener {

    /**
     * Starts as an empty string rather than null, so the inequality check in onProgressChanged
     * treats the first page as a new URL. Only onProgressChanged updates it; the bookmark toggle
     * and the URL entry card read it.
     */
    private String currentUrl = "";
    /**
     * The stored bookmark whose URL equals the shown page, or null. Null makes the bookmark button
     * insert; non-null makes it delete.
     */
    private Bookmark currentBookmark;
    private KeyboardHeightProvider keyboardHeightProvider;

    /**
     * Set when the address card is tapped. onHeightChanged shows the entry card only while this is
     * true and resets it when the keyboard closes.
     */
    private boolean showEnterUrl = false;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("DATA", url);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_232323));
        getWindow().getDecorView().setSystemUiVisibility(0);

        keyboardHeightProvider = new KeyboardHeightProvider(this);

        String url = getIntent().getStringExtra("DATA");

        // Both buttons start dimmed and disabled; handlerButton enables them from the WebView
        // history on each progress callback.
        binding.ivNext.setAlpha(0.5f);
        binding.ivNext.setEnabled(false);
        binding.ivBack.setAlpha(0.5f);
        binding.ivBack.setEnabled(false);

        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setLoadsImagesAutomatically(true);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.getSettings().setAllowContentAccess(true);
        binding.webview.getSettings().setAllowFileAccess(true);
        binding.webview.getSettings().setBlockNetworkImage(false);
        binding.webview.getSettings().setBlockNetworkLoads(false);
        // setDisabledActionModeMenuItems needs API 24; MENU_ITEM_NONE keeps every text-selection
        // menu item.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.webview.getSettings().setDisabledActionModeMenuItems(WebSettings.MENU_ITEM_NONE);
        }
        binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webview.getSettings().setDatabaseEnabled(true);
        binding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // This call replaces the true set a few lines earlier, so pages are not zoomed out to fit
        // the screen.
        binding.webview.getSettings().setLoadWithOverviewMode(false);
        binding.webview.getSettings().setUseWideViewPort(false);

        binding.webview.getSettings().setGeolocationEnabled(true);

        binding.webview.getSettings().setSaveFormData(true);
        binding.webview.getSettings().setSavePassword(true);

        binding.webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webview.setScrollbarFadingEnabled(false);

        // HTTPS pages will not load HTTP subresources.
        binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.webview.setWebViewClient(new WebViewClient() {


            @SuppressLint("WebViewClientOnReceivedSslError")
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
                super.onReceivedSslError(view, handler, error);
                try {
                    // The user decides on a certificate error: Continue calls proceed and Cancel
                    // calls cancel. Any exception while building or showing the dialog is only
                    // printed.
                    AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
                    builder.setMessage(R.string.notification_error_ssl_cert_invalid);
                    builder.setPositiveButton(WebViewActivity.this.getString(R.string.txt_continue), (dialog, which) -> handler.proceed());
                    builder.setNegativeButton(WebViewActivity.this.getString(R.string.txt_cancel), (dialog, which) -> handler.cancel());
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("intent://")) {
                    try {
                        Context context = view.getContext();
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                        if (intent != null) {
                            // The browsable category is required, and the component and selector
                            // are cleared. This way only activities that accept browsable links
                            // can resolve the intent. The URI grant flags are stripped, so the
                            // page cannot pass permission grants.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                            view.stopLoading();

                            PackageManager packageManager = context.getPackageManager();
                            // An app that handles the intent is launched. Otherwise the
                            // browser_fallback_url extra is loaded, but only if it is an http or
                            // https URL.
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (info != null) {
                                context.startActivity(intent);
                            } else {
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                if (URLUtil.isNetworkUrl(fallbackUrl)) {
                                    view.loadUrl(fallbackUrl);
                                }
                            }
                            return true;
                        }
                    } catch (URISyntaxException e) {
                        // Not an intent uri
                    }
                }
                // Other URLs, and intent URIs that fail to parse, fall through so the WebView
                // loads them normally.
                return false;
            }
        });
        binding.webview.setWebChromeClient(new CustomWebChromeClient());
        binding.webview.loadUrl(url);
    }

    private void handlerButton() {
        // Both buttons are disabled first, then each is re-enabled only if the history allows that
        // direction.
        setStateView(binding.ivNext, false);
        setStateView(binding.ivBack, false);
        if (binding.webview.canGoBack()) {
            setStateView(binding.ivBack, true);
        }

        if (binding.webview.canGoForward()) {
            setStateView(binding.ivNext, true);
        }
    }

    private void startVideo(String shareUrl, String videoId) {
        // The player starts whether the interstitial closes or fails, so the video plays in either
        // case.
        AdmobHelp.getInstance().showInterstitialAd(this, new AdCloseListener() {
            @Override
            public void onAdClosed() {
                binding.playVideoView.startVideo(shareUrl, videoId);
            }

            @Override
            public void onError() {
                binding.playVideoView.startVideo(shareUrl, videoId);
            }
        });
    }

    private void setStateView(View view, boolean enabled) {
        // A half-transparent alpha is the only visual sign of a disabled button.
        view.setAlpha(enabled ? 1f : 0.5f);
        view.setEnabled(enabled);
    }

    /**
     * LoadImagePreviewTask writes these on a background thread, and the bookmark click reads them.
     * onProgressChanged resets thumbnail to an empty string before each scrape, so a page without
     * og:image does not reuse the previous image. title keeps its old value if a fetch fails.
     */
    private String thumbnail;
    private String title;

    private void handlerBookmark(String url) {
        List<Bookmark> list = globalViewModel.getValue().listBookmark.getValue();
        // The icon and currentBookmark are reset first. A null or empty list, or no match,
        // therefore leaves the page marked as not bookmarked.
        binding.ivBookmark.setColorFilter(getResources().getColor(R.color.color_1D1E21));
        currentBookmark = null;
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                // The match is exact string equality on the URL. The first bookmark found wins.
                if (list.get(i).getUrl().equals(url)) {
                    currentBookmark = list.get(i);
                    binding.ivBookmark.setColorFilter(getResources().getColor(R.color.color_2AC07A));
                    return;
                }
            }
        }
    }

    /**
     * Fetches the page a second time with Jsoup, apart from the WebView. It reads the og:image
     * meta content and the document title. Any exception is printed and leaves the fields as they
     * were. onPostExecute does nothing; the results are only used when the bookmark button is
     * pressed.
     */
    private class LoadImagePreviewTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            try {
                Document doc = Jsoup.connect(strings[0]).get();
                Element ogImage = doc.select("meta[property=og:image]").first();
                if (ogImage != null) {
                    thumbnail = ogImage.attr("content");
                }
                title = doc.title();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void s) {
        }
    }

    private class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // getUrl can be null before a page is committed; it is treated as an empty string so
            // the text views and comparisons below still work.
            String url = view.getUrl();
            if (url == null) {
                url = "";
            }
            binding.tvAddress.setText(Toolbox.getTitleWebview(url));
            binding.edtUrl.setText(url);

            // This runs only when the URL differs from the last one seen. The YouTube check
            // therefore fires once per navigation, not at every progress step. For example,
            // progress 10, 60 and 100 on the same URL trigger it only at 10.
            if (currentUrl != null && !currentUrl.equals(url)) {
                currentUrl = url;
                // YouTube watch pages are played in the built-in player instead
                if (url.contains("https://www.youtube.com/watch?v=") || url.contains("https://m.youtube.com/watch?v=")) {
                    String videoId = YoutubeUtils.extractVideoIdFromYouTubeUrl(url);
                    if (!TextUtils.isEmpty(videoId)) {
                        // With a video id the player starts and the WebView steps back, so the
                        // watch page is not left loaded. Without history the page stays. An empty
                        // id does nothing.
                        startVideo(YoutubeUtils.getWatchUrl(videoId), videoId);
                        if (binding.webview.canGoBack()) {
                            binding.webview.goBack();
                        }
                    }
                }
            }

            if (newProgress == 100) {
                binding.progressbar.setVisibility(View.GONE);
                thumbnail = "";
                // The scrape uses currentUrl, which the block above has just updated to the page
                // being reported.
                new LoadImagePreviewTask().execute(currentUrl);
            } else {
                binding.progressbar.setVisibility(View.VISIBLE);
            }

            // The bookmark icon and nav buttons are refreshed on every progress callback, not just
            // at completion.
            handlerBookmark(url);
            handlerButton();
        }

    }

    @Override
    public void onBackPressed() {
        // Back is passed on only when playVideoView.onBackPressed returns true. Then the web
        // history is stepped back before the activity is left.
        if (binding.playVideoView.onBackPressed()) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // Picture-in-picture changes are forwarded only while the player is on screen.
        if (binding.playVideoView.isShown()) {
            binding.playVideoView.onPictureInPictureModeChanged(isInPictureInPictureMode);
        }
    }

    @Override
    protected void initControl() {
        binding.edtUrl.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                binding.edtUrl.clearFocus();
                String enterUrl = binding.edtUrl.getText().toString().trim();
                if (TextUtils.isEmpty(enterUrl)) return true;
                if (!enterUrl.startsWith("http://") && !enterUrl.startsWith("https://")) {
                    enterUrl = "https://" + enterUrl;
                }
                binding.webview.loadUrl(enterUrl);
                ViewUtils.hideSoftKeyboard(this);
                return true;
            }
            return false;
        });
        binding.cardUrl.setOnClickListener(view -> {
            // The flag is set before the keyboard opens, so the height callback that follows shows
            // the entry card. The cursor is placed at the end of the current URL.
            showEnterUrl = true;
            binding.edtUrl.setText(currentUrl);
            binding.edtUrl.requestFocus();
            binding.edtUrl.setSelection(binding.edtUrl.getText().length());
            ViewUtils.showKeyboard(this, binding.edtUrl);
        });
        // Registered here and removed in onDestroy; onResume and onPause forward the lifecycle to
        // the provider.
        keyboardHeightProvider.addKeyboardListener(this);
        binding.ivHome.setOnClickListener(view -> finish());

        binding.ivBack.setOnClickListener(view -> {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
            }
        });

        binding.ivNext.setOnClickListener(view -> {
            if (binding.webview.canGoForward()) {
                binding.webview.goForward();
            }
        });

        binding.ivBookmark.setOnClickListener(view -> {
            // Removing clears currentBookmark at once. Adding saves currentUrl with whatever
            // thumbnail and title the last scrape left, which may be empty if it has not finished.
            if (currentBookmark != null) {
                binding.ivBookmark.setColorFilter(getResources().getColor(R.color.color_1D1E21));
                globalViewModel.getValue().deleteBookmark(currentBookmark);
                currentBookmark = null;
            } else {
                toast(getString(R.string.add_bookmark_success));
                globalViewModel.getValue().insertBookmark(new Bookmark(currentUrl, thumbnail, title));
                binding.ivBookmark.setColorFilter(getResources().getColor(R.color.color_2AC07A));
            }
        });
        // handlerBookmark reads listBookmark, so it is observed here to stay current; a page
        // bookmarked on this screen is then found again and can be removed.
        globalViewModel.getValue().listBookmark.observe(this, list -> {
            // Skipped before the first page has reported progress, when currentUrl is still empty.
            if (!TextUtils.isEmpty(currentUrl)) {
                handlerBookmark(currentUrl);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.removeKeyboardListener(this);
        }
    }

    @Override
    protected ActivityWebviewBinding getViewBinding() {
        return ActivityWebviewBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    public void onHeightChanged(int height) {
        try {
            // A height of 0 means the keyboard closed. In that case, or when no entry was
            // requested, the card is hidden, the flag cleared and the bottom margin reset.
            if (height == 0 || !showEnterUrl) {
                showEnterUrl = false;
                binding.cardEnterUrl.setVisibility(View.GONE);
                ViewExtensionKt.setMargins(binding.cardEnterUrl, 20, 0, 20, 0);
            } else {
                // The bottom margin lifts the card above the keyboard: a height of 800 gives a
                // bottom margin of 810 in setMargins' units.
                ViewExtensionKt.setMargins(binding.cardEnterUrl, 20, 0, 20, height + 10);
                binding.cardEnterUrl.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
