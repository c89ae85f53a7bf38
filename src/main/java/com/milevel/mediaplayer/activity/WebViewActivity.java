package com.milevel.mediaplayer.activity;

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

import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.base.BaseActivity;
import com.milevel.mediaplayer.databinding.ActivityWebviewBinding;
import com.milevel.mediaplayer.model.Bookmark;
import com.milevel.mediaplayer.utils.Toolbox;
import com.milevel.mediaplayer.utils.ViewExtensionKt;
import com.milevel.mediaplayer.utils.ViewUtils;
import com.milevel.mediaplayer.utils.YoutubeUtils;
import com.milevel.mediaplayer.utils.keyboard.KeyboardHeightProvider;

import java.net.URISyntaxException;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> implements KeyboardHeightProvider.KeyboardListener {
    /**
     * Holds the last URL seen by the progress callback. Starting empty makes the first real URL
     * count as a change.
     */
    private String currentUrl = "";
    /**
     * Holds the bookmark matching the current page, or null; it decides whether a bookmark click
     * deletes or inserts.
     */
    private Bookmark currentBookmark;
    /**
     * thumbnail and title are filled by LoadImagePreviewTask on a worker thread and read when a
     * bookmark is inserted. thumbnail is cleared each time a page reaches 100%.
     */
    private String thumbnail;
    private String title;
    /**
     * Becomes true when the user opens URL entry from the address card, and lets the keyboard
     * callback show the entry card.
     */
    private boolean showEnterUrl = false;
    private KeyboardHeightProvider keyboardHeightProvider;


    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("DATA", url);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Created here so that initControl can register this activity as its listener; onResume
        // and onPause forward to it.
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        String url = getIntent().getStringExtra("DATA");
        // The navigation buttons start dimmed and disabled until handlerButton finds history to
        // move through.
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.webview.getSettings().setDisabledActionModeMenuItems(WebSettings.MENU_ITEM_NONE);
        }
        binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webview.getSettings().setDatabaseEnabled(true);
        binding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // This call overrides the earlier setLoadWithOverviewMode(true), so overview mode ends up
        // off.
        binding.webview.getSettings().setLoadWithOverviewMode(false);
        binding.webview.getSettings().setUseWideViewPort(false);
        binding.webview.getSettings().setGeolocationEnabled(true);
        binding.webview.getSettings().setSaveFormData(true);
        binding.webview.getSettings().setSavePassword(true);
        binding.webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webview.setScrollbarFadingEnabled(false);
        binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Xử lý lỗi SSL/TLS Certificate
                try {
                    // Lets the user decide on each certificate error: Continue calls proceed and
                    // Cancel calls cancel on the handler.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(WebViewActivity.this);
                    // Thiết lập nội dung dialog
                    dialogBuilder.setMessage(R.string.notification_error_ssl_cert_invalid);
                    // Thiết lập các nút trong dialog
                    dialogBuilder.setPositiveButton(getString(R.string.txt_continue), (dialog, which) -> handler.proceed());
                    dialogBuilder.setNegativeButton(getString(R.string.txt_cancel), (dialog, which) -> handler.cancel());
                    AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                if (url.startsWith("intent://")) {
                    try {
                        Context context = view.getContext();
                        // URI_INTENT_SCHEME parsing turns the link into an Intent. A malformed
                        // link throws URISyntaxException, which is ignored, and the method falls
                        // through to return false.
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // Only let web pages reach activities that accept browsable links
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing the component and selector stops the link from naming a
                            // specific activity, so resolution goes only by action, data and
                            // categories.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.stopLoading();
                            PackageManager packageManager = context.getPackageManager();
                            // With no matching activity, a browser_fallback_url extra is loaded if
                            // it is an http or https URL; otherwise nothing happens.
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (info != null) {
                                context.startActivity(intent);
                            } else {
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                if (URLUtil.isNetworkUrl(fallbackUrl)) {
                                    view.loadUrl(fallbackUrl);
                                }
                            }
                            // Returning true tells the WebView the link was handled, so it does
                            // not try to load the intent URI itself.
                            return true;
                        }
                    } catch (URISyntaxException e) {
                    }
                }
                return false;
            }

        });
        binding.webview.setWebChromeClient(new CustomWebChromeClient());
        binding.webview.loadUrl(url);
    }

    /**
     * Resets both buttons first, then enables each one only if the WebView history allows that
     * direction.
     */
    private void handlerButton() {
        setStateView(binding.ivNext, false);
        setStateView(binding.ivBack, false);
        if (binding.webview.canGoBack()) {
            setStateView(binding.ivBack, true);
        }
        if (binding.webview.canGoForward()) {
            setStateView(binding.ivNext, true);
        }
    }

    private void setStateView(View view, boolean state) {
        view.setAlpha(state ? 1f : 0.5f);
        view.setEnabled(state);
    }

    /**
     * Scans for a bookmark whose URL equals the page URL exactly. The icon turns green on a match
     * and stays dark otherwise, and currentBookmark is reset first so a match for the previous
     * page is dropped.
     */
    private void handlerBookmark(String url) {
        List<Bookmark> list = globalViewModel.getValue().listBookmark.getValue();
        binding.ivBookmark.setColorFilter(getResources().getColor(R.color.color_1D1E21));
        currentBookmark = null;
        if (null != list && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUrl().equals(url)) {
                    currentBookmark = list.get(i);
                    binding.ivBookmark.setColorFilter(getResources().getColor(R.color.color_2AC07A));
                    return;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
            } else {
                super.onBackPressed();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            String link = view.getUrl();
            // getUrl can return null before anything has loaded, so it becomes an empty string for
            // the text fields and the equals check.
            if (link == null) {
                link = "";
            }
            binding.tvAddress.setText(Toolbox.getTitleWebview(link));
            binding.edtUrl.setText(link);

            // Only a change of URL triggers the YouTube check, so repeated progress calls for the
            // same page open the player once.
            if (!currentUrl.equals(link)) {
                currentUrl = link;
                if (link == null) {
                    return;
                }
                // A newly opened YouTube video page is handed to the player
                if (link.contains("https://www.youtube.com/watch?v=") || link.contains("https://m.youtube.com/watch?v=")) {
                    // The player opens only when an id is extracted; going back then returns the
                    // WebView to the page before the watch page, if there is one.
                    String videoId = YoutubeUtils.extractVideoIdFromYouTubeUrl(link);
                    if (!TextUtils.isEmpty(videoId)) {
                        PlayVideoYoutubeActivity.start(WebViewActivity.this, link, videoId);
                        if (binding.webview.canGoBack())
                            binding.webview.goBack();
                    }
                }
            }

            // At 100% the preview task runs for currentUrl. thumbnail is cleared first, so a page
            // without og:image does not keep the previous page's image.
            if (newProgress == 100) {
                binding.progressbar.setVisibility(View.GONE);
                thumbnail = "";
                new LoadImagePreviewTask().execute(currentUrl);
            } else
                binding.progressbar.setVisibility(View.VISIBLE);

            handlerBookmark(link);
            handlerButton();
        }
    }

    @Override
    protected void initControl() {
        binding.edtUrl.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Go action is consumed; other editor actions return false and get default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                binding.edtUrl.clearFocus();
                // Load the typed address when the user presses Go
                String url = binding.edtUrl.getText().toString().trim();
                if (TextUtils.isEmpty(url)) {
                    return true;
                }
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "https://" + url;
                }
                binding.webview.loadUrl(url);
                ViewUtils.hideSoftKeyboard(this);
                return true;
            }
            return false;
        });
        // Sets showEnterUrl before the keyboard appears, so onHeightChanged shows the entry card
        // above the keyboard.
        binding.cardUrl.setOnClickListener(v -> {
            showEnterUrl = true;
            binding.edtUrl.setText(currentUrl);
            binding.edtUrl.requestFocus();
            binding.edtUrl.setSelection(binding.edtUrl.getText().length());
            ViewUtils.showKeybroad(WebViewActivity.this, binding.edtUrl);

        });
        keyboardHeightProvider.addKeyboardListener(this);
        binding.ivHome.setOnClickListener(v -> finish());
        binding.ivBack.setOnClickListener(v -> {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
            }
        });
        binding.ivNext.setOnClickListener(v -> {
            if (binding.webview.canGoForward())
                binding.webview.goForward();
        });
        // Toggles the bookmark: an existing one for this page is deleted, otherwise a new one is
        // built from currentUrl and the preview thumbnail and title.
        binding.ivBookmark.setOnClickListener(v -> {
            if (null != currentBookmark) {
                binding.ivBookmark.setColorFilter(getResources().getColor(R.color.color_1D1E21));
                globalViewModel.getValue().deleteBookmark(currentBookmark);
                currentBookmark = null;
            } else {
                toast(getString(R.string.add_bookmark_success));
                globalViewModel.getValue().insertBookmark(new Bookmark(currentUrl, thumbnail, title));
                binding.ivBookmark.setColorFilter(getResources().getColor(R.color.color_2AC07A));
            }
        });
    }

    /**
     * Fetches the page again with Jsoup to read its og:image meta content and document title into
     * the outer fields; onPostExecute does nothing with the result.
     */
    private class LoadImagePreviewTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... urls) {
            try {
                // Kết nối đến địa chỉ URL và tải nội dung của trang web
                Document document = Jsoup.connect(urls[0]).get();

                // Tìm phần tử <meta property="og:image"> trong tài liệu
                Element ogImage = document.select("meta[property=og:image]").first();
                if (ogImage != null) {
                    thumbnail = ogImage.attr("content");
                }
                title = document.title();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Keyboard height tracking is paused and resumed together with the activity.
        if (null != keyboardHeightProvider) {
            keyboardHeightProvider.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != keyboardHeightProvider) {
            keyboardHeightProvider.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity so the provider stops calling it after destruction.
        if (null != keyboardHeightProvider) {
            keyboardHeightProvider.removeKeyboardListener(this);
        }
    }

    @Override
    protected ActivityWebviewBinding getViewBinding() {
        return ActivityWebviewBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onHeightChanged(int keyboardHeightInPx) {
        try {
            // Shows the entry card only while the keyboard is open and URL entry was requested,
            // with a bottom margin of the height plus 10, so an 800 keyboard gives 810. A height
            // of 0 hides the card, resets its margin and ends entry mode.
            if (keyboardHeightInPx != 0 && showEnterUrl) {
                ViewExtensionKt.setMargins(binding.cardEnterUrl, 20, 0, 20, keyboardHeightInPx + 10);
                binding.cardEnterUrl.setVisibility(View.VISIBLE);
            } else {
                showEnterUrl = false;
                binding.cardEnterUrl.setVisibility(View.GONE);
                ViewExtensionKt.setMargins(binding.cardEnterUrl, 20, 0, 20, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
