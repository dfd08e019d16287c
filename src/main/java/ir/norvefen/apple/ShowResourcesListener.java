/*
 * Click handler that builds a new dialog on each click. It loads the bundled page manabe.html into
 * the dialog's WebView with JavaScript enabled and LinkOpeningWebClient as its client, then shows
 * the dialog as cancelable with a title.
 */
package ir.norvefen.apple;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

class ShowResourcesListener implements View.OnClickListener
{
	final H activity;
	ShowResourcesListener(H a)
	{
		activity=a;
	}

	@Override
	public void onClick(View v) {
		Dialog mDialog=new Dialog(activity);
		mDialog.setContentView(R.layout.dialog);
		WebView wb=(WebView)mDialog.findViewById(R.id.wb);
		wb.getSettings().setJavaScriptEnabled(true);
		wb.loadUrl("file:///android_asset/manabe.html");
		wb.setWebViewClient(new LinkOpeningWebClient());
		mDialog.setCancelable(true);
		mDialog.setTitle("منابع");
		mDialog.show();
	}



}
