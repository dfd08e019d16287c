package ir.norvefen.apple;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens a link tapped in a page in the same WebView.
 */
class LinkOpeningWebClient extends WebViewClient
{

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
