package css.ultimate.com.css.Branches;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.demo.R;

public class UrlBrowserActivity extends BaseActivity {

    WebView mWebView;
    ProgressBar prUrl;
    String url ;
    String  branchName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_browser);
        Bundle bundle = getIntent().getExtras();
        GetParameters();
        if (bundle != null) {
            if (parameters != null)
            {
                // An empty website leaves url null, so DefineViews shows err_no_website and skips loading the page.
                if (parameters.getWebSite().equalsIgnoreCase("") && parameters.getWebSite().isEmpty())
                {
                }else {
                    url = parameters.getWebSite();
                }
                // branchName stays null when there are no extras, or no parameters and no
                // "branchName" extra, and the toolbar then gets a null title.
                branchName = bundle.getString("screenname");
            }
            // A branch page row (BranchUrlAdapter) sends its own url and name.
            url = bundle.getString("url", url);
            branchName = bundle.getString("branchName", branchName);
        }
        DefineViews();
        DefineToolbar(branchName);

    }

    private void DefineViews(){
        mWebView = (WebView)findViewById(R.id.wvUrl);
        prUrl = (ProgressBar)findViewById(R.id.progressBar2);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // url is null here when the extras, the parameters or the website were missing.
        if (url != null) {
            mWebView.loadUrl(checkURLsyntax(url));
        }else {
            Toast.makeText(UrlBrowserActivity.this,R.string.err_no_website,Toast.LENGTH_SHORT).show();
        }



        mWebView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int progress)
            {
                // progress = b/w 0-100
                // when page finish loading it sets  visibility of ProgressBar to gone
                prUrl.setProgress(progress);
                if(progress == 100)
                    prUrl.setVisibility(View.GONE);
                else
                    prUrl.setVisibility(View.VISIBLE);
            }

        });

    }

    private String checkURLsyntax(String url){
        if (!url.startsWith("http://") && !url.startsWith("https://"))
        {
            url = "http://"+url;
            return url;
        }else {
            return url;
        }
    }
}
